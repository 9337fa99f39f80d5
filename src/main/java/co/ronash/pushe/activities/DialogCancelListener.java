/*
 * On cancel, for example with the back key, clears the showing flag and finishes the activity
 * without sending inputs or running any action.
 */
package co.ronash.pushe.activities;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener {
    final PopupDialogTask task;

    DialogCancelListener(PopupDialogTask task) {
        this.task = task;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        PopupDialogActivity.setShowing(false);
        task.activity.finish();
    }
}
