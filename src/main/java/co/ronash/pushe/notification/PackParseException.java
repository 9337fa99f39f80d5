/*
 * Wraps, as its cause, the JSONException or other error that stopped parsing.
 */
package co.ronash.pushe.notification;

/** A text that is not the JSON form of a Pack or of a list. */
public class PackParseException extends Exception {
    public PackParseException(Throwable cause) {
        super(cause);
    }
}
