/*
 * Declares the activity-scoped graph for the settings screen. It has one injection target and
 * exposes three bindings that dependent components can read. Those bindings come from
 * ManageSettingsModule and from the ControlSessionFlowComponent it depends on.
 */
package com.lorvotix.interprefy.vvm.screen.managesettings.di;

import com.lorvotix.interprefy.model.service.CommunicationService;
import com.lorvotix.interprefy.model.service.NotificationService;
import com.lorvotix.interprefy.vvm.flow.controlsession.ControlSessionFlowComponent;
import com.lorvotix.interprefy.vvm.screen.managesettings.ManageSettingsActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Component;

import team.magora.android.di.scope.ActivityScope;

/**
 * ManageSettings component
 */
@ActivityScope
@Component(modules = ManageSettingsModule.class,
        dependencies = ControlSessionFlowComponent.class)
public interface ManageSettingsComponent {

    void inject(ManageSettingsActivity activity);

    /**
     * Exposed so child components, such as the control-settings one, can pass the activity-bound
     * permission helper on to fragments.
     */
    RxPermissions provideRxPermissions();

    NotificationService provideNotificationService();

    CommunicationService provideCommunicationService();
}
