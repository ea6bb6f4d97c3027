/*
 * Read-only view of the stored ServiceInstanceType, kept apart from the mutable interface that
 * adds the setter.
 */
package com.lorvotix.interprefy.model.data.storage;

import com.lorvotix.interprefy.model.core.object.ServiceInstanceType;

public interface ServiceConfigsStorage {
    ServiceInstanceType getInstanceType();
}
