/*
 * Tests the withdraw screen for a signed-in user, with withdraw limits of 100 to 500 stored before
 * launch. Choosing a payment method changes the details hint. A valid request reaches the server
 * and updates the balance shown. Bad input is stopped in a fixed order before any request is sent.
 * The @Before method builds a fresh activity for each test, and submit fills both fields before
 * clicking, so each check reads the error or toast that click produced.
 */
package com.ixdarex.dragonvstiger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ixdarex.dragonvstiger.activities.WithdrawActivity;
import com.ixdarex.dragonvstiger.helper.Reuse;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest extends AppTestBase {

    private Map<String, Object> user;
    /**
     * Built anew for each test by userWithBalance, together with the two fields read from it.
     */
    private WithdrawActivity withdraw;
    private EditText details;
    private EditText amount;

    @Before
    public void userWithBalance() {
        user = signedInUser(1000, 500);
        // Stored before the build so the launch can see them; 100 and 500 are the bounds the
        // amounts below are chosen around.
        Reuse.setInt(app, "min_withdraw_limit", 100);
        Reuse.setInt(app, "max_withdraw_limit", 500);
        withdraw = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        details = withdraw.findViewById(R.id.edit_text_1);
        amount = withdraw.findViewById(R.id.edit_text_2);
    }

    private void submit(String detailsText, String amountText) {
        details.setText(detailsText);
        amount.setText(amountText);
        withdraw.findViewById(R.id.btn_withdraw).performClick();
    }

    @Test
    public void methodChosenIsSentAndServerBalanceShown() throws Exception {
        assertEquals("1000", ((TextView) withdraw.findViewById(R.id.user_coins)).getText().toString());
        int[] radios = {R.id.paytmRadio, R.id.phonePeRadio, R.id.googlePayRadio, R.id.upiRadio};
        String[] hints = {"Enter PayTm Number", "Enter PhonePe Number", "Enter Google Pay Number", "Enter UPI Address"};
        // Checking each radio in turn must swap the details hint to that method's text, in the
        // order the two arrays share.
        for (int i = 0; i < radios.length; i++) {
            ((RadioButton) withdraw.findViewById(radios[i])).setChecked(true);
            assertEquals(hints[i], details.getHint().toString());
        }
        ((RadioButton) withdraw.findViewById(R.id.googlePayRadio)).setChecked(true);
        // 300 lies within 100 to 500 and below the 1000 shown, so it is accepted: the balance
        // becomes 1000 - 300 = 700 and the redeemed total becomes 300.
        submit("9876543210", "300");
        // The reply is awaited by polling the stored uamount until it reaches 700, before the
        // screen and server records are read.
        waitFor(() -> Reuse.getInt(app, "uamount") == 700);
        assertEquals("700", ((TextView) withdraw.findViewById(R.id.user_coins)).getText().toString());
        assertEquals(300, Reuse.getInt(app, "uredeem"));
        assertEquals("Google Pay", server.withdrawals.get(0).get("p_method"));
        assertEquals("9876543210", server.withdrawals.get(0).get("p_details"));
        assertEquals("Withdraw request submitted.", ShadowToast.getTextOfLatestToast());
        // After success the amount field is expected to be emptied.
        assertEquals("", amount.getText().toString());
    }

    @Test
    public void requestsAreCheckedInOrder() {
        // Details are checked first: with both fields empty, only the details error is expected.
        submit("", "");
        assertEquals("Please enter payment details!", String.valueOf(details.getError()));
        submit("upi@bank", "");
        assertEquals("Please enter amount!", String.valueOf(amount.getError()));
        // 9999999999 is above Java's int maximum of 2147483647, and the expected message is the
        // invalid-number error, not a limit toast.
        submit("upi@bank", "9999999999");
        assertEquals("Invalid amount! Please enter a valid number.", String.valueOf(amount.getError()));
        // Balance is checked before the limits: 2000 exceeds both the 1000 balance and the 500
        // maximum, yet the balance toast is expected. Then 600 exceeds 500 and 99 falls below 100.
        String[][] cases = {{"2000", "Insufficient Balance!"}, {"600", "You cannot withdraw more than 500"},
                {"99", "You cannot withdraw less than 100"}};
        for (String[] c : cases) {
            submit("upi@bank", c[0]);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        // A zero deposit blocks an otherwise valid 200. Restoring 500 lets the same request go on
        // to the network check.
        Reuse.setInt(app, "udeposit", 0);
        submit("upi@bank", "200");
        assertEquals("First Deposit Required For Withdraw!", ShadowToast.getTextOfLatestToast());
        Reuse.setInt(app, "udeposit", 500);
        // With no active network the no-internet dialog must show, and no withdrawal may reach the
        // server.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        submit("upi@bank", "200");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.msg_no_internet), ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertTrue(server.withdrawals.isEmpty());
    }
}
