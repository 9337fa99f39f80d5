/*
 * Describes a push action that opens an activity of the host app. start finds the class by name at
 * run time and launches it with one string extra, while toPayload and the nested deserializer move
 * the two string fields to and from a Pack.
 */
package co.ronash.pushe.actions;

import android.content.Context;
import android.content.Intent;

import co.ronash.pushe.Constants;
import co.ronash.pushe.action.Action;
import co.ronash.pushe.action.ActionDeserializer;
import co.ronash.pushe.action.ActionType;
import co.ronash.pushe.notification.Pack;
import co.ronash.pushe.util.log.LogData;
import co.ronash.pushe.util.log.Logger;

public class UserActivityAction extends Action {
    private String activityName;
    private String extraValue;

    @Override
    public ActionType getActionType() {
        return ActionType.USER_ACTIVITY;
    }

    @Override
    public void start(Context context) {
        try {
            // The class name is the app's package name joined to a constant and activityName.
            // Class.forName throws if no such class exists, and the catch below logs that.
            Intent activityIntent = new Intent(context, Class.forName(context.getPackageName() + "" + activityName));
            activityIntent.putExtra(Constants.get(""), extraValue);
            // NEW_TASK is needed because the Context may not be an Activity.
            activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(activityIntent);
        } catch (Exception e) {
            // Every failure is logged here, so start never throws.
            Logger.error("Failed to start user activity", new LogData("error", e.getMessage(), "activity name", activityName));
        }
    }

    @Override
    public Pack toPayload() {
        Pack data = super.toPayload();
        data.putString(Constants.get(""), activityName);
        data.putString(Constants.get(""), extraValue);
        return data;
    }

    public static class UserActivityActionDeserializer extends ActionDeserializer {
        @Override
        public Action fromPayload(Pack data) {
            UserActivityAction action = new UserActivityAction();
            // A missing key yields an empty string, so both fields are non-null after fromPayload.
            action.activityName = data.getString(Constants.get(""), "");
            action.extraValue = data.getString(Constants.get(""), "");
            return action;
        }
    }
}
