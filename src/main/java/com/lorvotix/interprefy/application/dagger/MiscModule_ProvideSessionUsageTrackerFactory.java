/*
 * Supplies the Tracker to Dagger. Each get() resolves a UsageStatProvider, which in turn builds
 * the whole data-source and processor chain, passes it to MiscModule.provideSessionUsageTracker,
 * and rejects a null result with a NullPointerException.
 */
package com.lorvotix.interprefy.application.dagger;

import com.lorvotix.interprefy.data.service.Tracker;
import com.lorvotix.interprefy.model.data.transfer.provider.UsageStatProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MiscModule_ProvideSessionUsageTrackerFactory implements Factory<Tracker> {
  private final MiscModule module;
  /**
   * This is a Provider<UsageStatProvider> despite its name, and it resolves to the
   * UsageStatProviderImpl factory through the binding.
   */
  private final Provider<UsageStatProvider> usageStatProvider;

  public MiscModule_ProvideSessionUsageTrackerFactory(MiscModule module, Provider<UsageStatProvider> usageStatProvider) {
    this.module = module;
    this.usageStatProvider = usageStatProvider;
  }

  @Override
  public Tracker get() {
    // The UsageStatProvider is obtained inside get(), so building this factory does not trigger
    // the network chain.
    return Preconditions.checkNotNull(module.provideSessionUsageTracker(usageStatProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MiscModule_ProvideSessionUsageTrackerFactory create(MiscModule module, Provider<UsageStatProvider> usageStatProvider) {
    return new MiscModule_ProvideSessionUsageTrackerFactory(module, usageStatProvider);
  }

  /**
   * This takes an already resolved UsageStatProvider and applies the same null check.
   */
  public static Tracker proxyProvideSessionUsageTracker(MiscModule instance, UsageStatProvider usageStatProvider) {
    return Preconditions.checkNotNull(instance.provideSessionUsageTracker(usageStatProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
