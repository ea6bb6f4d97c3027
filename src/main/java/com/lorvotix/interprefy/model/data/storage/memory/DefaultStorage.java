package com.lorvotix.interprefy.model.data.storage.memory;

import androidx.annotation.NonNull;

import com.lorvotix.interprefy.model.core.object.ServiceInstanceType;
import com.lorvotix.interprefy.model.data.storage.MutableServiceConfigsStorage;

/**
 * Held in memory only. Starts at DEFAULT, so the back end can be reached (e.g. to book) before any
 * token has chosen the instance.
 */
public class DefaultStorage implements MutableServiceConfigsStorage {
    private ServiceInstanceType serviceInstanceType = ServiceInstanceType.DEFAULT;

    @Override
    public void setInstanceType(@NonNull ServiceInstanceType instanceType) {
        this.serviceInstanceType = instanceType;
    }

    @Override
    public ServiceInstanceType getInstanceType() {
        return serviceInstanceType;
    }
}
