/*
 * Treats cancelling the access dialog, for example with the back key, as response -1, the same as
 * the close icon.
 */
package co.ronash.pushe.activities;

import android.content.DialogInterface;

class RequestCancelListener implements DialogInterface.OnCancelListener {
    final RequestAccessDialogTask task;

    RequestCancelListener(RequestAccessDialogTask task) {
        this.task = task;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        task.activity.sendResponse(-1);
    }
}
