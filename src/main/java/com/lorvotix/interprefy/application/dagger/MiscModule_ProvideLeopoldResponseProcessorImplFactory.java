/*
 * Supplies LeopoldResponseProcessorImpl to Dagger. Each get() obtains a NetworkInfo and the
 * default RespExConverter from its providers and passes them to
 * MiscModule.provideLeopoldResponseProcessorImpl. That method also registers the HTTP 410
 * converter. A null result causes a NullPointerException.
 */
package com.lorvotix.interprefy.application.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import team.magora.java.network.NetworkInfo;
import team.magora.java.network.retrofit.processor.RespExConverter;
import team.magora.java.network.retrofit.processor.magora.LeopoldResponseProcessorImpl;

public final class MiscModule_ProvideLeopoldResponseProcessorImplFactory implements Factory<LeopoldResponseProcessorImpl> {
  private final MiscModule module;
  private final Provider<NetworkInfo> networkInfoProvider;
  /**
   * Through the module's bindings this resolves to LeopoldRespExConverter.
   */
  private final Provider<RespExConverter> defaultRespExConverterProvider;

  public MiscModule_ProvideLeopoldResponseProcessorImplFactory(MiscModule module, Provider<NetworkInfo> networkInfoProvider, Provider<RespExConverter> defaultRespExConverterProvider) {
    this.module = module;
    this.networkInfoProvider = networkInfoProvider;
    this.defaultRespExConverterProvider = defaultRespExConverterProvider;
  }

  @Override
  public LeopoldResponseProcessorImpl get() {
    // Both dependencies are resolved at call time, so each processor gets whatever instances the
    // providers return at that moment.
    return Preconditions.checkNotNull(module.provideLeopoldResponseProcessorImpl(networkInfoProvider.get(), defaultRespExConverterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MiscModule_ProvideLeopoldResponseProcessorImplFactory create(MiscModule module, Provider<NetworkInfo> networkInfoProvider, Provider<RespExConverter> defaultRespExConverterProvider) {
    return new MiscModule_ProvideLeopoldResponseProcessorImplFactory(module, networkInfoProvider, defaultRespExConverterProvider);
  }

  /**
   * This is the direct form of get(): it takes ready instances and applies the same null check.
   */
  public static LeopoldResponseProcessorImpl proxyProvideLeopoldResponseProcessorImpl(MiscModule instance, NetworkInfo networkInfo, RespExConverter defaultRespExConverter) {
    return Preconditions.checkNotNull(instance.provideLeopoldResponseProcessorImpl(networkInfo, defaultRespExConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
