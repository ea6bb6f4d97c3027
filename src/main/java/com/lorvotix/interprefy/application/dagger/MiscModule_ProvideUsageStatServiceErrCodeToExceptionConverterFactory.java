/*
 * Supplies UsageStatServiceErrCodeToExceptionConverter for injection by delegating to a held
 * MiscModule. Callers either build a factory with create and call get, or call the static proxy
 * method with a module directly. Both paths run the same module method and reject a null result.
 */
package com.lorvotix.interprefy.application.dagger;

import com.lorvotix.interprefy.model.data.transfer.source.network.retrofit.processor.UsageStatServiceErrCodeToExceptionConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MiscModule_ProvideUsageStatServiceErrCodeToExceptionConverterFactory implements Factory<UsageStatServiceErrCodeToExceptionConverter> {
  private final MiscModule module;

  public MiscModule_ProvideUsageStatServiceErrCodeToExceptionConverterFactory(MiscModule miscModule) {
    this.module = miscModule;
  }

  @Override
  public UsageStatServiceErrCodeToExceptionConverter get() {
    // Calls the module again on every get and keeps nothing, so whether callers share one
    // converter is up to the module. A null return throws NullPointerException with the fixed
    // message.
    return Preconditions.checkNotNull(this.module.provideUsageStatServiceErrCodeToExceptionConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MiscModule_ProvideUsageStatServiceErrCodeToExceptionConverterFactory create(MiscModule miscModule) {
    return new MiscModule_ProvideUsageStatServiceErrCodeToExceptionConverterFactory(miscModule);
  }

  public static UsageStatServiceErrCodeToExceptionConverter proxyProvideUsageStatServiceErrCodeToExceptionConverter(MiscModule miscModule) {
    return Preconditions.checkNotNull(miscModule.provideUsageStatServiceErrCodeToExceptionConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
