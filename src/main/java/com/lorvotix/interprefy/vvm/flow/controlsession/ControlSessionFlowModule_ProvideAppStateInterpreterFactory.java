/*
 * Wraps ControlSessionFlowModule.provideAppStateInterpreter as a Factory with no dependencies, so
 * a single static instance serves every caller.
 */
package com.lorvotix.interprefy.vvm.flow.controlsession;

import com.lorvotix.interprefy.model.core.utils.AppStateInterpreter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ControlSessionFlowModule_ProvideAppStateInterpreterFactory implements Factory<AppStateInterpreter> {
  /**
   * Holds no state, so create() returns this shared object instead of building a new one.
   */
  private static final ControlSessionFlowModule_ProvideAppStateInterpreterFactory INSTANCE = new ControlSessionFlowModule_ProvideAppStateInterpreterFactory();

  @Override
  public AppStateInterpreter get() {
    // Each call runs the module method again; a null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(ControlSessionFlowModule.provideAppStateInterpreter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ControlSessionFlowModule_ProvideAppStateInterpreterFactory create() {
    return INSTANCE;
  }

  public static AppStateInterpreter proxyProvideAppStateInterpreter() {
    return Preconditions.checkNotNull(ControlSessionFlowModule.provideAppStateInterpreter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
