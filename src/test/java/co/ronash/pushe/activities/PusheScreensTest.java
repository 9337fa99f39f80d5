/*
 * Robolectric tests for the push library's screens and actions. They cover payload Packs turned
 * into actions that start activities, the popup dialog with its inputs and buttons, the access
 * request dialog with how each answer is stored and reported, and the webview with its JavaScript
 * bridge. Work runs as IntentBuilder background tasks whose results are posted to the main looper,
 * so tests call runTasks before reading dialogs or started intents. Queued upstream events are
 * read back through the started-service queue, ScheduledTaskStore and MessageStore, as queuedEvent
 * shows. The registration tests also use runTasks.
 */
package co.ronash.pushe.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import co.ronash.pushe.action.Action;
import co.ronash.pushe.action.ActionType;
import co.ronash.pushe.message.MessageStore;
import co.ronash.pushe.notification.ListPack;
import co.ronash.pushe.notification.Pack;
import co.ronash.pushe.task.ContextTask;
import co.ronash.pushe.task.IntentBuilder;
import co.ronash.pushe.task.scheduler.ScheduledTaskStore;
import co.ronash.pushe.util.storage.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PusheScreensTest {
    /**
     * The Robolectric application serves as the Context for every store and action. shadowOf(app)
     * records the activities and services it starts, and each getNext call consumes one entry.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Waits for the tasks submitted so far, then runs what they posted to the main thread. */
    public static void runTasks(Context context) throws InterruptedException {
        // The count is 1: the single countDown in the marker task releases the wait.
        final CountDownLatch done = new CountDownLatch(1);
        IntentBuilder.getInstance(context).submit(new ContextTask() {
            @Override
            public void execute(Context context) {
                done.countDown();
            }
        });
        // await returns false if the marker has not run after ten seconds, which fails the test
        // instead of hanging it.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // Idling the paused main looper runs the messages those tasks posted, such as showing a
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The data of the upstream event that was queued last. */
    public static Pack queuedEvent(Application app) throws Exception {
        // Consumes the next started service intent. A bare call therefore still asserts that one
        // was started: with none, the chained call throws NullPointerException.
        String tag = shadowOf(app).getNextStartedService().getStringExtra("task_tag");
        // The scheduled task's data holds the message id under the blank key, and the stored
        // message keeps the event itself under data.
        String messageId = ScheduledTaskStore.getInstance(app).getTask(tag).getData().getStringOrNull("");
        return MessageStore.getInstance().get(app, messageId).getPackOrNull("data");
    }

    /**
     * Builds an action payload with its type under action_type and its value under the blank key,
     * the shape ActionType.toAction reads.
     */
    private static Pack payload(String type, String value) {
        Pack payload = new Pack();
        payload.putString("action_type", type);
        payload.putString("", value);
        return payload;
    }

    @Test
    public void actionsStartTheirScreensAndKeepTheirPayload() {
        // A USER_ACTIVITY value starting with a dot is expected to become the full class name
        // asserted below. toPayload must give back an equal Pack.
        Pack userActivity = payload("USER_ACTIVITY", ".Mili");
        Action action = ActionType.toAction(userActivity);
        assertEquals(userActivity, action.toPayload());
        action.start(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.galnelia.persiancalendar.Mili", started.getComponent().getClassName());
        assertEquals(".Mili", started.getStringExtra(""));

        // SHOW_IN_WEBVIEW starts WebviewActivity with the page URL under the blank extra.
        Pack webview = payload("SHOW_IN_WEBVIEW", "https://example.com/page");
        action = ActionType.toAction(webview);
        assertEquals(webview, action.toPayload());
        action.start(app);
        started = shadowOf(app).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://example.com/page", started.getStringExtra(""));

        // For DIALOG only the target class and extras are asserted; there is no payload round-trip
        // check.
        action = ActionType.toAction(payload("DIALOG", "Hello"));
        action.start(app);
        started = shadowOf(app).getNextStartedActivity();
        assertEquals(PopupDialogActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("DIALOG", started.getStringExtra("action_type"));
        assertEquals("the custom-key list is written last under the blank key", "[]", started.getStringExtra(""));

        // An unknown type gives null instead of throwing.
        assertNull(ActionType.toAction(payload("NO_SUCH_TYPE", "")));
    }

    @Test
    public void popupWithoutButtonsOffersCloseAndInputs() throws Exception {
        // The message goes under the blank extra, and the intent has an empty action.
        Intent intent = new Intent().setAction("").putExtra("", "Hello");
        PopupDialogActivity activity = Robolectric.buildActivity(PopupDialogActivity.class, intent).setup().get();
        // The dialog is built by a background task, so it exists only after runTasks.
        runTasks(app);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Title and message are both expected to be the same text given in the intent.
        assertEquals("Hello", shadowOf(dialog).getTitle().toString());
        assertEquals("Hello", shadowOf(dialog).getMessage().toString());
        assertTrue(activity.hasInputs);
        // With no buttons in the payload, a Close button takes the negative slot.
        assertEquals("Close", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // AlertDialog dispatches a button click as a message on the main looper, so the looper is
        // idled before checking that the activity finishes.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertFalse(PopupDialogActivity.isShowing());
        assertNull("closing sends nothing", shadowOf(app).getNextStartedService());
    }

    @Test
    public void popupButtonSendsInputsAndRunsItsAction() throws Exception {
        // The activity is built with an unrelated extra and then given its payload by hand, so the
        // buttons come from the Pack set below.
        PopupDialogActivity activity = Robolectric.buildActivity(PopupDialogActivity.class, new Intent().putExtra("x", "y")).setup().get();
        Pack open = new Pack();
        open.putString("label", "Open");
        open.putPack("action", payload("USER_ACTIVITY", ".Mili"));
        Pack nested = new Pack();
        nested.putString("label", "Nested");
        nested.putPack("action", payload("DIALOG", ""));
        // Order matters here: the DIALOG-action button comes first and is expected to be dropped,
        // leaving Open as the only button.
        ListPack buttons = new ListPack();
        buttons.add(nested);
        buttons.add(open);
        activity.payload = new Pack();
        activity.payload.putPackList("", buttons);
        // Calling execute runs the task on the test thread instead of the IntentBuilder queue.
        // Only the dialog showing is posted, hence the idle.
        new PopupDialogTask(activity, activity).execute(app);
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("a dialog button is skipped", "Open", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // both labels come from the blank key, so the second input's text is the one kept
        activity.firstInput.setText("Reza");
        activity.secondInput.setText("Ali");
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // the dialog hands the click to its listener through the main thread, which submits the action
        shadowOf(Looper.getMainLooper()).idle();
        // runTasks lets the submitted action and event finish before the started activity and the
        // queued event are checked.
        runTasks(app);

        assertTrue(activity.isFinishing());
        assertEquals("com.galnelia.persiancalendar.Mili",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The event sent for the button click is read back through queuedEvent and looked up by
        // firstLabel.
        assertEquals("Ali", queuedEvent(app).getStringOrNull(activity.firstLabel));
    }

    /**
     * Opens the access request screen with its message and waits for the background work. The
     * answered flag is expected to be set and the dialog shown before any control is pressed. Each
     * caller then presses one control on the returned activity.
     */
    private RequestAccessDialogActivity showRequest() throws InterruptedException {
        Intent intent = new Intent().putExtra("", "Please allow");
        RequestAccessDialogActivity activity =
                Robolectric.buildActivity(RequestAccessDialogActivity.class, intent).setup().get();
        runTasks(app);
        assertTrue(activity.answered);
        assertTrue(activity.dialog.isShowing());
        return activity;
    }

    @Test
    public void accessRequestStoresAndSendsEachAnswer() throws Exception {
        // Sets a device id so the reported event has ids to include.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        RequestAccessDialogActivity activity = showRequest();
        // Allow stores 1 under the blank preference key. The default of -1 tells a stored answer
        // from none.
        activity.dialog.findViewById(co.ronash.pushe.R.id.pusheDialogOkBtn).performClick();
        assertEquals(1, PreferenceStore.getInstance(app).getInt("", -1));
        assertTrue(activity.isFinishing());
        assertFalse(activity.dialog.isShowing());
        // the device ids and the answer share the blank key: the answer, written last, stays
        assertEquals("", queuedEvent(app).getStringOrNull(""));

        // Each later round opens a fresh activity. The close icon leaves the stored 1 in place but
        // still queues an event, which the bare queuedEvent call both requires and consumes.
        showRequest().dialog.findViewById(co.ronash.pushe.R.id.pusheCloseIV).performClick();
        assertEquals("closing keeps an earlier answer", 1, PreferenceStore.getInstance(app).getInt("", -1));
        queuedEvent(app);

        // The cancel button overwrites the stored answer with 0.
        showRequest().dialog.findViewById(co.ronash.pushe.R.id.pusheDialogCancelBtn).performClick();
        assertEquals(0, PreferenceStore.getInstance(app).getInt("", -1));
        queuedEvent(app);

        // Dialog.cancel delivers its cancel callback through a message, so the looper is idled
        // before the stored answer is read. Backing out is stored as 0, like the cancel button.
        showRequest().dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, PreferenceStore.getInstance(app).getInt("", -1));
        queuedEvent(app);
    }

    @Test
    public void allowAfterATokenRefreshStoresTheAnswer() throws Exception {
        // the refresh writes a string under the blank key that the answer is read as an int from
        Robolectric.buildService(co.ronash.pushe.service.InstanceIDService.class).create().get().onTokenRefresh();
        // The allow answer must read back as the int 1 even after the refresh wrote a string under
        // the same key.
        showRequest().dialog.findViewById(co.ronash.pushe.R.id.pusheDialogOkBtn).performClick();
        assertEquals(1, PreferenceStore.getInstance(app).getInt("", -1));
    }

    @Test
    public void webviewLoadsItsUrlAndOnlyItsSitesPagesReachTheBridge() throws Exception {
        // The page URL goes under the blank extra of an intent with an empty action.
        Intent intent = new Intent().setAction("").putExtra("", "https://example.com/page");
        WebviewActivity activity = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(co.ronash.pushe.R.id.pushe_webview);
        assertEquals("https://example.com/page", shadowOf(webView).getLastLoadedUrl());

        // The bridge is registered under the name app. Its class is reached by reflection, and
        // setAccessible lets the call through even if that class is not public.
        Object bridge = shadowOf(webView).getJavascriptInterface("app");
        Method sendResult = bridge.getClass().getMethod("sendResult", String.class);
        sendResult.setAccessible(true);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Starting the loaded page marks it as the launched site's own, so sendResult goes on to
        // process the JSON.
        client.onPageStarted(webView, shadowOf(webView).getLastLoadedUrl(), null);
        try {
            // Reflection wraps whatever sendResult throws in InvocationTargetException, so the
            // cause is checked instead. The expected cause is StringIndexOutOfBoundsException, and
            // no service may be started.
            sendResult.invoke(bridge, "{\"answer\":\"yes\"}");
            fail("split(\"\") leaves one character per piece");
        } catch (InvocationTargetException e) {
            assertTrue(e.getCause() instanceof StringIndexOutOfBoundsException);
        }
        assertNull(shadowOf(app).getNextStartedService());

        // A link followed to another site: its page may not send results or close the screen.
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks();
        // The jump to another host is handed to shouldOverrideUrlLoading, as a followed link would
        // be. Idling then runs whatever that posts.
        client.shouldOverrideUrlLoading(webView, "https://other.example.org/");
        shadowOf(Looper.getMainLooper()).idle();
        // This call returns normally: the result is dropped, nothing is queued and the screen
        // stays open.
        sendResult.invoke(bridge, "{\"answer\":\"yes\"}");
        assertNull(shadowOf(app).getNextStartedService());
        assertFalse(activity.isFinishing());

        // With no URL extra, the activity is expected to load the fixed address asserted below.
        intent = new Intent().setAction("");
        activity = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        webView = activity.findViewById(co.ronash.pushe.R.id.pushe_webview);
        assertEquals("abcd", shadowOf(webView).getLastLoadedUrl());
    }
}
