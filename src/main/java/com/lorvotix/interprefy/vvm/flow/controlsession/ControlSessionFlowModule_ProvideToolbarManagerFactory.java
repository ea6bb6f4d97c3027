/*
 * Supplies a ToolbarManager from the no-argument ControlSessionFlowModule.provideToolbarManager
 * through one shared, stateless factory.
 */
package com.lorvotix.interprefy.vvm.flow.controlsession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import team.magora.android.util.instance.ToolbarManager;

public final class ControlSessionFlowModule_ProvideToolbarManagerFactory implements Factory<ToolbarManager> {
  /**
   * The factory has no dependencies and no other fields, so create() can always return this same
   * instance.
   */
  private static final ControlSessionFlowModule_ProvideToolbarManagerFactory INSTANCE = new ControlSessionFlowModule_ProvideToolbarManagerFactory();

  @Override
  public ToolbarManager get() {
    // A new module call on every get(); a null ToolbarManager raises a NullPointerException.
    return Preconditions.checkNotNull(
        ControlSessionFlowModule.provideToolbarManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ControlSessionFlowModule_ProvideToolbarManagerFactory create() {
    return INSTANCE;
  }

  /**
   * Proxies {@link ControlSessionFlowModule#provideToolbarManager()}.
   */
  public static ToolbarManager proxyProvideToolbarManager() {
    return Preconditions.checkNotNull(
        ControlSessionFlowModule.provideToolbarManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
