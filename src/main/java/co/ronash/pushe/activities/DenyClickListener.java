/*
 * Sends response 0, the deny answer, when the access dialog's cancel button is tapped.
 */
package co.ronash.pushe.activities;

import android.view.View;

class DenyClickListener implements View.OnClickListener {
    final RequestAccessDialogTask task;

    DenyClickListener(RequestAccessDialogTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        task.activity.sendResponse(0);
    }
}
