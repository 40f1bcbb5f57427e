/*
 * Lets the user ask for a payout. A radio group picks the payment method and sets the hint, and
 * two fields take the payment details and the amount. The button checks these locally against the
 * stored balance, limits and deposit total before posting. The request carries the user id,
 * method, details and amount in one encoded "token" field. A reply with status "1" updates the
 * shown and stored balance and clears the form, and its message is shown in every case.
 */
package com.ixdarex.dragonvstiger.activities;

import android.os.Bundle;
import android.text.InputType;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.ixdarex.dragonvstiger.api.Api;
import com.ixdarex.dragonvstiger.api.IxdaRexJsonObjRequest;
import com.ixdarex.dragonvstiger.databinding.ActivityWithdrawBinding;
import com.ixdarex.dragonvstiger.helper.AppClass;
import com.ixdarex.dragonvstiger.helper.Reuse;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawActivity extends AppCompatActivity {

    ActivityWithdrawBinding binding;
    private final String TAG = "WithdrawActivity";
    /**
     * Starts as "UPI", so a withdrawal sent without touching the radio group goes out as UPI; the
     * listener below is the only place that changes it.
     */
    private String paymentMethod = "UPI";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWithdrawBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Reuse.setFullScreen(WithdrawActivity.this);
        init();
    }

    private void init() {
        binding.btnBack.setOnClickListener(v -> {
            onBackPressed();
            Reuse.backPressedAnim(WithdrawActivity.this);
        });
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton radioButton = group.findViewById(checkedId);
            // Only the newly checked button counts. The four buttons map to fixed method names
            // that are sent as p_method, and an unmatched button leaves the previous method.
            if (radioButton.isChecked()) {
                if (radioButton == binding.upiRadio) {
                    binding.editText1.setHint("Enter UPI Address");
                    paymentMethod = "UPI";
                } else if (radioButton == binding.paytmRadio) {
                    binding.editText1.setHint("Enter PayTm Number");
                    paymentMethod = "PayTm";
                } else if (radioButton == binding.phonePeRadio) {
                    binding.editText1.setHint("Enter PhonePe Number");
                    paymentMethod = "PhonePe";
                } else if (radioButton == binding.googlePayRadio) {
                    binding.editText1.setHint("Enter Google Pay Number");
                    paymentMethod = "Google Pay";
                }
            }
        });
        binding.editText1.setInputType(InputType.TYPE_CLASS_TEXT);
        // Numeric input limits the amount field to digits, yet a value too long for an int still
        // fails parsing and is caught below.
        binding.editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.btnWithdraw.setOnClickListener(v -> {
            final String details = binding.editText1.getText().toString();
            final String amountText = binding.editText2.getText().toString();
            // Checks run in a fixed order and stop at the first failure: details, amount present,
            // parse, balance, maximum, minimum, deposit, network. For example, with uamount 500,
            // max 1000 and min 100, an amount of 50 passes the balance and maximum tests and is
            // refused by the minimum.
            if (details.isEmpty()) {
                binding.editText1.setError("Please enter payment details!");
                binding.editText1.requestFocus();
            } else if (amountText.isEmpty()) {
                binding.editText2.setError("Please enter amount!");
                binding.editText2.requestFocus();
            } else {
                try {
                    final int amount = Integer.parseInt(amountText);
                    // Compared with "uamount" only; the separately stored bonus amount is not
                    // counted toward the balance here.
                    if (amount > Reuse.getInt(WithdrawActivity.this, "uamount")) {
                        Toast.makeText(WithdrawActivity.this, "Insufficient Balance!", Toast.LENGTH_SHORT).show();
                    } else if (amount > Reuse.getInt(WithdrawActivity.this, "max_withdraw_limit")) {
                        Toast.makeText(WithdrawActivity.this, "You cannot withdraw more than " + Reuse.getInt(WithdrawActivity.this, "max_withdraw_limit"), Toast.LENGTH_SHORT).show();
                    } else if (amount < Reuse.getInt(WithdrawActivity.this, "min_withdraw_limit")) {
                        Toast.makeText(WithdrawActivity.this, "You cannot withdraw less than " + Reuse.getInt(WithdrawActivity.this, "min_withdraw_limit"), Toast.LENGTH_SHORT).show();
                    } else if (Reuse.getInt(WithdrawActivity.this, "udeposit") == 0) {
                        Toast.makeText(WithdrawActivity.this, "First Deposit Required For Withdraw!", Toast.LENGTH_SHORT).show();
                    } else if (Reuse.isNetworkConnected(WithdrawActivity.this)) {
                        withdrawUserCoins(paymentMethod, details, amount);
                    } else Reuse.showNoInternetDialog(WithdrawActivity.this);

                } catch (NumberFormatException e) {
                    // Also reached for an amount such as 99999999999 that exceeds int range.
                    binding.editText2.setError("Invalid amount! Please enter a valid number.");
                }
            }
        });
    }

    /**
     * Everything the server needs goes into one map encoded by sendTokenData into the "token"
     * field. A JSONException is only printed, and the request is still queued.
     */
    private void withdrawUserCoins(String pMethod, String pDetails, int amount) {
        JSONObject params = new JSONObject();
        try {
            Map<String, Object> tokenData = new HashMap<>();
            tokenData.put("user_id", Reuse.getString(WithdrawActivity.this, "uuid"));
            tokenData.put("p_method", pMethod);
            tokenData.put("p_details", pDetails);
            tokenData.put("w_amount", amount);
            params.put("token", Reuse.sendTokenData(tokenData, 30));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        IxdaRexJsonObjRequest ixdaRexRequest = new IxdaRexJsonObjRequest(Request.Method.POST, Api.WithdrawApi, params, response -> {
            try {
                // Only status "1" changes state: the reply's user_amount and user_redeem_amount
                // replace the shown coins and the stored "uamount" and "uredeem", and both fields
                // are cleared. Any other status leaves the form filled.
                if (response.getString("status").equalsIgnoreCase("1")) {
                    final int user_amount = response.getInt("user_amount");
                    final int user_redeem_amount = response.getInt("user_redeem_amount");
                    binding.userCoins.setText(String.valueOf(user_amount));
                    Reuse.setInt(WithdrawActivity.this, "uamount", user_amount);
                    Reuse.setInt(WithdrawActivity.this, "uredeem", user_redeem_amount);
                    binding.editText1.setText("");
                    binding.editText2.setText("");

                }
                // Shown for any status, so a refusal message from the server reaches the user too;
                // a missing "message" only prints the exception.
                Reuse.showSuccessResponse(TAG, response.getString("message"), WithdrawActivity.this);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> Reuse.showErrorResponse(TAG, error, WithdrawActivity.this));
        AppClass.getInstance(WithdrawActivity.this).addToRequestQueue(ixdaRexRequest, TAG);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Reuse.backPressedAnim(WithdrawActivity.this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Shows the stored balance on every start, so a value updated after a withdrawal or on
        // another screen is redrawn on return.
        binding.userCoins.setText(String.valueOf(Reuse.getInt(WithdrawActivity.this, "uamount")));
    }

    @Override
    protected void onStop() {
        super.onStop();
        AppClass.getInstance(WithdrawActivity.this).cancelPendingRequests(TAG);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }

}
