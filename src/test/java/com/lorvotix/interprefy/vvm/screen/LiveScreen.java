package com.lorvotix.interprefy.vvm.screen;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.lorvotix.interprefy.R;
import com.lorvotix.interprefy.application.Interprefy;
import com.lorvotix.interprefy.data.AppState;
import com.lorvotix.interprefy.data.PreferenceBean;
import com.lorvotix.interprefy.data.service.OpenTokService;
import com.lorvotix.interprefy.ui.activity.ActivityEnterToken;
import com.lorvotix.interprefy.vvm.flow.controlsession.ControlSessionFlowComponentHolder;
import com.lorvotix.interprefy.vvm.screen.managelivesession.ManageLiveSessionActivity;
import com.rey.material.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;
import java.lang.reflect.Field;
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
public class LiveScreen {

    public final BackendStandIn backend;
    public ActivityController<ManageLiveSessionActivity> controller;
    public ManageLiveSessionActivity activity;

    public LiveScreen() throws IOException {
        // Robolectric runs a bound service only when asked; the app reaches its service by binding.
        System.setProperty("robolectric.bindRealServices", "true");
        // Robolectric's media player plays nothing; it only needs to accept the melody file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ControlSessionFlowComponentHolder.getInstance().unbindComponent();
        backend = BackendStandIn.start(8089, "stubs/backend/events.json");
    }

    /**
     * Leaves the event, if the live screen is still in it, and waits until its usage sessions are
     * closed, so that no tracker goes on pinging into later tests; the back end is closed whatever
     * happens. A usage session can be closed only once the app holds its token, that is once pinged;
     * a connected app has asked for one, even if its request has not reached the back end yet.
     */
    public void close() throws InterruptedException {
        try {
            if (ControlSessionFlowComponentHolder.getInstance().getComponent() != null) {
                await(() -> (!isConnected() || !backend.usages().isEmpty())
                        && backend.usages().stream().allMatch(usage -> usage.closed || usage.pings > 0));
                activity.onBackPressed();
                await(() -> ControlSessionFlowComponentHolder.getInstance().getComponent() == null);
                await(() -> backend.usages().stream().allMatch(usage -> usage.closed));
            }
        } finally {
            backend.close();
            System.clearProperty("robolectric.bindRealServices");
        }
    }

    /**
     * Types the token (and, after an I- or S- token, the name asked for) into the token screen and
     * starts the screen it opens.
     */
    public void enter(String token, String name) throws InterruptedException {
        ActivityEnterToken login = Robolectric.buildActivity(ActivityEnterToken.class).setup().get();
        ((EditText) login.findViewById(R.id.txtEnterToken)).setText(token);
        login.findViewById(R.id.btnConnect).performClick();
        if (name != null) {
            await(() -> login.findViewById(R.id.btnEnterPassword) != null);
            ((EditText) login.findViewById(R.id.txtEnterPassword)).setText(name);
            login.findViewById(R.id.btnEnterPassword).performClick();
        }
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        controller = Robolectric.buildActivity(ManageLiveSessionActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        activity = controller.get();
    }

    public static PreferenceBean preferenceBean() {
        return ((Interprefy) RuntimeEnvironment.getApplication()).getComponent().providePreferenceBean();
    }

    public static OpenTokService service() {
        return ((Interprefy) RuntimeEnvironment.getApplication()).getComponent().provideOpenTokServiceBinder()
                .getBoundService().blockingGet();
    }

    public static AppState serviceState() {
        return service().getAppState();
    }

    /** A private field's value, for what the app shows nowhere. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }

    /** Runs the main looper, its clock included, until done; HTTP calls run on other threads in real time. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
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
