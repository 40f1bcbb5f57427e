/*
 * Checks under Robolectric that the profile, chips, withdraw and refer screens each finish when
 * either their own back button or the system back is used. Either way, each screen must queue the
 * same slide-out transition pair. Every screen and back method gets a freshly built activity, so
 * one case cannot leave the next already finishing.
 */
package com.ixdarex.dragonvstiger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.ixdarex.dragonvstiger.activities.ChipsActivity;
import com.ixdarex.dragonvstiger.activities.ProfileActivity;
import com.ixdarex.dragonvstiger.activities.ReferActivity;
import com.ixdarex.dragonvstiger.activities.WithdrawActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackTest extends AppTestBase {

    @Test
    public void backButtonAndSystemBackSlideOut() {
        for (Class<? extends Activity> screen : java.util.List.of(ProfileActivity.class, ChipsActivity.class,
                WithdrawActivity.class, ReferActivity.class)) {
            // True clicks the on-screen back button and false calls onBackPressed, so both exits
            // are held to the same expectations.
            for (boolean button : new boolean[]{true, false}) {
                Activity activity = Robolectric.buildActivity(screen).setup().get();
                if (button) {
                    activity.findViewById(R.id.btn_back).performClick();
                } else {
                    activity.onBackPressed();
                }
                assertTrue(screen.getSimpleName(), activity.isFinishing());
                // Robolectric records the resources passed to overridePendingTransition. Enter
                // must be slide_left_to_right and exit slide_out_right.
                assertEquals(R.anim.slide_left_to_right, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
                assertEquals(R.anim.slide_out_right, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
            }
        }
    }
}
