/*
 * Describes a push action that opens WebviewActivity for a URL and title. start passes the two
 * strings as intent extras, and toPayload and the nested deserializer move them through a Pack.
 */
package co.ronash.pushe.actions;

import android.content.Context;
import android.content.Intent;

import co.ronash.pushe.Constants;
import co.ronash.pushe.action.Action;
import co.ronash.pushe.action.ActionDeserializer;
import co.ronash.pushe.action.ActionType;
import co.ronash.pushe.activities.WebviewActivity;
import co.ronash.pushe.notification.Pack;

public class WebviewAction extends Action {
    private String url;
    private String title;

    @Override
    public ActionType getActionType() {
        return ActionType.SHOW_IN_WEBVIEW;
    }

    @Override
    public void start(Context context) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // NEW_TASK allows starting from a non-Activity Context. NO_HISTORY keeps the page out of
        // the back stack once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

        intent.putExtra(Constants.get(""), url);
        intent.putExtra(Constants.get(""), title);
        // WebviewActivity loads the page only when the intent action equals the constant it
        // checks.
        intent.setAction(Constants.get(""));

        context.startActivity(intent);
    }

    @Override
    public Pack toPayload() {
        Pack data = super.toPayload();
        data.putString(Constants.get(""), url);
        data.putString(Constants.get(""), title);
        return data;
    }

    public static class WebviewActionDeserializer extends ActionDeserializer {
        @Override
        public Action fromPayload(Pack data) {
            WebviewAction action = new WebviewAction();
            // Absent keys default to empty strings, and WebviewActivity replaces an invalid url
            // with its own fallback.
            action.url = data.getString(Constants.get(""), "");
            action.title = data.getString(Constants.get(""), "");
            return action;
        }
    }
}
