/*
 * Typed view references for the activity_chips layout. inflate builds the layout and passes it to
 * bind, which looks up each required child by id. bind stops at the first child not found and
 * throws; otherwise it returns an instance whose public fields are all non-null. The root view
 * must be a ConstraintLayout, and the constraintLayout field is that same root.
 */
package com.ixdarex.dragonvstiger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdarex.dragonvstiger.R;

/**
 * The constructor is private, so instances come only from inflate or bind.
 */
public final class ActivityChipsBinding implements ViewBinding {
  /**
   * getRoot returns this field; it is the same object as constraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText amountEditText;

  @NonNull
  public final ImageView btnAddCash;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView userCoins;

  private ActivityChipsBinding(@NonNull ConstraintLayout rootView, @NonNull EditText amountEditText,
      @NonNull ImageView btnAddCash, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout constraintLayout, @NonNull GridView gridView,
      @NonNull ImageView imageView17, @NonNull ImageView imageView8,
      @NonNull LinearLayout linearLayout2, @NonNull TextView textView9,
      @NonNull TextView userCoins) {
    this.rootView = rootView;
    this.amountEditText = amountEditText;
    this.btnAddCash = btnAddCash;
    this.btnBack = btnBack;
    this.constraintLayout = constraintLayout;
    this.gridView = gridView;
    this.imageView17 = imageView17;
    this.imageView8 = imageView8;
    this.linearLayout2 = linearLayout2;
    this.textView9 = textView9;
    this.userCoins = userCoins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's XML layout parameters are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so bind always receives the layout
    // root rather than the parent. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching. When a view is missing, breaking out of
    // this labeled block leaves id holding the id that failed.
    missingId: {
      id = R.id.amountEditText;
      EditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.btn_add_cash;
      ImageView btnAddCash = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCash == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout. It comes
      // after three lookups, so a missing one of those views is reported first.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.user_coins;
      TextView userCoins = ViewBindings.findChildViewById(rootView, id);
      if (userCoins == null) {
        break missingId;
      }

      return new ActivityChipsBinding((ConstraintLayout) rootView, amountEditText, btnAddCash,
          btnBack, constraintLayout, gridView, imageView17, imageView8, linearLayout2, textView9,
          userCoins);
    }
    // For example, if btn_back is absent, the message ends with its full resource name in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
