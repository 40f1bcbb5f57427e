/*
 * Decides where the app goes at launch. With a network, it asks the server for settings, then
 * checks stored flags for the emulator, rooted-device and forced-update rules in that order, and
 * the first rule that applies blocks with a snackbar. Otherwise it waits 1.5 seconds and opens the
 * main screen for a logged-in user, after also requesting fresh user data, or else the login
 * screen. Settings and user replies are decoded from a "token" field and written into stored keys
 * that other screens read, such as limits, links and balances.
 */
package com.ixdarex.dragonvstiger.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.google.android.material.snackbar.Snackbar;
import com.ixdarex.dragonvstiger.BuildConfig;
import com.ixdarex.dragonvstiger.R;
import com.ixdarex.dragonvstiger.api.Api;
import com.ixdarex.dragonvstiger.api.IxdaRexJsonObjRequest;
import com.ixdarex.dragonvstiger.helper.AppClass;
import com.ixdarex.dragonvstiger.helper.Reuse;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {

    private final String TAG = "SplashActivity";
    /**
     * Created during construction on the main thread, so its delayed runnables run on that thread.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Reuse.setFullScreen(SplashActivity.this);
        // Without a network only the no-internet dialog appears; no settings are fetched and no
        // navigation is scheduled.
        if (Reuse.isNetworkConnected(SplashActivity.this)) {
            getSettings();
            // getSettings only queues the request, so these checks read the values saved before
            // this launch's reply arrives, that is, settings from an earlier run. Each rule
            // applies only when its flag is exactly 1 and the device test agrees.
            if (Reuse.getInt(SplashActivity.this, "emulator") == 1 && Reuse.isEmulator()) {
                snackBar("Emulator Not Allowed.", false);
            } else if (Reuse.getInt(SplashActivity.this, "rooted_device") == 1 && Reuse.isRooted(SplashActivity.this)) {
                snackBar("Rooted Device Not Allowed.", false);
            } else if (Reuse.getInt(SplashActivity.this, "force_update") == 1 && Reuse.getInt(SplashActivity.this, "app_version_code") != BuildConfig.VERSION_CODE) {
                snackBar("Please Update The App.", true);
            } else {
                if (Reuse.getString(SplashActivity.this, "is_logged_in").equalsIgnoreCase("true")) {
                    refreshUserData();
                    // The 1500 ms delay does not wait for refreshUserData. If the reply has not
                    // arrived before this screen stops, onStop cancels it and the stored user
                    // values stay as they were.
                    handler.postDelayed(() -> Reuse.gotoNextActivity(SplashActivity.this, MainActivity.class, true), 1500);
                } else {
                    handler.postDelayed(() -> Reuse.gotoNextActivity(SplashActivity.this, LoginActivity.class, true), 1500);
                }
            }
        } else Reuse.showNoInternetDialog(SplashActivity.this);


    }

    /**
     * The snackbar stays until its button is pressed, and the button always finishes this screen,
     * so a blocked launch ends here. When update is set, it first opens the app's store page.
     */
    private void snackBar(String message, boolean update) {
        final Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Ok", view -> {
            if (update) {
                final String appPackageName = getPackageName();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
            snackbar.dismiss();
            finish();
        });
        snackbar.show();
    }

    /**
     * Fields are read in order inside one try, so a missing or non-numeric field stops the copy
     * there: earlier keys are already written and later ones keep their old values.
     */
    private void saveUserInfo(JSONObject response) {
        try {
            Reuse.setString(SplashActivity.this, "uname", response.getString("uname"));
            Reuse.setString(SplashActivity.this, "upicture", response.getString("upicture"));
            Reuse.setInt(SplashActivity.this, "uamount", response.getInt("uamount"));
            Reuse.setInt(SplashActivity.this, "ubonusamount", response.getInt("ubonusamount"));
            Reuse.setInt(SplashActivity.this, "udeposit", response.getInt("udeposit"));
            Reuse.setInt(SplashActivity.this, "uredeem", response.getInt("uredeem"));
            Reuse.setInt(SplashActivity.this, "isagent", response.getInt("isagent"));
            Reuse.setInt(SplashActivity.this, "ustatus", response.getInt("ustatus"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves values that other screens read: withdraw and deposit limits for the withdraw checks,
     * the contact, privacy and terms entries for the profile rows, and the refer message and
     * bonuses for the referral screen. As in saveUserInfo, a failing field leaves the rest
     * unsaved.
     */
    private void saveSettings(JSONObject response) {
        try {
            Log.e(TAG, "Settings Data: " + response.toString());
            Reuse.setInt(SplashActivity.this, "referbonus", response.getInt("referbonus"));
            Reuse.setInt(SplashActivity.this, "agentreferbonus", response.getInt("agentreferbonus"));
            Reuse.setInt(SplashActivity.this, "min_withdraw_limit", response.getInt("min_withdraw_limit"));
            Reuse.setInt(SplashActivity.this, "max_withdraw_limit", response.getInt("max_withdraw_limit"));
            Reuse.setInt(SplashActivity.this, "min_deposit_limit", response.getInt("min_deposit_limit"));
            Reuse.setInt(SplashActivity.this, "max_deposit_limit", response.getInt("max_deposit_limit"));
            Reuse.setString(SplashActivity.this, "contact", response.getString("contact"));
            Reuse.setString(SplashActivity.this, "privacylink", response.getString("privacylink"));
            Reuse.setString(SplashActivity.this, "termslink", response.getString("termslink"));
            Reuse.setString(SplashActivity.this, "refermsg", response.getString("refermsg"));
            Reuse.setInt(SplashActivity.this, "emulator", response.getInt("emulator"));
            Reuse.setInt(SplashActivity.this, "rooted_device", response.getInt("rooted_device"));
            Reuse.setInt(SplashActivity.this, "force_update", response.getInt("force_update"));
            Reuse.setInt(SplashActivity.this, "app_version_code", response.getInt("app_version_code"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void refreshUserData() {
        JSONObject params = new JSONObject();
        try {
            Map<String, Object> tokenData = new HashMap<>();
            tokenData.put("user_id", Reuse.getString(SplashActivity.this, "uuid"));
            params.put("token", Reuse.sendTokenData(tokenData, 30));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        IxdaRexJsonObjRequest ixdaRexRequest = new IxdaRexJsonObjRequest(Request.Method.POST, Api.RefreshUserDataApi, params, response -> {
            try {
                // A missing "token" or unreadable user_data is only printed; the stored values stay.
                String accountInfo = response.getString("token");
                Log.e(TAG, "Server Token Data: " + Reuse.getTokenData(accountInfo, "user_data"));
                saveUserInfo(Reuse.getTokenData(accountInfo, "user_data"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> Reuse.showErrorResponse(TAG, error, SplashActivity.this));

        AppClass.getInstance(SplashActivity.this).addToRequestQueue(ixdaRexRequest, TAG);
    }

    private void getSettings() {
        // A GET with no body; settings are saved only when "status" equals "1" ignoring case, and
        // are decoded from the "token" field under "settings_data".
        IxdaRexJsonObjRequest ixdaRexRequest = new IxdaRexJsonObjRequest(Request.Method.GET, Api.SettingsApi, null, response -> {
            try {
                if (response.getString("status").equalsIgnoreCase("1")) {
                    saveSettings(Reuse.getTokenData(response.getString("token"), "settings_data"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }, error -> Reuse.showErrorResponse(TAG, error, SplashActivity.this));
        AppClass.getInstance(SplashActivity.this).addToRequestQueue(ixdaRexRequest, TAG);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Drops queued requests tagged with this screen's TAG, which covers both the settings and
        // the user data calls.
        AppClass.getInstance(SplashActivity.this).cancelPendingRequests(TAG);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending runnable on this handler, including the delayed
        // navigation, so it cannot fire for a destroyed screen.
        handler.removeCallbacksAndMessages(null);
    }

}
