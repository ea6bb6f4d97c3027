/*
 * Supplies a DisconnectCommand to Dagger by handing a NotificationService and an
 * AppStateInterpreter to ControlSessionFlowModule.provideDisconnectCommand. The two providers are
 * set once in the constructor, and get() resolves both on every call, so this factory keeps no
 * result between calls. create() builds a new factory around the given providers, while
 * proxyProvideDisconnectCommand takes already resolved instances directly.
 */
package com.lorvotix.interprefy.vvm.flow.controlsession;

import com.lorvotix.interprefy.model.core.utils.AppStateInterpreter;
import com.lorvotix.interprefy.model.service.NotificationService;
import com.lorvotix.interprefy.model.service.command.DisconnectCommand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControlSessionFlowModule_ProvideDisconnectCommandFactory implements Factory<DisconnectCommand> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<AppStateInterpreter> appStateInterpreterProvider;

  public ControlSessionFlowModule_ProvideDisconnectCommandFactory(
      Provider<NotificationService> notificationServiceProvider,
      Provider<AppStateInterpreter> appStateInterpreterProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.appStateInterpreterProvider = appStateInterpreterProvider;
  }

  @Override
  public DisconnectCommand get() {
    // Providers are resolved left to right, notification service before state interpreter; a null
    // result from the module method makes checkNotNull throw a NullPointerException carrying the
    // message below rather than passing null on.
    return Preconditions.checkNotNull(
        ControlSessionFlowModule.provideDisconnectCommand(
            notificationServiceProvider.get(), appStateInterpreterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ControlSessionFlowModule_ProvideDisconnectCommandFactory create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<AppStateInterpreter> appStateInterpreterProvider) {
    return new ControlSessionFlowModule_ProvideDisconnectCommandFactory(
        notificationServiceProvider, appStateInterpreterProvider);
  }

  public static DisconnectCommand proxyProvideDisconnectCommand(
      NotificationService notificationService, AppStateInterpreter appStateInterpreter) {
    return Preconditions.checkNotNull(
        ControlSessionFlowModule.provideDisconnectCommand(
            notificationService, appStateInterpreter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
