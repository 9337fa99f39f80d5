/*
 * Robolectric tests that feed GcmService the intents the system would deliver and check what
 * follows. They cover messages stored in MessageStore under their id, notifications posted with
 * their extras, flags, icons and action buttons, dialog screens started instead of notifications,
 * and upstream messages retried on a send error and dropped once acknowledged. Notification taps
 * are replayed by running their saved intents through IntentTaskRunner. Every delivery must end
 * with the service stopping itself.
 */
package co.ronash.pushe.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import co.ronash.pushe.activities.PopupDialogActivity;
import co.ronash.pushe.activities.RequestAccessDialogActivity;
import co.ronash.pushe.message.MessageStore;
import co.ronash.pushe.task.scheduler.ScheduledTaskStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts GcmService as the system does with a delivery; it stops itself after each. */
    private void deliver(String type, String... extras) {
        // Extras come as key and value pairs, and an odd count would read past the array. receive
        // passes a null message_type for an ordinary data message.
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("message_type", type);
        for (int i = 0; i < extras.length; i += 2)
            intent.putExtra(extras[i], extras[i + 1]);
        // startCommand with flags 0 and start id 1 runs one delivery, and the assertion requires
        // the service to stop itself afterwards.
        GcmService service = Robolectric.buildService(GcmService.class, intent).create().startCommand(0, 1).get();
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    private void receive(String key, String json) {
        // Every received message has the same sender and the id 7, so tests look stored messages
        // up under 7. The payload JSON goes under the key that names its kind.
        deliver(null, "from", "server", "google.message_id", "7", key, json);
    }

    private List<Notification> posted() {
        // Everything posted so far, read from the shadow NotificationManager.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static String imageFile() throws Exception {
        // Writes a real 8 by 8 PNG to a temp file and returns its file URI, so the notification
        // code has an image it can load.
        File file = File.createTempFile("pushe", ".png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.toURI().toString();
    }

    private void runTaskIntent(Intent intent) {
        // Calls onHandleIntent directly, so the task runs synchronously on the test thread.
        Robolectric.buildService(IntentTaskRunner.class).create().get().onHandleIntent(intent);
    }

    @Test
    public void messageIsStoredAndShownAndItsButtonStartsItsAction() throws Exception {
        // The JSON exercises most notification fields at once. permanent must set
        // FLAG_ONGOING_EVENT, channel_id sets the channel, use_pushe_icon picks the library's
        // small icon, and the single button becomes one action titled Open.
        receive("notification", "{\"title\":\"Hi\",\"content\":\"Body\",\"big_content\":\"Long body\","
                + "\"summary\":\"Sum\",\"permanent\":true,\"priority\":1,\"channel_id\":\"news\","
                + "\"led_color\":255,\"led_on\":100,\"led_off\":200,\"sound_url\":\"ding\",\"use_pushe_icon\":true,"
                + "\"buttons\":[{\"id\":7,\"text\":\"Open\",\"action\":{\"action_type\":\"USER_ACTIVITY\",\"\":\".Mili\"}}]}");

        // The message is stored under the id 7 that receive supplied.
        assertEquals("Hi", MessageStore.getInstance().get(app, "7").getStringOrNull("title"));
        assertEquals(1, posted().size());
        Notification notification = posted().get(0);
        assertEquals("Hi", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Body", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Long body", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals("news", notification.getChannelId());
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(co.ronash.pushe.R.drawable.ic_pushe, notification.getSmallIcon().getResId());
        assertEquals(1, notification.actions.length);
        assertEquals("Open", notification.actions[0].title.toString());

        // The tap's intent holds only the last value written under the blank key, the button id,
        // so the message and notification ids it looks up are "7" too.
        runTaskIntent(shadowOf(notification.contentIntent).getSavedIntent());
        assertNull("the content intent has no message id", shadowOf(app).getNextStartedActivity());
        // Unlike the content intent, the button's intent starts the USER_ACTIVITY target.
        runTaskIntent(shadowOf(notification.actions[0].actionIntent).getSavedIntent());
        assertEquals("com.galnelia.persiancalendar.Mili",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pictureMessageUsesBigPictureAndAMissingImagePostsNothing() throws Exception {
        // The temp PNG makes this a picture message: big_title becomes the big title, and the
        // image becomes the big picture.
        receive("notification", "{\"title\":\"Pic\",\"image\":\"" + imageFile() + "\",\"big_title\":\"Big\"}");
        assertEquals(1, posted().size());
        assertEquals("Big", posted().get(0).extras.getString(Notification.EXTRA_TITLE_BIG));
        assertNotNull(posted().get(0).extras.get(Notification.EXTRA_PICTURE));
        assertNotNull("a message that names no icon shows the app's", posted().get(0).getSmallIcon());
        receive("notification", "{\"title\":\"Icon\",\"notif_icon\":\"no_such_icon\"}");
        assertNotNull("one that names an icon the app lacks shows the app's too", posted().get(1).getSmallIcon());

        // An icon or background image that cannot be loaded stops the notification, so the count
        // stays at the 2 from the first two messages.
        receive("notification", "{\"title\":\"Pic\",\"icon\":\"file:///no/such/icon.png\"}");
        receive("notification", "{\"title\":\"Pic\",\"background_image\":\"file:///no/such/image.png\"}");
        assertEquals(2, posted().size());
    }

    @Test
    public void messageCanOpenTheDialogScreens() {
        // A dialog payload starts PopupDialogActivity with an empty action, and request_access
        // starts the access screen. Neither posts a notification.
        receive("dialog", "{\"\":\"Hello\"}");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PopupDialogActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("", started.getAction());

        receive("request_access", "{\"\":\"Please allow\"}");
        started = shadowOf(app).getNextStartedActivity();
        assertEquals(RequestAccessDialogActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(0, posted().size());
    }

    @Test
    public void sentAndFailedUpstreamMessages() throws Exception {
        // Queues an upstream event and returns the service intent that schedules it. The message
        // id is read from that task's data.
        Intent scheduled = TaskRunnerTest.sendEvent(app, "hello");
        String messageId = shadowTaskMessageId(scheduled);
        // A SERVICE_NOT_AVAILABLE send error for that id must start the sending task again with
        // the same message id.
        deliver("send_error", "google.message_id", messageId, "error", "SERVICE_NOT_AVAILABLE");
        Intent again = shadowOf(app).getNextStartedService();
        assertEquals(messageId, shadowTaskMessageId(again));

        // deleted_messages is checked only for stopping the service cleanly.
        deliver("deleted_messages");
        // A send_event acknowledgement for the id removes the stored message, so looking it up
        // throws MessageNotFoundException.
        deliver("send_event", "google.message_id", messageId);
        try {
            MessageStore.getInstance().get(app, messageId);
            fail("a sent message is done");
        } catch (MessageStore.MessageNotFoundException expected) {
        }
    }

    private String shadowTaskMessageId(Intent started) {
        // Reads the task tag from a started service intent, then the message id under the blank
        // key of that scheduled task's data.
        return ScheduledTaskStore.getInstance(app)
                .getTask(started.getStringExtra("task_tag")).getData().getStringOrNull("");
    }
}
