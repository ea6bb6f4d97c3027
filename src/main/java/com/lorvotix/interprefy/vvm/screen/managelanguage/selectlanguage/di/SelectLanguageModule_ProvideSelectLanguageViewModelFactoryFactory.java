/*
 * Builds a SelectLanguageViewModelFactory from a stream direction and two use cases. There are two
 * ways in: a Factory that holds three Providers and queries them on each get, and a static proxy
 * that takes the three values directly. Both delegate to the module's static provider and throw
 * NullPointerException if it returns null. DaggerSelectLanguageComponent calls only the proxy,
 * after building each argument itself.
 */
package com.lorvotix.interprefy.vvm.screen.managelanguage.selectlanguage.di;

import com.lorvotix.interprefy.data.misc.StreamDirection;
import com.lorvotix.interprefy.model.core.usecase.GetSessionsUseCase;
import com.lorvotix.interprefy.model.core.usecase.SwitchSessionLanguageUseCase;
import com.lorvotix.interprefy.vvm.screen.managelanguage.selectlanguage.SelectLanguageViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectLanguageModule_ProvideSelectLanguageViewModelFactoryFactory implements Factory<SelectLanguageViewModelFactory> {
  /**
   * The three Providers are stored unchanged and queried on every get, never at construction.
   */
  private final Provider<StreamDirection> streamDirectionProvider;

  private final Provider<GetSessionsUseCase> getSessionsUseCaseProvider;

  private final Provider<SwitchSessionLanguageUseCase> switchSessionLanguageUseCaseProvider;

  public SelectLanguageModule_ProvideSelectLanguageViewModelFactoryFactory(
      Provider<StreamDirection> streamDirectionProvider,
      Provider<GetSessionsUseCase> getSessionsUseCaseProvider,
      Provider<SwitchSessionLanguageUseCase> switchSessionLanguageUseCaseProvider) {
    this.streamDirectionProvider = streamDirectionProvider;
    this.getSessionsUseCaseProvider = getSessionsUseCaseProvider;
    this.switchSessionLanguageUseCaseProvider = switchSessionLanguageUseCaseProvider;
  }

  @Override
  public SelectLanguageViewModelFactory get() {
    // The providers are read left to right: direction, then sessions, then switch. An exception
    // from one prevents the later calls. Each get produces a new view-model factory, so three get
    // calls yield three separate objects.
    return Preconditions.checkNotNull(SelectLanguageModule.provideSelectLanguageViewModelFactory(streamDirectionProvider.get(), getSessionsUseCaseProvider.get(), switchSessionLanguageUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the providers. None of them is called until get runs.
   */
  public static SelectLanguageModule_ProvideSelectLanguageViewModelFactoryFactory create(
      Provider<StreamDirection> streamDirectionProvider,
      Provider<GetSessionsUseCase> getSessionsUseCaseProvider,
      Provider<SwitchSessionLanguageUseCase> switchSessionLanguageUseCaseProvider) {
    return new SelectLanguageModule_ProvideSelectLanguageViewModelFactoryFactory(streamDirectionProvider, getSessionsUseCaseProvider, switchSessionLanguageUseCaseProvider);
  }

  /**
   * Arguments are used exactly as given. Only the result is null-checked.
   */
  public static SelectLanguageViewModelFactory proxyProvideSelectLanguageViewModelFactory(
      StreamDirection streamDirection, GetSessionsUseCase getSessionsUseCase,
      SwitchSessionLanguageUseCase switchSessionLanguageUseCase) {
    return Preconditions.checkNotNull(SelectLanguageModule.provideSelectLanguageViewModelFactory(streamDirection, getSessionsUseCase, switchSessionLanguageUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
