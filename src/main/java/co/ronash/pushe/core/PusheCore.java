/*
 * Holds one process-wide instance bound to the application context, creating it and initializing
 * the Logger on first use. reportException logs an error, together with the app's package name,
 * through that logger.
 */
package co.ronash.pushe.core;

import android.content.Context;

import co.ronash.pushe.util.log.LogData;
import co.ronash.pushe.util.log.Logger;

/** The push library's process-wide state, set up by each of its entry points. */
public class PusheCore {
    private static PusheCore instance;
    private final Context context;

    private PusheCore(Context context) {
        this.context = context;
    }

    public static synchronized void initialize(Context context) {
        getInstance(context);
    }

    public static synchronized PusheCore getInstance(Context context) {
        // Reducing to the application context keeps an activity from being held by the static
        // instance and lets the identity check below compare like with like.
        Context appContext = context.getApplicationContext();
        // A different application context replaces the instance and initializes the Logger again.
        if (instance == null || instance.context != appContext) {
            Logger.init(appContext);
            instance = new PusheCore(appContext);
        }
        return instance;
    }

    public void reportException(Throwable error) {
        Logger.error("Unexpected error in the push library",
                new LogData("error", String.valueOf(error), "package", context.getPackageName()));
    }
}
