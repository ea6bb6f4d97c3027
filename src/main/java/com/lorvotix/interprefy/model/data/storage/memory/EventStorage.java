/*
 * Contract for clearing stored event data, exposed as an Rx Completable.
 */
package com.lorvotix.interprefy.model.data.storage.memory;

import io.reactivex.Completable;

public interface EventStorage {
    Completable clear();
}
