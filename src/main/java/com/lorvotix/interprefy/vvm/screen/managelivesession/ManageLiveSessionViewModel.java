/*
 * Drives the live session screen from the app state stream. Each state goes to the orientation
 * requester, and an AccessBlockedException in a state starts leaving the event. Leaving broadcasts
 * a GlobalAppState carrying the error (null when the user leaves), disconnects the communication
 * service, clears the event storage, then fires the routing event on the main thread. On the
 * activity's ON_STOP it turns published video off without changing the target state, and onCleared
 * disposes both subscriptions.
 */
package com.lorvotix.interprefy.vvm.screen.managelivesession;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.lorvotix.interprefy.data.GlobalAppState;
import com.lorvotix.interprefy.model.core.GlobalAppStateBroadcaster;
import com.lorvotix.interprefy.model.core.usecase.DisconnectCommunicationServiceUseCase;
import com.lorvotix.interprefy.model.core.usecase.ToggleVideoOutputUseCase;
import com.lorvotix.interprefy.model.core.utils.AppStateInterpreter;
import com.lorvotix.interprefy.model.data.storage.memory.EventStorage;
import com.lorvotix.interprefy.model.data.transfer.source.network.exception.AccessBlockedException;
import com.lorvotix.interprefy.model.service.NotificationService;
import com.lorvotix.interprefy.model.service.ScreenOrientationChangeRequester;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import team.magora.android.arch.SingleLiveEvent;

/**
 * ViewModel for {@link ManageLiveSessionActivity}: the screen orientation, leaving the event, and
 * no video from the background.
 */
class ManageLiveSessionViewModel extends ViewModel implements ManageLiveSessionContract.ViewModel {

    private static final Logger log = LoggerFactory.getLogger(ManageLiveSessionViewModel.class);

    private final NotificationService notificationService;
    private final ScreenOrientationChangeRequester screenOrientationChangeRequester;
    private final DisconnectCommunicationServiceUseCase disconnectCommunicationServiceUseCase;
    private final EventStorage eventStorage;
    private final AppStateInterpreter appStateInterpreter;
    private final GlobalAppStateBroadcaster globalAppStateBroadcaster;
    private final ToggleVideoOutputUseCase toggleVideoOutputUseCase;

    /**
     * Set by the orientation requester's callback, and the activity applies each value.
     */
    private final MutableLiveData<Integer> screenOrientationLiveData = new MutableLiveData<>();
    private final SingleLiveEvent<Void> eventLeftRoutingEvent = new SingleLiveEvent<>();

    /**
     * Assigned in the constructor, so it is never null by the time onCleared runs.
     */
    private Disposable appStateDisposable;
    /**
     * Stays null until the first leave. Once set it is the guard that makes leaveEvent run once,
     * and nothing resets it.
     */
    private Disposable leaveEventDisposable;

    ManageLiveSessionViewModel(NotificationService notificationService,
                               ScreenOrientationChangeRequester screenOrientationChangeRequester,
                               DisconnectCommunicationServiceUseCase disconnectCommunicationServiceUseCase,
                               EventStorage eventStorage,
                               AppStateInterpreter appStateInterpreter,
                               GlobalAppStateBroadcaster globalAppStateBroadcaster,
                               ToggleVideoOutputUseCase toggleVideoOutputUseCase) {
        this.notificationService = notificationService;
        this.screenOrientationChangeRequester = screenOrientationChangeRequester;
        this.disconnectCommunicationServiceUseCase = disconnectCommunicationServiceUseCase;
        this.eventStorage = eventStorage;
        this.appStateInterpreter = appStateInterpreter;
        this.globalAppStateBroadcaster = globalAppStateBroadcaster;
        this.toggleVideoOutputUseCase = toggleVideoOutputUseCase;

        // Subscribing in the constructor, not on a lifecycle start, keeps the stream observed for
        // the view model's whole life, across rotations.
        subscribeToAppState();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        appStateDisposable.dispose();
        if (leaveEventDisposable != null) {
            leaveEventDisposable.dispose();
        }
    }

    @Override
    public LiveData<Integer> getScreenOrientationLiveData() {
        return screenOrientationLiveData;
    }

    @Override
    public LiveData<Void> getEventLeftRoutingEvent() {
        return eventLeftRoutingEvent;
    }

    @Override
    public void onLeaveEventClick() {
        // A user's leave carries no error, so the broadcast GlobalAppState holds null.
        leaveEvent(null);
    }

    /**
     * The camera is released in the background. TargetState keeps the wish, so
     * ConnectionStateManager turns the video on again at the next start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void onStop() {
        // blockingFirst waits on the main thread for the stream's first item, so the check uses
        // whatever state the stream gives a new subscriber.
        if (appStateInterpreter.isCommunicationServiceVideoPublishing(notificationService.getAppStateObservable().blockingFirst())) {
            toggleVideoOutputUseCase.toggleOutputVideoWithoutTargetState();
        }
    }

    private void subscribeToAppState() {
        appStateDisposable = notificationService
                .getAppStateObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appState -> {
                    screenOrientationChangeRequester.analyze(appState, screenOrientationLiveData::setValue);
                    // A blocked event ends the session; the token screen shows why.
                    if (appState.getError() instanceof AccessBlockedException) {
                        leaveEvent(appState.getError());
                    }
                }, e -> log.error("subscribeToAppState().onError():\n", e));
    }

    /**
     * Runs once: later states still carry the same error while the disconnect goes on.
     */
    private void leaveEvent(Throwable error) {
        if (leaveEventDisposable != null) {
            return;
        }
        // The broadcast goes out before the disconnect starts, so listeners see the error, or
        // null, first.
        globalAppStateBroadcaster.broadcastGlobalAppState(new GlobalAppState(error));
        // andThen starts clearing the storage only after the disconnect completes. If either step
        // fails, the error is logged and the routing event does not fire, and later leave calls
        // return at once because the disposable is already set.
        leaveEventDisposable = disconnectCommunicationServiceUseCase
                .disconnectService()
                .andThen(eventStorage.clear())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(eventLeftRoutingEvent::call, e -> log.error("leaveEvent().onError():\n", e));
    }
}
