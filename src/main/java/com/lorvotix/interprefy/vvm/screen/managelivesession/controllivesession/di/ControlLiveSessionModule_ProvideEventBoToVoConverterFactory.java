/*
 * Supplies the EventBoToVoConverter from ControlLiveSessionModule. It has no dependencies, so
 * create hands out one shared static instance.
 */
package com.lorvotix.interprefy.vvm.screen.managelivesession.controllivesession.di;

import com.lorvotix.interprefy.vvm.object.converter.EventBoToVoConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ControlLiveSessionModule_ProvideEventBoToVoConverterFactory implements Factory<EventBoToVoConverter> {
  private static final ControlLiveSessionModule_ProvideEventBoToVoConverterFactory INSTANCE = new ControlLiveSessionModule_ProvideEventBoToVoConverterFactory();

  @Override
  public EventBoToVoConverter get() {
    // The factory object adds no caching, so each get asks the module anew. A null from the module
    // throws NullPointerException.
    return Preconditions.checkNotNull(ControlLiveSessionModule.provideEventBoToVoConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ControlLiveSessionModule_ProvideEventBoToVoConverterFactory create() {
    return INSTANCE;
  }

  /**
   * DaggerControlLiveSessionComponent calls this directly when it builds the view model factory,
   * without using the factory object.
   */
  public static EventBoToVoConverter proxyProvideEventBoToVoConverter() {
    return Preconditions.checkNotNull(ControlLiveSessionModule.provideEventBoToVoConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
