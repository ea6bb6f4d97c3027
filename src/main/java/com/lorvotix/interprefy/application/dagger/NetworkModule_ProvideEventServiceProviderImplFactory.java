/*
 * Builds EventServiceProviderImpl by resolving the storage and the two base URLs from their
 * providers and handing them to NetworkModule.provideEventServiceProviderImpl. The factory keeps
 * no instance, so each get resolves all three again and builds a new object. The static proxy
 * takes values the caller has already resolved.
 */
package com.lorvotix.interprefy.application.dagger;

import com.lorvotix.interprefy.model.data.storage.ServiceConfigsStorage;
import com.lorvotix.interprefy.model.data.transfer.source.network.retrofit.service.EventServiceProviderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideEventServiceProviderImplFactory implements Factory<EventServiceProviderImpl> {
  private final NetworkModule module;
  private final Provider<ServiceConfigsStorage> serviceConfigsStorageProvider;
  private final Provider<String> defaultServiceBaseUrlProvider;
  private final Provider<String> reserveServiceBaseUrlProvider;

  /**
   * defaultServiceBaseUrlProvider must supply the default base URL and reserveServiceBaseUrlProvider
   * the reserve URL. Both are Provider<String>, so swapping them still compiles.
   */
  public NetworkModule_ProvideEventServiceProviderImplFactory(NetworkModule networkModule, Provider<ServiceConfigsStorage> serviceConfigsStorageProvider, Provider<String> defaultServiceBaseUrlProvider, Provider<String> reserveServiceBaseUrlProvider) {
    this.module = networkModule;
    this.serviceConfigsStorageProvider = serviceConfigsStorageProvider;
    this.defaultServiceBaseUrlProvider = defaultServiceBaseUrlProvider;
    this.reserveServiceBaseUrlProvider = reserveServiceBaseUrlProvider;
  }

  @Override
  public EventServiceProviderImpl get() {
    // Java evaluates the arguments left to right, so storage is resolved before either URL. Any
    // provider that throws stops the build before the module runs. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(this.module.provideEventServiceProviderImpl(this.serviceConfigsStorageProvider.get(), this.defaultServiceBaseUrlProvider.get(), this.reserveServiceBaseUrlProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create only stores the providers; nothing is resolved until get.
   */
  public static NetworkModule_ProvideEventServiceProviderImplFactory create(NetworkModule networkModule, Provider<ServiceConfigsStorage> serviceConfigsStorageProvider, Provider<String> defaultServiceBaseUrlProvider, Provider<String> reserveServiceBaseUrlProvider) {
    return new NetworkModule_ProvideEventServiceProviderImplFactory(networkModule, serviceConfigsStorageProvider, defaultServiceBaseUrlProvider, reserveServiceBaseUrlProvider);
  }

  /**
   * Same null-checked module call as get, but on values already in hand, so no Provider is
   * touched.
   */
  public static EventServiceProviderImpl proxyProvideEventServiceProviderImpl(NetworkModule networkModule, ServiceConfigsStorage serviceConfigsStorage, String defaultServiceBaseUrl, String reserveServiceBaseUrl) {
    return Preconditions.checkNotNull(networkModule.provideEventServiceProviderImpl(serviceConfigsStorage, defaultServiceBaseUrl, reserveServiceBaseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
