/*
 * Builds the popup's AlertDialog from the activity's payload and hands it to the UI thread to
 * show. It reads title, message, override strings and a button list from one set of payload keys,
 * or from a second set when both title and message are absent. Up to three buttons are taken from
 * the parsed list, and a close button is added if none qualify. Optional form labels add text
 * fields, whose EditText references are stored on the activity for submitInputs.
 */
package co.ronash.pushe.activities;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.ronash.pushe.Constants;
import co.ronash.pushe.R;
import co.ronash.pushe.action.ActionType;
import co.ronash.pushe.ui.buttons.ButtonSource;
import co.ronash.pushe.task.ContextTask;
import co.ronash.pushe.notification.ListPack;

class PopupDialogTask extends ContextTask {
    final PopupDialogActivity activity;
    final Context context;

    PopupDialogTask(PopupDialogActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void execute(Context context) {
        // Built with the stored Context, which loadContent sets to the activity itself.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);

        String title = activity.payload.getString(Constants.get(""), null);
        String message = activity.payload.getString(Constants.get(""), null);

        String newTitle = activity.payload.getStringOrNull(Constants.get(""));
        String newMessage = activity.payload.getStringOrNull(Constants.get(""));

        String dialogId = activity.payload.getStringOrNull(Constants.get(""));
        String actionId = activity.payload.getStringOrNull(Constants.get(""));

        ListPack actions = activity.payload.getPackListOrNull(Constants.get(""));

        // fall back to the second set of keys
        if (title == null && message == null) {
            // Every value is read again, so an id or action list found under the first keys is
            // replaced too, possibly by null.
            title = activity.payload.getString(Constants.get(""), null);
            message = activity.payload.getString(Constants.get(""), null);

            newTitle = activity.payload.getStringOrNull(Constants.get(""));
            newMessage = activity.payload.getStringOrNull(Constants.get(""));

            dialogId = activity.payload.getStringOrNull(Constants.get(""));
            actionId = activity.payload.getStringOrNull(Constants.get(""));

            actions = activity.payload.getPackListOrNull(Constants.get(""));
        }

        // An empty string counts as absent. For example, newTitle "" keeps title, while newTitle
        // "Sale" is shown instead.
        boolean titleIsValid = newTitle != null && !newTitle.isEmpty();
        boolean messageIsValid = newMessage != null && !newMessage.isEmpty();
        boolean validIDs = dialogId != null && !dialogId.isEmpty();

        builder.setTitle(titleIsValid ? newTitle : title);
        builder.setMessage(messageIsValid ? newMessage : message);

        int actionCount = 0;
        if (actions != null) {
            for (ButtonSource.ButtonSpec button : new ButtonSource.ButtonParser.ButtonListParser().parse(activity.payload, actions)) {
                // Buttons whose action is of type DIALOG are skipped and take no slot.
                if (button.getAction().getActionType() == ActionType.DIALOG)
                    continue;

                ActionClickListener listener = new ActionClickListener(this, context, button);

                // Post-increment: the first kept button takes the negative slot, the second the
                // positive and the third the neutral. AlertDialog has only these three, so a
                // fourth or later button is dropped while the count still rises.
                switch (actionCount++) {
                    case 0:
                        builder.setNegativeButton(button.getLabel(), listener);
                        break;

                    case 1:
                        builder.setPositiveButton(button.getLabel(), listener);
                        break;

                    case 2:
                        builder.setNeutralButton(button.getLabel(), listener);
                        break;

                    default:
                        break;
                }
            }
        }

        // With no eligible button, for example a list holding only DIALOG actions, a close button
        // is added so a tap can still close the popup.
        if (actionCount == 0) {
            builder.setNegativeButton(R.string.pushe_close_dialog, new CloseButtonListener(this, context));
        }

        builder.setOnCancelListener(new DialogCancelListener(this));

        // generate result_form
        activity.firstLabel = activity.payload.getString(Constants.get(""), "");
        // Both labels default to empty strings, never null; an empty label means no field.
        activity.secondLabel = activity.payload.getString(Constants.get(""), "");

        if (!activity.firstLabel.isEmpty() || !activity.secondLabel.isEmpty()) {
            activity.hasInputs = true;

            LinearLayout newDialogLayout = new LinearLayout(this.context);
            // ActionBar.LayoutParams exists only from Honeycomb on, so older versions keep the
            // default parameters.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                newDialogLayout.setLayoutParams(new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT));
            }

            newDialogLayout.setOrientation(LinearLayout.VERTICAL);

            if (!activity.firstLabel.isEmpty()) {
                TextView tv1 = new TextView(this.context);
                tv1.setText(activity.firstLabel);
                tv1.setGravity(Gravity.CENTER);

                // Each field is stored on the activity so submitInputs can read it, and it is
                // placed right after its label in the vertical layout.
                activity.firstInput = new EditText(this.context);
                LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                activity.firstInput.setLayoutParams(lp2);
                activity.firstInput.setGravity(Gravity.CENTER);

                newDialogLayout.addView(tv1);
                newDialogLayout.addView(activity.firstInput);
            }

            if (!activity.secondLabel.isEmpty()) {
                TextView tv2 = new TextView(this.context);
                tv2.setText(activity.secondLabel);
                tv2.setGravity(Gravity.CENTER);

                activity.secondInput = new EditText(this.context);
                LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                activity.secondInput.setLayoutParams(lp1);
                activity.secondInput.setGravity(Gravity.CENTER);

                newDialogLayout.addView(tv2);
                newDialogLayout.addView(activity.secondInput);
            }

            builder.setView(newDialogLayout);
        }

        // ShowDialogRunnable creates and shows the dialog on the UI thread and keeps it on the
        // activity for later dismissal.
        activity.runOnUiThread(new ShowDialogRunnable(this, builder));
    }
}
