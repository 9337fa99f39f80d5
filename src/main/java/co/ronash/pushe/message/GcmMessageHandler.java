/*
 * Turns what GCM delivers into the library's actions. handleMessage converts the Bundle to a Pack
 * once and then checks each known key on its own. One message can therefore confirm registration,
 * post a notification, open a dialog and ask for access all together. A notification is saved to
 * MessageStore before it is shown, under GCM's message id when there is one. The upstream
 * callbacks tie back to MessageStore and ScheduledTaskStore: a sent message is removed, and a
 * failed one gets a new UpstreamSendTask.
 */
package co.ronash.pushe.message;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import co.ronash.pushe.Constants;
import co.ronash.pushe.TokenStore;
import co.ronash.pushe.action.ActionType;
import co.ronash.pushe.activities.RequestAccessDialogActivity;
import co.ronash.pushe.core.exception.NotificationBuildException;
import co.ronash.pushe.notification.NotificationBuilder;
import co.ronash.pushe.notification.Pack;
import co.ronash.pushe.notification.PackBundles;
import co.ronash.pushe.notification.RequestCodeGenerator;
import co.ronash.pushe.task.scheduler.ScheduledTaskStore;
import co.ronash.pushe.task.tasks.UpstreamSendTask;
import co.ronash.pushe.ui.buttons.ButtonSource;
import co.ronash.pushe.util.log.LogData;
import co.ronash.pushe.util.log.Logger;

import java.util.UUID;

/**
 * Handles what GCM delivers. A downstream message carries JSON objects under "notification" (shown
 * as a notification), "dialog" (opens PopupDialogActivity) and "request_access" (opens
 * RequestAccessDialogActivity); a notification's message is stored until the user acts on it.
 * A message with "registered" confirms the device's registration.
 */
public class GcmMessageHandler {
    private final Context context;

    /** The context may be a service that is not attached yet: it is used only on a call. */
    public GcmMessageHandler(Context context) {
        this.context = context;
    }

    public void handleMessage(String from, Bundle data) {
        Pack message = PackBundles.bundleToPack(data);
        // Only the sender is logged, never the message content.
        Logger.info("Push message received", new LogData("from", from));

        // Only the key's presence matters; state 2 means the server has confirmed the token, which
        // makes RegistrationStore.register return early from then on.
        if (message.containsKey("registered"))
            TokenStore.getInstance(context).setState(2);

        Pack notification = message.getPackOrNull("notification");
        if (notification != null) {
            // A message without google.message_id gets a random UUID, so it is still stored under
            // a key of its own.
            String messageId = message.getString("google.message_id", UUID.randomUUID().toString());
            // Saving first puts the message in the store, tagged DOWNSTREAM, before the user can
            // act on the notification.
            MessageStore.getInstance().save(context, messageId, notification, MessageDirection.DOWNSTREAM);
            showNotification(new ButtonSource(notification));
        }

        Pack dialog = message.getPackOrNull("dialog");
        if (dialog != null) {
            // The dialog section may carry no type of its own; setting DIALOG makes toAction pick
            // the dialog deserializer, so it returns the dialog action here rather than null.
            dialog.putString("action_type", ActionType.DIALOG.name());
            ActionType.toAction(dialog).start(context);
        }

        Pack requestAccess = message.getPackOrNull("request_access");
        if (requestAccess != null) {
            // NEW_TASK is needed because the handler's context need not be an activity.
            context.startActivity(new Intent(context, RequestAccessDialogActivity.class)
                    .putExtras(PackBundles.packToBundle(requestAccess))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    private void showNotification(ButtonSource source) {
        // The same id goes to notify, so each message gets its own notification instead of
        // replacing the last one.
        int notificationId = RequestCodeGenerator.generate();
        try {
            // Building can throw NotificationBuildException; then nothing is posted and the error
            // is only logged.
            Notification notification = new NotificationBuilder(context, source, notificationId).createNotification();
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // From Android O a notification is shown only on a channel that exists, so a missing
            // one is created first, named after the app's label, at default importance.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // A message with a null or empty channel id falls back to the id that Constants
                // gives.
                String channelId = source.getChannelId() == null || source.getChannelId().isEmpty()
                        ? Constants.get("") : source.getChannelId();
                // The check means a channel is created only once per id, and later messages reuse
                // it.
                if (manager.getNotificationChannel(channelId) == null)
                    manager.createNotificationChannel(new NotificationChannel(channelId,
                            context.getApplicationInfo().loadLabel(context.getPackageManager()),
                            NotificationManager.IMPORTANCE_DEFAULT));
            }
            manager.notify(notificationId, notification);
        } catch (NotificationBuildException e) {
            Logger.error("Notification could not be built", new LogData("error", e.getMessage()));
        }
    }

    public void handleDeletedMessages() {
        // Nothing is recovered here; the loss is only logged.
        Logger.warn("GCM deleted messages that were waiting for this device");
    }

    /** GCM took the upstream message: it is done. */
    public void handleMessageSent(String messageId) {
        // UpstreamSender sends under the MESSAGE_ID that MessageStore wrote into the message, so
        // the id GCM reports here is the store key.
        MessageStore.getInstance().remove(context, messageId);
    }

    /** GCM could not send the upstream message: it stays stored and is sent again. */
    public void handleSendError(String messageId, String error) {
        Logger.warn("Upstream message not sent", new LogData("Message ID", messageId, "error", error));
        // The message itself stays in MessageStore, so the new task needs only its id to find it
        // again.
        Pack taskData = new Pack();
        taskData.putString(Constants.get(""), messageId);
        ScheduledTaskStore.getInstance(context).schedule(UpstreamSendTask.class, taskData);
    }
}
