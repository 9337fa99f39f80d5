/*
 * MessageStore saves the name of one of these with every message it keeps.
 */
package co.ronash.pushe.message;

/** The way a stored message goes: to the server, or from it. */
public enum MessageDirection {
    UPSTREAM,
    DOWNSTREAM
}
