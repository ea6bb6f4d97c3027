/*
 * Exposes provideGetSessionsUseCase in two ways, and both null-check the result. The first is a
 * Factory whose get pulls a PreferenceBean from a Provider and builds a new use case on each call.
 * The second is a static proxy that takes the bean directly, which is the path
 * DaggerSelectLanguageComponent uses.
 */
package com.lorvotix.interprefy.vvm.screen.managelanguage.selectlanguage.di;

import com.lorvotix.interprefy.data.PreferenceBean;
import com.lorvotix.interprefy.model.core.usecase.GetSessionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectLanguageModule_ProvideGetSessionsUseCaseFactory implements Factory<GetSessionsUseCase> {
  private final Provider<PreferenceBean> preferenceBeanProvider;

  public SelectLanguageModule_ProvideGetSessionsUseCaseFactory(
      Provider<PreferenceBean> preferenceBeanProvider) {
    this.preferenceBeanProvider = preferenceBeanProvider;
  }

  @Override
  public GetSessionsUseCase get() {
    // Asks the provider for the bean again on every call. A null use case causes
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(SelectLanguageModule.provideGetSessionsUseCase(preferenceBeanProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SelectLanguageModule_ProvideGetSessionsUseCaseFactory create(
      Provider<PreferenceBean> preferenceBeanProvider) {
    return new SelectLanguageModule_ProvideGetSessionsUseCaseFactory(preferenceBeanProvider);
  }

  /**
   * Path used by the component, which null-checks the bean before passing it in.
   */
  public static GetSessionsUseCase proxyProvideGetSessionsUseCase(
      PreferenceBean preferenceBean) {
    return Preconditions.checkNotNull(SelectLanguageModule.provideGetSessionsUseCase(preferenceBean), "Cannot return null from a non-@Nullable @Provides method");
  }
}
