/*
 * Creates and shows the access dialog on the UI thread and stores it for sendResponse to dismiss.
 * It then sets answered, the flag onCreate checks before queuing the dialog.
 */
package co.ronash.pushe.activities;

import android.app.AlertDialog;

class ShowRequestDialogRunnable implements Runnable {
    final RequestAccessDialogTask task;
    final AlertDialog.Builder builder;

    ShowRequestDialogRunnable(RequestAccessDialogTask task, AlertDialog.Builder builder) {
        this.task = task;
        this.builder = builder;
    }

    @Override
    public void run() {
        task.activity.dialog = builder.create();
        task.activity.dialog.show();
        task.activity.answered = true;
    }
}
