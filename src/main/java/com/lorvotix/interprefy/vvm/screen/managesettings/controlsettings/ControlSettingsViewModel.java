/*
 * Backs the control settings fragment by turning the app-wide state stream into settings view
 * states and the fragment's clicks into use-case calls. The subscription to the
 * NotificationService app-state observable starts in the constructor. Each emitted AppState is
 * converted and set on one LiveData that the fragment observes. Each click handler starts a use
 * case and keeps its Disposable only for release in onCleared; its results are only logged. The
 * screen therefore changes only through the app-state stream.
 */
package com.lorvotix.interprefy.vvm.screen.managesettings.controlsettings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvotix.interprefy.data.AppState;
import com.lorvotix.interprefy.model.core.object.AudioOutputTarget;
import com.lorvotix.interprefy.model.core.object.ConnectionQualityTestState;
import com.lorvotix.interprefy.model.core.usecase.CancelTestConnectionQualityUseCase;
import com.lorvotix.interprefy.model.core.usecase.MarkConnectionTestingResultAsViewedUseCase;
import com.lorvotix.interprefy.model.core.usecase.SetAudioOutputTargetUseCase;
import com.lorvotix.interprefy.model.core.usecase.StartTestConnectionQualityUseCase;
import com.lorvotix.interprefy.model.service.NotificationService;
import com.lorvotix.interprefy.ui.fragment.SettingsViewState;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableObserver;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import team.magora.java.misc.Converter;

class ControlSettingsViewModel extends ViewModel implements ControlSettingsContract.ViewModel {

    private static final Logger log = LoggerFactory.getLogger(ControlSettingsViewModel.class);

    /**
     * Holds only the latest converted state. It is set by the app-state subscription alone and
     * exposed read-only as LiveData.
     */
    private MutableLiveData<SettingsViewState> viewStateLiveData = new MutableLiveData<>();

    private final NotificationService notificationService;
    /**
     * Maps each AppState to the SettingsViewState the fragment renders.
     */
    private final Converter<AppState, SettingsViewState> appStateBoToVoConverter;
    private final StartTestConnectionQualityUseCase startTestConnectionQualityUseCase;
    private final CancelTestConnectionQualityUseCase cancelTestConnectionQualityUseCase;
    private final MarkConnectionTestingResultAsViewedUseCase markConnectionTestingResultAsViewedUseCase;
    private final SetAudioOutputTargetUseCase setAudioOutputTargetUseCase;

    /**
     * Disposables of the subscriptions below; null means that action was never started, which
     * onCleared checks.
     */
    private Disposable appStateDisposable;
    private Disposable startTestDisposable;
    private Disposable cancelTestDisposable;
    private Disposable markConnectionTestingResultViewedDisposable;
    private Disposable setAudioOutputTargetDisposable;

    ControlSettingsViewModel(
            NotificationService notificationService,
            Converter<AppState, SettingsViewState> appStateBoToVoConverter,
            StartTestConnectionQualityUseCase startTestConnectionQualityUseCase,
            CancelTestConnectionQualityUseCase cancelTestConnectionQualityUseCase,
            MarkConnectionTestingResultAsViewedUseCase markConnectionTestingResultAsViewedUseCase,
            SetAudioOutputTargetUseCase setAudioOutputTargetUseCase) {
        this.notificationService = notificationService;
        this.appStateBoToVoConverter = appStateBoToVoConverter;
        this.startTestConnectionQualityUseCase = startTestConnectionQualityUseCase;
        this.cancelTestConnectionQualityUseCase = cancelTestConnectionQualityUseCase;
        this.markConnectionTestingResultAsViewedUseCase = markConnectionTestingResultAsViewedUseCase;
        this.setAudioOutputTargetUseCase = setAudioOutputTargetUseCase;

        // Subscribing in the constructor collects states before the fragment observes, and
        // LiveData hands it the latest one when it does.
        subscribeToAppState();
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // Each null check skips an action the user never triggered.
        if (appStateDisposable != null) {
            appStateDisposable.dispose();
        }

        if (startTestDisposable != null) {
            startTestDisposable.dispose();
        }

        if (cancelTestDisposable != null) {
            cancelTestDisposable.dispose();
        }

        if (markConnectionTestingResultViewedDisposable != null) {
            markConnectionTestingResultViewedDisposable.dispose();
        }

        if (setAudioOutputTargetDisposable != null) {
            setAudioOutputTargetDisposable.dispose();
        }
    }

    @Override
    public LiveData<SettingsViewState> getSettingsViewStateLiveData() {
        return viewStateLiveData;
    }

    @Override
    public void onTestConnectionQualityClick() {
        // Each click replaces the stored disposable, so onCleared disposes only the newest test
        // subscription.
        startTestDisposable = startTestConnectionQualityUseCase.startTest()
                .subscribeWith(new DisposableObserver<ConnectionQualityTestState>() {
                    @Override
                    public void onNext(ConnectionQualityTestState connectionQualityTestState) {
                        // Test states are only logged here; the fragment learns of progress and
                        // results through AppState.
                        log.debug("onNext() called with: connectionQualityTestState = [" + connectionQualityTestState + "]");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends this subscription, and nothing is shown to the user from
                        // here.
                        log.error("onTestConnectionQualityClick().onError():\n", e);
                    }

                    @Override
                    public void onComplete() {
                        log.debug("onComplete() called");
                    }
                });
    }

    @Override
    public void onCancelConnectionQualityTestClick() {
        // The Completable completes or fails once, and either way only a log line results.
        cancelTestDisposable = cancelTestConnectionQualityUseCase.cancelTest()
                .subscribeWith(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        log.debug("onComplete() called");
                    }

                    @Override
                    public void onError(Throwable e) {
                        log.debug("onError() called with: e = [" + e + "]");
                    }
                });
    }

    @Override
    public void onCloseConnectionQualityResultClick() {
        // Sent when the user closes the result dialog, by OK or by cancelling.
        markConnectionTestingResultViewedDisposable = markConnectionTestingResultAsViewedUseCase.markAsViewed()
                .subscribeWith(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        log.debug("onComplete() called");
                    }

                    @Override
                    public void onError(Throwable e) {
                        log.error("onCloseConnectionQualityResultClick().onError():\n", e);
                    }
                });
    }

    @Override
    public void onUseLoudspeakerPreferenceChange(boolean newValue) {
        // true maps to LOUDSPEAKER and false to EARPIECE.
        AudioOutputTarget audioOutputTarget = newValue
                ? AudioOutputTarget.LOUDSPEAKER : AudioOutputTarget.EARPIECE;

        setAudioOutputTargetDisposable = setAudioOutputTargetUseCase.setAudioOutputTarget(audioOutputTarget)
                .subscribeWith(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        log.debug("onComplete() called");
                    }

                    @Override
                    public void onError(Throwable e) {
                        log.debug("onError() called with: e = [" + e + "]");
                    }
                });
    }

    private void subscribeToAppState() {
        appStateDisposable = notificationService.getAppStateObservable()
                .subscribeWith(new DisposableObserver<AppState>() {
                    @Override
                    public void onNext(AppState appState) {
                        log.debug("subscribeToAppState().onNext(): called with: appState = [" + appState + "]");
                        // LiveData.setValue must run on the main thread, so emissions from another
                        // thread would throw here.
                        viewStateLiveData.setValue(appStateBoToVoConverter.convert(appState));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After an error the stream is finished, so the view keeps its last state
                        // and gets no further updates.
                        log.error("subscribeToAppState().onError():\n", e);
                    }

                    @Override
                    public void onComplete() {
                        log.debug("subscribeToAppState().onComplete()");
                    }
                });
    }

}
