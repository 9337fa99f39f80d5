/*
 * Starts MainActivity under Robolectric and checks how the app's screens receive their
 * dependencies, reading the private appServices, activityServices and fragmentServices fields by
 * reflection after each navigation step. Menu selections are replayed with RoboMenuItem ids, and
 * the main looper is idled after each one so the fragment transactions and dialogs they post have
 * run before the shown or newest fragment is inspected. Further tests follow a settings choice
 * through to a placed home-screen widget, and bind the DashClock extension to check what it
 * publishes for today. start must run first in each test, since it fills the activity and the two
 * service fields the assertions compare against.
 */
package com.galnelia.persiancalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galnelia.persiancalendar.calendar.CalendarDate;
import com.galnelia.persiancalendar.di.dependencies.ActivityServices;
import com.galnelia.persiancalendar.di.dependencies.AppServices;
import com.galnelia.persiancalendar.di.dependencies.FragmentServices;
import com.galnelia.persiancalendar.utils.CalendarType;
import com.galnelia.persiancalendar.utils.CalendarUtils;
import com.galnelia.persiancalendar.view.activity.MainActivity;
import com.galnelia.persiancalendar.view.fragment.CalendarFragment;
import com.google.android.apps.dashclock.api.ExtensionData;
import com.google.android.apps.dashclock.api.internal.IExtension;
import com.google.android.apps.dashclock.api.internal.IExtensionHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.lang.reflect.Field;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private MainActivity activity;
    private AppServices appServices;
    private ActivityServices activityServices;

    /**
     * Reads a field declared on the object's own class, not on its superclasses. A missing field
     * gives null, so assertInjected treats an absent field the same as an unset one.
     */
    private static Object field(Object screen, String name) throws Exception {
        try {
            Field field = screen.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(screen);
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    /**
     * Runs every task posted to the main looper, which commits pending fragment transactions and
     * shows pending dialogs.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MainActivity start() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The activity's own service objects become the reference values that every screen's
        // fields are compared with.
        appServices = (AppServices) field(activity, "appServices");
        activityServices = (ActivityServices) field(activity, "activityServices");
        return activity;
    }

    /** Checks the services a screen got: app and activity ones shared, fragment ones from the calendar. */
    private void assertInjected(Fragment screen, String services) throws Exception {
        // Each letter in services requires one field: P for appServices, A for activityServices, F
        // for fragmentServices, and a missing letter requires that field to be null or absent. For
        // example, "PAF" wants the activity's two shared objects, plus fragment services whose
        // activity is this one and whose calendar fragment is a CalendarFragment.
        assertNotNull(screen.getClass().getSimpleName(), screen);
        assertEquals(services.contains("P") ? appServices : null, field(screen, "appServices"));
        assertEquals(services.contains("A") ? activityServices : null, field(screen, "activityServices"));
        FragmentServices fragmentServices = (FragmentServices) field(screen, "fragmentServices");
        if (services.contains("F")) {
            assertSame(activity, fragmentServices.getActivity());
            assertTrue(fragmentServices.getCalendarFragment() instanceof CalendarFragment);
        } else {
            assertEquals(null, fragmentServices);
        }
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
    }

    /**
     * Takes the last fragment in the manager's list, which the tests treat as the dialog or screen
     * the preceding selection just added.
     */
    private static Fragment newest(FragmentManager manager) {
        return manager.getFragments().get(manager.getFragments().size() - 1);
    }

    /**
     * Prints the view tree to standard output, one line per view, adding the resource entry name
     * for views with a positive id and the text for TextViews, and indenting children two more
     * spaces per level.
     */
    private static void print(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String id = view.getId() > 0 && view.getResources() != null ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }

    @Test
    public void appStartsWithTheCalendarOnTheMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainApplication);
        start();
        assertSame(app, appServices.getApplication());
        assertSame(activity, activityServices.getActivity());
        Fragment calendar = shown();
        // The calendar screen itself takes only app and activity services, while its month view,
        // nested in the calendar's child fragment manager, also gets fragment services.
        assertInjected(calendar, "PA");
        assertInjected(calendar.getChildFragmentManager().findFragmentById(R.id.month_holder), "PAF");

        System.out.println("Main screen: " + activity.getTitle() + " (" + shown().getClass().getSimpleName() + ")");
        print(activity.findViewById(android.R.id.content), "  ");
        // The activity and the calendar fragment both add items to the same menu, and together
        // they must add 11.
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        calendar.onCreateOptionsMenu(menu, null);
        for (int i = 0; i < menu.size(); i++)
            System.out.println("  menu: " + menu.getItem(i).getTitle());
        assertEquals(11, menu.size());
    }

    @Test
    public void eachScreenIsInjectedWhereItIsHosted() throws Exception {
        start();
        Fragment calendar = shown();
        // The three calendar menu items open dialogs in the calendar's child fragment manager: the
        // day picker gets no app services, while the other two get all three kinds.
        String[] calendarDialogs = {"AF", "PAF", "PAF"};
        int[] dialogItems = {R.string.select_day, R.string.shift_work, R.string.month_overview};
        for (int i = 0; i < dialogItems.length; i++) {
            calendar.onOptionsItemSelected(new RoboMenuItem(dialogItems[i]));
            idle();
            assertInjected(newest(calendar.getChildFragmentManager()), calendarDialogs[i]);
        }

        // Menu item ids 0 to 7 each replace the fragment in fragment_holder. Only the screen for
        // id 0 holds app services, and the rest hold activity services alone.
        String[] services = {"PA", "A", "A", "A", "A", "A", "A", "A"};
        for (int item = 0; item < services.length; item++) {
            activity.onOptionsItemSelected(new RoboMenuItem(item));
            idle();
            assertInjected(shown(), services[item]);
        }

        // Id 4 shows the reminders screen, whose edit item opens a dialog holding only activity
        // services.
        activity.onOptionsItemSelected(new RoboMenuItem(4));
        idle();
        Fragment reminders = shown();
        reminders.onOptionsItemSelected(new RoboMenuItem(R.string.edit_reminder));
        idle();
        assertInjected(newest(reminders.getChildFragmentManager()), "A");

        // Id 5 shows settings. Its first two child fragments are preferences whose views, when
        // clicked, open chooser dialogs with app and activity services.
        activity.onOptionsItemSelected(new RoboMenuItem(5));
        idle();
        FragmentManager settings = shown().getChildFragmentManager();
        String[] preferences = {"A", "PA"};
        for (int i = 0; i < 2; i++) {
            Fragment preference = settings.getFragments().get(i);
            assertInjected(preference, preferences[i]);
            preference.getView().performClick();
            idle();
            assertInjected(newest(preference.getChildFragmentManager()), "PA");
        }
    }

    @Test
    public void theMainCalendarChosenInSettingsReachesTheWidgets() throws Exception {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        // The widget is placed before the app starts, so the settings change must reach a widget
        // that already exists.
        int widget = widgets.createWidget(Widget1x1.class, R.layout.widget1x1);
        start();
        activity.onOptionsItemSelected(new RoboMenuItem(5));
        idle();
        Fragment preference = shown().getChildFragmentManager().getFragments().get(0);
        preference.getView().performClick();
        idle();
        DialogFragment chooser = (DialogFragment) newest(preference.getChildFragmentManager());
        ListView list = ((AlertDialog) chooser.getDialog()).getListView();
        // The main calendar chooser lists three calendars. Choosing position 2 must make Gregorian
        // the main calendar and redraw the widget's month line as the month name, a space and the
        // Gregorian year.
        assertEquals(3, list.getCount());
        list.performItemClick(null, 2, 2);
        idle();

        assertEquals(CalendarType.GREGORIAN, CalendarUtils.getMainCalendar());
        CalendarDate date = CalendarUtils.getDate(CalendarType.GREGORIAN, CalendarUtils.getToday());
        TextView month = widgets.getViewFor(widget).findViewById(R.id.widget_month);
        assertEquals(CalendarUtils.getMonthName(date) + " " + date.getYear(), month.getText().toString());
    }

    @Test
    public void dashClockPublishesTodayAndOpensTheApp() throws Exception {
        DashClockUpdate extension = Robolectric.buildService(DashClockUpdate.class).create().get();
        // A blocking queue hands the published data across threads, so the test can wait for an
        // update that may arrive from another thread.
        final BlockingQueue<ExtensionData> published = new LinkedBlockingQueue<>();
        // Binding with ACTION_EXTENSION returns the extension's binder, and onInitialize hands it
        // a host whose only working method queues what the extension publishes.
        IExtension binder = IExtension.Stub.asInterface(extension.onBind(new Intent(DashClockUpdate.ACTION_EXTENSION)));
        binder.onInitialize(new IExtensionHost.Stub() {
            @Override
            public void publishUpdate(ExtensionData data) {
                published.add(data);
            }

            @Override
            public void addWatchContentUris(String[] uris) {
            }

            @Override
            public void setUpdateWhenScreenOn(boolean updateWhenScreenOn) {
            }

            @Override
            public void removeAllWatchContentUris() {
            }
        }, false);
        binder.onUpdate(DashClockUpdate.UPDATE_REASON_INITIAL);
        // poll waits up to ten seconds and yields null if nothing was published by then.
        ExtensionData data = published.poll(10, TimeUnit.SECONDS);

        // The expected values come from the same CalendarUtils helpers applied to the main
        // calendar's today, so this checks the extension's wiring rather than the calendar
        // arithmetic.
        long today = CalendarUtils.getToday();
        CalendarDate date = CalendarUtils.getDate(CalendarUtils.getMainCalendar(), today);
        assertTrue(data.visible());
        assertEquals(CalendarUtils.getDayIconResource(date.getDayOfMonth()), data.icon());
        assertEquals(CalendarUtils.getDayTitle(date), data.expandedTitle());
        assertEquals(CalendarUtils.getMonthName(date), data.status());
        assertEquals(CalendarUtils.getOtherCalendarsDate(today, "\n"), data.expandedBody());
        assertEquals(MainActivity.class.getName(), data.clickIntent().getComponent().getClassName());
    }
}
