/*
 * Exposes NetworkModule's default base URL as a Factory<String>, delegating to
 * provideServiceBaseUrl on each get and on the static proxy path. A null URL throws
 * NullPointerException instead of passing through.
 */
package com.lorvotix.interprefy.application.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideServiceBaseUrlFactory implements Factory<String> {
  private final NetworkModule module;

  public NetworkModule_ProvideServiceBaseUrlFactory(NetworkModule networkModule) {
    this.module = networkModule;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(this.module.provideServiceBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideServiceBaseUrlFactory create(NetworkModule networkModule) {
    return new NetworkModule_ProvideServiceBaseUrlFactory(networkModule);
  }

  public static String proxyProvideServiceBaseUrl(NetworkModule networkModule) {
    return Preconditions.checkNotNull(networkModule.provideServiceBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
