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
   * provider2 must give the default URL and provider3 the reserve URL. Both are Provider<String>,
   * so swapping them still compiles.
   */
  public UsageStatServiceModule_ProvideUsageStatServiceProviderImplFactory(UsageStatServiceModule usageStatServiceModule, Provider<ServiceConfigsStorage> provider, Provider<String> provider2, Provider<String> provider3) {
    this.module = usageStatServiceModule;
    this.serviceConfigsStorageProvider = provider;
    this.defaultServiceBaseUrlProvider = provider2;
    this.reserveServiceBaseUrlProvider = provider3;
  }

  @Override
  public UsageStatServiceProviderImpl get() {
    // The argument order must be storage, then default URL, then reserve URL, to match
    // provideUsageStatServiceProviderImpl.
    return Preconditions.checkNotNull(this.module.provideUsageStatServiceProviderImpl(this.serviceConfigsStorageProvider.get(), this.defaultServiceBaseUrlProvider.get(), this.reserveServiceBaseUrlProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UsageStatServiceModule_ProvideUsageStatServiceProviderImplFactory create(UsageStatServiceModule usageStatServiceModule, Provider<ServiceConfigsStorage> provider, Provider<String> provider2, Provider<String> provider3) {
    return new UsageStatServiceModule_ProvideUsageStatServiceProviderImplFactory(usageStatServiceModule, provider, provider2, provider3);
  }

  /**
   * Bypasses any scoping and builds a new instance from values that are already resolved.
   */
  public static UsageStatServiceProviderImpl proxyProvideUsageStatServiceProviderImpl(UsageStatServiceModule usageStatServiceModule, ServiceConfigsStorage serviceConfigsStorage, String str, String str2) {
    return Preconditions.checkNotNull(usageStatServiceModule.provideUsageStatServiceProviderImpl(serviceConfigsStorage, str, str2), "Cannot return null from a non-@Nullable @Provides method");
  }
}
