/*
 * Handles a tap on a pushed notification or on one of its buttons. It looks up the stored message,
 * cancels the shown notification, and then chooses an action: the message's own action, unless the
 * tap carries a button id that matches one of the message's buttons. ButtonSource reads both the
 * message action and the button list from the stored Pack, and the task returns FAIL only when the
 * message cannot be found.
 */
package co.ronash.pushe.task.tasks;

import android.app.NotificationManager;
import android.content.Context;

import co.ronash.pushe.Constants;
import co.ronash.pushe.action.Action;
import co.ronash.pushe.message.MessageStore;
import co.ronash.pushe.notification.Pack;
import co.ronash.pushe.task.Task;
import co.ronash.pushe.task.TaskResult;
import co.ronash.pushe.ui.buttons.ButtonSource;
import co.ronash.pushe.util.log.LogData;
import co.ronash.pushe.util.log.Logger;

import java.util.List;

/**
 * Runs when the user taps a notification or one of its buttons: it closes the notification and
 * starts the action of the stored message, or of the button tapped. It reads the fields under the
 * keys that NotificationBuilder writes them with.
 */
public class ActionTask implements Task {
    @Override
    public TaskResult run(Context context, Pack data) {
        // Any of these three values may be null when the Pack lacks it. A null messageId is passed
        // to the store as it is.
        String notificationId = data.getStringOrNull(Constants.get(""));
        String messageId = data.getStringOrNull(Constants.get(""));
        String buttonId = data.getStringOrNull(Constants.get(""));
        Pack message;
        try {
            // A missing message ends the task at this point, before anything is cancelled or
            // started.
            message = MessageStore.getInstance().get(context, messageId);
        } catch (MessageStore.MessageNotFoundException e) {
            Logger.warn("Notification action for a message that is not stored", new LogData("Message ID", messageId));
            return TaskResult.FAIL;
        }
        // Cancelling is best effort. A missing or non-numeric id makes Integer.parseInt throw
        // NumberFormatException, which is only logged, so the action below still runs.
        try {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                    .cancel(Integer.parseInt(notificationId));
        } catch (NumberFormatException e) {
            Logger.warn("Notification id is not a number", new LogData("Notification ID", notificationId));
        }

        ButtonSource source = new ButtonSource(message);
        Action action = source.getAction();
        List<ButtonSource.ButtonSpec> buttons = source.getButtons();
        // The message's action stays unless a button id came with the tap and the message has a
        // buttons list. Ids compare as decimal text, so "2" matches a button whose id is 2, and a
        // button with no id reads as 0. The loop does not stop at a match, so the last matching
        // button wins.
        if (buttonId != null && buttons != null) {
            for (ButtonSource.ButtonSpec button : buttons) {
                if (buttonId.equals(String.valueOf(button.getId())))
                    action = button.getAction();
            }
        }
        // When no action resolves, nothing is started but SUCCESS is still returned.
        if (action != null)
            action.start(context);
        return TaskResult.SUCCESS;
    }
}
