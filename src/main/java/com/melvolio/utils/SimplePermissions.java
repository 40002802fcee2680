package com.melvolio.utils;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Map;

/**
 * Asks for runtime permissions. register must run while the activity is being created, as from a
 * field initializer; request then asks and runs onGranted or onDenied (either may be null).
 */
public class SimplePermissions {

    private final ActivityResultLauncher<String[]> launcher;
    private Runnable onGranted, onDenied;

    private SimplePermissions(ComponentActivity activity) {
        launcher = activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                this::onResult);
    }

    public static SimplePermissions register(ComponentActivity activity) {
        return new SimplePermissions(activity);
    }

    public void request(String[] permissions, Runnable onGranted, Runnable onDenied) {
        this.onGranted = onGranted;
        this.onDenied = onDenied;
        launcher.launch(permissions);
    }

    private void onResult(Map<String, Boolean> results) {
        Runnable callback = results.containsValue(false) ? onDenied : onGranted;
        if (callback != null) {
            callback.run();
        }
    }
}
