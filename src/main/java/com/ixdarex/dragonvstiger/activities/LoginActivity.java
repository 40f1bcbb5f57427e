/*
 * Signs the user in either through Google or as a guest. For Google, the ID token is wrapped with
 * the device id and the stored firebase_token into a token sent to the register endpoint, while a
 * guest sends only an is_guest flag. For user_exists or new_user, the user_data inside the
 * returned token is stored. An existing user then goes straight to MainActivity, while a new one
 * gets a referral dialog that can be skipped or submitted to the referral endpoint. The referral
 * request reads the uuid stored from the register reply, so storing must happen before the dialog
 * is shown.
 */
package com.ixdarex.dragonvstiger.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.ixdarex.dragonvstiger.R;
import com.ixdarex.dragonvstiger.api.Api;
import com.ixdarex.dragonvstiger.api.IxdaRexJsonObjRequest;
import com.ixdarex.dragonvstiger.databinding.ActivityLoginBinding;
import com.ixdarex.dragonvstiger.databinding.ReferDialogBinding;
import com.ixdarex.dragonvstiger.helper.AppClass;
import com.ixdarex.dragonvstiger.helper.PermissionUtils;
import com.ixdarex.dragonvstiger.helper.Reuse;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {

    private final String TAG = "LoginActivity";
    ActivityLoginBinding binding;
    GoogleSignInClient googleSignInClient;

    /**
     * Registered as a field initializer so it exists before the activity starts, which
     * registerForActivityResult requires. Every result, including a cancelled sign-in, is passed
     * to handleSignInResult.
     */
    private final ActivityResultLauncher<Intent> googleSignInLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(result.getData());
                handleSignInResult(task);
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        Reuse.setFullScreen(LoginActivity.this);

        // Define the permissions you want to request
        String[] permissions;
        // POST_NOTIFICATIONS is a runtime permission only from Tiramisu on, so older devices are
        // asked for READ_PHONE_STATE alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    android.Manifest.permission.READ_PHONE_STATE,
                    android.Manifest.permission.POST_NOTIFICATIONS
            };
        } else {
            permissions = new String[]{
                    android.Manifest.permission.READ_PHONE_STATE
            };
        }

        Log.e("permissionsCheck", Arrays.toString(permissions));

        // Request the permissions
        PermissionUtils.requestPermissions(
                LoginActivity.this, permissions, true, R.drawable.logo,
                getString(R.string.title_permission), getString(R.string.msg_permission),
                "Go to Settings", // custom text for the settings button
                () -> Reuse.openAppPermissionsSettings(LoginActivity.this), // custom action for the settings button
                () -> Toast.makeText(LoginActivity.this, "Permission Granted.", Toast.LENGTH_SHORT).show()
        );

        // Initialize Google SignIn
        initGoogleSignIn();
    }

    private void initGoogleSignIn() {
        // requestIdToken with the client id is what makes getIdToken in handleSignInResult return
        // a token to pass to the server.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.client_id))
                .requestEmail()
                .build();

        googleSignInClient = GoogleSignIn.getClient(LoginActivity.this, gso);

        binding.btnGoogle.setOnClickListener(v -> {
            Intent signInIntent = googleSignInClient.getSignInIntent();
            googleSignInLauncher.launch(signInIntent);
        });

        // Guest login skips both Google sign-in and the network check that the Google path
        // performs.
        binding.btnGuest.setOnClickListener(v -> sendTokenToServer(null, true));
    }

    private void handleSignInResult(Task<GoogleSignInAccount> task) {
        try {
            // getResult throws ApiException when sign-in fails or is cancelled. That case is only
            // logged, and the user stays on this screen.
            GoogleSignInAccount account = task.getResult(ApiException.class);
            String idToken = account.getIdToken(); // Get ID token
            if (Reuse.isNetworkConnected(this)) {
                sendTokenToServer(idToken, false); // Send ID token to server
            } else {
                Reuse.showNoInternetDialog(this);
            }
        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            Log.w(TAG, "signInResult:failed code=" + e.getStatusCode());
        }
    }

    /**
     * Keys are read in order, so a missing field stops the rest from being saved while the earlier
     * ones stay stored. uuid comes first, and submitRefer depends on it.
     */
    private void saveUserInfo(JSONObject jsonObject) {
        try {
            Reuse.setString(LoginActivity.this, "uuid", jsonObject.getString("uuid"));
            Reuse.setString(LoginActivity.this, "uname", jsonObject.getString("uname"));
            Reuse.setString(LoginActivity.this, "uemail", jsonObject.getString("uemail"));
            Reuse.setString(LoginActivity.this, "upicture", jsonObject.getString("upicture"));
            Reuse.setString(LoginActivity.this, "urefercode", jsonObject.getString("urefercode"));
            Reuse.setInt(LoginActivity.this, "uamount", jsonObject.getInt("uamount"));
            Reuse.setInt(LoginActivity.this, "ubonusamount", jsonObject.getInt("ubonusamount"));
            Reuse.setInt(LoginActivity.this, "udeposit", jsonObject.getInt("udeposit"));
            Reuse.setInt(LoginActivity.this, "uredeem", jsonObject.getInt("uredeem"));
            Reuse.setInt(LoginActivity.this, "isagent", jsonObject.getInt("isagent"));
            Reuse.setInt(LoginActivity.this, "ustatus", jsonObject.getInt("ustatus"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * idToken is ignored when isGuest is true, which is why the guest button passes null. A guest
     * request carries no token, device id or firebase_token.
     */
    private void sendTokenToServer(String idToken, boolean isGuest) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (isGuest) {
                jsonObject.put("is_guest", true);
            } else {
                Map<String, Object> tokenBody = new HashMap<>();
                tokenBody.put("id_token", idToken);
                tokenBody.put("user_device_id", Reuse.getUserDeviceId(LoginActivity.this));
                tokenBody.put("firebase_token", Reuse.getString(this, "firebase_token"));
                jsonObject.put("token", Reuse.sendTokenData(tokenBody, 30L));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        IxdaRexJsonObjRequest jsonObjectRequest = new IxdaRexJsonObjRequest(Request.Method.POST, Api.RegisterApi,
                jsonObject, response -> {
            try {
                String status = response.getString("status");
                String message = response.getString("message");
                // Set for every Google reply that has a status and a message, whatever the status,
                // and never for guests.
                if (!isGuest) {
                    // set the user is logged in successfully.
                    Reuse.setString(LoginActivity.this, "is_logged_in", "true");
                }

                // Any other status saves nothing and navigates nowhere; only the message below is
                // shown.
                if (status.equalsIgnoreCase("user_exists") || status.equalsIgnoreCase("new_user")) {
                    String tokenDataString = response.getString("token");
                    Log.e(TAG, "Server Token Data: " + Reuse.getTokenData(tokenDataString, "user_data"));
                    saveUserInfo(Reuse.getTokenData(tokenDataString, "user_data"));
                    if (status.equalsIgnoreCase("user_exists")) {
                        Reuse.gotoNextActivity(LoginActivity.this, MainActivity.class, true);
                    } else {
                        referDialog();
                    }
                }
                Log.e(TAG, message);
                // Runs for every status, including right after starting MainActivity.
                Reuse.showSuccessResponse(TAG, message, LoginActivity.this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> Reuse.showErrorResponse(TAG, error, LoginActivity.this));
        AppClass.getInstance(LoginActivity.this).addToRequestQueue(jsonObjectRequest, TAG);
    }

    private void referDialog() {
        Dialog dialog = new Dialog(LoginActivity.this);
        ReferDialogBinding dialogBinding = ReferDialogBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        // Neither back nor an outside tap closes the dialog, so a new user must choose Skip or
        // Submit.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        dialogBinding.btnSkip.setOnClickListener(v -> {
            Reuse.gotoNextActivity(LoginActivity.this, MainActivity.class, true);
            dialog.dismiss();
        });

        dialogBinding.btnSubmit.setOnClickListener(v -> {
            // Any non-empty text, spaces included, is sent as it is. An empty field shows a toast
            // instead.
            if (dialogBinding.editText1.getText().length() > 0 && !dialogBinding.editText1.getText().toString().equals("")) {
                if (Reuse.isNetworkConnected(LoginActivity.this)) {
                    submitRefer(dialogBinding.editText1.getText().toString());
                } else {
                    Reuse.showNoInternetDialog(LoginActivity.this);
                }
            } else {
                Toast.makeText(LoginActivity.this, getString(R.string.msg_please_enter_refferal_code), Toast.LENGTH_SHORT).show();
            }
        });

        dialog.show();
    }

    private void submitRefer(String referCode) {
        JSONObject jsonObject = new JSONObject();
        try {
            Map<String, Object> tokenBody = new HashMap<>();
            tokenBody.put("user_id", Reuse.getString(this, "uuid"));
            // The referral code travels under the key urw inside the token, along with the uuid
            // stored by saveUserInfo.
            tokenBody.put("urw", referCode);
            jsonObject.put("token", Reuse.sendTokenData(tokenBody, 30L));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        IxdaRexJsonObjRequest jsonObjectRequest = new IxdaRexJsonObjRequest(Request.Method.POST, Api.ReferralApi,
                jsonObject, response -> {
            try {
                // Any status other than "1" shows the server message and leaves the dialog open
                // for another try.
                if (response.getString("status").equalsIgnoreCase("1")) {
                    Reuse.gotoNextActivity(LoginActivity.this, MainActivity.class, true);
                } else {
                    Toast.makeText(LoginActivity.this, response.getString("message"), Toast.LENGTH_SHORT).show();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> Reuse.showErrorResponse(TAG, error, LoginActivity.this));
        AppClass.getInstance(LoginActivity.this).addToRequestQueue(jsonObjectRequest, TAG);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels every request queued under TAG, so a register or referral reply arriving after
        // the screen stops is not delivered.
        AppClass.getInstance(LoginActivity.this).cancelPendingRequests(TAG);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
