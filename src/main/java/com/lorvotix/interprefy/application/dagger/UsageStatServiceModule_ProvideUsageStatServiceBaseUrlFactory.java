/*
 * Exposes UsageStatServiceModule's default stat-service URL as a Factory<String>, calling
 * provideUsageStatServiceBaseUrl on each get and through the static proxy. A null URL throws
 * NullPointerException with the fixed message.
 */
package com.lorvotix.interprefy.application.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsageStatServiceModule_ProvideUsageStatServiceBaseUrlFactory implements Factory<String> {
  private final UsageStatServiceModule module;

  public UsageStatServiceModule_ProvideUsageStatServiceBaseUrlFactory(UsageStatServiceModule usageStatServiceModule) {
    this.module = usageStatServiceModule;
  }

  @Override
  public String get() {
    // No caching: every get goes back to the module and so to the environment config.
    return Preconditions.checkNotNull(this.module.provideUsageStatServiceBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UsageStatServiceModule_ProvideUsageStatServiceBaseUrlFactory create(UsageStatServiceModule usageStatServiceModule) {
    return new UsageStatServiceModule_ProvideUsageStatServiceBaseUrlFactory(usageStatServiceModule);
  }

  public static String proxyProvideUsageStatServiceBaseUrl(UsageStatServiceModule usageStatServiceModule) {
    return Preconditions.checkNotNull(usageStatServiceModule.provideUsageStatServiceBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
