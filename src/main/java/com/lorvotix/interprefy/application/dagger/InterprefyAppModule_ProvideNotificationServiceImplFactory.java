/*
 * Produces a NotificationServiceImpl by taking a Subject<AppState> from an injected Provider and
 * passing it to the module's static provideNotificationServiceImpl. get() and the static proxy
 * share that path and the same null check.
 */
package com.lorvotix.interprefy.application.dagger;

import com.lorvotix.interprefy.data.AppState;
import com.lorvotix.interprefy.model.service.NotificationServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

public final class InterprefyAppModule_ProvideNotificationServiceImplFactory implements Factory<NotificationServiceImpl> {
  /**
   * This is the AppState subject, a different type from the GlobalAppState subject used by the
   * global notification service factory, so the two services observe separate streams.
   */
  private final Provider<Subject<AppState>> appStateSubjectProvider;

  public InterprefyAppModule_ProvideNotificationServiceImplFactory(
      Provider<Subject<AppState>> appStateSubjectProvider) {
    this.appStateSubjectProvider = appStateSubjectProvider;
  }

  @Override
  public NotificationServiceImpl get() {
    // The subject is resolved anew on each call before construction. A null service fails here
    // with a NullPointerException.
    return Preconditions.checkNotNull(InterprefyAppModule.provideNotificationServiceImpl(appStateSubjectProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InterprefyAppModule_ProvideNotificationServiceImplFactory create(
      Provider<Subject<AppState>> appStateSubjectProvider) {
    return new InterprefyAppModule_ProvideNotificationServiceImplFactory(appStateSubjectProvider);
  }

  public static NotificationServiceImpl proxyProvideNotificationServiceImpl(
      Subject<AppState> appStateSubject) {
    return Preconditions.checkNotNull(InterprefyAppModule.provideNotificationServiceImpl(appStateSubject), "Cannot return null from a non-@Nullable @Provides method");
  }
}
