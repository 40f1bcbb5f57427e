/*
 * Collects typed references to the root and ten child views of activity_withdraw: a back image,
 * two TextViews, two EditTexts, a RadioGroup and four RadioButtons. inflate builds the view tree
 * from the layout and hands it to bind; bind can also be used directly on a tree that is already
 * inflated. The lookups run in declaration order. Either all of them succeed, giving an instance
 * with no null fields, or the first failure throws NullPointerException with that view's resource
 * name.
 */
package com.ixdarex.dragonvstiger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdarex.dragonvstiger.R;

/**
 * Typed view references for the activity_withdraw layout. The root view is a LinearLayout.
 */
public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnWithdraw;

  /**
   * editText1 and editText2 have the same type and differ only by resource id (edit_text_1,
   * edit_text_2), so mixing the two up still compiles.
   */
  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final RadioButton googlePayRadio;

  @NonNull
  public final RadioButton paytmRadio;

  @NonNull
  public final RadioButton phonePeRadio;

  /**
   * The radio buttons are held as separate fields beside radioGroup. bind checks each one on its
   * own and does not check that they sit inside radioGroup.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton upiRadio;

  @NonNull
  public final TextView userCoins;

  /**
   * Takes the views in the same order bind finds them; only bind calls it.
   */
  private ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull TextView btnWithdraw, @NonNull EditText editText1, @NonNull EditText editText2, @NonNull RadioButton googlePayRadio, @NonNull RadioButton paytmRadio, @NonNull RadioButton phonePeRadio, @NonNull RadioGroup radioGroup, @NonNull RadioButton upiRadio, @NonNull TextView userCoins) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnWithdraw = btnWithdraw;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.googlePayRadio = googlePayRadio;
    this.paytmRadio = paytmRadio;
    this.phonePeRadio = phonePeRadio;
    this.radioGroup = radioGroup;
    this.upiRadio = upiRadio;
    this.userCoins = userCoins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root comes back unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the root itself. When attachToParent is true, addView below does it,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup jumps here-after the block, leaving id on the view that was not found.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      TextView btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.edit_text_1;
      EditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.edit_text_2;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.googlePayRadio;
      RadioButton googlePayRadio = ViewBindings.findChildViewById(rootView, id);
      if (googlePayRadio == null) {
        break missingId;
      }

      id = R.id.paytmRadio;
      RadioButton paytmRadio = ViewBindings.findChildViewById(rootView, id);
      if (paytmRadio == null) {
        break missingId;
      }

      id = R.id.phonePeRadio;
      RadioButton phonePeRadio = ViewBindings.findChildViewById(rootView, id);
      if (phonePeRadio == null) {
        break missingId;
      }

      // radioGroup is looked up after three of its RadioButtons and before upiRadio, so when
      // several are missing, the one reported is the earliest in this sequence.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.upiRadio;
      RadioButton upiRadio = ViewBindings.findChildViewById(rootView, id);
      if (upiRadio == null) {
        break missingId;
      }

      id = R.id.user_coins;
      TextView userCoins = ViewBindings.findChildViewById(rootView, id);
      if (userCoins == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityWithdrawBinding((LinearLayout) rootView, btnBack, btnWithdraw, editText1, editText2, googlePayRadio, paytmRadio, phonePeRadio, radioGroup, upiRadio, userCoins);
    }
    // The resource name, not the raw integer, goes into the message, so the failing view can be
    // found in the layout by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
