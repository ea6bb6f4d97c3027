/*
 * Builds a SwitchSessionLanguageUseCase from the PreferenceBean, the communication and
 * notification services, the app-state interpreter and the toggle-audio use case. It can do so
 * through a Factory that pulls all five from Providers on every get, or through a static proxy
 * that takes them directly. DaggerSelectLanguageComponent uses the proxy, after null-checking each
 * value it gets from the parent component. Both paths reject a null result with
 * NullPointerException.
 */
package com.lorvotix.interprefy.vvm.screen.managelanguage.selectlanguage.di;

import com.lorvotix.interprefy.data.PreferenceBean;
import com.lorvotix.interprefy.model.core.usecase.SwitchSessionLanguageUseCase;
import com.lorvotix.interprefy.model.core.usecase.ToggleAudioOutputUseCase;
import com.lorvotix.interprefy.model.core.utils.AppStateInterpreter;
import com.lorvotix.interprefy.model.service.CommunicationService;
import com.lorvotix.interprefy.model.service.NotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectLanguageModule_ProvideSwitchSessionLanguageUseCaseFactory implements Factory<SwitchSessionLanguageUseCase> {
  /**
   * The five Providers are kept in the same order as the module method's parameters. A mismatch
   * would pass objects to the wrong parameter only if two of them shared a type, which none here
   * do.
   */
  private final Provider<PreferenceBean> preferenceBeanProvider;

  private final Provider<CommunicationService> communicationServiceProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<AppStateInterpreter> appStateInterpreterProvider;

  private final Provider<ToggleAudioOutputUseCase> toggleAudioOutputUseCaseProvider;

  public SelectLanguageModule_ProvideSwitchSessionLanguageUseCaseFactory(
      Provider<PreferenceBean> preferenceBeanProvider,
      Provider<CommunicationService> communicationServiceProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<AppStateInterpreter> appStateInterpreterProvider,
      Provider<ToggleAudioOutputUseCase> toggleAudioOutputUseCaseProvider) {
    this.preferenceBeanProvider = preferenceBeanProvider;
    this.communicationServiceProvider = communicationServiceProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.appStateInterpreterProvider = appStateInterpreterProvider;
    this.toggleAudioOutputUseCaseProvider = toggleAudioOutputUseCaseProvider;
  }

  @Override
  public SwitchSessionLanguageUseCase get() {
    // Java evaluates the arguments left to right, so the Providers are queried in this order:
    // preference bean, communication, notification, app state, toggle audio. An exception from any
    // one skips the rest. Every call yields a new use case.
    return Preconditions.checkNotNull(SelectLanguageModule.provideSwitchSessionLanguageUseCase(preferenceBeanProvider.get(), communicationServiceProvider.get(), notificationServiceProvider.get(), appStateInterpreterProvider.get(), toggleAudioOutputUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the Providers. Nothing is fetched until get runs.
   */
  public static SelectLanguageModule_ProvideSwitchSessionLanguageUseCaseFactory create(
      Provider<PreferenceBean> preferenceBeanProvider,
      Provider<CommunicationService> communicationServiceProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<AppStateInterpreter> appStateInterpreterProvider,
      Provider<ToggleAudioOutputUseCase> toggleAudioOutputUseCaseProvider) {
    return new SelectLanguageModule_ProvideSwitchSessionLanguageUseCaseFactory(preferenceBeanProvider, communicationServiceProvider, notificationServiceProvider, appStateInterpreterProvider, toggleAudioOutputUseCaseProvider);
  }

  /**
   * The values are passed to the module method exactly as given. Only the returned use case is
   * checked for null here.
   */
  public static SwitchSessionLanguageUseCase proxyProvideSwitchSessionLanguageUseCase(
      PreferenceBean preferenceBean, CommunicationService communicationService,
      NotificationService notificationService, AppStateInterpreter appStateInterpreter,
      ToggleAudioOutputUseCase toggleAudioOutputUseCase) {
    return Preconditions.checkNotNull(SelectLanguageModule.provideSwitchSessionLanguageUseCase(preferenceBean, communicationService, notificationService, appStateInterpreter, toggleAudioOutputUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
