/*
 * Each task gets a context and the Pack it was scheduled with, and answers with a TaskResult.
 */
package co.ronash.pushe.task;

import android.content.Context;

import co.ronash.pushe.notification.Pack;

/**
 * A task that the scheduler runs with its Pack; the scheduler or IntentBuilder makes it by its
 * class name, so each implementation has a public no-argument constructor.
 */
public interface Task {
    TaskResult run(Context context, Pack data);
}
