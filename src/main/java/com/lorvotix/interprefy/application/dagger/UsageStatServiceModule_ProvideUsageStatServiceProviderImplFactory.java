/*
 * Builds UsageStatServiceProviderImpl by resolving ServiceConfigsStorage and the default and
 * reserve stat-service URLs from their providers and passing them to
 * UsageStatServiceModule.provideUsageStatServiceProviderImpl. This class keeps no instance of its
 * own, so calling get twice on it builds two providers, whatever scope the module method declares.
 */
package com.lorvotix.interprefy.application.dagger;

import com.lorvotix.interprefy.model.data.storage.ServiceConfigsStorage;
import com.lorvotix.interprefy.model.data.transfer.source.network.retrofit.service.UsageStatServiceProviderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsageStatServiceModule_ProvideUsageStatServiceProviderImplFactory implements Factory<UsageStatServiceProviderImpl> {
  private final UsageStatServiceModule module;
  private final Provider<ServiceConfigsStorage> serviceConfigsStorageProvider;
  private final Provider<String> defaultServiceBaseUrlProvider;
  private final Provider<String> reserveServiceBaseUrlProvider;

  /**
   * defaultServiceBaseUrlProvider must give the default URL and reserveServiceBaseUrlProvider the
   * reserve URL. Both are Provider<String>, so swapping them still compiles.
   */
  public UsageStatServiceModule_ProvideUsageStatServiceProviderImplFactory(UsageStatServiceModule usageStatServiceModule, Provider<ServiceConfigsStorage> serviceConfigsStorageProvider, Provider<String> defaultServiceBaseUrlProvider, Provider<String> reserveServiceBaseUrlProvider) {
    this.module = usageStatServiceModule;
    this.serviceConfigsStorageProvider = serviceConfigsStorageProvider;
    this.defaultServiceBaseUrlProvider = defaultServiceBaseUrlProvider;
    this.reserveServiceBaseUrlProvider = reserveServiceBaseUrlProvider;
  }

  @Override
  public UsageStatServiceProviderImpl get() {
    // Arguments are evaluated left to right, so storage is resolved before the URLs. Any provider
    // that throws stops the build before the module runs, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(this.module.provideUsageStatServiceProviderImpl(this.serviceConfigsStorageProvider.get(), this.defaultServiceBaseUrlProvider.get(), this.reserveServiceBaseUrlProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create performs no resolution; the providers are only asked in get.
   */
  public static UsageStatServiceModule_ProvideUsageStatServiceProviderImplFactory create(UsageStatServiceModule usageStatServiceModule, Provider<ServiceConfigsStorage> serviceConfigsStorageProvider, Provider<String> defaultServiceBaseUrlProvider, Provider<String> reserveServiceBaseUrlProvider) {
    return new UsageStatServiceModule_ProvideUsageStatServiceProviderImplFactory(usageStatServiceModule, serviceConfigsStorageProvider, defaultServiceBaseUrlProvider, reserveServiceBaseUrlProvider);
  }

  /**
   * Runs the module method on values already in hand, skipping the providers and any scoping
   * around them.
   */
  public static UsageStatServiceProviderImpl proxyProvideUsageStatServiceProviderImpl(UsageStatServiceModule usageStatServiceModule, ServiceConfigsStorage serviceConfigsStorage, String defaultServiceBaseUrl, String reserveServiceBaseUrl) {
    return Preconditions.checkNotNull(usageStatServiceModule.provideUsageStatServiceProviderImpl(serviceConfigsStorage, defaultServiceBaseUrl, reserveServiceBaseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
