/*
 * Disconnects an OpenTokService as a Completable that finishes only when the app state from
 * NotificationService shows the service disconnected. Subscribing to execute subscribes to later
 * app states first and then calls service.disconnect; each state goes through
 * checkIfCommandCompleted, which completes the Completable and disposes the subscription once
 * AppStateInterpreter reports the service disconnected.
 */
package com.lorvotix.interprefy.model.service.command;

import com.lorvotix.interprefy.data.AppState;
import com.lorvotix.interprefy.data.service.OpenTokService;
import com.lorvotix.interprefy.model.core.utils.AppStateInterpreter;
import com.lorvotix.interprefy.model.service.NotificationService;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Disconnecting from Service. Completes once the app state reports the service as disconnected. */
public class DisconnectCommand {
    static final Logger log = LoggerFactory.getLogger(DisconnectCommand.class);

    private final NotificationService notificationService;
    private final AppStateInterpreter appStateInterpreter;

    /**
     * Written on each subscription to execute and read by checkIfCommandCompleted, so they always
     * belong to the latest subscription.
     */
    private Disposable appStateDisposable;
    private CompletableEmitter disconnectCompletableEmitter;

    public DisconnectCommand(NotificationService notificationService, AppStateInterpreter appStateInterpreter) {
        this.notificationService = notificationService;
        this.appStateInterpreter = appStateInterpreter;
    }

    public Completable execute(OpenTokService service) {
        return Completable.create(disconnectCompletableEmitter -> {
            log.debug("execute() called with: service = [" + service + "]");

            this.disconnectCompletableEmitter = disconnectCompletableEmitter;
            // Subscribing before disconnect is called keeps states caused by the call from being
            // missed; skip(1) means the first item received is not checked, even if it already
            // shows the service disconnected.
            appStateDisposable = notificationService.getAppStateObservable().skip(1)
                    .subscribeWith(new DisposableObserver<AppState>() {
                        @Override public void onNext(AppState appState) {
                            checkIfCommandCompleted(appState);
                        }

                        @Override public void onError(Throwable e) {
                            log.debug("onError() called with: e = [" + e + "]");
                        }

                        @Override public void onComplete() {
                            log.debug("onComplete() called");

                        }
                    });
            // Disposing the command disposes this subscription too.
            disconnectCompletableEmitter.setDisposable(appStateDisposable);

            service.disconnect(true);
        });
    }

    final void checkIfCommandCompleted(AppState appState) {
        log.debug("checkIfCommandCompleted() called with: appState = [" + appState + "]");
        // Any state that is not reported as disconnected is ignored, so the Completable stays
        // pending until such a state arrives.
        if (appStateInterpreter.isCommunicationServiceDisconnected(appState)) {
            disconnectCompletableEmitter.onComplete();
            appStateDisposable.dispose();
        }
    }
}
