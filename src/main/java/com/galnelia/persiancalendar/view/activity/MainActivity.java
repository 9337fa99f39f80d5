/*
 * Hosts one screen fragment at a time in fragment_holder and builds its options menu from the
 * SCREENS and TITLES tables. Each menu item's id is the index of its screen, so
 * onOptionsItemSelected maps a tap back to a class, and show swaps that class in. The calendar is
 * shown only on a fresh start; after recreation the fragment manager brings back the last screen.
 */
package com.galnelia.persiancalendar.view.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.databinding.ActivityMainBindingImpl;
import com.galnelia.persiancalendar.di.dependencies.ActivityServices;
import com.galnelia.persiancalendar.di.dependencies.AppServices;
import com.galnelia.persiancalendar.reminder.fragment.ReminderFragment;
import com.galnelia.persiancalendar.view.fragment.AboutFragment;
import com.galnelia.persiancalendar.view.fragment.CalendarFragment;
import com.galnelia.persiancalendar.view.fragment.CompassFragment;
import com.galnelia.persiancalendar.view.fragment.ConverterFragment;
import com.galnelia.persiancalendar.view.fragment.DeviceInfoFragment;
import com.galnelia.persiancalendar.view.preferences.SettingsFragment;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

import net.androgames.level.LevelFragment;

/** The main screen: the calendar, and a menu of the other screens that it hosts. */
public class MainActivity extends DaggerAppCompatActivity {
    /** The screens of the menu, in its order, with their titles. */
    static final Class<?>[] SCREENS = {CalendarFragment.class, ConverterFragment.class, CompassFragment.class,
            LevelFragment.class, ReminderFragment.class, SettingsFragment.class, DeviceInfoFragment.class,
            AboutFragment.class};
    /**
     * TITLES[i] labels SCREENS[i]. Both arrays must keep the same length and order, because
     * onCreateOptionsMenu reads TITLES by each screen's index.
     */
    static final int[] TITLES = {R.string.calendar, R.string.converter, R.string.compass, R.string.level,
            R.string.reminders, R.string.settings, R.string.device_info, R.string.about};

    /**
     * These fields are package-private so that MainActivityMembers can set them.
     */
    @Inject
    AppServices appServices;
    @Inject
    ActivityServices activityServices;
    ActivityMainBindingImpl binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // With saved state, the fragment manager restores the previous screen itself, and adding a
        // calendar here would replace it.
        if (savedInstanceState == null)
            show(new CalendarFragment());
    }

    public void show(Fragment screen) {
        // replace removes whatever fragment fragment_holder holds, so only one screen is hosted.
        // The commit is carried out later, not during this call.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_holder, screen).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The index i is both the item id and its order. For example, the item with id 3 sits
        // fourth and opens SCREENS[3], LevelFragment.
        for (int i = 0; i < SCREENS.length; i++)
            menu.add(Menu.NONE, i, i, TITLES[i]);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Ids outside 0 to SCREENS.length - 1, such as the R.string ids CalendarFragment uses for
        // its items, go to default handling.
        if (item.getItemId() < 0 || item.getItemId() >= SCREENS.length)
            return super.onOptionsItemSelected(item);
        // The screen is built by class name, so every class in SCREENS needs a no-argument
        // constructor. Each tap makes a new instance, even of the screen already shown.
        show(Fragment.instantiate(this, SCREENS[item.getItemId()].getName()));
        return true;
    }
}
