/*
 * Returns the Interprefy application object from a specific InterprefyAppModule instance. The
 * module itself is kept because provideInterprefyApplication is an instance method, unlike the
 * static ones other factories in this package call.
 */
package com.lorvotix.interprefy.application.dagger;

import com.lorvotix.interprefy.application.Interprefy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InterprefyAppModule_ProvideInterprefyApplicationFactory implements Factory<Interprefy> {
  private final InterprefyAppModule module;

  public InterprefyAppModule_ProvideInterprefyApplicationFactory(InterprefyAppModule module) {
    this.module = module;
  }

  @Override
  public Interprefy get() {
    return Preconditions.checkNotNull(module.provideInterprefyApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InterprefyAppModule_ProvideInterprefyApplicationFactory create(
      InterprefyAppModule module) {
    return new InterprefyAppModule_ProvideInterprefyApplicationFactory(module);
  }

  /**
   * Gives the same result as get() but with the module passed explicitly. A null from the module
   * raises a NullPointerException.
   */
  public static Interprefy proxyProvideInterprefyApplication(InterprefyAppModule instance) {
    return Preconditions.checkNotNull(instance.provideInterprefyApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
