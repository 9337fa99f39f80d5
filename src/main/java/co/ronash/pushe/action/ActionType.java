/*
 * Names each kind of action and ties it to the deserializer that rebuilds it. toAction reads a
 * payload's type name and hands the whole payload to that deserializer. USER_ACTIVITY and
 * SHOW_IN_WEBVIEW take deserializers from their action classes, while DIALOG builds its action
 * inline around the payload it was given.
 */
package co.ronash.pushe.action;

import android.content.Context;
import android.content.Intent;

import co.ronash.pushe.Constants;
import co.ronash.pushe.actions.UserActivityAction;
import co.ronash.pushe.actions.WebviewAction;
import co.ronash.pushe.activities.PopupDialogActivity;
import co.ronash.pushe.notification.Pack;
import co.ronash.pushe.notification.PackBundles;

public enum ActionType {
    USER_ACTIVITY(new UserActivityAction.UserActivityActionDeserializer()),
    SHOW_IN_WEBVIEW(new WebviewAction.WebviewActionDeserializer()),
    /** Opens PopupDialogActivity with the action's payload. */
    DIALOG(new ActionDeserializer() {
        @Override
        public Action fromPayload(final Pack data) {
            return new Action() {
                @Override
                public ActionType getActionType() {
                    return DIALOG;
                }

                @Override
                public void start(Context context) {
                    Intent intent = new Intent(context, PopupDialogActivity.class);
                    intent.setAction(Constants.get(""));
                    intent.putExtras(PackBundles.packToBundle(data));
                    // The context may be a service or the application rather than an activity, and
                    // starting an activity from those needs a new task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }

                @Override
                public Pack toPayload() {
                    // The copy keeps every field of the dialog payload, and putAll then sets the
                    // type name from super, so the result goes back through toAction as DIALOG.
                    Pack payload = new Pack(data);
                    payload.putAll(super.toPayload());
                    return payload;
                }
            };
        }
    });

    private final ActionDeserializer deserializer;

    ActionType(ActionDeserializer deserializer) {
        this.deserializer = deserializer;
    }

    /** The action that a payload made by {@link Action#toPayload} describes, or null. */
    public static Action toAction(Pack payload) {
        if (payload == null)
            return null;
        try {
            // A missing or unknown type name makes valueOf throw IllegalArgumentException, which
            // ends as null; for example a payload whose action_type is "DIALOG" yields the dialog
            // action.
            return valueOf(payload.getString(Action.ACTION_TYPE, "")).deserializer.fromPayload(payload);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
