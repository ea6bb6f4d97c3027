/*
 * Supplies the ExceptionToMessageConverter from ControlLiveSessionModule. It needs no inputs, so
 * there is a single static factory instance.
 */
package com.lorvotix.interprefy.vvm.screen.managelivesession.controllivesession.di;

import com.lorvotix.interprefy.data.ExceptionToMessageConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ControlLiveSessionModule_ProvideExceptionToMessageConverterFactory implements Factory<ExceptionToMessageConverter> {
  private static final ControlLiveSessionModule_ProvideExceptionToMessageConverterFactory INSTANCE = new ControlLiveSessionModule_ProvideExceptionToMessageConverterFactory();

  @Override
  public ExceptionToMessageConverter get() {
    // Each call reaches the module again, so whether callers share one converter depends only on
    // what the module returns. A null result throws NullPointerException.
    return Preconditions.checkNotNull(ControlLiveSessionModule.provideExceptionToMessageConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ControlLiveSessionModule_ProvideExceptionToMessageConverterFactory create() {
    return INSTANCE;
  }

  /**
   * DaggerControlLiveSessionComponent calls this directly and never creates this factory object.
   */
  public static ExceptionToMessageConverter proxyProvideExceptionToMessageConverter() {
    return Preconditions.checkNotNull(ControlLiveSessionModule.provideExceptionToMessageConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
