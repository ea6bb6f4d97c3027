/*
 * Exposes the module instance's provideReserveOpenTokApiKey result as a String binding. A null key
 * is rejected with a NullPointerException on both paths.
 */
package com.lorvotix.interprefy.application.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InterprefyAppModule_ProvideReserveOpenTokApiKeyFactory implements Factory<String> {
  private final InterprefyAppModule module;

  public InterprefyAppModule_ProvideReserveOpenTokApiKeyFactory(InterprefyAppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // This value can reach OpenTokApiKeyProviderImpl only through whichever String provider is
    // wired into its reserve slot.
    return Preconditions.checkNotNull(module.provideReserveOpenTokApiKey(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InterprefyAppModule_ProvideReserveOpenTokApiKeyFactory create(
      InterprefyAppModule module) {
    return new InterprefyAppModule_ProvideReserveOpenTokApiKeyFactory(module);
  }

  public static String proxyProvideReserveOpenTokApiKey(InterprefyAppModule instance) {
    return Preconditions.checkNotNull(instance.provideReserveOpenTokApiKey(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
