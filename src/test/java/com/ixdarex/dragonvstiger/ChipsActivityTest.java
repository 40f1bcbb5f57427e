/*
 * Drives the deposit screen against the local game server. Tapping a price tile fills the amount,
 * the add-cash button opens a payment link, and resuming the screen afterwards pulls the user's
 * balance from the server. Setup signs in a user with zero balance and zero deposit, a 100 bonus
 * and a 100 to 50000 deposit range. Every test relies on these figures for its expected values.
 */
package com.ixdarex.dragonvstiger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.ixdarex.dragonvstiger.activities.ChipsActivity;
import com.ixdarex.dragonvstiger.helper.Reuse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ChipsActivityTest extends AppTestBase {

    private ActivityController<ChipsActivity> controller;
    private ChipsActivity chips;
    private EditText amount;

    @Before
    public void openDepositScreen() {
        signedInUser(0, 0);
        Reuse.setInt(app, "ubonusamount", 100);
        Reuse.setInt(app, "min_deposit_limit", 100);
        Reuse.setInt(app, "max_deposit_limit", 50000);
        // setup() runs create, start and resume, so the screen has already read the stored limits
        // and balance before any test body runs.
        controller = Robolectric.buildActivity(ChipsActivity.class).setup();
        chips = controller.get();
        amount = chips.findViewById(R.id.amountEditText);
    }

    @Test
    public void depositOpensPaymentAndRefreshesOnReturn() throws Exception {
        GridView grid = chips.findViewById(R.id.gridView);
        // Builds the third tile straight from the adapter. Clicking its price view is expected to
        // fill in 1000.
        View tile = grid.getAdapter().getView(2, null, grid);
        tile.findViewById(R.id.price).performClick();
        assertEquals("1000", amount.getText().toString());
        chips.findViewById(R.id.btn_add_cash).performClick();
        // The payment intent is waited for rather than read at once, because it is started only
        // after the server replies.
        waitFor(() -> shadowOf(chips).peekNextStartedActivity() != null);
        Intent payment = shadowOf(chips).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, payment.getAction());

        // The refresh on return brings the server's balance in place of the stored one.
        Reuse.setInt(app, "uamount", 7);
        // Tells the server the payment behind this link was paid. The refresh then expects a
        // balance of 1000 and a deposit of 1000.
        server.markPaid(payment.getDataString());
        // Pausing and resuming triggers the refresh. The stored 7 must then be replaced, giving
        // 1000 main plus 100 bonus shown as 1100, with the amount field cleared.
        controller.pause().resume();
        waitFor(() -> Reuse.getInt(app, "uamount") == 1000);
        assertEquals("", amount.getText().toString());
        assertEquals(1000, Reuse.getInt(app, "udeposit"));
        assertEquals("1100", ((TextView) chips.findViewById(R.id.user_coins)).getText().toString());
    }

    @Test
    public void refreshRefusedForUnknownUserKeepsStoredBalance() throws Exception {
        amount.setText("500");
        chips.findViewById(R.id.btn_add_cash).performClick();
        waitFor(() -> shadowOf(chips).peekNextStartedActivity() != null);
        // Emptying the server's users makes it refuse the refresh. The stored main balance of 0
        // plus the bonus of 100 must therefore still read 100.
        server.users.clear();
        controller.pause().resume();
        // No visible change marks completion, so the looper simply runs long enough for the
        // refusal to be handled.
        letRepliesArrive();
        assertEquals("100", ((TextView) chips.findViewById(R.id.user_coins)).getText().toString());
    }

    @Test
    public void invalidAmountsAreRefused() {
        // Each pair is an input and its expected field error: empty, below the 100 minimum, above
        // the 50000 maximum, and 2147483648, one past the largest int.
        String[][] cases = {{"", "Please Enter Amount."}, {"99", "You cannot Add less than 100"},
                {"50001", "You cannot Add more than 50000"}, {"2147483648", "Invalid input. Please enter a valid number."}};
        for (String[] c : cases) {
            amount.setText(c[0]);
            chips.findViewById(R.id.btn_add_cash).performClick();
            assertEquals(c[1], String.valueOf(amount.getError()));
        }
        // None of the cases may reach the payment step.
        assertNull(shadowOf(chips).getNextStartedActivity());
    }
}
