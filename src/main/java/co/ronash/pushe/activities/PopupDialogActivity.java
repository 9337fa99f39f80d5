/*
 * Hosts a popup dialog built from a push payload. onCreate turns the intent extras into a Pack
 * and, for the expected intent action, queues PopupDialogTask. That task builds the dialog and
 * writes the labels, input fields and dialog reference back into this activity, and the button
 * listeners later call submitInputs and finishWithAction. A static flag, cleared by the listeners,
 * tracks whether a popup is showing.
 */
package co.ronash.pushe.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import co.ronash.pushe.Constants;
import co.ronash.pushe.action.Action;
import co.ronash.pushe.task.IntentBuilder;
import co.ronash.pushe.net.EventStore;
import co.ronash.pushe.notification.Pack;
import co.ronash.pushe.notification.PackBundles;

public class PopupDialogActivity extends Activity {
    /**
     * Static, so all instances share it; this class never sets it to true itself.
     */
    private static boolean sShowing = false;
    Pack payload;
    String firstLabel;
    EditText firstInput;
    String secondLabel;
    EditText secondInput;
    boolean hasInputs;
    AlertDialog dialog = null;

    final void finishWithAction(Context context, Action action) {
        // The activity finishes first. A null action, as from the close button, only closes.
        finish();

        if (action != null)
            IntentBuilder.getInstance(context).submit(new ActionTask(this, action));
    }

    public static void setShowing(boolean showing) {
        sShowing = showing;
    }

    public static boolean isShowing() {
        return sShowing;
    }

    private void loadContent() {
        // Reset before the task runs; PopupDialogTask sets it again when the payload names a
        // label.
        hasInputs = false;

        IntentBuilder.getInstance(this).submit(new PopupDialogTask(this, this));
    }

    final void submitInputs() {
        // With no labels there are no fields and nothing to send.
        if (!hasInputs)
            return;

        // an input view exists only for a label that was set
        String text_one = firstInput != null ? firstInput.getText().toString() : null;
        String text_two = secondInput != null ? secondInput.getText().toString() : null;

        Pack data = new Pack();
        if (text_one != null)
            data.putString(firstLabel, text_one);
        if (text_two != null)
            data.putString(secondLabel, text_two);
        // Adds a millisecond timestamp and a value copied from the payload, then sends the pack as
        // one event.
        data.putString(Constants.get(""), String.valueOf(System.currentTimeMillis()));
        data.putString(Constants.get(""), payload.getStringOrNull(Constants.get("")));
        EventStore.getInstance(getApplicationContext()).sendMessage(Constants.get(""), data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        payload = PackBundles.bundleToPack(getIntent().getExtras());

        // With any other action the activity stays open and shows no dialog.
        if (Constants.get("").equals(getIntent().getAction()))
            loadContent();
    }
}
