/*
 * Picks one of two API keys, both fixed at construction, by asking the config storage which
 * service instance is currently selected.
 */
package com.lorvotix.interprefy.model.core;

import androidx.annotation.NonNull;

import com.lorvotix.interprefy.model.data.storage.ServiceConfigsStorage;

public class OpenTokApiKeyProviderImpl implements OpenTokApiKeyProvider {

    private final ServiceConfigsStorage serviceConfigsStorage;
    private final String defaultOpenTokApiKey;
    private final String reserveOpenTokApiKey;

    public OpenTokApiKeyProviderImpl(ServiceConfigsStorage serviceConfigsStorage, String defaultOpenTokApiKey, String reserveOpenTokApiKey) {
        this.serviceConfigsStorage = serviceConfigsStorage;
        this.defaultOpenTokApiKey = defaultOpenTokApiKey;
        this.reserveOpenTokApiKey = reserveOpenTokApiKey;
    }

    @NonNull
    @Override
    public String getApiKey() {
        // The instance type is read on every call, so a change in storage switches the returned
        // key on the next call without rebuilding this object.
        switch (serviceConfigsStorage.getInstanceType()) {
            case DEFAULT:
                return defaultOpenTokApiKey;
            case RESERVE:
                return reserveOpenTokApiKey;
            default:
                // Any instance type other than DEFAULT or RESERVE ends in a RuntimeException
                // naming it; storage is queried a second time to build the message.
                throw new RuntimeException("Unknown service instance type: " + serviceConfigsStorage.getInstanceType());
        }
    }
}
