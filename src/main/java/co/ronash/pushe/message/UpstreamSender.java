/*
 * Sends a Pack to the push server's GCM address as a Bundle, under the message's stored id when it
 * has one.
 */
package co.ronash.pushe.message;

import android.content.Context;

import co.ronash.pushe.notification.NotificationException;
import co.ronash.pushe.notification.Pack;
import co.ronash.pushe.notification.PackBundles;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;
import java.util.UUID;

/** Sends a message upstream to the push server through GCM. */
public class UpstreamSender {
    static final String SERVER = "co.ronash.pushe@gcm.googleapis.com";
    private final Context context;

    public UpstreamSender(Context context) {
        this.context = context;
    }

    public void send(Pack message) throws IOException, NotificationException {
        // A null or empty Pack is refused with NotificationException before anything reaches GCM.
        if (message == null || message.isEmpty())
            throw new NotificationException("An upstream message needs content");
        // A Pack saved by MessageStore carries its store key here, which handleMessageSent later
        // removes; any other Pack gets a random UUID.
        String messageId = message.getString(MessageStore.MESSAGE_ID, UUID.randomUUID().toString());
        // GCM's send can throw IOException, which goes on to the caller.
        GoogleCloudMessaging.getInstance(context).send(SERVER, messageId, PackBundles.packToBundle(message));
    }
}
