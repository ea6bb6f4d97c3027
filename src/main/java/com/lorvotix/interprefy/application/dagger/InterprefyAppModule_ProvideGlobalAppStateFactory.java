/*
 * Supplies the BehaviorSubject<GlobalAppState> binding by taking a default GlobalAppState from an
 * injected Provider and passing it to the module's static provideGlobalAppState method. The
 * instance path get() and the static proxy both go through that same module method. Both turn a
 * null result into a NullPointerException carrying the fixed message.
 */
package com.lorvotix.interprefy.application.dagger;

import com.lorvotix.interprefy.data.GlobalAppState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class InterprefyAppModule_ProvideGlobalAppStateFactory implements Factory<BehaviorSubject<GlobalAppState>> {
  private final Provider<GlobalAppState> defaultGlobalAppStateProvider;

  public InterprefyAppModule_ProvideGlobalAppStateFactory(
      Provider<GlobalAppState> defaultGlobalAppStateProvider) {
    this.defaultGlobalAppStateProvider = defaultGlobalAppStateProvider;
  }

  @Override
  public BehaviorSubject<GlobalAppState> get() {
    // The provider is queried on every get() call, so whether successive subjects start from one
    // shared default state depends on how that provider is bound.
    return Preconditions.checkNotNull(InterprefyAppModule.provideGlobalAppState(defaultGlobalAppStateProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InterprefyAppModule_ProvideGlobalAppStateFactory create(
      Provider<GlobalAppState> defaultGlobalAppStateProvider) {
    return new InterprefyAppModule_ProvideGlobalAppStateFactory(defaultGlobalAppStateProvider);
  }

  public static BehaviorSubject<GlobalAppState> proxyProvideGlobalAppState(
      GlobalAppState defaultGlobalAppState) {
    return Preconditions.checkNotNull(InterprefyAppModule.provideGlobalAppState(defaultGlobalAppState), "Cannot return null from a non-@Nullable @Provides method");
  }
}
