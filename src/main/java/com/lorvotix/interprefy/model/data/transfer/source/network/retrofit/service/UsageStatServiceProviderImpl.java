/*
 * Builds and caches the Retrofit UsageStatService client, choosing its base URL from the instance
 * type held by ServiceConfigsStorage. getUsageStatService rebuilds whenever the stored type
 * differs from the one the cached client was built for, so a DEFAULT/RESERVE switch takes effect
 * on the next call. Existing references to the old client keep pointing at the old URL.
 */
package com.lorvotix.interprefy.model.data.transfer.source.network.retrofit.service;

import com.google.gson.GsonBuilder;
import com.lorvotix.interprefy.model.core.object.ServiceInstanceType;
import com.lorvotix.interprefy.model.data.storage.ServiceConfigsStorage;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class UsageStatServiceProviderImpl implements UsageStatServiceProvider {
    private final ServiceConfigsStorage serviceConfigsStorage;
    private final String defaultServiceBaseUrl;
    private final String reserveServiceBaseUrl;

    /**
     * Null until the first build, which forces the initial build even when the cached service
     * would otherwise be considered.
     */
    private ServiceInstanceType instanceType;
    private UsageStatService usageStatService;

    public UsageStatServiceProviderImpl(
        ServiceConfigsStorage serviceConfigsStorage,
        String defaultServiceBaseUrl,
        String reserveServiceBaseUrl
    ) {
        this.serviceConfigsStorage = serviceConfigsStorage;
        this.defaultServiceBaseUrl = defaultServiceBaseUrl;
        this.reserveServiceBaseUrl = reserveServiceBaseUrl;
    }

    @Override
    public UsageStatService getUsageStatService() {
        // Example: the cache was built for RESERVE and storage still says RESERVE, so the same
        // instance is returned without reading any URL.
        if (usageStatService == null || instanceType != serviceConfigsStorage.getInstanceType()) {
            String baseUrl;
            switch (serviceConfigsStorage.getInstanceType()) {
                case DEFAULT:
                    baseUrl = defaultServiceBaseUrl;
                    break;
                case RESERVE:
                    baseUrl = reserveServiceBaseUrl;
                    break;
                default:
                    // Thrown for any enum constant other than DEFAULT and RESERVE. A null stored
                    // type fails earlier with a NullPointerException from the switch.
                    throw new RuntimeException("Unknown service instance type: " + serviceConfigsStorage.getInstanceType());
            }
            usageStatService = buildRetrofitDefault(baseUrl);
            // Set after the build succeeds, so a failed build leaves the old client and its type
            // paired.
            instanceType = serviceConfigsStorage.getInstanceType();
        }
        return usageStatService;
    }

    /**
     * RxJava2CallAdapterFactory is required here because UsageStatService returns
     * io.reactivex.Single, which the RxJava 1 adapter used for RestAPI cannot adapt.
     */
    private UsageStatService buildRetrofitDefault(String baseUrl) {
        return new Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(provideOkHttpClient())
            .baseUrl(baseUrl)
            .build().create(UsageStatService.class);
    }

    /**
     * A default OkHttpClient, created anew each time a client is rebuilt.
     */
    private OkHttpClient provideOkHttpClient() {
        return new OkHttpClient.Builder().build();
    }
}
