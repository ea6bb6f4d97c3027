/*
 * Adapts ControlSessionFlowModule.provideConnectService to the Factory interface. It keeps
 * providers for the notification service and the app-state interpreter and, on get(), resolves
 * both and passes them to the module method. The static proxy does the same with arguments already
 * in hand.
 */
package com.lorvotix.interprefy.vvm.flow.controlsession;

import com.lorvotix.interprefy.model.core.utils.AppStateInterpreter;
import com.lorvotix.interprefy.model.service.NotificationService;
import com.lorvotix.interprefy.model.service.command.ConnectService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControlSessionFlowModule_ProvideConnectServiceFactory implements Factory<ConnectService> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<AppStateInterpreter> appStateInterpreterProvider;

  /**
   * Only stores the two providers; neither is called before get().
   */
  public ControlSessionFlowModule_ProvideConnectServiceFactory(
      Provider<NotificationService> notificationServiceProvider,
      Provider<AppStateInterpreter> appStateInterpreterProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.appStateInterpreterProvider = appStateInterpreterProvider;
  }

  @Override
  public ConnectService get() {
    // The notification service is resolved before the interpreter. Each call builds a new
    // ConnectService, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(ControlSessionFlowModule.provideConnectService(notificationServiceProvider.get(), appStateInterpreterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ControlSessionFlowModule_ProvideConnectServiceFactory create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<AppStateInterpreter> appStateInterpreterProvider) {
    return new ControlSessionFlowModule_ProvideConnectServiceFactory(notificationServiceProvider, appStateInterpreterProvider);
  }

  /**
   * Same construction and null check for a caller that already holds both dependencies.
   */
  public static ConnectService proxyProvideConnectService(NotificationService notificationService,
      AppStateInterpreter appStateInterpreter) {
    return Preconditions.checkNotNull(ControlSessionFlowModule.provideConnectService(notificationService, appStateInterpreter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
