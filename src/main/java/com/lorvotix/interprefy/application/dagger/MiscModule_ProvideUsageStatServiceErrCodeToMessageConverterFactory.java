/*
 * Supplies UsageStatServiceErrCodeToMessageConverter for injection by delegating to a held
 * MiscModule. The instance path (create, then get) and the static proxy path run the same module
 * method, and both reject a null result.
 */
package com.lorvotix.interprefy.application.dagger;

import com.lorvotix.interprefy.model.data.transfer.source.network.retrofit.processor.UsageStatServiceErrCodeToMessageConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MiscModule_ProvideUsageStatServiceErrCodeToMessageConverterFactory implements Factory<UsageStatServiceErrCodeToMessageConverter> {
  private final MiscModule module;

  public MiscModule_ProvideUsageStatServiceErrCodeToMessageConverterFactory(MiscModule miscModule) {
    this.module = miscModule;
  }

  @Override
  public UsageStatServiceErrCodeToMessageConverter get() {
    // Nothing is cached, so each get asks MiscModule again. A null converter throws
    // NullPointerException here instead of reaching the code that asked for it.
    return Preconditions.checkNotNull(this.module.provideUsageStatServiceErrCodeToMessageConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MiscModule_ProvideUsageStatServiceErrCodeToMessageConverterFactory create(MiscModule miscModule) {
    return new MiscModule_ProvideUsageStatServiceErrCodeToMessageConverterFactory(miscModule);
  }

  public static UsageStatServiceErrCodeToMessageConverter proxyProvideUsageStatServiceErrCodeToMessageConverter(MiscModule miscModule) {
    return Preconditions.checkNotNull(miscModule.provideUsageStatServiceErrCodeToMessageConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
