/*
 * Gives typed access to the root and five child views of activity_refer: one back ImageView and
 * four TextViews. Both inflate methods finish in bind, which finds each view by id in declaration
 * order. bind returns an instance only when all five are present; otherwise it throws
 * NullPointerException naming the first absent id.
 */
package com.ixdarex.dragonvstiger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdarex.dragonvstiger.R;

/**
 * Typed view references for the activity_refer layout. The root view is a LinearLayout.
 */
public final class ActivityReferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView referCodeText;

  @NonNull
  public final TextView referTitle;

  /**
   * Reached only from bind, after every view has been found.
   */
  private ActivityReferBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull TextView btnCopy, @NonNull TextView btnShare, @NonNull TextView referCodeText, @NonNull TextView referTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCopy = btnCopy;
    this.btnShare = btnShare;
    this.referCodeText = referCodeText;
    this.referTitle = referTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params but inflate does not attach the root to it. Attaching, if
    // asked, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_refer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out with id set to the missing view's id, skipping the constructor
    // call.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.refer_code_text;
      TextView referCodeText = ViewBindings.findChildViewById(rootView, id);
      if (referCodeText == null) {
        break missingId;
      }

      id = R.id.refer_title;
      TextView referTitle = ViewBindings.findChildViewById(rootView, id);
      if (referTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityReferBinding((LinearLayout) rootView, btnBack, btnCopy, btnShare, referCodeText, referTitle);
    }
    // If refer_code_text and refer_title were both absent, the message would name refer_code_text,
    // because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
