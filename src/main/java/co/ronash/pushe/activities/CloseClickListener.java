/*
 * Sends response -1 when the access dialog's close icon is tapped, the same code that cancelling
 * sends.
 */
package co.ronash.pushe.activities;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final RequestAccessDialogTask task;

    CloseClickListener(RequestAccessDialogTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        task.activity.sendResponse(-1);
    }
}
