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

public class ConnectService {
    static final Logger log = LoggerFactory.getLogger(ConnectService.class);

    private final NotificationService notificationService;
    private final AppStateInterpreter appStateInterpreter;

    private Disposable appStateDisposable;
    private CompletableEmitter connectCompletableEmitter;

    public ConnectService(NotificationService notificationService, AppStateInterpreter appStateInterpreter) {
        this.notificationService = notificationService;
        this.appStateInterpreter = appStateInterpreter;
    }

    /** Connects the service and completes once the app state reports it as connected. */
    public Completable connect(OpenTokService service) {
        return Completable.create(connectCompletableEmitter -> {
            log.debug("connect() called with: service = [" + service + "]");

            this.connectCompletableEmitter = connectCompletableEmitter;
            // There is no skip(1) here, so the first state received is checked too and can
            // complete the command if it already reports the service connected. The observer is
            // stored and tied to the emitter before it subscribes, so that completing on that
            // first state, or disposing the command, disposes this very subscription.
            DisposableObserver<AppState> appStateObserver = new DisposableObserver<AppState>() {
                @Override public void onNext(AppState appState) {
                    checkIfCommandCompleted(appState);
                }

                @Override public void onError(Throwable e) {
                    log.debug("onError() called with: e = [" + e + "]");
                }

                @Override public void onComplete() {
                    log.debug("onComplete() called");

                }
            };
            appStateDisposable = appStateObserver;
            connectCompletableEmitter.setDisposable(appStateObserver);
            notificationService.getAppStateObservable().subscribe(appStateObserver);

            // Called only after the subscription is active, so states triggered by connecting
            // reach checkIfCommandCompleted.
            service.connect();
        });
    }

    /**
     * Completes on the first connected state and disposes the subscription. Each connect call
     * replaces the emitter and disposable used here.
     */
    final void checkIfCommandCompleted(AppState appState) {
        log.debug("checkIfCommandCompleted() called with: appState = [" + appState + "]");
        if (appStateInterpreter.isCommunicationServiceConnected(appState)) {
            connectCompletableEmitter.onComplete();
            appStateDisposable.dispose();
        }
    }
}
