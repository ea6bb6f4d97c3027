/*
 * Supplies RetrofitUsageStatDataSource to Dagger. Each get() resolves the usage-stat service
 * provider and both response processors and then calls
 * MiscModule.provideRetrofitUsageStatDataSource. The processors reach this factory through their
 * interface types, SimpleResponseProcessor and LeopoldResponseProcessor, and these map to the Impl
 * factories in this package. A null from the module fails with a NullPointerException.
 */
package com.lorvotix.interprefy.application.dagger;

import com.lorvotix.interprefy.model.data.transfer.source.network.retrofit.RetrofitUsageStatDataSource;
import com.lorvotix.interprefy.model.data.transfer.source.network.retrofit.service.UsageStatServiceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import team.magora.java.network.retrofit.processor.SimpleResponseProcessor;
import team.magora.java.network.retrofit.processor.magora.LeopoldResponseProcessor;

public final class MiscModule_ProvideRetrofitUsageStatDataSourceFactory implements Factory<RetrofitUsageStatDataSource> {
  private final MiscModule module;
  /**
   * Note the name: this field is a Provider of UsageStatServiceProvider, not the service provider
   * itself, so get() must be called on it first.
   */
  private final Provider<UsageStatServiceProvider> usageStatServiceProvider;
  /**
   * This resolves, through bindToSimpleResponseProcessorImpl, to the object built by
   * provideSimpleResponseProcessorImpl.
   */
  private final Provider<SimpleResponseProcessor> simpleResponseProcessorProvider;
  /**
   * This resolves, through bindToLeopoldResponseProcessorImpl, to the object built by
   * provideLeopoldResponseProcessorImpl.
   */
  private final Provider<LeopoldResponseProcessor> leopoldResponseProcessorProvider;

  public MiscModule_ProvideRetrofitUsageStatDataSourceFactory(MiscModule module, Provider<UsageStatServiceProvider> usageStatServiceProvider, Provider<SimpleResponseProcessor> simpleResponseProcessorProvider, Provider<LeopoldResponseProcessor> leopoldResponseProcessorProvider) {
    this.module = module;
    this.usageStatServiceProvider = usageStatServiceProvider;
    this.simpleResponseProcessorProvider = simpleResponseProcessorProvider;
    this.leopoldResponseProcessorProvider = leopoldResponseProcessorProvider;
  }

  @Override
  public RetrofitUsageStatDataSource get() {
    // The three providers are read in parameter order: service provider, simple processor, then
    // Leopold processor. Each read may build a new object graph, because the bindings in
    // MiscModule are unscoped.
    return Preconditions.checkNotNull(module.provideRetrofitUsageStatDataSource(usageStatServiceProvider.get(), simpleResponseProcessorProvider.get(), leopoldResponseProcessorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; it takes the module plus one provider per dependency.
   */
  public static MiscModule_ProvideRetrofitUsageStatDataSourceFactory create(MiscModule module, Provider<UsageStatServiceProvider> usageStatServiceProvider, Provider<SimpleResponseProcessor> simpleResponseProcessorProvider, Provider<LeopoldResponseProcessor> leopoldResponseProcessorProvider) {
    return new MiscModule_ProvideRetrofitUsageStatDataSourceFactory(module, usageStatServiceProvider, simpleResponseProcessorProvider, leopoldResponseProcessorProvider);
  }

  /**
   * This calls the module directly with already resolved dependencies and keeps the non-null
   * check.
   */
  public static RetrofitUsageStatDataSource proxyProvideRetrofitUsageStatDataSource(MiscModule instance, UsageStatServiceProvider usageStatServiceProvider, SimpleResponseProcessor simpleResponseProcessor, LeopoldResponseProcessor leopoldResponseProcessor) {
    return Preconditions.checkNotNull(instance.provideRetrofitUsageStatDataSource(usageStatServiceProvider, simpleResponseProcessor, leopoldResponseProcessor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
