/*
 * Keeps messages as JSON strings in their own SharedPreferences file, one entry per message id.
 * save writes the id and direction into the Pack itself before storing it, so a message read back
 * carries both. get parses an entry again, and remove drops it.
 */
package co.ronash.pushe.message;

import android.content.Context;
import android.content.SharedPreferences;

import co.ronash.pushe.Constants;
import co.ronash.pushe.notification.Pack;
import co.ronash.pushe.notification.PackParseException;

import java.util.UUID;

/**
 * The message store: upstream messages wait here until they are sent, downstream ones until the
 * user acts on them. A message keeps its direction and its own id.
 */
public class MessageStore {
    public static final String MESSAGE_ID = "message_id";
    /**
     * Made eagerly and holds no state: every call takes a context and goes straight to
     * SharedPreferences.
     */
    private static final MessageStore instance = new MessageStore();

    public static MessageStore getInstance() {
        return instance;
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("pushe_messages", Context.MODE_PRIVATE);
    }

    /** Stores the message under a new id, which it returns. */
    public String save(Context context, Pack message, MessageDirection direction) {
        String id = UUID.randomUUID().toString();
        save(context, id, message, direction);
        return id;
    }

    public void save(Context context, String id, Pack message, MessageDirection direction) {
        // The caller's Pack is changed in place, so it gains the id and direction too.
        message.putString(MESSAGE_ID, id);
        message.putString(Constants.get(""), direction.name());
        // apply writes the file in the background, but a get right after already sees the value in
        // the in-memory preferences.
        preferences(context).edit().putString(id, message.toJsonString()).apply();
    }

    public Pack get(Context context, String id) throws MessageNotFoundException {
        // A null id reads as not found instead of reaching getString.
        String json = id == null ? null : preferences(context).getString(id, null);
        if (json == null)
            throw new MessageNotFoundException("No message with id " + id);
        try {
            return Pack.fromJsonString(json);
        } catch (PackParseException e) {
            // A stored entry that no longer parses is reported the same way as a missing one.
            throw new MessageNotFoundException("Unreadable message " + id);
        }
    }

    public void remove(Context context, String id) {
        preferences(context).edit().remove(id).apply();
    }

    /** No message is stored under the id asked for. */
    public static class MessageNotFoundException extends Exception {
        MessageNotFoundException(String message) {
            super(message);
        }
    }
}
