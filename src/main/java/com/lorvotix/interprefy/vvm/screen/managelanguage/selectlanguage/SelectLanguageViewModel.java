/*
 * Keeps the state of the language screen for one stream direction. On each ON_START of its owner,
 * it loads the session list and the current session on the io scheduler. It posts them on the main
 * thread as a ShowLanguagesChange. A click starts a language switch by list position and fires the
 * close event at once. onCleared stops only the pending load.
 */
package com.lorvotix.interprefy.vvm.screen.managelanguage.selectlanguage;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.lorvotix.interprefy.data.misc.StreamDirection;
import com.lorvotix.interprefy.data.view.InterprefySession;
import com.lorvotix.interprefy.model.core.usecase.GetSessionsUseCase;
import com.lorvotix.interprefy.model.core.usecase.SwitchSessionLanguageUseCase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import team.magora.android.arch.SingleLiveEvent;

class SelectLanguageViewModel extends ViewModel implements SelectLanguageContract.ViewModel {

    private final static Logger log = LoggerFactory.getLogger(SelectLanguageViewModel.class);

    private final GetSessionsUseCase getSessionsUseCase;
    private final SwitchSessionLanguageUseCase switchSessionLanguageUseCase;

    /**
     * LiveData keeps the latest change, so an observer that subscribes later still gets the last
     * loaded list.
     */
    private MutableLiveData<SelectLanguageContract.View.Change> viewChangeLiveData =
        new MutableLiveData<>();
    /**
     * A signal only; its Void payload carries nothing.
     */
    private SingleLiveEvent<Void> closeScreenRoutingEvent = new SingleLiveEvent<>();

    /**
     * Overwritten by each load, so onCleared disposes only the most recent one.
     */
    private Disposable getSessionsDisposable;
    private final StreamDirection streamDirection;

    SelectLanguageViewModel(StreamDirection streamDirection, GetSessionsUseCase getSessionsUseCase,
        SwitchSessionLanguageUseCase switchSessionLanguageUseCase) {
        this.streamDirection = streamDirection;
        this.getSessionsUseCase = getSessionsUseCase;
        this.switchSessionLanguageUseCase = switchSessionLanguageUseCase;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The load may never have started. The switch is not disposed: it outlives the screen.
        if (getSessionsDisposable != null) {
            getSessionsDisposable.dispose();
        }
    }

    @Override
    public LiveData<SelectLanguageContract.View.Change> getViewChangeLiveData() {
        return viewChangeLiveData;
    }

    @Override
    public LiveData<Void> getCloseScreenRoutingEvent() {
        return closeScreenRoutingEvent;
    }

    @Override
    public void onLanguageClick(int position) {
        // The position is passed unchanged, so it has to index the list from the last load.
        // Outcomes are only logged.
        switchSessionLanguageUseCase.switchSessionLanguage(position, streamDirection)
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

        // Runs right after subscribing, so the screen closes whether or not the switch succeeds.
        // Unless the use case completes synchronously, it also closes before the switch finishes.
        closeScreenRoutingEvent.call();
    }

    // Loads the session list and the current session when the screen starts.
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    @SuppressWarnings("unused")
    private void loadSessions() {
        // This runs on every ON_START, so returning to the screen reloads the list. observeOn puts
        // the result on the main thread, where setValue must be called.
        getSessionsDisposable =
            getSessionsUseCase.getSessionListAndCurrentSession(streamDirection)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    new DisposableSingleObserver<Pair<List<InterprefySession>, InterprefySession>>() {
                        @Override
                        public void onSuccess(
                            Pair<List<InterprefySession>, InterprefySession> listInterprefySessionPair) {
                            // Left is the full list and right the current session, in the order
                            // ShowLanguagesChange expects.
                            viewChangeLiveData.setValue(
                                new SelectLanguageContract.View.ShowLanguagesChange(
                                    listInterprefySessionPair.getLeft(),
                                    listInterprefySessionPair.getRight()));
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Nothing is posted on failure, so the screen keeps whatever it last
                            // showed.
                            log.debug("onError() called with: e = [" + e + "]");
                        }
                    });
    }
}
