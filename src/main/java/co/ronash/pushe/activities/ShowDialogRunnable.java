/*
 * Creates the popup dialog from the finished builder on the UI thread, shows it, and stores it on
 * the activity so ActionClickListener can dismiss it.
 */
package co.ronash.pushe.activities;

import android.app.AlertDialog;

class ShowDialogRunnable implements Runnable {
    final PopupDialogTask task;
    final AlertDialog.Builder builder;

    ShowDialogRunnable(PopupDialogTask task, AlertDialog.Builder builder) {
        this.task = task;
        this.builder = builder;
    }

    @Override
    public void run() {
        task.activity.dialog = builder.create();
        task.activity.dialog.show();
    }
}
