/*
 * Each ActionType holds one of these to rebuild its actions from a Pack.
 */
package co.ronash.pushe.action;

import co.ronash.pushe.notification.Pack;

/** Makes an action of one type from its payload. */
public abstract class ActionDeserializer {
    public abstract Action fromPayload(Pack data);
}
