/*
 * Supplies ViewUtils from ControlLiveSessionModule, configured with a single-click protection
 * duration. The duration arrives as an Integer provider in get, or as a plain int in the static
 * proxy method.
 */
package com.lorvotix.interprefy.vvm.screen.managelivesession.controllivesession.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import team.magora.android.utils.instance.ViewUtils;

public final class ControlLiveSessionModule_ProvideViewUtilsFactory implements Factory<ViewUtils> {
  private final Provider<Integer> defaultSingleClickProtectionDurationProvider;

  public ControlLiveSessionModule_ProvideViewUtilsFactory(
      Provider<Integer> defaultSingleClickProtectionDurationProvider) {
    this.defaultSingleClickProtectionDurationProvider = defaultSingleClickProtectionDurationProvider;
  }

  @Override
  public ViewUtils get() {
    // intValue unboxes the provider's Integer, so a null from the provider throws
    // NullPointerException before the module is called. A null ViewUtils throws too.
    return Preconditions.checkNotNull(ControlLiveSessionModule.provideViewUtils(defaultSingleClickProtectionDurationProvider.get().intValue()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ControlLiveSessionModule_ProvideViewUtilsFactory create(
      Provider<Integer> defaultSingleClickProtectionDurationProvider) {
    return new ControlLiveSessionModule_ProvideViewUtilsFactory(defaultSingleClickProtectionDurationProvider);
  }

  /**
   * DaggerControlLiveSessionComponent calls this with a duration taken straight from
   * ControlLiveSessionModule.provideDefaultSingleClickProtectionDuration, not through a provider.
   */
  public static ViewUtils proxyProvideViewUtils(int defaultSingleClickProtectionDuration) {
    return Preconditions.checkNotNull(ControlLiveSessionModule.provideViewUtils(defaultSingleClickProtectionDuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
