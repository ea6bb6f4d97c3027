/*
 * Dagger Factory that builds a SetAudioOutputTargetUseCase through
 * ControlSettingsModule.provideSetAudioOutputTargetUseCase. The get method pulls the
 * CommunicationService from the stored Provider each time it runs. The static proxy method accepts
 * the service directly, and both paths throw if the module returns null.
 */
package com.lorvotix.interprefy.vvm.screen.managesettings.controlsettings.di;

import com.lorvotix.interprefy.model.core.usecase.SetAudioOutputTargetUseCase;
import com.lorvotix.interprefy.model.service.CommunicationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControlSettingsModule_ProvideSetAudioOutputTargetUseCaseFactory implements Factory<SetAudioOutputTargetUseCase> {
    private final Provider<CommunicationService> communicationServiceProvider;

    public ControlSettingsModule_ProvideSetAudioOutputTargetUseCaseFactory(Provider<CommunicationService> communicationServiceProvider) {
        this.communicationServiceProvider = communicationServiceProvider;
    }

    @Override
    public SetAudioOutputTargetUseCase get() {
        // The service is resolved inside this call, not at construction, so its provider is
        // consulted again on every get.
        return Preconditions.checkNotNull(
                ControlSettingsModule.provideSetAudioOutputTargetUseCase(communicationServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static ControlSettingsModule_ProvideSetAudioOutputTargetUseCaseFactory create(Provider<CommunicationService> communicationServiceProvider) {
        return new ControlSettingsModule_ProvideSetAudioOutputTargetUseCaseFactory(communicationServiceProvider);
    }

    /**
     * Used when the CommunicationService is already at hand; behaves like get without a provider
     * lookup.
     */
    public static SetAudioOutputTargetUseCase proxyProvideSetAudioOutputTargetUseCase(CommunicationService communicationService) {
        return Preconditions.checkNotNull(
                ControlSettingsModule.provideSetAudioOutputTargetUseCase(communicationService),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
