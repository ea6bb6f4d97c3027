/*
 * Supplies LeopoldErrorResponseParserImpl to Dagger. Each get() asks its two providers for the
 * code-to-exception and code-to-message converters and hands them to
 * MiscModule.provideLeopoldErrorResponseParserImpl. A null result is rejected with a
 * NullPointerException. The static proxy method performs the same call with converters the caller
 * already holds.
 */
package com.lorvotix.interprefy.application.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import team.magora.java.misc.Converter;
import team.magora.java.network.retrofit.processor.magora.LeopoldErrorResponseParserImpl;

public final class MiscModule_ProvideLeopoldErrorResponseParserImplFactory implements Factory<LeopoldErrorResponseParserImpl> {
  private final MiscModule module;
  /**
   * Holds Providers rather than converter instances, so the converters are obtained only when
   * get() runs.
   */
  private final Provider<Converter<String, Exception>> codeToExceptionConverterProvider;
  private final Provider<Converter<String, String>> codeToMessageConverterProvider;

  public MiscModule_ProvideLeopoldErrorResponseParserImplFactory(MiscModule module, Provider<Converter<String, Exception>> codeToExceptionConverterProvider, Provider<Converter<String, String>> codeToMessageConverterProvider) {
    this.module = module;
    this.codeToExceptionConverterProvider = codeToExceptionConverterProvider;
    this.codeToMessageConverterProvider = codeToMessageConverterProvider;
  }

  @Override
  public LeopoldErrorResponseParserImpl get() {
    // The arguments are passed in the module method's order, exception converter first and message
    // converter second. The two Converter<String, ...> types are distinct keys, so swapping the
    // providers would not compile.
    return Preconditions.checkNotNull(module.provideLeopoldErrorResponseParserImpl(codeToExceptionConverterProvider.get(), codeToMessageConverterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the same factory as the constructor; it takes the module instance plus both converter
   * providers.
   */
  public static MiscModule_ProvideLeopoldErrorResponseParserImplFactory create(MiscModule module, Provider<Converter<String, Exception>> codeToExceptionConverterProvider, Provider<Converter<String, String>> codeToMessageConverterProvider) {
    return new MiscModule_ProvideLeopoldErrorResponseParserImplFactory(module, codeToExceptionConverterProvider, codeToMessageConverterProvider);
  }

  /**
   * This calls the module method directly with ready-made converters and applies the same non-null
   * check.
   */
  public static LeopoldErrorResponseParserImpl proxyProvideLeopoldErrorResponseParserImpl(MiscModule instance, Converter<String, Exception> codeToExceptionConverter, Converter<String, String> codeToMessageConverter) {
    return Preconditions.checkNotNull(instance.provideLeopoldErrorResponseParserImpl(codeToExceptionConverter, codeToMessageConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
