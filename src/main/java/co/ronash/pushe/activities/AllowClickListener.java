/*
 * Sends response 1, the allow answer, when the access dialog's OK button is tapped.
 */
package co.ronash.pushe.activities;

import android.view.View;

class AllowClickListener implements View.OnClickListener {
    final RequestAccessDialogTask task;

    AllowClickListener(RequestAccessDialogTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        task.activity.sendResponse(1);
    }
}
