/*
 * Runs an Android service that holds three OpenTok session wrappers for one room: a main channel,
 * an aux channel, and a test channel for connection-quality checks. Calls from bound clients start
 * multi-step sequences on these wrappers (disconnect, connect, attach or detach a publisher,
 * toggle video). Each step is chained in the previous step's completion callback, so the steps run
 * strictly in order. Every transition-state change, and many completions, rebuild a ServiceState
 * from the live session flags and push it to the shared stateSubject, while audio levels go out on
 * two BehaviorSubjects. Main and aux session callbacks drive the audio mode and the foreground
 * notification, and a looping asset melody can be played or stopped on request.
 */
package com.lorvotix.interprefy.data.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.lorvotix.interprefy.R;
import com.lorvotix.interprefy.application.Interprefy;
import com.lorvotix.interprefy.data.AppState;
import com.lorvotix.interprefy.data.ChannelConnection;
import com.lorvotix.interprefy.data.ConnectionQualityResult;
import com.lorvotix.interprefy.data.DataLayer;
import com.lorvotix.interprefy.data.PreferenceBean;
import com.lorvotix.interprefy.data.TransitionState;
import com.lorvotix.interprefy.data.misc.AccessManager;
import com.lorvotix.interprefy.data.misc.ConnectionQualityAnalyzer;
import com.lorvotix.interprefy.data.misc.CustomAudioDevice;
import com.lorvotix.interprefy.data.view.InterprefySession;
import com.lorvotix.interprefy.data.view.UserRole;
import com.lorvotix.interprefy.model.core.OpenTokApiKeyProvider;
import com.lorvotix.interprefy.model.core.Settings;
import com.lorvotix.interprefy.model.core.format.WithoutOpenTokMentionString;
import com.lorvotix.interprefy.model.core.object.AudioOutputTarget;
import com.lorvotix.interprefy.model.core.utils.AppStateInterpreter;
import com.lorvotix.interprefy.model.core.utils.ServiceStateInterpreter;
import com.lorvotix.interprefy.model.service.BindListenableService;
import com.lorvotix.interprefy.model.service.InterprefyDebugUtils;
import com.lorvotix.interprefy.model.service.ServiceState;
import com.lorvotix.interprefy.vvm.screen.managelivesession.ManageLiveSessionActivity;
import com.opentok.android.AudioDeviceManager;
import com.opentok.android.BaseAudioDevice;
import com.opentok.android.OpentokError;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

import team.magora.android.utils.AndroidUtils;

/**
 * Implementation of OpenTokService interface functions.
 */
public class OpenTokServiceImpl extends BindListenableService<OpenTokService> implements OpenTokService,
        OpenTokSession.SessionCallback, OpenTokSession.OnStreamPresenceChangeCallback {
    /**
     * Delay in milliseconds for the queued melody start; 0 still defers the runnable to a later
     * pass of the main looper instead of running it inline.
     */
    private static final long DELAY_BEFORE_BACKGROUND_MELODY_STARTING = 0;

    private static final Logger log = LoggerFactory.getLogger(OpenTokServiceImpl.class);

    /**
     * Source of the test session's TokBox credentials, requested in startTestConnection.
     */
    @Inject
    protected DataLayer dataLayer;

    /**
     * Id passed to startForeground; reusing the same id replaces the one foreground notification
     * rather than adding another.
     */
    private static final int ID_NOTIFICATION_FOREGROUND = 1;
    /**
     * Channel id registered on Android O and later each time the foreground notification is shown.
     */
    private static final String ID_NOTIFICATION_CHANNEL = "connection_channel";

    /**
     * Assigned only through setState, which this class calls once with DISCONNECTED in onCreate;
     * getState returns it unchanged.
     */
    private State state;

    private final IBinder binder = new BinderImpl();

    /**
     * The logs label main as 1 and aux as 2 (see sessionNum); the test session is a separate
     * wrapper, so a quality test never reuses either channel's connection.
     */
    private OpenTokSession mainOpenTokSession;
    private OpenTokSession auxOpenTokSession;
    private OpenTokSession testOpenTokSession;

    /**
     * HashSets, so adding the same listener twice registers it once and notification order is
     * unspecified; both sets are cleared in onDestroy.
     */
    private Set<OnRoomConnectionChangeListener> onRoomConnectionChangeListenerSet;
    private Set<OnTestConnectionChangeListener> onTestConnectionChangeListenerSet;

    /**
     * Last quality-test result paired with its arrival time; null until a test finishes and again
     * after markConnectionQualityTestResultAsViewed. Every ServiceState and AppState carries it.
     */
    private ConnectionQualityResult connectionQualityResult;

    /**
     * Written only in setTransitionState, so every change is also pushed to stateSubject; NONE
     * means no sequence is in progress.
     */
    private TransitionState transitionState = TransitionState.NONE;

    /**
     * BehaviorSubjects seeded with 0f, so a new subscriber immediately gets the latest level, or 0
     * before any update arrives.
     */
    private Subject<Float, Float> subscriberAudioLevelSubject;
    private Subject<Float, Float> publisherAudioLevelSubject;

    /**
     * Set by cancelTestConnection and checked when the test credentials arrive; reset to false at
     * the start of each test.
     */
    private boolean testConnectionCanceled;
    /**
     * Which channels were connected and publishing when the last test started; null until the
     * first test, read by restoreBeforeTestConnection.
     */
    private SessionsState beforeTestingState;

    /**
     * Names handed to each OpenTokSession wrapper to tell the three instances apart.
     */
    private static final String MAIN_SESSION_NAME = "main";
    private static final String AUX_SESSION_NAME = "aux";
    private static final String TEST_SESSION_NAME = "test";

    /**
     * Created with the service. onCreate loads the looping melody, play and stop move it through
     * prepare, start and stop, and onDestroy releases it, after which it must not be used.
     */
    private MediaPlayer player = new MediaPlayer();
    /**
     * Device whose output mode setAudioOutputTarget writes and getCurrentAudioOutputTarget reads;
     * replaced by createAudioDevice. The muted device installed for tests is not stored here.
     */
    private CustomAudioDevice audioDevice;

    /**
     * Last error from either onError overload, carried in every ServiceState; null when none,
     * cleared by markLastErrorViewed.
     */
    private Throwable error;

    @Inject
    OpenTokApiKeyProvider openTokApiKeyProvider;

    @Inject
    PreferenceBean preferenceBean;

    @Inject
    ServiceStateInterpreter serviceStateInterpreter;

    @Inject
    AppStateInterpreter appStateInterpreter;

    @Inject
    Settings settings;

    @Inject
    AudioManager audioManager;

    /**
     * Shared state stream, returned unchanged by getStateObservable; in this class only
     * notifyServiceStateChanged emits on it.
     */
    @Inject
    io.reactivex.subjects.Subject<ServiceState> stateSubject;

    /**
     * new Handler() binds to the looper of the thread that constructs the service, which for an
     * Android service is the main thread.
     */
    private Handler mainThreadHandler = new Handler();

    /**
     * Kept in a field so removeBackgroundMelodyPlaybackFromQueue can cancel this exact instance
     * with removeCallbacks.
     */
    private Runnable playBackgroundMelodyRunnable = () -> {
        log.debug("StreamPresence::playBackgroundMelodyRunnable called");
        playBackgroundMelody();
    };

    @Override
    public void onCreate() {
        log.debug("onCreate() called");

        // Injection must come first: every @Inject field, including preferenceBean and
        // openTokApiKeyProvider used just below, is null until this call.
        Interprefy.get(this).getComponent().inject(this);

        mainOpenTokSession = new OpenTokSession(this, openTokApiKeyProvider.getApiKey(), MAIN_SESSION_NAME,
                preferenceBean.getName());
        // Only participants register for stream-presence events on the main channel; for other
        // roles onStreamsPresent and onStreamsAbsent are never wired up.
        if (preferenceBean.getRoom().getUserRole() == UserRole.PARTICIPANT) {
            mainOpenTokSession.setOnStreamPresenceChangeCallback(this);
        }
        mainOpenTokSession.setGlobalSessionCallback(this);

        auxOpenTokSession = new OpenTokSession(this, openTokApiKeyProvider.getApiKey(), AUX_SESSION_NAME,
                preferenceBean.getName());
        auxOpenTokSession.setGlobalSessionCallback(this);

        testOpenTokSession = new OpenTokSession(this, openTokApiKeyProvider.getApiKey(), TEST_SESSION_NAME,
                preferenceBean.getName());
        // The test session's callback overrides only onError. Its other events are whatever
        // SessionCallbackAdapter defines, not this service's onConnected, onDisconnected or level
        // handlers, so a test does not touch the audio mode or the foreground notification through
        // them.
        testOpenTokSession.setGlobalSessionCallback(new OpenTokSession.SessionCallbackAdapter() {
            @Override
            public void onError(OpenTokSession.ErrorScope scope, OpentokError e) {
                OpenTokServiceImpl.this.onError(scope, e);
            }
        });

        onRoomConnectionChangeListenerSet = new HashSet<>();
        onTestConnectionChangeListenerSet = new HashSet<>();

        subscriberAudioLevelSubject = BehaviorSubject.create(0f);
        publisherAudioLevelSubject = BehaviorSubject.create(0f);

        // Loads the melody once here, so later play and stop calls only need prepare, start and
        // stop.
        preparePlayer();

        // setState is called only here, so state stays DISCONNECTED for the service's lifetime.
        setState(State.DISCONNECTED);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        log.debug("onStartCommand() called with: intent = [" + intent + "], flags = ["
                + flags + "], startId = [" + startId + "]");
        // START_NOT_STICKY: if the system kills the process, the service is not recreated until it
        // is started or bound again.
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        log.debug("onBind() called with: intent = [" + intent + "]");
        return super.onBind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        log.debug("onUnbind() called with: intent = [" + intent + "]");
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        log.debug("onDestroy() called");
        // Passing null skips completion callbacks, so teardown pushes no further state.
        mainOpenTokSession.disconnect(null);
        auxOpenTokSession.disconnect(null);
        testOpenTokSession.disconnect(null);

        onRoomConnectionChangeListenerSet.clear();
        onTestConnectionChangeListenerSet.clear();
        // Cancels a queued melody start before the player is released, so the runnable cannot run
        // against a released player.
        removeBackgroundMelodyPlaybackFromQueue();
        player.release();
    }

    @Override
    public void connect() {
        // Connects only the main channel, without a publisher. changeTransitionState true shows
        // CONNECTING until the connect completes, then NONE.
        connectSession(mainOpenTokSession, preferenceBean.getCurrentMainSession(),
                false, false, true, null);
    }

    @Override
    public void disconnect(boolean notifyOnCompletion) {
        log.debug("disconnect() called with: notifyOnCompletion = [" + notifyOnCompletion + "]");
        // Aux is disconnected before main, but both calls are issued at once rather than chained.
        // With notifyOnCompletion, each completion pushes a fresh ServiceState.
        disconnectSession(auxOpenTokSession, notifyOnCompletion);
        disconnectSession(mainOpenTokSession, notifyOnCompletion);
    }

    /**
     * Changing session while service connected
     *
     * @param oldSession old selected session
     * @param newSession changed session
     */
    @Override
    public void changeSession(InterprefySession oldSession, InterprefySession newSession) {
        log.debug("changeSession() called with: " + "prevSession = [" + oldSession + "], newSession = [" + newSession + "]");
        log.debug("CHS-1 : " + oldSession.getLanguage() + " -> " + newSession.getLanguage());

        // Before the change both channels carried the same session, and in that case publishing
        // sits on main (see startAudioPublishing). Example: main and aux are both EN and main
        // changes to DE.
        if (oldSession.equals(preferenceBean.getCurrentAuxSession())) {
            log.debug("CHS-1 : Languages of 1 and 2 were equal before");
            if (isAudioOutputActive()) {
                log.debug("CHS-1 : Audio output is enabled");
                // Roles that publish on aux when sessions differ: main reconnects to DE without a
                // publisher, then aux joins EN with the publisher. isVideoOutputActive is read
                // here, before any disconnect, so an active camera carries over.
                if (AccessManager.shouldConnectToSourceIfMicIsOn(preferenceBean.getRoom().getUserRole())) {
                    log.debug("CHS-1 : User role is Speaker");
                    //  | 1:src : ch1 --disconnect--> ch2 > on-connect-> attach-publisher
                    disconnectAndConnect2(mainOpenTokSession, mainOpenTokSession, newSession, false, false,
                            auxOpenTokSession, preferenceBean.getCurrentAuxSession(), true, isVideoOutputActive());
                } else {
                    log.debug("CHS-1 : User role is NOT Speaker");
                    //  | 1:lang : ch1 --disconnect--> ch1:new-lang -> on-connect-> attach-publisher
                    disconnectAndConnectNew(mainOpenTokSession, mainOpenTokSession, newSession, true, false);
                }
            } else {
                log.debug("CHS-1 : Audio output is disabled");
                //  | 1:lang : ch1 --disconnect--> ch1:new-lang
                disconnectAndConnectNew(mainOpenTokSession, mainOpenTokSession, newSession, false, false);
            }
        } else {
            log.debug("CHS-1 : Languages of 1 and 2 were different before");
            // Channels were different and become equal. Example: main DE, aux EN, and main changes
            // to EN.
            if (newSession.equals(preferenceBean.getCurrentAuxSession())) {
                log.debug("CHS-1 : Languages of 1 and 2 are equal now");
                if (isAudioOutputActive()) {
                    log.debug("CHS-1 : Audio output is enabled");
                    // The aux publisher is dropped: aux disconnects, then main, then main joins
                    // EN. Whether main gets a publisher depends on
                    // canPublishWhenLangsInChannelsAreEqual for the role.
                    if (AccessManager.shouldConnectToSourceIfMicIsOn(preferenceBean.getRoom().getUserRole())) {
                        log.debug("CHS-1 : User role is Speaker");
                        //  | 2:src : ch2 --disconnect--> ch1:new-lang -> on-connect-> attach-publisher
                        //  | 1:src : ch1 --disconnect--^
                        disconnect2AndConnect(auxOpenTokSession, mainOpenTokSession, mainOpenTokSession,
                                newSession, AccessManager.canPublishWhenLangsInChannelsAreEqual(preferenceBean.getRoom().getUserRole()), isVideoOutputActive());
                    } else {
                        log.debug("CHS-1 : User role is NOT Speaker");
                        //  | 1:lang : ch1 --disconnect--> ch1:new-lang -> on-connect-> attach-publisher
                        disconnectAndConnectNew(mainOpenTokSession, mainOpenTokSession, newSession, true, false);
                    }
                } else {
                    log.debug("CHS-1 : Audio output is disabled");
                    //  | 1:lang : ch1 --disconnect--> ch1:new-lang
                    disconnectAndConnectNew(mainOpenTokSession, mainOpenTokSession, newSession, false, false);
                }
            } else {
                log.debug("CHS-1 : Languages of 1 and 2 are still different now");
                // Channels stay different. Aux-publishing roles keep their publisher on aux, so
                // main reconnects bare, while other roles re-attach on main. Every audio-off
                // branch reconnects main without a publisher, so a muted user stays muted.
                if (isAudioOutputActive()) {
                    log.debug("CHS-1 : Audio output is enabled");
                    if (AccessManager.shouldConnectToSourceIfMicIsOn(preferenceBean.getRoom().getUserRole())) {
                        log.debug("CHS-1 : User role is Speaker");
                        //  | 1:src : ch1 --disconnect--> ch1:new-lang
                        disconnectAndConnectNew(mainOpenTokSession, mainOpenTokSession, newSession, false, false);
                    } else {
                        log.debug("CHS-1 : User role is NOT Speaker");
                        //  | 1:lang : ch1 --disconnect--> ch1:new-lang -> on-connect-> attach-publisher
                        disconnectAndConnectNew(mainOpenTokSession, mainOpenTokSession, newSession, true, false);
                    }
                } else {
                    log.debug("CHS-1 : Audio output is disabled");
                    //  | 1:lang : ch1 --disconnect--> ch1:new-lang
                    disconnectAndConnectNew(mainOpenTokSession, mainOpenTokSession, newSession, false, false);
                }
            }
        }
    }

    /**
     * Changing aux session while service connected
     *
     * @param oldSession old selected session
     * @param newSession changed session
     */
    @Override
    public void changeAuxSession(InterprefySession oldSession, InterprefySession newSession) {

        // Acts only when the mic is on and the role publishes on aux; otherwise no session is
        // touched.
        if (!isAudioOutputActive() || !AccessManager.shouldConnectToSourceIfMicIsOn(preferenceBean.getRoom().getUserRole())) {
            return;
        }

        // Old aux equalled main: the publisher was on main, so it is detached, then aux connects
        // with a publisher to the aux session read from preferenceBean rather than newSession. New
        // aux equals main: aux is dropped and main starts publishing. Otherwise aux reconnects to
        // newSession with a publisher. Example: main DE with aux going from EN to FR takes the
        // last case. None of these paths enable video.
        if (preferenceBean.getCurrentMainSession().equals(oldSession)) {
            //   | 1 --detach-publisher--> 2 -> on-connect -> attach-publisher
            stopPublishingAndConnect(mainOpenTokSession, auxOpenTokSession, preferenceBean.getCurrentAuxSession(), true);
        } else if (newSession.equals(preferenceBean.getCurrentMainSession())) {
            //   | 2 --disconnect--> 1 -> attach-publisher
            disconnectAndStartPublishing(auxOpenTokSession, mainOpenTokSession);
        } else {
            //   | 2 --disconnect--> 2:new-lang -> on-connect-> attach-publisher
            disconnectAndConnectNew(auxOpenTokSession, auxOpenTokSession, newSession, true, false);
        }
    }

    @Override
    public View getPublishingView() {
        // Main is checked first; returns null when neither channel publishes.
        if (mainOpenTokSession.isPublishing())
            return mainOpenTokSession.getPublishingView();
        if (auxOpenTokSession.isPublishing())
            return auxOpenTokSession.getPublishingView();
        return null;
    }

    private void connectSession(final OpenTokSession openTokSession,
                                final InterprefySession session,
                                final boolean shouldAttachPublisher,
                                final boolean withVideo,
                                final boolean changeTransitionState,
                                final OpenTokSession.OnCompletionCallback onCompletionCallback) {
        // A fresh audio device is installed only when the interpreter reports the service
        // disconnected. Swapping the device while another channel is live would pull it out from
        // under that channel. createAudioDevice also replaces the cached device used for output-mode
        // changes.
        if (serviceStateInterpreter.isCommunicationServiceDisconnected(getServiceState())) {
            AudioDeviceManager.setAudioDevice(createAudioDevice());
        }

        if (changeTransitionState) {
            setTransitionState(TransitionState.CONNECTING);
        }

        // The participant flag comes from the room role; the lambda is the connect's completion
        // and decides whether a publisher follows.
        openTokSession.connect(
                session.getId(),
                session.getTokBoxInfo().getSessionId(),
                session.getTokBoxInfo().getSessionToken(),
                preferenceBean.getRoom().getUserRole() == UserRole.PARTICIPANT,
                () -> {
                    // With a publisher, NONE and the caller's callback wait for attachPublisher to
                    // complete; without one, they run right after connect. In both cases the reset
                    // comes before the callback, so a chained step that sets its own state
                    // overrides NONE.
                    if (shouldAttachPublisher) {
                        openTokSession.attachPublisher(withVideo, () -> {
                            if (changeTransitionState) {
                                setTransitionState(TransitionState.NONE);
                            }
                            if (onCompletionCallback != null) {
                                onCompletionCallback.onCompleted();
                            }
                        });
                    } else {
                        if (changeTransitionState) {
                            setTransitionState(TransitionState.NONE);
                        }
                        if (onCompletionCallback != null) {
                            onCompletionCallback.onCompleted();
                        }
                    }
                });
    }

    private void disconnectSession(OpenTokSession openTokSession, boolean withServiceStateUpdate) {
        log.debug("disconnectSession() called with: session = [" + openTokSession
                + "], notifyOnCompletion = [" + withServiceStateUpdate + "]");

        if (withServiceStateUpdate) {
            // The method reference pushes a fresh ServiceState once the disconnect completes.
            openTokSession.disconnect(this::notifyServiceStateChanged);
        } else {
            openTokSession.disconnect(null);
        }
    }

    private void disconnectAndConnect(OpenTokSession previousOpenTokSession, OpenTokSession openTokSession,
                                      boolean shouldAttachPublisher) {
        // Always reconnects to the current main session from preferenceBean, whichever sessions
        // are passed, and uses the attachPublisher overload with no video flag. RECONNECTING lasts
        // until the connect, plus the attach when requested, completes.
        setTransitionState(TransitionState.RECONNECTING);

        previousOpenTokSession.disconnect(() -> openTokSession.connect(
                preferenceBean.getCurrentMainSession().getId(),
                preferenceBean.getCurrentMainSession().getTokBoxInfo().getSessionId(),
                preferenceBean.getCurrentMainSession().getTokBoxInfo().getSessionToken(),
                preferenceBean.getRoom().getUserRole() == UserRole.PARTICIPANT,
                () -> {
                    if (shouldAttachPublisher) {
                        openTokSession.attachPublisher(() -> {
                            setTransitionState(TransitionState.NONE);
                        });
                    } else {
                        setTransitionState(TransitionState.NONE);
                    }
                }
        ));
    }

    private void disconnectAndConnectNew(final OpenTokSession previousOpenTokSession,
                                         final OpenTokSession nextOpenTokSession,
                                         final InterprefySession newSession,
                                         final boolean shouldAttachPublisher,
                                         final boolean withVideo) {
        log.debug("CHS-1 : disconnectAndConnectNew() : " + sessionNum(previousOpenTokSession)
                + " -> " + sessionNum(nextOpenTokSession) + " : " + newSession.getLanguage());

        // changeTransitionState false keeps connectSession from setting CONNECTING mid-chain, so
        // RECONNECTING stays visible until the final completion sets NONE.
        setTransitionState(TransitionState.RECONNECTING);

        previousOpenTokSession.disconnect(() ->
                connectSession(nextOpenTokSession, newSession, shouldAttachPublisher, withVideo, false,
                        () -> setTransitionState(TransitionState.NONE)));
    }

    private void disconnect2AndConnect(OpenTokSession previousOpenTokSession, OpenTokSession secondPreviousOpenTokSession,
                                       OpenTokSession openTokSessionNew,
                                       InterprefySession sessionNew,
                                       boolean shouldAttachPublisher, boolean withVideo) {
        log.debug("CHS-1 : disconnect2AndConnect() : [" + sessionNum(previousOpenTokSession)
                + ", " + sessionNum(secondPreviousOpenTokSession) + "] -> " + sessionNum(openTokSessionNew) + " : " + sessionNew.getLanguage());

        setTransitionState(TransitionState.RECONNECTING);

        // Three nested completions: the first session disconnects, then the second, and only then
        // does the new one connect, so both channels are down before the reconnect.
        previousOpenTokSession.disconnect(() ->
                secondPreviousOpenTokSession.disconnect(() ->
                        connectSession(openTokSessionNew, sessionNew, shouldAttachPublisher, withVideo, false,
                                () -> setTransitionState(TransitionState.NONE))));
    }

    private int sessionNum(OpenTokSession openTokSession) {
        // Any session other than main, including the test session, is reported as 2; used only in
        // log lines.
        return mainOpenTokSession == openTokSession ? 1 : 2;
    }

    private void disconnectAndConnect2(final OpenTokSession previousOpenTokSession,
                                       final OpenTokSession openTokSession1st, final InterprefySession session1st,
                                       final boolean shouldAttachPublisher1st, final boolean withVideo1st,
                                       final OpenTokSession openTokSession2nd, final InterprefySession session2nd,
                                       final boolean shouldAttachPublisher2nd, final boolean withVideo2nd) {
        log.debug("CHS-1 : disconnectAndConnect2() : " + sessionNum(previousOpenTokSession)
                + " -> [" + sessionNum(openTokSession1st)
                + " : " + session1st.getLanguage()
                + ", " + sessionNum(openTokSession2nd)
                + " : " + session2nd.getLanguage() + "]");

        setTransitionState(TransitionState.RECONNECTING);

        // Disconnect, connect the first session, and only after it completes connect the second.
        // In changeSession's shared-session case, this means main rejoins before aux takes the
        // publisher.
        previousOpenTokSession.disconnect(() ->
                connectSession(openTokSession1st, session1st, shouldAttachPublisher1st, withVideo1st, false,
                        () -> connectSession(openTokSession2nd, session2nd, shouldAttachPublisher2nd, withVideo2nd, false,
                                () -> setTransitionState(TransitionState.NONE))));
    }

    private void startPublishing(boolean withVideo, OpenTokSession openTokSession) {
        // ENABLING_MIC stays set until attachPublisher completes.
        setTransitionState(TransitionState.ENABLING_MIC);
        openTokSession.attachPublisher(withVideo, () -> setTransitionState(TransitionState.NONE));
    }

    private void startPublishing(OpenTokSession openTokSession) {
        startPublishing(false, openTokSession);
    }

    private void stopPublishing(OpenTokSession openTokSession) {
        // Detaching shows no transition state; only its completion pushes a new ServiceState.
        openTokSession.detachPublisher(this::notifyServiceStateChanged);
    }

    private void startVideoOutputPublishing(OpenTokSession openTokSession) {
        // Toggles video on the existing publisher without a transition state; the completion
        // pushes state.
        openTokSession.setVideoPublishingEnabled(true, this::notifyServiceStateChanged);
    }

    private void stopVideoOutputPublishing(OpenTokSession openTokSession) {
        openTokSession.setVideoPublishingEnabled(false, this::notifyServiceStateChanged);
    }

    private void cycleCamera(OpenTokSession openTokSession) {
        // The transition state is held until the camera switch completes.
        setTransitionState(TransitionState.SWITCHING_TO_BACK_CAMERA);
        openTokSession.cycleCamera(() -> setTransitionState(TransitionState.NONE));
    }

    private void stopPublishingAndConnect(OpenTokSession fromOpenTokSession, OpenTokSession toOpenTokSession,
                                          InterprefySession session,
                                          boolean shouldAttachPublisher) {
        // DISABLING_MIC covers both the detach and the following connect; connectSession runs with
        // changeTransitionState false, so CONNECTING does not replace it.
        setTransitionState(TransitionState.DISABLING_MIC);
        fromOpenTokSession.detachPublisher(() -> connectSession(toOpenTokSession, session, shouldAttachPublisher,
                false, false,
                () -> setTransitionState(TransitionState.NONE)));
    }

    private void disconnectAndStartPublishing(OpenTokSession disconnectOpenTokSession, OpenTokSession connectOpenTokSession) {
        setTransitionState(TransitionState.ENABLING_MIC);
        // connectOpenTokSession only gets attachPublisher, with no connect, once the other
        // session's disconnect completes.
        disconnectOpenTokSession.disconnect(() -> connectOpenTokSession.attachPublisher(() -> setTransitionState(TransitionState.NONE)));
    }

    @Override
    public void startTestConnection() {
        // The snapshot is taken before anything changes, so restoreBeforeTestConnection can bring
        // back exactly what was up, including publishing flags.
        beforeTestingState = new SessionsState(mainOpenTokSession.isConnected(), mainOpenTokSession.isPublishing(),
                auxOpenTokSession.isConnected(), auxOpenTokSession.isPublishing(),
                testOpenTokSession.isConnected());
        setTransitionState(TransitionState.TESTING);
        log.debug("startTestConnection()");

        notifyConnectionTestStarted();
        // Reset after listeners are told and before the request, so a cancel from an earlier test
        // does not skip this one.
        testConnectionCanceled = false;
        // Credentials are fetched on an io thread and handled on the main thread, where the
        // session wrappers are driven.
        dataLayer.getTestSession()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tokBoxInfo -> {
                    log.debug("Test session info is received()");
                    // A cancel that lands before the credentials arrive means no channel has been
                    // disconnected yet, so resetting the transition state is enough.
                    if (!testConnectionCanceled) {
                        log.debug("Test NOT canceled yet.");
                        startTestConnectionInternal(tokBoxInfo.getSessionId(), tokBoxInfo.getSessionToken(), () -> {
                            log.debug("Test is completed.");
                            setTransitionState(TransitionState.NONE);
                        });
                    } else {
                        log.debug("Test is canceled.");
                        setTransitionState(TransitionState.NONE);
                    }
                }, throwable -> {
                    // A credential failure goes to room listeners, not to the error field, so it
                    // does not appear in ServiceState.
                    log.debug("Error of test session info receiving.");
                    setTransitionState(TransitionState.NONE);
                    notifyRoomError(throwable);
                });
    }

    @Override
    public void cancelTestConnection() {
        log.debug("Cancel test connection.");
        // The flag covers a cancel before the credentials arrive. A test already running is
        // stopped directly, and its cancel callback in startTestConnectionInternal restores the
        // channels.
        testConnectionCanceled = true;
        if (testOpenTokSession.isTesting()) {
            log.debug("Test is in processing.");
            testOpenTokSession.stopTestConnection();
        }
    }

    @Override
    public void markConnectionQualityTestResultAsViewed() {
        // Clearing the result and pushing state lets observers drop the displayed test result.
        connectionQualityResult = null;
        notifyServiceStateChanged();
    }

    @Override
    public void markLastErrorViewed() {
        error = null;
        notifyServiceStateChanged();
    }

    @Override
    public void toggleMicrophone() {
        // Either channel in DUPLEX counts as mic on, so the toggle turns publishing off on
        // whichever channel holds it.
        if (isAudioOutputActive()) {
            stopPublishing();
        } else {
            startAudioPublishing();
        }
    }

    @Override
    public void toggleVideo() {
        // Video on: turn it off. Video off with audio on: add video to the existing publisher.
        // Neither on: start publishing with video, which also turns the mic on.
        if (isVideoOutputActive()) {
            stopVideoPublishing();
        } else {
            if (isAudioOutputActive()) {
                startVideoPublishing();
            } else {
                startPublishing();
            }
        }
    }

    /**
     * Switching between loudspeaker and earpiece
     *
     * @param target output target to switch to
     */
    @Override
    public void setAudioOutputTarget(AudioOutputTarget target) {
        // Outside a connected state the request is ignored. Nothing is saved to settings here, and
        // getCurrentAudioOutputTarget then reports the settings value.
        if (appStateInterpreter.isCommunicationServiceConnected(getAppState())) {
            switch (target) {
                case LOUDSPEAKER:
                    getCachedAudioDevice().setOutputMode(BaseAudioDevice.OutputMode.SpeakerPhone);
                    break;
                case EARPIECE:
                    getCachedAudioDevice().setOutputMode(BaseAudioDevice.OutputMode.Handset);
                    break;
                default:
                    // Any target other than the two handled ones throws.
                    throw new RuntimeException("Unknown speaker type: " + target);
            }
        }
    }

    /**
     * Publishing goes to main when both channels share a session, or when the role does not
     * publish on channel 2. Otherwise aux is connected on demand with a publisher. The only
     * difference from startAudioPublishing is that true is passed as withVideo; toggleVideo
     * takes this path when no audio is being published yet.
     */
    private void startPublishing() {
        if (preferenceBean.getCurrentMainSession().equals(preferenceBean.getCurrentAuxSession())) {
            startPublishing(true, mainOpenTokSession);
        } else {
            if (AccessManager.shouldConnectToSourceIfMicIsOn(preferenceBean.getRoom().getUserRole())) {
                // Connecting aux with changeTransitionState true shows CONNECTING, then NONE once
                // the publisher with video is attached.
                connectSession(auxOpenTokSession, preferenceBean.getCurrentAuxSession(),
                        true, true, true, null);
            } else {
                startPublishing(true, mainOpenTokSession);
            }
        }
    }

    private void startAudioPublishing() {
        // A shared session, or a role that does not publish on aux, publishes on main; otherwise
        // aux connects with an audio-only publisher. Example: main DE, aux EN and an
        // aux-publishing role connects aux to EN.
        if (preferenceBean.getCurrentMainSession().equals(preferenceBean.getCurrentAuxSession())) {
            startPublishing(false, mainOpenTokSession);
        } else {
            if (AccessManager.shouldConnectToSourceIfMicIsOn(preferenceBean.getRoom().getUserRole())) {
                connectSession(auxOpenTokSession, preferenceBean.getCurrentAuxSession(),
                        true, false, true, null);
            } else {
                startPublishing(false, mainOpenTokSession);
            }
        }
    }

    private void stopPublishing() {
        if (preferenceBean.getCurrentMainSession().equals(preferenceBean.getCurrentAuxSession())) {
            stopPublishing(mainOpenTokSession);
        } else {
            if (AccessManager.shouldConnectToSourceIfMicIsOn(preferenceBean.getRoom().getUserRole())) {
                // For aux-publishing roles the whole aux connection is dropped, not just the
                // publisher, mirroring startAudioPublishing, which connects aux on demand.
                disconnectSession(auxOpenTokSession, true);
            } else {
                stopPublishing(mainOpenTokSession);
            }
        }
    }

    private void startVideoPublishing() {
        // Video follows the same routing as publishing, so it always lands on the channel that
        // holds the publisher.
        if (preferenceBean.getCurrentMainSession().equals(preferenceBean.getCurrentAuxSession())) {
            startVideoOutputPublishing(mainOpenTokSession);
        } else {
            if (AccessManager.shouldConnectToSourceIfMicIsOn(preferenceBean.getRoom().getUserRole())) {
                startVideoOutputPublishing(auxOpenTokSession);
            } else {
                startVideoOutputPublishing(mainOpenTokSession);
            }
        }
    }

    private void stopVideoPublishing() {
        if (preferenceBean.getCurrentMainSession().equals(preferenceBean.getCurrentAuxSession())) {
            stopVideoOutputPublishing(mainOpenTokSession);
        } else {
            if (AccessManager.shouldConnectToSourceIfMicIsOn(preferenceBean.getRoom().getUserRole())) {
                stopVideoOutputPublishing(auxOpenTokSession);
            } else {
                stopVideoOutputPublishing(mainOpenTokSession);
            }
        }
    }

    @Override
    public void cycleCamera() {
        // Camera switching uses the same routing, targeting the publishing channel.
        if (preferenceBean.getCurrentMainSession().equals(preferenceBean.getCurrentAuxSession())) {
            cycleCamera(mainOpenTokSession);
        } else {
            if (AccessManager.shouldConnectToSourceIfMicIsOn(preferenceBean.getRoom().getUserRole())) {
                cycleCamera(auxOpenTokSession);
            } else {
                cycleCamera(mainOpenTokSession);
            }
        }
    }

    @Override
    public void playBgMusic() {
        playBackgroundMelody();
    }

    @Override
    public void stopBgMusic() {
        stopBackgroundMelody();
    }

    private boolean isAudioOutputActive() {
        AppState appState = getAppState();
        // DUPLEX means connected and publishing, so this is true when either channel has a
        // publisher.
        return appState.getFirstChannelAudioConnection() == ChannelConnection.DUPLEX ||
                appState.getSecondChannelAudioConnection() == ChannelConnection.DUPLEX;
    }

    private boolean isVideoOutputActive() {
        AppState appState = getAppState();
        // OUTPUT requires a connected channel that publishes with video enabled.
        return appState.getFirstChannelVideoConnection() == ChannelConnection.OUTPUT ||
                appState.getSecondChannelVideoConnection() == ChannelConnection.OUTPUT;
    }

    @Override
    public State getState() {
        return state;
    }

    @Override
    public AppState getAppState() {
        // Built fresh on every call from preferences and live session flags; nothing is cached. It
        // adds room data (role, session count, floor flag, current sessions) to the fields
        // ServiceState carries.
        return new AppState(preferenceBean.getRoom().getUserRole(),
                preferenceBean.getRoom().getSessions().size(),
                preferenceBean.getRoom().hasFloorSession(),
                preferenceBean.getCurrentMainSession(),
                preferenceBean.getCurrentAuxSession(),
                getChannelAudioConnection(mainOpenTokSession),
                getChannelVideoConnection(mainOpenTokSession),
                getChannelAudioConnection(auxOpenTokSession),
                getChannelVideoConnection(auxOpenTokSession),
                connectionQualityResult,
                transitionState,
                getCurrentAudioOutputTarget(),
                isFirstChannelInputStreamsPresent(),
                isBackgroundMusicPlaying(),
                error
        );
    }

    @Override
    public ServiceState getServiceState() {
        log.debug("getServiceState() called");
        // Also reads getCurrentAudioOutputTarget, which can create and cache an audio device when
        // the interpreter reports a connection and none is cached yet.
        return new ServiceState(getChannelAudioConnection(mainOpenTokSession),
                getChannelVideoConnection(mainOpenTokSession),
                getChannelAudioConnection(auxOpenTokSession),
                getChannelVideoConnection(auxOpenTokSession),
                connectionQualityResult,
                transitionState,
                getCurrentAudioOutputTarget(),
                isFirstChannelInputStreamsPresent(),
                isBackgroundMusicPlaying(),
                error
        );
    }

    private ChannelConnection getChannelAudioConnection(OpenTokSession openTokSession) {
        // Connected and publishing gives DUPLEX, connected only gives INPUT, and otherwise NONE.
        // Example: aux connected without a publisher yields INPUT.
        if (openTokSession.isConnected()) {
            if (openTokSession.isPublishing()) {
                return ChannelConnection.DUPLEX;
            }
            return ChannelConnection.INPUT;
        }
        return ChannelConnection.NONE;
    }

    private ChannelConnection getChannelVideoConnection(OpenTokSession openTokSession) {
        // Only a connected session publishing with video enabled yields OUTPUT. Every other
        // combination, including audio-only publishing, is NONE.
        if (openTokSession.isConnected()) {
            if (openTokSession.isPublishing()) {
                if (openTokSession.isVideoPublishing()) {
                    return ChannelConnection.OUTPUT;
                }
                return ChannelConnection.NONE;
            }
            return ChannelConnection.NONE;
        }
        return ChannelConnection.NONE;
    }

    private boolean isFirstChannelInputStreamsPresent() {
        // Only the main channel's stream presence is reported.
        return mainOpenTokSession.isStreamsPresent();
    }

    private boolean isBackgroundMusicPlaying() {
        return player.isPlaying();
    }

    @Override
    public SessionsState getSessionsState() {
        // Same fields and order as the snapshot taken in startTestConnection, but built fresh and
        // not stored.
        return new SessionsState(mainOpenTokSession.isConnected(), mainOpenTokSession.isPublishing(),
                auxOpenTokSession.isConnected(), auxOpenTokSession.isPublishing(),
                testOpenTokSession.isConnected());
    }

    @Override
    public void addOnRoomConnectionChangeListener(OnRoomConnectionChangeListener listener) {
        onRoomConnectionChangeListenerSet.add(listener);
    }

    @Override
    public void removeOnRoomConnectionChangeListener(OnRoomConnectionChangeListener listener) {
        onRoomConnectionChangeListenerSet.remove(listener);
    }

    @Override
    public void addOnTestConnectionChangeListener(OnTestConnectionChangeListener listener) {
        onTestConnectionChangeListenerSet.add(listener);
    }

    @Override
    public void removeOnTestConnectionChangeListener(OnTestConnectionChangeListener listener) {
        onTestConnectionChangeListenerSet.remove(listener);
    }

    @Override
    public Observable<ServiceState> getStateObservable() {
        log.debug("getStateObservable() called");
        return stateSubject;
    }

    @Override
    public rx.Observable<Float> getSubscriberAudioLevelObservable() {
        return subscriberAudioLevelSubject;
    }

    @Override
    public rx.Observable<Float> getPublisherAudioLevelObservable() {
        return publisherAudioLevelSubject;
    }

    @Override
    public void onConnected() {
        // Reached for main and aux connects, since both use this service as global callback. It
        // switches audio to communication mode and re-posts the foreground notification under the
        // same id.
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);

        showForegroundNotification(getString(R.string.tap_to_open));
    }

    @Override
    public void onDisconnected() {
        // Only main and aux are checked, so audio mode and the notification are reset only once
        // both are down; stopForeground(true) also removes the notification.
        if (!mainOpenTokSession.isConnected() && !auxOpenTokSession.isConnected()) {
            audioManager.setMode(AudioManager.MODE_NORMAL);

            stopForeground(true);
        }
    }

    @Override
    public void onReconnecting() {
        // Reconnect events overwrite any transition in progress, and onReconnected always ends
        // with NONE.
        setTransitionState(TransitionState.RECONNECTING);
    }

    @Override
    public void onReconnected() {
        setTransitionState(TransitionState.NONE);
    }

    @Override
    public void onError(OpenTokSession.ErrorScope errorScope, OpentokError error) {
        // Both overloads clear the transition state first, so a failed sequence does not stay
        // stuck in a transitional state.
        setTransitionState(TransitionState.NONE);

        if (errorScope == OpenTokSession.ErrorScope.SESSION) {
            // A session-scoped error tears down aux and main with state pushes; other scopes leave
            // the connections up.
            disconnect(true);
        }

        // The OpenTok message is passed through WithoutOpenTokMentionString and wrapped in a plain
        // Exception for ServiceState.
        this.error = new Exception(new WithoutOpenTokMentionString(error.getMessage()).value());
        notifyServiceStateChanged();
    }

    @Override
    public void onError(OpenTokSession.ErrorScope errorScope, Exception exception) {
        setTransitionState(TransitionState.NONE);

        if (errorScope == OpenTokSession.ErrorScope.SESSION) {
            disconnect(true);
        }

        // Stored as given, unlike the overload above, which rewraps the message.
        error = exception;

        notifyServiceStateChanged();
    }

    @Override
    public void onSubscriberAudioLevelUpdated(float audioLevel) {
        // Pushed straight to the BehaviorSubject on the calling thread.
        subscriberAudioLevelSubject.onNext(audioLevel);
    }

    @Override
    public void onPublisherAudioLevelUpdated(float audioLevel) {
        publisherAudioLevelSubject.onNext(audioLevel);
    }

    @Override
    public void onStreamsPresent() {
        // Presence changes are only logged; the melody is neither started nor stopped from here.
        log.debug("StreamPresence::onStreamsPresent() called");
    }

    @Override
    public void onStreamsAbsent() {
        log.debug("StreamPresence::onStreamsAbsent() called");
    }

    private void preparePlayer() {
        try {
            // The asset is a range inside the package file, so the offset and length must be
            // passed along with the descriptor.
            AssetFileDescriptor afd = getAssets().openFd("audio/background-waiting-melody.mp3");
            // reset returns the player to Idle, the state setDataSource requires.
            player.reset();
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // The player holds its own reference to the file once the data source is set.
            afd.close();
            // Looping is set once, so every later start repeats the melody until stop. On
            // IOException the trace is printed and the player is left without a data source.
            player.setLooping(true);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void addBackgroundMelodyPlaybackToQueue() {
        log.debug("StreamPresence::addBackgroundMelodyPlaybackToQueue() called");
        // Posts the shared runnable; with a 0 ms delay it runs on the next main looper pass.
        mainThreadHandler.postDelayed(playBackgroundMelodyRunnable, DELAY_BEFORE_BACKGROUND_MELODY_STARTING);
    }

    private void removeBackgroundMelodyPlaybackFromQueue() {
        log.debug("StreamPresence::removeBackgroundMelodyPlaybackFromQueue() called");
        mainThreadHandler.removeCallbacks(playBackgroundMelodyRunnable);
    }

    private void playBackgroundMelody() {
        try {
            // prepare runs before each start because stopBackgroundMelody leaves the player
            // Stopped, and a stopped MediaPlayer must be prepared again before it can start.
            player.prepare();
            player.start();

            notifyServiceStateChanged();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void stopBackgroundMelody() {
        // MediaPlayer.stop is not valid in the Initialized state that preparePlayer leaves, so a
        // player that is not playing is prepared first. That also covers one already Stopped, and
        // both end Stopped, ready for the next prepare.
        if (!player.isPlaying()) {
            try {
                player.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        player.stop();

        notifyServiceStateChanged();
    }

    private void startTestConnectionInternal(final String sessionId, final String sessionToken,
                                             final OpenTokSession.OnCompletionCallback onCompletionCallback) {
        log.debug("Test connection started internally.");

        // Aux disconnects first, then main in its completion, so the test starts only once both
        // channels are down.
        auxOpenTokSession.disconnect(() -> {
            mainOpenTokSession.disconnect(() -> {
                log.debug("Aux and Main sessions are disconnected.");
                // A separate device with its renderer muted is installed for the test. It is not
                // stored in audioDevice, so output-mode calls still go to the cached device.
                CustomAudioDevice testAudioDevice = new CustomAudioDevice(OpenTokServiceImpl.this, settings);
                testAudioDevice.setRendererMute(true);
                AudioDeviceManager.setAudioDevice(testAudioDevice);

                testOpenTokSession.testConnection(sessionId, sessionToken, result -> {
                    log.debug("Connection Quality Test Result: " + result);
                    // The result is stored with its arrival time before listeners hear of it, and
                    // only then are the channels restored.
                    connectionQualityResult = new ConnectionQualityResult(result, DateTime.now());

                    notifyConnectionTestFinish(result);

                    restoreBeforeTestConnection(onCompletionCallback);
                }, () -> {
                    log.debug("Test is canceled callback.");
                    restoreBeforeTestConnection(onCompletionCallback);
                });
            });
        });
    }

    /**
     * Reconnects whatever the snapshot taken in startTestConnection recorded. Main goes first and
     * aux is chained in its completion. If only aux was up, aux is reconnected to the room's floor
     * session rather than the current aux session. withVideo is always false here, and the
     * completion callback runs exactly once on every path, including a null snapshot.
     */
    private void restoreBeforeTestConnection(final OpenTokSession.OnCompletionCallback onCompletionCallback) {
        if (beforeTestingState != null && beforeTestingState.isConnected()) {
            if (beforeTestingState.isLangSessionConnected()) {
                connectSession(mainOpenTokSession, preferenceBean.getCurrentMainSession(),
                        beforeTestingState.isLangSessionPublishing(),
                        false, false, () -> {

                            if (beforeTestingState.isSourceSessionConnected()) {
                                connectSession(auxOpenTokSession, preferenceBean.getCurrentAuxSession(),
                                        beforeTestingState.isSourceSessionPublishing(),
                                        false, false, () -> {
                                            if (onCompletionCallback != null) {
                                                onCompletionCallback.onCompleted();
                                            }
                                        });
                            } else {
                                if (onCompletionCallback != null) {
                                    onCompletionCallback.onCompleted();
                                }
                            }
                        });
            } else {
                connectSession(auxOpenTokSession, preferenceBean.getRoom().getFloorSession(),
                        beforeTestingState.isSourceSessionPublishing(),
                        false, false, () -> {
                            if (onCompletionCallback != null) {
                                onCompletionCallback.onCompleted();
                            }
                        });
            }
        } else {
            if (onCompletionCallback != null) {
                onCompletionCallback.onCompleted();
            }
        }
    }

    /**
     * Only logs; unlike setTransitionState, it pushes no state.
     */
    private void setState(State state) {
        this.state = state;
        log.debug("state set: " + state);
    }

    private void setTransitionState(TransitionState transitionState) {
        this.transitionState = transitionState;
        log.debug("transitionState set to: " + transitionState);

        // Every transition change pushes a full ServiceState, so observers see each step of a
        // chained sequence.
        notifyServiceStateChanged();
    }

    private void showForegroundNotification(String contentText) {
        // Create notification default intent.
        Intent intent = new Intent(getApplicationContext(), ManageLiveSessionActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing ManageLiveSessionActivity forward instead
        // of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_UPDATE_CURRENT with request code 0 keeps a single PendingIntent, updated on each
        // call.
        PendingIntent intentPendingIntent = PendingIntent.getActivity(getApplicationContext(), 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Create notification builder.
        int color = AndroidUtils.getThemeColor(this, R.style.Theme_Interprefy, R.attr.colorAccent);

        // Stays empty below Android O, where notification channels do not exist and
        // NotificationCompat ignores the id.
        String notificationChannelId = "";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannelId = createNotificationChannel(ID_NOTIFICATION_CHANNEL, getString(R.string.connection_status));
        }

        // The title is fixed; only contentText varies between calls.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), notificationChannelId)
                .setContentTitle(getString(R.string.connected_to_session))
                .setContentText(contentText)
                .setContentIntent(intentPendingIntent)
                .setSmallIcon(R.drawable.ic_interprefy_white_24dp)
                .setColor(color);

        // Build the notification.
        Notification notification = builder.build();

        // Show the notification.
        startForeground(ID_NOTIFICATION_FOREGROUND, notification);
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private String createNotificationChannel(String channelId, String channelName) {
        // IMPORTANCE_NONE with public lockscreen visibility. Creating a channel whose id already
        // exists does not add a second channel, so this runs on every connect without duplicating
        // it.
        NotificationChannel chan = new NotificationChannel(channelId,
                channelName, NotificationManager.IMPORTANCE_NONE);
        chan.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

        NotificationManager manager = (NotificationManager)
                getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(chan);

        // Returns the id it was given, so the caller can pass it to the builder.
        return channelId;
    }

    private void notifyRoomError(Throwable error) {
        // Called only from the credential error handler in startTestConnection; listeners are
        // visited in HashSet order.
        if (!onRoomConnectionChangeListenerSet.isEmpty()) {
            for (OnRoomConnectionChangeListener listener : onRoomConnectionChangeListenerSet) {
                listener.onRoomConnectionError(error);
            }
        }
    }

    private void notifyConnectionTestStarted() {
        if (!onTestConnectionChangeListenerSet.isEmpty()) {
            for (OnTestConnectionChangeListener listener : onTestConnectionChangeListenerSet) {
                listener.onTestConnectionStart();
            }
        }
    }

    private void notifyServiceStateChanged() {
        log.debug("notifyServiceStateChanged() called");
        // A fresh ServiceState is built on every push, so it reflects the session flags at this
        // moment, not when the triggering call began.
        ServiceState serviceState = getServiceState();
        log.debug("ASNTFCTN :: serviceState: " + InterprefyDebugUtils.getFormattedForLogging(serviceState));

        stateSubject.onNext(serviceState);
    }

    private void notifyConnectionTestFinish(ConnectionQualityAnalyzer.QualityResult qualityResult) {
        if (!onTestConnectionChangeListenerSet.isEmpty()) {
            for (OnTestConnectionChangeListener listener : onTestConnectionChangeListenerSet) {
                listener.onTestConnectionFinish(qualityResult);
            }
        }
    }

    private CustomAudioDevice createAudioDevice() {
        // Replaces the cached device on each call; the previous one is no longer referenced here.
        audioDevice = new CustomAudioDevice(this, settings);
        return audioDevice;
    }

    private CustomAudioDevice getCachedAudioDevice() {
        // Creates a device lazily on first use, which can also happen from getServiceState through
        // getCurrentAudioOutputTarget.
        if (audioDevice != null) {
            return audioDevice;
        }
        return createAudioDevice();
    }

    private AudioOutputTarget getCurrentAudioOutputTarget() {
        // While connected, the live device's output mode decides; otherwise the loudspeaker
        // setting does. Example: not connected with shouldUseLoudspeaker true gives LOUDSPEAKER.
        if (appStateInterpreter.isCommunicationServiceConnected(
                getChannelAudioConnection(mainOpenTokSession),
                getChannelVideoConnection(mainOpenTokSession),
                getChannelAudioConnection(auxOpenTokSession),
                getChannelVideoConnection(auxOpenTokSession),
                transitionState)) {
            return convertOutputModeToAudioOutputTarget(
                    getCachedAudioDevice().getOutputMode());
        } else {
            return getSettingsAudioOutputTarget();
        }
    }

    private AudioOutputTarget convertOutputModeToAudioOutputTarget(BaseAudioDevice.OutputMode outputMode) {
        // Handset maps to EARPIECE and SpeakerPhone to LOUDSPEAKER; any other mode throws, and
        // that would surface through getServiceState as well.
        switch (outputMode) {
            case Handset:
                return AudioOutputTarget.EARPIECE;
            case SpeakerPhone:
                return AudioOutputTarget.LOUDSPEAKER;
            default:
                throw new RuntimeException("Unknown output mode: " + outputMode);
        }
    }

    private AudioOutputTarget getSettingsAudioOutputTarget() {
        if (settings.shouldUseLoudspeaker()) {
            return AudioOutputTarget.LOUDSPEAKER;
        }
        return AudioOutputTarget.EARPIECE;
    }

    /**
     * Local binder whose getService hands bound clients this service instance directly.
     */
    private final class BinderImpl extends Binder implements BaseBinder<OpenTokService> {
        @Override
        public OpenTokServiceImpl getService() {
            return OpenTokServiceImpl.this;
        }
    }
}
