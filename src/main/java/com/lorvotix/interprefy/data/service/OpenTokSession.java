/*
 * Manages one OpenTok session for this client: connecting and disconnecting, publishing the local
 * microphone and camera, subscribing audio-only to remote streams, and running a separate
 * connection-quality test. Public methods start an operation and store its completion callback in
 * a field, and the SDK listener methods implemented here later fire and clear it, so a second call
 * before the event replaces the first callback. A test run and a normal session share the session
 * and publisher fields and are told apart by testStreamStarted, which sends onConnected,
 * onDisconnected and the stream handlers down separate branches. Session events, errors and audio
 * levels go to one SessionCallback, and remote stream counts go through
 * SessionStreamsPresenceAnalyzer.
 */
package com.lorvotix.interprefy.data.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.lorvotix.interprefy.R;
import com.lorvotix.interprefy.application.Interprefy;
import com.lorvotix.interprefy.data.misc.ConnectionQualityAnalyzer;
import com.lorvotix.interprefy.data.misc.CustomVideoCapturer;
import com.opentok.android.OpentokError;
import com.opentok.android.Publisher;
import com.opentok.android.PublisherKit;
import com.opentok.android.Session;
import com.opentok.android.Stream;
import com.opentok.android.Subscriber;
import com.opentok.android.SubscriberKit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import team.magora.android.utils.NetworkUtils;

public class OpenTokSession implements Session.SessionListener,
                                       Session.ReconnectionListener,
                                       SubscriberKit.SubscriberListener,
                                       PublisherKit.PublisherListener,
                                       Publisher.CameraListener,
                                       Tracker.Listener {

    private static final Logger log = LoggerFactory.getLogger(OpenTokSession.class);
    /**
     * Name given to the test publisher; streams with this name are never counted as remote streams
     * or subscribed by onStreamReceived, and only the test path subscribes to them.
     */
    private static final String TEST_STREAM_NAME = "test";

    /**
     * Set by the inject call in the constructor; started when a normal session connects and
     * stopped when it disconnects, and its errors come back through onError(Throwable).
     */
    @Inject
    Tracker usageTracker;

    private Context context;
    private final String openTokApiKey;
    private String name;

    /**
     * True only between a normal onConnected and onDisconnected; test sessions never set it.
     */
    private boolean connected;
    /**
     * True from testConnection until the test session's onDisconnected; every listener method
     * checks it to pick the test branch.
     */
    private boolean testStreamStarted;
    /**
     * Records whether the test session reached onConnected, so stopTestConnection knows whether to
     * report the cancellation itself.
     */
    private boolean testWasConnected;

    private Publisher publisher;
    private boolean publishing;
    private Session session;

    private boolean streamsPresent;

    /**
     * Lets unsubscribeFromStream find the Subscriber of a dropped stream; holds both remote and
     * test subscribers and is cleared when a normal session disconnects.
     */
    private Map<Stream, Subscriber> streamToSubscriberMap;

    private String username;
    /**
     * Names of streams that are neither subscribed nor counted; null means no stream is ignored.
     */
    private List<String> ignoringStreams;

    /**
     * Built with no looper argument, so it posts to the looper of the thread that constructs this
     * object; it runs the test timer.
     */
    private Handler handler;
    private int sessionId;

    /**
     * Milliseconds the test subscriber collects audio stats before the test session is
     * disconnected: 20 * 1000 = 20000 ms, i.e. 20 seconds.
     */
    public static final int QUALITY_TEST_DURATION = 20 * 1000;

    /**
     * Fed by the test subscriber's audio stats, reset at the start of each test and read in
     * onDisconnected to produce the result.
     */
    private ConnectionQualityAnalyzer connectionQualityAnalyzer;

    private Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    /**
     * Posted by onConnected(SubscriberKit) for the test stream to end the test; the onDisconnected
     * that follows reports the quality result. stopTestConnection and onDisconnected remove it so
     * it does not run after the test has ended.
     */
    private Runnable stopTestConnectionRunnable = new Runnable() {
        @Override public void run() {
            session.disconnect();
        }
    };
    private SessionCallback globalSessionCallback;
    /**
     * Each operation callback below is stored when its operation starts and set to null right
     * after it fires, so it runs at most once per call.
     */
    private OnCompletionCallback connectOnCompletionCallback;
    private OnCompletionCallback disconnectOnCompletionCallback;
    private OnTestCompletionCallback testConnectionOnCompletionCallback;
    private OnTestCancellationCallback testConnectionOnCancellationCallback;
    private OnCompletionCallback attachPublisherOnCompletionCallback;
    private OnCompletionCallback detachPublisherOnCompletionCallback;
    private OnCompletionCallback cycleCameraOnCompletionCallback;
    /**
     * Set by stopTestConnection and cleared by testConnection; makes onConnected skip publishing
     * and makes onDisconnected report a cancellation instead of a result.
     */
    private boolean testCanceled;
    /**
     * Counts the remote streams that onStreamReceived accepts and reports changes between none and
     * some.
     */
    private SessionStreamsPresenceAnalyzer streamsPresenceAnalyzer;


    /**
     * Tells a SessionCallback which SDK object raised the error it receives.
     */
    public enum ErrorScope {
        SESSION,
        SUBSCRIBER,
        PUBLISHER
    }

    public interface OnCompletionCallback {
        void onCompleted();
    }

    public interface OnStreamPresenceChangeCallback {
        void onStreamsPresent();
        void onStreamsAbsent();
    }

    public interface OnTestCompletionCallback {
        void onCompleted(ConnectionQualityAnalyzer.QualityResult testResult);
    }

    public interface OnTestCancellationCallback {
        void onTestCanceled();
    }

    public interface SessionCallback {
        void onConnected();
        void onDisconnected();
        void onReconnecting();
        void onReconnected();

        void onError(ErrorScope scope, OpentokError opentokError);
        void onError(ErrorScope scope, Exception error);

        void onSubscriberAudioLevelUpdated(float audioLevel);
        void onPublisherAudioLevelUpdated(float audioLevel);
    }

    /**
     * Empty implementation so a caller overrides only the events it needs.
     */
    public static class SessionCallbackAdapter implements SessionCallback {
        @Override public void onConnected() { }
        @Override public void onDisconnected() { }
        @Override public void onReconnecting() { }
        @Override public void onReconnected() { }

        @Override
        public void onError(ErrorScope scope, OpentokError opentokError) { }
        @Override
        public void onError(ErrorScope scope, Exception error) { }

        @Override public void onSubscriberAudioLevelUpdated(float audioLevel) { }
        @Override public void onPublisherAudioLevelUpdated(float audioLevel) { }
    }

    public OpenTokSession(Context context, String openTokApiKey, String name, String username) {
        this(context, openTokApiKey, name, username, null);
    }

    /**
     * Registering as the tracker's listener has to come after the inject call, because
     * usageTracker is null until the component fills it.
     */
    public OpenTokSession(Context context, String openTokApiKey, String name, String username,
                          List<String> ignoringStreams) {
        this.context = context;
        this.openTokApiKey = openTokApiKey;

        this.name = name;
        this.username = username;
        this.ignoringStreams = ignoringStreams;

        streamToSubscriberMap = new HashMap<>();
        connectionQualityAnalyzer = new ConnectionQualityAnalyzer();
        streamsPresenceAnalyzer = new SessionStreamsPresenceAnalyzer();

        handler = new Handler();


        Interprefy.get(context).getComponent().inject(this);
        usageTracker.setListener(this);
    }

    /**
     * With no network and a global callback set, this reports a SESSION error carrying the
     * no-internet message and returns false.
     */
    public boolean checkInternetConnection() {
        if(!NetworkUtils.isInternetConnectionAvailable(context)) {
            if (globalSessionCallback != null) {
                globalSessionCallback.onError(ErrorScope.SESSION, new Exception(context.getString(R.string.text_error_no_internet)));

                return false;
            }
        }

        return true;
    }

    /**
     * Builds a fresh Session for the given OpenTok id and starts connecting; completion comes
     * later from onConnected, not on return. If the network check fails, nothing is stored and the
     * callback is never called. The int sessionId is this app's own id, later handed to
     * usageTracker.start.
     */
    public void connect(int sessionId, String openTokSessionId, String opentokToken,
                        boolean connectionListenerSuppressed,
                        OnCompletionCallback onCompletionCallback) {
        if(!checkInternetConnection()) {
            return;
        }

        connectOnCompletionCallback = onCompletionCallback;

        this.sessionId = sessionId;
        session = new Session.Builder(context, openTokApiKey, openTokSessionId)
                .connectionEventsSuppressed(connectionListenerSuppressed)
                .build();
        session.setSessionListener(this);
        session.setReconnectionListener(this);
        session.connect(opentokToken);
    }

    /**
     * With a live session, the callback waits for onDisconnected; with none, it runs at once. The
     * field is cleared right away, and onDisconnected then resets the rest of the state.
     */
    public void disconnect(OnCompletionCallback onCompletionCallback) {
        if (session != null) {
            disconnectOnCompletionCallback = onCompletionCallback;

            session.disconnect();
            session = null;
        } else {
            if (onCompletionCallback != null) {
                onCompletionCallback.onCompleted();
            }
        }
    }

    /**
     * Runs the quality test on its own session: once connected, an audio-only publisher named
     * "test" is published, this client subscribes to its own stream to collect audio stats, and
     * after QUALITY_TEST_DURATION the session is disconnected, which delivers the result. Here
     * sessionId is the OpenTok session id. The flags are set before connect because onConnected
     * reads them.
     */
    public void testConnection(String sessionId,
                               String opentokToken,
                               OnTestCompletionCallback onCompletionCallback,
                               OnTestCancellationCallback onCancellationCallback) {
        log.debug("Test. Check connection.");

        if (!checkInternetConnection()) {
            return;
        }

        log.debug("Test. Connection exist.");

        testConnectionOnCompletionCallback = onCompletionCallback;
        testConnectionOnCancellationCallback = onCancellationCallback;
        testStreamStarted = true;
        testCanceled = false;

        // Clears stats from an earlier test so the result covers only this run.
        connectionQualityAnalyzer.reset();

        session = new Session.Builder(context, openTokApiKey, sessionId).build();
        session.setSessionListener(this);
        session.connect(opentokToken);
    }

    /**
     * Acts only once per test, because testCanceled blocks repeat calls. If the session never
     * connected, the cancellation is reported here and the callback cleared; otherwise
     * onDisconnected reports it through its testCanceled branch.
     */
    public void stopTestConnection() {
        if (testStreamStarted && !testCanceled) {
            log.debug("Test started and NOT canceled.");
            testCanceled = true;
            handler.removeCallbacks(stopTestConnectionRunnable);
            session.disconnect();

            if (!testWasConnected && testConnectionOnCancellationCallback != null) {
                testConnectionOnCancellationCallback.onTestCanceled();
                testConnectionOnCancellationCallback = null;
            }
        }
    }

    /**
     * Builds the camera and microphone publisher only when none exists and reuses it across attach
     * and detach; since onDisconnected clears publisher, each new session gets a new one. The
     * video track is always created, and withVideo only controls whether video is sent. Completion
     * comes from onStreamCreated for a non-test stream, and the session must already be connected.
     */
    void attachPublisher(boolean withVideo, OnCompletionCallback onCompletionCallback) {
        attachPublisherOnCompletionCallback = onCompletionCallback;

        if (publisher == null) {
            publisher = new Publisher.Builder(context)
                    .name(context.getString(R.string.publisher_name, username))
                    .audioTrack(true)
                    .videoTrack(true)
                    .capturer(new CustomVideoCapturer(context, Publisher.CameraCaptureResolution.HIGH,
                            Publisher.CameraCaptureFrameRate.FPS_30))
                    .build();
            publisher.setPublisherListener(this);
            publisher.setCameraListener(this);
        }
        // Set on every attach, so audio levels always go to the current global callback.
        publisher.setAudioLevelListener((publisherKit, audioLevel) -> {
            if (globalSessionCallback != null) {
                globalSessionCallback.onPublisherAudioLevelUpdated(audioLevel);
            }
        });
        publisher.getRenderer().setStyle("STYLE_VIDEO_SCALE", "STYLE_VIDEO_FILL");
        publisher.setPublishVideo(withVideo);

        session.publish(publisher);
    }

    void attachPublisher(OnCompletionCallback onCompletionCallback) {
        attachPublisher(false, onCompletionCallback);
    }

    /**
     * Completion comes from onStreamDestroyed; the publisher object is kept so a later attach
     * reuses it.
     */
    void detachPublisher(OnCompletionCallback onCompletionCallback) {
        detachPublisherOnCompletionCallback = onCompletionCallback;

        session.unpublish(publisher);
    }

    /**
     * Completes at once, since the change needs no SDK event; the publisher must already exist.
     */
    void setVideoPublishingEnabled(boolean enabled, OnCompletionCallback onCompletionCallback) {
        publisher.setPublishVideo(enabled);
        onCompletionCallback.onCompleted();
    }

    /**
     * Completion comes from onCameraChanged.
     */
    void cycleCamera(OnCompletionCallback onCompletionCallback) {
        cycleCameraOnCompletionCallback = onCompletionCallback;

        publisher.cycleCamera();
    }

    void togglePublishVideo() {
        publisher.setPublishVideo(!publisher.getPublishVideo());
    }

    /**
     * Needs a publisher from attachPublisher; publisher is null before the first attach and after
     * a disconnect.
     */
    View getPublishingView() {
        return publisher.getView();
    }

    /**
     * In the test branch the test publisher is built here with no video track, and only if the
     * test was not canceled before the connect finished. In the normal branch usage tracking
     * starts with the app session id, then the connect callback fires before the global one.
     */
    @Override
    public void onConnected(Session session) {
        if (testStreamStarted) {
            testWasConnected = true;

            if (!testCanceled) {
                log.debug("Session(" + name + ").SessionListener.onConnected(): test");
                publisher = new Publisher.Builder(context)
                        .name(context.getString(R.string.publisher_name, username))
                        .audioTrack(true)
                        .videoTrack(false)
                        .build();
                // The stream handlers recognize the test stream by this name, so it must match
                // TEST_STREAM_NAME.
                publisher.setName(TEST_STREAM_NAME);
                publisher.setPublisherListener(this);
                publisher.setPublishVideo(false);

                session.publish(publisher);
            } else {
                log.debug("Session(" + name + ").SessionListener.onConnected(): test (canceled)");
            }
        } else {
            log.debug("Session(" + name + ").SessionListener.onConnected()");
            usageTracker.start(sessionId);
            connected = true;

            if (connectOnCompletionCallback != null) {
                connectOnCompletionCallback.onCompleted();
                connectOnCompletionCallback = null;
            }
            if (globalSessionCallback != null) {
                globalSessionCallback.onConnected();
            }
        }
    }

    /**
     * Both branches drop the session and publisher. The test branch reports a cancellation or the
     * quality result, then clears the test flags so the next session takes the normal branch. The
     * normal branch stops tracking, resets the state flags and subscriber map, fires the
     * callbacks, and resets the presence analyzer last.
     */
    @Override
    public void onDisconnected(Session session) {
        this.session = null;
        publisher = null;

        if (testStreamStarted) {
            // A session that drops before the test window ends leaves no disconnect to the timer.
            handler.removeCallbacks(stopTestConnectionRunnable);
            if (testCanceled) {
                log.debug("Session(" + name + ").SessionListener.onDisconnected():" +
                        " test (canceled)");
                if (testConnectionOnCancellationCallback != null) {
                    testConnectionOnCancellationCallback.onTestCanceled();
                    testConnectionOnCancellationCallback = null;
                }
            } else {
                log.debug("Session(" + name + ").SessionListener.onDisconnected(): test");
                // The result is built from whatever stats the test subscriber sent before the
                // disconnect.
                ConnectionQualityAnalyzer.QualityResult result = connectionQualityAnalyzer.getQuality();
                if (testConnectionOnCompletionCallback != null) {
                    testConnectionOnCompletionCallback.onCompleted(result);
                    testConnectionOnCompletionCallback = null;
                }
            }
            // Cleared after the callbacks, so code they run still sees isTesting() as true.
            testStreamStarted = false;
            testWasConnected = false;
        } else {
            log.debug("Session(" + name + ").SessionListener.onDisconnected()");
            usageTracker.stop();
            connected = false;
            publishing = false;
            streamsPresent = false;
            streamToSubscriberMap.clear();

            if (disconnectOnCompletionCallback != null) {
                disconnectOnCompletionCallback.onCompleted();
                disconnectOnCompletionCallback = null;
            }
            if (globalSessionCallback != null) {
                globalSessionCallback.onDisconnected();
            }

            streamsPresenceAnalyzer.reset();
        }
    }

    /**
     * The ignore list is checked before the test name, so an ignored name is skipped even if it is
     * "test". Only streams passing both checks are counted and subscribed.
     */
    @Override
    public void onStreamReceived(Session session, Stream stream) {
        if (isAmongIgnoring(stream)) {
            //skip streams that should be ignored
            log.debug("Session("
                    + name + ").SessionListener.onStreamReceived():"
                    + " " + stream.getName() + "(ignored)");
        } else if (TEST_STREAM_NAME.equals(stream.getName())) {
            log.debug("Session(" + name + ").SessionListener.onStreamReceived():"
                    + " " + stream.getName() + "(test)");
        } else {
            //subscribe to the stream
            log.debug("Session(" + name + ").SessionListener.onStreamReceived():"
                    + " " + stream.getName());
            streamsPresenceAnalyzer.onStreamReceived();
            subscribeToStream(stream);
        }
    }

    /**
     * unsubscribeFromStream runs for every dropped stream; for ignored streams no subscriber was
     * ever stored, so the map lookup finds nothing and nothing happens.
     */
    @Override
    public void onStreamDropped(Session session, Stream stream) {
        if (TEST_STREAM_NAME.equals(stream.getName())) {
            log.debug("Session(" + name + ").SessionListener.onStreamDropped():"
                            + " " + stream.getName() + "(test)");
        } else {
            log.debug("Session(" + name + ").SessionListener.onStreamDropped():"
                            + " " + stream.getName());
            // Only the streams that onStreamReceived counted are counted out.
            if (!isAmongIgnoring(stream)) {
                streamsPresenceAnalyzer.onStreamDropped();
            }
        }
        unsubscribeFromStream(session, stream);
    }

    @Override
    public void onError(Session session, OpentokError opentokError) {
        log.debug("Session(" + name + ").SessionListener.onError()");
        if (globalSessionCallback != null) {
            globalSessionCallback.onError(ErrorScope.SESSION, opentokError);
        }
    }

    @Override
    public void onReconnecting(Session session) {
        log.debug("Session(" + name + ").ReconnectionListener.onReconnecting()");
        if (globalSessionCallback != null) {
            globalSessionCallback.onReconnecting();
        }
    }

    @Override
    public void onReconnected(Session session) {
        log.debug("Session(" + name + ").ReconnectionListener.onReconnected()");
        if (globalSessionCallback != null) {
            globalSessionCallback.onReconnected();
        }
    }

    /**
     * The test timer starts here, so the 20-second window is measured from when the test
     * subscriber connects, not from when the session connects.
     */
    @Override
    public void onConnected(SubscriberKit subscriberKit) {
        log.debug("SubscriberKit(" + name + ").SubscriberListener.onConnected():"
                        + " " + subscriberKit.getStream().getName());

        if (TEST_STREAM_NAME.equals(subscriberKit.getStream().getName())) {
            handler.postDelayed(stopTestConnectionRunnable, QUALITY_TEST_DURATION);
        }
    }

    @Override
    public void onDisconnected(SubscriberKit subscriberKit) {
        log.debug("SubscriberKit(" + name + ").SubscriberListener.onDisconnected():"
                + " " + subscriberKit.getStream().getName());
    }

    @Override
    public void onError(SubscriberKit subscriberKit, OpentokError opentokError) {
        log.debug("SubscriberKit(" + name + ").SubscriberListener.onError()");
        if (globalSessionCallback != null) {
            globalSessionCallback.onError(ErrorScope.SUBSCRIBER, opentokError);
        }
    }

    /**
     * The test stream is this client's own audio, and subscribing to it is what feeds stats to the
     * analyzer; any other stream means attachPublisher finished.
     */
    @Override
    public void onStreamCreated(PublisherKit publisherKit, Stream stream) {
        log.debug("PublisherKit(" + name + ").PublisherListener.onStreamCreated():"
                + " " + stream.getName());
        if (TEST_STREAM_NAME.equals(stream.getName())) {
            subscribeToTestStream(stream);
        } else {
            publishing = true;

            if (attachPublisherOnCompletionCallback != null) {
                attachPublisherOnCompletionCallback.onCompleted();
                attachPublisherOnCompletionCallback = null;
            }
        }
    }

    /**
     * Destroying the test stream touches neither publishing nor the detach callback.
     */
    @Override
    public void onStreamDestroyed(PublisherKit publisherKit, Stream stream) {
        log.debug("PublisherKit(" + name + ").PublisherListener.onStreamDestroyed():"
                + " " + stream.getName());
        if (!TEST_STREAM_NAME.equals(stream.getName())) {
            publishing = false;

            if (detachPublisherOnCompletionCallback != null) {
                detachPublisherOnCompletionCallback.onCompleted();
                detachPublisherOnCompletionCallback = null;
            }
        }
    }

    @Override
    public void onError(PublisherKit publisherKit, OpentokError opentokError) {
        log.debug("PublisherKit("+ name + ").PublisherListener.onError()");
        if (globalSessionCallback != null) {
            globalSessionCallback.onError(ErrorScope.PUBLISHER, opentokError);
        }
    }

    /**
     * Each camera switch completes the pending cycleCamera call, if there is one.
     */
    @Override
    public void onCameraChanged(Publisher publisher, int newCameraId) {
        log.debug("Publisher("+ name + ").onCameraChanged(): newCameraId = [" + newCameraId + "]");

        if (cycleCameraOnCompletionCallback != null) {
            cycleCameraOnCompletionCallback.onCompleted();
            cycleCameraOnCompletionCallback = null;
        }
    }

    @Override
    public void onCameraError(Publisher publisher, OpentokError opentokError) {
        log.debug("Publisher("+ name + ").onCameraError.onError()");
        if (globalSessionCallback != null) {
            globalSessionCallback.onError(ErrorScope.PUBLISHER, opentokError);
        }
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isTesting() {
        return testStreamStarted;
    }

    public boolean isPublishing() {
        return publishing;
    }

    /**
     * False when no publisher exists, so it is safe to call before attachPublisher.
     */
    boolean isVideoPublishing() {
        return publisher != null && publisher.getPublishVideo();
    }

    boolean isStreamsPresent() {
        return streamsPresent;
    }

    public void setGlobalSessionCallback(SessionCallback sessionCallback) {
        this.globalSessionCallback = sessionCallback;
    }

    /**
     * Wraps the caller's callback so the streamsPresent flag is updated before the event is passed
     * on; passing null removes the analyzer's callback, after which streamsPresent no longer
     * follows its changes.
     */
    public void setOnStreamPresenceChangeCallback(OnStreamPresenceChangeCallback onStreamPresenceChangeCallback) {
        if (onStreamPresenceChangeCallback != null) {
            streamsPresenceAnalyzer.setOnStreamPresenceChangeCallback(new SessionStreamsPresenceAnalyzer.OnStreamPresenceChangeCallback() {
                @Override
                public void onStreamsPresent() {
                    streamsPresent = true;
                    onStreamPresenceChangeCallback.onStreamsPresent();
                }

                @Override
                public void onStreamsAbsent() {
                    streamsPresent = false;
                    onStreamPresenceChangeCallback.onStreamsAbsent();
                }
            });
        } else {
            streamsPresenceAnalyzer.setOnStreamPresenceChangeCallback(null);
        }
    }

    private boolean isAmongIgnoring(Stream stream) {
        return ignoringStreams != null && ignoringStreams.contains(stream.getName());
    }

    /**
     * Subscribes audio only and passes audio levels to the global callback; the map entry is what
     * lets onStreamDropped unsubscribe it later.
     */
    private void subscribeToStream(Stream stream) {
        log.debug("Session("
                + name + ").subscribeToStream(): " + stream.getName());
        Subscriber subscriber = new Subscriber.Builder(context, stream).build();
        subscriber.setSubscribeToVideo(false);
        subscriber.setSubscribeToAudio(true);
        subscriber.setSubscriberListener(this);
        subscriber.setAudioLevelListener((subscriberKit, audioLevel) -> {
            if (globalSessionCallback != null) {
                globalSessionCallback.onSubscriberAudioLevelUpdated(audioLevel);
            }
        });
        session.subscribe(subscriber);

        streamToSubscriberMap.put(stream, subscriber);
    }

    /**
     * Unlike subscribeToStream, this sends audio stats to the quality analyzer instead of audio
     * levels to the global callback, and it does not touch the presence analyzer.
     */
    private void subscribeToTestStream(Stream stream) {
        log.debug("Session(" + name + ").subscribeToTestStream(): " + stream.getName());
        Subscriber subscriber = new Subscriber.Builder(context, stream).build();
        subscriber.setSubscribeToVideo(false);
        subscriber.setSubscribeToAudio(true);
        subscriber.setSubscriberListener(this);
        subscriber.setAudioStatsListener((subscriberKit, stats) -> {
            //check quality
            connectionQualityAnalyzer.checkAudioStats(stats);
        });
        session.subscribe(subscriber);
        streamToSubscriberMap.put(stream, subscriber);
    }

    /**
     * Uses the session passed in by the listener, so it still works after the session field has
     * been set to null.
     */
    private void unsubscribeFromStream(Session session, Stream stream) {
        log.debug("Session(" + name + ").unsubscribeFromStream(): " + stream.getName());
        Subscriber subscriber = streamToSubscriberMap.get(stream);
        if (subscriber != null) {
            session.unsubscribe(subscriber);
            streamToSubscriberMap.remove(stream);
        }
    }

    /**
     * The error always reaches the global callback on the main thread, posted through
     * mainThreadHandler whatever thread calls this.
     */
    @Override
    public void onError(Throwable error) {
        mainThreadHandler.post(() -> {
            if (globalSessionCallback != null) {
                globalSessionCallback.onError(ErrorScope.SESSION, (Exception) error);
            }
        });
    }
}
