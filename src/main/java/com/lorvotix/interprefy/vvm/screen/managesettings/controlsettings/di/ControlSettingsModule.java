/*
 * Dagger module for the control settings screen that supplies four use cases, each wrapping the
 * CommunicationService, two converters, and the view model factory that collects them. The nested
 * binding interface maps the Converter interface types onto the concrete converter classes.
 * Through it, provideControlSettingsViewModelFactory receives an AppStateToSettingsVoConverter,
 * which in turn receives a TransitionStateBoToSettingsVoConverter. NotificationService and
 * CommunicationService are not provided here, so the component's ManageSettingsComponent
 * dependency must expose them.
 */
package com.lorvotix.interprefy.vvm.screen.managesettings.controlsettings.di;

import com.lorvotix.interprefy.data.AppState;
import com.lorvotix.interprefy.data.AppStateToSettingsVoConverter;
import com.lorvotix.interprefy.data.TransitionState;
import com.lorvotix.interprefy.data.TransitionStateBoToSettingsVoConverter;
import com.lorvotix.interprefy.data.TransitionStateVo;
import com.lorvotix.interprefy.model.core.usecase.CancelTestConnectionQualityUseCase;
import com.lorvotix.interprefy.model.core.usecase.MarkConnectionTestingResultAsViewedUseCase;
import com.lorvotix.interprefy.model.core.usecase.SetAudioOutputTargetUseCase;
import com.lorvotix.interprefy.model.core.usecase.StartTestConnectionQualityUseCase;
import com.lorvotix.interprefy.model.service.CommunicationService;
import com.lorvotix.interprefy.model.service.NotificationService;
import com.lorvotix.interprefy.ui.fragment.SettingsViewState;
import com.lorvotix.interprefy.vvm.screen.managesettings.controlsettings.ControlSettingsViewModelFactory;

import dagger.Binds;
import dagger.Provides;

import team.magora.java.misc.Converter;

@dagger.Module(
        includes = ControlSettingsModule.ControlSettingsBindingModule.class
)
class ControlSettingsModule {
    /**
     * Has no scope annotation, so each request builds a new view model factory; the converter
     * parameter resolves through the Converter<AppState, SettingsViewState> binding below.
     */
    @Provides
    static ControlSettingsViewModelFactory provideControlSettingsViewModelFactory(NotificationService notificationService,
                                                                                  Converter<AppState, SettingsViewState> converter,
                                                                                  StartTestConnectionQualityUseCase startTestConnectionQualityUseCase,
                                                                                  CancelTestConnectionQualityUseCase cancelTestConnectionQualityUseCase,
                                                                                  MarkConnectionTestingResultAsViewedUseCase markConnectionTestingResultAsViewedUseCase,
                                                                                  SetAudioOutputTargetUseCase setAudioOutputTargetUseCase) {
        return new ControlSettingsViewModelFactory(notificationService,
                                                   converter,
                                                   startTestConnectionQualityUseCase,
                                                   cancelTestConnectionQualityUseCase,
                                                   markConnectionTestingResultAsViewedUseCase,
                setAudioOutputTargetUseCase);
    }

    /**
     * Each use case provider wraps whichever CommunicationService the graph supplies; none of the
     * use cases is scoped, so each injection gets a new one.
     */
    @Provides
    static StartTestConnectionQualityUseCase provideStartTestConnectionQualityUseCase(CommunicationService communicationService) {
        return new StartTestConnectionQualityUseCase(communicationService);
    }

    @Provides
    static CancelTestConnectionQualityUseCase provideCancelTestConnectionQualityUseCase(CommunicationService communicationService) {
        return new CancelTestConnectionQualityUseCase(communicationService);
    }

    /**
     * Asks for the Converter interface rather than the concrete class, so Dagger resolves it
     * through bindToTransitionStateBoToVoConverter to the object that
     * provideTransitionStateBoToVoConverter builds.
     */
    @Provides
    static AppStateToSettingsVoConverter provideAppStateBoToVoConverter(Converter<TransitionState, TransitionStateVo> transitionStateConverter) {
        return new AppStateToSettingsVoConverter(transitionStateConverter);
    }

    /**
     * Needs no inputs and builds a new converter on each request.
     */
    @Provides
    static TransitionStateBoToSettingsVoConverter provideTransitionStateBoToVoConverter() {
        return new TransitionStateBoToSettingsVoConverter();
    }

    @Provides
    static MarkConnectionTestingResultAsViewedUseCase provideMarkConnectionTestingResultAsViewedUseCase(CommunicationService communicationService) {
        return new MarkConnectionTestingResultAsViewedUseCase(communicationService);
    }

    @Provides
    static SetAudioOutputTargetUseCase provideSetAudioOutputTargetUseCase(CommunicationService communicationService) {
        return new SetAudioOutputTargetUseCase(communicationService);
    }

    @dagger.Module
    public interface ControlSettingsBindingModule {
        /**
         * Lets consumers of Converter<AppState, SettingsViewState>, such as the view model factory
         * provider, receive the AppStateToSettingsVoConverter.
         */
        @Binds
        Converter<AppState, SettingsViewState> bindToAppStateBoToVoConverter(AppStateToSettingsVoConverter converter);

        /**
         * Satisfies the Converter<TransitionState, TransitionStateVo> parameter of
         * provideAppStateBoToVoConverter.
         */
        @Binds
        Converter<TransitionState, TransitionStateVo> bindToTransitionStateBoToVoConverter(TransitionStateBoToSettingsVoConverter converter);
    }
}
