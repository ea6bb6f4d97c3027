/*
 * Supplies the RxJava Subject<ServiceState> for this flow by passing a ServiceState to
 * ControlSessionFlowModule.provideServiceStateSubject. That state comes from a provider resolved
 * inside get(), so it is read each time a subject is requested, not when the factory is built.
 */
package com.lorvotix.interprefy.vvm.flow.controlsession;

import com.lorvotix.interprefy.model.service.ServiceState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

public final class ControlSessionFlowModule_ProvideServiceStateSubjectFactory implements Factory<Subject<ServiceState>> {
  private final Provider<ServiceState> defaultServiceStateProvider;

  public ControlSessionFlowModule_ProvideServiceStateSubjectFactory(
      Provider<ServiceState> defaultServiceStateProvider) {
    this.defaultServiceStateProvider = defaultServiceStateProvider;
  }

  @Override
  public Subject<ServiceState> get() {
    // If the module method returns null, checkNotNull throws a NullPointerException with the
    // message below, so callers never receive a null subject.
    return Preconditions.checkNotNull(
            ControlSessionFlowModule.provideServiceStateSubject(defaultServiceStateProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call wraps the given provider in a new factory.
   */
  public static ControlSessionFlowModule_ProvideServiceStateSubjectFactory create(
      Provider<ServiceState> defaultServiceStateProvider) {
    return new ControlSessionFlowModule_ProvideServiceStateSubjectFactory(defaultServiceStateProvider);
  }

  /**
   * Proxies {@link ControlSessionFlowModule#provideServiceStateSubject(ServiceState)}.
   */
  public static Subject<ServiceState> proxyProvideServiceStateSubject(
      ServiceState defaultServiceState) {
    return Preconditions.checkNotNull(
            ControlSessionFlowModule.provideServiceStateSubject(defaultServiceState), "Cannot return null from a non-@Nullable @Provides method");
  }
}
