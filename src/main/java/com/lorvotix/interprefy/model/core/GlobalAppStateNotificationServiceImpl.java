/*
 * One injected RxJava subject serves both roles: broadcastGlobalAppState feeds each state into it,
 * and getGlobalAppStateObservable returns that same subject as the stream. Whether late
 * subscribers see earlier states depends on which kind of subject is passed to the constructor.
 */
package com.lorvotix.interprefy.model.core;

import com.lorvotix.interprefy.data.GlobalAppState;

import io.reactivex.Observable;
import io.reactivex.subjects.Subject;

public class GlobalAppStateNotificationServiceImpl implements GlobalAppStateNotificationService, GlobalAppStateBroadcaster {

    private final Subject<GlobalAppState> appStateSubject;

    public GlobalAppStateNotificationServiceImpl(Subject<GlobalAppState> appStateSubject) {
        this.appStateSubject = appStateSubject;
    }

    @Override
    public Observable<GlobalAppState> getGlobalAppStateObservable() {
        return appStateSubject;
    }

    @Override
    public void broadcastGlobalAppState(GlobalAppState state) {
        appStateSubject.onNext(state);
    }
}
