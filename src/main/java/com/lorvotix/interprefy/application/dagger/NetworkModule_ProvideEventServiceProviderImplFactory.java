package com.lorvotix.interprefy.application.dagger;

import com.lorvotix.interprefy.model.data.storage.ServiceConfigsStorage;
import com.lorvotix.interprefy.model.data.transfer.source.network.retrofit.service.EventServiceProviderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() resolves all three providers again and builds a new EventServiceProviderImpl.
 */
public final class NetworkModule_ProvideEventServiceProviderImplFactory implements Factory<EventServiceProviderImpl> {
  private final NetworkModule module;
  private final Provider<ServiceConfigsStorage> serviceConfigsStorageProvider;
  private final Provider<String> defaultServiceBaseUrlProvider;
  private final Provider<String> reserveServiceBaseUrlProvider;

  /**
   * provider2 must supply the default base URL and provider3 the reserve URL. Both are
   * Provider<String>, so swapping them still compiles.
   */
  public NetworkModule_ProvideEventServiceProviderImplFactory(NetworkModule networkModule, Provider<ServiceConfigsStorage> provider, Provider<String> provider2, Provider<String> provider3) {
    this.module = networkModule;
    this.serviceConfigsStorageProvider = provider;
    this.defaultServiceBaseUrlProvider = provider2;
    this.reserveServiceBaseUrlProvider = provider3;
  }

  @Override
  public EventServiceProviderImpl get() {
    // The order of the arguments must match the module method: storage, then default URL, then
    // reserve URL. A mix-up would only show at runtime.
    return Preconditions.checkNotNull(this.module.provideEventServiceProviderImpl(this.serviceConfigsStorageProvider.get(), this.defaultServiceBaseUrlProvider.get(), this.reserveServiceBaseUrlProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideEventServiceProviderImplFactory create(NetworkModule networkModule, Provider<ServiceConfigsStorage> provider, Provider<String> provider2, Provider<String> provider3) {
    return new NetworkModule_ProvideEventServiceProviderImplFactory(networkModule, provider, provider2, provider3);
  }

  /**
   * Takes values that are already resolved. The two Strings follow the same default-then-reserve
   * order.
   */
  public static EventServiceProviderImpl proxyProvideEventServiceProviderImpl(NetworkModule networkModule, ServiceConfigsStorage serviceConfigsStorage, String str, String str2) {
    return Preconditions.checkNotNull(networkModule.provideEventServiceProviderImpl(serviceConfigsStorage, str, str2), "Cannot return null from a non-@Nullable @Provides method");
  }
}
