/*
 * Exposes the default single-click protection duration from ControlLiveSessionModule as an Integer
 * factory. Because it holds no state, one static instance is shared.
 */
package com.lorvotix.interprefy.vvm.screen.managelivesession.controllivesession.di;

import dagger.internal.Factory;

public final class ControlLiveSessionModule_ProvideDefaultSingleClickProtectionDurationFactory implements Factory<Integer> {
  private static final ControlLiveSessionModule_ProvideDefaultSingleClickProtectionDurationFactory INSTANCE = new ControlLiveSessionModule_ProvideDefaultSingleClickProtectionDurationFactory();

  @Override
  public Integer get() {
    return ControlLiveSessionModule.provideDefaultSingleClickProtectionDuration();
  }

  public static ControlLiveSessionModule_ProvideDefaultSingleClickProtectionDurationFactory create(
      ) {
    return INSTANCE;
  }

  /**
   * Returns the raw int, so unlike the other factories there is no null check, since a primitive
   * cannot be null.
   */
  public static int proxyProvideDefaultSingleClickProtectionDuration() {
    return ControlLiveSessionModule.provideDefaultSingleClickProtectionDuration();
  }
}
