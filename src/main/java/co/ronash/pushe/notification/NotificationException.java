/*
 * Checked exception that carries only a message string.
 */
package co.ronash.pushe.notification;

public class NotificationException extends Exception {
    public NotificationException(String msg) {
        super(msg);
    }
}
