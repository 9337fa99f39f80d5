/*
 * Converts topic lists to and from a JSON array of names, and sends one upstream message per topic
 * through UpstreamSender. send returns the topics whose sending threw. A caller can store that
 * list with toJson and read it back later with parse to retry it. parse(toJson(list)) gives topics
 * with the same names in the same order.
 */
package co.ronash.pushe.topic;

import android.content.Context;

import co.ronash.pushe.message.UpstreamSender;
import co.ronash.pushe.notification.NotificationException;
import co.ronash.pushe.notification.Pack;
import co.ronash.pushe.util.log.LogData;
import co.ronash.pushe.util.log.Logger;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Topic subscriptions: each topic is subscribed or unsubscribed with an upstream message to the
 * push server; the topics whose message could not be sent are left for the next run.
 */
public class TopicSubscriber {
    public static final String SUBSCRIBE = "subscribe";
    public static final String UNSUBSCRIBE = "unsubscribe";
    private final Context context;

    public TopicSubscriber(Context context) {
        this.context = context;
    }

    /** The topics of a list that {@link #toJson(List)} wrote. */
    public List<Topic> parse(String topics) {
        List<Topic> result = new ArrayList<>();
        try {
            // If the text is not an array, the result is empty. If a later element fails, the
            // topics read before the failure are still returned, because the exception is caught
            // outside the loop.
            JSONArray names = new JSONArray(topics);
            for (int i = 0; i < names.length(); i++)
                result.add(new Topic(names.getString(i)));
        } catch (JSONException e) {
            Logger.error("Topic list is not a JSON array", new LogData("topics", topics));
        }
        return result;
    }

    /** Subscribes to the topics, or unsubscribes from them, and returns those not done. */
    public List<Topic> send(String action, List<Topic> topics) {
        List<Topic> remaining = new ArrayList<>();
        for (Topic topic : topics) {
            Pack message = new Pack();
            // Any action other than "unsubscribe", including null, sends a subscribe message. For
            // example, send("remove", topics) subscribes to every topic.
            message.putString("type", UNSUBSCRIBE.equals(action) ? UNSUBSCRIBE : SUBSCRIBE);
            message.putString("topic", topic.getName());
            try {
                // Each topic gets its own sender and its own try block. For example, with topics
                // a, b and c where only b throws, a and c are sent and the result is [b].
                new UpstreamSender(context).send(message);
            } catch (IOException | NotificationException e) {
                remaining.add(topic);
            }
        }
        return remaining;
    }

    public String toJson(List<Topic> topics) {
        JSONArray names = new JSONArray();
        for (Topic topic : topics)
            names.put(topic.getName());
        return names.toString();
    }
}
