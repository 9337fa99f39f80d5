/*
 * Wraps an event as a message with its type and data, saves it to MessageStore as UPSTREAM and
 * schedules UpstreamSendTask with the new id. The message therefore waits in the store until it is
 * sent. Records meant for later messages are kept apart, as JSON lists in their own
 * SharedPreferences file under their key. Like the other stores, there is one instance per
 * application context.
 */
package co.ronash.pushe.net;

import android.content.Context;
import android.content.SharedPreferences;

import co.ronash.pushe.Constants;
import co.ronash.pushe.message.MessageDirection;
import co.ronash.pushe.message.MessageStore;
import co.ronash.pushe.notification.ListPack;
import co.ronash.pushe.notification.Pack;
import co.ronash.pushe.notification.PackParseException;
import co.ronash.pushe.task.scheduler.ScheduledTaskStore;
import co.ronash.pushe.task.tasks.UpstreamSendTask;
import co.ronash.pushe.util.log.LogData;
import co.ronash.pushe.util.log.Logger;

/**
 * Events for the push server: a message is stored as upstream and UpstreamSendTask is scheduled to
 * send it; records that go with later messages are saved by key.
 */
public class EventStore {
    private static EventStore instance;
    private final Context context;

    private EventStore(Context context) {
        this.context = context;
    }

    public static synchronized EventStore getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // A call with another application context replaces the instance.
        if (instance == null || instance.context != appContext)
            instance = new EventStore(appContext);
        return instance;
    }

    public void sendMessage(String type, Pack data) {
        Pack message = new Pack();
        message.putString("type", type);
        message.putPack("data", data);
        // Saving first gives the id that the task carries; the message waits in the store until it
        // is sent.
        String messageId = MessageStore.getInstance().save(context, message, MessageDirection.UPSTREAM);

        Pack taskData = new Pack();
        taskData.putString(Constants.get(""), messageId);
        ScheduledTaskStore.getInstance(context).schedule(UpstreamSendTask.class, taskData);
    }

    public void sendRawMessage(String type, String json) {
        try {
            // Text that is not a JSON object is logged and dropped, and nothing is scheduled.
            sendMessage(type, Pack.fromJsonString(json));
        } catch (PackParseException e) {
            Logger.error("Event is not a JSON object", new LogData("type", type));
        }
    }

    /** Adds the records to those saved under the key. */
    public synchronized void save(String key, ListPack records) {
        SharedPreferences preferences = context.getSharedPreferences("pushe_events", Context.MODE_PRIVATE);
        // A missing or unreadable entry starts from an empty list; for example, saved [a] plus
        // records [b, c] stores [a, b, c].
        ListPack saved = getSaved(key);
        saved.addAll(records);
        preferences.edit().putString(key, saved.toJsonString()).apply();
    }

    public ListPack getSaved(String key) {
        // A missing key defaults to [], which parses to an empty list.
        String json = context.getSharedPreferences("pushe_events", Context.MODE_PRIVATE).getString(key, "[]");
        try {
            return ListPack.fromJsonString(json);
        } catch (PackParseException e) {
            return new ListPack();
        }
    }
}
