/*
 * Adapts ControlSessionFlowModule.provideChangeSessionCommand to the Factory interface, resolving
 * its single NotificationService dependency through a stored Provider each time get() is called.
 */
package com.lorvotix.interprefy.vvm.flow.controlsession;

import com.lorvotix.interprefy.model.service.NotificationService;
import com.lorvotix.interprefy.model.service.command.ChangeSessionCommand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControlSessionFlowModule_ProvideChangeSessionCommandFactory implements Factory<ChangeSessionCommand> {
  private final Provider<NotificationService> notificationServiceProvider;

  public ControlSessionFlowModule_ProvideChangeSessionCommandFactory(
      Provider<NotificationService> notificationServiceProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
  }

  @Override
  public ChangeSessionCommand get() {
    // Nothing is cached: each call fetches the notification service and builds a new
    // ChangeSessionCommand, throwing NullPointerException if the module method returns null.
    return Preconditions.checkNotNull(ControlSessionFlowModule.provideChangeSessionCommand(notificationServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ControlSessionFlowModule_ProvideChangeSessionCommandFactory create(
      Provider<NotificationService> notificationServiceProvider) {
    return new ControlSessionFlowModule_ProvideChangeSessionCommandFactory(notificationServiceProvider);
  }

  /**
   * Same construction and null check for a caller that already has the notification service.
   */
  public static ChangeSessionCommand proxyProvideChangeSessionCommand(
      NotificationService notificationService) {
    return Preconditions.checkNotNull(ControlSessionFlowModule.provideChangeSessionCommand(notificationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
