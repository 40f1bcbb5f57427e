/*
 * Static helpers used across the screens, with no state of their own beyond one SharedPreferences
 * file. Values go in and out of that file through the typed getters and setters, which fall back
 * to 0 or an empty string when a key is absent. Tokens sent to the server are signed by
 * sendTokenData, and tokens received are verified by getTokenData, both with
 * BuildConfig.SECRET_KEY. updateCoins ties these together: it reads the stored uuid, signs the
 * round's claims and posts them through the shared AppClass queue. On reply it writes the balances
 * back to the file and shows their sum through setUserCoins.
 */
package com.ixdarex.dragonvstiger.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.exceptions.JWTVerificationException;
import com.ixdarex.dragonvstiger.BuildConfig;
import com.ixdarex.dragonvstiger.R;
import com.ixdarex.dragonvstiger.api.Api;
import com.ixdarex.dragonvstiger.api.IxdaRexJsonObjRequest;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers shared by the screens: stored values, tokens, device checks, navigation and dialogs.
 */
public class Reuse {

    /**
     * Every helper below reads and writes this one file, so a key set in one screen is visible to
     * all the others.
     */
    private static final String PREFS = "dragonvstiger";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key) {
        // 0 is returned both for a missing key and for a stored 0, so callers cannot tell the two
        // apart.
        return prefs(context).getInt(key, 0);
    }

    public static void setInt(Context context, String key, int value) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // following getInt already sees the new value.
        prefs(context).edit().putInt(key, value).apply();
    }

    public static String getString(Context context, String key) {
        // A missing key reads as an empty string, not null.
        return prefs(context).getString(key, "");
    }

    public static void setString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * Signs the data as the claims of an HS256 token that expires after expMinutes.
     */
    public static String sendTokenData(Map<String, Object> data, long expMinutes) {
        // expMinutes becomes milliseconds here: 30 minutes adds 1,800,000 ms to the current time.
        return JWT.create()
                .withPayload(data)
                .withExpiresAt(new Date(System.currentTimeMillis() + expMinutes * 60_000))
                .sign(Algorithm.HMAC256(BuildConfig.SECRET_KEY));
    }

    /**
     * Verifies a token from the server and returns one of its object claims. A token that cannot
     * be read or verified throws JSONException, as a reply without the field does.
     */
    public static JSONObject getTokenData(String token, String claim) throws JSONException {
        try {
            // verify checks both the signature and the expiry before the named claim is read as a
            // map and wrapped in a JSONObject.
            return new JSONObject(JWT.require(Algorithm.HMAC256(BuildConfig.SECRET_KEY)).build()
                    .verify(token).getClaim(claim).asMap());
        } catch (JWTVerificationException e) {
            throw new JSONException(e.getMessage());
        }
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // When there is no active network the result is null, which counts as offline.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isEmulator() {
        // A match on any single one of these build properties is enough to return true.
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT);
    }

    public static boolean isRooted(Context context) {
        // The checks stop at the first hit: build tags first, then the listed file paths, then the
        // installed packages.
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        for (String path : new String[]{"/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su",
                "/data/local/bin/su", "/data/local/xbin/su", "/system/app/Superuser.apk"}) {
            if (new File(path).exists()) {
                return true;
            }
        }
        for (String app : new String[]{"com.topjohnwu.magisk", "eu.chainfire.supersu"}) {
            try {
                // This succeeds only when the package is installed; otherwise
                // NameNotFoundException is swallowed and the next name is tried.
                context.getPackageManager().getPackageInfo(app, 0);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        // Reached only when none of the three checks matched.
        return false;
    }

    public static void setFullScreen(Activity activity) {
        // The same flag is passed as both value and mask, so only the fullscreen bit changes.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void gotoNextActivity(Activity activity, Class<?> next, boolean finish) {
        activity.startActivity(new Intent(activity, next));
        // Must come right after startActivity to replace the default transition.
        activity.overridePendingTransition(R.anim.slide_right_to_left, R.anim.slide_out_left);
        // With finish set, the current screen leaves the back stack, so Back does not return to
        // it.
        if (finish) {
            activity.finish();
        }
    }

    public static void backPressedAnim(Activity activity) {
        // Uses the opposite slide direction to gotoNextActivity.
        activity.overridePendingTransition(R.anim.slide_left_to_right, R.anim.slide_out_right);
    }

    /**
     * Shows the custom_dialog layout. The button runs action, when there is one, and closes the
     * dialog.
     */
    static void showCustomDialog(Activity activity, int icon, String title, String message, String button, Runnable action) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.custom_dialog);
        // A transparent window background lets the custom_dialog layout's own shape show instead
        // of the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((ImageView) dialog.findViewById(R.id.logo)).setImageResource(icon);
        ((TextView) dialog.findViewById(R.id.title)).setText(title);
        ((TextView) dialog.findViewById(R.id.desc)).setText(message);
        TextView posBtn = dialog.findViewById(R.id.posBtn);
        posBtn.setText(button);
        posBtn.setOnClickListener(v -> {
            // action may be null, as showNoInternetDialog passes it; the button then only closes
            // the dialog.
            if (action != null) {
                action.run();
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    public static void showNoInternetDialog(Activity activity) {
        showCustomDialog(activity, R.drawable.logo, activity.getString(R.string.msg_no_internet),
                activity.getString(R.string.no_internet_desc), "Ok", null);
    }

    public static void showErrorResponse(String tag, VolleyError error, Context context) {
        // An error without a message falls back to its class name, so a Volley TimeoutError with
        // no message shows as TimeoutError.
        String message = error.getMessage() != null ? error.getMessage() : error.getClass().getSimpleName();
        Log.e(tag, "Error: " + message);
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showSuccessResponse(String tag, String message, Context context) {
        Log.d(tag, message);
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @SuppressLint("HardwareIds")
    public static String getUserDeviceId(Context context) {
        // ANDROID_ID is a platform value; on recent Android versions it differs per app signing
        // key and per user.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static void openAppPermissionsSettings(Activity activity) {
        // Opens this app's system details page, where the user can grant permissions that were
        // denied earlier.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }

    public static void openExternalUrl(Context context, String url) {
        // Hands the URL to whatever app handles ACTION_VIEW; if none is installed, startActivity
        // throws ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openInternalUrl(Context context, String url) {
        // Opens the page in a Custom Tab shown over this app.
        new CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(url));
    }

    public static void setUserCoins(int amount, int bonusAmount, TextView view) {
        // Shows the total: 120 coins plus a 30 bonus displays 150.
        view.setText(String.valueOf(amount + bonusAmount));
    }

    /**
     * Sends a finished round to the server, which settles the bet; the balances it returns are
     * stored and shown.
     */
    public static void updateCoins(Activity activity, String tag, int betCoins, int winner, int board, TextView view) {
        JSONObject params = new JSONObject();
        try {
            // The uuid comes from preferences and is an empty string if it was never stored.
            Map<String, Object> tokenData = new HashMap<>();
            tokenData.put("user_id", getString(activity, "uuid"));
            tokenData.put("bet_coins", betCoins);
            tokenData.put("winner", winner);
            tokenData.put("board", board);
            // The signed token stays valid for 30 minutes. If params.put throws, params stays
            // empty and the request is still sent.
            params.put("token", sendTokenData(tokenData, 30));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        IxdaRexJsonObjRequest request = new IxdaRexJsonObjRequest(Request.Method.POST, Api.CoinsApi, params, response -> {
            try {
                // Both values are read before either is stored, so a reply missing ubonusamount
                // leaves the stored balances and the view unchanged.
                int amount = response.getInt("uamount");
                int bonusAmount = response.getInt("ubonusamount");
                // Stored under the same keys the response uses, so later getInt calls return the
                // server's figures.
                setInt(activity, "uamount", amount);
                setInt(activity, "ubonusamount", bonusAmount);
                setUserCoins(amount, bonusAmount, view);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> showErrorResponse(tag, error, activity));
        // The tag lets AppClass.cancelPendingRequests drop this request before the reply arrives.
        AppClass.getInstance(activity).addToRequestQueue(request, tag);
    }
}
