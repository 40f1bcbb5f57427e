package com.ixdarex.dragonvstiger;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.ixdarex.dragonvstiger.helper.Reuse;
import com.ixdarex.dragonvstiger.storage.SavedData;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.function.BooleanSupplier;

import gameserver.GameServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the stand-in game server and points the app at it, as the host would.
 */
public abstract class AppTestBase {

    protected GameServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        server = new GameServer();
        System.setProperty("game.server.url", server.start());
        app = RuntimeEnvironment.getApplication();
    }

    /** Each test is a fresh process: what lives in statics goes with it. */
    @After
    public void stopServer() throws Exception {
        server.stop();
        FirebaseApp.clearInstancesForTest();
        Method topics = Class.forName("com.google.firebase.messaging.TopicsStore").getDeclaredMethod("clearCaches");
        topics.setAccessible(true);
        topics.invoke(null);
        SavedData.IS_NEW_FIREBASE_TOKEN = false;
    }

    /** A signed-in user whose balance and deposit the server and the app agree on. */
    protected Map<String, Object> signedInUser(int amount, int deposit) {
        Map<String, Object> user = server.newUser("Ann", "", "");
        user.put("uamount", amount);
        user.put("udeposit", deposit);
        Reuse.setString(app, "uuid", (String) user.get("uuid"));
        Reuse.setInt(app, "uamount", amount);
        Reuse.setInt(app, "udeposit", deposit);
        return user;
    }

    /** Runs the main looper until the condition holds, letting network replies arrive. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.nanoTime() + 10_000_000_000L;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.nanoTime() < end);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs the main looper for half a second, so the local server's replies arrive and are handled. */
    protected static void letRepliesArrive() throws InterruptedException {
        long end = System.nanoTime() + 500_000_000L;
        waitFor(() -> System.nanoTime() > end);
    }

    /** The class name of the next screen the activity started, or null. */
    protected static String nextScreen(Activity activity) {
        android.content.Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    /** Finds a view in the tree that shows the text. */
    protected static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
