/*
 * Supplies LeopoldRespExConverter to Dagger by resolving both string-code converters from their
 * providers and passing them to MiscModule.provideLeopoldRespExConverter. A null result causes a
 * NullPointerException. The object produced here is what the two response-processor factories
 * receive as their default RespExConverter.
 */
package com.lorvotix.interprefy.application.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import team.magora.java.misc.Converter;
import team.magora.java.network.retrofit.processor.magora.LeopoldRespExConverter;

public final class MiscModule_ProvideLeopoldRespExConverterFactory implements Factory<LeopoldRespExConverter> {
  private final MiscModule module;
  /**
   * Like the parser factory, this keeps Providers, so a new converter pair is requested on every
   * get().
   */
  private final Provider<Converter<String, Exception>> codeToExceptionConverterProvider;
  private final Provider<Converter<String, String>> codeToMessageConverterProvider;

  public MiscModule_ProvideLeopoldRespExConverterFactory(MiscModule module, Provider<Converter<String, Exception>> codeToExceptionConverterProvider, Provider<Converter<String, String>> codeToMessageConverterProvider) {
    this.module = module;
    this.codeToExceptionConverterProvider = codeToExceptionConverterProvider;
    this.codeToMessageConverterProvider = codeToMessageConverterProvider;
  }

  @Override
  public LeopoldRespExConverter get() {
    // The exception converter comes first and the message converter second, matching
    // provideLeopoldRespExConverter's parameter order.
    return Preconditions.checkNotNull(module.provideLeopoldRespExConverter(codeToExceptionConverterProvider.get(), codeToMessageConverterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MiscModule_ProvideLeopoldRespExConverterFactory create(MiscModule module, Provider<Converter<String, Exception>> codeToExceptionConverterProvider, Provider<Converter<String, String>> codeToMessageConverterProvider) {
    return new MiscModule_ProvideLeopoldRespExConverterFactory(module, codeToExceptionConverterProvider, codeToMessageConverterProvider);
  }

  /**
   * This is the same construction without providers, for callers that already hold both
   * converters.
   */
  public static LeopoldRespExConverter proxyProvideLeopoldRespExConverter(MiscModule instance, Converter<String, Exception> codeToExceptionConverter, Converter<String, String> codeToMessageConverter) {
    return Preconditions.checkNotNull(instance.provideLeopoldRespExConverter(codeToExceptionConverter, codeToMessageConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
