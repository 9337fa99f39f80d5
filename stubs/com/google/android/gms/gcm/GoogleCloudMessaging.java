/*
 * Stand-in for Google Play services' GoogleCloudMessaging client (play-services-gcm, not served
 * here). There is no GCM connection on this machine: an upstream message is checked as GCM checks
 * it (an address, at most 4 KB of data) and kept in a list of what was sent.
 */
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GoogleCloudMessaging {
    public static final String MESSAGE_TYPE_MESSAGE = "gcm";
    public static final String MESSAGE_TYPE_DELETED = "deleted_messages";
    static final int MAX_PAYLOAD_BYTES = 4096;
    private static GoogleCloudMessaging instance;
    private final Context context;
    private final List<Bundle> sent = new ArrayList<>();

    private GoogleCloudMessaging(Context context) {
        this.context = context;
    }

    public static synchronized GoogleCloudMessaging getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.context != appContext)
            instance = new GoogleCloudMessaging(appContext);
        return instance;
    }

    public synchronized void send(String to, String msgId, Bundle data) throws IOException {
        if (to == null || to.isEmpty())
            throw new IllegalArgumentException("Missing 'to'");
        int size = 0;
        for (String key : data.keySet())
            size += key.length() + String.valueOf(data.get(key)).length();
        if (size > MAX_PAYLOAD_BYTES)
            throw new IOException("MessageTooBig");
        Bundle message = new Bundle(data);
        message.putString("google.to", to);
        message.putString("google.message_id", msgId);
        // Kept in a list here; the real client hands the message to Play services, which sends it.
        sent.add(message);
    }

    /** The type of a message that GCM delivered in an intent: a plain message unless it says. */
    public String getMessageType(Intent intent) {
        String type = intent.getStringExtra("message_type");
        return type == null ? MESSAGE_TYPE_MESSAGE : type;
    }

    /** The upstream messages sent so far. */
    public synchronized List<Bundle> getSentMessages() {
        return new ArrayList<>(sent);
    }
}
