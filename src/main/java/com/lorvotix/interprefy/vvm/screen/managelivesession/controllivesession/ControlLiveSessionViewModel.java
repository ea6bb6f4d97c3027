/*
 * Holds the state of the live-session control screen and turns user actions into use-case calls.
 * At construction it subscribes to the app-state stream. Each state is converted to a ViewState,
 * and its error, unless it is an AccessBlockedException, becomes a message string, both published
 * through LiveData. Audio-level streams are subscribed only while the communication service is
 * connected: after a connect completes, or on lifecycle start if already connected. They are
 * released after a disconnect completes, on lifecycle stop while connected, or in onCleared.
 * onStart and onStop run only while this object is registered as a lifecycle observer, and
 * onCleared disposes every subscription it still holds.
 */
package com.lorvotix.interprefy.vvm.screen.managelivesession.controllivesession;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.lorvotix.interprefy.data.AppState;
import com.lorvotix.interprefy.data.view.Event;
import com.lorvotix.interprefy.model.core.usecase.ConnectCommunicationServiceUseCase;
import com.lorvotix.interprefy.model.core.usecase.CycleCameraUseCase;
import com.lorvotix.interprefy.model.core.usecase.DisconnectCommunicationServiceUseCase;
import com.lorvotix.interprefy.model.core.usecase.MarkLastErrorAsViewedUseCase;
import com.lorvotix.interprefy.model.core.usecase.PlayBgMusicUseCase;
import com.lorvotix.interprefy.model.core.usecase.StopBgMusicUseCase;
import com.lorvotix.interprefy.model.core.usecase.ToggleAudioOutputUseCase;
import com.lorvotix.interprefy.model.core.usecase.ToggleVideoOutputUseCase;
import com.lorvotix.interprefy.model.core.utils.AppStateInterpreter;
import com.lorvotix.interprefy.model.data.transfer.source.network.exception.AccessBlockedException;
import com.lorvotix.interprefy.model.service.AudioLevelTracker;
import com.lorvotix.interprefy.model.service.ConnectionStateManager;
import com.lorvotix.interprefy.model.service.InterprefyDebugUtils;
import com.lorvotix.interprefy.model.service.NotificationService;
import com.lorvotix.interprefy.ui.fragment.ViewState;
import com.lorvotix.interprefy.vvm.object.EventVo;

import hu.akarnokd.rxjava2.math.MathObservable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableObserver;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import team.magora.java.misc.Converter;

/**
 * ViewModel for {@link ControlLiveSessionFragment}
 */
class ControlLiveSessionViewModel extends ViewModel implements ControlLiveSessionContract.ViewModel {

    /**
     * Logs subscription events and failures; the error callbacks here only log, so failures never
     * reach the UI through this class.
     */
    private static final Logger log = LoggerFactory.getLogger(ControlLiveSessionViewModel.class);

    /**
     * Supplies the app-state stream, used both for the long-lived subscription and for the
     * blocking read in getLastAppState().
     */
    private final NotificationService notificationService;

    /**
     * Provides raw input and output level streams of Float values, shaped by
     * processAudioLevelObservable before reaching LiveData.
     */
    private final AudioLevelTracker audioLevelTracker;

    /**
     * Decides from an AppState whether the communication service is connected; onStart and onStop
     * branch on its answer.
     */
    private final AppStateInterpreter appStateInterpreter;

    // MODELS
    private final Event event;

    // CONVERTERS

    private final Converter<AppState, ViewState> appStateBoToVoConverter;

    /**
     * Converts the injected event into the header value object on every lifecycle start.
     */
    private final Converter<Event, EventVo> eventBoToVoConverter;

    /**
     * Turns the error carried by an AppState into the text placed in errorMessageLiveData.
     */
    private final Converter<Throwable, String> errorToMessageConverter;

    // MANAGERS

    private final ConnectionStateManager connectionStateManager;

    // USE_CASES

    private final ConnectCommunicationServiceUseCase connectCommunicationServiceUseCase;

    /**
     * Its completable's completion is what ends audio-level updates after a user disconnect.
     */
    private final DisconnectCommunicationServiceUseCase disconnectCommunicationServiceUseCase;

    /**
     * The toggle, camera and music use cases are called synchronously with no result handling.
     */
    private final ToggleAudioOutputUseCase toggleAudioOutputUseCase;

    private final ToggleVideoOutputUseCase toggleVideoOutputUseCase;

    private final CycleCameraUseCase cycleCameraUseCase;

    private final PlayBgMusicUseCase playBgMusicUseCase;

    private final StopBgMusicUseCase stopBgMusicUseCase;

    /**
     * Its completable is subscribed each time the UI reports the error message as seen.
     */
    private final MarkLastErrorAsViewedUseCase markLastErrorAsViewedUseCase;

    // REACTIVE :: DISPOSABLES

    private Disposable appStateDisposable;

    /**
     * Holds the subscription from the latest connect click; onCleared disposes whichever one is
     * stored.
     */
    private Disposable connectDisposable;

    /**
     * Holds the subscription from the latest disconnect click, disposed in onCleared.
     */
    private Disposable disconnectDisposable;

    /**
     * Holds the subscription from the latest mark-as-viewed call, disposed in onCleared.
     */
    private Disposable markErrorMessageViewedDisposable;

    // STATE

    private Disposable outputAudioLevelDisposable;

    /**
     * Both audio-level disposables are null whenever no level updates are subscribed;
     * unsubscribeFromAudioLevelUpdates resets them to null after disposing.
     */
    private Disposable inputAudioLevelDisposable;

    // LIVE DATA :: interpreted state data which could be bound to the UI

    private MutableLiveData<EventVo> sessionInfoLiveData = new MutableLiveData<>();

    /**
     * Written with setValue from main-thread callbacks only, once per app-state emission.
     */
    private MutableLiveData<ViewState> viewStateLiveData = new MutableLiveData<>();

    /**
     * Both level LiveData receive only the non-zero 60 ms maxima produced by
     * processAudioLevelObservable.
     */
    private MutableLiveData<Float> outputAudioLevelLiveData = new MutableLiveData<>();

    private MutableLiveData<Float> inputAudioLevelLiveData = new MutableLiveData<>();

    /**
     * Written with postValue, which can be called from any thread and delivers the value on the
     * main thread.
     */
    private MutableLiveData<String> errorMessageLiveData = new MutableLiveData<>();

    // CONSTRUCTOR

    ControlLiveSessionViewModel(@NonNull NotificationService notificationService,
                                @NonNull AudioLevelTracker audioLevelTracker,
                                @NonNull AppStateInterpreter appStateInterpreter,
                                @NonNull Event event,
                                @NonNull Converter<AppState, ViewState> appStateBoToVoConverter,
                                @NonNull Converter<Event, EventVo> eventBoToVoConverter,
                                @NonNull Converter<Throwable, String> errorToMessageConverter,
                                @NonNull ConnectionStateManager connectionStateManager,
                                @NonNull ConnectCommunicationServiceUseCase connectCommunicationServiceUseCase,
                                @NonNull DisconnectCommunicationServiceUseCase disconnectCommunicationServiceUseCase,
                                @NonNull ToggleAudioOutputUseCase toggleAudioOutputUseCase,
                                @NonNull ToggleVideoOutputUseCase toggleVideoOutputUseCase,
                                @NonNull CycleCameraUseCase cycleCameraUseCase,
                                @NonNull PlayBgMusicUseCase playBgMusicUseCase,
                                @NonNull StopBgMusicUseCase stopBgMusicUseCase,
                                @NonNull MarkLastErrorAsViewedUseCase markLastErrorAsViewedUseCase) {
        // All collaborators are injected and stored as final fields; the class creates none of
        // them itself.
        this.notificationService = notificationService;
        this.audioLevelTracker = audioLevelTracker;
        this.appStateInterpreter = appStateInterpreter;
        this.event = event;
        this.appStateBoToVoConverter = appStateBoToVoConverter;
        this.eventBoToVoConverter = eventBoToVoConverter;
        this.errorToMessageConverter = errorToMessageConverter;
        this.connectionStateManager = connectionStateManager;
        this.connectCommunicationServiceUseCase = connectCommunicationServiceUseCase;
        this.disconnectCommunicationServiceUseCase = disconnectCommunicationServiceUseCase;
        this.toggleAudioOutputUseCase = toggleAudioOutputUseCase;
        this.toggleVideoOutputUseCase = toggleVideoOutputUseCase;
        this.cycleCameraUseCase = cycleCameraUseCase;
        this.playBgMusicUseCase = playBgMusicUseCase;
        this.stopBgMusicUseCase = stopBgMusicUseCase;
        this.markLastErrorAsViewedUseCase = markLastErrorAsViewedUseCase;

        // Subscribing here, not on start, keeps view state flowing for the ViewModel's whole life;
        // only onCleared disposes this subscription.
        subscribeToAppState();
    }

    // LIFECYCLE

    @Override
    protected void onCleared() {
        // Runs once, when the owner of this ViewModel is finally destroyed, so every subscription
        // still held is released here.
        super.onCleared();

        log.debug("ASNTFCTN :: onCleared()");
        if (appStateDisposable != null) {
            log.debug("ASNTFCTN :: appStateDisposable.dispose() {clsvm: " + Integer.toHexString(hashCode()) + "}");
            appStateDisposable.dispose();
        }
        // Each action disposable is null until its action is first triggered, hence the checks.
        if (connectDisposable != null) {
            connectDisposable.dispose();
        }
        if (disconnectDisposable != null) {
            disconnectDisposable.dispose();
        }
        if (markErrorMessageViewedDisposable != null) {
            markErrorMessageViewedDisposable.dispose();
        }
        // Audio levels may still be subscribed when the connection dropped by itself before stop.
        unsubscribeFromAudioLevelUpdates();
    }

    // LIFECYCLE RESPONDERS

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void onStart() {
        // The header is rebuilt from the injected event on every start, so an observer attached
        // after a restart gets it again.
        populateHeader();
        // getLastAppState() blocks until the app-state stream emits, so onStart waits for the
        // current state before deciding.
        if (appStateInterpreter.isCommunicationServiceConnected(getLastAppState())) {
            // if the communication service is already connected,
            // subscribe to the audio events right away
            subscribeToAudioLevelUpdates();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void onStop() {
        // When the service is already disconnected, nothing is released here; a disconnect
        // completion has normally done so, and onCleared catches the rest.
        if (appStateInterpreter.isCommunicationServiceConnected(getLastAppState())) {
            unsubscribeFromAudioLevelUpdates();
        }
    }

    // GETTERS

    @Override
    public LiveData<EventVo> getSessionInfoLiveData() {
        // The getters expose read-only LiveData, so only this class writes values the fragment
        // observes.
        return sessionInfoLiveData;
    }

    @Override
    public LiveData<ViewState> getViewStateLiveData() {
        return viewStateLiveData;
    }

    @Override
    public LiveData<Float> getInputAudioLevelLiveData() {
        return inputAudioLevelLiveData;
    }

    @Override
    public LiveData<Float> getOutputAudioLevelLiveData() {
        return outputAudioLevelLiveData;
    }

    @Override
    public LiveData<String> getErrorMessageLiveData() {
        return errorMessageLiveData;
    }

    // CALLBACKS :: ACTIONS

    @Override
    public void onToggleAudioClick() {
        // Fire-and-forget: the resulting state change comes back through the app-state stream, not
        // from this call.
        toggleAudioOutputUseCase.toggleAudioOutput();
    }

    @Override
    public void onToggleVideoClick() {
        toggleVideoOutputUseCase.toggleOutputVideo();
    }

    @Override
    public void onSwitchCameraClick() {
        cycleCameraUseCase.cycleCamera();
    }

    @Override
    public void onConnectClick() {
        // Audio levels start only after the connect completable completes; on error only a log
        // entry is made and no level updates begin.
        connectDisposable = connectCommunicationServiceUseCase
                .connectService()
                .subscribeWith(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        log.debug("onConnectClick().onComplete()");
                        subscribeToAudioLevelUpdates();
                    }

                    @Override
                    public void onError(Throwable e) {
                        log.error("onConnectClick().onError():\n", e);
                    }
                });
    }

    @Override
    public void onDisconnectClick() {
        // Level updates stop only after a successful disconnect; a failed disconnect leaves them
        // running until onStop or onCleared.
        disconnectDisposable = disconnectCommunicationServiceUseCase
                .disconnectService()
                .subscribeWith(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        log.debug("onDisconnectClick().onComplete()");
                        unsubscribeFromAudioLevelUpdates();
                    }

                    @Override
                    public void onError(Throwable e) {
                        log.error("onDisconnectClick().onError():\n", e);
                    }
                });
    }

    @Override
    public void onPlayBgMusicClick() {
        // Like the other toggles, any effect is reported through the app-state stream.
        playBgMusicUseCase.playBgMusic();
    }

    @Override
    public void onStopBgMusicClick() {
        stopBgMusicUseCase.stopBgMusic();
    }

    @Override
    public void onErrorMessageViewed() {
        // Clearing the stored error goes through a use case; a new app state without the error
        // then stops further messages.
        markErrorMessageViewedDisposable = markLastErrorAsViewedUseCase
                .markAsViewed()
                .subscribeWith(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        log.debug("onComplete() called");
                    }

                    @Override
                    public void onError(Throwable e) {
                        log.error("onErrorMessageViewed().onError():\n", e);
                    }
                });
    }

    // OTHER

    private void subscribeToAppState() {
        // observeOn(main thread) is required because the onNext below uses LiveData.setValue,
        // which throws when called off the main thread.
        appStateDisposable = notificationService
                .getAppStateObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<AppState>() {
                    @Override
                    public void onNext(AppState appState) {
                        log.debug("subscribeToAppState().onNext(): called with: appState = [" + appState + "]");
                        log.debug("ASNTFCTN :: onNext: " + InterprefyDebugUtils.getFormattedForLogging(appState) + " {clsvm: " + Integer.toHexString(hashCode()) + "}");
                        // Every emission replaces the view state, even when it matches the
                        // previous one.
                        viewStateLiveData.setValue(appStateBoToVoConverter.convert(appState));
                        // A null error posts nothing, so the last message stays in LiveData;
                        // AccessBlockedException is also excluded and never shown as a message.
                        if (appState.getError() != null && !(appState.getError() instanceof AccessBlockedException)) {
                            errorMessageLiveData.postValue(errorToMessageConverter.convert(appState.getError()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After onError the stream is terminated, so no further view states reach
                        // the UI for the rest of this ViewModel's life.
                        log.error("subscribeToAppState().onError():\n", e);
                    }

                    @Override
                    public void onComplete() {
                        log.debug("subscribeToAppState().onComplete()");
                    }
                });
    }

    /**
     * Pairs with unsubscribeFromAudioLevelUpdates(), which disposes exactly the two subscriptions
     * stored here; subscriptions stored by an earlier call are disposed first.
     */
    private void subscribeToAudioLevelUpdates() {
        unsubscribeFromAudioLevelUpdates();
        // Example: onStart while connected subscribes, then a connect completion calls this again;
        // the first pair is disposed, so each LiveData keeps a single feed. setValue is valid here
        // because the processed streams end on the main thread.
        inputAudioLevelDisposable = processAudioLevelObservable(audioLevelTracker.getInputAudioLevelObservable())
                .subscribe(value -> inputAudioLevelLiveData.setValue(value),
                        error -> log.error("Input Audio Level", error));
        outputAudioLevelDisposable = processAudioLevelObservable(audioLevelTracker.getOutputAudioLevelObservable())
                .subscribe(value -> outputAudioLevelLiveData.setValue(value),
                        error -> log.error("Output Audio Level", error));
    }

    /**
     * Does nothing for a subscription that is not there, as when onStop() has already released
     * them before a disconnect completes.
     */
    private void unsubscribeFromAudioLevelUpdates() {
        // Nulling after dispose lets the next subscribe and the null checks here tell an active
        // subscription from a released one.
        if (inputAudioLevelDisposable != null) {
            inputAudioLevelDisposable.dispose();
            inputAudioLevelDisposable = null;
        }
        if (outputAudioLevelDisposable != null) {
            outputAudioLevelDisposable.dispose();
            outputAudioLevelDisposable = null;
        }
    }

    private AppState getLastAppState() {
        // blockingFirst returns the first item the stream emits and blocks the caller, which here
        // is the main thread, until it arrives.
        return notificationService.getAppStateObservable().blockingFirst();
    }

    /**
     * Collects audio stream updates, finds maximum every 60ms, removes zeros.
     *
     * @param audioLevelObservable source observable
     * @return processed observable
     */
    private Observable<Float> processAudioLevelObservable(Observable<Float> audioLevelObservable) {
        // Example: a 60 ms window receiving 0.2, 0.7, 0.4 emits 0.7; a window of only zeros gives
        // a maximum of 0, which the filter drops. If computing a window's maximum fails, 0 is
        // substituted and then dropped, so one bad window does not end the stream.
        return audioLevelObservable
                .window(60, TimeUnit.MILLISECONDS)
                .flatMap(floatObservable ->
                        MathObservable
                                .max(floatObservable)
                                .onErrorResumeNext(Observable.just(0f))
                )
                .filter(value -> Float.compare(value, 0f) != 0)
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void populateHeader() {
        // Conversion runs on the calling main thread; setValue delivers the header to active
        // observers.
        sessionInfoLiveData.setValue(eventBoToVoConverter.convert(event));
    }

}
