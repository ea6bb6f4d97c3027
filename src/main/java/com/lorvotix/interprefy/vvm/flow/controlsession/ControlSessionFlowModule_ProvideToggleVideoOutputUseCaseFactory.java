/*
 * Supplies a ToggleVideoOutputUseCase by feeding four dependencies, a CommunicationService, a
 * NotificationService, an AppStateInterpreter and a TargetState, into
 * ControlSessionFlowModule.provideToggleVideoOutputUseCase. The four providers are fixed in the
 * constructor and all resolved each time get() runs, so nothing is cached here. create() and the
 * constructor take the providers in the same order as the module method's parameters, and
 * proxyProvideToggleVideoOutputUseCase skips the providers for callers holding the four instances.
 */
package com.lorvotix.interprefy.vvm.flow.controlsession;

import com.lorvotix.interprefy.data.TargetState;
import com.lorvotix.interprefy.model.core.usecase.ToggleVideoOutputUseCase;
import com.lorvotix.interprefy.model.core.utils.AppStateInterpreter;
import com.lorvotix.interprefy.model.service.CommunicationService;
import com.lorvotix.interprefy.model.service.NotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControlSessionFlowModule_ProvideToggleVideoOutputUseCaseFactory implements Factory<ToggleVideoOutputUseCase> {
  private final Provider<CommunicationService> communicationServiceProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<AppStateInterpreter> appStateInterpreterProvider;

  private final Provider<TargetState> targetStateProvider;

  public ControlSessionFlowModule_ProvideToggleVideoOutputUseCaseFactory(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<AppStateInterpreter> appStateInterpreterProvider,
      Provider<TargetState> targetStateProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.appStateInterpreterProvider = appStateInterpreterProvider;
    this.targetStateProvider = targetStateProvider;
  }

  @Override
  public ToggleVideoOutputUseCase get() {
    // Java evaluates the arguments left to right, so the providers are asked in field order:
    // communication, notification, state interpreter, then target state; a null result from the
    // module method makes checkNotNull throw a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        ControlSessionFlowModule.provideToggleVideoOutputUseCase(
            communicationServiceProvider.get(), notificationServiceProvider.get(), appStateInterpreterProvider.get(), targetStateProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ControlSessionFlowModule_ProvideToggleVideoOutputUseCaseFactory create(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<AppStateInterpreter> appStateInterpreterProvider,
      Provider<TargetState> targetStateProvider) {
    return new ControlSessionFlowModule_ProvideToggleVideoOutputUseCaseFactory(communicationServiceProvider, notificationServiceProvider, appStateInterpreterProvider, targetStateProvider);
  }

  public static ToggleVideoOutputUseCase proxyProvideToggleVideoOutputUseCase(
      CommunicationService communicationService, NotificationService notificationService,
      AppStateInterpreter appStateInterpreter, TargetState targetState) {
    // Same construction without providers; the null check still applies, so a null use case raises
    // a NullPointerException.
    return Preconditions.checkNotNull(
        ControlSessionFlowModule.provideToggleVideoOutputUseCase(communicationService, notificationService, appStateInterpreter, targetState), "Cannot return null from a non-@Nullable @Provides method");
  }
}
