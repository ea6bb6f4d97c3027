package com.lorvotix.interprefy.data.service;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.HandlerThread;

import com.lorvotix.interprefy.model.data.transfer.provider.UsageStatProvider;
import com.lorvotix.interprefy.model.data.transfer.source.network.exception.AccessBlockedException;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Random;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The implementation of the Tracker interface, which tracks the usage of a session
 * by periodically sending pings to the usage stat provider
 */
public class SessionUsageTracker implements Tracker {

    static final Logger log = LoggerFactory.getLogger(SessionUsageTracker.class);

    /**
     * Interval in milliseconds between pings, one minute, as passed to postDelayed.
     */
    private static final int PING_PERIOD = 60_000;
    final UsageStatProvider usageStatProvider;

    private int sessionId;
    String trackingToken;

    private Disposable startDisposable;
    Disposable pingDisposable;

    private Listener listener;

    /**
     * Handlers and Runnables
     */
    private HandlerThread handlerThread;
    Handler handler;

    /**
     * -1 means no failed attempt yet. handleError increments before computing the delay, so the
     * first failure waits 2^0 seconds.
     */
    int retriesCount = -1;

    /**
     * Reschedules itself every PING_PERIOD whether or not the ping succeeds; a failed ping also
     * triggers a session restart.
     */
    Runnable pingRunnable = new Runnable() {
        public void run() {
            log.debug("ping started");

            Completable ping = usageStatProvider.ping(trackingToken);
            pingDisposable = ping.subscribe(() -> {
                retriesCount = -1;
                log.debug("Next ping completed");
            }, e -> handleError(e));
            handler.postDelayed(pingRunnable, PING_PERIOD);
        }
    };

    public SessionUsageTracker(UsageStatProvider usageStatProvider) {
        this.usageStatProvider = usageStatProvider;
    }

    /**
     * Starts a new session Tracker
     *
     * @param sessionId tracked session
     */
    @Override
    public void start(int sessionId) {
        log.debug("start() called with: sessionId = [" + sessionId + "]");

        // A repeated start() quits the previous thread and drops its pending ping before the new
        // handler replaces it.
        if (isTrackerThreadInit()) {
            cleanTrackerThread();
        }
        this.sessionId = sessionId;

        handlerThread = new HandlerThread("SessionUsageTrackerThread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());

        // The session starts on the tracker thread, not on the caller's thread.
        handler.post(this::startSession);
    }

    /**
     * Stops SessionUsageTracker
     */
    @SuppressLint("CheckResult")
    @Override
    public void stop() {
        log.debug("stop() called");
        cleanTrackerThread();

        if (startDisposable != null) {
            startDisposable.dispose();
        }
        if (pingDisposable != null) {
            pingDisposable.dispose();
        }

        // trackingToken is cleared as soon as the stop call is made, so that a start() that
        // follows before that call finishes keeps the token it gets.
        if (trackingToken != null) {
            usageStatProvider
                .stopSession(trackingToken)
                .subscribeOn(Schedulers.io())
                .subscribe(() -> log.debug("Session usage tracker is stopped"),
                        e -> log.error("Stopping session error: \n", e));
            trackingToken = null;
        }
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Handles errors of Session Start or Ping calls: an AccessBlockedException goes to the listener
     * and ends the retries; any other error restarts the session after a backoff delay
     *
     * @param e exception
     */
    final void handleError(Throwable e) {
        log.error("Error:\n", e);
        if (e instanceof AccessBlockedException) {
            listener.onError(e);
            return;
        }
        retriesCount++;
        int randomNumber = new Random().nextInt(999) + 1;
        // Delay is 2^retriesCount seconds plus 1–999 ms of jitter: about 1 s on the first failure,
        // 2 s on the second, 4 s on the third.
        int sleepingTime = (int) Math.round(Math.pow(2, retriesCount)) * 1000;
        // The restart waits on the tracker thread, so a stop() in the meantime, which quits that
        // thread, drops it.
        handler.postDelayed(this::restartSession, randomNumber + sleepingTime);
    }

    private boolean isTrackerThreadInit() {
        return handler != null && handlerThread != null;
    }

    /**
     * Precondition: handler and handlerThread are non-null.
     */
    private void cleanTrackerThread() {
        handler.removeCallbacks(pingRunnable);
        handlerThread.quit();
    }

    private void restartSession() {
        startSession();
    }

    private void startSession() {
        // Drops any queued ping so that a restart never leaves two ping loops running.
        handler.removeCallbacks(pingRunnable);
        startDisposable = usageStatProvider.startSession(sessionId)
                .subscribe(trackingToken -> {
                    log.debug("Session usage tracker is started");
                    retriesCount = -1;
                    this.trackingToken = trackingToken;
                    handler.post(pingRunnable);
                }, this::handleError);
    }
}
