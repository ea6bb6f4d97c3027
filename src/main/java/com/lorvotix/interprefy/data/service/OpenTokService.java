/*
 * Declares the contract for an audio/video session service: a State enum, a SessionsState snapshot
 * of language and source session flags, observables for service state and audio levels, listener
 * registration, and commands. The commands connect, disconnect, switch sessions, run a
 * connection-quality test, route audio and toggle media. Callers read state through the getters
 * and observables and drive changes through the command methods, while the implementation decides
 * how the two relate.
 */
package com.lorvotix.interprefy.data.service;

import android.view.View;

import com.lorvotix.interprefy.data.AppState;
import com.lorvotix.interprefy.data.misc.ConnectionQualityAnalyzer;
import com.lorvotix.interprefy.data.view.InterprefySession;
import com.lorvotix.interprefy.model.core.object.AudioOutputTarget;
import com.lorvotix.interprefy.model.service.ServiceState;

import rx.Observable;

public interface OpenTokService {
    /**
     * Lifecycle states of the connection; the blank lines group the base connection, the publisher
     * and source transitions, teardown, and testing.
     */
    enum State {
        CONNECTING,
        CONNECTED_AS_LISTENER,
        CONNECTED_AS_PUBLISHER,

        ATTACHING_PUBLISHER,
        DETACHING_PUBLISHER,
        CONNECTING_TO_SOURCE,
        CONNECTED_TO_SOURCE,
        DISCONNECTING_FROM_SOURCE,

        DISCONNECTING,
        DISCONNECTED,

        TESTING_CONNECTION_QUALITY;

        /**
         * True for every state after connecting and before disconnecting begins, including the
         * publisher and source transitions; CONNECTING, DISCONNECTING, DISCONNECTED and
         * TESTING_CONNECTION_QUALITY return false.
         */
        public boolean isConnectedState() {
            return (this == State.CONNECTED_AS_LISTENER ||
                    this == State.ATTACHING_PUBLISHER ||
                    this == State.DETACHING_PUBLISHER ||
                    this == State.CONNECTED_AS_PUBLISHER ||
                    this == State.CONNECTING_TO_SOURCE ||
                    this == State.DISCONNECTING_FROM_SOURCE ||
                    this == State.CONNECTED_TO_SOURCE);
        }
    }

    /**
     * Read-only snapshot of the connection and publishing flags for the language and source
     * sessions, plus whether a connection test is running.
     */
    class SessionsState {
        private boolean langSessionConnected;
        private boolean langSessionPublishing;
        private boolean sourceSessionConnected;
        private boolean sourceSessionPublishing;
        private boolean connectionTesting;

        public SessionsState(boolean langSessionConnected, boolean langSessionPublishing,
                              boolean sourceSessionConnected, boolean sourceSessionPublishing,
                              boolean connectionTesting) {
            this.langSessionConnected = langSessionConnected;
            this.langSessionPublishing = langSessionPublishing;
            this.sourceSessionConnected = sourceSessionConnected;
            this.sourceSessionPublishing = sourceSessionPublishing;
            this.connectionTesting = connectionTesting;
        }

        public boolean isLangSessionConnected() {
            return langSessionConnected;
        }

        public boolean isLangSessionPublishing() {
            return langSessionPublishing;
        }

        public boolean isSourceSessionConnected() {
            return sourceSessionConnected;
        }

        public boolean isSourceSessionPublishing() {
            return sourceSessionPublishing;
        }

        public boolean isConnectionTesting() {
            return connectionTesting;
        }

        /**
         * True if either session is connected; e.g. a language session that is not connected and a
         * source session that is connected gives true.
         */
        public boolean isConnected() {
            return (langSessionConnected || sourceSessionConnected);
        }

        /**
         * Publishing from either session counts, in the same way as isConnected.
         */
        public boolean isPublishing() {
            return (langSessionPublishing || sourceSessionPublishing);
        }
    }

    State getState();

    ServiceState getServiceState();

    AppState getAppState();

    SessionsState getSessionsState();

    /**
     * Uses the RxJava 2 Observable, while the audio-level streams below use the RxJava 1 type
     * imported at the top.
     */
    io.reactivex.Observable<ServiceState> getStateObservable();

    View getPublishingView();

    Observable<Float> getPublisherAudioLevelObservable();
    Observable<Float> getSubscriberAudioLevelObservable();

    void addOnTestConnectionChangeListener(OnTestConnectionChangeListener listener);
    void removeOnTestConnectionChangeListener(OnTestConnectionChangeListener listener);

    void addOnRoomConnectionChangeListener(OnRoomConnectionChangeListener listener);
    void removeOnRoomConnectionChangeListener(OnRoomConnectionChangeListener listener);

    void connect();
    void disconnect(boolean notifyOnCompletion);

    void startTestConnection();
    void cancelTestConnection();

    void changeSession(InterprefySession oldSession, InterprefySession newSession);

    void changeAuxSession(InterprefySession oldAuxSession, InterprefySession newAuxSession);
    void setAudioOutputTarget(AudioOutputTarget target);

    void toggleVideo();
    void toggleMicrophone();

    void cycleCamera();

    void markConnectionQualityTestResultAsViewed();
    void markLastErrorViewed();
    void playBgMusic();
    void stopBgMusic();

    /**
     * Listener pair that brackets a connection-quality test, with the QualityResult delivered on
     * finish.
     */
    interface OnTestConnectionChangeListener {
        void onTestConnectionStart();
        void onTestConnectionFinish(ConnectionQualityAnalyzer.QualityResult result);
    }
}
