/*
 * Supplies a MarkLastErrorAsViewedUseCase that ControlLiveSessionModule builds around a
 * CommunicationService. Through create and get, the service comes from a provider at call time.
 * Through the static proxy method, the caller passes the service in, as
 * DaggerControlLiveSessionComponent does after taking it from ManageLiveSessionComponent.
 */
package com.lorvotix.interprefy.vvm.screen.managelivesession.controllivesession.di;

import com.lorvotix.interprefy.model.core.usecase.MarkLastErrorAsViewedUseCase;
import com.lorvotix.interprefy.model.service.CommunicationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControlLiveSessionModule_ProvideMarkLastErrorAsViewedUseCaseFactory implements Factory<MarkLastErrorAsViewedUseCase> {
  /**
   * The provider is held rather than resolved up front, so the service is looked up only when get
   * runs.
   */
  private final Provider<CommunicationService> communicationServiceProvider;

  public ControlLiveSessionModule_ProvideMarkLastErrorAsViewedUseCaseFactory(
      Provider<CommunicationService> communicationServiceProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
  }

  @Override
  public MarkLastErrorAsViewedUseCase get() {
    // A null from the module throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(ControlLiveSessionModule.provideMarkLastErrorAsViewedUseCase(communicationServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ControlLiveSessionModule_ProvideMarkLastErrorAsViewedUseCaseFactory create(
      Provider<CommunicationService> communicationServiceProvider) {
    return new ControlLiveSessionModule_ProvideMarkLastErrorAsViewedUseCaseFactory(communicationServiceProvider);
  }

  public static MarkLastErrorAsViewedUseCase proxyProvideMarkLastErrorAsViewedUseCase(
      CommunicationService communicationService) {
    return Preconditions.checkNotNull(ControlLiveSessionModule.provideMarkLastErrorAsViewedUseCase(communicationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
