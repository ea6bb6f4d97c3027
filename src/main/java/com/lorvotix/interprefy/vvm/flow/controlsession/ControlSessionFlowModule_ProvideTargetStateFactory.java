/*
 * Supplies a TargetState from the no-argument ControlSessionFlowModule.provideTargetState,
 * exposing it through a single shared factory.
 */
package com.lorvotix.interprefy.vvm.flow.controlsession;

import com.lorvotix.interprefy.data.TargetState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ControlSessionFlowModule_ProvideTargetStateFactory implements Factory<TargetState> {
  /**
   * With no providers to hold, the factory is stateless, so one static instance serves every
   * create() call.
   */
  private static final ControlSessionFlowModule_ProvideTargetStateFactory INSTANCE = new ControlSessionFlowModule_ProvideTargetStateFactory();

  @Override
  public TargetState get() {
    // Each get() calls the module method again; a null result raises a NullPointerException.
    return Preconditions.checkNotNull(
        ControlSessionFlowModule.provideTargetState(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ControlSessionFlowModule_ProvideTargetStateFactory create() {
    return INSTANCE;
  }

  /**
   * Proxies {@link ControlSessionFlowModule#provideTargetState()}.
   */
  public static TargetState proxyProvideTargetState() {
    return Preconditions.checkNotNull(
        ControlSessionFlowModule.provideTargetState(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
