/*
 * Sends one stored upstream message, whose id is carried in the task Pack. It looks the message up
 * in MessageStore, checks that its direction field is UPSTREAM, and sends it with UpstreamSender.
 * Missing data, an unknown id or a message that is not upstream fails the task with no retry. IO
 * or notification errors during the send reschedule the task instead.
 */
package co.ronash.pushe.task.tasks;

import android.content.Context;

import co.ronash.pushe.Constants;
import co.ronash.pushe.message.MessageDirection;
import co.ronash.pushe.message.MessageStore;
import co.ronash.pushe.message.UpstreamSender;
import co.ronash.pushe.notification.Pack;
import co.ronash.pushe.notification.NotificationException;
import co.ronash.pushe.task.Task;
import co.ronash.pushe.task.TaskResult;
import co.ronash.pushe.util.log.LogData;
import co.ronash.pushe.util.log.Logger;

import java.io.IOException;

public class UpstreamSendTask implements Task {
    @Override
    public TaskResult run(Context context, Pack upstreamData) {
        if (upstreamData == null) {
            Logger.warn(
                    "No data given to UpstreamSendTask, possibly because of a clean data");
            return TaskResult.FAIL;
        }

        // A missing id comes back as null and is handed to MessageStore.get unchanged.
        String messageId = upstreamData.getString(Constants.get(""), null);
        Pack message;
        try {
            message = MessageStore.getInstance().get(
                    context, messageId);
        } catch (MessageStore.MessageNotFoundException e) {
            Logger.error("Invalid message id given for Upstream Send Task",
                    new LogData("Message ID", messageId));
            return TaskResult.FAIL;
        }

        // Calling equals on the enum name means a missing direction field fails the check instead
        // of throwing.
        if (!MessageDirection.UPSTREAM.name().equals(
                message.getStringOrNull(Constants.get("")))) {
            Logger.info("Downstream message given for Upstream Send Task");
            return TaskResult.FAIL;
        }

        try {
            new UpstreamSender(context).send(message);
        } catch (IOException | NotificationException e) {
            Logger.warn("Sending Upstream Message failed in UpstreamSendTask class- "
                    + e.getLocalizedMessage());
            // The message is still in the store at this point, so the rescheduled run can look it
            // up by the same id.
            return TaskResult.RESCHEDULE;
        }

        // Removal comes only after send returned, so a message is never dropped before it has gone
        // out.
        MessageStore.getInstance().remove(context, messageId);

        return TaskResult.SUCCESS;
    }
}
