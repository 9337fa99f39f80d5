/*
 * Handles intents on the IntentService worker thread, sending each one either to IntentBuilder for
 * task processing or to a lazily created GcmMessageHandler, depending on the intent's action.
 * GoogleCloudMessaging classifies raw GCM intents as message, send-error, sent or deleted events.
 * Each event type maps to one handler method, with its fields read from the intent extras.
 */
package co.ronash.pushe.service;

import android.app.IntentService;
import android.content.Intent;

import co.ronash.pushe.Constants;
import co.ronash.pushe.message.GcmMessageHandler;
import co.ronash.pushe.util.log.LogData;
import co.ronash.pushe.util.log.Logger;
import co.ronash.pushe.core.PusheCore;
import co.ronash.pushe.task.IntentBuilder;

import com.google.android.gms.gcm.GoogleCloudMessaging;

public class IntentTaskRunner extends IntentService {

    private GcmMessageHandler gcmHandler;

    public IntentTaskRunner() {
        super("PusheIntentService");
    }

    private void handleGcmMessage(Intent intent) {
        String messageType =
                GoogleCloudMessaging.getInstance(this)
                        .getMessageType(intent);
        // A null or empty message type ends handling without logging anything.
        if (messageType == null || messageType.isEmpty()) {
            return;
        }
        switch (messageType) {
            // A normal message passes the sender from the "from" extra together with the whole
            // extras bundle.
            case "gcm":
                getGcmHandler().handleMessage(
                        intent.getStringExtra("from"),
                        intent.getExtras());
                break;
            case "send_error":
                getGcmHandler().handleSendError(
                        intent.getStringExtra("google.message_id"),
                        intent.getStringExtra("error"));
                break;
            case "send_event":
                getGcmHandler().handleMessageSent(
                        intent.getStringExtra("google.message_id"));
                break;
            case GoogleCloudMessaging.MESSAGE_TYPE_DELETED:
                getGcmHandler().handleDeletedMessages();
                break;
            default:
                Logger.warn("messageType in handleGcmReceiveMessage(Intent) is unknown.");
        }
    }

    /**
     * The handler is created on first use and then reused for every later intent handled by this
     * instance.
     */
    public GcmMessageHandler getGcmHandler() {
        if (gcmHandler == null) {
            gcmHandler = new GcmMessageHandler(this);
        }
        return gcmHandler;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The logger and core are set up before the null check, so a null intent still initializes
        // them.
        Logger.init(this);
        PusheCore.initialize(this);

        if (intent == null) {
            return;
        }

        try {
            String action = intent.getAction();
            if (Constants.get("")
                    .equals(action)) {
                IntentBuilder.getInstance(this)
                        .processIntent(intent);
            } else if (!Constants.get("")
                    .equals(action)
                    && Constants.get("")
                    .equals(action)) {
                handleGcmMessage(intent);
            }
        } catch (Throwable e) {
            Logger.error("Error in executing onHandleIntent of IntentTaskRunner ", new LogData(
                    "Action",
                    "Action is : " + intent.getAction(),
                    "Error",
                    e.getMessage()));
        }
    }
}
