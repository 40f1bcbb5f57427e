package com.ixdarex.dragonvstiger.helper;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.DrawableRes;

public class PermissionUtils {

    /**
     * Asks for the permissions. When all are granted onGranted runs; otherwise, if showSettingsDialog
     * is set, a dialog with the icon, title and message offers the settings button, which runs
     * settingsAction. Must be called before the activity is started.
     */
    public static void requestPermissions(ComponentActivity activity, String[] permissions, boolean showSettingsDialog,
                                          @DrawableRes int icon, String title, String message, String settingsButtonText,
                                          Runnable settingsAction, Runnable onGranted) {
        activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            if (!result.containsValue(false)) {
                onGranted.run();
            } else if (showSettingsDialog) {
                Reuse.showCustomDialog(activity, icon, title, message, settingsButtonText, settingsAction);
            }
        }).launch(permissions);
    }
}
