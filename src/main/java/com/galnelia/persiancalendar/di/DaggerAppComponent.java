/*
 * Wires dependency injection with Dagger's Android support in three nested scopes. The root
 * component holds one lazily built AppServices. Each MainActivity subcomponent holds one
 * ActivityServices. Each CalendarFragment subcomponent adds one FragmentServices for its month
 * fragment and dialogs. The call order is builder(), application(app), build(), then inject(app).
 * That last call hands the application dispatching injectors whose maps send MainActivity.class to
 * a builder provider; the activity subcomponent then hands out injectors keyed by fragment and
 * dialog class. Nested classes are inner classes, so which services a fragment or dialog can
 * receive depends on the scope its subcomponent class sits in. Each injection copies those
 * services onto the instance through the *Members helpers.
 */
package com.galnelia.persiancalendar.di;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import com.galnelia.persiancalendar.MainApplication;
import com.galnelia.persiancalendar.di.dependencies.ActivityModule_ProvideActivityServicesFactory;
import com.galnelia.persiancalendar.di.dependencies.ActivityServices;
import com.galnelia.persiancalendar.di.dependencies.AppModule_ProvideAppServicesFactory;
import com.galnelia.persiancalendar.di.dependencies.AppServices;
import com.galnelia.persiancalendar.di.dependencies.FragmentModule_ProvideFragmentServicesFactory;
import com.galnelia.persiancalendar.di.dependencies.FragmentServices;
import com.galnelia.persiancalendar.di.subcomponents.AboutFragmentSubcomponent;
import com.galnelia.persiancalendar.di.subcomponents.CalendarFragmentSubcomponent;
import com.galnelia.persiancalendar.di.subcomponents.CalendarPreferenceDialogSubcomponent;
import com.galnelia.persiancalendar.di.subcomponents.CompassFragmentSubcomponent;
import com.galnelia.persiancalendar.di.subcomponents.ConverterFragmentSubcomponent;
import com.galnelia.persiancalendar.di.subcomponents.DeviceInfoFragmentSubcomponent;
import com.galnelia.persiancalendar.di.subcomponents.EditReminderDialogSubcomponent;
import com.galnelia.persiancalendar.di.subcomponents.FragmentInterfaceCalendarSubcomponent;
import com.galnelia.persiancalendar.di.subcomponents.FragmentLocationAthanSubcomponent;
import com.galnelia.persiancalendar.di.subcomponents.GPSLocationDialogSubcomponent;
import com.galnelia.persiancalendar.di.subcomponents.LevelFragmentSubcomponent;
import com.galnelia.persiancalendar.di.subcomponents.MainActivitySubcomponent;
import com.galnelia.persiancalendar.di.subcomponents.MonthFragmentSubcomponent;
import com.galnelia.persiancalendar.di.subcomponents.MonthOverviewDialogSubcomponent;
import com.galnelia.persiancalendar.di.subcomponents.ReminderFragmentSubcomponent;
import com.galnelia.persiancalendar.di.subcomponents.SelectDayDialogSubcomponent;
import com.galnelia.persiancalendar.di.subcomponents.SettingsFragmentSubcomponent;
import com.galnelia.persiancalendar.di.subcomponents.ShiftWorkDialogSubcomponent;
import com.galnelia.persiancalendar.reminder.fragment.EditReminderDialog;
import com.galnelia.persiancalendar.reminder.fragment.EditReminderDialogMembers;
import com.galnelia.persiancalendar.reminder.fragment.ReminderFragment;
import com.galnelia.persiancalendar.reminder.fragment.ReminderFragmentMembers;
import com.galnelia.persiancalendar.view.activity.MainActivity;
import com.galnelia.persiancalendar.view.activity.MainActivityMembers;
import com.galnelia.persiancalendar.view.dialogs.MonthOverviewDialog;
import com.galnelia.persiancalendar.view.dialogs.MonthOverviewDialogMembers;
import com.galnelia.persiancalendar.view.dialogs.SelectDayDialog;
import com.galnelia.persiancalendar.view.dialogs.SelectDayDialogMembers;
import com.galnelia.persiancalendar.view.dialogs.ShiftWorkDialog;
import com.galnelia.persiancalendar.view.dialogs.ShiftWorkDialogMembers;
import com.galnelia.persiancalendar.view.dialogs.preferences.CalendarPreferenceDialog;
import com.galnelia.persiancalendar.view.dialogs.preferences.CalendarPreferenceDialogMembers;
import com.galnelia.persiancalendar.view.fragment.AboutFragment;
import com.galnelia.persiancalendar.view.fragment.AboutFragmentMembers;
import com.galnelia.persiancalendar.view.fragment.CalendarFragment;
import com.galnelia.persiancalendar.view.fragment.CalendarFragmentMembers;
import com.galnelia.persiancalendar.view.fragment.CompassFragment;
import com.galnelia.persiancalendar.view.fragment.CompassFragmentMembers;
import com.galnelia.persiancalendar.view.fragment.ConverterFragment;
import com.galnelia.persiancalendar.view.fragment.ConverterFragmentMembers;
import com.galnelia.persiancalendar.view.fragment.DeviceInfoFragment;
import com.galnelia.persiancalendar.view.fragment.DeviceInfoFragmentMembers;
import com.galnelia.persiancalendar.view.fragment.MonthFragment;
import com.galnelia.persiancalendar.view.fragment.MonthFragmentMembers;
import com.galnelia.persiancalendar.view.preferences.FragmentInterfaceCalendar;
import com.galnelia.persiancalendar.view.preferences.FragmentInterfaceCalendarMembers;
import com.galnelia.persiancalendar.view.preferences.FragmentLocationAthan;
import com.galnelia.persiancalendar.view.preferences.FragmentLocationAthanMembers;
import com.galnelia.persiancalendar.view.preferences.GPSLocationDialog;
import com.galnelia.persiancalendar.view.preferences.GPSLocationDialogMembers;
import com.galnelia.persiancalendar.view.preferences.SettingsFragment;
import com.galnelia.persiancalendar.view.preferences.SettingsFragmentMembers;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import net.androgames.level.LevelFragment;
import net.androgames.level.LevelFragmentMembers;

/**
 * Root scope for one application object. initialize() sets every field once, during construction.
 * The nested subcomponent classes read these fields through the enclosing DaggerAppComponent
 * instance.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * The single provider behind the MainActivity.class key. The same object is put into the
     * activity-level and calendar-level maps, so a MainActivity lookup at any level goes through
     * it.
     */
    private Provider<MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

    /**
     * Wraps the application handed to the builder so the AppModule factory can take it as a
     * Provider; get() returns that same object.
     */
    private Provider<MainApplication> mainApplicationProvider;

    /**
     * DoubleCheck caches the first result, so the AppModule factory runs once per component. The
     * activity, every fragment and every dialog that read this field share that one AppServices.
     */
    private Provider<AppServices> appServicesProvider;

    private DispatchingAndroidInjector<BroadcastReceiver>
    broadcastReceiverInjector() {
        // The second argument is dagger.android's string-keyed factory map, empty here, so
        // dispatch uses the class map alone. That map's only key is MainActivity.class, so no
        // broadcast receiver class has an entry.
        return DispatchingAndroidInjector_Factory.newInstance(mainActivityFactories(), Collections.emptyMap());
    }

    private DispatchingAndroidInjector<ContentProvider>
    contentProviderInjector() {
        // Built from the same one-entry class map as the other application-level injectors; a
        // content provider class never matches its MainActivity key.
        return DispatchingAndroidInjector_Factory.newInstance(mainActivityFactories(), Collections.emptyMap());
    }

    private DispatchingAndroidInjector<Fragment>
    fragmentInjector() {
        // Covers framework android.app.Fragment at application level; supportFragmentInjector
        // below is the separate one for androidx fragments.
        return DispatchingAndroidInjector_Factory.newInstance(mainActivityFactories(), Collections.emptyMap());
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
    supportFragmentInjector() {
        // Same one-entry map as the framework fragment injector above. It is built on its own
        // because the support members injector takes a differently typed injector.
        return DispatchingAndroidInjector_Factory.newInstance(mainActivityFactories(), Collections.emptyMap());
    }

    private DispatchingAndroidInjector<Service>
    serviceInjector() {
        // Service injector from the same MainActivity-only map.
        return DispatchingAndroidInjector_Factory.newInstance(mainActivityFactories(), Collections.emptyMap());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mainActivityFactories() {
        // The raw Provider cast lets a provider typed for MainActivitySubcomponent.Builder sit in
        // a map typed Provider<AndroidInjector.Factory<?>>. A new singleton map is made on each
        // call, so each injector gets its own map object holding the field set in initialize().
        return Collections.singletonMap(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider);
    }

    private DaggerAppComponent(MainApplication applicationParam) {

        // Private, so a component is made only by Builder.build(), after it has rejected a missing
        // application; all setup happens in initialize().
        initialize(applicationParam);
    }

    private DispatchingAndroidInjector<Activity>
    activityInjector() {
        // The application's activity injector. Its map sends MainActivity.class to
        // mainActivitySubcomponentBuilderProvider, which is the only route from the root into the
        // activity subcomponent.
        return DispatchingAndroidInjector_Factory.newInstance(mainActivityFactories(), Collections.emptyMap());
    }

    /**
     * Returns a fresh Builder on each call. No state is shared between builders, so two builders
     * give two independent components.
     */
    public static AppComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Gives the application one new dispatching injector per Android component type, each built by
     * a separate mainActivityFactories() call. The two classes named
     * DaggerApplication_MembersInjector are different: the five framework setters and the injected
     * flag use the dagger.android one, and the support fragment setter uses the
     * dagger.android.support one.
     */
    private MainApplication injectApplication(MainApplication instance) {
        DaggerApplication_MembersInjector.injectActivityInjector(instance, activityInjector());
        DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, broadcastReceiverInjector());
        DaggerApplication_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
        DaggerApplication_MembersInjector.injectServiceInjector(instance, serviceInjector());
        DaggerApplication_MembersInjector.injectContentProviderInjector(instance, contentProviderInjector());
        // Takes only the instance. It sits after the five framework injectors, and the support
        // fragment injector is set after it within the same method.
        DaggerApplication_MembersInjector.injectSetInjected(instance);
        // Fully qualified because the unqualified DaggerApplication_MembersInjector imported above
        // is the framework one.
        dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
        return instance;
    }

    @Override
    public void inject(MainApplication application) {
        // The instance returned by injectApplication is dropped; the application passed in is
        // modified in place.
        injectApplication(application);
    }

    private void initialize(final MainApplication applicationParam){
        // Constructed with this component so that activity subcomponents reached through it can
        // read appServicesProvider from the enclosing instance.
        this.mainActivitySubcomponentBuilderProvider = new MainActivitySubcomponentBuilderProvider(this);
        // Must run before the next line, which hands this provider to the AppServices factory.
        this.mainApplicationProvider = InstanceFactory.create(applicationParam);
        // Nothing is created yet. DoubleCheck defers the factory until the first get(), which
        // happens inside one of the inject methods below.
        this.appServicesProvider = DoubleCheck.provider(AppModule_ProvideAppServicesFactory.create(mainApplicationProvider));
    }

    /**
     * Builds the subcomponent for one MainActivity. activity() has to be called before build();
     * until then build() throws IllegalStateException, and activity(null) throws
     * NullPointerException. If activity() is called twice, the last activity set is the one used.
     */
    final class MainActivitySubcomponentBuilder extends MainActivitySubcomponent.Builder {
        /**
         * Holds the activity between activity() and build(). build() does not clear it, so a
         * second build() on the same builder gives another subcomponent, with its own
         * ActivityServices, for the same activity.
         */
        private MainActivity mainActivity;

        @Override
        public void activity(MainActivity activity) {
            Preconditions.checkNotNull(activity);
            this.mainActivity = activity;
        }

        @Override
        public MainActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(mainActivity, MainActivity.class);
            // Each call constructs a new subcomponent, so a recreated activity gets new fragment
            // builder providers and a new ActivityServices. AppServices stays shared through the
            // outer component.
            return new MainActivitySubcomponentImpl(mainActivity);
        }
    }

    /**
     * Scope for one MainActivity. As an inner class it reaches DaggerAppComponent's fields, and
     * its own inner fragment subcomponents reach both levels. That is how one AppServices and this
     * activity's single ActivityServices reach every fragment and dialog beneath it.
     */
    final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
        /**
         * This field and the twelve after it are the 13 builder providers for the fragments and
         * dialogs directly under the activity. Each is constructed in initialize() with this
         * subcomponent.
         */
        private Provider<CalendarFragmentSubcomponent.Builder> calendarFragmentSubcomponentBuilderProvider;

        private Provider<SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

        private Provider<CompassFragmentSubcomponent.Builder> compassFragmentSubcomponentBuilderProvider;

        private Provider<LevelFragmentSubcomponent.Builder> levelFragmentSubcomponentBuilderProvider;

        private Provider<AboutFragmentSubcomponent.Builder> aboutFragmentSubcomponentBuilderProvider;

        private Provider<DeviceInfoFragmentSubcomponent.Builder> deviceInfoFragmentSubcomponentBuilderProvider;

        private Provider<ReminderFragmentSubcomponent.Builder> reminderFragmentSubcomponentBuilderProvider;

        private Provider<EditReminderDialogSubcomponent.Builder> editReminderDialogSubcomponentBuilderProvider;

        private Provider<ConverterFragmentSubcomponent.Builder> converterFragmentSubcomponentBuilderProvider;

        private Provider<FragmentLocationAthanSubcomponent.Builder> fragmentLocationAthanSubcomponentBuilderProvider;

        private Provider<FragmentInterfaceCalendarSubcomponent.Builder> fragmentInterfaceCalendarSubcomponentBuilderProvider;

        private Provider<CalendarPreferenceDialogSubcomponent.Builder> calendarPreferenceDialogSubcomponentBuilderProvider;

        private Provider<GPSLocationDialogSubcomponent.Builder>  gpsLocationDialogSubcomponentBuilderProvider;

        /**
         * Wraps the activity given to the builder. ActivityModule reads it, and so does the
         * calendar scope's FragmentModule factory.
         */
        private Provider<MainActivity> mainActivityProvider;

        /**
         * DoubleCheck makes this one ActivityServices per activity subcomponent. The activity and
         * everything injected beneath it share it, while another activity subcomponent builds its
         * own.
         */
        private Provider<ActivityServices> activityServicesProvider;

        private DispatchingAndroidInjector<Fragment>
        fragmentInjector() {
            // Framework-fragment injector for the activity. It is built from the same class map as
            // the support injector, so both fragment kinds resolve against the same 14 keys.
            return DispatchingAndroidInjector_Factory.newInstance(fragmentFactories(), Collections.emptyMap());
        }

        // Builders for every activity and fragment injectable below the main activity
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
            // The capacity of 14 matches the entries put below: MainActivity plus the 13 fragment
            // and dialog builders. Keep the number in step when entries are added or removed.
            MapBuilder mapBuilder = MapBuilder.newMapBuilder(14);
            // The unqualified name reaches the outer component's field. Repeating MainActivity
            // here keeps that key resolvable from injectors handed out at activity level.
            mapBuilder.put(MainActivity.class, mainActivitySubcomponentBuilderProvider);
            mapBuilder.put(CalendarFragment.class, calendarFragmentSubcomponentBuilderProvider);
            mapBuilder.put(SettingsFragment.class, settingsFragmentSubcomponentBuilderProvider);
            mapBuilder.put(CompassFragment.class, compassFragmentSubcomponentBuilderProvider);
            mapBuilder.put(LevelFragment.class, levelFragmentSubcomponentBuilderProvider);
            mapBuilder.put(AboutFragment.class, aboutFragmentSubcomponentBuilderProvider);
            mapBuilder.put(DeviceInfoFragment.class, deviceInfoFragmentSubcomponentBuilderProvider);
            mapBuilder.put(ReminderFragment.class, reminderFragmentSubcomponentBuilderProvider);
            mapBuilder.put(EditReminderDialog.class, editReminderDialogSubcomponentBuilderProvider);
            mapBuilder.put(ConverterFragment.class, converterFragmentSubcomponentBuilderProvider);
            mapBuilder.put(FragmentLocationAthan.class, fragmentLocationAthanSubcomponentBuilderProvider);
            mapBuilder.put(FragmentInterfaceCalendar.class, fragmentInterfaceCalendarSubcomponentBuilderProvider);
            mapBuilder.put(CalendarPreferenceDialog.class, calendarPreferenceDialogSubcomponentBuilderProvider);
            mapBuilder.put(GPSLocationDialog.class, gpsLocationDialogSubcomponentBuilderProvider);
            // A new map on each call. Its values are the fields assigned in initialize(), so those
            // assignments must happen before any injector is built from it.
            return mapBuilder.build();
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        supportFragmentInjector() {
            // Set on the activity, and on each activity-level fragment and dialog whose
            // subcomponent calls supportFragmentInjector(). Their nested children therefore
            // resolve against this same 14-entry map.
            return DispatchingAndroidInjector_Factory.newInstance(fragmentFactories(), Collections.emptyMap());
        }

        private MainActivitySubcomponentImpl(MainActivity mainActivityParam) {

            // The constructor only delegates. Every field is assigned in initialize(), before any
            // inject call can read it.
            initialize(mainActivityParam);
        }

        private void initialize(final MainActivity mainActivityParam){
            // The builder providers come first; none of them reads mainActivityProvider or
            // activityServicesProvider.
            this.calendarFragmentSubcomponentBuilderProvider = new CalendarFragmentSubcomponentBuilderProvider(this);
            this.settingsFragmentSubcomponentBuilderProvider = new SettingsFragmentSubcomponentBuilderProvider(this);
            this.compassFragmentSubcomponentBuilderProvider = new CompassFragmentSubcomponentBuilderProvider(this);
            this.levelFragmentSubcomponentBuilderProvider = new LevelFragmentSubcomponentBuilderProvider(this);
            this.aboutFragmentSubcomponentBuilderProvider = new AboutFragmentSubcomponentBuilderProvider(this);
            this.deviceInfoFragmentSubcomponentBuilderProvider = new DeviceInfoFragmentSubcomponentBuilderProvider(this);
            this.reminderFragmentSubcomponentBuilderProvider = new ReminderFragmentSubcomponentBuilderProvider(this);
            this.editReminderDialogSubcomponentBuilderProvider = new EditReminderDialogSubcomponentBuilderProvider(this);
            this.converterFragmentSubcomponentBuilderProvider = new ConverterFragmentSubcomponentBuilderProvider(this);
            this.fragmentLocationAthanSubcomponentBuilderProvider = new FragmentLocationAthanSubcomponentBuilderProvider(this);
            this.fragmentInterfaceCalendarSubcomponentBuilderProvider = new FragmentInterfaceCalendarSubcomponentBuilderProvider(this);
            this.calendarPreferenceDialogSubcomponentBuilderProvider = new CalendarPreferenceDialogSubcomponentBuilderProvider(this);
            this.gpsLocationDialogSubcomponentBuilderProvider = new GPSLocationDialogSubcomponentBuilderProvider(this);
            // Must precede the next line, which captures this provider.
            // CalendarFragmentSubcomponentImpl also reads it to build FragmentServices.
            this.mainActivityProvider = InstanceFactory.create(mainActivityParam);
            // ActivityModule's factory runs on the first get(): in injectMainActivity, or in the
            // first fragment or dialog injected under this activity.
            this.activityServicesProvider = DoubleCheck.provider(ActivityModule_ProvideActivityServicesFactory.create(mainActivityProvider));
        }

        @Override
        public void inject(MainActivity mainActivity) {
            // Public entry point from MainActivitySubcomponent; the returned instance is ignored
            // because the activity is changed in place.
            injectMainActivity(mainActivity);
        }

        /**
         * Sets the support injector, then the framework injector, then the two services. Repeated
         * calls hand over the same cached AppServices and ActivityServices, but new injector
         * objects.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector());
            // Reads the outer component's provider. Every activity served by this component
            // receives the same AppServices.
            MainActivityMembers.injectAppServices(instance, appServicesProvider.get());
            MainActivityMembers.injectActivityServices(instance, activityServicesProvider.get());
            return instance;
        }

        /**
         * Builder for CalendarFragment. fragment() must be called before build(), or build()
         * throws IllegalStateException; a null fragment throws NullPointerException at once.
         */
        final class CalendarFragmentSubcomponentBuilder extends CalendarFragmentSubcomponent.Builder {
            private CalendarFragment calendarFragment;

            @Override
            public void fragment(CalendarFragment fragment) {
                Preconditions.checkNotNull(fragment);
                this.calendarFragment = fragment;
            }

            @Override
            public CalendarFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(calendarFragment, CalendarFragment.class);
                // Each build() makes a new calendar scope with its own FragmentServices; a later
                // CalendarFragment does not reuse an earlier one's.
                return new CalendarFragmentSubcomponentImpl(calendarFragment);
            }
        }

        /**
         * Scope for one CalendarFragment. On top of everything the activity scope offers, it adds
         * builders for MonthFragment, SelectDayDialog, ShiftWorkDialog and MonthOverviewDialog,
         * plus a FragmentServices built from both the activity and this fragment.
         */
        final class CalendarFragmentSubcomponentImpl implements CalendarFragmentSubcomponent {
            /**
             * This field and the three after it are the calendar-only builder providers. Each is
             * constructed in initialize() with this calendar subcomponent.
             */
            private Provider<MonthFragmentSubcomponent.Builder> monthFragmentSubcomponentBuilderProvider;

            private Provider<SelectDayDialogSubcomponent.Builder> selectDayDialogSubcomponentBuilderProvider;

            private Provider<ShiftWorkDialogSubcomponent.Builder> shiftWorkDialogSubcomponentBuilderProvider;

            private Provider<MonthOverviewDialogSubcomponent.Builder> monthOverviewDialogSubcomponentBuilderProvider;

            /**
             * Wraps the calendar fragment so FragmentModule's factory can take it as a Provider.
             */
            private Provider<CalendarFragment> calendarFragmentProvider;

            /**
             * DoubleCheck makes this one FragmentServices per calendar scope, created on the first
             * get(). It is then shared by the month fragment and the three dialogs injected here.
             */
            private Provider<FragmentServices> fragmentServicesProvider;

            private CalendarFragmentSubcomponentImpl(CalendarFragment calendarFragmentParam) {

                initialize(calendarFragmentParam);
            }

            // Builders of the main activity plus those of the calendar fragment's children
            private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
                // 18 is the 14 activity-level entries plus the 4 calendar children. Inside this
                // inner class, the unqualified provider names resolve to the enclosing activity
                // subcomponent's fields, so this map is the activity map extended.
                MapBuilder mapBuilder = MapBuilder.newMapBuilder(18);
                // Explicitly qualified, but it is the same root field the activity map uses at its
                // first entry.
                mapBuilder.put(MainActivity.class, DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider);
                mapBuilder.put(CalendarFragment.class, calendarFragmentSubcomponentBuilderProvider);
                mapBuilder.put(SettingsFragment.class, settingsFragmentSubcomponentBuilderProvider);
                mapBuilder.put(CompassFragment.class, compassFragmentSubcomponentBuilderProvider);
                mapBuilder.put(LevelFragment.class, levelFragmentSubcomponentBuilderProvider);
                mapBuilder.put(AboutFragment.class, aboutFragmentSubcomponentBuilderProvider);
                mapBuilder.put(DeviceInfoFragment.class, deviceInfoFragmentSubcomponentBuilderProvider);
                mapBuilder.put(ReminderFragment.class, reminderFragmentSubcomponentBuilderProvider);
                mapBuilder.put(EditReminderDialog.class, editReminderDialogSubcomponentBuilderProvider);
                mapBuilder.put(ConverterFragment.class, converterFragmentSubcomponentBuilderProvider);
                mapBuilder.put(FragmentLocationAthan.class, fragmentLocationAthanSubcomponentBuilderProvider);
                mapBuilder.put(FragmentInterfaceCalendar.class, fragmentInterfaceCalendarSubcomponentBuilderProvider);
                mapBuilder.put(CalendarPreferenceDialog.class, calendarPreferenceDialogSubcomponentBuilderProvider);
                mapBuilder.put(GPSLocationDialog.class, gpsLocationDialogSubcomponentBuilderProvider);
                // From here on the four keys appear in no other map. MonthFragment and the three
                // dialogs can therefore be injected only through an injector handed out by this
                // calendar scope.
                mapBuilder.put(MonthFragment.class, monthFragmentSubcomponentBuilderProvider);
                mapBuilder.put(SelectDayDialog.class, selectDayDialogSubcomponentBuilderProvider);
                mapBuilder.put(ShiftWorkDialog.class, shiftWorkDialogSubcomponentBuilderProvider);
                mapBuilder.put(MonthOverviewDialog.class, monthOverviewDialogSubcomponentBuilderProvider);
                return mapBuilder.build();
            }

            private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
            supportFragmentInjector() {
                // Only a support-fragment injector exists at this level; the calendar fragment's
                // children get no framework-fragment injector.
                return DispatchingAndroidInjector_Factory.newInstance(fragmentFactories(), Collections.emptyMap());
            }

            @Override
            public void inject(CalendarFragment calendarFragment) {
                injectCalendarFragment(calendarFragment);
            }

            /**
             * The calendar fragment gets the 18-entry child injector plus AppServices and
             * ActivityServices. FragmentServices is built for its children and is not set on the
             * fragment itself.
             */
            private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
                CalendarFragmentMembers.injectAppServices(instance, appServicesProvider.get());
                CalendarFragmentMembers.injectActivityServices(instance, activityServicesProvider.get());
                return instance;
            }

            /**
             * Builder providers first, then the fragment provider, then FragmentServices. The last
             * step needs calendarFragmentProvider assigned just before it.
             */
            private void initialize(final CalendarFragment calendarFragmentParam){
                this.monthFragmentSubcomponentBuilderProvider = new MonthFragmentSubcomponentBuilderProvider(this);
                this.selectDayDialogSubcomponentBuilderProvider = new SelectDayDialogSubcomponentBuilderProvider(this);
                this.shiftWorkDialogSubcomponentBuilderProvider = new ShiftWorkDialogSubcomponentBuilderProvider(this);
                this.monthOverviewDialogSubcomponentBuilderProvider = new MonthOverviewDialogSubcomponentBuilderProvider(this);
                this.calendarFragmentProvider = InstanceFactory.create(calendarFragmentParam);
                // mainActivityProvider comes from the enclosing activity subcomponent. Nothing
                // runs until the first get(), which happens when a month fragment or one of the
                // three dialogs is injected.
                this.fragmentServicesProvider = DoubleCheck.provider(FragmentModule_ProvideFragmentServicesFactory.create(mainActivityProvider, calendarFragmentProvider));
            }

            /**
             * Builder for MonthFragment under the calendar fragment. A null fragment throws
             * NullPointerException; build() before fragment() throws IllegalStateException.
             */
            final class MonthFragmentSubcomponentBuilder extends MonthFragmentSubcomponent.Builder {
                private MonthFragment monthFragment;

                @Override
                public void fragment(MonthFragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    this.monthFragment = fragment;
                }

                @Override
                public MonthFragmentSubcomponent build() {
                    Preconditions.checkBuilderRequirement(monthFragment, MonthFragment.class);
                    // A new subcomponent per build(). Its services still come from this calendar
                    // scope, so every month fragment under one calendar fragment shares one
                    // FragmentServices.
                    return new MonthFragmentSubcomponentImpl(monthFragment);
                }
            }

            /**
             * Keeps no fields; everything it injects comes from the enclosing calendar, activity
             * and root scopes.
             */
            private final class MonthFragmentSubcomponentImpl implements MonthFragmentSubcomponent {
                private MonthFragmentSubcomponentImpl(MonthFragment monthFragmentParam) {
                }

                @Override
                public void inject(MonthFragment monthFragment) {
                    injectMonthFragment(monthFragment);
                }

                /**
                 * The only fragment here that receives all three services. Its child injector is
                 * the calendar scope's, so fragments nested in a month fragment resolve against
                 * the 18-entry map.
                 */
                private MonthFragment injectMonthFragment(MonthFragment instance) {
                    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
                    MonthFragmentMembers.injectAppServices(instance, appServicesProvider.get());
                    MonthFragmentMembers.injectActivityServices(instance, activityServicesProvider.get());
                    MonthFragmentMembers.injectFragmentServices(instance, fragmentServicesProvider.get());
                    return instance;
                }
            }

            /**
             * Builder for SelectDayDialog. dialog() must come first with a non-null value, or
             * build() throws IllegalStateException.
             */
            final class SelectDayDialogSubcomponentBuilder extends SelectDayDialogSubcomponent.Builder {
                private SelectDayDialog selectDayDialog;

                @Override
                public void dialog(SelectDayDialog dialog) {
                    Preconditions.checkNotNull(dialog);
                    this.selectDayDialog = dialog;
                }

                @Override
                public SelectDayDialogSubcomponent build() {
                    Preconditions.checkBuilderRequirement(selectDayDialog, SelectDayDialog.class);
                    // Each call builds a fresh subcomponent; the dialog object itself is not kept
                    // by it.
                    return new SelectDayDialogSubcomponentImpl(selectDayDialog);
                }
            }

            /**
             * Keeps no fields; it reads the enclosing calendar and activity scopes at injection
             * time.
             */
            private final class SelectDayDialogSubcomponentImpl implements SelectDayDialogSubcomponent {
                private SelectDayDialogSubcomponentImpl(SelectDayDialog selectDayDialogParam) {
                }

                @Override
                public void inject(SelectDayDialog selectDayDialog) {
                    injectSelectDayDialog(selectDayDialog);
                }

                /**
                 * Uses the dialog-fragment members injector, since this is a dialog rather than a
                 * plain fragment. It receives ActivityServices and FragmentServices but not
                 * AppServices, unlike the other two calendar dialogs.
                 */
                private SelectDayDialog injectSelectDayDialog(SelectDayDialog instance) {
                    DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
                    SelectDayDialogMembers.injectActivityServices(instance, activityServicesProvider.get());
                    SelectDayDialogMembers.injectFragmentServices(instance, fragmentServicesProvider.get());
                    return instance;
                }
            }

            /**
             * Builder for ShiftWorkDialog. A null dialog throws NullPointerException, and build()
             * without one throws IllegalStateException.
             */
            final class ShiftWorkDialogSubcomponentBuilder extends ShiftWorkDialogSubcomponent.Builder {
                private ShiftWorkDialog shiftWorkDialog;

                @Override
                public void dialog(ShiftWorkDialog dialog) {
                    Preconditions.checkNotNull(dialog);
                    this.shiftWorkDialog = dialog;
                }

                @Override
                public ShiftWorkDialogSubcomponent build() {
                    Preconditions.checkBuilderRequirement(shiftWorkDialog, ShiftWorkDialog.class);
                    return new ShiftWorkDialogSubcomponentImpl(shiftWorkDialog);
                }
            }

            /**
             * Keeps no fields; all of its services come from the enclosing scopes.
             */
            private final class ShiftWorkDialogSubcomponentImpl implements ShiftWorkDialogSubcomponent {
                private ShiftWorkDialogSubcomponentImpl(ShiftWorkDialog shiftWorkDialogParam) {
                }

                @Override
                public void inject(ShiftWorkDialog shiftWorkDialog) {
                    injectShiftWorkDialog(shiftWorkDialog);
                }

                /**
                 * Receives all three services. Its FragmentServices is the same cached object the
                 * month fragment gets.
                 */
                private ShiftWorkDialog injectShiftWorkDialog(ShiftWorkDialog instance) {
                    DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
                    ShiftWorkDialogMembers.injectAppServices(instance, appServicesProvider.get());
                    ShiftWorkDialogMembers.injectActivityServices(instance, activityServicesProvider.get());
                    ShiftWorkDialogMembers.injectFragmentServices(instance, fragmentServicesProvider.get());
                    return instance;
                }
            }

            /**
             * Builder for MonthOverviewDialog; same null and ordering rules as the other builders.
             */
            final class MonthOverviewDialogSubcomponentBuilder extends MonthOverviewDialogSubcomponent.Builder {
                private MonthOverviewDialog monthOverviewDialog;

                @Override
                public void dialog(MonthOverviewDialog dialog) {
                    Preconditions.checkNotNull(dialog);
                    this.monthOverviewDialog = dialog;
                }

                @Override
                public MonthOverviewDialogSubcomponent build() {
                    Preconditions.checkBuilderRequirement(monthOverviewDialog, MonthOverviewDialog.class);
                    return new MonthOverviewDialogSubcomponentImpl(monthOverviewDialog);
                }
            }

            /**
             * Keeps no fields; it reads the enclosing calendar scope when injecting.
             */
            private final class MonthOverviewDialogSubcomponentImpl implements MonthOverviewDialogSubcomponent {
                private MonthOverviewDialogSubcomponentImpl(MonthOverviewDialog monthOverviewDialogParam) {
                }

                @Override
                public void inject(MonthOverviewDialog monthOverviewDialog) {
                    injectMonthOverviewDialog(monthOverviewDialog);
                }

                /**
                 * Receives the calendar scope's child injector and all three services, the same
                 * set as ShiftWorkDialog.
                 */
                private MonthOverviewDialog injectMonthOverviewDialog(MonthOverviewDialog instance) {
                    DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
                    MonthOverviewDialogMembers.injectAppServices(instance, appServicesProvider.get());
                    MonthOverviewDialogMembers.injectActivityServices(instance, activityServicesProvider.get());
                    MonthOverviewDialogMembers.injectFragmentServices(instance, fragmentServicesProvider.get());
                    return instance;
                }
            }
        }

        /**
         * Builder for SettingsFragment. fragment() with a non-null value must precede build().
         */
        final class SettingsFragmentSubcomponentBuilder extends SettingsFragmentSubcomponent.Builder {
            private SettingsFragment settingsFragment;

            @Override
            public void fragment(SettingsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                this.settingsFragment = fragment;
            }

            @Override
            public SettingsFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(settingsFragment, SettingsFragment.class);
                return new SettingsFragmentSubcomponentImpl(settingsFragment);
            }
        }

        /**
         * Keeps no fields; injection reads the activity scope.
         */
        private final class SettingsFragmentSubcomponentImpl implements SettingsFragmentSubcomponent {
            private SettingsFragmentSubcomponentImpl(SettingsFragment settingsFragmentParam) {
            }

            @Override
            public void inject(SettingsFragment settingsFragment) {
                injectSettingsFragment(settingsFragment);
            }

            /**
             * The supportFragmentInjector() called here is the activity scope's, so children of
             * the settings fragment resolve against the 14-entry map. Only ActivityServices is
             * set.
             */
            private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
                SettingsFragmentMembers.injectActivityServices(instance, activityServicesProvider.get());
                return instance;
            }
        }

        /**
         * Builder for CompassFragment; the same null and ordering checks as the other builders.
         */
        final class CompassFragmentSubcomponentBuilder extends CompassFragmentSubcomponent.Builder {
            private CompassFragment compassFragment;

            @Override
            public void fragment(CompassFragment fragment) {
                Preconditions.checkNotNull(fragment);
                this.compassFragment = fragment;
            }

            @Override
            public CompassFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(compassFragment, CompassFragment.class);
                return new CompassFragmentSubcomponentImpl(compassFragment);
            }
        }

        /**
         * Keeps no fields; injection reads the activity scope.
         */
        private final class CompassFragmentSubcomponentImpl implements CompassFragmentSubcomponent {
            private CompassFragmentSubcomponentImpl(CompassFragment compassFragmentParam) {
            }

            @Override
            public void inject(CompassFragment compassFragment) {
                injectCompassFragment(compassFragment);
            }

            /**
             * Receives the activity-level child injector and ActivityServices only.
             */
            private CompassFragment injectCompassFragment(CompassFragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
                CompassFragmentMembers.injectActivityServices(instance, activityServicesProvider.get());
                return instance;
            }
        }

        /**
         * Builder for LevelFragment, whose class comes from another package but is registered in
         * the activity map like the others.
         */
        final class LevelFragmentSubcomponentBuilder extends LevelFragmentSubcomponent.Builder {
            private LevelFragment levelFragment;

            @Override
            public void fragment(LevelFragment fragment) {
                Preconditions.checkNotNull(fragment);
                this.levelFragment = fragment;
            }

            @Override
            public LevelFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(levelFragment, LevelFragment.class);
                return new LevelFragmentSubcomponentImpl(levelFragment);
            }
        }

        /**
         * Keeps no fields; injection reads the activity scope.
         */
        private final class LevelFragmentSubcomponentImpl implements LevelFragmentSubcomponent {
            private LevelFragmentSubcomponentImpl(LevelFragment levelFragmentParam) {
            }

            @Override
            public void inject(LevelFragment levelFragment) {
                injectLevelFragment(levelFragment);
            }

            /**
             * Receives the activity-level child injector and ActivityServices only.
             */
            private LevelFragment injectLevelFragment(LevelFragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
                LevelFragmentMembers.injectActivityServices(instance, activityServicesProvider.get());
                return instance;
            }
        }

        /**
         * Builder for AboutFragment; a null fragment is refused, and build() needs one set.
         */
        final class AboutFragmentSubcomponentBuilder extends AboutFragmentSubcomponent.Builder {
            private AboutFragment aboutFragment;

            @Override
            public void fragment(AboutFragment fragment) {
                Preconditions.checkNotNull(fragment);
                this.aboutFragment = fragment;
            }

            @Override
            public AboutFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(aboutFragment, AboutFragment.class);
                return new AboutFragmentSubcomponentImpl(aboutFragment);
            }
        }

        /**
         * Keeps no fields; injection reads the activity scope.
         */
        private final class AboutFragmentSubcomponentImpl implements AboutFragmentSubcomponent {
            private AboutFragmentSubcomponentImpl(AboutFragment aboutFragmentParam) {
            }

            @Override
            public void inject(AboutFragment aboutFragment) {
                injectAboutFragment(aboutFragment);
            }

            /**
             * Receives the activity-level child injector and ActivityServices only.
             */
            private AboutFragment injectAboutFragment(AboutFragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
                AboutFragmentMembers.injectActivityServices(instance,activityServicesProvider.get());
                return instance;
            }
        }

        /**
         * Builder for DeviceInfoFragment; the same checks as its siblings.
         */
        final class DeviceInfoFragmentSubcomponentBuilder extends DeviceInfoFragmentSubcomponent.Builder {
            private DeviceInfoFragment deviceInfoFragment;

            @Override
            public void fragment(DeviceInfoFragment fragment) {
                Preconditions.checkNotNull(fragment);
                this.deviceInfoFragment = fragment;
            }

            @Override
            public DeviceInfoFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(deviceInfoFragment, DeviceInfoFragment.class);
                return new DeviceInfoFragmentSubcomponentImpl(deviceInfoFragment);
            }
        }

        /**
         * Keeps no fields; injection reads the activity scope.
         */
        private final class DeviceInfoFragmentSubcomponentImpl implements DeviceInfoFragmentSubcomponent {
            private DeviceInfoFragmentSubcomponentImpl(DeviceInfoFragment deviceInfoFragmentParam) {
            }

            @Override
            public void inject(DeviceInfoFragment deviceInfoFragment) {
                injectDeviceInfoFragment(deviceInfoFragment);
            }

            /**
             * Receives the activity-level child injector and ActivityServices only.
             */
            private DeviceInfoFragment injectDeviceInfoFragment(DeviceInfoFragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
                DeviceInfoFragmentMembers.injectActivityServices(instance, activityServicesProvider.get());
                return instance;
            }
        }

        /**
         * Builder for ReminderFragment; fragment() with a non-null value must precede build().
         */
        final class ReminderFragmentSubcomponentBuilder extends ReminderFragmentSubcomponent.Builder {
            private ReminderFragment reminderFragment;

            @Override
            public void fragment(ReminderFragment fragment) {
                Preconditions.checkNotNull(fragment);
                this.reminderFragment = fragment;
            }

            @Override
            public ReminderFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(reminderFragment, ReminderFragment.class);
                return new ReminderFragmentSubcomponentImpl(reminderFragment);
            }
        }

        /**
         * Keeps no fields; injection reads the activity scope.
         */
        private final class ReminderFragmentSubcomponentImpl implements ReminderFragmentSubcomponent {
            private ReminderFragmentSubcomponentImpl(ReminderFragment reminderFragmentParam) {
            }

            @Override
            public void inject(ReminderFragment reminderFragment) {
                injectReminderFragment(reminderFragment);
            }

            /**
             * Receives the activity-level child injector and ActivityServices only. An
             * EditReminderDialog opened from it resolves through the activity map, where that
             * dialog is registered.
             */
            private ReminderFragment injectReminderFragment(ReminderFragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
                ReminderFragmentMembers.injectActivityServices(instance, activityServicesProvider.get());
                return instance;
            }
        }

        /**
         * Builder for EditReminderDialog. It is registered at activity level, not in the calendar
         * scope.
         */
        final class EditReminderDialogSubcomponentBuilder extends EditReminderDialogSubcomponent.Builder {
            private EditReminderDialog editReminderDialog;

            @Override
            public void dialog(EditReminderDialog dialog) {
                Preconditions.checkNotNull(dialog);
                this.editReminderDialog = dialog;
            }

            @Override
            public EditReminderDialogSubcomponent build() {
                Preconditions.checkBuilderRequirement(editReminderDialog, EditReminderDialog.class);
                return new EditReminderDialogSubcomponentImpl(editReminderDialog);
            }
        }

        /**
         * Keeps no fields; injection reads the activity scope.
         */
        private final class EditReminderDialogSubcomponentImpl implements EditReminderDialogSubcomponent {
            private EditReminderDialogSubcomponentImpl(EditReminderDialog editReminderDialogParam) {
            }

            @Override
            public void inject(EditReminderDialog editReminderDialog) {
                injectEditReminderDialog(editReminderDialog);
            }

            /**
             * Uses the dialog-fragment members injector and receives ActivityServices only. It
             * gets no FragmentServices because it lives outside the calendar scope.
             */
            private EditReminderDialog injectEditReminderDialog(EditReminderDialog instance) {
                DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
                EditReminderDialogMembers.injectActivityServices(instance, activityServicesProvider.get());
                return instance;
            }
        }

        /**
         * Builder for ConverterFragment; the same null and ordering rules as the other builders.
         */
        final class ConverterFragmentSubcomponentBuilder extends ConverterFragmentSubcomponent.Builder {
            private ConverterFragment converterFragment;

            @Override
            public void fragment(ConverterFragment fragment) {
                Preconditions.checkNotNull(fragment);
                this.converterFragment = fragment;
            }

            @Override
            public ConverterFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(converterFragment, ConverterFragment.class);
                return new ConverterFragmentSubcomponentImpl(converterFragment);
            }
        }

        /**
         * Keeps no fields; injection reads the activity scope.
         */
        private final class ConverterFragmentSubcomponentImpl implements ConverterFragmentSubcomponent {
            private ConverterFragmentSubcomponentImpl(ConverterFragment converterFragmentParam) {
            }

            @Override
            public void inject(ConverterFragment converterFragment) {
                injectConverterFragment(converterFragment);
            }

            /**
             * Receives the activity-level child injector and ActivityServices only.
             */
            private ConverterFragment injectConverterFragment(ConverterFragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
                ConverterFragmentMembers.injectActivityServices(instance, activityServicesProvider.get());
                return instance;
            }
        }

        /**
         * Builder for FragmentLocationAthan; fragment() must be given a non-null value before
         * build().
         */
        final class FragmentLocationAthanSubcomponentBuilder extends FragmentLocationAthanSubcomponent.Builder {
            private FragmentLocationAthan fragmentLocationAthan;

            @Override
            public void fragment(FragmentLocationAthan fragment) {
                Preconditions.checkNotNull(fragment);
                this.fragmentLocationAthan = fragment;
            }

            @Override
            public FragmentLocationAthanSubcomponent build() {
                Preconditions.checkBuilderRequirement(fragmentLocationAthan, FragmentLocationAthan.class);
                return new FragmentLocationAthanSubcomponentImpl(fragmentLocationAthan);
            }
        }

        /**
         * Keeps no fields; the method below reads the root and activity scopes.
         */
        private final class FragmentLocationAthanSubcomponentImpl implements FragmentLocationAthanSubcomponent {
            private FragmentLocationAthanSubcomponentImpl(FragmentLocationAthan fragmentLocationAthanParam) {
            }

            @Override
            public void inject(FragmentLocationAthan fragmentLocationAthan) {
                injectFragmentLocationAthan(fragmentLocationAthan);
            }

            /**
             * Like FragmentInterfaceCalendar and unlike the other fragments at this level, no
             * fragment injector is set on this one. It receives only AppServices and
             * ActivityServices.
             */
            private FragmentLocationAthan injectFragmentLocationAthan(FragmentLocationAthan instance) {
                FragmentLocationAthanMembers.injectAppServices(instance, appServicesProvider.get());
                FragmentLocationAthanMembers.injectActivityServices(instance, activityServicesProvider.get());
                return instance;
            }
        }

        /**
         * Builder for FragmentInterfaceCalendar; the same checks as its siblings.
         */
        final class FragmentInterfaceCalendarSubcomponentBuilder extends FragmentInterfaceCalendarSubcomponent.Builder {
            private FragmentInterfaceCalendar fragmentInterfaceCalendar;

            @Override
            public void fragment(FragmentInterfaceCalendar fragment) {
                Preconditions.checkNotNull(fragment);
                this.fragmentInterfaceCalendar = fragment;
            }

            @Override
            public FragmentInterfaceCalendarSubcomponent build() {
                Preconditions.checkBuilderRequirement(fragmentInterfaceCalendar, FragmentInterfaceCalendar.class);
                return new FragmentInterfaceCalendarSubcomponentImpl(fragmentInterfaceCalendar);
            }
        }

        /**
         * Keeps no fields; injection reads the activity scope.
         */
        private final class FragmentInterfaceCalendarSubcomponentImpl implements FragmentInterfaceCalendarSubcomponent {
            private FragmentInterfaceCalendarSubcomponentImpl(FragmentInterfaceCalendar fragmentInterfaceCalendarParam) {
            }

            @Override
            public void inject(FragmentInterfaceCalendar fragmentInterfaceCalendar) {
                injectFragmentInterfaceCalendar(fragmentInterfaceCalendar);
            }

            /**
             * Receives only ActivityServices. Like FragmentLocationAthan, it gets no child
             * injector and no AppServices.
             */
            private FragmentInterfaceCalendar injectFragmentInterfaceCalendar(FragmentInterfaceCalendar instance) {
                FragmentInterfaceCalendarMembers.injectActivityServices(instance, activityServicesProvider.get());
                return instance;
            }
        }

        /**
         * Builder for CalendarPreferenceDialog. It is registered at activity level, so it is
         * reachable outside the calendar fragment.
         */
        final class CalendarPreferenceDialogSubcomponentBuilder extends CalendarPreferenceDialogSubcomponent.Builder {
            private CalendarPreferenceDialog calendarPreferenceDialog;

            @Override
            public void dialog(CalendarPreferenceDialog dialog) {
                Preconditions.checkNotNull(dialog);
                this.calendarPreferenceDialog = dialog;
            }

            @Override
            public CalendarPreferenceDialogSubcomponent build() {
                Preconditions.checkBuilderRequirement(calendarPreferenceDialog, CalendarPreferenceDialog.class);
                return new CalendarPreferenceDialogSubcomponentImpl(calendarPreferenceDialog);
            }
        }

        /**
         * Keeps no fields; injection reads the root and activity scopes.
         */
        private final class CalendarPreferenceDialogSubcomponentImpl implements CalendarPreferenceDialogSubcomponent {
            private CalendarPreferenceDialogSubcomponentImpl(CalendarPreferenceDialog calendarPreferenceDialogParam) {
            }

            @Override
            public void inject(CalendarPreferenceDialog calendarPreferenceDialog) {
                injectCalendarPreferenceDialog(calendarPreferenceDialog);
            }

            /**
             * Uses the dialog-fragment members injector with the 14-entry activity map, then sets
             * AppServices and ActivityServices.
             */
            private CalendarPreferenceDialog injectCalendarPreferenceDialog(CalendarPreferenceDialog instance) {
                DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
                CalendarPreferenceDialogMembers.injectAppServices(instance, appServicesProvider.get());
                CalendarPreferenceDialogMembers.injectActivityServices(instance, activityServicesProvider.get());
                return instance;
            }
        }

        /**
         * Builder for GPSLocationDialog; a null dialog throws NullPointerException, and build()
         * without one throws IllegalStateException.
         */
        final class GPSLocationDialogSubcomponentBuilder extends GPSLocationDialogSubcomponent.Builder {
            private GPSLocationDialog gpsLocationDialog;

            @Override
            public void dialog(GPSLocationDialog dialog) {
                Preconditions.checkNotNull(dialog);
                this.gpsLocationDialog = dialog;
            }

            @Override
            public GPSLocationDialogSubcomponent build() {
                Preconditions.checkBuilderRequirement(gpsLocationDialog, GPSLocationDialog.class);
                return new GPSLocationDialogSubcomponentImpl(gpsLocationDialog);
            }
        }

        /**
         * Keeps no fields; injection reads the root and activity scopes.
         */
        private final class GPSLocationDialogSubcomponentImpl implements GPSLocationDialogSubcomponent {
            private GPSLocationDialogSubcomponentImpl(GPSLocationDialog gpsLocationDialogParam) {
            }

            @Override
            public void inject(GPSLocationDialog gpsLocationDialog) {
                injectGpsLocationDialog(gpsLocationDialog);
            }

            /**
             * The method name uses "Gps" while the class and builder class use "GPS" and the
             * fields "gps"; look it up under this spelling.
             */
            private GPSLocationDialog injectGpsLocationDialog(GPSLocationDialog instance) {
                DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
                GPSLocationDialogMembers.injectAppServices(instance, appServicesProvider.get());
                GPSLocationDialogMembers.injectActivityServices(instance, activityServicesProvider.get());
                return instance;
            }
        }
    }

    /**
     * Builds the application component. application() has to be called before build(); until then
     * build() throws IllegalStateException. Each build() call makes a new DaggerAppComponent with
     * its own providers.
     */
    private static final class Builder extends AppComponent.Builder {
        /**
         * Stays null until application() is called, and build()'s requirement check tests exactly
         * that.
         */
        private MainApplication mainApplication;

        @Override
        public void application(MainApplication application) {
            // Rejects null here with NullPointerException, so build() only ever sees a real
            // application or none at all.
            Preconditions.checkNotNull(application);
            this.mainApplication = application;
        }

        @Override
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(mainApplication, MainApplication.class);
            // The constructor runs initialize() before returning, so the component handed back is
            // ready for inject().
            return new DaggerAppComponent(mainApplication);
        }
    }
}
