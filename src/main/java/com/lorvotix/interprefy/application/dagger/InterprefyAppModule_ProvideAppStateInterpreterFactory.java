/*
 * Supplies an AppStateInterpreter by calling the matching method on the InterprefyAppModule it
 * holds; the static proxy does the same for a module passed in.
 */
package com.lorvotix.interprefy.application.dagger;

import com.lorvotix.interprefy.model.core.utils.AppStateInterpreter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InterprefyAppModule_ProvideAppStateInterpreterFactory implements Factory<AppStateInterpreter> {
  private final InterprefyAppModule module;

  public InterprefyAppModule_ProvideAppStateInterpreterFactory(InterprefyAppModule module) {
    this.module = module;
  }

  @Override
  public AppStateInterpreter get() {
    // get calls the module every time, so Singleton reuse has to come from a caching wrapper
    // around this factory. A null from the module throws with the given message.
    return Preconditions.checkNotNull(module.provideAppStateInterpreter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InterprefyAppModule_ProvideAppStateInterpreterFactory create(
      InterprefyAppModule module) {
    return new InterprefyAppModule_ProvideAppStateInterpreterFactory(module);
  }

  public static AppStateInterpreter proxyProvideAppStateInterpreter(
      InterprefyAppModule instance) {
    return Preconditions.checkNotNull(instance.provideAppStateInterpreter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
