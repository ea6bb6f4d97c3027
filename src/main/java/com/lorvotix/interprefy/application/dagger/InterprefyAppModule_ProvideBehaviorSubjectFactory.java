/*
 * Supplies a BehaviorSubject of AppState seeded with the default AppState. It calls the static
 * module method, so it needs no module instance, only a provider for the default state.
 */
package com.lorvotix.interprefy.application.dagger;

import com.lorvotix.interprefy.data.AppState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class InterprefyAppModule_ProvideBehaviorSubjectFactory implements Factory<BehaviorSubject<AppState>> {
  private final Provider<AppState> defaultAppStateProvider;

  public InterprefyAppModule_ProvideBehaviorSubjectFactory(
      Provider<AppState> defaultAppStateProvider) {
    this.defaultAppStateProvider = defaultAppStateProvider;
  }

  @Override
  public BehaviorSubject<AppState> get() {
    // The default state is fetched first. Since provideDefaultAppState reads the PreferenceBean,
    // each get here also pulls that bean through the graph. A new subject is made on every call.
    return Preconditions.checkNotNull(InterprefyAppModule.provideBehaviorSubject(defaultAppStateProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InterprefyAppModule_ProvideBehaviorSubjectFactory create(
      Provider<AppState> defaultAppStateProvider) {
    return new InterprefyAppModule_ProvideBehaviorSubjectFactory(defaultAppStateProvider);
  }

  public static BehaviorSubject<AppState> proxyProvideBehaviorSubject(
      AppState defaultAppState) {
    return Preconditions.checkNotNull(InterprefyAppModule.provideBehaviorSubject(defaultAppState), "Cannot return null from a non-@Nullable @Provides method");
  }
}
