/*
 * Supplies EditReminderDialog subcomponent builders on request, each one created by the
 * MainActivitySubcomponentImpl instance held in owner.
 */
package com.galnelia.persiancalendar.di;

import com.galnelia.persiancalendar.di.subcomponents.EditReminderDialogSubcomponent;

import javax.inject.Provider;

/** A new EditReminderDialog subcomponent builder for each call, tied to the component level that owns it. */
final class EditReminderDialogSubcomponentBuilderProvider implements Provider<EditReminderDialogSubcomponent.Builder> {
    private final DaggerAppComponent.MainActivitySubcomponentImpl owner;

    EditReminderDialogSubcomponentBuilderProvider(DaggerAppComponent.MainActivitySubcomponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public EditReminderDialogSubcomponent.Builder get() {
        // Each call creates a new inner builder of owner, so every dialog injection starts from a
        // fresh builder.
        return owner.new EditReminderDialogSubcomponentBuilder();
    }
}
