/*
 * Funnels app states from two entry points, service state-change callbacks and explicit
 * broadcasts, into one subject. getAppStateObservable exposes that same subject. Both entry points
 * push states the same way and differ only in their log lines.
 */
package com.lorvotix.interprefy.model.service;

import com.lorvotix.interprefy.data.AppState;
import com.lorvotix.interprefy.data.service.OnServiceStateChangeListener;

import io.reactivex.Observable;
import io.reactivex.subjects.Subject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NotificationServiceImpl implements NotificationService, OnServiceStateChangeListener, AppStateBroadcaster {
    private static final Logger log = LoggerFactory.getLogger(NotificationServiceImpl.class);

    /**
     * Supplied by the caller; its replay behavior decides whether a late reader, such as a take(1)
     * blocking read, gets the latest state at once or waits for the next one.
     */
    private final Subject<AppState> appStateSubject;

    public NotificationServiceImpl(Subject<AppState> appStateSubject) {
        this.appStateSubject = appStateSubject;
    }

    @Override
    public Observable<AppState> getAppStateObservable() {
        return appStateSubject;
    }

    @Override
    public void onServiceStateChanged(AppState appState) {
        log.debug("onServiceStateChanged() called with: appState = [" + appState + "]");
        log.debug("ASNTFCTN :: onServiceStateChanged: " +
                InterprefyDebugUtils.getFormattedForLogging(appState));

        // Emits on the caller's thread, so subscribers run synchronously inside this callback.
        appStateSubject.onNext(appState);
    }

    // region AppStateBroadcaster

    @Override
    public void broadcastAppState(AppState appState) {
        log.debug("broadcastAppState() called with: appState = [" + appState + "]");
        log.debug("ASNTFCTN :: broadcastAppState: " +
                InterprefyDebugUtils.getFormattedForLogging(appState) + " {nsi: " + Integer.toHexString(hashCode()) +
                ", assubj: " + Integer.toHexString(appStateSubject.hashCode()) + "}");
        // Identical effect to onServiceStateChanged; the extra log shows both identity hashes so
        // separate instances can be told apart.
        appStateSubject.onNext(appState);
    }

    // endregion
}
