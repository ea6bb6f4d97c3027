/*
 * Fills FragmentEnterToken's injected fields from five providers. The data layer and preference
 * bean belong to the base fragment and are set through its own injector's static methods; the
 * other three are assigned directly. Each call to injectMembers calls get() once on each provider,
 * so whether the fragment shares instances depends on the provider bindings.
 */
package com.lorvotix.interprefy.ui.fragment;

import com.lorvotix.interprefy.data.DataLayer;
import com.lorvotix.interprefy.data.PreferenceBean;
import com.lorvotix.interprefy.model.core.GlobalAppStateBroadcaster;
import com.lorvotix.interprefy.model.core.GlobalAppStateNotificationService;
import com.lorvotix.interprefy.model.data.storage.MutableServiceConfigsStorage;
import com.lorvotix.interprefy.ui.fragment.base.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentEnterToken_MembersInjector implements MembersInjector<FragmentEnterToken> {
  private final Provider<DataLayer> dataLayerProvider;

  private final Provider<PreferenceBean> preferenceBeanProvider;

  private final Provider<GlobalAppStateNotificationService> globalAppStateNotificationServiceProvider;

  private final Provider<GlobalAppStateBroadcaster> globalAppStateBroadcasterProvider;

  private final Provider<MutableServiceConfigsStorage> serviceConfigsStorageProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public FragmentEnterToken_MembersInjector(Provider<DataLayer> dataLayerProvider,
      Provider<PreferenceBean> preferenceBeanProvider,
      Provider<GlobalAppStateNotificationService> globalAppStateNotificationServiceProvider,
      Provider<GlobalAppStateBroadcaster> globalAppStateBroadcasterProvider,
      Provider<MutableServiceConfigsStorage> serviceConfigsStorageProvider) {
    this.dataLayerProvider = dataLayerProvider;
    this.preferenceBeanProvider = preferenceBeanProvider;
    this.globalAppStateNotificationServiceProvider = globalAppStateNotificationServiceProvider;
    this.globalAppStateBroadcasterProvider = globalAppStateBroadcasterProvider;
    this.serviceConfigsStorageProvider = serviceConfigsStorageProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same five providers in the same
   * order.
   */
  public static MembersInjector<FragmentEnterToken> create(
      Provider<DataLayer> dataLayerProvider, Provider<PreferenceBean> preferenceBeanProvider,
      Provider<GlobalAppStateNotificationService> globalAppStateNotificationServiceProvider,
      Provider<GlobalAppStateBroadcaster> globalAppStateBroadcasterProvider,
      Provider<MutableServiceConfigsStorage> serviceConfigsStorageProvider) {
    return new FragmentEnterToken_MembersInjector(dataLayerProvider, preferenceBeanProvider, globalAppStateNotificationServiceProvider, globalAppStateBroadcasterProvider, serviceConfigsStorageProvider);
  }

  /**
   * Base-class fields are filled before this fragment's own three; each provider is resolved at
   * this point.
   */
  @Override
  public void injectMembers(FragmentEnterToken instance) {
    DaggerFragment_MembersInjector.injectDataLayer(instance, dataLayerProvider.get());
    DaggerFragment_MembersInjector.injectPreferenceBean(instance, preferenceBeanProvider.get());
    injectGlobalAppStateNotificationService(instance, globalAppStateNotificationServiceProvider.get());
    injectGlobalAppStateBroadcaster(instance, globalAppStateBroadcasterProvider.get());
    injectServiceConfigsStorage(instance, serviceConfigsStorageProvider.get());
  }

  /**
   * Assigns the field directly, which works because the fragment declares it package-visible in
   * this same package.
   */
  public static void injectGlobalAppStateNotificationService(FragmentEnterToken instance,
      GlobalAppStateNotificationService globalAppStateNotificationService) {
    instance.globalAppStateNotificationService = globalAppStateNotificationService;
  }

  /**
   * Same direct assignment as the setter above, for the broadcaster used to clear global errors.
   */
  public static void injectGlobalAppStateBroadcaster(FragmentEnterToken instance,
      GlobalAppStateBroadcaster globalAppStateBroadcaster) {
    instance.globalAppStateBroadcaster = globalAppStateBroadcaster;
  }

  /**
   * Same direct assignment, for the storage that holds the selected service instance type.
   */
  public static void injectServiceConfigsStorage(FragmentEnterToken instance,
      MutableServiceConfigsStorage serviceConfigsStorage) {
    instance.serviceConfigsStorage = serviceConfigsStorage;
  }
}
