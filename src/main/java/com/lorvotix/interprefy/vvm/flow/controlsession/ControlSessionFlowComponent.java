/*
 * Declares the Dagger component for the control-session flow: it builds its graph from
 * ControlSessionFlowModule and from what InterprefyAppComponent exposes, and ties every binding
 * marked @ControlSessionFlowScope to one component instance. Each abstract method is a provision
 * method that hands out this component's binding for that type. Code holding the component can
 * reach the communication service, its view and audio-level tracker, the app-state observer, the
 * use cases and storage through them.
 */
package com.lorvotix.interprefy.vvm.flow.controlsession;

import com.lorvotix.interprefy.application.dagger.InterprefyAppComponent;
import com.lorvotix.interprefy.data.PreferenceBean;
import com.lorvotix.interprefy.data.view.Event;
import com.lorvotix.interprefy.model.core.GlobalAppStateBroadcaster;
import com.lorvotix.interprefy.model.core.usecase.DisconnectCommunicationServiceUseCase;
import com.lorvotix.interprefy.model.core.usecase.ToggleAudioOutputUseCase;
import com.lorvotix.interprefy.model.core.usecase.ToggleVideoOutputUseCase;
import com.lorvotix.interprefy.model.core.utils.AppStateInterpreter;
import com.lorvotix.interprefy.model.data.storage.memory.EventStorage;
import com.lorvotix.interprefy.model.service.AppStateObserver;
import com.lorvotix.interprefy.model.service.AudioLevelTracker;
import com.lorvotix.interprefy.model.service.CommunicationService;
import com.lorvotix.interprefy.model.service.CommunicationServiceView;
import com.lorvotix.interprefy.model.service.ConnectionStateManager;
import com.lorvotix.interprefy.model.service.NotificationService;

import dagger.Component;

import team.magora.android.util.instance.ToolbarManager;

/**
 * Bindings the module does not build itself, such as NotificationService, PreferenceBean or
 * GlobalAppStateBroadcaster, must come from InterprefyAppComponent's own provision methods or from
 * an injectable constructor, otherwise Dagger rejects the graph.
 */
@ControlSessionFlowScope
@Component(
        modules = ControlSessionFlowModule.class,
        dependencies = InterprefyAppComponent.class
)
public interface ControlSessionFlowComponent {

    ToolbarManager provideToolbarManager();

    DisconnectCommunicationServiceUseCase provideDisconnectCommunicationServiceUseCase();

    Event provideEvent();

    AppStateInterpreter provideAppStateInterpreter();

    AppStateObserver provideAppStateObserver();

    PreferenceBean providePreferenceBean();

    ConnectionStateManager provideConnectionStateManager();

    /**
     * CommunicationServiceView, AudioLevelTracker and CommunicationService are all bound to the
     * one scoped CommunicationServiceImpl, so these three methods return the same object for a
     * given component.
     */
    CommunicationServiceView provideCommunicationServiceView();

    AudioLevelTracker provideAudioLevelTracker();

    CommunicationService provideCommunicationService();

    ToggleVideoOutputUseCase provideToggleVideoOutputUseCase();

    ToggleAudioOutputUseCase provideToggleAudioOutputUseCase();

    GlobalAppStateBroadcaster provideGlobalAppStateBroadcaster();

    EventStorage provideEventStorage();

    NotificationService provideNotificationService();

}
