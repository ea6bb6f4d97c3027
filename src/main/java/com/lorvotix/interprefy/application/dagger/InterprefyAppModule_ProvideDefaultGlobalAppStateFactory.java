/*
 * Supplies the default GlobalAppState, built with a null argument, through a static module method;
 * since it has no inputs, one shared factory instance is enough.
 */
package com.lorvotix.interprefy.application.dagger;

import com.lorvotix.interprefy.data.GlobalAppState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InterprefyAppModule_ProvideDefaultGlobalAppStateFactory implements Factory<GlobalAppState> {
  private static final InterprefyAppModule_ProvideDefaultGlobalAppStateFactory INSTANCE = new InterprefyAppModule_ProvideDefaultGlobalAppStateFactory();

  @Override
  public GlobalAppState get() {
    // A fresh GlobalAppState is built on every call, so keeping one per component needs a caching
    // wrapper.
    return Preconditions.checkNotNull(InterprefyAppModule.provideDefaultGlobalAppState(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InterprefyAppModule_ProvideDefaultGlobalAppStateFactory create() {
    return INSTANCE;
  }

  public static GlobalAppState proxyProvideDefaultGlobalAppState() {
    return Preconditions.checkNotNull(InterprefyAppModule.provideDefaultGlobalAppState(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
