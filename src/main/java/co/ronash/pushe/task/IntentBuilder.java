/*
 * Runs tasks in three ways. submit queues a ContextTask on one shared background thread, so
 * submitted tasks run one at a time in order. createIntent and processIntent carry a Task's class
 * name and Pack as intent extras, while executeTask looks a task up in ScheduledTaskStore by its
 * tag. Both paths end in run, which builds the Task by reflection and returns its TaskResult. Any
 * failure to build the task becomes FAIL rather than an exception.
 */
package co.ronash.pushe.task;

import android.content.Context;
import android.content.Intent;

import co.ronash.pushe.Constants;
import co.ronash.pushe.notification.Pack;
import co.ronash.pushe.notification.PackParseException;
import co.ronash.pushe.service.IntentTaskRunner;
import co.ronash.pushe.task.scheduler.ScheduledTaskStore;
import co.ronash.pushe.util.log.LogData;
import co.ronash.pushe.util.log.Logger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the push library's tasks: a ContextTask off the main thread, a task class carried by an
 * IntentTaskRunner intent, or a scheduled task by its tag.
 */
public class IntentBuilder {
    private static final String EXTRA_TASK_CLASS = "task_class";
    private static final String EXTRA_TASK_DATA = "task_data";
    /**
     * Static and single-threaded: there is one executor for the whole process, even when the
     * instance is replaced.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private static IntentBuilder instance;
    private final Context context;

    private IntentBuilder(Context context) {
        this.context = context;
    }

    public static synchronized IntentBuilder getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.context != appContext)
            instance = new IntentBuilder(appContext);
        return instance;
    }

    public void submit(final ContextTask task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // A RuntimeException is logged here rather than thrown out of the executor.
                    task.execute(context);
                } catch (RuntimeException e) {
                    Logger.error("Task failed", new LogData("task", task.getClass().getName(), "error", e.toString()));
                }
            }
        });
    }

    /** An intent that makes IntentTaskRunner run the task class with the data. */
    public Intent createIntent(Class<? extends Task> taskClass, Pack data) {
        return new Intent()
                .setClass(context, IntentTaskRunner.class)
                .setAction(Constants.get(""))
                .putExtra(EXTRA_TASK_CLASS, taskClass.getName())
                .putExtra(EXTRA_TASK_DATA, data.toJsonString());
    }

    public TaskResult processIntent(Intent intent) {
        try {
            // Data that does not parse yields FAIL before any task is built.
            return run(intent.getStringExtra(EXTRA_TASK_CLASS),
                    Pack.fromJsonString(intent.getStringExtra(EXTRA_TASK_DATA)));
        } catch (PackParseException e) {
            Logger.error("Task intent without data", new LogData("task", intent.getStringExtra(EXTRA_TASK_CLASS)));
            return TaskResult.FAIL;
        }
    }

    public TaskResult executeTask(String tag) {
        // The scheduled task comes from ScheduledTaskStore's cache, or from its file after a
        // restart.
        ScheduledTaskStore.ScheduledTask task = ScheduledTaskStore.getInstance(context).getTask(tag);
        if (task == null) {
            Logger.warn("No scheduled task", new LogData("tag", tag));
            return TaskResult.FAIL;
        }
        return run(task.getTaskClass(), task.getData());
    }

    private TaskResult run(String taskClass, Pack data) {
        try {
            // newInstance needs a public no-argument constructor; a null name, an unknown class or
            // a class that is not a Task all end in the catch below.
            Task task = (Task) Class.forName(taskClass).newInstance();
            return task.run(context, data);
        } catch (ReflectiveOperationException | ClassCastException | NullPointerException e) {
            Logger.error("Task can't be made", new LogData("task", taskClass, "error", e.toString()));
            return TaskResult.FAIL;
        }
    }
}
