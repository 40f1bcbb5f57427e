/*
 * Binds the refer_dialog layout: a root LinearLayout with two TextViews and one EditText. The
 * inflate methods build the view tree and pass it to bind. bind finds btn_skip, btn_submit and
 * edit_text_1 in that order and returns an instance holding all three, or throws
 * NullPointerException naming the first one it could not find.
 */
package com.ixdarex.dragonvstiger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdarex.dragonvstiger.R;

/**
 * Typed view references for the refer_dialog layout. The root view is a LinearLayout.
 */
public final class ReferDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final TextView btnSubmit;

  /**
   * Found by edit_text_1, the same id name the withdraw layout uses. The lookup only searches
   * below the root it is given, so the two layouts do not clash.
   */
  @NonNull
  public final EditText editText1;

  private ReferDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSkip, @NonNull TextView btnSubmit, @NonNull EditText editText1) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.btnSubmit = btnSubmit;
    this.editText1 = editText1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only by the addView below; a true attachToParent with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.refer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup exits the block with id naming the view that was not found.
    missingId: {
      id = R.id.btn_skip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_text_1;
      EditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ReferDialogBinding((LinearLayout) rootView, btnSkip, btnSubmit, editText1);
    }
    // If btn_submit and edit_text_1 were both absent, only btn_submit would be named, because it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
