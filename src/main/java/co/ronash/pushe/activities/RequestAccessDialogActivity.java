/*
 * Asks the user for access and reports the answer. onCreate reads five display strings from the
 * intent and queues RequestAccessDialogTask, whose listeners call sendResponse with 1 for allow, 0
 * for deny and -1 for close or cancel. sendResponse stores the answer, adds device identifiers on
 * allow and sends an event.
 */
package co.ronash.pushe.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import co.ronash.pushe.Constants;
import co.ronash.pushe.device.DeviceIds;
import co.ronash.pushe.net.EventStore;
import co.ronash.pushe.util.storage.PreferenceStore;
import co.ronash.pushe.task.IntentBuilder;
import co.ronash.pushe.notification.Pack;

public class RequestAccessDialogActivity extends Activity {
    /**
     * Set to true by ShowRequestDialogRunnable once the dialog is shown.
     */
    boolean answered = false;

    String title;
    String content;
    String imageUrl;
    String okLabel;
    String cancelLabel;

    AlertDialog dialog = null;

    private void loadContent() {
        IntentBuilder.getInstance(this).submit(new RequestAccessDialogTask(this, this));
    }

    final void sendResponse(int response) {
        // The stored default -1 means nothing is stored yet. A stored 0 or 1 is never replaced by
        // -1: stored 1 with response -1 keeps 1, while stored -1 with response 0 saves 0.
        if (PreferenceStore.getInstance(this).getInt(Constants.get(""), -1) >= 0 && response >= 0
                || PreferenceStore.getInstance(this).getInt(Constants.get(""), -1) < 0)
            PreferenceStore.getInstance(this).putInt(Constants.get(""), response);

        answered = false;

        Pack data = new Pack();

        String message;
        if (response == 1) {
            message = Constants.get("");

            DeviceIds deviceIds = new DeviceIds(this);

            String imei = deviceIds.getImei();
            if (imei != null && !imei.isEmpty())
                data.putString(Constants.get(""), imei);

            String android_id = deviceIds.getAndroidId();
            // The Android ID is skipped when it is empty or equal to the IMEI.
            if (android_id != null && !android_id.isEmpty() && !android_id.equals(imei))
                data.putString(Constants.get(""), android_id);

        } else {
            message = (response == 0) ?
                    Constants.get("") : Constants.get("");
        }

        data.putString(Constants.get(""), message);

        EventStore.getInstance(getApplicationContext()).sendMessage(Constants.get(""), data);

        // dialog has been set by ShowRequestDialogRunnable, since each caller shown is a listener
        // of that dialog.
        dialog.dismiss();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An exception while reading leaves the remaining fields null.
        try {
            title = getIntent().getStringExtra(Constants.get(""));
            content = getIntent().getStringExtra(Constants.get(""));
            imageUrl = getIntent().getStringExtra(Constants.get(""));
            okLabel = getIntent().getStringExtra(Constants.get(""));
            cancelLabel = getIntent().getStringExtra(Constants.get(""));
        } catch (Exception ignored) {
        }

        if (!answered)
            loadContent();
    }
}
