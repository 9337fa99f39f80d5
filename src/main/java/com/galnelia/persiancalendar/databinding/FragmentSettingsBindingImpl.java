/*
 * Binding over a layout root with zero local field observers. It exposes the LinearLayout with id
 * preferences_holder, which is null when the root holds no such view.
 */
package com.galnelia.persiancalendar.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelia.persiancalendar.R;

public class FragmentSettingsBindingImpl extends ViewDataBinding {
    public final LinearLayout preferencesHolder;

    public FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        preferencesHolder = root.findViewById(R.id.preferences_holder);
    }
}
