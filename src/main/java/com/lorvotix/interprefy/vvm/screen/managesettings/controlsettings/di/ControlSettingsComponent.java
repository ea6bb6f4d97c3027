/*
 * Declares the fragment-scoped Dagger component for the control settings screen. It takes bindings
 * exposed by ManageSettingsComponent and adds those from ControlSettingsModule.
 */
package com.lorvotix.interprefy.vvm.screen.managesettings.controlsettings.di;

import com.lorvotix.interprefy.vvm.screen.managesettings.controlsettings.ControlSettingsFragment;
import com.lorvotix.interprefy.vvm.screen.managesettings.di.ManageSettingsComponent;

import dagger.Component;

import team.magora.android.di.scope.FragmentScope;

@FragmentScope
@Component(
        dependencies = ManageSettingsComponent.class,
        modules = ControlSettingsModule.class
)
public interface ControlSettingsComponent {
    /**
     * Fills the fragment's injected members from this graph and must be called before those
     * members are used.
     */
    void inject(ControlSettingsFragment controlSettingsFragment);
}
