/*
 * Supplies UsageStatProviderImpl to Dagger. Each get() resolves four dependencies, the data
 * source, preferences, token converter and DataLayer, and passes them to
 * MiscModule.provideUsageStatProvider. That method reads the auth token from DataLayer at that
 * moment. The data source and converter arrive through their interface bindings, while
 * PreferenceBean and DataLayer come from outside MiscModule. A null result fails with a
 * NullPointerException.
 */
package com.lorvotix.interprefy.application.dagger;

import com.lorvotix.interprefy.data.DataLayer;
import com.lorvotix.interprefy.data.PreferenceBean;
import com.lorvotix.interprefy.model.data.transfer.object.UsageStatTokenDto;
import com.lorvotix.interprefy.model.data.transfer.provider.UsageStatProviderImpl;
import com.lorvotix.interprefy.model.data.transfer.source.UsageStatDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import team.magora.java.misc.Converter;

public final class MiscModule_ProvideUsageStatProviderFactory implements Factory<UsageStatProviderImpl> {
  private final MiscModule module;
  /**
   * This resolves, through bindToRetrofitUsageStatDataSource, to the Retrofit-backed data source
   * factory.
   */
  private final Provider<UsageStatDataSource> usageStatDataSourceProvider;
  private final Provider<PreferenceBean> preferenceBeanProvider;
  /**
   * This field is keyed by the exact type Converter<UsageStatTokenDto, String>, which the module
   * binds to UsageStatTokenDtoToBoConverter.
   */
  private final Provider<Converter<UsageStatTokenDto, String>> usageStatTokenDtoToBoConverterProvider;
  /**
   * Only getAuthToken() is used from the DataLayer this returns, and it is called once per get().
   */
  private final Provider<DataLayer> dataLayerProvider;

  public MiscModule_ProvideUsageStatProviderFactory(MiscModule module, Provider<UsageStatDataSource> usageStatDataSourceProvider, Provider<PreferenceBean> preferenceBeanProvider, Provider<Converter<UsageStatTokenDto, String>> usageStatTokenDtoToBoConverterProvider, Provider<DataLayer> dataLayerProvider) {
    this.module = module;
    this.usageStatDataSourceProvider = usageStatDataSourceProvider;
    this.preferenceBeanProvider = preferenceBeanProvider;
    this.usageStatTokenDtoToBoConverterProvider = usageStatTokenDtoToBoConverterProvider;
    this.dataLayerProvider = dataLayerProvider;
  }

  @Override
  public UsageStatProviderImpl get() {
    // Each call resolves all four providers in parameter order and passes them in. Because nothing
    // is scoped, every get() yields a new provider with a freshly read auth token.
    return Preconditions.checkNotNull(module.provideUsageStatProvider(usageStatDataSourceProvider.get(), preferenceBeanProvider.get(), usageStatTokenDtoToBoConverterProvider.get(), dataLayerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; it takes the module plus four dependency providers.
   */
  public static MiscModule_ProvideUsageStatProviderFactory create(MiscModule module, Provider<UsageStatDataSource> usageStatDataSourceProvider, Provider<PreferenceBean> preferenceBeanProvider, Provider<Converter<UsageStatTokenDto, String>> usageStatTokenDtoToBoConverterProvider, Provider<DataLayer> dataLayerProvider) {
    return new MiscModule_ProvideUsageStatProviderFactory(module, usageStatDataSourceProvider, preferenceBeanProvider, usageStatTokenDtoToBoConverterProvider, dataLayerProvider);
  }

  /**
   * This takes already resolved dependencies, so the auth token comes from whatever DataLayer the
   * caller passes, and the same null check applies.
   */
  public static UsageStatProviderImpl proxyProvideUsageStatProvider(MiscModule instance, UsageStatDataSource usageStatDataSource, PreferenceBean preferenceBean, Converter<UsageStatTokenDto, String> converter, DataLayer dataLayer) {
    return Preconditions.checkNotNull(instance.provideUsageStatProvider(usageStatDataSource, preferenceBean, converter, dataLayer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
