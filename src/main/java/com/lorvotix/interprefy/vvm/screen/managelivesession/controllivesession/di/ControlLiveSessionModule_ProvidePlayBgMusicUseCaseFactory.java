/*
 * Supplies a PlayBgMusicUseCase by passing a CommunicationService to
 * ControlLiveSessionModule.providePlayBgMusicUseCase. The service is either fetched from the held
 * provider in get or given directly to the static proxy method.
 */
package com.lorvotix.interprefy.vvm.screen.managelivesession.controllivesession.di;

import com.lorvotix.interprefy.model.core.usecase.PlayBgMusicUseCase;
import com.lorvotix.interprefy.model.service.CommunicationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControlLiveSessionModule_ProvidePlayBgMusicUseCaseFactory implements Factory<PlayBgMusicUseCase> {
  private final Provider<CommunicationService> communicationServiceProvider;

  public ControlLiveSessionModule_ProvidePlayBgMusicUseCaseFactory(
      Provider<CommunicationService> communicationServiceProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
  }

  @Override
  public PlayBgMusicUseCase get() {
    // Nothing is cached here: every get fetches the service and calls the module again. A null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(ControlLiveSessionModule.providePlayBgMusicUseCase(communicationServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ControlLiveSessionModule_ProvidePlayBgMusicUseCaseFactory create(
      Provider<CommunicationService> communicationServiceProvider) {
    // Each call wraps the given provider in a new factory; unlike the dependency-free factories,
    // there is no shared instance.
    return new ControlLiveSessionModule_ProvidePlayBgMusicUseCaseFactory(communicationServiceProvider);
  }

  public static PlayBgMusicUseCase proxyProvidePlayBgMusicUseCase(
      CommunicationService communicationService) {
    return Preconditions.checkNotNull(ControlLiveSessionModule.providePlayBgMusicUseCase(communicationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
