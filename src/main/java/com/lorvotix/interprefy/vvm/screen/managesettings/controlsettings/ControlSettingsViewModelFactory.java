/*
 * Builds the control settings view model for the Android lifecycle ViewModelProvider and hands it
 * a fixed set of dependencies. The constructor stores a notification service, a converter from
 * AppState to SettingsViewState and four use cases. Each call to create passes those same stored
 * instances to a new ControlSettingsViewModel. The factory keeps no other state, so every view
 * model it makes shares the dependencies it was built with.
 */
package com.lorvotix.interprefy.vvm.screen.managesettings.controlsettings;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvotix.interprefy.data.AppState;
import com.lorvotix.interprefy.model.core.usecase.CancelTestConnectionQualityUseCase;
import com.lorvotix.interprefy.model.core.usecase.MarkConnectionTestingResultAsViewedUseCase;
import com.lorvotix.interprefy.model.core.usecase.SetAudioOutputTargetUseCase;
import com.lorvotix.interprefy.model.core.usecase.StartTestConnectionQualityUseCase;
import com.lorvotix.interprefy.model.service.NotificationService;
import com.lorvotix.interprefy.ui.fragment.SettingsViewState;

import team.magora.java.misc.Converter;

public class ControlSettingsViewModelFactory implements ViewModelProvider.Factory {
    private final NotificationService notificationService;
    /**
     * Turns the app state into the settings view state; its type matches the Converter<AppState,
     * SettingsViewState> binding that ControlSettingsModule declares.
     */
    private final Converter<AppState, SettingsViewState> appStateBoToVoConverter;
    private final StartTestConnectionQualityUseCase startTestConnectionQualityUseCase;
    private final CancelTestConnectionQualityUseCase cancelTestConnectionQualityUseCase;
    private final MarkConnectionTestingResultAsViewedUseCase markConnectionTestingResultAsViewedUseCase;
    private final SetAudioOutputTargetUseCase setAudioOutputTargetUseCase;

    /**
     * Stores the references as given, with no null checks, so a null argument reaches the view
     * model unchanged.
     */
    public ControlSettingsViewModelFactory(NotificationService notificationService,
                                           Converter<AppState, SettingsViewState> appStateBoToVoConverter,
                                           StartTestConnectionQualityUseCase startTestConnectionQualityUseCase,
                                           CancelTestConnectionQualityUseCase cancelTestConnectionQualityUseCase,
                                           MarkConnectionTestingResultAsViewedUseCase markConnectionTestingResultAsViewedUseCase,
                                           SetAudioOutputTargetUseCase setAudioOutputTargetUseCase) {
        this.notificationService = notificationService;
        this.appStateBoToVoConverter = appStateBoToVoConverter;
        this.startTestConnectionQualityUseCase = startTestConnectionQualityUseCase;
        this.cancelTestConnectionQualityUseCase = cancelTestConnectionQualityUseCase;
        this.markConnectionTestingResultAsViewedUseCase = markConnectionTestingResultAsViewedUseCase;
        this.setAudioOutputTargetUseCase = setAudioOutputTargetUseCase;
    }

    /**
     * Ignores modelClass and always builds a ControlSettingsViewModel; the cast to T is unchecked,
     * so this method does not catch a request for some other ViewModel type.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The argument order must match the ControlSettingsViewModel constructor: notification
        // service, converter, start, cancel, mark-as-viewed, then audio output use case.
        return (T) new ControlSettingsViewModel(notificationService,
                                                appStateBoToVoConverter,
                                                startTestConnectionQualityUseCase,
                                                cancelTestConnectionQualityUseCase,
                                                markConnectionTestingResultAsViewedUseCase,
                setAudioOutputTargetUseCase);
    }
}
