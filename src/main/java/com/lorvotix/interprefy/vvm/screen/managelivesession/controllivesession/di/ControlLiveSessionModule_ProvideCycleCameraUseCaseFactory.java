/*
 * Supplies a CycleCameraUseCase by handing a CommunicationService to
 * ControlLiveSessionModule.provideCycleCameraUseCase. The instance route is create, then get,
 * which pulls the service from the held provider. The static proxy method makes the same module
 * call with a service the caller already holds, and that is the route
 * DaggerControlLiveSessionComponent takes.
 */
package com.lorvotix.interprefy.vvm.screen.managelivesession.controllivesession.di;

import com.lorvotix.interprefy.model.core.usecase.CycleCameraUseCase;
import com.lorvotix.interprefy.model.service.CommunicationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControlLiveSessionModule_ProvideCycleCameraUseCaseFactory implements Factory<CycleCameraUseCase> {
  private final Provider<CommunicationService> communicationServiceProvider;

  public ControlLiveSessionModule_ProvideCycleCameraUseCaseFactory(
      Provider<CommunicationService> communicationServiceProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
  }

  @Override
  public CycleCameraUseCase get() {
    // The service is pulled from the provider on every call. A null result from the module throws
    // NullPointerException with the message shown, so it never reaches the caller.
    return Preconditions.checkNotNull(ControlLiveSessionModule.provideCycleCameraUseCase(communicationServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ControlLiveSessionModule_ProvideCycleCameraUseCaseFactory create(
      Provider<CommunicationService> communicationServiceProvider) {
    return new ControlLiveSessionModule_ProvideCycleCameraUseCaseFactory(communicationServiceProvider);
  }

  public static CycleCameraUseCase proxyProvideCycleCameraUseCase(
      CommunicationService communicationService) {
    return Preconditions.checkNotNull(ControlLiveSessionModule.provideCycleCameraUseCase(communicationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
