/*
 * Supplies a BehaviorSubject of PreferenceState by delegating to the DataModule it was built with;
 * it has no other dependency, so create only wraps the module.
 */
package com.lorvotix.interprefy.application.dagger;

import com.lorvotix.interprefy.model.service.PreferenceState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

public final class DataModule_ProvidePreferenceStateBehaviorSubjectFactory implements Factory<BehaviorSubject<PreferenceState>> {
  private final DataModule module;

  public DataModule_ProvidePreferenceStateBehaviorSubjectFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<PreferenceState> get() {
    // Each call asks the module again and nothing is cached here. A null result throws instead of
    // being returned.
    return Preconditions.checkNotNull(module.providePreferenceStateBehaviorSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvidePreferenceStateBehaviorSubjectFactory create(DataModule module) {
    return new DataModule_ProvidePreferenceStateBehaviorSubjectFactory(module);
  }

  public static BehaviorSubject<PreferenceState> proxyProvidePreferenceStateBehaviorSubject(
      DataModule instance) {
    return Preconditions.checkNotNull(instance.providePreferenceStateBehaviorSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
