/*
 * Subclasses receive the application context that IntentBuilder holds when their execute is
 * called.
 */
package co.ronash.pushe.task;

import android.content.Context;

/** A piece of work that {@link IntentBuilder#submit} runs off the main thread. */
public abstract class ContextTask {
    public abstract void execute(Context context);
}
