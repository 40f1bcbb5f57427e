/*
 * Drives the splash screen against a local server: settings are fetched and stored, a signed-in
 * user's data is refreshed, and once 1500 ms of main-looper time pass the next screen is Login or
 * Main. Replies are awaited with waitFor before the looper clock is moved. Blocking flags and a
 * missing network keep the splash on its own screen with no next screen. Device traits are set
 * through ShadowBuild and the network through the connectivity shadow.
 */
package com.ixdarex.dragonvstiger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.ixdarex.dragonvstiger.activities.LoginActivity;
import com.ixdarex.dragonvstiger.activities.MainActivity;
import com.ixdarex.dragonvstiger.activities.SplashActivity;
import com.ixdarex.dragonvstiger.helper.Reuse;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends AppTestBase {

    private SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void fetchesSettingsThenOpensLogin() throws Exception {
        SplashActivity splash = launch();
        // A stored max_deposit_limit of 50000 is taken as the sign that the settings reply was
        // written. The other settings are then read without further waiting.
        waitFor(() -> Reuse.getInt(app, "max_deposit_limit") == 50000);
        assertEquals("support@localhost", Reuse.getString(app, "contact"));
        assertEquals(2, Reuse.getInt(app, "app_version_code"));
        // No screen opens before the delay runs out; idling 1500 ms of looper time lets the
        // pending move to Login run.
        assertNull(nextScreen(splash));
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertEquals(LoginActivity.class.getName(), nextScreen(splash));
    }

    @Test
    public void loggedInUserIsRefreshedAndOpensMain() throws Exception {
        // The server-side user holds 777 while the stored uamount is 0, so a stored 777 shows that
        // the refresh reply was written.
        signedInUser(777, 0);
        Reuse.setInt(app, "uamount", 0);
        Reuse.setString(app, "is_logged_in", "true");
        SplashActivity splash = launch();
        waitFor(() -> Reuse.getInt(app, "uamount") == 777);
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), nextScreen(splash));
    }

    @Test
    public void refreshRefusedForUnknownUserStillOpensMain() throws Exception {
        // The server does not know this uuid, so the refresh is refused. The stored 5 must stay,
        // and Main still opens because is_logged_in is true.
        Reuse.setString(app, "uuid", "unknown");
        Reuse.setInt(app, "uamount", 5);
        Reuse.setString(app, "is_logged_in", "true");
        SplashActivity splash = launch();
        letRepliesArrive();
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), nextScreen(splash));
        assertEquals(5, Reuse.getInt(app, "uamount"));
    }

    /** A flag the server set is stored on one start and blocks the next one on a matching device. */
    @Test
    public void blockingFlagsShowSnackbarOnMatchingDevice() throws Exception {
        // Each row pairs a flag name with the text that must appear on the blocked launch.
        String[][] cases = {{"emulator", "Emulator Not Allowed."}, {"rooted_device", "Rooted Device Not Allowed."},
                {"force_update", "Please Update The App."}};
        for (String[] flag : cases) {
            // Clearing stored values means each case's first launch starts with no flag stored and
            // lets the user through.
            app.getSharedPreferences("dragonvstiger", Context.MODE_PRIVATE).edit().clear().commit();
            server.settings.put(flag[0], 1);
            // force_update is paired with version code 3; the other cases keep 2, the value the
            // first test reads by default.
            server.settings.put("app_version_code", flag[0].equals("force_update") ? 3 : 2);
            SplashActivity first = launch();
            // The flag reaches storage during this launch but does not stop it, so Login still
            // opens.
            waitFor(() -> Reuse.getInt(app, flag[0]) == 1);
            ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
            assertEquals(LoginActivity.class.getName(), nextScreen(first));
            // Robolectric's build is no emulator and carries release keys.
            ShadowBuild.setFingerprint(flag[0].equals("emulator") ? "generic/sdk/generic:15" : "robolectric");
            // Both traits are set in every case, so a match left over from the previous case does
            // not carry into the next.
            ShadowBuild.setTags(flag[0].equals("rooted_device") ? "test-keys" : "release-keys");
            SplashActivity blocked = launch();
            ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
            // The flag name serves as the assertion message, naming the case whose text was not
            // found; the blocked launch must not open any screen.
            assertNotNull(flag[0], findText(blocked.getWindow().getDecorView(), flag[1]));
            assertNull(nextScreen(blocked));
            // Resets the flag on the server so that the next case starts with only its own flag
            // set.
            server.settings.put(flag[0], 0);
        }
        // A flag on a device that does not match lets the user through.
        ShadowBuild.setFingerprint("robolectric");
        // Stored values are set directly here. force_update, still 1 from the last case, is
        // cleared, and emulator 1 on the robolectric fingerprint must not block.
        Reuse.setInt(app, "force_update", 0);
        Reuse.setInt(app, "emulator", 1);
        SplashActivity open = launch();
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertEquals(LoginActivity.class.getName(), nextScreen(open));
    }

    @Test
    public void noNetworkShowsDialog() {
        // With no active network the splash shows the no-internet dialog and must open no next
        // screen.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity splash = launch();
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.msg_no_internet), ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertNull(nextScreen(splash));
    }
}
