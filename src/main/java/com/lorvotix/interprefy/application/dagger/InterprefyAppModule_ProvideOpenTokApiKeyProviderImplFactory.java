/*
 * Assembles an OpenTokApiKeyProviderImpl from three inputs: service configuration storage, a
 * default API key string and a reserve API key string. It calls the module instance's
 * provideOpenTokApiKeyProviderImpl with them. get() resolves all three providers and then makes
 * the call, while the static proxy takes the three values directly. Both reject a null result.
 */
package com.lorvotix.interprefy.application.dagger;

import com.lorvotix.interprefy.model.core.OpenTokApiKeyProviderImpl;
import com.lorvotix.interprefy.model.data.storage.ServiceConfigsStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InterprefyAppModule_ProvideOpenTokApiKeyProviderImplFactory implements Factory<OpenTokApiKeyProviderImpl> {
  /**
   * Required because provideOpenTokApiKeyProviderImpl is an instance method on the module.
   */
  private final InterprefyAppModule module;

  private final Provider<ServiceConfigsStorage> serviceConfigsStorageProvider;

  /**
   * Both key providers have the plain String type, so the constructor's argument order alone
   * decides which one is treated as default and which as reserve.
   */
  private final Provider<String> defaultOpenTokApiKeyProvider;

  private final Provider<String> reserveOpenTokApiKeyProvider;

  public InterprefyAppModule_ProvideOpenTokApiKeyProviderImplFactory(InterprefyAppModule module,
      Provider<ServiceConfigsStorage> serviceConfigsStorageProvider,
      Provider<String> defaultOpenTokApiKeyProvider, Provider<String> reserveOpenTokApiKeyProvider) {
    this.module = module;
    this.serviceConfigsStorageProvider = serviceConfigsStorageProvider;
    this.defaultOpenTokApiKeyProvider = defaultOpenTokApiKeyProvider;
    this.reserveOpenTokApiKeyProvider = reserveOpenTokApiKeyProvider;
  }

  @Override
  public OpenTokApiKeyProviderImpl get() {
    // Arguments are resolved left to right, storage then default key then reserve key, each on
    // every call. Swapping the two String providers would silently exchange the keys.
    return Preconditions.checkNotNull(module.provideOpenTokApiKeyProviderImpl(serviceConfigsStorageProvider.get(), defaultOpenTokApiKeyProvider.get(), reserveOpenTokApiKeyProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InterprefyAppModule_ProvideOpenTokApiKeyProviderImplFactory create(
      InterprefyAppModule module, Provider<ServiceConfigsStorage> serviceConfigsStorageProvider,
      Provider<String> defaultOpenTokApiKeyProvider, Provider<String> reserveOpenTokApiKeyProvider) {
    return new InterprefyAppModule_ProvideOpenTokApiKeyProviderImplFactory(module, serviceConfigsStorageProvider, defaultOpenTokApiKeyProvider, reserveOpenTokApiKeyProvider);
  }

  /**
   * Parameter order matches get(): storage, default key, reserve key.
   */
  public static OpenTokApiKeyProviderImpl proxyProvideOpenTokApiKeyProviderImpl(
      InterprefyAppModule instance, ServiceConfigsStorage serviceConfigsStorage,
      String defaultOpenTokApiKey, String reserveOpenTokApiKey) {
    return Preconditions.checkNotNull(instance.provideOpenTokApiKeyProviderImpl(serviceConfigsStorage, defaultOpenTokApiKey, reserveOpenTokApiKey), "Cannot return null from a non-@Nullable @Provides method");
  }
}
