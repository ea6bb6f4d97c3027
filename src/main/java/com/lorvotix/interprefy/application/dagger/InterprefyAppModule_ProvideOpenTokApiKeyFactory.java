/*
 * Exposes the module instance's provideOpenTokApiKey result as a String binding. Null is rejected
 * on both the get() and proxy paths.
 */
package com.lorvotix.interprefy.application.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InterprefyAppModule_ProvideOpenTokApiKeyFactory implements Factory<String> {
  private final InterprefyAppModule module;

  public InterprefyAppModule_ProvideOpenTokApiKeyFactory(InterprefyAppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // The key comes from the module object held here, so each module instance can yield its own
    // value.
    return Preconditions.checkNotNull(module.provideOpenTokApiKey(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InterprefyAppModule_ProvideOpenTokApiKeyFactory create(InterprefyAppModule module) {
    return new InterprefyAppModule_ProvideOpenTokApiKeyFactory(module);
  }

  public static String proxyProvideOpenTokApiKey(InterprefyAppModule instance) {
    return Preconditions.checkNotNull(instance.provideOpenTokApiKey(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
