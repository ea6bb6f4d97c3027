/*
 * Returns a ServiceStateInterpreter from the module instance's provideServiceStateInterpreter,
 * with null rejected on both the get() and proxy paths.
 */
package com.lorvotix.interprefy.application.dagger;

import com.lorvotix.interprefy.model.core.utils.ServiceStateInterpreter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InterprefyAppModule_ProvideServiceStateInterpreterFactory implements Factory<ServiceStateInterpreter> {
  /**
   * Kept because provideServiceStateInterpreter is an instance method, so the interpreter comes
   * from this particular module object.
   */
  private final InterprefyAppModule module;

  public InterprefyAppModule_ProvideServiceStateInterpreterFactory(InterprefyAppModule module) {
    this.module = module;
  }

  @Override
  public ServiceStateInterpreter get() {
    // A NullPointerException with the fixed message is thrown if the module returns null.
    return Preconditions.checkNotNull(module.provideServiceStateInterpreter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InterprefyAppModule_ProvideServiceStateInterpreterFactory create(
      InterprefyAppModule module) {
    return new InterprefyAppModule_ProvideServiceStateInterpreterFactory(module);
  }

  public static ServiceStateInterpreter proxyProvideServiceStateInterpreter(
      InterprefyAppModule instance) {
    return Preconditions.checkNotNull(instance.provideServiceStateInterpreter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
