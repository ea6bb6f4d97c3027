/*
 * Declares how the REST API bean, the event service provider and its two base URLs are built for
 * injection. Both URLs come from the static environment config. They are passed with
 * ServiceConfigsStorage into EventServiceProviderImpl. The nested binding interface exposes that
 * implementation as EventServiceProvider, which is what provideRestApiBean receives.
 */
package com.lorvotix.interprefy.application.dagger;

import android.content.Context;

import com.lorvotix.interprefy.application.Interprefy;
import com.lorvotix.interprefy.application.dagger.qualifier.ReserveServiceBaseUrl;
import com.lorvotix.interprefy.application.dagger.qualifier.ServiceBaseUrl;
import com.lorvotix.interprefy.data.network.interprefy.RestApiBean;
import com.lorvotix.interprefy.data.network.interprefy.RestApiBeanImpl;
import com.lorvotix.interprefy.model.data.storage.ServiceConfigsStorage;
import com.lorvotix.interprefy.model.data.transfer.source.network.retrofit.service.EventServiceProvider;
import com.lorvotix.interprefy.model.data.transfer.source.network.retrofit.service.EventServiceProviderImpl;

import dagger.Binds;
import dagger.Provides;

@dagger.Module(includes = {NetworkModule.NetworkModuleBinding.class})
public final class NetworkModule extends AbstractModule {
    public NetworkModule(Context context) {
        super(context);
    }

    @Provides
    RestApiBean provideRestApiBean(EventServiceProvider eventServiceProvider) {
        return new RestApiBeanImpl(this.context, eventServiceProvider);
    }

    @Provides
    EventServiceProviderImpl provideEventServiceProviderImpl(ServiceConfigsStorage serviceConfigsStorage, @ServiceBaseUrl String defaultServiceBaseUrl, @ReserveServiceBaseUrl String reserveServiceBaseUrl) {
        return new EventServiceProviderImpl(serviceConfigsStorage, defaultServiceBaseUrl, reserveServiceBaseUrl);
    }

    @ServiceBaseUrl
    @Provides
    String provideServiceBaseUrl() {
        // Reads Interprefy.envConfig on each call, so that static field must be set before the
        // graph first resolves this URL. The qualifier keeps this String apart from the reserve
        // one.
        return Interprefy.envConfig.defaultEnvironment().getHerokuApiUrl();
    }

    @ReserveServiceBaseUrl
    @Provides
    String provideReserveServiceBaseUrl() {
        return Interprefy.envConfig.reserveEnvironment().getHerokuApiUrl();
    }

    @dagger.Module
    public interface NetworkModuleBinding {
        @Binds
        EventServiceProvider bindEventServiceProviderToEventServiceProviderImpl(EventServiceProviderImpl eventServiceProviderImpl);
    }
}
