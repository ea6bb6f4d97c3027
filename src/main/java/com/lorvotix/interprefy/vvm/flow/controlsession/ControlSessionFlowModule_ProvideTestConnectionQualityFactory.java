/*
 * Supplies a TestConnectionQuality command by passing a NotificationService to
 * ControlSessionFlowModule.provideTestConnectionQuality. The service is fetched from its provider
 * inside get() each time, and proxyProvideTestConnectionQuality offers the same construction for a
 * service already in hand.
 */
package com.lorvotix.interprefy.vvm.flow.controlsession;

import com.lorvotix.interprefy.model.service.NotificationService;
import com.lorvotix.interprefy.model.service.command.TestConnectionQuality;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControlSessionFlowModule_ProvideTestConnectionQualityFactory implements Factory<TestConnectionQuality> {
  private final Provider<NotificationService> notificationServiceProvider;

  public ControlSessionFlowModule_ProvideTestConnectionQualityFactory(
      Provider<NotificationService> notificationServiceProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
  }

  @Override
  public TestConnectionQuality get() {
    // A null command from the module method makes checkNotNull throw a NullPointerException with
    // the message below instead of returning null.
    return Preconditions.checkNotNull(
        ControlSessionFlowModule.provideTestConnectionQuality(notificationServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ControlSessionFlowModule_ProvideTestConnectionQualityFactory create(
      Provider<NotificationService> notificationServiceProvider) {
    // A new factory per call, since it must hold the caller's provider.
    return new ControlSessionFlowModule_ProvideTestConnectionQualityFactory(notificationServiceProvider);
  }

  public static TestConnectionQuality proxyProvideTestConnectionQuality(
      NotificationService notificationService) {
    return Preconditions.checkNotNull(
        ControlSessionFlowModule.provideTestConnectionQuality(notificationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
