/*
 * Builds a GlobalAppStateNotificationServiceImpl from a Subject<GlobalAppState> obtained through
 * an injected Provider, leaving construction to the module's static
 * provideGlobalAppStateNotificationServiceImpl. Both get() and the static proxy pass through that
 * method. A null from it becomes a NullPointerException with the fixed message.
 */
package com.lorvotix.interprefy.application.dagger;

import com.lorvotix.interprefy.data.GlobalAppState;
import com.lorvotix.interprefy.model.core.GlobalAppStateNotificationServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

public final class InterprefyAppModule_ProvideGlobalAppStateNotificationServiceImplFactory implements Factory<GlobalAppStateNotificationServiceImpl> {
  /**
   * Declared as the general Subject type, so the service receives whatever object the graph binds
   * to Subject<GlobalAppState>, not necessarily the BehaviorSubject binding.
   */
  private final Provider<Subject<GlobalAppState>> appStateSubjectProvider;

  public InterprefyAppModule_ProvideGlobalAppStateNotificationServiceImplFactory(
      Provider<Subject<GlobalAppState>> appStateSubjectProvider) {
    this.appStateSubjectProvider = appStateSubjectProvider;
  }

  @Override
  public GlobalAppStateNotificationServiceImpl get() {
    // The subject is fetched from its provider first, on every call, and only then handed to the
    // module method.
    return Preconditions.checkNotNull(InterprefyAppModule.provideGlobalAppStateNotificationServiceImpl(appStateSubjectProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InterprefyAppModule_ProvideGlobalAppStateNotificationServiceImplFactory create(
      Provider<Subject<GlobalAppState>> appStateSubjectProvider) {
    return new InterprefyAppModule_ProvideGlobalAppStateNotificationServiceImplFactory(appStateSubjectProvider);
  }

  public static GlobalAppStateNotificationServiceImpl proxyProvideGlobalAppStateNotificationServiceImpl(
      Subject<GlobalAppState> appStateSubject) {
    return Preconditions.checkNotNull(InterprefyAppModule.provideGlobalAppStateNotificationServiceImpl(appStateSubject), "Cannot return null from a non-@Nullable @Provides method");
  }
}
