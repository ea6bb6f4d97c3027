/*
 * Supplies ServiceState from the module's static, argument-free provideServiceState.
 */
package com.lorvotix.interprefy.application.dagger;

import com.lorvotix.interprefy.model.service.ServiceState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InterprefyAppModule_ProvideServiceStateFactory implements Factory<ServiceState> {
  /**
   * With no dependencies to hold, a single shared factory object serves every create() call.
   */
  private static final InterprefyAppModule_ProvideServiceStateFactory INSTANCE = new InterprefyAppModule_ProvideServiceStateFactory();

  @Override
  public ServiceState get() {
    // Each get() calls the module method again, so sharing the factory does not by itself share
    // the returned state.
    return Preconditions.checkNotNull(InterprefyAppModule.provideServiceState(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InterprefyAppModule_ProvideServiceStateFactory create() {
    return INSTANCE;
  }

  public static ServiceState proxyProvideServiceState() {
    return Preconditions.checkNotNull(InterprefyAppModule.provideServiceState(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
