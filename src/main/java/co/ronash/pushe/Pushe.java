/*
 * Starts the push library for the app and turns topic subscriptions into scheduled tasks.
 * initialize sets up the shared core state first and then asks RegistrationStore to register,
 * which fetches a token off the main thread. subscribe and unsubscribe both go through schedule,
 * which packs the action together with a JSON list holding one Topic. It then hands that Pack to
 * ScheduledTaskStore to run as a SubscribeTask.
 */
package co.ronash.pushe;

import android.content.Context;

import co.ronash.pushe.core.PusheCore;
import co.ronash.pushe.notification.Pack;
import co.ronash.pushe.registration.RegistrationStore;
import co.ronash.pushe.task.scheduler.ScheduledTaskStore;
import co.ronash.pushe.task.tasks.SubscribeTask;
import co.ronash.pushe.topic.Topic;
import co.ronash.pushe.topic.TopicSubscriber;

import java.util.Collections;

/** The push library's entry point for the app. */
public final class Pushe {
    private Pushe() {
    }

    /**
     * Starts the library and registers the device. showDialog asks for Google Play services'
     * update dialog where they are missing; the stand-in services here are always present.
     */
    public static void initialize(Context context, boolean showDialog) {
        // The core goes first because it initializes the Logger, which registration uses when it
        // logs.
        PusheCore.initialize(context);
        new RegistrationStore(context).register();
    }

    public static void subscribe(Context context, String topic) {
        schedule(context, TopicSubscriber.SUBSCRIBE, topic);
    }

    public static void unsubscribe(Context context, String topic) {
        schedule(context, TopicSubscriber.UNSUBSCRIBE, topic);
    }

    private static void schedule(Context context, String action, String topic) {
        Pack data = new Pack();
        data.putString(Constants.get(""), action);
        data.putString(Constants.get(""), new TopicSubscriber(context).toJson(Collections.singletonList(new Topic(topic))));
        // The store saves the task and starts it at once, and the task's run decides whether it
        // comes back later.
        ScheduledTaskStore.getInstance(context).schedule(SubscribeTask.class, data);
    }
}
