/*
 * Receives Google Cloud Messaging callbacks and passes each one to a single GcmMessageHandler
 * built with this service. Every callback sets up the logger first. Received messages are wrapped
 * so that any exception is reported through PusheCore instead of escaping.
 */
package co.ronash.pushe.service;

import android.os.Bundle;

import co.ronash.pushe.message.GcmMessageHandler;
import co.ronash.pushe.util.log.Logger;
import co.ronash.pushe.core.PusheCore;

import com.google.android.gms.gcm.GcmListenerService;

public class GcmService extends GcmListenerService {

    private GcmMessageHandler messageHandler;

    public GcmService() {
        this.messageHandler = new GcmMessageHandler(this);
    }

    @Override
    public void onDeletedMessages() {
        Logger.init(this);
        PusheCore.initialize(this);
        messageHandler.handleDeletedMessages();
    }

    @Override
    public void onMessageSent(String msgId) {
        Logger.init(this);
        PusheCore.initialize(this);
        messageHandler.handleMessageSent(msgId);
    }

    @Override
    public void onMessageReceived(String from, Bundle data) {
        // Unlike the other callbacks, this one does not call PusheCore.initialize before handling;
        // an exception from the handler goes to reportException.
        try {
            Logger.init(this);
            messageHandler.handleMessage(from, data);
        } catch (Exception e) {
            PusheCore.getInstance(this)
                    .reportException(e);

        }
    }

    @Override
    public void onSendError(String msgID, String errorMessage) {
        Logger.init(this);
        PusheCore.initialize(this);
        messageHandler.handleSendError(msgID, errorMessage);
    }

}
