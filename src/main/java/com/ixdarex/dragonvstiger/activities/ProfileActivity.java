/*
 * Shows the signed-in user's name, email and coin total from values stored under keys such as
 * "uname", "uemail", "uamount" and "ubonusamount", and turns each row into an action. Most rows
 * only open another screen or a URL. The daily check-in posts a token holding the user id. Its
 * reply shows a message and writes the returned bonus back into the same stored key and the coin
 * view. onStart refills the shown values, so changes saved by other screens appear on return, and
 * onStop cancels requests queued under TAG.
 */
package com.ixdarex.dragonvstiger.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.ixdarex.dragonvstiger.api.Api;
import com.ixdarex.dragonvstiger.api.IxdaRexJsonObjRequest;
import com.ixdarex.dragonvstiger.databinding.ActivityProfileBinding;
import com.ixdarex.dragonvstiger.helper.AppClass;
import com.ixdarex.dragonvstiger.helper.Reuse;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileActivity extends AppCompatActivity {

    /**
     * View binding created in onCreate and set to null in onDestroy; every listener and the bonus
     * callback read it, so they rely on running between those two calls.
     */
    ActivityProfileBinding binding;
    private final String TAG = "ProfileActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Reuse.setFullScreen(ProfileActivity.this);
        initClickListener();
    }

    private void initClickListener() {

        binding.btnBack.setOnClickListener(v -> {
            onBackPressed();
            Reuse.backPressedAnim(ProfileActivity.this);
        });
        // The bonus request is only sent when a network is reported; otherwise a dialog is shown
        // and nothing is posted.
        binding.dailyCheckIn.setOnClickListener(v -> {
            if (Reuse.isNetworkConnected(ProfileActivity.this))
                getDailyBonus();
            else Reuse.showNoInternetDialog(ProfileActivity.this);
        });
        binding.withdraw.setOnClickListener(v -> Reuse.gotoNextActivity(ProfileActivity.this, WithdrawActivity.class, false));
        binding.depositChips.setOnClickListener(v -> Reuse.gotoNextActivity(ProfileActivity.this, ChipsActivity.class, false));
        binding.referEndEarn.setOnClickListener(v -> Reuse.gotoNextActivity(ProfileActivity.this, ReferActivity.class, false));
        binding.contactUs.setOnClickListener(v -> {
            final String email = Reuse.getString(ProfileActivity.this, "contact");
            if (email.startsWith("http://") || email.startsWith("https://")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(email));
                startActivity(intent);
            } else {
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:" + email));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                startActivity(Intent.createChooser(emailIntent, "Send email"));
            }
        });
        binding.privacyPolicy.setOnClickListener(v -> Reuse.openInternalUrl(ProfileActivity.this, Reuse.getString(ProfileActivity.this, "privacylink")));
        binding.termsConditions.setOnClickListener(v -> Reuse.openInternalUrl(ProfileActivity.this, Reuse.getString(ProfileActivity.this, "termslink")));
        // Logging out only sets "is_logged_in" to "false" and opens the splash screen, which
        // routes to login unless that flag equals "true". The other stored user values are left as
        // they are.
        binding.logOut.setOnClickListener(v -> {
            Reuse.setString(ProfileActivity.this, "is_logged_in", "false");
            Reuse.gotoNextActivity(ProfileActivity.this, SplashActivity.class, true);
        });

    }

    /**
     * The request body is one map holding the stored "uuid" as user_id, encoded by sendTokenData
     * into a single "token" field. A JSONException here is only printed, and the request is still
     * sent, without a token.
     */
    private void getDailyBonus() {
        JSONObject params = new JSONObject();
        try {
            Map<String, Object> tokenData = new HashMap<>();
            tokenData.put("user_id", Reuse.getString(ProfileActivity.this, "uuid"));
            params.put("token", Reuse.sendTokenData(tokenData, 30));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        IxdaRexJsonObjRequest ixdaRexRequest = new IxdaRexJsonObjRequest(Request.Method.POST, Api.DailyBonusApi, params, response -> {
            try {

                // The reply must carry "message" and "bonus_coins"; if either is missing, the
                // exception skips the lines below, so the coin view and the stored bonus stay
                // unchanged.
                Reuse.showSuccessResponse(TAG, response.getString("message"), ProfileActivity.this);
                Reuse.setUserCoins(Reuse.getInt(ProfileActivity.this, "uamount"), response.getInt("bonus_coins"), binding.userCoins);
                // The returned bonus replaces the stored "ubonusamount" rather than adding to it,
                // so onStart later shows the same pair of values that setUserCoins just drew.
                Reuse.setInt(ProfileActivity.this, "ubonusamount", response.getInt("bonus_coins"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> Reuse.showErrorResponse(TAG, error, ProfileActivity.this));
        AppClass.getInstance(ProfileActivity.this).addToRequestQueue(ixdaRexRequest, TAG);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Reuse.backPressedAnim(ProfileActivity.this);
    }

    /**
     * Runs each time the screen becomes visible, not only after creation, so balances updated
     * while another screen was on top are redrawn here.
     */
    @Override
    protected void onStart() {
        super.onStart();
        binding.userName.setText(Reuse.getString(ProfileActivity.this, "uname"));
        binding.userEmail.setText(Reuse.getString(ProfileActivity.this, "uemail"));
        Reuse.setUserCoins(Reuse.getInt(ProfileActivity.this, "uamount"), Reuse.getInt(ProfileActivity.this, "ubonusamount"), binding.userCoins);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Drops requests queued with this screen's TAG, such as a daily bonus request still in
        // flight when the screen stops.
        AppClass.getInstance(ProfileActivity.this).cancelPendingRequests(TAG);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }

}
