/*
 * Wraps one Action as a ContextTask so it can be queued through IntentBuilder; execute calls the
 * action's start with the Context it is given.
 */
package co.ronash.pushe.activities;

import android.content.Context;

import co.ronash.pushe.action.Action;
import co.ronash.pushe.task.ContextTask;

class ActionTask extends ContextTask {
    final PopupDialogActivity activity;
    final Action action;

    ActionTask(PopupDialogActivity activity, Action action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void execute(Context context) {
        action.start(context);
    }
}
