/*
 * Lets a signed-in user buy chips. A grid of preset amounts fills the amount field, and the Add
 * Cash button checks the entered amount against the stored min and max deposit limits before
 * posting it to the deposit endpoint. On success the server's payment link is opened outside the
 * app and a flag is set. When the activity next resumes, it clears the flag, asks the server for
 * fresh user data, stores the returned balances and redraws the coin display.
 */
package com.ixdarex.dragonvstiger.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.ixdarex.dragonvstiger.adapters.ChipsPriceAdapter;
import com.ixdarex.dragonvstiger.api.Api;
import com.ixdarex.dragonvstiger.api.IxdaRexJsonObjRequest;
import com.ixdarex.dragonvstiger.databinding.ActivityChipsBinding;
import com.ixdarex.dragonvstiger.helper.AppClass;
import com.ixdarex.dragonvstiger.helper.Reuse;
import com.ixdarex.dragonvstiger.models.ChipsPriceModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ChipsActivity extends AppCompatActivity {

    /**
     * Used as both the log tag and the Volley request tag, so onStop cancels exactly the requests
     * this screen queued.
     */
    private final String TAG = "ChipsActivity";
    ActivityChipsBinding binding;
    private ChipsPriceAdapter priceAdapter;
    private ArrayList<ChipsPriceModel> modelArrayList;

    /**
     * Set by the deposit response and read in onResume. It is a plain field, so a recreated
     * activity starts with it false.
     */
    private boolean isBackFromPaymentLink = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChipsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Reuse.setFullScreen(ChipsActivity.this);
        loadPrices();
        init();
        binding.btnAddCash.setOnClickListener(v -> {
            String amountString = binding.amountEditText.getText().toString().trim();
            if (TextUtils.isEmpty(amountString)) {
                binding.amountEditText.setError("Please Enter Amount.");
                binding.amountEditText.requestFocus();
            } else {
                try {
                    // Text like "12.5", or a value past Integer.MAX_VALUE such as "3000000000",
                    // throws here and lands in the catch. A negative number parses and is then
                    // rejected by the minimum check whenever that limit is above it.
                    int amount = Integer.parseInt(amountString);
                    // Limits are read from storage on each click. With a min of 200 and a max of
                    // 20000, 150 shows the minimum error, 25000 the maximum error, and 500 is
                    // sent.
                    if (amount < Reuse.getInt(this, "min_deposit_limit")) {
                        binding.amountEditText.setError("You cannot Add less than " + Reuse.getInt(this, "min_deposit_limit"));
                        binding.amountEditText.requestFocus();
                    } else if (amount > Reuse.getInt(this, "max_deposit_limit")) {
                        binding.amountEditText.setError("You cannot Add more than " + Reuse.getInt(this, "max_deposit_limit"));
                        binding.amountEditText.requestFocus();
                    } else {
                        sendDepositRequest(amount);
                    }
                } catch (NumberFormatException e) {
                    binding.amountEditText.setError("Invalid input. Please enter a valid number.");
                    binding.amountEditText.requestFocus();
                }

            }

        });

    }

    private void init() {
        binding.btnBack.setOnClickListener(v -> {
            onBackPressed();
            Reuse.backPressedAnim(ChipsActivity.this);
        });
    }

    private void loadPrices() {
        modelArrayList = new ArrayList<>();
        // Preset amounts only fill the text field, so they pass through the same limit checks as
        // typed input when Add Cash is pressed.
        modelArrayList.add(new ChipsPriceModel(200));
        modelArrayList.add(new ChipsPriceModel(500));
        modelArrayList.add(new ChipsPriceModel(1000));
        modelArrayList.add(new ChipsPriceModel(5000));
        modelArrayList.add(new ChipsPriceModel(10000));
        modelArrayList.add(new ChipsPriceModel(20000));
        priceAdapter = new ChipsPriceAdapter(ChipsActivity.this, modelArrayList);
        binding.gridView.setAdapter(priceAdapter);

        priceAdapter.setOnPriceItemClickListener(price -> binding.amountEditText.setText(String.valueOf(price)));
    }

    private void sendDepositRequest(int amount) {
        JSONObject jsonObject = new JSONObject();
        try {
            Map<String, Object> tokenBody = new HashMap<>();
            tokenBody.put("user_id", Reuse.getString(this, "uuid"));
            tokenBody.put("amount", amount); // Use the amount from user input
            // The user id and amount travel inside the token built by Reuse.sendTokenData, not as
            // plain fields. If building it throws, the request is still queued with an empty body.
            jsonObject.put("token", Reuse.sendTokenData(tokenBody, 30L));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        IxdaRexJsonObjRequest jsonObjectRequest = new IxdaRexJsonObjRequest(Request.Method.POST, Api.DepositApi,
                jsonObject, response -> {
            try {
                // Any status other than "1" only shows the server message and leaves the flag
                // false, so the next resume does not refresh.
                if (response.getString("status").equalsIgnoreCase("1")) {
                    Reuse.openExternalUrl(ChipsActivity.this, response.getString("payment_link"));
                    // Set only after the link is opened, so the next onResume (the user coming back
                    // from the browser) triggers refreshUserData once.
                    isBackFromPaymentLink = true; // when user navigate to payment link set the link open true
                } else {
                    Reuse.showSuccessResponse(TAG, response.getString("message"), this);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> Reuse.showErrorResponse(TAG, error, this));
        AppClass.getInstance(ChipsActivity.this).addToRequestQueue(jsonObjectRequest, TAG);
    }

    /**
     * Updates the coin display first, then storage, one field at a time. A missing udeposit or
     * uredeem still leaves the new coin amounts displayed and saved.
     */
    private void saveUserInfo(JSONObject jsonObject) {
        try {
            int uamount = jsonObject.getInt("uamount");
            int ubonusamount = jsonObject.getInt("ubonusamount");
            Reuse.setUserCoins(uamount, ubonusamount, binding.userCoins);
            Reuse.setInt(ChipsActivity.this, "uamount", uamount);
            Reuse.setInt(ChipsActivity.this, "ubonusamount", ubonusamount);
            Reuse.setInt(ChipsActivity.this, "udeposit", jsonObject.getInt("udeposit"));
            Reuse.setInt(ChipsActivity.this, "uredeem", jsonObject.getInt("uredeem"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void refreshUserData() {
        JSONObject jsonObject = new JSONObject();
        try {
            Map<String, Object> tokenBody = new HashMap<>();
            tokenBody.put("user_id", Reuse.getString(this, "uuid"));
            jsonObject.put("token", Reuse.sendTokenData(tokenBody, 30L));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        IxdaRexJsonObjRequest jsonObjectRequest = new IxdaRexJsonObjRequest(Request.Method.POST, Api.RefreshUserDataApi,
                jsonObject, response -> {
            try {
                String tokenDataString = response.getString("token");
                Log.e(TAG, "Server Token Data: " + Reuse.getTokenData(tokenDataString, "user_data"));
                saveUserInfo(Reuse.getTokenData(tokenDataString, "user_data")); // save user coins
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> Reuse.showErrorResponse(TAG, error, this));
        AppClass.getInstance(ChipsActivity.this).addToRequestQueue(jsonObjectRequest, TAG);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Reuse.backPressedAnim(ChipsActivity.this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Shows the cached balances at once; they change only when a refresh reply arrives after a
        // payment.
        Reuse.setUserCoins(Reuse.getInt(this, "uamount"), Reuse.getInt(this, "ubonusamount"), binding.userCoins);
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Also cancels a refresh started in onResume. Because the flag is already cleared by then,
        // a refresh cut off this way is not retried.
        AppClass.getInstance(ChipsActivity.this).cancelPendingRequests(TAG);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (isBackFromPaymentLink) {
            // Clearing the flag before the request means one return from the browser causes one
            // refresh, and the amount field is emptied for the next deposit.
            isBackFromPaymentLink = false;
            refreshUserData();
            binding.amountEditText.setText("");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
