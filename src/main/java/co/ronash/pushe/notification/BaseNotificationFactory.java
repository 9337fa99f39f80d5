/*
 * Subclasses build one Notification, and a failure surfaces as the checked
 * NotificationBuildException that callers must handle.
 */
package co.ronash.pushe.notification;

import android.app.Notification;

import co.ronash.pushe.core.exception.NotificationBuildException;

/** Makes the notification that shows one push message. */
public abstract class BaseNotificationFactory {
    public abstract Notification createNotification() throws NotificationBuildException;
}
