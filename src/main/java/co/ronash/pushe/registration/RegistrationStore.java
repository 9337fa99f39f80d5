/*
 * Drives registration through TokenStore's states. register returns at once when the server has
 * already confirmed (state 2). Otherwise it submits work to IntentBuilder's background thread,
 * which fetches a GCM token, stores it with state 1 and schedules ServerRegisterTask. reset sets
 * the token to null and the state to 0, so the next register starts over.
 */
package co.ronash.pushe.registration;

import android.content.Context;

import co.ronash.pushe.TokenStore;
import co.ronash.pushe.notification.Pack;
import co.ronash.pushe.task.ContextTask;
import co.ronash.pushe.task.IntentBuilder;
import co.ronash.pushe.task.scheduler.ScheduledTaskStore;
import co.ronash.pushe.task.tasks.ServerRegisterTask;
import co.ronash.pushe.util.log.LogData;
import co.ronash.pushe.util.log.Logger;

import com.google.android.gms.iid.InstanceID;

import java.io.IOException;

/**
 * Registration with the push server: a GCM token is fetched off the main thread and stored, and
 * ServerRegisterTask sends it until the server confirms it.
 */
public class RegistrationStore {
    static final String SENDER_ID = "co.ronash.pushe";
    private final Context context;

    public RegistrationStore(Context context) {
        // Only the application context is kept, since the background work runs after the caller
        // may be gone.
        this.context = context.getApplicationContext();
    }

    /** Forgets the token, as when GCM refreshed it. */
    public void reset() {
        TokenStore.getInstance(context).setToken(null);
        TokenStore.getInstance(context).setState(0);
    }

    public void register() {
        if (TokenStore.getInstance(context).getState() == 2)
            return;
        IntentBuilder.getInstance(context).submit(new ContextTask() {
            @Override
            public void execute(Context context) {
                try {
                    // getToken does network work and blocks, which is why it runs on
                    // IntentBuilder's executor and not on the caller's thread.
                    TokenStore.getInstance(context).setToken(InstanceID.getInstance(context).getToken(SENDER_ID, "GCM"));
                    TokenStore.getInstance(context).setState(1);
                } catch (IOException e) {
                    Logger.warn("No GCM token", new LogData("error", e.getMessage()));
                    // On failure the state drops to 0, yet ServerRegisterTask is still scheduled
                    // below.
                    TokenStore.getInstance(context).setState(0);
                }
                ScheduledTaskStore.getInstance(context).schedule(ServerRegisterTask.class, new Pack());
            }
        });
    }
}
