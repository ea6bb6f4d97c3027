/*
 * Exposes UsageStatServiceModule's reserve stat-service URL as a Factory<String>, calling
 * provideReserveUsageStatServiceBaseUrl on each get and through the static proxy. A null URL fails
 * here with NullPointerException rather than reaching UsageStatServiceProviderImpl.
 */
package com.lorvotix.interprefy.application.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsageStatServiceModule_ProvideReserveUsageStatServiceBaseUrlFactory implements Factory<String> {
  private final UsageStatServiceModule module;

  public UsageStatServiceModule_ProvideReserveUsageStatServiceBaseUrlFactory(UsageStatServiceModule usageStatServiceModule) {
    this.module = usageStatServiceModule;
  }

  @Override
  public String get() {
    // Nothing is stored, so each get reads the module, and through it the environment config,
    // again.
    return Preconditions.checkNotNull(this.module.provideReserveUsageStatServiceBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UsageStatServiceModule_ProvideReserveUsageStatServiceBaseUrlFactory create(UsageStatServiceModule usageStatServiceModule) {
    return new UsageStatServiceModule_ProvideReserveUsageStatServiceBaseUrlFactory(usageStatServiceModule);
  }

  public static String proxyProvideReserveUsageStatServiceBaseUrl(UsageStatServiceModule usageStatServiceModule) {
    return Preconditions.checkNotNull(usageStatServiceModule.provideReserveUsageStatServiceBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
