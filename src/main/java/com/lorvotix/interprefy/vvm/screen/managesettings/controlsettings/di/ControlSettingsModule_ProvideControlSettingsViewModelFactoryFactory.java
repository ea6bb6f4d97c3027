/*
 * Dagger Factory that builds a ControlSettingsViewModelFactory from six dependencies, each held as
 * a Provider. On every get it resolves all six providers and passes the values, in constructor
 * order, to ControlSettingsModule.provideControlSettingsViewModelFactory. It then rejects a null
 * result. The create method wires the factory into the graph. The static proxy method takes
 * already resolved values and follows the same path, so both give the same kind of object and
 * apply the same null check.
 */
package com.lorvotix.interprefy.vvm.screen.managesettings.controlsettings.di;

import com.lorvotix.interprefy.data.AppState;
import com.lorvotix.interprefy.model.core.usecase.CancelTestConnectionQualityUseCase;
import com.lorvotix.interprefy.model.core.usecase.MarkConnectionTestingResultAsViewedUseCase;
import com.lorvotix.interprefy.model.core.usecase.SetAudioOutputTargetUseCase;
import com.lorvotix.interprefy.model.core.usecase.StartTestConnectionQualityUseCase;
import com.lorvotix.interprefy.model.service.NotificationService;
import com.lorvotix.interprefy.ui.fragment.SettingsViewState;
import com.lorvotix.interprefy.vvm.screen.managesettings.controlsettings.ControlSettingsViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import team.magora.java.misc.Converter;

/**
 * Holds providers rather than instances, so unscoped dependencies are built fresh each time get
 * runs, not once when this factory is constructed.
 */
public final class ControlSettingsModule_ProvideControlSettingsViewModelFactoryFactory implements Factory<ControlSettingsViewModelFactory> {
    private final Provider<NotificationService> notificationServiceProvider;
    private final Provider<Converter<AppState, SettingsViewState>> viewStateConverterProvider;
    /**
     * This and the next three providers each yield a use case built around the
     * CommunicationService supplied by the graph.
     */
    private final Provider<StartTestConnectionQualityUseCase> startTestConnectionQualityUseCaseProvider;
    private final Provider<CancelTestConnectionQualityUseCase> cancelTestConnectionQualityUseCaseProvider;
    private final Provider<MarkConnectionTestingResultAsViewedUseCase> markConnectionTestingResultAsViewedUseCaseProvider;
    private final Provider<SetAudioOutputTargetUseCase> setAudioOutputTargetUseCaseProvider;

    /**
     * Only stores the six providers; nothing is resolved until get is called, so building the
     * factory has no side effects on the graph.
     */
    public ControlSettingsModule_ProvideControlSettingsViewModelFactoryFactory(Provider<NotificationService> notificationServiceProvider,
                                                                               Provider<Converter<AppState, SettingsViewState>> viewStateConverterProvider,
                                                                               Provider<StartTestConnectionQualityUseCase> startTestConnectionQualityUseCaseProvider,
                                                                               Provider<CancelTestConnectionQualityUseCase> cancelTestConnectionQualityUseCaseProvider,
                                                                               Provider<MarkConnectionTestingResultAsViewedUseCase> markConnectionTestingResultAsViewedUseCaseProvider,
                                                                               Provider<SetAudioOutputTargetUseCase> setAudioOutputTargetUseCaseProvider) {
        this.notificationServiceProvider = notificationServiceProvider;
        this.viewStateConverterProvider = viewStateConverterProvider;
        this.startTestConnectionQualityUseCaseProvider = startTestConnectionQualityUseCaseProvider;
        this.cancelTestConnectionQualityUseCaseProvider = cancelTestConnectionQualityUseCaseProvider;
        this.markConnectionTestingResultAsViewedUseCaseProvider = markConnectionTestingResultAsViewedUseCaseProvider;
        this.setAudioOutputTargetUseCaseProvider = setAudioOutputTargetUseCaseProvider;
    }

    @Override
    public ControlSettingsViewModelFactory get() {
        // The provider calls run left to right in argument order, so a dependency that fails to
        // build stops the chain before any later provider is touched. For example, if the
        // converter provider throws, none of the four use case providers is called.
        return Preconditions.checkNotNull(
                ControlSettingsModule.provideControlSettingsViewModelFactory(
                        notificationServiceProvider.get(),
                        viewStateConverterProvider.get(),
                        startTestConnectionQualityUseCaseProvider.get(),
                        cancelTestConnectionQualityUseCaseProvider.get(),
                        markConnectionTestingResultAsViewedUseCaseProvider.get(),
                        setAudioOutputTargetUseCaseProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Exists so the component can obtain this factory through a static method; it returns a new
     * instance on each call and shares nothing between them.
     */
    public static ControlSettingsModule_ProvideControlSettingsViewModelFactoryFactory create(Provider<NotificationService> notificationServiceProvider,
                                                                                             Provider<Converter<AppState, SettingsViewState>> viewStateConverterProvider,
                                                                                             Provider<StartTestConnectionQualityUseCase> startTestConnectionQualityUseCaseProvider,
                                                                                             Provider<CancelTestConnectionQualityUseCase> cancelTestConnectionQualityUseCaseProvider,
                                                                                             Provider<MarkConnectionTestingResultAsViewedUseCase> markConnectionTestingResultAsViewedUseCaseProvider,
                                                                                             Provider<SetAudioOutputTargetUseCase> setAudioOutputTargetUseCaseProvider) {
        return new ControlSettingsModule_ProvideControlSettingsViewModelFactoryFactory(notificationServiceProvider, viewStateConverterProvider, startTestConnectionQualityUseCaseProvider, cancelTestConnectionQualityUseCaseProvider, markConnectionTestingResultAsViewedUseCaseProvider, setAudioOutputTargetUseCaseProvider);
    }

    /**
     * Takes resolved dependencies instead of providers, for callers that already hold the
     * instances; the parameter order matches get.
     */
    public static ControlSettingsViewModelFactory proxyProvideControlSettingsViewModelFactory(NotificationService notificationService,
                                                                                              Converter<AppState, SettingsViewState> converter,
                                                                                              StartTestConnectionQualityUseCase startTestConnectionQualityUseCase,
                                                                                              CancelTestConnectionQualityUseCase cancelTestConnectionQualityUseCase,
                                                                                              MarkConnectionTestingResultAsViewedUseCase markConnectionTestingResultAsViewedUseCase,
                                                                                              SetAudioOutputTargetUseCase setAudioOutputTargetUseCase) {
        // The null check fires only if the module method returns null.
        return Preconditions.checkNotNull(
                ControlSettingsModule.provideControlSettingsViewModelFactory(notificationService,
                                                                             converter,
                                                                             startTestConnectionQualityUseCase,
                                                                             cancelTestConnectionQualityUseCase,
                                                                             markConnectionTestingResultAsViewedUseCase,
                        setAudioOutputTargetUseCase),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
