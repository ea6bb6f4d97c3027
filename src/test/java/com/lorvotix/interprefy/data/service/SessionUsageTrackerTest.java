/*
 * Checks SessionUsageTracker against a scripted usage-stat provider. The tracker gets a token from
 * startSession, then pings with it. After a failed ping it starts the session again after a delay,
 * and stop() ends those retries. A session started right after a stop must keep pinging with its
 * own token, even when the old session's stop call ends later. Time passes both on the Robolectric
 * main looper and in real time, so the tests advance both.
 */
package com.lorvotix.interprefy.data.service;

import android.os.Looper;

import com.lorvotix.interprefy.model.data.transfer.provider.UsageStatProvider;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.subjects.CompletableSubject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static com.lorvotix.interprefy.vvm.screen.LiveScreen.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SessionUsageTrackerTest {

    /** A usage-stat back end whose pings fail or succeed, and whose stop call ends when told. */
    private static class Provider implements UsageStatProvider {
        /**
         * These are copy-on-write lists because the provider may be called on other threads while
         * the test thread reads them.
         */
        final List<Integer> started = new CopyOnWriteArrayList<>();
        final List<String> pinged = new CopyOnWriteArrayList<>();
        /**
         * The subject stays pending until a test completes it, so a stopSession call stays in
         * progress for as long as the test needs.
         */
        final CompletableSubject stopCall = CompletableSubject.create();
        boolean pingFails;

        @Override public Single<String> startSession(int sessionId) {
            started.add(sessionId);
            return Single.just("token-" + sessionId);
        }

        @Override public Completable ping(String token) {
            // String.valueOf records a null token as the text null instead of failing.
            pinged.add(String.valueOf(token));
            return pingFails ? Completable.error(new IOException("No answer")) : Completable.complete();
        }

        @Override public Completable stopSession(String token) {
            return stopCall;
        }
    }

    @Test
    public void failedPingRestartsTheSessionUntilStopped() throws Exception {
        Provider provider = new Provider();
        provider.pingFails = true;
        SessionUsageTracker tracker = new SessionUsageTracker(provider);
        tracker.start(1);
        await(() -> provider.pinged.size() == 1);
        // The first retry comes after one to two seconds.
        await(() -> provider.pinged.size() == 2);
        // The tracker called startSession for session 1 once at the start and once more after the
        // failed ping.
        assertEquals(List.of(1, 1), provider.started);

        // A stop while the second retry (two to three seconds) waits starts no other session.
        tracker.stop();
        // Real time and the looper clock are both run well past the second retry's delay. If a
        // restart had been scheduled, it would show up in the list by the assertion.
        Thread.sleep(3200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Thread.sleep(200);
        assertEquals(List.of(1, 1), provider.started);
    }

    @Test
    public void startRightAfterStopPingsWithItsOwnToken() throws Exception {
        Provider provider = new Provider();
        SessionUsageTracker tracker = new SessionUsageTracker(provider);
        tracker.start(1);
        await(() -> provider.pinged.contains("token-1"));

        tracker.stop();
        tracker.start(2);
        await(() -> provider.pinged.contains("token-2"));
        // The first session's stop call ends only now, after the second session already has its
        // token.
        provider.stopCall.onComplete();
        Thread.sleep(200);

        // pingRunnable is run by hand to force one more ping, and that ping must still use the
        // second session's token.
        tracker.pingRunnable.run();
        assertEquals("token-2", provider.pinged.get(provider.pinged.size() - 1));
    }
}
