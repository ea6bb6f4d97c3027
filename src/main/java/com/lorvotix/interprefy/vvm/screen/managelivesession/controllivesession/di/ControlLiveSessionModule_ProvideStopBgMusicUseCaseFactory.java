/*
 * Supplies a StopBgMusicUseCase that ControlLiveSessionModule builds around a
 * CommunicationService. It has the same shape as the play-music factory: a provider-backed get
 * plus a static proxy that takes the service directly.
 */
package com.lorvotix.interprefy.vvm.screen.managelivesession.controllivesession.di;

import com.lorvotix.interprefy.model.core.usecase.StopBgMusicUseCase;
import com.lorvotix.interprefy.model.service.CommunicationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControlLiveSessionModule_ProvideStopBgMusicUseCaseFactory implements Factory<StopBgMusicUseCase> {
  private final Provider<CommunicationService> communicationServiceProvider;

  public ControlLiveSessionModule_ProvideStopBgMusicUseCaseFactory(
      Provider<CommunicationService> communicationServiceProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
  }

  @Override
  public StopBgMusicUseCase get() {
    // Both the provider lookup and the module call repeat on every get. A null use case throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(ControlLiveSessionModule.provideStopBgMusicUseCase(communicationServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ControlLiveSessionModule_ProvideStopBgMusicUseCaseFactory create(
      Provider<CommunicationService> communicationServiceProvider) {
    return new ControlLiveSessionModule_ProvideStopBgMusicUseCaseFactory(communicationServiceProvider);
  }

  /**
   * DaggerControlLiveSessionComponent calls this, passing a service it has already null-checked
   * against ManageLiveSessionComponent.
   */
  public static StopBgMusicUseCase proxyProvideStopBgMusicUseCase(
      CommunicationService communicationService) {
    return Preconditions.checkNotNull(ControlLiveSessionModule.provideStopBgMusicUseCase(communicationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
