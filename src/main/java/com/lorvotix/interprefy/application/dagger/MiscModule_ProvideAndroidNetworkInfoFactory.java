/*
 * Supplies AndroidNetworkInfo to Dagger. On every get() it pulls a Context from its provider and
 * calls MiscModule.provideAndroidNetworkInfo, and it throws a NullPointerException if the module
 * returns null.
 */
package com.lorvotix.interprefy.application.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import team.magora.android.network.retrofit.AndroidNetworkInfo;

public final class MiscModule_ProvideAndroidNetworkInfoFactory implements Factory<AndroidNetworkInfo> {
  private final MiscModule module;
  private final Provider<Context> contextProvider;

  public MiscModule_ProvideAndroidNetworkInfoFactory(MiscModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidNetworkInfo get() {
    // The Context is fetched here rather than in the constructor, so creating the factory does not
    // yet require a Context.
    return Preconditions.checkNotNull(module.provideAndroidNetworkInfo(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MiscModule_ProvideAndroidNetworkInfoFactory create(MiscModule module, Provider<Context> contextProvider) {
    return new MiscModule_ProvideAndroidNetworkInfoFactory(module, contextProvider);
  }

  /**
   * This skips the provider: the caller passes a Context it already holds, and the same null check
   * applies.
   */
  public static AndroidNetworkInfo proxyProvideAndroidNetworkInfo(MiscModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideAndroidNetworkInfo(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
