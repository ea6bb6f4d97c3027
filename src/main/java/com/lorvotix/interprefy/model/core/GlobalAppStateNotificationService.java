/*
 * Read side of the global app state: exposes a stream of state updates.
 */
package com.lorvotix.interprefy.model.core;

import com.lorvotix.interprefy.data.GlobalAppState;

import io.reactivex.Observable;

public interface GlobalAppStateNotificationService {
    Observable<GlobalAppState> getGlobalAppStateObservable();
}
