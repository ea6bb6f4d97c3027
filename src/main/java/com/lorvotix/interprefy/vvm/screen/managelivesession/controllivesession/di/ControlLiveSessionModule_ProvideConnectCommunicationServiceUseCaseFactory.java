/*
 * Dagger Factory that produces ConnectCommunicationServiceUseCase through
 * ControlLiveSessionModule's static provide method, pulling its CommunicationService from a
 * Provider at call time.
 */
package com.lorvotix.interprefy.vvm.screen.managelivesession.controllivesession.di;

import com.lorvotix.interprefy.model.core.usecase.ConnectCommunicationServiceUseCase;
import com.lorvotix.interprefy.model.service.CommunicationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControlLiveSessionModule_ProvideConnectCommunicationServiceUseCaseFactory implements Factory<ConnectCommunicationServiceUseCase> {
  /**
   * Held as a Provider so the service is looked up only when get runs.
   */
  private final Provider<CommunicationService> communicationServiceProvider;

  public ControlLiveSessionModule_ProvideConnectCommunicationServiceUseCaseFactory(
      Provider<CommunicationService> communicationServiceProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
  }

  /**
   * Resolves the provider and calls the provide method on every call, with no caching, so each
   * call yields a new use case; checkNotNull throws NullPointerException with the message if the
   * method returns null.
   */
  @Override
  public ConnectCommunicationServiceUseCase get() {
    return Preconditions.checkNotNull(ControlLiveSessionModule.provideConnectCommunicationServiceUseCase(communicationServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ControlLiveSessionModule_ProvideConnectCommunicationServiceUseCaseFactory create(
      Provider<CommunicationService> communicationServiceProvider) {
    return new ControlLiveSessionModule_ProvideConnectCommunicationServiceUseCaseFactory(communicationServiceProvider);
  }

  /**
   * Same construction and null check for a caller that already holds a CommunicationService.
   */
  public static ConnectCommunicationServiceUseCase proxyProvideConnectCommunicationServiceUseCase(
      CommunicationService communicationService) {
    return Preconditions.checkNotNull(ControlLiveSessionModule.provideConnectCommunicationServiceUseCase(communicationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
