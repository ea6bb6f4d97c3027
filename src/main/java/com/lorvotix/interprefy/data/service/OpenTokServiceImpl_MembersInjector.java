/*
 * Injects nine dependencies into an OpenTokServiceImpl by writing its fields directly, each one
 * taken from its own Provider. injectMembers hands the service binding listener to
 * BindListenableService_MembersInjector, then calls this class's static inject methods one by one
 * for the remaining fields. Those static methods can also be called alone to set a single field.
 * Each Provider gets a fresh get() call per injection, so whether instances are shared depends on
 * each Provider's scope.
 */
package com.lorvotix.interprefy.data.service;

import android.media.AudioManager;

import com.lorvotix.interprefy.data.DataLayer;
import com.lorvotix.interprefy.data.PreferenceBean;
import com.lorvotix.interprefy.model.core.OpenTokApiKeyProvider;
import com.lorvotix.interprefy.model.core.Settings;
import com.lorvotix.interprefy.model.core.utils.AppStateInterpreter;
import com.lorvotix.interprefy.model.core.utils.ServiceStateInterpreter;
import com.lorvotix.interprefy.model.service.BindListenableService_MembersInjector;
import com.lorvotix.interprefy.model.service.ServiceBindingListener;
import com.lorvotix.interprefy.model.service.ServiceState;

import dagger.MembersInjector;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, which fills the fields of an existing instance rather than
 * constructing one.
 */
public final class OpenTokServiceImpl_MembersInjector implements MembersInjector<OpenTokServiceImpl> {
  private final Provider<ServiceBindingListener<OpenTokService>> serviceBindingListenerProvider;

  private final Provider<PreferenceBean> preferenceBeanProvider;

  private final Provider<OpenTokApiKeyProvider> openTokApiKeyProvider;

  /**
   * Supplies an RxJava 2 Subject of ServiceState, which can both emit and be observed.
   */
  private final Provider<Subject<ServiceState>> stateSubjectProvider;

  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<DataLayer> dataLayerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<AppStateInterpreter> appStateInterpreterProvider;

  private final Provider<ServiceStateInterpreter> serviceStateInterpreterProvider;

  /**
   * Stores the Providers without calling them, so no dependency is resolved until injectMembers
   * runs.
   */
  public OpenTokServiceImpl_MembersInjector(
      Provider<ServiceBindingListener<OpenTokService>> serviceBindingListenerProvider,
      Provider<PreferenceBean> preferenceBeanProvider,
      Provider<OpenTokApiKeyProvider> openTokApiKeyProvider,
      Provider<Subject<ServiceState>> stateSubjectProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<DataLayer> dataLayerProvider,
      Provider<Settings> settingsProvider,
      Provider<AppStateInterpreter> appStateInterpreterProvider,
      Provider<ServiceStateInterpreter> serviceStateInterpreterProvider) {
    this.serviceBindingListenerProvider = serviceBindingListenerProvider;
    this.preferenceBeanProvider = preferenceBeanProvider;
    this.openTokApiKeyProvider = openTokApiKeyProvider;
    this.stateSubjectProvider = stateSubjectProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.dataLayerProvider = dataLayerProvider;
    this.settingsProvider = settingsProvider;
    this.appStateInterpreterProvider = appStateInterpreterProvider;
    this.serviceStateInterpreterProvider = serviceStateInterpreterProvider;
  }

  /**
   * Static factory that returns a new injector wrapping the same nine Providers, with parameters
   * in the same order as the constructor.
   */
  public static MembersInjector<OpenTokServiceImpl> create(
      Provider<ServiceBindingListener<OpenTokService>> serviceBindingListenerProvider,
      Provider<PreferenceBean> preferenceBeanProvider,
      Provider<OpenTokApiKeyProvider> openTokApiKeyProvider,
      Provider<Subject<ServiceState>> stateSubjectProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<DataLayer> dataLayerProvider,
      Provider<Settings> settingsProvider,
      Provider<AppStateInterpreter> appStateInterpreterProvider,
      Provider<ServiceStateInterpreter> serviceStateInterpreterProvider) {
    return new OpenTokServiceImpl_MembersInjector(
        serviceBindingListenerProvider,
        preferenceBeanProvider,
        openTokApiKeyProvider,
        stateSubjectProvider,
        audioManagerProvider,
        dataLayerProvider,
        settingsProvider,
        appStateInterpreterProvider,
        serviceStateInterpreterProvider);
  }

  /**
   * Sets the fields in a fixed order, starting with the binding listener. Every Provider.get()
   * runs here, so a Provider that throws leaves the earlier fields set and the later ones
   * untouched.
   */
  @Override
  public void injectMembers(OpenTokServiceImpl instance) {
    // The binding listener is written by BindListenableService_MembersInjector rather than by a
    // method in this class.
    BindListenableService_MembersInjector.injectServiceBindingListener(instance, serviceBindingListenerProvider.get());
    injectPreferenceBean(instance, preferenceBeanProvider.get());
    injectOpenTokApiKeyProvider(instance, openTokApiKeyProvider.get());
    injectStateSubject(instance, stateSubjectProvider.get());
    injectAudioManager(instance, audioManagerProvider.get());
    injectDataLayer(instance, dataLayerProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectAppStateInterpreter(instance, appStateInterpreterProvider.get());
    injectServiceStateInterpreter(instance, serviceStateInterpreterProvider.get());
  }

  /**
   * Each static inject method assigns one field directly, so the field must be visible within this
   * package; passing null simply stores null.
   */
  public static void injectPreferenceBean(OpenTokServiceImpl instance, PreferenceBean preferenceBean) {
    instance.preferenceBean = preferenceBean;
  }

  public static void injectOpenTokApiKeyProvider(OpenTokServiceImpl instance, OpenTokApiKeyProvider openTokApiKeyProvider) {
    instance.openTokApiKeyProvider = openTokApiKeyProvider;
  }

  /**
   * The Subject is stored as given, so the service and whoever supplied it hold the same instance.
   */
  public static void injectStateSubject(OpenTokServiceImpl instance,
      Subject<ServiceState> stateSubject) {
    instance.stateSubject = stateSubject;
  }

  /**
   * The AudioManager is stored as given; no system service lookup happens here.
   */
  public static void injectAudioManager(OpenTokServiceImpl instance, AudioManager audioManager) {
    instance.audioManager = audioManager;
  }

  public static void injectDataLayer(OpenTokServiceImpl instance, DataLayer dataLayer) {
    instance.dataLayer = dataLayer;
  }

  public static void injectSettings(OpenTokServiceImpl instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectAppStateInterpreter(OpenTokServiceImpl instance,
      AppStateInterpreter appStateInterpreter) {
    instance.appStateInterpreter = appStateInterpreter;
  }

  public static void injectServiceStateInterpreter(OpenTokServiceImpl instance,
      ServiceStateInterpreter serviceStateInterpreter) {
    instance.serviceStateInterpreter = serviceStateInterpreter;
  }
}
