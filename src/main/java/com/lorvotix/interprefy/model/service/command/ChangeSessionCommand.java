/*
 * Runs a session switch on an OpenTokService as a Completable and decides it is done by watching
 * the app states that NotificationService publishes. On subscribe, execute records a baseline
 * state with the old session put in the affected slot, subscribes to later states, and only then
 * asks the service to switch. Each later state passes through checkIfCommandCompleted,
 * isSessionChanged, areStatesEqualBesideSession and compare. The Completable completes only when
 * the new state differs from the baseline in that one session slot alone and the slot holds the
 * target session.
 */
package com.lorvotix.interprefy.model.service.command;

import com.lorvotix.interprefy.data.AppState;
import com.lorvotix.interprefy.data.misc.StreamDirection;
import com.lorvotix.interprefy.data.service.OpenTokService;
import com.lorvotix.interprefy.data.view.InterprefySession;
import com.lorvotix.interprefy.model.service.NotificationService;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** changing particular Session to another Session.
 *  {@link #execute} performs this logic:
 *  <ul><li>switch(streamDirection) </li>
 *       <li>INCOMING: on {@link OpenTokService#changeSession} call </li>
 *       <li>OUTGOING: on {@link OpenTokService#changeAuxSession} call </li>
 *      </ul>
 *  The command completes once the app state shows the target session in place of the old one. */
public class ChangeSessionCommand {
    static final Logger log = LoggerFactory.getLogger(ChangeSessionCommand.class);

    private final NotificationService notificationService;

    /**
     * These fields are written in execute's subscribe lambda and read by checkIfCommandCompleted
     * from the observer, so they always hold the values of the most recent subscription to
     * execute.
     */
    private Disposable appStateDisposable;
    private CompletableEmitter changeCompletableEmitter;
    /**
     * Baseline to compare later states against: the state seen at subscribe time, with the session
     * slot for streamDirection replaced by the from session.
     */
    private AppState beforeAppState;
    private InterprefySession targetSession;
    private StreamDirection streamDirection;

    public ChangeSessionCommand(NotificationService notificationService) {
        this.notificationService = notificationService;
    }

    /**
     * Because from is written into the baseline, completion is judged against from rather than
     * whatever session the state held at that moment; nothing happens until the returned
     * Completable is subscribed.
     */
    public Completable execute(OpenTokService service, InterprefySession from, InterprefySession to, StreamDirection streamDirection) {
        return Completable.create(changeCompletableEmitter -> {
            log.debug("execute() called with: service = [" + service + "]");

            //update global variables of the instance
            this.changeCompletableEmitter = changeCompletableEmitter;
            this.targetSession = to;
            this.streamDirection = streamDirection;

            // blockingSingle blocks the subscribing thread until the observable emits once, and
            // take(1) ends that subscription; if the observable completes without emitting,
            // blockingSingle throws NoSuchElementException and the Completable errors. Only the
            // slot for streamDirection gets from: INCOMING replaces the first channel session,
            // OUTGOING the second, and every other field is copied unchanged.
            AppState beforeAppState = notificationService.getAppStateObservable().take(1).blockingSingle();
            //replacing one Session in beforeAppState with a new Session for appStateComparison later
            this.beforeAppState = new AppState(beforeAppState.getUserRole(), beforeAppState.getLangCount(), beforeAppState.isSourceLanguageExist(),
                    streamDirection == StreamDirection.INCOMING ? from : beforeAppState.getFirstChannelSession(),
                    streamDirection == StreamDirection.OUTGOING ? from : beforeAppState.getSecondChannelSession(),
                    beforeAppState.getFirstChannelAudioConnection(), beforeAppState.getFirstChannelVideoConnection(),
                    beforeAppState.getSecondChannelAudioConnection(), beforeAppState.getSecondChannelVideoConnection(),
                    beforeAppState.getQualityResult(), beforeAppState.getTransitionState(),
                    beforeAppState.getAudioOutputTarget(), beforeAppState.isFirstChannelInputStreamsPresent(),
                    beforeAppState.isBackgroundMusicPlaying(), beforeAppState.getError());

            // The subscription is made before the service call below so that state changes caused
            // by the call are not missed; skip(1) drops the first item this subscription gets, so
            // only later states are checked.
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
            // Disposing the command, or an error thrown below, disposes this subscription too.
            changeCompletableEmitter.setDisposable(appStateDisposable);
            log.debug("after state subscription");

            // INCOMING switches the first channel session and OUTGOING the second, matching the
            // slots that the baseline and isSessionChanged use for each direction.
            switch (streamDirection) {
                case INCOMING:
                    service.changeSession(from, to);
                    break;
                case OUTGOING:
                    service.changeAuxSession(from, to);
                    break;
                default:
                    throw new RuntimeException("Unknown stream direction: " + streamDirection);
            }
        });
    }

    /**
     * Runs for each state after the first; once the session change is seen it completes the
     * Completable and disposes the subscription, so no further states are checked.
     */
    final void checkIfCommandCompleted(AppState appState) {
        log.debug("checkIfCommandCompleted() called with: appState = [" + appState + "]");
        if (isSessionChanged(beforeAppState, appState, streamDirection, targetSession)) {
            log.debug("onServiceStateChanged().isSessionChanged(): true");
            changeCompletableEmitter.onComplete();
            appStateDisposable.dispose();
        }
    }

    /** @see #areStatesEqualBesideSession */
    private boolean isSessionChanged(AppState beforeState, AppState afterState, StreamDirection streamDirection, InterprefySession target) {
        log.debug("isSessionChanged() called with: beforeState = [" + beforeState + "], afterState = [" + afterState + "], streamDirection = [" + streamDirection + "], targetSession = [" + target + "]");
        // Example, INCOMING from A to B: baseline first session A; a state equal to the baseline
        // except that its first session is B passes this check, and then B equals the target, so
        // the result is true. A state whose first session is C also passes the check but returns
        // false here.
        if (areStatesEqualBesideSession(beforeState, afterState, streamDirection)) {
            log.debug("areStatesEqualBesideSession(): true");
            switch (streamDirection) {
                case INCOMING:
                    return afterState.getFirstChannelSession().equals(target);
                case OUTGOING:
                    return afterState.getSecondChannelSession().equals(target);
                default:
                    throw new RuntimeException("Unknown stream direction: " + streamDirection);
            }
        }
        return false;
    }

    /** @return true if beforeState & afterState are equals BUT one Session in each of them.
     *           false if beforeState & afterState are totally equals. */
    private boolean areStatesEqualBesideSession(AppState beforeState, final AppState afterState, StreamDirection excludedSessionDirection) {
        log.debug("areStatesEqualBesideSession() called with: beforeState = [" + beforeState + "], afterState = [" + afterState + "], excludedSessionDirection = [" + excludedSessionDirection + "]");

        // A state identical to the baseline, such as a repeat of it, shows no change yet and so
        // never counts.
        if (beforeState.equals(afterState)) {
            log.debug("beforeState.equals(afterState)");
            return false;
        }

        // These fields are compared with != and must all match; the quality result is handled
        // below because it may be null. The input-stream flag, the background-music flag and the
        // error are not compared, so changes to them do not stop completion.
        if (beforeState.getUserRole() != afterState.getUserRole()
                || beforeState.getLangCount() != afterState.getLangCount()
                || beforeState.isSourceLanguageExist() != afterState.isSourceLanguageExist()
                || beforeState.getFirstChannelAudioConnection() != afterState.getFirstChannelAudioConnection()
                || beforeState.getFirstChannelVideoConnection() != afterState.getFirstChannelVideoConnection()
                || beforeState.getSecondChannelAudioConnection() != afterState.getSecondChannelAudioConnection()
                || beforeState.getSecondChannelVideoConnection() != afterState.getSecondChannelVideoConnection()
                || beforeState.getTransitionState() != afterState.getTransitionState()
                || beforeState.getAudioOutputTarget() != afterState.getAudioOutputTarget()) {
            //second checking /as states can't be equals/
            log.debug("NOT equals beside quality result & stream direction");
            return false;
        } else {
            log.debug("equals beside quality result & stream direction");
            //final checking /if beforeState & afterState are equals beside particular Session, but one of them are not presented in another/
            if (beforeState.getQualityResult() == null) {
                if (afterState.getQualityResult() != null) {
                    //second checking /as states could not be equals/
                    return false;
                } else {
                    return compare(beforeState, afterState, excludedSessionDirection);
                }
            } else {
                if (!beforeState.getQualityResult().equals(afterState.getQualityResult())) {
                    //second checking /as states could not be equals/
                    return false;
                } else {
                    return compare(beforeState, afterState, excludedSessionDirection);
                }
            }
        }
    }

    /** @return true if beforeState & afterState are equal besides particular Session.
     * false otherwise. */
    private boolean compare(AppState beforeState, AppState afterState, StreamDirection excludedSessionDirection) {
        log.debug("equal beside session direction");
        // Example, OUTGOING from A to B with both first sessions X: the first sessions are equal,
        // and A differs from B, so the result is true. If the first session had changed to Y, the
        // result would be false even though the second session changed.
        switch (excludedSessionDirection) {
            case INCOMING:
                if (beforeState.getSecondChannelSession().equals(afterState.getSecondChannelSession())) {
                    //final compare is TRUE as second channels are equals beside FIRST session
                    log.debug("INCOMING: final compare");
                    // The other session is equal, so the result is true only when the first
                    // channel session itself changed.
                    return !beforeState.getFirstChannelSession().equals(afterState.getFirstChannelSession());
                } else {
                    log.debug("second channels are NOT equal");
                    return false;
                }
            case OUTGOING:
                if (beforeState.getFirstChannelSession().equals(afterState.getFirstChannelSession())) {
                    //final compare is TRUE as first channels are equals beside SECOND session
                    log.debug("OUTGOING: final compare");
                    return !beforeState.getSecondChannelSession().equals(afterState.getSecondChannelSession());
                } else {
                    log.debug("first channels are NOT equal");
                    return false;
                }
            default:
                throw new RuntimeException("Unknown stream direction: " + excludedSessionDirection);
        }
    }
}
