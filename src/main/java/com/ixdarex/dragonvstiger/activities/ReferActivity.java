/*
 * Shows the referral reward and the user's referral code from stored values, and lets the user
 * copy the code or share it with a message through the system share sheet. Nothing is sent to a
 * server here.
 */
package com.ixdarex.dragonvstiger.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ixdarex.dragonvstiger.databinding.ActivityReferBinding;
import com.ixdarex.dragonvstiger.helper.Reuse;

public class ReferActivity extends AppCompatActivity {

    ActivityReferBinding binding;
    private final String TAG = "ReferActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReferBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Reuse.setFullScreen(ReferActivity.this);
        init();
    }

    private void init() {

        binding.btnBack.setOnClickListener(v -> {
            onBackPressed();
            Reuse.backPressedAnim(ReferActivity.this);
        });
        // Agents, marked by a stored "isagent" of exactly 1, see "agentreferbonus"; any other
        // value shows "referbonus". For example, isagent 1 with agentreferbonus 50 gives "Earn ₹50
        // Each".
        if (Reuse.getInt(ReferActivity.this, "isagent") == 1)
            binding.referTitle.setText(String.format("Earn ₹%s Each", Reuse.getInt(ReferActivity.this, "agentreferbonus")));
        else
            binding.referTitle.setText(String.format("Earn ₹%s Each", Reuse.getInt(ReferActivity.this, "referbonus")));
        // The code is shown in upper case. The copy button reads it back from this view, and the
        // share text upper-cases the stored value again, so both match what is displayed.
        binding.referCodeText.setText(Reuse.getString(ReferActivity.this, "urefercode").toUpperCase());

        binding.btnCopy.setOnClickListener(v -> {
            String text = binding.referCodeText.getText().toString();
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText("text", text.toUpperCase());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(ReferActivity.this, "Copied! ", Toast.LENGTH_SHORT).show();
        });

        binding.btnShare.setOnClickListener(v -> {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            // The shared text joins the stored "refermsg", a store link built from this app's
            // package name, and the referral code, separated by line breaks.
            String uRefer = Reuse.getString(ReferActivity.this, "refermsg") + " \n\nDownload Link: https://play.google.com/store/apps/details?id=" + getPackageName() + " \nReferral Code: " + Reuse.getString(ReferActivity.this, "urefercode").toUpperCase();
            sharingIntent.putExtra(Intent.EXTRA_TEXT, uRefer);
            startActivity(Intent.createChooser(sharingIntent, "Share"));
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Reuse.backPressedAnim(ReferActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }

}
