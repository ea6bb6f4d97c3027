/*
 * Adapts ControlSessionFlowModule.provideAppStateObserver to the Factory interface. It keeps one
 * Provider for each of the three arguments and, on get(), resolves them and passes the results to
 * the module method. The static proxy does the same with arguments already in hand.
 */
package com.lorvotix.interprefy.vvm.flow.controlsession;

import com.lorvotix.interprefy.data.PreferenceBean;
import com.lorvotix.interprefy.model.service.AppStateBroadcaster;
import com.lorvotix.interprefy.model.service.AppStateObserver;
import com.lorvotix.interprefy.model.service.CommunicationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControlSessionFlowModule_ProvideAppStateObserverFactory implements Factory<AppStateObserver> {
  private final Provider<CommunicationService> communicationServiceProvider;

  private final Provider<PreferenceBean> preferenceBeanProvider;

  private final Provider<AppStateBroadcaster> appStateBroadcasterProvider;

  /**
   * Only stores the providers; none is called until get(), so building the factory pulls in no
   * dependency.
   */
  public ControlSessionFlowModule_ProvideAppStateObserverFactory(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<PreferenceBean> preferenceBeanProvider,
      Provider<AppStateBroadcaster> appStateBroadcasterProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
    this.preferenceBeanProvider = preferenceBeanProvider;
    this.appStateBroadcasterProvider = appStateBroadcasterProvider;
  }

  @Override
  public AppStateObserver get() {
    // Java evaluates the arguments left to right, so the communication service is obtained before
    // the preference bean and the broadcaster. The factory keeps no result, so each call builds a
    // new AppStateObserver, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(ControlSessionFlowModule.provideAppStateObserver(communicationServiceProvider.get(), preferenceBeanProvider.get(), appStateBroadcasterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ControlSessionFlowModule_ProvideAppStateObserverFactory create(
      Provider<CommunicationService> communicationServiceProvider,
      Provider<PreferenceBean> preferenceBeanProvider,
      Provider<AppStateBroadcaster> appStateBroadcasterProvider) {
    return new ControlSessionFlowModule_ProvideAppStateObserverFactory(communicationServiceProvider, preferenceBeanProvider, appStateBroadcasterProvider);
  }

  /**
   * Lets a caller that already holds the three arguments build the observer directly, with the
   * same non-null check.
   */
  public static AppStateObserver proxyProvideAppStateObserver(CommunicationService communicationService,
      PreferenceBean preferenceBean, AppStateBroadcaster appStateBroadcaster) {
    return Preconditions.checkNotNull(ControlSessionFlowModule.provideAppStateObserver(communicationService, preferenceBean, appStateBroadcaster), "Cannot return null from a non-@Nullable @Provides method");
  }
}
