/*
 * Exposes NetworkModule's reserve base URL as a Factory<String>, calling
 * provideReserveServiceBaseUrl on each get and on the static proxy path. A null URL from the
 * environment config fails here with NullPointerException rather than reaching
 * EventServiceProviderImpl.
 */
package com.lorvotix.interprefy.application.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideReserveServiceBaseUrlFactory implements Factory<String> {
  private final NetworkModule module;

  public NetworkModule_ProvideReserveServiceBaseUrlFactory(NetworkModule networkModule) {
    this.module = networkModule;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(this.module.provideReserveServiceBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideReserveServiceBaseUrlFactory create(NetworkModule networkModule) {
    return new NetworkModule_ProvideReserveServiceBaseUrlFactory(networkModule);
  }

  public static String proxyProvideReserveServiceBaseUrl(NetworkModule networkModule) {
    return Preconditions.checkNotNull(networkModule.provideReserveServiceBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
