/*
 * Handles a tap on a popup button defined by the payload. It sends any form input, finishes the
 * activity and queues the button's action, then dismisses the dialog and clears the shared showing
 * flag.
 */
package co.ronash.pushe.activities;

import android.content.Context;
import android.content.DialogInterface;

import co.ronash.pushe.ui.buttons.ButtonSource;

class ActionClickListener implements DialogInterface.OnClickListener {
    final PopupDialogTask task;
    final Context context;
    final ButtonSource.ButtonSpec button;

    ActionClickListener(PopupDialogTask task, Context context, ButtonSource.ButtonSpec button) {
        this.task = task;
        this.context = context;
        this.button = button;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The typed text is read before the activity is finished and the action is queued.
        task.activity.submitInputs();
        task.activity.finishWithAction(context, button.getAction());

        if (task.activity.dialog.isShowing())
            task.activity.dialog.dismiss();

        PopupDialogActivity.setShowing(false);
    }
}
