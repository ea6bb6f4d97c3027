/*
 * Supplies a DisconnectCommunicationServiceUseCase by passing a CommunicationService and a
 * TargetState to ControlSessionFlowModule.provideDisconnectCommunicationServiceUseCase. get()
 * resolves both providers each time it runs and keeps nothing between calls, while the static
 * proxy method does the same work for callers that already hold the two instances.
 */
package com.lorvotix.interprefy.vvm.flow.controlsession;

import com.lorvotix.interprefy.data.TargetState;
import com.lorvotix.interprefy.model.core.usecase.DisconnectCommunicationServiceUseCase;
import com.lorvotix.interprefy.model.service.CommunicationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControlSessionFlowModule_ProvideDisconnectCommunicationServiceUseCaseFactory implements Factory<DisconnectCommunicationServiceUseCase> {
  private final Provider<CommunicationService> communicationServiceProvider;

  /**
   * Resolved afresh on every get(); this factory does no caching of its own, so any sharing of one
   * TargetState comes from the provider passed in.
   */
  private final Provider<TargetState> targetStateProvider;

  public ControlSessionFlowModule_ProvideDisconnectCommunicationServiceUseCaseFactory(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<TargetState> targetStateProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
    this.targetStateProvider = targetStateProvider;
  }

  @Override
  public DisconnectCommunicationServiceUseCase get() {
    // The module method's result must not be null: checkNotNull throws a NullPointerException with
    // the message below instead of returning null.
    return Preconditions.checkNotNull(
        ControlSessionFlowModule.provideDisconnectCommunicationServiceUseCase(communicationServiceProvider.get(), targetStateProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ControlSessionFlowModule_ProvideDisconnectCommunicationServiceUseCaseFactory create(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<TargetState> targetStateProvider) {
    return new ControlSessionFlowModule_ProvideDisconnectCommunicationServiceUseCaseFactory(communicationServiceProvider, targetStateProvider);
  }

  public static DisconnectCommunicationServiceUseCase proxyProvideDisconnectCommunicationServiceUseCase(
      CommunicationService communicationService, TargetState targetState) {
    return Preconditions.checkNotNull(
        ControlSessionFlowModule.provideDisconnectCommunicationServiceUseCase(communicationService, targetState), "Cannot return null from a non-@Nullable @Provides method");
  }
}
