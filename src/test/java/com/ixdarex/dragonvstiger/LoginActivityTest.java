/*
 * Exercises the login screen end to end against the local game server. It covers the permission
 * request and its settings fallback, guest sign-up, and Google sign-in played through a
 * hand-delivered activity result. It also covers the referral dialog that gates the move to the
 * main screen. Tests wait on stored preferences, toasts, dialogs or the screen finishing, because
 * registration and code checks complete only after the server replies.
 */
package com.ixdarex.dragonvstiger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.ixdarex.dragonvstiger.activities.LoginActivity;
import com.ixdarex.dragonvstiger.activities.MainActivity;
import com.ixdarex.dragonvstiger.helper.Reuse;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AppTestBase {

    /**
     * Builds and resumes a fresh login screen. Each call is a separate activity, which the Google
     * test uses to sign in twice.
     */
    private LoginActivity launch() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void grantedPermissionsShowToast() {
        // With both permissions already granted, launching shows the granted toast instead of a
        // dialog.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
        launch();
        assertEquals("Permission Granted.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deniedPermissionsOfferSettings() {
        LoginActivity login = launch();
        // Without grants, launch asks for two permissions. Answering with one of them denied is
        // enough to bring up the settings dialog.
        ShadowActivity.PermissionsRequest request = shadowOf(login).getLastRequestedPermission();
        assertEquals(2, request.requestedPermissions.length);
        login.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.title_permission), text(dialog, R.id.title));
        assertEquals(app.getString(R.string.msg_permission), text(dialog, R.id.desc));
        assertEquals("Go to Settings", text(dialog, R.id.posBtn));
        // The positive button must open this app's details page in system settings, addressed by a
        // package: URI.
        dialog.findViewById(R.id.posBtn).performClick();
        Intent settings = shadowOf(login).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }

    @Test
    public void guestSignUpStoresUserAndOpensReferral() throws Exception {
        LoginActivity login = launch();
        login.findViewById(R.id.btn_guest).performClick();
        // An empty uuid means the sign-up reply hasn't been handled yet. Once it is stored, the
        // server's record for it is compared with the saved refer code.
        waitFor(() -> !Reuse.getString(app, "uuid").isEmpty());
        Map<String, Object> user = server.users.get(Reuse.getString(app, "uuid"));
        assertEquals(user.get("urefercode"), Reuse.getString(app, "urefercode"));
        // Guests start with a bonus of 100. is_logged_in stays empty for them, unlike the Google
        // path, which stores "true".
        assertEquals(100, Reuse.getInt(app, "ubonusamount"));
        assertTrue(referDialog().isShowing());
        assertEquals("Welcome Guest.", ShadowToast.getTextOfLatestToast());
        assertEquals("", Reuse.getString(app, "is_logged_in"));
    }

    @Test
    public void googleSignInRegistersThenRecognisesUser() throws Exception {
        Reuse.setString(app, "firebase_token", "push-1");
        // A signed id token carrying subject, name and email claims, which the sign-in result
        // hands to the app.
        String idToken = JWT.create().withSubject("g-1").withClaim("name", "Ann").withClaim("email", "ann@localhost")
                .sign(Algorithm.HMAC256("google"));

        signIn(launch(), idToken);
        waitFor(() -> !Reuse.getString(app, "uuid").isEmpty());
        assertEquals("true", Reuse.getString(app, "is_logged_in"));
        assertEquals("ann@localhost", Reuse.getString(app, "uemail"));
        Map<String, Object> user = server.users.get(Reuse.getString(app, "uuid"));
        // The stored push token and the device id must reach the server along with the
        // registration.
        assertEquals("push-1", user.get("firebase_token"));
        assertEquals(Reuse.getUserDeviceId(app), user.get("device_id"));
        assertTrue(referDialog().isShowing());

        // Signing in again with the same token must find the existing user: the screen finishes
        // into MainActivity, and the server still holds exactly one user.
        LoginActivity again = launch();
        signIn(again, idToken);
        waitFor(() -> again.isFinishing());
        assertEquals(MainActivity.class.getName(), nextScreen(again));
        assertEquals(1, server.users.size());
    }

    @Test
    public void cancelledGoogleSignInStaysOnLogin() throws Exception {
        LoginActivity login = launch();
        login.findViewById(R.id.btn_google).performClick();
        // The sign-in intent the button started is taken back and answered as cancelled, with no
        // data.
        Intent signInIntent = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).receiveResult(signInIntent, Activity.RESULT_CANCELED, null);
        // Nothing marks completion here, so the looper runs for a fixed time before the test
        // checks that no user was created.
        letRepliesArrive();
        assertFalse(login.isFinishing());
        assertTrue(server.users.isEmpty());
        assertEquals("", Reuse.getString(app, "is_logged_in"));
    }

    @Test
    public void referralCodeIsCheckedBeforeMainOpens() throws Exception {
        // A second user whose refer code is entered later. Their bonus is expected to end at 150
        // once the code is accepted.
        Map<String, Object> referrer = server.newUser("Bob", "", "");
        LoginActivity login = launch();
        login.findViewById(R.id.btn_guest).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = referDialog();
        EditText code = dialog.findViewById(R.id.edit_text_1);

        // Submitting an empty code is refused at once with a toast, with no wait for a reply.
        dialog.findViewById(R.id.btn_submit).performClick();
        assertEquals(app.getString(R.string.msg_please_enter_refferal_code), ShadowToast.getTextOfLatestToast());

        code.setText("nobody");
        dialog.findViewById(R.id.btn_submit).performClick();
        // An unknown code is rejected after the server replies: the dialog stays up and no screen
        // opens.
        waitFor(() -> "Invalid referral code.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());
        assertNull(nextScreen(login));

        // The referrer's real code in upper case must still be accepted, after which the screen
        // finishes into MainActivity.
        code.setText(((String) referrer.get("urefercode")).toUpperCase());
        dialog.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> login.isFinishing());
        assertEquals(MainActivity.class.getName(), nextScreen(login));
        assertEquals(150, referrer.get("ubonusamount"));
    }

    @Test
    public void skipOpensMain() throws Exception {
        LoginActivity login = launch();
        login.findViewById(R.id.btn_guest).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // Skip needs no server reply, so MainActivity is expected at once.
        referDialog().findViewById(R.id.btn_skip).performClick();
        assertEquals(MainActivity.class.getName(), nextScreen(login));
    }

    /** Plays Google's sign-in activity: it returns the account with its id token. */
    private void signIn(LoginActivity login, String idToken) {
        // The Google button must start the sign-in hub activity for a result, which is then
        // delivered by hand.
        login.findViewById(R.id.btn_google).performClick();
        Intent signInIntent = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", signInIntent.getComponent().getClassName());
        GoogleSignInAccount account = mock(GoogleSignInAccount.class);
        when(account.getIdToken()).thenReturn(idToken);
        // Delivers RESULT_OK with a Mockito account under the googleSignInAccount extra, so
        // getIdToken returns the prepared token.
        shadowOf(login).receiveResult(signInIntent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
    }

    /**
     * Returns the latest dialog after asserting that it is the referral dialog, identified by its
     * code field.
     */
    private static Dialog referDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.findViewById(R.id.edit_text_1) instanceof EditText);
        return dialog;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
