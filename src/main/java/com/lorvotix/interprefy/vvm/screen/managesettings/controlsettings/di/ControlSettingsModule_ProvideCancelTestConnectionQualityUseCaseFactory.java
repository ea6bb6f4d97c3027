/*
 * Dagger Factory that builds a CancelTestConnectionQualityUseCase through
 * ControlSettingsModule.provideCancelTestConnectionQualityUseCase. The get method reads the
 * CommunicationService from the stored Provider on each call. The static proxy method takes the
 * service directly, and both paths throw if the module method returns null.
 */
package com.lorvotix.interprefy.vvm.screen.managesettings.controlsettings.di;

import com.lorvotix.interprefy.model.core.usecase.CancelTestConnectionQualityUseCase;
import com.lorvotix.interprefy.model.service.CommunicationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControlSettingsModule_ProvideCancelTestConnectionQualityUseCaseFactory implements Factory<CancelTestConnectionQualityUseCase> {
    private final Provider<CommunicationService> communicationServiceProvider;

    public ControlSettingsModule_ProvideCancelTestConnectionQualityUseCaseFactory(Provider<CommunicationService> communicationServiceProvider) {
        this.communicationServiceProvider = communicationServiceProvider;
    }

    @Override
    public CancelTestConnectionQualityUseCase get() {
        // Nothing is cached, so each get builds a new use case around whatever service the
        // provider returns at that moment.
        return Preconditions.checkNotNull(ControlSettingsModule.provideCancelTestConnectionQualityUseCase(communicationServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ControlSettingsModule_ProvideCancelTestConnectionQualityUseCaseFactory create(Provider<CommunicationService> communicationServiceProvider) {
        return new ControlSettingsModule_ProvideCancelTestConnectionQualityUseCaseFactory(communicationServiceProvider);
    }

    /**
     * Bypasses the Provider for callers that already hold a CommunicationService.
     */
    public static CancelTestConnectionQualityUseCase proxyProvideCancelTestConnectionQualityUseCase(CommunicationService communicationService) {
        return Preconditions.checkNotNull(ControlSettingsModule.provideCancelTestConnectionQualityUseCase(communicationService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
