/*
 * Supplies SimpleResponseProcessorImpl to Dagger. Each get() resolves a NetworkInfo and the
 * default RespExConverter and passes them to MiscModule.provideSimpleResponseProcessorImpl, which
 * configures the builder with only those two. Its inputs match the Leopold processor factory's,
 * but no 410-specific converter is added, and a null result causes a NullPointerException.
 */
package com.lorvotix.interprefy.application.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import team.magora.java.network.NetworkInfo;
import team.magora.java.network.retrofit.processor.RespExConverter;
import team.magora.java.network.retrofit.processor.SimpleResponseProcessorImpl;

public final class MiscModule_ProvideSimpleResponseProcessorImplFactory implements Factory<SimpleResponseProcessorImpl> {
  private final MiscModule module;
  /**
   * Through the NetworkInfo binding this resolves to the AndroidNetworkInfo factory, so it
   * ultimately needs a Context.
   */
  private final Provider<NetworkInfo> networkInfoProvider;
  /**
   * This resolves to LeopoldRespExConverter, which is the same binding the Leopold processor uses
   * as its default.
   */
  private final Provider<RespExConverter> defaultRespExConverterProvider;

  public MiscModule_ProvideSimpleResponseProcessorImplFactory(MiscModule module, Provider<NetworkInfo> networkInfoProvider, Provider<RespExConverter> defaultRespExConverterProvider) {
    this.module = module;
    this.networkInfoProvider = networkInfoProvider;
    this.defaultRespExConverterProvider = defaultRespExConverterProvider;
  }

  @Override
  public SimpleResponseProcessorImpl get() {
    // NetworkInfo is read first and the converter second, matching the module method's parameter
    // order.
    return Preconditions.checkNotNull(module.provideSimpleResponseProcessorImpl(networkInfoProvider.get(), defaultRespExConverterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MiscModule_ProvideSimpleResponseProcessorImplFactory create(MiscModule module, Provider<NetworkInfo> networkInfoProvider, Provider<RespExConverter> defaultRespExConverterProvider) {
    return new MiscModule_ProvideSimpleResponseProcessorImplFactory(module, networkInfoProvider, defaultRespExConverterProvider);
  }

  /**
   * This is the same construction for callers that already hold NetworkInfo and the converter.
   */
  public static SimpleResponseProcessorImpl proxyProvideSimpleResponseProcessorImpl(MiscModule instance, NetworkInfo networkInfo, RespExConverter defaultRespExConverter) {
    return Preconditions.checkNotNull(instance.provideSimpleResponseProcessorImpl(networkInfo, defaultRespExConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
