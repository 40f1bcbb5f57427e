/*
 * Holds direct references to the root and the twelve child views of activity_profile, so a screen
 * can reach each view without its own findViewById calls. A caller gets an instance from one of
 * the two inflate methods, which both end in bind, or calls bind on a view tree it already has.
 * bind looks up every required id in a fixed order. It either builds the instance with all fields
 * set or throws on the first id it cannot find, so a returned binding never holds a null view.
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
 * Typed view references for the activity_profile layout. The root view is a LinearLayout.
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as a LinearLayout rather
   * than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only ImageView; the other eleven public views are TextViews, and bind looks each
   * one up with its matching type.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final TextView dailyCheckIn;

  @NonNull
  public final TextView depositChips;

  @NonNull
  public final TextView logOut;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView referEndEarn;

  @NonNull
  public final TextView termsConditions;

  @NonNull
  public final TextView userCoins;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView withdraw;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull TextView contactUs, @NonNull TextView dailyCheckIn, @NonNull TextView depositChips, @NonNull TextView logOut, @NonNull TextView privacyPolicy, @NonNull TextView referEndEarn, @NonNull TextView termsConditions, @NonNull TextView userCoins, @NonNull TextView userEmail, @NonNull TextView userName, @NonNull TextView withdraw) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.contactUs = contactUs;
    this.dailyCheckIn = dailyCheckIn;
    this.depositChips = depositChips;
    this.logOut = logOut;
    this.privacyPolicy = privacyPolicy;
    this.referEndEarn = referEndEarn;
    this.termsConditions = termsConditions;
    this.userCoins = userCoins;
    this.userEmail = userEmail;
    this.userName = userName;
    this.withdraw = withdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. Passing parent still gives the
    // root layout params built for that parent, and the explicit addView below does the attaching,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing the exception comes after the root is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup jumps past the return to the code after this block, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.contact_us;
      TextView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.daily_check_in;
      TextView dailyCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckIn == null) {
        break missingId;
      }

      id = R.id.deposit_chips;
      TextView depositChips = ViewBindings.findChildViewById(rootView, id);
      if (depositChips == null) {
        break missingId;
      }

      id = R.id.log_out;
      TextView logOut = ViewBindings.findChildViewById(rootView, id);
      if (logOut == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.refer_end_earn;
      TextView referEndEarn = ViewBindings.findChildViewById(rootView, id);
      if (referEndEarn == null) {
        break missingId;
      }

      id = R.id.terms_conditions;
      TextView termsConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsConditions == null) {
        break missingId;
      }

      id = R.id.user_coins;
      TextView userCoins = ViewBindings.findChildViewById(rootView, id);
      if (userCoins == null) {
        break missingId;
      }

      id = R.id.user_email;
      TextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.withdraw;
      TextView withdraw = ViewBindings.findChildViewById(rootView, id);
      if (withdraw == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all twelve
      // children were found.
      return new ActivityProfileBinding((LinearLayout) rootView, btnBack, contactUs, dailyCheckIn, depositChips, logOut, privacyPolicy, referEndEarn, termsConditions, userCoins, userEmail, userName, withdraw);
    }
    // Turns the numeric id into its resource name. With both user_email and withdraw missing, the
    // message names only user_email, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
