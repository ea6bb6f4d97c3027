/*
 * Adapts ControlSessionFlowModule.provideConnectionStateManager to the Factory interface. It keeps
 * a provider each for TargetState, the notification service, the app-state interpreter and the
 * video-toggle use case. On get() it resolves all four and passes them to the module method. The
 * static proxy performs the same construction with arguments already in hand.
 */
package com.lorvotix.interprefy.vvm.flow.controlsession;

import com.lorvotix.interprefy.data.TargetState;
import com.lorvotix.interprefy.model.core.usecase.ToggleVideoOutputUseCase;
import com.lorvotix.interprefy.model.core.utils.AppStateInterpreter;
import com.lorvotix.interprefy.model.service.ConnectionStateManager;
import com.lorvotix.interprefy.model.service.NotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControlSessionFlowModule_ProvideConnectionStateManagerFactory implements Factory<ConnectionStateManager> {
  /**
   * The four provider fields follow the module method's parameter order and are not called until
   * get().
   */
  private final Provider<TargetState> targetStateProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<AppStateInterpreter> appStateInterpreterProvider;

  private final Provider<ToggleVideoOutputUseCase> toggleVideoOutputUseCaseProvider;

  /**
   * Only stores the providers, so no dependency is built when the factory is constructed.
   */
  public ControlSessionFlowModule_ProvideConnectionStateManagerFactory(
      Provider<TargetState> targetStateProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<AppStateInterpreter> appStateInterpreterProvider,
      Provider<ToggleVideoOutputUseCase> toggleVideoOutputUseCaseProvider) {
    this.targetStateProvider = targetStateProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.appStateInterpreterProvider = appStateInterpreterProvider;
    this.toggleVideoOutputUseCaseProvider = toggleVideoOutputUseCaseProvider;
  }

  @Override
  public ConnectionStateManager get() {
    // Each call resolves target state, notification service, interpreter and video-toggle use case
    // in that order and builds a new ConnectionStateManager. A single manager per component comes
    // from the binding's scope, not from this factory, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(ControlSessionFlowModule.provideConnectionStateManager(targetStateProvider.get(), notificationServiceProvider.get(), appStateInterpreterProvider.get(), toggleVideoOutputUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ControlSessionFlowModule_ProvideConnectionStateManagerFactory create(
      Provider<TargetState> targetStateProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<AppStateInterpreter> appStateInterpreterProvider,
      Provider<ToggleVideoOutputUseCase> toggleVideoOutputUseCaseProvider) {
    return new ControlSessionFlowModule_ProvideConnectionStateManagerFactory(targetStateProvider, notificationServiceProvider, appStateInterpreterProvider, toggleVideoOutputUseCaseProvider);
  }

  /**
   * Builds the manager from four ready-made arguments with the same non-null check.
   */
  public static ConnectionStateManager proxyProvideConnectionStateManager(TargetState targetState,
      NotificationService notificationService, AppStateInterpreter appStateInterpreter,
      ToggleVideoOutputUseCase toggleVideoOutputUseCase) {
    return Preconditions.checkNotNull(ControlSessionFlowModule.provideConnectionStateManager(targetState, notificationService, appStateInterpreter, toggleVideoOutputUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
