/*
 * Declares the activity-scoped component for the live-session screen, fed by
 * ControlSessionFlowComponent as a dependency and by ManageLiveSessionModule. The provide methods
 * re-expose parent bindings, plus RxPermissions, to any code holding this component. inject fills
 * the activity's fields.
 */
package com.lorvotix.interprefy.vvm.screen.managelivesession.di;

import com.lorvotix.interprefy.data.view.Event;
import com.lorvotix.interprefy.model.core.usecase.DisconnectCommunicationServiceUseCase;
import com.lorvotix.interprefy.model.core.usecase.ToggleAudioOutputUseCase;
import com.lorvotix.interprefy.model.core.usecase.ToggleVideoOutputUseCase;
import com.lorvotix.interprefy.model.core.utils.AppStateInterpreter;
import com.lorvotix.interprefy.model.service.AudioLevelTracker;
import com.lorvotix.interprefy.model.service.CommunicationService;
import com.lorvotix.interprefy.model.service.CommunicationServiceView;
import com.lorvotix.interprefy.model.service.ConnectionStateManager;
import com.lorvotix.interprefy.model.service.NotificationService;
import com.lorvotix.interprefy.vvm.flow.controlsession.ControlSessionFlowComponent;
import com.lorvotix.interprefy.vvm.screen.managelivesession.ManageLiveSessionActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Component;

import team.magora.android.di.scope.ActivityScope;

@ActivityScope
@Component(
    dependencies = {ControlSessionFlowComponent.class},
    modules = {ManageLiveSessionModule.class}
)
public interface ManageLiveSessionComponent {
    // Fills the activity's injected fields, which are the view model factory, toolbar manager, app
    // state observer, connection state manager and communication service.
    void inject(ManageLiveSessionActivity target);

    NotificationService provideNotificationService();

    AudioLevelTracker provideAudioLevelTracker();

    AppStateInterpreter provideAppStateInterpreter();

    CommunicationService provideCommunicationService();

    CommunicationServiceView provideCommunicationServiceView();

    Event provideEvent();

    ConnectionStateManager provideConnectionStateManager();

    DisconnectCommunicationServiceUseCase provideDisconnectCommunicationServiceUseCase();

    ToggleAudioOutputUseCase provideToggleAudioOutputUseCase();

    ToggleVideoOutputUseCase provideToggleVideoOutputUseCase();

    // The one provision here backed by ManageLiveSessionModule instead of the parent, so it
    // depends on the Activity given to that module.
    RxPermissions provideRxPermissions();
}
