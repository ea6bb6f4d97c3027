/*
 * Builds the control-live-session ViewModel for Android's ViewModelProvider. The factory is
 * constructed once with sixteen collaborators: three services, an Event, three value converters, a
 * connection state manager and eight use cases. It keeps them in final fields. Each time the
 * provider asks for a view model, it passes every one of them, unchanged and in the same order, to
 * a new ControlLiveSessionViewModel. It holds no other state, so all view models it creates share
 * the same collaborator instances.
 */
package com.lorvotix.interprefy.vvm.screen.managelivesession.controllivesession;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvotix.interprefy.data.AppState;
import com.lorvotix.interprefy.data.view.Event;
import com.lorvotix.interprefy.model.core.usecase.ConnectCommunicationServiceUseCase;
import com.lorvotix.interprefy.model.core.usecase.CycleCameraUseCase;
import com.lorvotix.interprefy.model.core.usecase.DisconnectCommunicationServiceUseCase;
import com.lorvotix.interprefy.model.core.usecase.MarkLastErrorAsViewedUseCase;
import com.lorvotix.interprefy.model.core.usecase.PlayBgMusicUseCase;
import com.lorvotix.interprefy.model.core.usecase.StopBgMusicUseCase;
import com.lorvotix.interprefy.model.core.usecase.ToggleAudioOutputUseCase;
import com.lorvotix.interprefy.model.core.usecase.ToggleVideoOutputUseCase;
import com.lorvotix.interprefy.model.core.utils.AppStateInterpreter;
import com.lorvotix.interprefy.model.service.AudioLevelTracker;
import com.lorvotix.interprefy.model.service.ConnectionStateManager;
import com.lorvotix.interprefy.model.service.NotificationService;
import com.lorvotix.interprefy.ui.fragment.ViewState;
import com.lorvotix.interprefy.vvm.object.EventVo;

import team.magora.java.misc.Converter;

/**
 * Needed because the view model takes constructor arguments, which ViewModelProvider cannot supply
 * on its own.
 */
public class ControlLiveSessionViewModelFactory implements ViewModelProvider.Factory {
    @NonNull private final NotificationService notificationService;
    @NonNull private final AudioLevelTracker audioLevelTracker;
    @NonNull private final AppStateInterpreter appStateInterpreter;
    /**
     * A single Event instance fixed at construction; every view model from this factory receives
     * this same object.
     */
    @NonNull private final Event event;

    /**
     * Three converters: app state to ViewState, Event to EventVo, and Throwable to a display
     * String; the view model receives them in this order.
     */
    @NonNull private final Converter<AppState, ViewState> appStateBoToVoConverter;
    @NonNull private final Converter<Event, EventVo> eventBoToVoConverter;
    @NonNull private final Converter<Throwable, String> errorToMessageConverter;

    @NonNull private final ConnectionStateManager connectionStateManager;

    /**
     * Eight use cases, handed on to the view model in exactly this order.
     */
    @NonNull private final ConnectCommunicationServiceUseCase connectCommunicationServiceUseCase;
    @NonNull private final DisconnectCommunicationServiceUseCase disconnectCommunicationServiceUseCase;
    @NonNull private final ToggleAudioOutputUseCase toggleAudioOutputUseCase;
    @NonNull private final ToggleVideoOutputUseCase toggleVideoOutputUseCase;
    @NonNull private final CycleCameraUseCase cycleCameraUseCase;
    @NonNull private final PlayBgMusicUseCase playBgMusicUseCase;
    @NonNull private final StopBgMusicUseCase stopBgMusicUseCase;
    @NonNull private final MarkLastErrorAsViewedUseCase markLastErrorAsViewedUseCase;

    /**
     * Only stores its arguments and calls nothing on them, so constructing the factory has no
     * effect on the session.
     */
    public ControlLiveSessionViewModelFactory(
            @NonNull final NotificationService notificationService,
            @NonNull final AudioLevelTracker audioLevelTracker,
            @NonNull final AppStateInterpreter appStateInterpreter,
            @NonNull final Event event,

            @NonNull final Converter<AppState, ViewState> appStateBoToVoConverter,
            @NonNull final Converter<Event, EventVo> eventBoToVoConverter,
            @NonNull final Converter<Throwable, String> errorToMessageConverter,

            @NonNull final ConnectionStateManager connectionStateManager,

            @NonNull final ConnectCommunicationServiceUseCase connectCommunicationServiceUseCase,
            @NonNull final DisconnectCommunicationServiceUseCase disconnectCommunicationServiceUseCase,
            @NonNull final ToggleAudioOutputUseCase toggleAudioOutputUseCase,
            @NonNull final ToggleVideoOutputUseCase toggleVideoOutputUseCase,
            @NonNull final CycleCameraUseCase cycleCameraUseCase,
            @NonNull final PlayBgMusicUseCase playBgMusicUseCase,
            @NonNull final StopBgMusicUseCase stopBgMusicUseCase,
            @NonNull final MarkLastErrorAsViewedUseCase markLastErrorAsViewedUseCase) {
        this.notificationService = notificationService;
        this.audioLevelTracker = audioLevelTracker;
        this.appStateInterpreter = appStateInterpreter;
        this.event = event;

        this.appStateBoToVoConverter = appStateBoToVoConverter;
        this.eventBoToVoConverter = eventBoToVoConverter;
        this.errorToMessageConverter = errorToMessageConverter;

        this.connectionStateManager = connectionStateManager;

        this.connectCommunicationServiceUseCase = connectCommunicationServiceUseCase;
        this.disconnectCommunicationServiceUseCase = disconnectCommunicationServiceUseCase;
        this.toggleAudioOutputUseCase = toggleAudioOutputUseCase;
        this.toggleVideoOutputUseCase = toggleVideoOutputUseCase;
        this.cycleCameraUseCase = cycleCameraUseCase;
        this.playBgMusicUseCase = playBgMusicUseCase;
        this.stopBgMusicUseCase = stopBgMusicUseCase;
        this.markLastErrorAsViewedUseCase = markLastErrorAsViewedUseCase;
    }

    /**
     * Ignores modelClass and always constructs a new ControlLiveSessionViewModel from the stored
     * fields. The unchecked cast to T holds only when the caller requests
     * ControlLiveSessionViewModel or one of its supertypes. ViewModelProvider normally calls this
     * only when its store has no view model under the key, so one instance survives configuration
     * changes. Repeated direct calls here would each yield a fresh view model.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull final Class<T> modelClass) {
        //noinspection unchecked
        return (T) new ControlLiveSessionViewModel(notificationService, audioLevelTracker, appStateInterpreter, event,
                appStateBoToVoConverter, eventBoToVoConverter, errorToMessageConverter,
                connectionStateManager,
                connectCommunicationServiceUseCase, disconnectCommunicationServiceUseCase,
                toggleAudioOutputUseCase, toggleVideoOutputUseCase, cycleCameraUseCase,
                playBgMusicUseCase, stopBgMusicUseCase, markLastErrorAsViewedUseCase);
    }
}
