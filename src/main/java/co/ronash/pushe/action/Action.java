/*
 * Base of every action: subclasses give their type and what start does, and toPayload tags a Pack
 * with the type's name so that ActionType.toAction can rebuild it.
 */
package co.ronash.pushe.action;

import android.content.Context;

import co.ronash.pushe.notification.Pack;

/** What a push message, or one of its buttons, does when the user picks it. */
public abstract class Action {
    /**
     * Package-private so that ActionType reads the same key when it picks a deserializer.
     */
    static final String ACTION_TYPE = "action_type";

    public abstract ActionType getActionType();

    public abstract void start(Context context);

    /** The action as a Pack that its type's deserializer turns back into an action. */
    public Pack toPayload() {
        Pack data = new Pack();
        data.putString(ACTION_TYPE, getActionType().name());
        return data;
    }

    public String getName() {
        return getActionType().name();
    }
}
