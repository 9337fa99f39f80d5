/*
 * Exercises the upstream send pipeline under Robolectric. An event queued through EventStore
 * starts a FallbackGcmTaskRunner service intent whose task tag points into ScheduledTaskStore.
 * Running that intent either sends the stored message through GoogleCloudMessaging and clears both
 * stores, or keeps the task and sets an alarm when sending fails. GcmTaskRunner is checked against
 * the same tags for its GcmNetworkManager result codes, and IntentBuilder is checked for building
 * and processing task intents and for running submitted ContextTasks off the main thread. The
 * helpers pop the next started service from the shadow application, so a test must take the intent
 * before anything else starts a service.
 */
package co.ronash.pushe.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import co.ronash.pushe.Constants;
import co.ronash.pushe.message.MessageStore;
import co.ronash.pushe.net.EventStore;
import co.ronash.pushe.notification.Pack;
import co.ronash.pushe.task.ContextTask;
import co.ronash.pushe.task.IntentBuilder;
import co.ronash.pushe.task.TaskResult;
import co.ronash.pushe.task.scheduler.ScheduledTaskStore;
import co.ronash.pushe.task.scheduler.gcm.GcmTaskRunner;
import co.ronash.pushe.task.tasks.UpstreamSendTask;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.gcm.TaskParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Sends an event and returns the FallbackGcmTaskRunner intent that it started. */
    static Intent sendEvent(Context app, String text) {
        Pack data = new Pack();
        data.putString("text", text);
        EventStore.getInstance(app).sendMessage("event", data);
        // getNextStartedService pops one intent, so this returns the service that sending the
        // event started, and a second call would return the next one or null.
        return shadowOf((Application) app).getNextStartedService();
    }

    static void runFallback(Intent intent) {
        // Builds and creates the service but calls onHandleIntent directly, so the task runs
        // synchronously on the test thread.
        Robolectric.buildService(FallbackGcmTaskRunner.class).create().get().onHandleIntent(intent);
    }

    @Test
    public void eventIsQueuedThenSentUpstream() throws Exception {
        Intent started = sendEvent(app, "hello");
        assertEquals(FallbackGcmTaskRunner.ACTION_RUN_TASK, started.getAction());
        // The tag links the intent to its scheduled task, and the task's data carries the id of
        // the stored message, which later reappears as the upstream message id.
        String tag = started.getStringExtra("task_tag");
        String messageId = ScheduledTaskStore.getInstance(app).getTask(tag).getData().getStringOrNull("");
        assertEquals("UPSTREAM", MessageStore.getInstance().get(app, messageId).getStringOrNull(""));

        runFallback(started);

        // Exactly one upstream bundle must go out, carrying the event type, the Pack serialized as
        // JSON and the same message id the task held.
        List<Bundle> sent = GoogleCloudMessaging.getInstance(app).getSentMessages();
        assertEquals(1, sent.size());
        assertEquals("event", sent.get(0).getString("type"));
        assertEquals("{\"text\":\"hello\"}", sent.get(0).getString("data"));
        assertEquals(messageId, sent.get(0).getString("google.message_id"));
        // On success both the scheduled task and the stored message are removed, so
        // MessageStore.get must throw MessageNotFoundException.
        assertNull("done tasks leave the store", ScheduledTaskStore.getInstance(app).getTask(tag));
        try {
            MessageStore.getInstance().get(app, messageId);
            fail("the sent message is still stored");
        } catch (MessageStore.MessageNotFoundException expected) {
        }
    }

    @Test
    public void failedSendIsRescheduledWithItsData() {
        // 500 repetitions of ten digits give a 5000-character text, large enough that the send
        // fails instead of going out.
        StringBuilder tooBig = new StringBuilder();
        for (int i = 0; i < 500; i++)
            tooBig.append("0123456789");
        Intent started = sendEvent(app, tooBig.toString());
        String tag = started.getStringExtra("task_tag");

        // The GCM runner reports RESULT_RESCHEDULE for this failure, and the fallback run of the
        // same tag must then keep the task and arm an alarm for the retry.
        assertEquals(GcmNetworkManager.RESULT_RESCHEDULE,
                Robolectric.buildService(GcmTaskRunner.class).create().get().onRunTask(new TaskParams(tag)));
        runFallback(started);

        assertNotNull(ScheduledTaskStore.getInstance(app).getTask(tag));
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertNotNull("the retry waits for an alarm", shadowOf(alarms).getNextScheduledAlarm());
        assertEquals(0, GoogleCloudMessaging.getInstance(app).getSentMessages().size());
    }

    @Test
    public void unknownMessageOrTagFails() {
        Pack data = new Pack();
        // The task data names a message id that was never stored, so the task cannot find its
        // message when it runs.
        data.putString(Constants.get(""), "no-such-message");
        String tag = ScheduledTaskStore.getInstance(app).schedule(UpstreamSendTask.class, data);
        // Scheduling directly, without EventStore, still starts the fallback service, and that
        // intent is kept so the task can be run later.
        Intent started = shadowOf(app).getNextStartedService();

        GcmTaskRunner gcmRunner = Robolectric.buildService(GcmTaskRunner.class).create().get();
        assertEquals(GcmNetworkManager.RESULT_FAILURE, gcmRunner.onRunTask(new TaskParams(tag)));
        // An unknown message and an unknown tag both map to RESULT_FAILURE, not RESULT_RESCHEDULE.
        assertEquals(GcmNetworkManager.RESULT_FAILURE, gcmRunner.onRunTask(new TaskParams("no-such-tag")));
        runFallback(started);
        assertNull("a failed task leaves the store", ScheduledTaskStore.getInstance(app).getTask(tag));
        // The second run reuses an intent whose tag is already gone from the store, and it must
        // return without throwing.
        runFallback(started);
    }

    @Test
    public void taskIntentRunsItsTaskAndContextTasksRunOffTheMainThread() throws Exception {
        Pack data = new Pack();
        data.putString(Constants.get(""), "no-such-message");
        // createIntent addresses IntentTaskRunner by class name. processIntent runs the task
        // inline and returns its TaskResult, which is FAIL here because the message id is unknown.
        Intent intent = IntentBuilder.getInstance(app).createIntent(UpstreamSendTask.class, data);
        assertEquals("co.ronash.pushe.service.IntentTaskRunner", intent.getComponent().getClassName());
        assertEquals(TaskResult.FAIL, IntentBuilder.getInstance(app).processIntent(intent));

        // The array and the latch carry the worker thread out of the anonymous task, and await
        // waits at most five seconds before that thread is compared with the main looper's.
        final Thread[] ranOn = new Thread[1];
        final CountDownLatch done = new CountDownLatch(1);
        IntentBuilder.getInstance(app).submit(new ContextTask() {
            @Override
            public void execute(Context context) {
                ranOn[0] = Thread.currentThread();
                done.countDown();
            }
        });
        done.await(5, TimeUnit.SECONDS);
        assertNotSame(Looper.getMainLooper().getThread(), ranOn[0]);
    }
}
