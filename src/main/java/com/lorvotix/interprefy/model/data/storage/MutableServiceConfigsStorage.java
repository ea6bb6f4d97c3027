/*
 * Extends the read-only service config storage with a setter, so holders of this type can replace
 * the stored ServiceInstanceType.
 */
package com.lorvotix.interprefy.model.data.storage;

import androidx.annotation.NonNull;

import com.lorvotix.interprefy.model.core.object.ServiceInstanceType;

public interface MutableServiceConfigsStorage extends ServiceConfigsStorage {
    void setInstanceType(@NonNull ServiceInstanceType instanceType);
}
