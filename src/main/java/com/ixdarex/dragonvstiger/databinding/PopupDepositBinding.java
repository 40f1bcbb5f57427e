/*
 * Binds the popup_deposit layout, which needs only a root LinearLayout and two TextViews found by
 * the ids btn_close and btn_deposit. Either inflate overload ends in bind. bind returns an
 * instance only when both views exist and throws otherwise, so callers can use both fields without
 * null checks.
 */
package com.ixdarex.dragonvstiger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdarex.dragonvstiger.R;

/**
 * Typed view references for the popup_deposit layout. The root view is a LinearLayout.
 */
public final class PopupDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnDeposit;

  private PopupDepositBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose, @NonNull TextView btnDeposit) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDeposit = btnDeposit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. addView below attaches instead, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.popup_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDepositBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Failing either lookup leaves id on that view's id and jumps to the throw.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_deposit;
      TextView btnDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnDeposit == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new PopupDepositBinding((LinearLayout) rootView, btnClose, btnDeposit);
    }
    // With both ids missing, the message names btn_close, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
