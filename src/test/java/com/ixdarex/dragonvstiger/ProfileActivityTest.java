/*
 * Checks the profile screen. It must show the stored name, email and combined balance, refresh the
 * balance on return, and open the right screen or link from each row. Log out must return through
 * splash to login, and the daily check-in must add a bonus through the server once per day. The
 * click helper clicks a view and returns whichever activity it started, or null.
 */
package com.ixdarex.dragonvstiger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.ixdarex.dragonvstiger.activities.ChipsActivity;
import com.ixdarex.dragonvstiger.activities.LoginActivity;
import com.ixdarex.dragonvstiger.activities.ProfileActivity;
import com.ixdarex.dragonvstiger.activities.ReferActivity;
import com.ixdarex.dragonvstiger.activities.SplashActivity;
import com.ixdarex.dragonvstiger.activities.WithdrawActivity;
import com.ixdarex.dragonvstiger.helper.Reuse;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest extends AppTestBase {

    private ProfileActivity profile;

    /**
     * Builds and resumes the screen, keeps the activity in profile, and returns the controller so
     * a test can replay the lifecycle.
     */
    private ActivityController<ProfileActivity> launch() {
        ActivityController<ProfileActivity> controller = Robolectric.buildActivity(ProfileActivity.class).setup();
        profile = controller.get();
        return controller;
    }

    private String text(int id) {
        return ((TextView) profile.findViewById(id)).getText().toString();
    }

    private Intent click(int id) {
        profile.findViewById(id).performClick();
        return shadowOf(profile).getNextStartedActivity();
    }

    @Test
    public void showsUserAndOpensEachRow() {
        Reuse.setString(app, "uname", "Ann");
        Reuse.setString(app, "uemail", "ann@localhost");
        // 30 main plus 20 bonus is shown as 50. After uamount becomes 70 and the screen restarts,
        // it must show 90.
        Reuse.setInt(app, "uamount", 30);
        Reuse.setInt(app, "ubonusamount", 20);
        Reuse.setString(app, "contact", "support@localhost");
        Reuse.setString(app, "privacylink", "https://localhost/privacy");
        Reuse.setString(app, "termslink", "https://localhost/terms");
        ActivityController<ProfileActivity> controller = launch();
        assertEquals("Ann", text(R.id.user_name));
        assertEquals("ann@localhost", text(R.id.user_email));
        assertEquals("50", text(R.id.user_coins));
        Reuse.setInt(app, "uamount", 70);
        // Stopping and restarting must reread the stored balance.
        controller.pause().stop().restart().start().resume();
        assertEquals("90", text(R.id.user_coins));

        assertEquals(WithdrawActivity.class.getName(), click(R.id.withdraw).getComponent().getClassName());
        assertEquals(ChipsActivity.class.getName(), click(R.id.deposit_chips).getComponent().getClassName());
        assertEquals(ReferActivity.class.getName(), click(R.id.refer_end_earn).getComponent().getClassName());

        // A contact value that is an email opens a mail chooser with a mailto: address. A web
        // address is opened directly with ACTION_VIEW.
        Intent chooser = click(R.id.contact_us);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@localhost", mail.getDataString());
        Reuse.setString(app, "contact", "https://localhost/help");
        Intent link = click(R.id.contact_us);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://localhost/help", link.getDataString());

        // Privacy and terms each open their stored link as a custom tab, recognised by the session
        // extra.
        for (int[] row : new int[][]{{R.id.privacy_policy, 0}, {R.id.terms_conditions, 1}}) {
            Intent tab = click(row[0]);
            assertEquals(row[1] == 0 ? "https://localhost/privacy" : "https://localhost/terms", tab.getDataString());
            assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
        }
    }

    @Test
    public void logOutReturnsToSplashAndLogin() {
        Reuse.setString(app, "is_logged_in", "true");
        launch();
        // Logging out stores "false", starts the splash screen and finishes the profile.
        Intent splash = click(R.id.log_out);
        assertEquals("false", Reuse.getString(app, "is_logged_in"));
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertTrue(profile.isFinishing());
        // Starts splash with the very intent that log out created.
        SplashActivity next = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
        // After 1.5 s of looper time, the splash moves on to login because the user is no longer
        // logged in.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertEquals(LoginActivity.class.getName(), nextScreen(next));
    }

    @Test
    public void dailyBonusOncePerDay() throws Exception {
        // 5 main and 100 bonus: one check-in adds 10 bonus, shown as 115. A second check-in the
        // same day is refused, leaving 110 both stored and on the server.
        Map<String, Object> user = signedInUser(5, 0);
        Reuse.setInt(app, "ubonusamount", 100);
        launch();
        click(R.id.daily_check_in);
        // The check-in goes through the server, so the bonus is waited for rather than read at
        // once.
        waitFor(() -> Reuse.getInt(app, "ubonusamount") == 110);
        assertEquals("Daily bonus of 10 added.", ShadowToast.getTextOfLatestToast());
        assertEquals("115", text(R.id.user_coins));
        click(R.id.daily_check_in);
        waitFor(() -> "Daily bonus already claimed today.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(110, Reuse.getInt(app, "ubonusamount"));
        assertEquals(110, user.get("ubonusamount"));

        // With no active network, the check-in shows the no-internet dialog instead of calling the
        // server.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(R.id.daily_check_in);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.msg_no_internet), ((TextView) dialog.findViewById(R.id.title)).getText().toString());
    }
}
