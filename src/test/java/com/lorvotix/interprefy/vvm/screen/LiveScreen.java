package com.lorvotix.interprefy.vvm.screen;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.lorvotix.interprefy.R;
import com.lorvotix.interprefy.application.Interprefy;
import com.lorvotix.interprefy.data.PreferenceBean;
import com.lorvotix.interprefy.ui.activity.ActivityEnterToken;
import com.lorvotix.interprefy.vvm.flow.controlsession.ControlSessionFlowComponentHolder;
import com.lorvotix.interprefy.vvm.screen.managelivesession.ManageLiveSessionActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.Closeable;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test driver: starts the back-end stand-in, logs in through the token screen, starts the live
 * screen it opens, and the screens the live screen opens.
 */
public class LiveScreen implements Closeable {

    public final BackendStandIn backend;
    public ManageLiveSessionActivity activity;

    public LiveScreen() throws IOException {
        // Robolectric runs a bound service only when asked; the app reaches its service by binding.
        System.setProperty("robolectric.bindRealServices", "true");
        // Robolectric's media player plays nothing; it only needs to accept the melody file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ControlSessionFlowComponentHolder.getInstance().unbindComponent();
        backend = BackendStandIn.start(8089, "stubs/backend/events.json");
    }

    @Override
    public void close() {
        backend.close();
        System.clearProperty("robolectric.bindRealServices");
    }

    /** name: the name asked for after an I- or S- token, else null. */
    public void enter(String token, String name) throws InterruptedException {
        ActivityEnterToken login = Robolectric.buildActivity(ActivityEnterToken.class).create().get();
        preferenceBean().setLoginToken(token);
        if (name != null) preferenceBean().setName(name);
        login.getRoom(name, login::processReceivedRoom);
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        activity = Robolectric.buildActivity(ManageLiveSessionActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    public static PreferenceBean preferenceBean() {
        return ((Interprefy) RuntimeEnvironment.getApplication()).getComponent().providePreferenceBean();
    }

    /** Runs the main looper, its clock included, until done; HTTP calls run on other threads in real time. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    public boolean isConnected() {
        return ControlSessionFlowComponentHolder.getInstance().getComponent().provideCommunicationService().isConnected().blockingGet();
    }

    public void connect() throws InterruptedException {
        activity.findViewById(R.id.btn_connect).performClick();
        await(this::isConnected);
    }

    /** Starts the screen the live screen has asked for. */
    public <T extends Activity> ActivityController<T> open(Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }
}
