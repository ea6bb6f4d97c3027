/*
 * Connects app-level calls for audio, video, connection tests and language switches to a bound
 * OpenTokService. Most calls wait for the service through serviceBinder.getBoundService(), then
 * call it directly or hand it to a command object. The constructor starts watching the binding
 * state. On BOUND it forwards the service's own state stream into the shared serviceStateSubject;
 * on UNBOUND it drops that subscription and pushes the preset unbound state, so getServiceState()
 * gives one stream across bind cycles. stop() releases both subscriptions, and the blockingGet()
 * calls hold the calling thread until a service is bound.
 */
package com.lorvotix.interprefy.model.service;

import android.view.View;

import com.lorvotix.interprefy.data.misc.StreamDirection;
import com.lorvotix.interprefy.data.service.OpenTokService;
import com.lorvotix.interprefy.data.view.InterprefySession;
import com.lorvotix.interprefy.model.core.object.AudioOutputTarget;
import com.lorvotix.interprefy.model.core.object.ConnectionQualityTestState;
import com.lorvotix.interprefy.model.core.utils.AppStateInterpreter;
import com.lorvotix.interprefy.model.service.command.ChangeSessionCommand;
import com.lorvotix.interprefy.model.service.command.ConnectService;
import com.lorvotix.interprefy.model.service.command.DisconnectCommand;
import com.lorvotix.interprefy.model.service.command.TestConnectionQuality;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.subjects.Subject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CommunicationServiceImpl implements CommunicationService, CommunicationServiceView, AudioLevelTracker {
    private static final Logger log = LoggerFactory.getLogger(CommunicationServiceImpl.class);

    private final ServiceBinder<OpenTokService> serviceBinder;
    /**
     * State pushed into serviceStateSubject each time the binding turns UNBOUND.
     */
    private final ServiceState unboundServiceState;
    /**
     * Shared output for service states, fed by whichever service is currently bound plus the
     * unbound state; this class never completes it or sends it an error.
     */
    private final Subject<ServiceState> serviceStateSubject;
    private final NotificationService notificationService;
    private final AppStateInterpreter appStateInterpreter;
    private final ConnectService connectService;
    private final DisconnectCommand disconnectCommand;
    private final TestConnectionQuality testConnectionQuality;
    private final ChangeSessionCommand changeSessionCommand;

    /**
     * Set once in the constructor and disposed in stop(); it is not reset to null afterwards.
     */
    private Disposable serviceBindingDisposable;
    /**
     * Non-null only while a bound service's state stream is being forwarded; it is reset to null
     * on release, so a second release does nothing.
     */
    private Disposable serviceStateDisposable;

    public CommunicationServiceImpl(ServiceBinder<OpenTokService> serviceBinder,
                                    ServiceState unboundServiceState,
                                    Subject<ServiceState> serviceStateSubject,
                                    NotificationService notificationService,
                                    AppStateInterpreter appStateInterpreter,
                                    ConnectService connectService,
                                    DisconnectCommand disconnectCommand,
                                    TestConnectionQuality testConnectionQuality,
                                    ChangeSessionCommand changeSessionCommand) {
        this.serviceBinder = serviceBinder;
        this.unboundServiceState = unboundServiceState;
        this.serviceStateSubject = serviceStateSubject;
        this.notificationService = notificationService;
        this.appStateInterpreter = appStateInterpreter;
        this.connectService = connectService;
        this.disconnectCommand = disconnectCommand;
        this.testConnectionQuality = testConnectionQuality;
        this.changeSessionCommand = changeSessionCommand;
        // Called last because the binding-state handler uses the fields above, and an observable
        // that emits on subscribe runs that handler right here.
        subscribeToBinderStateChanging();
    }

    // region communicationService

    @Override
    public Completable connect() {
        log.debug("connect() called");
        // Lazy: nothing happens until subscription, which then waits for the bound service and
        // runs connectService on it.
        return serviceBinder.getBoundService()
                .flatMapCompletable(connectService::connect);
    }

    @Override
    public Completable disconnect() {
        log.debug("disconnect() called");

        // The bound check runs at subscription time, not when disconnect() is called. If nothing
        // is bound it completes at once without waiting. Otherwise the unbind starts only after
        // the disconnect command completes, and it is skipped if that command fails.
        return Single
                .<Boolean>create(emitter -> emitter.onSuccess(serviceBinder.isServiceBound()))
                .flatMapCompletable(isServiceBound -> isServiceBound
                        ? serviceBinder.getBoundService()
                            .flatMapCompletable(disconnectCommand::execute)
                            .andThen(serviceBinder.unbindService())
                        : Completable.complete());
    }

    @Override
    public Single<Boolean> isConnected() {
        // Reads only the first app state; firstOrError signals NoSuchElementException if the
        // stream completes without one.
        return notificationService.getAppStateObservable()
                .firstOrError()
                .map(appStateInterpreter::isCommunicationServiceConnected);
    }

    @Override
    public Observable<ServiceState> getServiceState() {
        // Callers subscribe straight to the shared subject, so what a new subscriber receives
        // first depends on the subject type passed in.
        return serviceStateSubject;
    }

    @Override
    public void toggleAudioOutput() {
        // Runs synchronously: blockingGet waits until a service is bound and rethrows any error
        // from getBoundService; the four methods below behave the same way.
        serviceBinder.getBoundService()
                .blockingGet()
                .toggleMicrophone();
    }

    @Override
    public void toggleVideoOutput() {
        serviceBinder.getBoundService()
                .blockingGet()
                .toggleVideo();
    }

    @Override
    public void cycleCamera() {
        serviceBinder.getBoundService()
                .blockingGet()
                .cycleCamera();
    }

    @Override
    public void playBgMusic() {
        serviceBinder.getBoundService()
                .blockingGet()
                .playBgMusic();
    }

    @Override
    public void stopBgMusic() {
        serviceBinder.getBoundService()
                .blockingGet()
                .stopBgMusic();
    }

    @Override
    public Observable<ConnectionQualityTestState> startConnectionQualityTest() {
        log.debug("startConnectionQualityTest() called");
        // States of the test come from testConnectionQuality once a service is bound.
        return serviceBinder.getBoundService()
                .flatMapObservable(testConnectionQuality::execute);
    }

    @Override
    public Completable cancelConnectionQualityTest() {
        log.debug("cancelConnectionQualityTest() called");
        return serviceBinder.getBoundService()
                .flatMapCompletable(s -> Completable.fromRunnable(s::cancelTestConnection));
    }

    @Override
    public Completable markConnectionQualityTestResultAsViewed() {
        return serviceBinder.getBoundService()
                .flatMapCompletable(s -> Completable.fromRunnable(s::markConnectionQualityTestResultAsViewed));
    }

    @Override
    public Completable markLastErrorViewed() {
        return serviceBinder.getBoundService()
                .flatMapCompletable(s -> Completable.fromRunnable(s::markLastErrorViewed));
    }

    @Override
    public Completable setAudioTargetOutput(AudioOutputTarget target) {
        return serviceBinder.getBoundService()
                .flatMapCompletable(s -> Completable.fromRunnable(() -> s.setAudioOutputTarget(target)));
    }

    @Override
    public Completable switchLanguage(InterprefySession oldSession,
                                      InterprefySession newSession,
                                      StreamDirection streamDirection) {
        // The bound service is passed to changeSessionCommand together with both sessions and the
        // stream direction.
        return serviceBinder.getBoundService()
                .flatMapCompletable(s -> changeSessionCommand.execute(s, oldSession, newSession, streamDirection));
    }

    // endregion

    // region communicationServiceView

    @Override
    public View getPublishingView() {
        log.debug("getPublishingView() called");
        // Blocks like the toggle methods, so it only returns once a service is bound.
        return serviceBinder.getBoundService()
                .blockingGet()
                .getPublishingView();
    }

    // endregion

    // region audioLevelTracker

    @Override
    public Observable<Float> getInputAudioLevelObservable() {
        log.debug("getInputAudioLevelObservable() called");
        // The service exposes RxJava 1 observables; RxJavaInterop turns them into the RxJava 2
        // type used here. Input level comes from the subscriber stream.
        return serviceBinder.getBoundService()
                .flatMapObservable(s -> RxJavaInterop.toV2Observable(s.getSubscriberAudioLevelObservable()));
    }

    @Override
    public Observable<Float> getOutputAudioLevelObservable() {
        log.debug("getOutputAudioLevelObservable() called");
        // Output level comes from the publisher stream.
        return serviceBinder.getBoundService()
                .flatMapObservable(s -> RxJavaInterop.toV2Observable(s.getPublisherAudioLevelObservable()));
    }

    // endregion

    @Override
    public void stop() {
        // Releases the binding-state subscription and the service-state subscription made on
        // BOUND.
        if (serviceBindingDisposable != null) {
            log.debug("ASNTFCTN :: unsubscribeFromBinderStateChanging {csi: " + Integer.toHexString(hashCode()) + "}");
            // Disposing again on a second stop() call is harmless, since dispose is idempotent.
            serviceBindingDisposable.dispose();
        }
        unsubscribeFromServiceState();
    }

    private void subscribeToBinderStateChanging() {
        log.debug("subscribeToBinderStateChanging() called");

        // Handles each binding-state change on the thread that emits it.
        serviceBindingDisposable = serviceBinder.getBindingStateObservable()
                .subscribe(bindingState -> {
                    log.debug("ASNTFCTN :: onNextBindingState() {csi: " + Integer.toHexString(hashCode()) + "}");
                    switch (bindingState) {
                        case BOUND:
                            subscribeToServiceState();
                            break;
                        case UNBOUND:
                            // Unsubscribes before broadcasting, so a late state from the old
                            // service cannot follow the unbound state.
                            unsubscribeFromServiceState();
                            broadcastUnboundState();
                            break;
                        default:
                            // With no error handler given to subscribe, this exception ends the
                            // binding subscription, and later binding changes are no longer seen.
                            throw new RuntimeException("Unknown binding state: " + bindingState);
                    }
                });

    }

    private void subscribeToServiceState() {
        log.debug("subscribeToServiceState() called");
        log.debug("ASNTFCTN :: subscribeToServiceState {csi: " + Integer.toHexString(hashCode()) + "}");

        // Waits for the bound service, then relays each of its states into the shared subject.
        serviceStateDisposable = serviceBinder.getBoundService()
                .flatMapObservable(OpenTokService::getStateObservable)
                .subscribeWith(new DisposableObserver<ServiceState>() {
                    @Override
                    public void onNext(ServiceState serviceState) {
                        log.debug("onNext() called with: serviceState = [" + serviceState + "]");
                        log.debug("ASNTFCTN :: onNext: " + InterprefyDebugUtils.getFormattedForLogging(serviceState) +
                                " {csi: " + Integer.toHexString(CommunicationServiceImpl.this.hashCode()) +
                                ", sssubj: " + Integer.toHexString(serviceStateSubject.hashCode()) + "}");

                        serviceStateSubject.onNext(serviceState);
                    }

                    @Override
                    public void onError(Throwable e) {
                        log.debug("onError() called with: e = [" + e + "]");
                        // Only this service's states end here: the shared subject is not
                        // terminated, so the unbound state and the states of a later binding still
                        // reach its observers.
                    }

                    @Override
                    public void onComplete() {
                        // Completion is not passed on either, so the shared subject stays open for
                        // the next binding.
                        log.debug("onComplete() called");
                    }
                });
    }

    /**
     * Safe to call when nothing is subscribed; stop() and UNBOUND may both call it.
     */
    private void unsubscribeFromServiceState() {
        log.debug("unsubscribeFromServiceState() called");
        if (serviceStateDisposable != null) {
            log.debug("ASNTFCTN :: unsubscribeFromServiceState {csi: " + Integer.toHexString(hashCode()) + "}");
            serviceStateDisposable.dispose();
            serviceStateDisposable = null;
        }
    }

    private void broadcastUnboundState() {
        log.debug("broadcastUnboundState() called");
        log.debug("ASNTFCTN :: broadcastUnboundState: " + InterprefyDebugUtils.getFormattedForLogging(unboundServiceState) +
                " {csi: " + Integer.toHexString(hashCode()) + "}");
        // Subscribers get this preset state after each UNBOUND event.
        serviceStateSubject.onNext(unboundServiceState);
    }
}
