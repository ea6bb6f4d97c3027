/*
 * Supplies the Event object for this flow by passing a PreferenceBean to
 * ControlSessionFlowModule.provideEvent. get() asks the provider for the bean on every call, and
 * proxyProvideEvent runs the same module method on a bean the caller already has.
 */
package com.lorvotix.interprefy.vvm.flow.controlsession;

import com.lorvotix.interprefy.data.PreferenceBean;
import com.lorvotix.interprefy.data.view.Event;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControlSessionFlowModule_ProvideEventFactory implements Factory<Event> {
  private final Provider<PreferenceBean> preferenceBeanProvider;

  public ControlSessionFlowModule_ProvideEventFactory(
      Provider<PreferenceBean> preferenceBeanProvider) {
    this.preferenceBeanProvider = preferenceBeanProvider;
  }

  @Override
  public Event get() {
    // A null Event from the module method is turned into a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        ControlSessionFlowModule.provideEvent(preferenceBeanProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ControlSessionFlowModule_ProvideEventFactory create(
      Provider<PreferenceBean> preferenceBeanProvider) {
    return new ControlSessionFlowModule_ProvideEventFactory(preferenceBeanProvider);
  }

  public static Event proxyProvideEvent(PreferenceBean preferenceBean) {
    return Preconditions.checkNotNull(
        ControlSessionFlowModule.provideEvent(preferenceBean), "Cannot return null from a non-@Nullable @Provides method");
  }
}
