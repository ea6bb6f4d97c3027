/*
 * MembersInjector that fills AbstractViewModel's dataLayer field from a Provider.
 */
package com.lorvotix.interprefy.ui;

import com.lorvotix.interprefy.data.DataLayer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractViewModel_MembersInjector implements MembersInjector<AbstractViewModel> {
  private final Provider<DataLayer> dataLayerProvider;

  public AbstractViewModel_MembersInjector(Provider<DataLayer> dataLayerProvider) {
    this.dataLayerProvider = dataLayerProvider;
  }

  public static MembersInjector<AbstractViewModel> create(Provider<DataLayer> dataLayerProvider) {
    return new AbstractViewModel_MembersInjector(dataLayerProvider);
  }

  @Override
  public void injectMembers(AbstractViewModel instance) {
    // Asks the provider on every call, so whether view models share one DataLayer depends on the
    // provider's scope.
    injectDataLayer(instance, dataLayerProvider.get());
  }

  public static void injectDataLayer(AbstractViewModel instance, DataLayer dataLayer) {
    // Writes the field directly, so the field must stay non-private and visible from this package.
    instance.dataLayer = dataLayer;
  }
}
