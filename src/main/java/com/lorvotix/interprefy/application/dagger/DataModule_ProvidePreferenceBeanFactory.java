/*
 * Supplies a PreferenceBean by asking a DataModule instance to build one from a Subject of
 * PreferenceState. The instance path gets that subject from its provider on each get call. The
 * static proxy path takes a subject that is already resolved and never touches a provider.
 */
package com.lorvotix.interprefy.application.dagger;

import com.lorvotix.interprefy.data.PreferenceBean;
import com.lorvotix.interprefy.model.service.PreferenceState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

public final class DataModule_ProvidePreferenceBeanFactory implements Factory<PreferenceBean> {
  private final DataModule module;

  private final Provider<Subject<PreferenceState>> preferenceStateSubjectProvider;

  public DataModule_ProvidePreferenceBeanFactory(
      DataModule module,
      Provider<Subject<PreferenceState>> preferenceStateSubjectProvider) {
    this.module = module;
    this.preferenceStateSubjectProvider = preferenceStateSubjectProvider;
  }

  @Override
  public PreferenceBean get() {
    // The subject is resolved first and then passed to the module. A null result throws a
    // NullPointerException carrying the message, so callers never receive null.
    return Preconditions.checkNotNull(module.providePreferenceBean(preferenceStateSubjectProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvidePreferenceBeanFactory create(DataModule module,
      Provider<Subject<PreferenceState>> preferenceStateSubjectProvider) {
    return new DataModule_ProvidePreferenceBeanFactory(module, preferenceStateSubjectProvider);
  }

  public static PreferenceBean proxyProvidePreferenceBean(DataModule instance,
      Subject<PreferenceState> preferenceStateSubject) {
    return Preconditions.checkNotNull(instance.providePreferenceBean(preferenceStateSubject), "Cannot return null from a non-@Nullable @Provides method");
  }
}
