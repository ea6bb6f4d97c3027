// Stand-in for the OpenTok Android SDK, written for this project: it does no real media or network. Sessions with the same id in one app see each other's streams.
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Session {

    /** How often publishers and subscribers report their audio level and stats, in ms. */
    static final long TICK_MS = 250;

    /** Connected sessions of every app; a session's peers share its app and its session id. */
    private static final List<Session> CONNECTED = new ArrayList<>();

    public interface SessionListener {
        void onConnected(Session session);
        void onDisconnected(Session session);
        void onStreamReceived(Session session, Stream stream);
        void onStreamDropped(Session session, Stream stream);
        void onError(Session session, OpentokError error);
    }

    public interface ReconnectionListener {
        void onReconnecting(Session session);
        void onReconnected(Session session);
    }

    public static class Builder {
        private final Context context;
        private final String sessionId;

        /**
         * The API key is ignored in this stub; OpenTok needs it, with the token, to join the
         * session.
         */
        public Builder(Context context, String apiKey, String sessionId) {
            this.context = context;
            this.sessionId = sessionId;
        }

        /**
         * Ignored in this stub, unlike OpenTok, where true stops connection created and destroyed
         * events.
         */
        public Builder connectionEventsSuppressed(boolean suppressed) {
            return this;
        }

        public Session build() {
            return new Session(context.getApplicationContext(), sessionId);
        }
    }

    final Context app;
    private final String sessionId;
    private final List<Stream> streams = new ArrayList<>();
    private final List<SubscriberKit> subscribers = new ArrayList<>();
    private SessionListener listener;
    private boolean disconnected;

    private Session(Context app, String sessionId) {
        this.app = app;
        this.sessionId = sessionId;
    }

    static void post(Runnable runnable, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMs);
    }

    private List<Session> peers() {
        List<Session> peers = new ArrayList<>();
        for (Session s : CONNECTED) {
            if (s != this && !s.disconnected && s.app == app && s.sessionId.equals(sessionId)) {
                peers.add(s);
            }
        }
        return peers;
    }

    public void setSessionListener(SessionListener listener) {
        this.listener = listener;
    }

    /** There is no network to lose, so the stand-in never reconnects. */
    public void setReconnectionListener(ReconnectionListener listener) {
    }

    /**
     * The token is never checked here, so any token connects, where OpenTok refuses an invalid one
     * and reports an error.
     */
    public void connect(String token) {
        post(() -> {
            if (disconnected) return;
            CONNECTED.add(this);
            listener.onConnected(this);
            for (Session peer : peers()) {
                for (Stream stream : new ArrayList<>(peer.streams)) {
                    if (!disconnected) listener.onStreamReceived(this, stream);
                }
            }
        }, 0);
    }

    /** onDisconnected comes once, after this returns, whether or not the session had connected. */
    public void disconnect() {
        if (disconnected) return;
        disconnected = true;
        post(() -> {
            CONNECTED.remove(this);
            for (SubscriberKit subscriber : subscribers) subscriber.session = null;
            for (Stream stream : streams) {
                stream.publisher.stream = null;
                for (Session peer : peers()) peer.listener.onStreamDropped(peer, stream);
            }
            listener.onDisconnected(this);
        }, 0);
    }

    /** The stream takes the publisher's name as it is now. */
    public void publish(PublisherKit publisher) {
        Stream stream = new Stream(publisher);
        post(() -> {
            if (disconnected) return;
            streams.add(stream);
            publisher.stream = stream;
            publisher.tick(stream);
            publisher.publisherListener.onStreamCreated(publisher, stream);
            for (Session peer : peers()) peer.listener.onStreamReceived(peer, stream);
        }, 0);
    }

    public void unpublish(PublisherKit publisher) {
        Stream stream = publisher.stream;
        publisher.stream = null;
        post(() -> {
            streams.remove(stream);
            publisher.publisherListener.onStreamDestroyed(publisher, stream);
            for (Session peer : peers()) peer.listener.onStreamDropped(peer, stream);
        }, 0);
    }

    public void subscribe(SubscriberKit subscriber) {
        subscriber.session = this;
        subscribers.add(subscriber);
        post(() -> {
            if (subscriber.session != this) return;
            subscriber.subscriberListener.onConnected(subscriber);
            post(() -> subscriber.tick(this), TICK_MS);
        }, 0);
    }

    public void unsubscribe(SubscriberKit subscriber) {
        subscriber.session = null;
        subscribers.remove(subscriber);
    }
}
