/*
 * Supplies a ToggleAudioOutputUseCase by passing a CommunicationService to
 * ControlSessionFlowModule.provideToggleAudioOutputUseCase. The provider is kept from construction
 * and resolved on every get(), so this factory holds no use case between calls; the static proxy
 * method builds one from a service the caller already has.
 */
package com.lorvotix.interprefy.vvm.flow.controlsession;

import com.lorvotix.interprefy.model.core.usecase.ToggleAudioOutputUseCase;
import com.lorvotix.interprefy.model.service.CommunicationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControlSessionFlowModule_ProvideToggleAudioOutputUseCaseFactory implements Factory<ToggleAudioOutputUseCase> {
  private final Provider<CommunicationService> communicationServiceProvider;

  public ControlSessionFlowModule_ProvideToggleAudioOutputUseCaseFactory(
      Provider<CommunicationService> communicationServiceProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
  }

  @Override
  public ToggleAudioOutputUseCase get() {
    // checkNotNull turns a null use case from the module method into a NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        ControlSessionFlowModule.provideToggleAudioOutputUseCase(communicationServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ControlSessionFlowModule_ProvideToggleAudioOutputUseCaseFactory create(
      Provider<CommunicationService> communicationServiceProvider) {
    // New factory per call, wrapping the given provider.
    return new ControlSessionFlowModule_ProvideToggleAudioOutputUseCaseFactory(communicationServiceProvider);
  }

  public static ToggleAudioOutputUseCase proxyProvideToggleAudioOutputUseCase(
      CommunicationService communicationService) {
    return Preconditions.checkNotNull(
        ControlSessionFlowModule.provideToggleAudioOutputUseCase(communicationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
