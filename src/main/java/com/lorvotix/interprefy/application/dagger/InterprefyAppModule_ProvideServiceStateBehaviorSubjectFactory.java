/*
 * Wraps a ServiceState from an injected Provider into a BehaviorSubject<ServiceState> through the
 * module's static provideServiceStateBehaviorSubject. get() and the static proxy share that path
 * and the null check.
 */
package com.lorvotix.interprefy.application.dagger;

import com.lorvotix.interprefy.model.service.ServiceState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class InterprefyAppModule_ProvideServiceStateBehaviorSubjectFactory implements Factory<BehaviorSubject<ServiceState>> {
  /**
   * Supplies the state handed to the subject factory method; in the shown package that state comes
   * from the module's static provideServiceState.
   */
  private final Provider<ServiceState> serviceStateProvider;

  public InterprefyAppModule_ProvideServiceStateBehaviorSubjectFactory(
      Provider<ServiceState> serviceStateProvider) {
    this.serviceStateProvider = serviceStateProvider;
  }

  @Override
  public BehaviorSubject<ServiceState> get() {
    // Each call resolves a ServiceState and asks the module for a subject built from it. A null
    // subject fails with a NullPointerException.
    return Preconditions.checkNotNull(InterprefyAppModule.provideServiceStateBehaviorSubject(serviceStateProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InterprefyAppModule_ProvideServiceStateBehaviorSubjectFactory create(
      Provider<ServiceState> serviceStateProvider) {
    return new InterprefyAppModule_ProvideServiceStateBehaviorSubjectFactory(serviceStateProvider);
  }

  public static BehaviorSubject<ServiceState> proxyProvideServiceStateBehaviorSubject(
      ServiceState serviceState) {
    return Preconditions.checkNotNull(InterprefyAppModule.provideServiceStateBehaviorSubject(serviceState), "Cannot return null from a non-@Nullable @Provides method");
  }
}
