/*
 * Supplies the bindings the control-live-session component needs beyond what it gets from
 * elsewhere: the view-model factory, a click-protection helper, five use cases built on
 * CommunicationService, and the converters that turn business objects into view objects. The
 * @Provides methods construct concrete classes. The nested @Binds interface maps each converter
 * interface type to one of those classes. So a request for Converter<AppState, ViewState> resolves
 * to StateConverter, which needs Converter<TransitionState, TransitionStateVo> and so receives a
 * new TransitionStateBoToVoConverter. No method carries a scope annotation, so each injection
 * point gets a new object.
 */
package com.lorvotix.interprefy.vvm.screen.managelivesession.controllivesession.di;

import androidx.annotation.NonNull;

import com.lorvotix.interprefy.application.dagger.qualifier.DefaultSingleClickProtectionDuration;
import com.lorvotix.interprefy.data.AppState;
import com.lorvotix.interprefy.data.ExceptionToMessageConverter;
import com.lorvotix.interprefy.data.StateConverter;
import com.lorvotix.interprefy.data.TransitionState;
import com.lorvotix.interprefy.data.TransitionStateBoToVoConverter;
import com.lorvotix.interprefy.data.TransitionStateVo;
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
import com.lorvotix.interprefy.model.service.CommunicationService;
import com.lorvotix.interprefy.model.service.ConnectionStateManager;
import com.lorvotix.interprefy.model.service.NotificationService;
import com.lorvotix.interprefy.ui.fragment.ViewState;
import com.lorvotix.interprefy.vvm.object.EventVo;
import com.lorvotix.interprefy.vvm.object.converter.EventBoToVoConverter;
import com.lorvotix.interprefy.vvm.screen.managelivesession.controllivesession.ControlLiveSessionViewModelFactory;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import team.magora.android.utils.instance.ViewUtils;
import team.magora.java.misc.Converter;

@Module(includes = {ControlLiveSessionModule.ControlLiveSessionBindingModule.class})
class ControlLiveSessionModule {

    // Gathers all sixteen collaborators from the graph and passes them straight to the factory
    // constructor in its parameter order. Eight of them are not provided in this module and must
    // be bound elsewhere in the graph: NotificationService, AudioLevelTracker,
    // AppStateInterpreter, Event, ConnectionStateManager, and the disconnect, toggle-audio and
    // toggle-video use cases.
    @Provides
    static ControlLiveSessionViewModelFactory provideControlLiveSessionViewModelFactory(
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
        return new ControlLiveSessionViewModelFactory(notificationService, audioLevelTracker, appStateInterpreter, event,
                appStateBoToVoConverter, eventBoToVoConverter, errorToMessageConverter,
                connectionStateManager,
                connectCommunicationServiceUseCase, disconnectCommunicationServiceUseCase, toggleAudioOutputUseCase,
                toggleVideoOutputUseCase, cycleCameraUseCase,
                playBgMusicUseCase, stopBgMusicUseCase, markLastErrorAsViewedUseCase);
    }
    // Receives the qualified int from provideDefaultSingleClickProtectionDuration, so with this
    // module ViewUtils is built with 1000.
    @Provides
    static ViewUtils provideViewUtils(
            @DefaultSingleClickProtectionDuration final int defaultSingleClickProtectionDuration
    ) {
        return new ViewUtils(defaultSingleClickProtectionDuration);
    }

    // This method and the next four each wrap the CommunicationService the graph supplies in a new
    // use case; whether they share one service instance depends on how CommunicationService is
    // bound.
    @Provides
    static ConnectCommunicationServiceUseCase provideConnectCommunicationServiceUseCase(
            @NonNull final CommunicationService communicationService
    ) {
        return new ConnectCommunicationServiceUseCase(communicationService);
    }


    @Provides
    static CycleCameraUseCase provideCycleCameraUseCase(
            @NonNull final CommunicationService communicationService
    ) {
        return new CycleCameraUseCase(communicationService);
    }

    @Provides
    static PlayBgMusicUseCase providePlayBgMusicUseCase(
            @NonNull final CommunicationService communicationService
    ) {
        return new PlayBgMusicUseCase(communicationService);
    }

    @Provides
    static StopBgMusicUseCase provideStopBgMusicUseCase(
            @NonNull final CommunicationService communicationService
    ) {
        return new StopBgMusicUseCase(communicationService);
    }

    @Provides
    static MarkLastErrorAsViewedUseCase provideMarkLastErrorAsViewedUseCase(
            @NonNull final CommunicationService communicationService
    ) {
        return new MarkLastErrorAsViewedUseCase(communicationService);
    }

    // Takes the TransitionState converter through its interface type, which the binding module
    // resolves to TransitionStateBoToVoConverter.
    @Provides
    static StateConverter provideStateConverter(
            @NonNull final Converter<TransitionState, TransitionStateVo> converter) {
        return new StateConverter(converter);
    }

    // This converter and the two below have no-arg constructors; the binding module exposes them
    // under their Converter interface types.
    @Provides
    static ExceptionToMessageConverter provideExceptionToMessageConverter() {
        return new ExceptionToMessageConverter();
    }

    @Provides
    static TransitionStateBoToVoConverter provideTransitionStateBoToVoConverter() {
        return new TransitionStateBoToVoConverter();
    }

    @Provides
    static EventBoToVoConverter provideEventBoToVoConverter() {
        return new EventBoToVoConverter();
    }

    // The qualifier keeps this int apart from any other int in the graph; without it Dagger could
    // not tell which int ViewUtils wants.
    @Provides
    @DefaultSingleClickProtectionDuration
    static int provideDefaultSingleClickProtectionDuration() {
        return 1000;
    }

    // @Binds methods must be abstract, so they sit in a nested interface; each maps an interface
    // type to an implementation provided above and creates no object itself.
    @Module
    interface ControlLiveSessionBindingModule {
        @Binds
        Converter<TransitionState, TransitionStateVo> bindToTransitionStateBoToVoConverter(
                final TransitionStateBoToVoConverter converter);

        /**
         * Resolved for the view-model factory's appStateBoToVoConverter parameter.
         */
        @Binds
        Converter<AppState, ViewState> bindToStateConverter(
                final StateConverter converter);

        /**
         * Supplies the view-model factory's errorToMessageConverter parameter.
         */
        @Binds
        Converter<Throwable, String> bindToExceptionToMessageConverter(
                final ExceptionToMessageConverter converter);

        @Binds
        Converter<Event, EventVo> bindToEventBoToVoConverter(
                final EventBoToVoConverter converter);
    }
}
