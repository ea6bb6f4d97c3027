/*
 * Supplies a StateConverter that ControlLiveSessionModule builds from a converter of
 * TransitionState to TransitionStateVo. The factory holds a provider for that converter and
 * resolves it only inside get, while the static proxy method takes the converter directly.
 * DaggerControlLiveSessionComponent feeds the proxy with the result of the
 * TransitionStateBoToVoConverter factory's proxy, so that type fills this slot there.
 */
package com.lorvotix.interprefy.vvm.screen.managelivesession.controllivesession.di;

import com.lorvotix.interprefy.data.StateConverter;
import com.lorvotix.interprefy.data.TransitionState;
import com.lorvotix.interprefy.data.TransitionStateVo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import team.magora.java.misc.Converter;

public final class ControlLiveSessionModule_ProvideStateConverterFactory implements Factory<StateConverter> {
  private final Provider<Converter<TransitionState, TransitionStateVo>> transitionStateBoToVoConverterProvider;

  public ControlLiveSessionModule_ProvideStateConverterFactory(
      Provider<Converter<TransitionState, TransitionStateVo>> transitionStateBoToVoConverterProvider) {
    this.transitionStateBoToVoConverterProvider = transitionStateBoToVoConverterProvider;
  }

  @Override
  public StateConverter get() {
    // The inner converter is fetched on every call. A null StateConverter from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(ControlLiveSessionModule.provideStateConverter(transitionStateBoToVoConverterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ControlLiveSessionModule_ProvideStateConverterFactory create(
      Provider<Converter<TransitionState, TransitionStateVo>> transitionStateBoToVoConverterProvider) {
    return new ControlLiveSessionModule_ProvideStateConverterFactory(transitionStateBoToVoConverterProvider);
  }

  public static StateConverter proxyProvideStateConverter(
      Converter<TransitionState, TransitionStateVo> transitionStateBoToVoConverter) {
    return Preconditions.checkNotNull(ControlLiveSessionModule.provideStateConverter(transitionStateBoToVoConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
