/*
 * Lazily builds and caches a Retrofit RestAPI client whose base URL depends on the instance type
 * stored in ServiceConfigsStorage. Each getEventService call compares the type the cached client
 * was built for with the stored type. Switching storage between DEFAULT and RESERVE therefore
 * makes the next call rebuild against the other URL. Clients use Gson conversion, the RxJava 1
 * call adapter and a default OkHttpClient.
 */
package com.lorvotix.interprefy.model.data.transfer.source.network.retrofit.service;

import com.google.gson.GsonBuilder;
import com.lorvotix.interprefy.data.network.interprefy.RestAPI;
import com.lorvotix.interprefy.model.core.object.ServiceInstanceType;
import com.lorvotix.interprefy.model.data.storage.ServiceConfigsStorage;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class EventServiceProviderImpl implements EventServiceProvider {
    private final ServiceConfigsStorage serviceConfigsStorage;
    private final String defaultServiceBaseUrl;
    private final String reserveServiceBaseUrl;

    /**
     * Type the cached client was built for. It is null before the first build, so the first call
     * always builds.
     */
    private ServiceInstanceType instanceType;
    private RestAPI eventService;

    public EventServiceProviderImpl(
        ServiceConfigsStorage serviceConfigsStorage,
        String defaultServiceBaseUrl,
        String reserveServiceBaseUrl
    ) {
        this.serviceConfigsStorage = serviceConfigsStorage;
        this.defaultServiceBaseUrl = defaultServiceBaseUrl;
        this.reserveServiceBaseUrl = reserveServiceBaseUrl;
    }

    @Override
    public RestAPI getEventService() {
        // Example: the client was built for DEFAULT and storage now returns RESERVE, so the types
        // differ and a new client is built with reserveServiceBaseUrl.
        if (eventService == null || instanceType != serviceConfigsStorage.getInstanceType()) {
            String baseUrl;
            switch (serviceConfigsStorage.getInstanceType()) {
                case DEFAULT:
                    baseUrl = defaultServiceBaseUrl;
                    break;
                case RESERVE:
                    baseUrl = reserveServiceBaseUrl;
                    break;
                default:
                    // Reached for any enum constant other than DEFAULT and RESERVE. A null type
                    // already fails at the switch with a NullPointerException.
                    throw new RuntimeException("Unknown service instance type: " + serviceConfigsStorage.getInstanceType());
            }
            eventService = buildRetrofitDefault(baseUrl);
            // Recorded only after a successful build, so if building throws, the previous client
            // and type stay cached together.
            instanceType = serviceConfigsStorage.getInstanceType();
        }
        return eventService;
    }

    private RestAPI buildRetrofitDefault(String baseUrl) {
        return new Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .client(provideOkHttpClient())
            .baseUrl(baseUrl)
            .build().create(RestAPI.class);
    }

    /**
     * A new client with default OkHttp settings is created on every rebuild.
     */
    private OkHttpClient provideOkHttpClient() {
        return new OkHttpClient.Builder()
            .build();
    }
}
