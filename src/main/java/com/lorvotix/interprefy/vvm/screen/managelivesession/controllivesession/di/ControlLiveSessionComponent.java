/*
 * Dagger component for the control-live-session fragment; it combines ControlLiveSessionModule
 * with bindings exposed by ManageLiveSessionComponent.
 */
package com.lorvotix.interprefy.vvm.screen.managelivesession.controllivesession.di;

import androidx.annotation.NonNull;

import com.lorvotix.interprefy.vvm.screen.managelivesession.controllivesession.ControlLiveSessionFragment;
import com.lorvotix.interprefy.vvm.screen.managelivesession.di.ManageLiveSessionComponent;

import dagger.Component;

import team.magora.android.di.scope.FragmentScope;

@Component(
        dependencies = {ManageLiveSessionComponent.class},
        modules = {ControlLiveSessionModule.class})
@FragmentScope
public interface ControlLiveSessionComponent {

    // Fills the fragment's @Inject members; call it before they are used.
    void inject(@NonNull ControlLiveSessionFragment fragment);
}
