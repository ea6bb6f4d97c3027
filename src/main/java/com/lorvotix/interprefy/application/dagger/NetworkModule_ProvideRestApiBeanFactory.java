/*
 * Produces RestApiBean by resolving an EventServiceProvider and passing it to
 * NetworkModule.provideRestApiBean, which pairs it with the module's context. get resolves the
 * provider again on every call. The static proxy accepts an EventServiceProvider the caller
 * already holds.
 */
package com.lorvotix.interprefy.application.dagger;

import com.lorvotix.interprefy.data.network.interprefy.RestApiBean;
import com.lorvotix.interprefy.model.data.transfer.source.network.retrofit.service.EventServiceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideRestApiBeanFactory implements Factory<RestApiBean> {
  private final NetworkModule module;
  private final Provider<EventServiceProvider> eventServiceProvider;

  public NetworkModule_ProvideRestApiBeanFactory(NetworkModule networkModule, Provider<EventServiceProvider> eventServiceProvider) {
    this.module = networkModule;
    this.eventServiceProvider = eventServiceProvider;
  }

  @Override
  public RestApiBean get() {
    // The EventServiceProvider is resolved first, so a failure there surfaces before any
    // RestApiBeanImpl is built. A null bean throws NullPointerException with the fixed message.
    return Preconditions.checkNotNull(this.module.provideRestApiBean(this.eventServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideRestApiBeanFactory create(NetworkModule networkModule, Provider<EventServiceProvider> eventServiceProvider) {
    return new NetworkModule_ProvideRestApiBeanFactory(networkModule, eventServiceProvider);
  }

  public static RestApiBean proxyProvideRestApiBean(NetworkModule networkModule, EventServiceProvider eventServiceProvider) {
    return Preconditions.checkNotNull(networkModule.provideRestApiBean(eventServiceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
