package co.ronash.pushe.k;

import android.content.Context;

import co.ronash.pushe.notification.Pack;
import co.ronash.pushe.task.TaskResult;

/**
 * A task that the scheduler runs with its Pack; the scheduler or IntentBuilder makes it by its
 * class name, so each implementation has a public no-argument constructor.
 */
public interface c_2 {
    TaskResult a(Context context, Pack data);
}
