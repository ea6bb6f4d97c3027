/*
 * Fills a DataLayer's three package-visible dependency fields from Providers. create wraps the
 * providers in an injector, and injectMembers calls get() on each provider in turn, first the REST
 * bean, then the preference bean, then the config storage. Each injectMembers call asks the
 * providers again, so whether instances are shared depends on their scoping. The static inject
 * methods set a single field directly and can be used on their own.
 */
package com.lorvotix.interprefy.data;

import com.lorvotix.interprefy.data.network.interprefy.RestApiBean;
import com.lorvotix.interprefy.model.data.storage.ServiceConfigsStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataLayer_MembersInjector implements MembersInjector<DataLayer> {
  private final Provider<RestApiBean> restApiBeanProvider;

  private final Provider<PreferenceBean> preferenceBeanProvider;

  private final Provider<ServiceConfigsStorage> serviceConfigsStorageProvider;

  public DataLayer_MembersInjector(
      Provider<RestApiBean> restApiBeanProvider,
      Provider<PreferenceBean> preferenceBeanProvider,
      Provider<ServiceConfigsStorage> serviceConfigsStorageProvider) {
    this.restApiBeanProvider = restApiBeanProvider;
    this.preferenceBeanProvider = preferenceBeanProvider;
    this.serviceConfigsStorageProvider = serviceConfigsStorageProvider;
  }

  public static MembersInjector<DataLayer> create(
      Provider<RestApiBean> restApiBeanProvider,
      Provider<PreferenceBean> preferenceBeanProvider,
      Provider<ServiceConfigsStorage> serviceConfigsStorageProvider) {
    return new DataLayer_MembersInjector(restApiBeanProvider, preferenceBeanProvider, serviceConfigsStorageProvider);
  }

  @Override
  public void injectMembers(DataLayer instance) {
    // The order of these calls follows the field order; nothing here depends on it, but each get()
    // may create its dependency.
    injectRestApiBean(instance, restApiBeanProvider.get());
    injectPreferenceBean(instance, preferenceBeanProvider.get());
    injectServiceConfigsStorage(instance, serviceConfigsStorageProvider.get());
  }

  public static void injectRestApiBean(DataLayer instance, RestApiBean restApiBean) {
    instance.restApiBean = restApiBean;
  }

  public static void injectPreferenceBean(DataLayer instance, PreferenceBean preferenceBean) {
    instance.preferenceBean = preferenceBean;
  }

  public static void injectServiceConfigsStorage(DataLayer instance,
      ServiceConfigsStorage serviceConfigsStorage) {
    instance.serviceConfigsStorage = serviceConfigsStorage;
  }
}
