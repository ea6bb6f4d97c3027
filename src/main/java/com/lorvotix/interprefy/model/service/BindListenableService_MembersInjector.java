/*
 * Dagger MembersInjector that fills BindListenableService's package-private serviceBindingListener
 * field. injectMembers asks the Provider for a listener on each call. The static
 * injectServiceBindingListener sets the field directly for callers that already hold one.
 * Injection must run before the service's onBind or onUnbind, which dereference the field.
 */
package com.lorvotix.interprefy.model.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindListenableService_MembersInjector<T> implements MembersInjector<BindListenableService<T>> {
  private final Provider<ServiceBindingListener<T>> serviceBindingListenerProvider;

  public BindListenableService_MembersInjector(Provider<ServiceBindingListener<T>> serviceBindingListenerProvider) {
    this.serviceBindingListenerProvider = serviceBindingListenerProvider;
  }

  public static <T> MembersInjector<BindListenableService<T>> create(Provider<ServiceBindingListener<T>> serviceBindingListenerProvider) {
    return new BindListenableService_MembersInjector<T>(serviceBindingListenerProvider);
  }

  @Override
  public void injectMembers(BindListenableService<T> instance) {
    injectServiceBindingListener(instance, serviceBindingListenerProvider.get());
  }

  public static <T> void injectServiceBindingListener(BindListenableService<T> instance, ServiceBindingListener<T> serviceBindingListener) {
    instance.serviceBindingListener = serviceBindingListener;
  }
}
