/*
 * Holds the service instance type in a plain in-memory field, so the value lasts only as long as
 * this object does.
 */
package com.lorvotix.interprefy.model.data.storage.memory;

import androidx.annotation.NonNull;

import com.lorvotix.interprefy.model.core.object.ServiceInstanceType;
import com.lorvotix.interprefy.model.data.storage.MutableServiceConfigsStorage;

public class DefaultStorage implements MutableServiceConfigsStorage {
    /**
     * Null until setInstanceType is first called, so getInstanceType can return null before then.
     */
    private ServiceInstanceType serviceInstanceType;

    @Override
    public void setInstanceType(@NonNull ServiceInstanceType instanceType) {
        this.serviceInstanceType = instanceType;
    }

    @Override
    public ServiceInstanceType getInstanceType() {
        return serviceInstanceType;
    }
}
