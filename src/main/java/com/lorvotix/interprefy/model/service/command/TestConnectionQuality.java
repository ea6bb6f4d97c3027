/*
 * Runs a connection quality test on an OpenTokService and reports its progress as an Observable of
 * ConnectionQualityTestState values. On subscribe, execute records the current app state as a
 * baseline, subscribes to later states and then starts the test. checkIfCommandCompleted turns the
 * GETTING_TEST_SESSION and TESTING transition states into progress items and ends the Observable
 * when a NONE state equals the baseline.
 */
package com.lorvotix.interprefy.model.service.command;

import com.lorvotix.interprefy.data.AppState;
import com.lorvotix.interprefy.data.service.OpenTokService;
import com.lorvotix.interprefy.model.core.object.ConnectionQualityTestState;
import com.lorvotix.interprefy.model.service.NotificationService;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** executing of test connection quality to Service endpoint.
 *  {@link #execute} emits the test progress states and completes when the app state
 *  returns to the state it had before the test. */
public class TestConnectionQuality {
    static final Logger log = LoggerFactory.getLogger(TestConnectionQuality.class);

    private final NotificationService notificationService;

    private Disposable appStateDisposable;
    private ObservableEmitter<ConnectionQualityTestState> startTestEmitter;

    /**
     * Written on each subscription to execute, so it holds the state from the latest test run.
     */
    private AppState beforeTestState;

    public TestConnectionQuality(NotificationService notificationService) {
        this.notificationService = notificationService;
    }

    public Observable<ConnectionQualityTestState> execute(OpenTokService service) {
        return Observable.create(startTestEmitter -> {
            log.debug("execute() called with: service = [" + service + "]");

            //update global variables of the instance
            this.startTestEmitter = startTestEmitter;
            // Blocks the subscribing thread until the app state observable emits once; that state
            // becomes the baseline the test must return to.
            this.beforeTestState = notificationService.getAppStateObservable().take(1).blockingSingle();

            // skip(1) leaves out the first item this subscription receives, so only later states
            // are treated as test progress.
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
            // Disposing the test's observable disposes this subscription too.
            startTestEmitter.setDisposable(appStateDisposable);

            // Called after subscribing, so no transition caused by starting the test is missed.
            service.startTestConnection();
        });
    }

    final void checkIfCommandCompleted(AppState appState) {
        log.debug("checkIfCommandCompleted() called with: appState = [" + appState + "]");
        // A state repeated with the same transition state emits the same progress item again;
        // transition states other than the three listed here emit nothing.
        switch (appState.getTransitionState()) {
            case GETTING_TEST_SESSION:
                startTestEmitter.onNext(ConnectionQualityTestState.GETTING_TEST_SESSION);
                break;
            case TESTING:
                startTestEmitter.onNext(ConnectionQualityTestState.TESTING);
                break;
            case NONE:
                // Completion needs a NONE state equal to the baseline in every field; a NONE state
                // that differs in any field, for example in its quality result, emits nothing and
                // the Observable keeps waiting.
                if (appState.equals(beforeTestState)) {
                    log.debug("onServiceStateChanged().beforeTest() called with: appState = [" + appState + "]");
                    startTestEmitter.onComplete();
                    appStateDisposable.dispose();
                }
                break;
        }
    }
}
