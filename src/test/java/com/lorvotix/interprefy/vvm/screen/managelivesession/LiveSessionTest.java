/*
 * Robolectric tests of the live session screen for audience, interpreter and speaker entries. Each
 * test enters an event through LiveScreen and connects. It then drives the screen by clicks and
 * checks views, icons, dialogs and notifications. It also checks the usage records the backend
 * keeps for this install. A nested Participant joins the same OpenTok sessions to publish streams
 * the screen should hear, and to record which streams the app publishes. Helpers read state the
 * views don't expose, such as meter grains and the drawable resource behind the mic icon, some
 * through reflection.
 */
package com.lorvotix.interprefy.vvm.screen.managelivesession;

import android.Manifest;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lorvotix.interprefy.R;
import com.lorvotix.interprefy.data.ChannelConnection;
import com.lorvotix.interprefy.data.service.OpenTokService;
import com.lorvotix.interprefy.data.service.OpenTokSession;
import com.lorvotix.interprefy.ui.activity.ActivityEnterToken;
import com.lorvotix.interprefy.ui.widget.LevelView;
import com.lorvotix.interprefy.vvm.flow.controlsession.ControlSessionFlowComponent;
import com.lorvotix.interprefy.vvm.flow.controlsession.ControlSessionFlowComponentHolder;
import com.lorvotix.interprefy.vvm.screen.LiveScreen;
import com.opentok.android.OpentokError;
import com.opentok.android.Publisher;
import com.opentok.android.PublisherKit;
import com.opentok.android.Session;
import com.opentok.android.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.lorvotix.interprefy.vvm.screen.LiveScreen.await;
import static com.lorvotix.interprefy.vvm.screen.LiveScreen.field;
import static com.lorvotix.interprefy.vvm.screen.LiveScreen.preferenceBean;
import static com.lorvotix.interprefy.vvm.screen.LiveScreen.service;
import static com.lorvotix.interprefy.vvm.screen.LiveScreen.serviceState;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LiveSessionTest {

    /**
     * Camera and microphone are granted or denied together wherever the app must publish.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    private LiveScreen screen;
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        screen = new LiveScreen();
        backend = screen.backend;
    }

    @After
    public void tearDown() throws Exception {
        screen.close();
    }

    @Test
    public void connectJoinsTheMainSessionAndHearsWhatAnotherParticipantPublishes() throws Exception {
        ManageLiveSessionActivity activity = enterRoom("DEMO7", null);
        holdMeterLevels();
        // The other participant publishes into the main session before connecting, so there is a
        // stream to hear as soon as the screen joins.
        new Participant(preferenceBean().getCurrentMainSession().getTokBoxInfo().getSessionId()).publish("Interpreter");
        assertEquals("Floor", ((Button) activity.findViewById(R.id.btn_language_in)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_language_out).getVisibility());

        click(activity, R.id.btn_connect);

        // One grain is always lit, so more than one lit grain means an input level actually
        // reached the meter.
        await(() -> litGrains(activity.findViewById(R.id.input_level_view)) > 1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_disconnect).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_connect).getVisibility());
        // An audience member can't speak: no microphone, no video, no output meter.
        assertEquals(R.drawable.ic_mic_disabled, micIcon(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.btn_toggle_video).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.output_level_view).getVisibility());
        await(() -> !usages().isEmpty());
        // The first usage for this install belongs to main session 70.
        assertEquals(70, usages().get(0).sessionId);
    }

    @Test
    public void interpreterMicTogglePublishesAndStopsPublishingOnlyWithPermission() throws Exception {
        ManageLiveSessionActivity activity = enterRoom("I-DEMO7", "Ingrid");
        // The listener joins the aux session, the one an interpreter speaks into, so its heard
        // list shows what the app publishes there.
        Participant audience = new Participant(preferenceBean().getCurrentAuxSession().getTokBoxInfo().getSessionId());
        click(activity, R.id.btn_connect);
        await(() -> micIcon(activity) == R.drawable.ic_mic_enabled_inactive);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_language_out).getVisibility());

        // With permissions denied, the mic click must change neither the icon nor what the
        // audience hears.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(PERMISSIONS);
        click(activity, R.id.mic_view);
        assertEquals(R.drawable.ic_mic_enabled_inactive, micIcon(activity));
        assertTrue(audience.heard.isEmpty());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        click(activity, R.id.mic_view);
        // Once permissions are granted, the same click publishes a stream named after the entered
        // name, Ingrid.
        await(() -> audience.heard.contains("Ingrid") && micIcon(activity) == R.drawable.ic_mic_enabled_active);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.output_level_view).getVisibility());

        click(activity, R.id.mic_view);
        // Toggling again drops the stream: onStreamDropped removes the name, so heard becomes
        // empty.
        await(() -> audience.heard.isEmpty() && micIcon(activity) == R.drawable.ic_mic_enabled_inactive);
        assertEquals(View.GONE, activity.findViewById(R.id.output_level_view).getVisibility());
    }

    @Test
    public void speakerVideoTogglesAndTheCameraCycles() throws Exception {
        ManageLiveSessionActivity activity = enterRoom("S-DEMO7", "Sam");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        Participant audience = new Participant(preferenceBean().getCurrentMainSession().getTokBoxInfo().getSessionId());
        click(activity, R.id.btn_connect);
        await(() -> activity.findViewById(R.id.btn_toggle_video).getVisibility() == View.VISIBLE);
        ViewGroup video = activity.findViewById(R.id.vg_output_video);

        click(activity, R.id.btn_toggle_video);
        // One child in the output video group means exactly one preview view was added for the
        // camera.
        await(() -> video.getVisibility() == View.VISIBLE && video.getChildCount() == 1);
        assertTrue(audience.heard.contains("Sam"));
        // While video is on, the screen lets the user rotate. It returns to portrait once video is
        // off.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_FULL_USER, activity.getRequestedOrientation());

        click(activity, R.id.btn_switch_camera);
        String switching = activity.getString(R.string.transition_switching_camera);
        // The switch shows a transition dialog and hides it again. The wait looks through every
        // dialog shown so far for one with that text that is no longer showing.
        await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> switching.equals(text(d)) && !d.isShowing()));

        click(activity, R.id.btn_toggle_video);
        await(() -> video.getVisibility() == View.GONE);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        // The voice goes on without the picture.
        assertEquals(R.drawable.ic_mic_enabled_active, micIcon(activity));
    }

    @Test
    public void disconnectLeavesTheSession() throws Exception {
        ManageLiveSessionActivity activity = enterRoom("DEMO7", null);
        click(activity, R.id.btn_connect);
        // The usage session of this install is open and pinged, under the login token.
        await(() -> activity.findViewById(R.id.btn_disconnect).getVisibility() == View.VISIBLE
                && !backend.usages().isEmpty() && backend.usages().get(0).pings > 0);
        BackendStandIn.Usage usage = backend.usages().get(0);
        assertEquals("DEMO7", usage.loginToken);
        // The usage record carries the entered token and this install's uuid, and a ping greater
        // than zero shows it is tracked.
        assertEquals(preferenceBean().getUuid(), usage.uid);

        click(activity, R.id.btn_disconnect);

        // Disconnecting is complete only when the connect button is back, the input meter is
        // hidden, every notification is cleared and the usage record is closed.
        await(() -> activity.findViewById(R.id.btn_connect).getVisibility() == View.VISIBLE
                && activity.findViewById(R.id.input_level_view).getVisibility() == View.GONE
                && shadowOf(notificationManager()).size() == 0 && usage.closed);
    }

    @Test
    public void disconnectEndingAfterTheScreenStoppedLeavesTheSession() throws Exception {
        ManageLiveSessionActivity activity = enterAndConnect("DEMO7");

        activity.findViewById(R.id.btn_disconnect).performClick();
        // The screen is stopped right after the click, so the disconnect finishes while the
        // activity is not in the foreground.
        screen.controller.pause().stop();
        await(() -> !screen.isConnected());

        screen.controller.restart().resume();
        // After restart, the screen must show the disconnected state it missed while stopped.
        await(() -> activity.findViewById(R.id.btn_connect).getVisibility() == View.VISIBLE);
    }

    @Test
    public void droppedSessionLeavesNoAudioLevelSubscriptionOnceTheScreenIsGone() throws Exception {
        ManageLiveSessionActivity activity = enterAndConnect("DEMO7");
        OpenTokService service = service();
        rx.subjects.Subject<?, ?> levels = field(service, "subscriberAudioLevelSubject");
        assertTrue(levels.hasObservers());

        // The SDK reports the main session lost, and the app leaves it; then the screen goes away.
        OpentokError lost = new OpentokError();
        // OpentokError's message field is set by reflection so that the error passed to onError
        // carries a text.
        Field message = OpentokError.class.getDeclaredField("message");
        message.setAccessible(true);
        message.set(lost, "Connection lost");
        ((OpenTokSession) field(service, "mainOpenTokSession")).onError((Session) null, lost);
        await(() -> activity.findViewById(R.id.btn_connect).getVisibility() == View.VISIBLE);
        screen.controller.pause().stop().destroy();
        // The audio level subject must lose all its observers once the screen is destroyed.
        await(() -> !levels.hasObservers());

        // A new, set-up activity replaces the destroyed one, so that the controller and activity
        // fields again point at a live screen for tearDown.
        screen.controller = Robolectric.buildActivity(ManageLiveSessionActivity.class).setup();
        screen.activity = screen.controller.get();
    }

    @Test
    public void anotherClientsTestStreamLeavingKeepsTheHeardStreamPresent() throws Exception {
        enterAndConnect("DEMO7");
        String sessionId = preferenceBean().getCurrentMainSession().getTokBoxInfo().getSessionId();
        new Participant(sessionId).publish("Interpreter");
        Participant tester = new Participant(sessionId);
        // A second participant publishes a stream named "test" alongside the "Interpreter" stream.
        tester.publish("test");
        await(() -> serviceState().isFirstChannelInputStreamsPresent());

        tester.session.disconnect();
        // The always-true wait gives the tester's disconnect one pass through await before
        // presence is checked again.
        await(() -> true);
        assertTrue(serviceState().isFirstChannelInputStreamsPresent());
    }

    @Test
    public void backgroundMusicButtonsPlayAndStopTheMelody() throws Exception {
        ManageLiveSessionActivity activity = enterRoom("DEMO7", null);
        View play = activity.findViewById(R.id.btn_play_bg_music);
        View stop = activity.findViewById(R.id.btn_stop_bg_music);
        // Before connecting, even the play button is hidden. After connecting, play shows and stop
        // stays hidden.
        assertEquals(View.GONE, play.getVisibility());
        click(activity, R.id.btn_connect);
        await(() -> play.getVisibility() == View.VISIBLE && stop.getVisibility() == View.GONE);

        click(activity, R.id.btn_play_bg_music);
        await(() -> stop.getVisibility() == View.VISIBLE && play.getVisibility() == View.GONE);

        click(activity, R.id.btn_stop_bg_music);
        await(() -> play.getVisibility() == View.VISIBLE && stop.getVisibility() == View.GONE);
    }

    @Test
    public void sessionErrorIsShownAndCanBeDismissed() throws Exception {
        ManageLiveSessionActivity activity = enterRoom("DEMO7", null);
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // No active network makes the connect attempt fail with the no-internet alert.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        String noInternet = activity.getString(R.string.text_error_no_internet);

        click(activity, R.id.btn_connect);
        await(() -> alertShows(noInternet));
        MaterialDialog error = (MaterialDialog) ShadowDialog.getLatestDialog();
        error.getActionButton(DialogAction.POSITIVE).performClick();
        assertFalse(error.isShowing());

        // Once viewed, the error is not shown again on the next connection.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        click(activity, R.id.btn_connect);
        await(() -> activity.findViewById(R.id.btn_disconnect).getVisibility() == View.VISIBLE);
        // The count runs over every dialog shown during the test, so a second no-internet alert on
        // the second connection would make it 2.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> noInternet.equals(text(d))).count());
    }

    @Test
    public void foregroundNotificationOpensTheScreenAgain() throws Exception {
        ManageLiveSessionActivity activity = enterRoom("S-DEMO7", "Sam");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        click(activity, R.id.btn_connect);
        await(() -> activity.findViewById(R.id.btn_toggle_video).getVisibility() == View.VISIBLE);
        click(activity, R.id.btn_toggle_video);
        await(() -> activity.findViewById(R.id.vg_output_video).getVisibility() == View.VISIBLE);
        Notification notification = shadowOf(notificationManager()).getAllNotifications().get(0);
        // The foreground notification exists once video is on, and its title says the app is
        // connected.
        assertEquals(activity.getString(R.string.connected_to_session), shadowOf(notification).getContentTitle());

        // Home: the session goes on without the camera, then the screen is gone.
        ActivityController<ManageLiveSessionActivity> live = screen.controller;
        live.pause().stop();
        ControlSessionFlowComponent flow = ControlSessionFlowComponentHolder.getInstance().getComponent();
        // After the screen is stopped, the app state held by the control-session flow reports no
        // video connection on the first channel.
        assertEquals(ChannelConnection.NONE, flow.provideNotificationService().getAppStateObservable().blockingFirst().getFirstChannelVideoConnection());
        live.destroy();

        // Sending the notification's PendingIntent starts the live screen again. A new activity is
        // built from the started intent and stored in screen.activity for the remaining checks and
        // teardown.
        notification.contentIntent.send();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ManageLiveSessionActivity.class.getName(), started.getComponent().getClassName());
        ManageLiveSessionActivity again = Robolectric.buildActivity(ManageLiveSessionActivity.class, started).setup().get();
        screen.activity = again;

        // The same session, with the video it had.
        await(() -> again.findViewById(R.id.vg_output_video).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, again.findViewById(R.id.btn_disconnect).getVisibility());
        // One usage for this install shows the session was kept rather than joined again.
        assertEquals(1, usages().size());
    }

    @Test
    public void blockedUsagePingReturnsToTheTokenScreenWithTheReason() throws Exception {
        // DEMO8 is a token whose usage ping the backend answers as blocked.
        ManageLiveSessionActivity activity = enterRoom("DEMO8", null);
        click(activity, R.id.btn_connect);

        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityEnterToken.class.getName(), started.getComponent().getClassName());
        // Being blocked clears the stored room, closes the usage and leaves no notification.
        assertNull(preferenceBean().getRoom());
        await(() -> usages().get(0).closed);
        assertEquals(0, shadowOf(notificationManager()).size());

        Robolectric.buildActivity(ActivityEnterToken.class, started).setup();
        // The token screen built from the started intent shows the blocking reason as an alert.
        await(() -> alertShows("Access to this event has been blocked by the organiser"));
    }

    private ManageLiveSessionActivity enterRoom(String token, String name) throws InterruptedException {
        screen.enter(token, name);
        return screen.activity;
    }

    /** Connects, and waits until the usage session is pinged, so that leaving can close it. */
    private ManageLiveSessionActivity enterAndConnect(String token) throws InterruptedException {
        ManageLiveSessionActivity activity = enterRoom(token, null);
        click(activity, R.id.btn_connect);
        // Disconnect becoming visible is not enough. The first usage must also have been pinged,
        // or leaving would have no open record to close.
        await(() -> activity.findViewById(R.id.btn_disconnect).getVisibility() == View.VISIBLE
                && !usages().isEmpty() && usages().get(0).pings > 0);
        return activity;
    }

    private static void click(ManageLiveSessionActivity activity, int id) throws InterruptedException {
        View view = activity.findViewById(id);
        // The click waits until the view is enabled, since a disabled view would ignore
        // performClick.
        await(view::isEnabled);
        view.performClick();
        await(() -> true);
    }

    /**
     * This install's usage sessions: trackers left running by earlier tests may start their own.
     */
    private List<BackendStandIn.Usage> usages() {
        // Records are matched on uid against this install's uuid from the preferences. get(0) is
        // therefore the first usage of this install.
        return backend.usages().stream().filter(u -> u.uid.equals(preferenceBean().getUuid())).collect(Collectors.toList());
    }

    private static NotificationManager notificationManager() {
        return RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    }

    /**
     * In power-save mode the meter holds the last level instead of letting it fade.
     */
    private static void holdMeterLevels() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(PowerManager.class)).setIsPowerSaveMode(true);
    }

    private static int micIcon(ManageLiveSessionActivity activity) {
        // The check compares the resource id the drawable was created from, so it shows which mic
        // state icon is set.
        return shadowOf(((ImageView) activity.findViewById(R.id.ivStatus)).getDrawable()).getCreatedFromResId();
    }

    private static String text(Dialog dialog) {
        // Only a MaterialDialog's content text is read. Any other dialog gives null and never
        // matches a message.
        return dialog instanceof MaterialDialog ? ((MaterialDialog) dialog).getContentView().getText().toString() : null;
    }

    private static boolean alertShows(String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog is checked, and it must still be showing.
        return dialog != null && dialog.isShowing() && message.equals(text(dialog));
    }

    /**
     * The meter has no reader: its lit grains are read directly. One grain is always lit.
     */
    private static long litGrains(LevelView meter) {
        try {
            Field grains = LevelView.class.getDeclaredField("grainActivityLevel");
            grains.setAccessible(true);
            // grainActivityLevel holds one alpha per grain, and the count is of entries above
            // zero. For example, {255, 0, 0} counts 1, the grain that is always lit.
            return Arrays.stream((int[]) grains.get(meter)).filter(alpha -> alpha > 0).count();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Another participant in an OpenTok session of the event: it publishes, and hears the names
     * of the streams published there.
     */
    private static class Participant implements Session.SessionListener, PublisherKit.PublisherListener {
        /**
         * Stream names in arrival order. A dropped stream removes its first matching name.
         */
        final List<String> heard = new ArrayList<>();
        private final Session session;

        Participant(String sessionId) {
            // The session is built and connected with fixed key and token strings for the given
            // session id. The listener is set before connect, so no callback is missed.
            session = new Session.Builder(RuntimeEnvironment.getApplication(), "key", sessionId).build();
            session.setSessionListener(this);
            session.connect("token");
        }

        void publish(String name) {
            Publisher publisher = new Publisher.Builder(RuntimeEnvironment.getApplication()).name(name).build();
            publisher.setPublisherListener(this);
            // The publisher's listener is this participant, but its callbacks do nothing.
            session.publish(publisher);
        }

        @Override public void onStreamReceived(Session session, Stream stream) { heard.add(stream.getName()); }
        @Override public void onStreamDropped(Session session, Stream stream) { heard.remove(stream.getName()); }
        @Override public void onConnected(Session session) { }
        @Override public void onDisconnected(Session session) { }
        @Override public void onError(Session session, OpentokError error) { }
        @Override public void onStreamCreated(PublisherKit publisher, Stream stream) { }
        @Override public void onStreamDestroyed(PublisherKit publisher, Stream stream) { }
        @Override public void onError(PublisherKit publisher, OpentokError error) { }
    }
}
