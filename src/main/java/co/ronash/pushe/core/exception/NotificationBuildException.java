/*
 * Checked, so any caller of createNotification has to handle a notification that fails to build.
 */
package co.ronash.pushe.core.exception;

/** A notification that can't be built, as when one of its images can't be fetched. */
public class NotificationBuildException extends Exception {
    public NotificationBuildException(String message) {
        super(message);
    }
}
