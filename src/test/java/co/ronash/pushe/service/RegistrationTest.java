/*
 * Robolectric tests of registration, topic subscription and activity recognition. TokenStore's
 * state goes from 0 with no token, to 1 once a token is obtained, to 2 when the server sends
 * registered true. ServerRegisterTask answers RESCHEDULE, SUCCESS or FAIL according to that state,
 * and the registration task stays scheduled until confirmation. Subscriptions send one topic per
 * upstream message, and PusheActivityService either stores the best current activity or saves a
 * batch of events.
 */
package co.ronash.pushe.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import co.ronash.pushe.Pushe;
import co.ronash.pushe.TokenStore;
import co.ronash.pushe.activities.PusheScreensTest;
import co.ronash.pushe.net.EventStore;
import co.ronash.pushe.notification.ListPack;
import co.ronash.pushe.notification.Pack;
import co.ronash.pushe.task.TaskResult;
import co.ronash.pushe.task.scheduler.ScheduledTaskStore;
import co.ronash.pushe.task.tasks.ServerRegisterTask;
import co.ronash.pushe.task.tasks.SubscribeTask;
import co.ronash.pushe.util.storage.PreferenceStore;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private List<Bundle> sent() {
        // The upstream bundles sent so far, in sending order; tests index into the list by count.
        return GoogleCloudMessaging.getInstance(app).getSentMessages();
    }

    @Test
    public void initializeRegistersUntilTheServerConfirms() throws Exception {
        // initialize fetches the token on a background task, so runTasks must finish before the
        // token and state 1 are checked.
        Pushe.initialize(app, true);
        PusheScreensTest.runTasks(app);
        String token = TokenStore.getInstance(app).getToken();
        assertNotNull(token);
        assertEquals(1, TokenStore.getInstance(app).getState());

        // This is the registration task's service intent, and its tag finds the scheduled task
        // afterwards.
        Intent started = shadowOf(app).getNextStartedService();
        String tag = started.getStringExtra("task_tag");
        // Running the task in state 1 sends one registration message but leaves the task
        // scheduled.
        TaskRunnerTest.runFallback(started);
        assertEquals(1, sent().size());
        // sender info, token and API level share the blank key, and the bundle writes its
        // custom-key list over it
        assertEquals("[]", sent().get(0).getString(""));
        assertNotNull("registration is sent again until confirmed", ScheduledTaskStore.getInstance(app).getTask(tag));

        Bundle confirmation = new Bundle();
        confirmation.putString("registered", "true");
        // The confirmation arrives as a downstream message from the server sender.
        Robolectric.buildService(GcmService.class).create().get().onMessageReceived("server", confirmation);
        assertEquals(2, TokenStore.getInstance(app).getState());
        // In state 2 the same task sends nothing more and removes itself from the schedule, so the
        // count stays at 1.
        TaskRunnerTest.runFallback(started);
        assertNull(ScheduledTaskStore.getInstance(app).getTask(tag));
        assertEquals(1, sent().size());

        // A token refresh resets the state to 0. After the background fetch the state is 1 again,
        // and a new registration service is started.
        Robolectric.buildService(InstanceIDService.class).create().get().onTokenRefresh();
        assertEquals(0, TokenStore.getInstance(app).getState());
        PusheScreensTest.runTasks(app);
        assertEquals("the stand-in hands out the same token again", token, TokenStore.getInstance(app).getToken());
        assertEquals(1, TokenStore.getInstance(app).getState());
        assertNotNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void registrationWithoutTokenStartsOver() throws Exception {
        // In state 1 with no stored token, the task answers RESCHEDULE, drops the state back to 0
        // and sends nothing.
        TokenStore.getInstance(app).setState(1);
        assertEquals(TaskResult.RESCHEDULE, new ServerRegisterTask().run(app, new Pack()));
        assertEquals(0, TokenStore.getInstance(app).getState());
        assertEquals(0, sent().size());

        // From state 0 the task returns SUCCESS at once. A token appears once runTasks completes,
        // leaving the state at 1.
        assertEquals(TaskResult.SUCCESS, new ServerRegisterTask().run(app, new Pack()));
        PusheScreensTest.runTasks(app);
        assertNotNull(TokenStore.getInstance(app).getToken());
        assertEquals(1, TokenStore.getInstance(app).getState());

        // An unexpected state, 5, gives FAIL.
        TokenStore.getInstance(app).setState(5);
        assertEquals(TaskResult.FAIL, new ServerRegisterTask().run(app, new Pack()));
    }

    @Test
    public void subscribeSendsEachTopicAndKeepsTheUnsent() {
        // Each topic is sent as its own upstream message carrying topic and type.
        Pushe.subscribe(app, "news");
        TaskRunnerTest.runFallback(shadowOf(app).getNextStartedService());
        assertEquals(1, sent().size());
        assertEquals("news", sent().get(0).getString("topic"));
        assertEquals("subscribe", sent().get(0).getString("type"));

        // action and topic list share the blank key, so an unsubscribe is read as a subscribe
        Pushe.unsubscribe(app, "news");
        TaskRunnerTest.runFallback(shadowOf(app).getNextStartedService());
        assertEquals("subscribe", sent().get(1).getString("type"));

        // A 5000-character topic listed after sport: sport is sent as the third message, the long
        // name is left in the data, and the task asks to be rescheduled.
        char[] longName = new char[5000];
        Arrays.fill(longName, 'x');
        Pack data = new Pack();
        data.putString("", "[\"sport\",\"" + new String(longName) + "\"]");
        assertEquals(TaskResult.RESCHEDULE, new SubscribeTask().run(app, data));
        assertEquals("[\"" + new String(longName) + "\"]", data.getStringOrNull(""));
        assertEquals("sport", sent().get(2).getString("topic"));

        // An empty Pack or a null one fails outright.
        assertEquals(TaskResult.FAIL, new SubscribeTask().run(app, new Pack()));
        assertEquals(TaskResult.FAIL, new SubscribeTask().run(app, null));
    }

    private void recognize(boolean batch, DetectedActivity... activities) {
        // Wraps the activities in an ActivityRecognitionResult with a fixed time and an elapsed
        // time of 1000 ms, under the extra the service reads. The batch flag goes under the blank
        // extra.
        Intent intent = new Intent()
                .putExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT",
                        new ActivityRecognitionResult(Arrays.asList(activities), 1584676200000L, 1000L))
                .putExtra("", batch);
        Robolectric.buildService(PusheActivityService.class).create().get().onHandleIntent(intent);
    }

    @Test
    public void activityRecognitionIsStoredOrSaved() {
        // Outside batch mode the highest confidence wins and is stored as name_confidence: STILL
        // 60 beats WALKING 30, giving still_60.
        recognize(false, new DetectedActivity(DetectedActivity.STILL, 60), new DetectedActivity(DetectedActivity.WALKING, 30));
        assertEquals("still_60", PreferenceStore.getInstance(app).getString("", null));

        // UNKNOWN is passed over despite its 70, and IN_VEHICLE 20 beats STILL 10.
        recognize(false, new DetectedActivity(DetectedActivity.UNKNOWN, 70), new DetectedActivity(DetectedActivity.STILL, 10),
                new DetectedActivity(DetectedActivity.IN_VEHICLE, 20));
        assertEquals("the best known activity", "vehicle_20", PreferenceStore.getInstance(app).getString("", null));

        // Batch mode saves one event per activity, two here, and leaves the stored activity at
        // vehicle_20.
        recognize(true, new DetectedActivity(DetectedActivity.ON_FOOT, 80), new DetectedActivity(DetectedActivity.TILTING, 20));
        ListPack saved = EventStore.getInstance(app).getSaved("");
        assertEquals(2, saved.size());
        // confidence, name and time share the blank key: the time is written last
        assertEquals(1584676200000L, ((Pack) saved.get(0)).getLongOrZero(""));
        assertEquals("vehicle_20", PreferenceStore.getInstance(app).getString("", null));

        // An intent with no recognition result must be handled without throwing.
        Robolectric.buildService(PusheActivityService.class).create().get().onHandleIntent(new Intent());
    }
}
