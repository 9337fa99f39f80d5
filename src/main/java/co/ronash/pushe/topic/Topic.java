/*
 * Holds a topic's name exactly as given; TopicSubscriber sends and stores topics by this name.
 */
package co.ronash.pushe.topic;

/** A topic that the app subscribes to. */
public class Topic {
    private final String name;

    public Topic(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
