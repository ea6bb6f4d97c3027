/*
 * Dagger Factory that builds a StartTestConnectionQualityUseCase through
 * ControlSettingsModule.provideStartTestConnectionQualityUseCase. The get method reads the
 * CommunicationService from the stored Provider on each call. The static proxy method takes the
 * service directly, and both paths throw if the module method returns null.
 */
package com.lorvotix.interprefy.vvm.screen.managesettings.controlsettings.di;

import com.lorvotix.interprefy.model.core.usecase.StartTestConnectionQualityUseCase;
import com.lorvotix.interprefy.model.service.CommunicationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControlSettingsModule_ProvideStartTestConnectionQualityUseCaseFactory implements Factory<StartTestConnectionQualityUseCase> {
    private final Provider<CommunicationService> communicationServiceProvider;

    public ControlSettingsModule_ProvideStartTestConnectionQualityUseCaseFactory(Provider<CommunicationService> communicationServiceProvider) {
        this.communicationServiceProvider = communicationServiceProvider;
    }

    @Override
    public StartTestConnectionQualityUseCase get() {
        // Nothing is stored between calls, so each get builds a new start use case around the
        // service the provider currently returns.
        return Preconditions.checkNotNull(ControlSettingsModule.provideStartTestConnectionQualityUseCase(communicationServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ControlSettingsModule_ProvideStartTestConnectionQualityUseCaseFactory create(Provider<CommunicationService> communicationServiceProvider) {
        return new ControlSettingsModule_ProvideStartTestConnectionQualityUseCaseFactory(communicationServiceProvider);
    }

    /**
     * Skips the Provider for callers that already hold a CommunicationService and keeps the same
     * null check.
     */
    public static StartTestConnectionQualityUseCase proxyProvideStartTestConnectionQualityUseCase(CommunicationService communicationService) {
        return Preconditions.checkNotNull(ControlSettingsModule.provideStartTestConnectionQualityUseCase(communicationService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
