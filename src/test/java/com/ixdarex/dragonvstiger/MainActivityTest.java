/*
 * Tests the game screen with a signed-in user holding 1000 main and a deposit of 100. It covers
 * chip selection and betting, the timed round from play time through the result and settlement
 * with the server, and the tie re-deal. It also covers the deposit popup, push-token handling,
 * muting sounds while away, and double back to exit. Time is moved by idling the main looper.
 * Private fields such as the dealt card values are read or forced by reflection, so a round's
 * winner can be predicted or chosen.
 */
package com.ixdarex.dragonvstiger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.ixdarex.dragonvstiger.activities.ChipsActivity;
import com.ixdarex.dragonvstiger.activities.MainActivity;
import com.ixdarex.dragonvstiger.activities.ProfileActivity;
import com.ixdarex.dragonvstiger.helper.Reuse;
import com.ixdarex.dragonvstiger.storage.SavedData;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestBase {

    private Map<String, Object> user;
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void hostKnowsTheSounds() {
        // The host knows the raw sounds, so MediaPlayer.create can prepare them.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // Signs in with 1000 main and a deposit of 100, so the deposit popup stays away unless a
        // test sets udeposit back to 0.
        user = signedInUser(1000, 100);
    }

    private void launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Each test launches on its own after adjusting stored values, because the screen reads
        // them during setup.
        main = controller.get();
    }

    /**
     * Advances the looper's clock by the given time and runs every message due in that span,
     * unlike waitFor, which sleeps in real time.
     */
    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        main.findViewById(id).performClick();
    }

    @Test
    public void betTakesChipFromMainThenBonus() {
        // With 30 main and 100 bonus, a 10 bet leaves 20 main. A 50 bet then takes those 20 from
        // main and the other 30 from bonus, leaving 0 and 70, shown as 70.
        Reuse.setInt(app, "uamount", 30);
        Reuse.setInt(app, "ubonusamount", 100);
        launch();
        click(R.id.coins10);
        assertEquals(View.VISIBLE, main.findViewById(R.id.coins10Selector).getVisibility());
        click(R.id.coins50);
        assertEquals(View.VISIBLE, main.findViewById(R.id.coins50Selector).getVisibility());
        // Selecting a chip shows only its own selector; every other selector stays invisible.
        for (int selector : new int[]{R.id.coins10Selector, R.id.coins500Selector, R.id.coins1kSelector, R.id.coins5kSelector}) {
            assertEquals(View.INVISIBLE, main.findViewById(selector).getVisibility());
        }
        click(R.id.coins10);
        click(R.id.tigerBoard);
        assertEquals("10", text(R.id.tigerCoins));
        assertEquals(20, Reuse.getInt(app, "uamount"));
        click(R.id.coins50);
        click(R.id.tigerBoard);
        assertEquals("60", text(R.id.tigerCoins));
        assertEquals(0, Reuse.getInt(app, "uamount"));
        assertEquals(70, Reuse.getInt(app, "ubonusamount"));
        assertEquals("70", text(R.id.userCoins));
    }

    @Test
    public void betsAreRefused() {
        // 40 main plus 20 bonus is 60, so one 50 bet fits but a second does not. After the first
        // bet, 10 is left across both balances.
        Reuse.setInt(app, "uamount", 40);
        Reuse.setInt(app, "ubonusamount", 20);
        launch();
        click(R.id.dragonBoard);
        assertEquals("Please Select A Chip.", ShadowToast.getTextOfLatestToast());
        click(R.id.coins50);
        click(R.id.dragonBoard);
        assertEquals("50", text(R.id.dragonCoins));
        // Once a board holds a bet, betting on any other board is refused.
        click(R.id.tieBoard);
        assertEquals("You can't bet on multiple board", ShadowToast.getTextOfLatestToast());
        click(R.id.dragonBoard);
        assertEquals("Insufficient Balance.", ShadowToast.getTextOfLatestToast());
        assertEquals("50", text(R.id.dragonCoins));
        assertEquals(10, Reuse.getInt(app, "ubonusamount") + Reuse.getInt(app, "uamount"));
    }

    @Test
    public void roundDealsCardsAndSettlesWithServer() throws Exception {
        launch();
        // The round must be in its betting phase before chips are placed.
        untilStatus("Play Time");
        click(R.id.coins50);
        click(R.id.tigerBoard);
        int timer = Integer.parseInt(text(R.id.timerText));
        int others = Integer.parseInt(text(R.id.dragonTotalCoins));
        // One second of looper time must lower the timer by one and raise the dragon total from
        // other coins.
        idle(1000);
        assertEquals(timer - 1, Integer.parseInt(text(R.id.timerText)));
        assertTrue(Integer.parseInt(text(R.id.dragonTotalCoins)) > others);

        // Where each flying coin copy lands as it leaves the window.
        List<String> landings = new ArrayList<>();
        ((ViewGroup) main.getWindow().getDecorView()).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                landings.add(child.getX() + "," + child.getY());
            }
        });
        // Five seconds after the result begins, the cards, trend and coin flights are expected to
        // be done.
        untilStatus("Result Time");
        idle(5000);
        int a = cardValue(R.id.cardA);
        int b = cardValue(R.id.cardB);
        // Tiger wins on the higher value and dragon on the lower, and equal values tie. For
        // example, 9 against 3 gives T.
        String winner = a > b ? "T" : a < b ? "D" : "Tie";
        assertEquals(winner, lastTrend());
        Set<String> receivers = new HashSet<>();
        // A tie pays both receivers. Each paid side is expected to take 20 coin landings, so a tie
        // means 40.
        if (a <= b) receivers.add(windowSpot(R.id.dragonChipReceiver));
        if (a >= b) receivers.add(windowSpot(R.id.tigerChipReceiver));
        assertEquals(20 * receivers.size(), landings.size());
        assertEquals(receivers, new HashSet<>(landings));

        // A 50 bet on tiger leaves 950. A win returns 100, giving 1050, while a loss or a tie
        // stays at 950.
        int expected = a > b ? 1050 : 950;
        // Waits until the server record shows the settled balance and the stored bonus is back at
        // 100. The screen must then show main plus that bonus.
        waitFor(() -> user.get("uamount").equals(expected) && Reuse.getInt(app, "ubonusamount") == 100);
        assertEquals(expected, Reuse.getInt(app, "uamount"));
        assertEquals(String.valueOf(expected + 100), text(R.id.userCoins));

        untilStatus("Play Time");
        // The next round must reset the tiger bet display to 0.
        assertEquals("0", text(R.id.tigerCoins));
    }

    @Test
    public void betsWaitForTheNextRoundOnceTheResultIsIn() {
        launch();
        untilStatus("Result Time");
        // 2.5 s into the result, a bet is ignored: the balance stays 1000 and the tiger count
        // stays hidden.
        idle(2500);
        click(R.id.coins50);
        click(R.id.tigerBoard);
        assertEquals(1000, Reuse.getInt(app, "uamount"));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.tigerCoins).getVisibility());
    }

    @Test
    public void leavingDuringTheResultRunsNothingLeftQueued() {
        launch();
        untilStatus("Result Time");
        // The screen is destroyed mid-result, then six seconds of queued work are run. The test
        // passes only if nothing throws.
        controller.pause().stop().destroy();
        idle(6000);
    }

    @Test
    public void settlementFollowsTheWinner() throws Exception {
        launch();
        // Each row is the forced card A, card B and the server balance expected after a 50 tiger
        // bet. 9 over 3 wins, 1000 − 50 + 100 = 1050. Then 3 under 9 loses, 1050 − 50 = 1000.
        int[][] rounds = {{9, 3, 1050}, {3, 9, 1000}};
        for (int[] round : rounds) {
            untilStatus("Play Time");
            // On a device a tick lands a little late, so the round's last tick reads 0.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            click(R.id.coins50);
            click(R.id.tigerBoard);
            set("cardARand", round[0]);
            set("cardBRand", round[1]);
            untilStatus("Result Time");
            idle(2500);
            // Both the server and the stored balance must reach the row's figure before the next
            // round is played.
            waitFor(() -> user.get("uamount").equals(round[2]));
            waitFor(() -> Reuse.getInt(app, "uamount") == round[2]);
        }
    }

    @Test
    public void tieBetRerollsATie() throws Exception {
        launch();
        click(R.id.coins10);
        boolean rerolled = false;
        // With a tie forced, a tie bet is expected to re-deal the cards. Up to three tries allow
        // for a re-deal that lands on 5 and 5 again.
        for (int i = 0; i < 3 && !rerolled; i++) {
            set("cardARand", 5);
            set("cardBRand", 5);
            click(R.id.tieBoard);
            rerolled = get("cardARand") != 5 || get("cardBRand") != 5;
        }
        assertTrue(rerolled);
        set("cardARand", 4);
        set("cardBRand", 5);
        // With unequal cards, a tie bet must leave them as they are.
        click(R.id.tieBoard);
        assertEquals(4, get("cardARand"));
    }

    @Test
    public void dealtValuesCoverAceToKing() throws Exception {
        launch();
        // Calls the private dealer directly 2000 times. Across both cards, all 13 values from 1 to
        // 13 must appear.
        Method deal = MainActivity.class.getDeclaredMethod("generateWinner");
        deal.setAccessible(true);
        Set<Integer> seen = new HashSet<>();
        for (int i = 0; i < 2000; i++) {
            deal.invoke(main);
            seen.add(get("cardARand"));
            seen.add(get("cardBRand"));
        }
        assertEquals(13, seen.size());
        assertTrue(seen.contains(1) && seen.contains(13));
    }

    @Test
    public void depositPopupForUserWithoutDeposit() {
        // A user with no deposit gets the popup at launch. Its deposit button opens chips, and
        // close dismisses it.
        Reuse.setInt(app, "udeposit", 0);
        launch();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        popup.findViewById(R.id.btn_deposit).performClick();
        assertEquals(ChipsActivity.class.getName(), nextScreen(main));
        popup.findViewById(R.id.btn_close).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void newPushTokenIsSentAndTopicSubscribed() throws Exception {
        // Finds the app's messaging service by the MESSAGING_EVENT action in the manifest rather
        // than by class name.
        ResolveInfo info = app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0).get(0);
        FirebaseMessagingService service = (FirebaseMessagingService)
                Robolectric.buildService(Class.forName(info.serviceInfo.name).asSubclass(Service.class)).create().get();
        // A new token sets the flag that the launch checks, so the server's record should end up
        // holding push-2.
        service.onNewToken("push-2");
        launch();
        waitFor(() -> "push-2".equals(user.get("firebase_token")));
        // With Google's service absent, Firebase keeps the subscription queued in its preferences.
        waitFor(() -> {
            // Looper time is advanced inside the check so that Firebase's queued work keeps
            // running between polls.
            idle(10);
            return app.getSharedPreferences("com.google.android.gms.appid", 0).getString("topic_operation_queue", "").contains("S!all");
        });
    }

    @Test
    public void failedPushTokenUploadIsOnlyLogged() throws Exception {
        // An HTTP server on a free local port answers every request with 503, and the app is
        // pointed at it.
        HttpServer down = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        down.createContext("/", exchange -> {
            exchange.sendResponseHeaders(503, 0);
            exchange.close();
        });
        down.start();
        System.setProperty("game.server.url", "http://127.0.0.1:" + down.getAddress().getPort());
        // With the flag set, launch tries to upload the token. The failure must only add a log
        // entry under the MainActivity tag, and the test passes once that appears without a crash.
        SavedData.IS_NEW_FIREBASE_TOKEN = true;
        launch();
        waitFor(() -> !ShadowLog.getLogsForTag("MainActivity").isEmpty());
        down.stop(0);
    }

    @Test
    public void soundsAreMutedWhileAway() throws Exception {
        launch();
        // The background player is read from a private field. Leaving for the profile must mute
        // it, and returning must restore full volume.
        MediaPlayer background = (MediaPlayer) field("gameBgSoundPlayer").get(main);
        assertTrue(shadowOf(background).isReallyPlaying());
        click(R.id.userImg);
        assertEquals(ProfileActivity.class.getName(), nextScreen(main));
        assertEquals(0f, shadowOf(background).getLeftVolume(), 0);
        controller.pause().stop().restart().start().resume();
        assertEquals(1f, shadowOf(background).getLeftVolume(), 0);
        click(R.id.btnAddCoins);
        assertEquals(ChipsActivity.class.getName(), nextScreen(main));
        // Leaving for chips must mute the coin-collect player too.
        assertEquals(0f, shadowOf((MediaPlayer) field("coinsCollectSoundPlayer").get(main)).getLeftVolume(), 0);
    }

    @Test
    public void secondBackWithinTwoSecondsExits() {
        launch();
        main.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        // After 2.1 s the first press no longer counts. The next press only warns again, and the
        // press after that finishes the screen.
        idle(2100);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    private void untilStatus(String status) {
        // Polls in 100 ms looper steps for up to 30 s of game time, then asserts the status was
        // reached.
        for (int i = 0; i < 300 && !status.equals(text(R.id.statusText)); i++) {
            idle(100);
        }
        assertEquals(status, text(R.id.statusText));
    }

    /** The view's place relative to the window's decor view. */
    private String windowSpot(int id) {
        // Subtracting the decor view's own window location gives a position in decor coordinates.
        // It is formatted as floats to match the getX/getY strings recorded for landings.
        int[] spot = new int[2];
        int[] origin = new int[2];
        main.findViewById(id).getLocationInWindow(spot);
        main.getWindow().getDecorView().getLocationInWindow(origin);
        return (float) (spot[0] - origin[0]) + "," + (float) (spot[1] - origin[1]);
    }

    private int cardValue(int id) {
        // The card image's resource name is "card" followed by its value, so card13 gives 13.
        int res = shadowOf(((ImageView) main.findViewById(id)).getDrawable()).getCreatedFromResId();
        assertNotNull(res);
        return Integer.parseInt(app.getResources().getResourceEntryName(res).substring("card".length()));
    }

    private String lastTrend() {
        RecyclerView trend = main.findViewById(R.id.trendRecyclerView);
        RecyclerView.Adapter adapter = trend.getAdapter();
        // The trend list holds 20 entries, and position 19 holds the latest result.
        assertEquals(20, adapter.getItemCount());
        RecyclerView.ViewHolder holder = adapter.createViewHolder(trend, 0);
        // Binds position 19 into a fresh holder whose item view is a TextView, and returns the
        // trend text it shows.
        adapter.bindViewHolder(holder, 19);
        return ((TextView) holder.itemView).getText().toString();
    }

    /**
     * Opens a private MainActivity field by name. get and set use it to read and write int fields
     * on the current screen.
     */
    private Field field(String name) throws Exception {
        Field f = MainActivity.class.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    private int get(String name) throws Exception {
        return field(name).getInt(main);
    }

    private void set(String name, int value) throws Exception {
        field(name).setInt(main, value);
    }
}
