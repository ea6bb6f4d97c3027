/*
 * Supplies the control-session flow's bindings. Static @Provides methods build the communication
 * service, its connect, disconnect, connection-test and change-session commands, state objects and
 * use cases, while the nested interface maps interfaces onto implementations. Methods marked
 * @ControlSessionFlowScope yield one instance per component, so TargetState and
 * AppStateInterpreter are shared by every consumer in that component. Unscoped methods, such as
 * the command and use-case providers, run again for each injection point. CommunicationServiceImpl
 * sits at the centre, taking the commands built here and standing in for three interfaces.
 */
package com.lorvotix.interprefy.vvm.flow.controlsession;

import com.lorvotix.interprefy.data.PreferenceBean;
import com.lorvotix.interprefy.data.TargetState;
import com.lorvotix.interprefy.data.service.OpenTokService;
import com.lorvotix.interprefy.data.view.Event;
import com.lorvotix.interprefy.model.core.usecase.DisconnectCommunicationServiceUseCase;
import com.lorvotix.interprefy.model.core.usecase.ToggleAudioOutputUseCase;
import com.lorvotix.interprefy.model.core.usecase.ToggleVideoOutputUseCase;
import com.lorvotix.interprefy.model.core.utils.AppStateInterpreter;
import com.lorvotix.interprefy.model.data.storage.memory.EventStorage;
import com.lorvotix.interprefy.model.data.storage.memory.MemoryEventStorage;
import com.lorvotix.interprefy.model.service.AppStateBroadcaster;
import com.lorvotix.interprefy.model.service.AppStateObserver;
import com.lorvotix.interprefy.model.service.AudioLevelTracker;
import com.lorvotix.interprefy.model.service.CommunicationService;
import com.lorvotix.interprefy.model.service.CommunicationServiceImpl;
import com.lorvotix.interprefy.model.service.CommunicationServiceView;
import com.lorvotix.interprefy.model.service.ConnectionStateManager;
import com.lorvotix.interprefy.model.service.NotificationService;
import com.lorvotix.interprefy.model.service.ServiceBinder;
import com.lorvotix.interprefy.model.service.ServiceState;
import com.lorvotix.interprefy.model.service.command.ChangeSessionCommand;
import com.lorvotix.interprefy.model.service.command.ConnectService;
import com.lorvotix.interprefy.model.service.command.DisconnectCommand;
import com.lorvotix.interprefy.model.service.command.TestConnectionQuality;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import team.magora.android.util.instance.ToolbarManager;

@Module(
    includes = {
        ControlSessionFlowModule.ControlSessionFlowBindingModule.class
    }
)
class ControlSessionFlowModule {

    // Scoped, so within one component every request for CommunicationServiceImpl, and through the
    // aliases below for CommunicationService, CommunicationServiceView and AudioLevelTracker, gets
    // this one object; its commands and state subject are therefore obtained once per component.
    @ControlSessionFlowScope
    @Provides
    static CommunicationServiceImpl provideCommunicationServiceImpl(
            ServiceBinder<OpenTokService> serviceBinder,
            ServiceState unboundServiceState,
            Subject<ServiceState> serviceStateSubject,
            NotificationService notificationService,
            AppStateInterpreter appStateInterpreter,
            ConnectService connectService,
            DisconnectCommand disconnectCommand,
            TestConnectionQuality testConnectionQuality,
            ChangeSessionCommand changeSessionCommand) {
        return new CommunicationServiceImpl(
                serviceBinder,
                unboundServiceState,
                serviceStateSubject,
                notificationService,
                appStateInterpreter,
                connectService,
                disconnectCommand,
                testConnectionQuality,
                changeSessionCommand);
    }

    @Provides
    static ToolbarManager provideToolbarManager() {
        return new ToolbarManager();
    }

    // One interpreter per component, handed to the service, ConnectService, DisconnectCommand,
    // ConnectionStateManager and ToggleVideoOutputUseCase alike.
    @ControlSessionFlowScope
    @Provides
    static AppStateInterpreter provideAppStateInterpreter() {
        return new AppStateInterpreter();
    }

    // Each @Binds makes the interface an alias of the argument's binding and so inherits its
    // scope: the three CommunicationServiceImpl aliases share the one scoped instance, and
    // EventStorage resolves to the scoped MemoryEventStorage.
    @Module
    interface ControlSessionFlowBindingModule {
        @Binds
        CommunicationService bindToCommunicationServiceImpl(CommunicationServiceImpl communicationService);

        @Binds
        EventStorage bindToMemoryEventStorage(MemoryEventStorage memoryEventStorage);

        @Binds
        AudioLevelTracker bindTrackerToCommunicationService(
                CommunicationServiceImpl communicationService);

        @Binds
        CommunicationServiceView bindViewToCommunicationService(
                CommunicationServiceImpl communicationService);
    }

    // Unscoped, yet each new use case receives the component's single CommunicationService and
    // TargetState.
    @Provides
    static DisconnectCommunicationServiceUseCase provideDisconnectCommunicationServiceUseCase(
            CommunicationService service,
            TargetState targetState
    ) {
        return new DisconnectCommunicationServiceUseCase(service, targetState);
    }

    @Provides
    static ConnectService provideConnectService(
            NotificationService notificationService,
            AppStateInterpreter appStateInterpreter
    ) {
        return new ConnectService(notificationService, appStateInterpreter);
    }

    // The disconnect use case, ConnectionStateManager and ToggleVideoOutputUseCase all receive
    // this same TargetState within a component.
    @ControlSessionFlowScope
    @Provides
    static TargetState provideTargetState() {
        return new TargetState();
    }

    // The ToggleVideoOutputUseCase passed in is a fresh unscoped instance, but it shares the
    // scoped service, interpreter and TargetState with everything else.
    @ControlSessionFlowScope
    @Provides
    static ConnectionStateManager provideConnectionStateManager(
            TargetState targetState,
            NotificationService notificationService,
            AppStateInterpreter appStateInterpreter,
            ToggleVideoOutputUseCase toggleVideoOutputUseCase
    ) {
        return new ConnectionStateManager(
                targetState,
                notificationService,
                appStateInterpreter,
                toggleVideoOutputUseCase
        );
    }


    @Provides
    static DisconnectCommand provideDisconnectCommand(
            NotificationService notificationService,
            AppStateInterpreter appStateInterpreter
    ) {
        return new DisconnectCommand(notificationService, appStateInterpreter);
    }


    @Provides
    static TestConnectionQuality provideTestConnectionQuality(
            NotificationService notificationService
    ) {
        return new TestConnectionQuality(notificationService);
    }

    @Provides
    static ChangeSessionCommand provideChangeSessionCommand(
            NotificationService notificationService
    ) {
        return new ChangeSessionCommand(notificationService);
    }

    // A new BehaviorSubject per call, seeded with the given ServiceState, so a subscriber first
    // receives that seed or the latest value emitted since; the scoped service takes just one per
    // component.
    @Provides
    static Subject<ServiceState> provideServiceStateSubject(ServiceState serviceState) {
        return BehaviorSubject.createDefault(serviceState);
    }

    // AppStateBroadcaster is not provided in this module and must come from the wider graph.
    @ControlSessionFlowScope
    @Provides
    static AppStateObserver provideAppStateObserver(
            CommunicationService communicationService,
            PreferenceBean preferenceBean,
            AppStateBroadcaster appStateBroadcaster
    ) {
        return new AppStateObserver(communicationService, preferenceBean, appStateBroadcaster);
    }

    @Provides
    static ToggleAudioOutputUseCase provideToggleAudioOutputUseCase(CommunicationService communicationService) {
        return new ToggleAudioOutputUseCase(communicationService);
    }

    @Provides
    static ToggleVideoOutputUseCase provideToggleVideoOutputUseCase(
            CommunicationService communicationService,
            NotificationService notificationService,
            AppStateInterpreter appStateInterpreter,
            TargetState targetState
    ) {
        return new ToggleVideoOutputUseCase(
                communicationService,
                notificationService,
                appStateInterpreter,
                targetState
        );
    }

    // Scoped, so the room's event is read from PreferenceBean once, on first request, and cached
    // for the component's life; a room set later does not change it. A null room throws
    // NullPointerException here.
    @ControlSessionFlowScope
    @Provides
    static Event provideEvent(PreferenceBean preferenceBean) {
        return preferenceBean.getRoom().getEvent();
    }

    // Scoped, so all EventStorage consumers in this component share one MemoryEventStorage.
    @ControlSessionFlowScope
    @Provides
    static MemoryEventStorage provideMemoryEventStorage(PreferenceBean preferenceBean) {
        return new MemoryEventStorage(preferenceBean);
    }


}
