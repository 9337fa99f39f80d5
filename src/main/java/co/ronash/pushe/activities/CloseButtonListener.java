/*
 * Handles the close button that is added when the popup has no usable actions. It finishes the
 * activity with no action and without sending form inputs, then clears the showing flag.
 */
package co.ronash.pushe.activities;

import android.content.Context;
import android.content.DialogInterface;

class CloseButtonListener implements DialogInterface.OnClickListener {
    final PopupDialogTask task;
    final Context context;

    CloseButtonListener(PopupDialogTask task, Context context) {
        this.task = task;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        task.activity.finishWithAction(context, null);
        PopupDialogActivity.setShowing(false);
    }
}
