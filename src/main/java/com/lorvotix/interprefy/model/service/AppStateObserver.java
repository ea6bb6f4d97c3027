/*
 * Merges preference state with communication service state into AppState values and passes each
 * one to an AppStateBroadcaster. startObservation subscribes once and keeps the Disposable.
 * stopObservation disposes it and clears the field, so observation can be started again. No
 * scheduler is applied, so broadcasting runs on whichever thread the sources emit.
 */
package com.lorvotix.interprefy.model.service;

import com.lorvotix.interprefy.data.AppState;
import com.lorvotix.interprefy.data.PreferenceBean;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AppStateObserver {
    private static final Logger log = LoggerFactory.getLogger(AppStateObserver.class);

    private final AppStateBroadcaster appStateBroadcaster;
    private final PreferenceBean preferenceBean;
    private final CommunicationService communicationService;

    /**
     * Non-null while observing; it also acts as the guard that turns repeated startObservation
     * calls into no-ops.
     */
    private Disposable appStateDisposable;

    public AppStateObserver(
        CommunicationService communicationService,
        PreferenceBean preferenceBean,
        AppStateBroadcaster appStateBroadcaster
    ) {
        this.communicationService = communicationService;
        this.preferenceBean = preferenceBean;
        this.appStateBroadcaster = appStateBroadcaster;
    }

    public void startObservation() {
        log.debug("startObservation() called");
        if (appStateDisposable == null) {
            log.debug("ASNTFCTN :: startObservation");
            // combineLatest emits nothing until both sources have emitted. After that it emits a
            // new AppState whenever either source changes, pairing the latest values. With no
            // error consumer, an error from either source goes to RxJava's global handler and ends
            // the stream, while this field stays set until stopObservation.
            appStateDisposable = Observable.combineLatest(preferenceBean.getStateObservable(),
                communicationService.getServiceState(),
                AppState::new
            ).subscribe(
                appState -> {
                    log.debug("accept() called with: appState = [" + appState + "]");
                    log.debug("ASNTFCTN :: send to broadcaster: " +
                        InterprefyDebugUtils.getFormattedForLogging(appState) +
                        " {aso: " + Integer.toHexString(hashCode()) +
                        ", bcast: " + Integer.toHexString(appStateBroadcaster.hashCode()) + "}"
                    );
                    appStateBroadcaster.broadcastAppState(appState);
                }
            );
        }
    }

    public void stopObservation() {
        if (appStateDisposable != null) {
            log.debug("ASNTFCTN :: stopObservation");
            appStateDisposable.dispose();
            appStateDisposable = null;
        }
    }
}
