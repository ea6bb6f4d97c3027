/*
 * Declares how the usage-statistics service provider and its default and reserve base URLs are
 * built for injection. Both URLs come from the static environment config and are told apart by
 * qualifiers. They are passed with ServiceConfigsStorage into UsageStatServiceProviderImpl, which
 * the nested binding interface exposes as UsageStatServiceProvider.
 */
package com.lorvotix.interprefy.application.dagger;

import com.lorvotix.interprefy.application.Interprefy;
import com.lorvotix.interprefy.application.dagger.qualifier.ReserveUsageStatServiceBaseUrl;
import com.lorvotix.interprefy.application.dagger.qualifier.UsageStatServiceBaseUrl;
import com.lorvotix.interprefy.model.data.storage.ServiceConfigsStorage;
import com.lorvotix.interprefy.model.data.transfer.source.network.retrofit.service.UsageStatServiceProvider;
import com.lorvotix.interprefy.model.data.transfer.source.network.retrofit.service.UsageStatServiceProviderImpl;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(includes = {UsageStatServiceModule.UsageStatServiceBindingModule.class})
public class UsageStatServiceModule {
    @Provides
    @Singleton
    UsageStatServiceProviderImpl provideUsageStatServiceProviderImpl(ServiceConfigsStorage storage,
                                                                     @UsageStatServiceBaseUrl String defaultUsageStatServiceBaseUrl,
                                                                     @ReserveUsageStatServiceBaseUrl String reserveUsageStatServiceBaseUrl) {
        return new UsageStatServiceProviderImpl(storage, defaultUsageStatServiceBaseUrl, reserveUsageStatServiceBaseUrl);
    }

    @UsageStatServiceBaseUrl
    @Provides
    String provideUsageStatServiceBaseUrl() {
        // Reads Interprefy.envConfig when called, so that field must be set before the graph first
        // asks for this URL.
        return Interprefy.envConfig.defaultEnvironment().getStatServiceApiUrl();
    }

    @ReserveUsageStatServiceBaseUrl
    @Provides
    String provideReserveUsageStatServiceBaseUrl() {
        return Interprefy.envConfig.reserveEnvironment().getStatServiceApiUrl();
    }

    @dagger.Module
    public interface UsageStatServiceBindingModule {
        @Binds
        UsageStatServiceProvider bindUsageStatServiceProviderToUsageStatServiceProviderImpl(UsageStatServiceProviderImpl usageStatServiceProviderImpl);
    }

}
