/*
 * Runs a stored scheduled task when an intent with the task-ready action arrives on the
 * IntentService worker thread. The task is looked up in ScheduledTaskStore by the "task_tag" extra
 * and executed through IntentBuilder by its own tag. The returned TaskResult then becomes the
 * matching success, reschedule or fail callback on the stored task.
 */
package co.ronash.pushe.service;

import android.app.IntentService;
import android.content.Intent;

import co.ronash.pushe.util.log.LogData;
import co.ronash.pushe.util.log.Logger;
import co.ronash.pushe.core.PusheCore;
import co.ronash.pushe.task.IntentBuilder;
import co.ronash.pushe.task.TaskResult;
import co.ronash.pushe.task.scheduler.ScheduledTaskStore;

/**
 * Fallback scheduled task runner, runs scheduled tasks using {@link IntentService}.
 */
public class FallbackGcmTaskRunner extends IntentService {

    public static final String ACTION_RUN_TASK = "co.ronash.pushe.ACTION_TASK_READY";

    public FallbackGcmTaskRunner() {
        super("FallbackGcmTaskRunner");
    }

    /**
     * Maps each TaskResult to exactly one callback on the task; any other value only logs a
     * warning and leaves the task unchanged.
     */
    public static void handleTaskResult(TaskResult result, ScheduledTaskStore.ScheduledTask task) {
        switch (result) {
            case SUCCESS:
                task.onSuccess();
                break;
            case RESCHEDULE:
                task.onReschedule();
                break;
            case FAIL:
                task.onFail();
                break;
            default:
                Logger.warn(
                        "Result code of handleScheduledTask is unexpected value. ResultCode = " +
                                result);
        }
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        // The core is initialized before the action check, so even intents that are ignored set it
        // up.
        PusheCore.initialize(this);
        if (!(ACTION_RUN_TASK.equals(intent.getAction()))) {
            return;
        }
        final String tag = intent.getStringExtra("task_tag");
        ScheduledTaskStore.ScheduledTask task =
                ScheduledTaskStore.getInstance(this).getTask(tag);
        // A tag with no stored task is logged together with the tag, and nothing is executed.
        if (task != null) {
            TaskResult result = IntentBuilder.getInstance(this).executeTask(task.getTag());
            handleTaskResult(result, task);
        } else {
            Logger.warn(
                    "Missing scheduled task is running",
                    new LogData("Tag", tag));
        }
    }
}
