/*
 * Dagger Factory that builds a MarkConnectionTestingResultAsViewedUseCase through
 * ControlSettingsModule.provideMarkConnectionTestingResultAsViewedUseCase. The get method reads
 * the CommunicationService from the stored Provider on every call. The static proxy method accepts
 * a service directly, and each route throws if the module method yields null.
 */
package com.lorvotix.interprefy.vvm.screen.managesettings.controlsettings.di;

import com.lorvotix.interprefy.model.core.usecase.MarkConnectionTestingResultAsViewedUseCase;
import com.lorvotix.interprefy.model.service.CommunicationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControlSettingsModule_ProvideMarkConnectionTestingResultAsViewedUseCaseFactory implements Factory<MarkConnectionTestingResultAsViewedUseCase> {
    private final Provider<CommunicationService> communicationServiceProvider;

    public ControlSettingsModule_ProvideMarkConnectionTestingResultAsViewedUseCaseFactory(Provider<CommunicationService> communicationServiceProvider) {
        this.communicationServiceProvider = communicationServiceProvider;
    }

    @Override
    public MarkConnectionTestingResultAsViewedUseCase get() {
        // Holds no instance between calls, so repeated get calls yield separate use cases that may
        // share one service.
        return Preconditions.checkNotNull(ControlSettingsModule.provideMarkConnectionTestingResultAsViewedUseCase(communicationServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ControlSettingsModule_ProvideMarkConnectionTestingResultAsViewedUseCaseFactory create(Provider<CommunicationService> communicationServiceProvider) {
        return new ControlSettingsModule_ProvideMarkConnectionTestingResultAsViewedUseCaseFactory(communicationServiceProvider);
    }

    /**
     * Avoids the Provider when the caller already has the CommunicationService and applies the
     * same null check.
     */
    public static MarkConnectionTestingResultAsViewedUseCase proxyProvideMarkConnectionTestingResultAsViewedUseCase(CommunicationService communicationService) {
        return Preconditions.checkNotNull(ControlSettingsModule.provideMarkConnectionTestingResultAsViewedUseCase(communicationService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
