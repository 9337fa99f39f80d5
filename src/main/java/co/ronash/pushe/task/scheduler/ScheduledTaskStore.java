/*
 * Persists each task as JSON, with its class name and Pack, in its own SharedPreferences file.
 * Each entry is keyed by a tag made of the class name and a random UUID, and is mirrored in an
 * in-memory map. schedule saves a task and then starts FallbackGcmTaskRunner at once with the tag.
 * getTask reads the map first and falls back to the file, as after a restart. A ScheduledTask's
 * callbacks remove it on success or failure, or save it again and set an alarm one minute out on
 * reschedule.
 */
package co.ronash.pushe.task.scheduler;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;

import co.ronash.pushe.notification.Pack;
import co.ronash.pushe.notification.PackParseException;
import co.ronash.pushe.service.FallbackGcmTaskRunner;
import co.ronash.pushe.task.Task;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps each scheduled task (its task class and Pack) under a tag until it succeeds or fails, and
 * starts it through FallbackGcmTaskRunner: at once, and again later when it asks to be
 * rescheduled.
 */
public class ScheduledTaskStore {
    /**
     * One minute; with ELAPSED_REALTIME_WAKEUP the alarm counts time since boot and wakes the
     * device.
     */
    static final long RESCHEDULE_DELAY_MS = 60 * 1000;
    private static ScheduledTaskStore instance;
    private final Context context;
    private final SharedPreferences preferences;
    /**
     * Cache of the tasks read or saved in this process; the preferences file is the copy that
     * outlives it.
     */
    private final Map<String, ScheduledTask> tasks = new HashMap<>();

    private ScheduledTaskStore(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("pushe_tasks", Context.MODE_PRIVATE);
    }

    public static synchronized ScheduledTaskStore getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // A different application context gets a fresh store whose map starts empty and fills from
        // the file.
        if (instance == null || instance.context != appContext)
            instance = new ScheduledTaskStore(appContext);
        return instance;
    }

    /** Stores the task, starts it, and returns its tag. */
    public String schedule(Class<? extends Task> taskClass, Pack data) {
        // For example, a SubscribeTask gets its full class name, "#", then a UUID, so two
        // schedules of one class never share a tag.
        String tag = taskClass.getName() + "#" + UUID.randomUUID();
        ScheduledTask task = new ScheduledTask(tag, taskClass.getName(), data);
        // Saved before it starts, so the runner can find it by its tag.
        save(task);
        start(tag, 0);
        return tag;
    }

    public synchronized ScheduledTask getTask(String tag) {
        if (tag == null)
            return null;
        ScheduledTask task = tasks.get(tag);
        // The file is read only when the map misses, and an entry found there is then cached.
        String json = task == null ? preferences.getString(tag, null) : null;
        if (json != null) {
            try {
                JSONObject stored = new JSONObject(json);
                task = new ScheduledTask(tag, stored.getString("class"), Pack.fromJson(stored.getJSONObject("data")));
                tasks.put(tag, task);
            } catch (JSONException | PackParseException e) {
                // A corrupt entry reads as no task, which IntentBuilder.executeTask turns into
                // FAIL.
                return null;
            }
        }
        return task;
    }

    private synchronized void save(ScheduledTask task) {
        tasks.put(task.tag, task);
        JSONObject stored = new JSONObject();
        try {
            stored.put("class", task.taskClass).put("data", task.data.toJsonObject());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // apply writes the file in the background; the map already holds the task for reads in
        // this process.
        preferences.edit().putString(task.tag, stored.toString()).apply();
    }

    private synchronized void remove(String tag) {
        tasks.remove(tag);
        preferences.edit().remove(tag).apply();
    }

    private void start(String tag, long delayMs) {
        Intent intent = new Intent(context, FallbackGcmTaskRunner.class)
                .setAction(FallbackGcmTaskRunner.ACTION_RUN_TASK)
                .putExtra("task_tag", tag);
        if (delayMs == 0) {
            // With no delay the service starts directly, with no alarm.
            context.startService(intent);
        } else {
            // The request code is the tag's hash, so each tag gets its own alarm, and
            // FLAG_UPDATE_CURRENT makes a repeat for the same tag update it.
            PendingIntent pendingIntent = PendingIntent.getService(context, tag.hashCode(), intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE))
                    .set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delayMs, pendingIntent);
        }
    }

    /**
     * Inner rather than static, so its callbacks reach the outer store's save, remove and start.
     */
    public class ScheduledTask {
        private final String tag;
        private final String taskClass;
        private final Pack data;

        ScheduledTask(String tag, String taskClass, Pack data) {
            this.tag = tag;
            this.taskClass = taskClass;
            this.data = data;
        }

        public String getTag() {
            return tag;
        }

        public String getTaskClass() {
            return taskClass;
        }

        public Pack getData() {
            return data;
        }

        public void onSuccess() {
            // Success and failure both forget the task, in memory and on file.
            remove(tag);
        }

        public void onFail() {
            remove(tag);
        }

        /** Keeps what the run changed in the task's Pack and starts it again later. */
        public void onReschedule() {
            save(this);
            // Every retry waits the same RESCHEDULE_DELAY_MS, and nothing counts the attempts.
            start(tag, RESCHEDULE_DELAY_MS);
        }
    }
}
