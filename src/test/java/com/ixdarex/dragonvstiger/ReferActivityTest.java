/*
 * Checks the refer screen, which is built from stored values: the bonus in the title, the code
 * shown in upper case, the copy button filling the clipboard and the share button sending a
 * chooser with a text message. Each launch builds a fresh activity, so a value must be stored
 * before the launch that should show it.
 */
package com.ixdarex.dragonvstiger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.ixdarex.dragonvstiger.activities.ReferActivity;
import com.ixdarex.dragonvstiger.helper.Reuse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReferActivityTest extends AppTestBase {

    /**
     * Runs the activity through setup, so its views already hold the stored values when it
     * returns.
     */
    private ReferActivity launch() {
        return Robolectric.buildActivity(ReferActivity.class).setup().get();
    }

    private static String text(ReferActivity refer, int id) {
        return ((TextView) refer.findViewById(id)).getText().toString();
    }

    @Test
    public void showsCodeToCopyAndShare() {
        // Two bonuses are stored so the title shows which one applies: 50 for a plain user, 100
        // once isagent is 1.
        Reuse.setInt(app, "referbonus", 50);
        Reuse.setInt(app, "agentreferbonus", 100);
        Reuse.setString(app, "urefercode", "ab12cd34");
        Reuse.setString(app, "refermsg", "Join me and play.");
        ReferActivity refer = launch();
        assertEquals("Earn ₹50 Each", text(refer, R.id.refer_title));
        // The code is stored in lower case as ab12cd34, yet it is expected as AB12CD34 on screen,
        // on the clipboard and in the shared text.
        assertEquals("AB12CD34", text(refer, R.id.refer_code_text));

        refer.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("AB12CD34", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        refer.findViewById(R.id.btn_share).performClick();
        // The share click starts a chooser whose EXTRA_INTENT holds the SEND intent; its text is
        // checked for the stored message first, the store link next and the code last.
        Intent chooser = shadowOf(refer).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String message = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(message.startsWith("Join me and play."));
        assertTrue(message.contains("https://play.google.com/store/apps/details?id=" + app.getPackageName()));
        assertTrue(message.endsWith("Referral Code: AB12CD34"));

        // isagent is set after the first launch, so only the new launch reads it and shows 100.
        Reuse.setInt(app, "isagent", 1);
        assertEquals("Earn ₹100 Each", text(launch(), R.id.refer_title));
    }
}
