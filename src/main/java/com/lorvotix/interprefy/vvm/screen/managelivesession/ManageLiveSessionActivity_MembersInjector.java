/*
 * Fills the five injected fields of ManageLiveSessionActivity, with one provider per field.
 * injectMembers takes a value from each provider in field order and passes it to a matching static
 * setter that writes the package-private field directly. The fields must be set before
 * ManageLiveSessionActivity.onCreate moves past its inject call, because it uses them immediately
 * after.
 */
package com.lorvotix.interprefy.vvm.screen.managelivesession;

import com.lorvotix.interprefy.model.service.AppStateObserver;
import com.lorvotix.interprefy.model.service.CommunicationService;
import com.lorvotix.interprefy.model.service.ConnectionStateManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import team.magora.android.util.instance.ToolbarManager;

public final class ManageLiveSessionActivity_MembersInjector implements MembersInjector<ManageLiveSessionActivity> {
  /**
   * Providers are held instead of values, so nothing is obtained until injectMembers runs.
   */
  private final Provider<ManageLiveSessionViewModelFactory> viewModelFactoryProvider;

  private final Provider<ToolbarManager> toolbarManagerProvider;

  private final Provider<AppStateObserver> appStateObserverProvider;

  private final Provider<ConnectionStateManager> connectionStateManagerProvider;

  private final Provider<CommunicationService> communicationServiceProvider;

  public ManageLiveSessionActivity_MembersInjector(
      Provider<ManageLiveSessionViewModelFactory> viewModelFactoryProvider,
      Provider<ToolbarManager> toolbarManagerProvider,
      Provider<AppStateObserver> appStateObserverProvider,
      Provider<ConnectionStateManager> connectionStateManagerProvider,
      Provider<CommunicationService> communicationServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.toolbarManagerProvider = toolbarManagerProvider;
    this.appStateObserverProvider = appStateObserverProvider;
    this.connectionStateManagerProvider = connectionStateManagerProvider;
    this.communicationServiceProvider = communicationServiceProvider;
  }

  /**
   * Static factory that matches the constructor, for callers that want the MembersInjector
   * interface type.
   */
  public static MembersInjector<ManageLiveSessionActivity> create(
      Provider<ManageLiveSessionViewModelFactory> viewModelFactoryProvider,
      Provider<ToolbarManager> toolbarManagerProvider,
      Provider<AppStateObserver> appStateObserverProvider,
      Provider<ConnectionStateManager> connectionStateManagerProvider,
      Provider<CommunicationService> communicationServiceProvider) {
    return new ManageLiveSessionActivity_MembersInjector(viewModelFactoryProvider,
        toolbarManagerProvider, appStateObserverProvider, connectionStateManagerProvider,
        communicationServiceProvider);
  }

  @Override
  public void injectMembers(ManageLiveSessionActivity instance) {
    // Each get runs on every injection, so injecting a recreated activity gets whatever the
    // bindings yield at that time: the same object for scoped bindings, a new one otherwise.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectToolbarManager(instance, toolbarManagerProvider.get());
    injectAppStateObserver(instance, appStateObserverProvider.get());
    injectConnectionStateManager(instance, connectionStateManagerProvider.get());
    injectCommunicationService(instance, communicationServiceProvider.get());
  }

  /**
   * The static setters let code set a single field from a ready value without using the providers.
   * They depend on sharing the activity's package, because the fields have no access modifier.
   */
  public static void injectViewModelFactory(ManageLiveSessionActivity instance,
      ManageLiveSessionViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectToolbarManager(ManageLiveSessionActivity instance,
      ToolbarManager toolbarManager) {
    instance.toolbarManager = toolbarManager;
  }

  public static void injectAppStateObserver(ManageLiveSessionActivity instance,
      AppStateObserver appStateObserver) {
    instance.appStateObserver = appStateObserver;
  }

  public static void injectConnectionStateManager(ManageLiveSessionActivity instance,
      ConnectionStateManager connectionStateManager) {
    instance.connectionStateManager = connectionStateManager;
  }

  public static void injectCommunicationService(ManageLiveSessionActivity instance,
      CommunicationService communicationService) {
    instance.communicationService = communicationService;
  }
}
