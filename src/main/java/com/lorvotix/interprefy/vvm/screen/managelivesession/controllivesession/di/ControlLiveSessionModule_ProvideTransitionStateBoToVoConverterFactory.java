/*
 * Supplies a TransitionStateBoToVoConverter from ControlLiveSessionModule. It has no inputs, so
 * create returns one shared static factory.
 */
package com.lorvotix.interprefy.vvm.screen.managelivesession.controllivesession.di;

import com.lorvotix.interprefy.data.TransitionStateBoToVoConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ControlLiveSessionModule_ProvideTransitionStateBoToVoConverterFactory implements Factory<TransitionStateBoToVoConverter> {
  private static final ControlLiveSessionModule_ProvideTransitionStateBoToVoConverterFactory INSTANCE = new ControlLiveSessionModule_ProvideTransitionStateBoToVoConverterFactory();

  @Override
  public TransitionStateBoToVoConverter get() {
    // A null from the module throws NullPointerException. No caching happens here, so each call
    // reaches the module.
    return Preconditions.checkNotNull(ControlLiveSessionModule.provideTransitionStateBoToVoConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ControlLiveSessionModule_ProvideTransitionStateBoToVoConverterFactory create() {
    return INSTANCE;
  }

  /**
   * DaggerControlLiveSessionComponent passes this result straight into the StateConverter
   * factory's proxy, which makes it the inner converter of the StateConverter.
   */
  public static TransitionStateBoToVoConverter proxyProvideTransitionStateBoToVoConverter() {
    return Preconditions.checkNotNull(ControlLiveSessionModule.provideTransitionStateBoToVoConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
