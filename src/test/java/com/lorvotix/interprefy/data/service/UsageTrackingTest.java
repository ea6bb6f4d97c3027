package com.lorvotix.interprefy.data.service;

import android.os.Looper;


import com.lorvotix.interprefy.application.Interprefy;
import com.lorvotix.interprefy.data.PreferenceBean;
import com.lorvotix.interprefy.model.data.transfer.source.network.exception.AccessBlockedException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UsageTrackingTest {

    private BackendStandIn backend;
    private Interprefy app;

    @Before
    public void setUp() throws Exception {
        backend = BackendStandIn.start(8089, "stubs/backend/events.json");
        app = (Interprefy) RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private Tracker trackerFor(String loginToken, AtomicReference<Throwable> error) {
        PreferenceBean preferenceBean = app.getComponent().providePreferenceBean();
        preferenceBean.setLoginToken(loginToken);
        Tracker tracker = new OpenTokSession(app, "key", "main", "user").usageTracker;
        tracker.setListener(error::set);
        return tracker;
    }

    @Test
    public void applicationBuildsItsComponentAndKeepsOneInstallId() {
        PreferenceBean preferenceBean = app.getComponent().providePreferenceBean();
        assertNotNull(Interprefy.envConfig.defaultEnvironment().getHerokuApiUrl());
        assertNotNull(preferenceBean.getUuid());
        assertEquals(app, app.getComponent().application());
    }

    @Test
    public void usageSessionStartsPingsAndCloses() throws Exception {
        AtomicReference<Throwable> error = new AtomicReference<>();
        Tracker tracker = trackerFor("DEMO7", error);
        tracker.start(71);
        await(() -> !backend.usages().isEmpty() && backend.usages().get(0).pings > 0);
        BackendStandIn.Usage usage = backend.usages().get(0);
        assertEquals("DEMO7", usage.loginToken);
        assertEquals(71, usage.sessionId);
        assertEquals(app.getComponent().providePreferenceBean().getUuid(), usage.uid);

        tracker.stop();
        await(() -> usage.closed);
        assertEquals(null, error.get());
    }

    @Test
    public void pingForDeactivatedEventReachesTheListenerAsAccessBlocked() throws Exception {
        backend.deactivate(8, "Event closed by the organiser");
        AtomicReference<Throwable> error = new AtomicReference<>();
        Tracker tracker = trackerFor("DEMO8", error);
        tracker.start(80);
        await(() -> error.get() != null);
        assertTrue(error.get() instanceof AccessBlockedException);
        assertEquals("Event closed by the organiser", error.get().getMessage());
        tracker.stop();
    }
}
