package com.lorvotix.interprefy.data.service;

/**
 * Tracker related service
 */
public interface Tracker {

    /**
     * Starts a new session Tracker
     *
     * @param sessionId tracked session
     */
    void start(int sessionId);

    void stop();

    void setListener(Listener listener);

    /**
     * Receives errors raised while a session is being tracked.
     */
    interface Listener {
        void onError(Throwable throwable);
    }
}
