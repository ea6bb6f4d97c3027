/*
 * Abstracts binding to a service of type T: watch binding changes, check whether a service is
 * bound, unbind, and get the bound instance as a Single.
 */
package com.lorvotix.interprefy.model.service;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface ServiceBinder<T> {
    Observable<BindingState> getBindingStateObservable();
    boolean isServiceBound();
    Completable unbindService();
    Single<T> getBoundService();
}
