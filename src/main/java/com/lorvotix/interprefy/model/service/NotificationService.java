/*
 * Supplies the stream of app states that other components read, for example to check connection
 * state.
 */
package com.lorvotix.interprefy.model.service;

import com.lorvotix.interprefy.data.AppState;

import io.reactivex.Observable;

public interface NotificationService {
    Observable<AppState> getAppStateObservable();
}
