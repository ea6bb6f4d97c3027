/*
 * Robolectric tests of the settings screen opened from the live screen's toolbar while connected
 * to DEMO7. Rows of the preference list are clicked by position: one row switches the audio
 * output, the other runs a connection test. Before the test begins, the live session is left, and
 * afterwards the session is joined again. The tests advance the main looper's clock through the
 * test's 20 second window and inject network loss or a dropped test session. They then read the
 * progress and result dialogs by title and check the quality result kept in the service state.
 */
package com.lorvotix.interprefy.vvm.screen.managesettings;

import android.Manifest;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lorvotix.interprefy.R;
import com.lorvotix.interprefy.data.TransitionState;
import com.lorvotix.interprefy.data.service.OpenTokSession;
import com.lorvotix.interprefy.model.core.object.AudioOutputTarget;
import com.lorvotix.interprefy.vvm.screen.LiveScreen;
import com.opentok.android.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import static com.lorvotix.interprefy.vvm.screen.LiveScreen.serviceState;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private LiveScreen live;
    private ManageSettingsActivity settings;

    @Before
    public void setUp() throws Exception {
        live = new LiveScreen();
        live.enter("DEMO7", null);
        live.connect();
        Toolbar toolbar = live.activity.findViewById(R.id.toolbar);
        // Running the toolbar's first menu item opens the settings screen, which live.open then
        // gives as a controller.
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
        settings = live.open(ManageSettingsActivity.class).get();
    }

    @After
    public void tearDown() throws Exception {
        live.close();
    }

    /** Clicks the preference row (0: test connection, 1: use loudspeaker). */
    private void clickRow(int position) {
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.vg_content);
        RecyclerView list = fragment.getListView();
        list.getChildAt(position).performClick();
        // Idling the main looper runs the work the click posted before the caller checks state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Grants the microphone, starts the connection test and waits until the live session has been left for it. */
    private void startConnectionTest() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        clickRow(0);
        // The first usage record closing shows the live session was left for the test.
        LiveScreen.await(() -> live.backend.usages().get(0).closed);
    }

    /** The shown dialogs with that title. */
    private List<MaterialDialog> dialogs(int title) {
        String text = settings.getString(title);
        // Each shown dialog is cast to MaterialDialog, and only those still showing with the given
        // title are kept.
        return ShadowDialog.getShownDialogs().stream().map(MaterialDialog.class::cast)
                .filter(d -> d.isShowing() && text.equals(d.getTitleView().getText().toString())).collect(Collectors.toList());
    }

    @Test
    public void loudspeakerSwitchSetsTheAudioOutput() {
        // Earpiece is the starting output, and each click on row 1 flips it between earpiece and
        // loudspeaker.
        assertEquals(AudioOutputTarget.EARPIECE, serviceState().getAudioOutputTarget());
        clickRow(1);
        assertEquals(AudioOutputTarget.LOUDSPEAKER, serviceState().getAudioOutputTarget());
        clickRow(1);
        assertEquals(AudioOutputTarget.EARPIECE, serviceState().getAudioOutputTarget());
    }

    @Test
    public void connectionTestShowsTheMeasuredResultUntilClosed() throws Exception {
        // The test has begun once the live session has been left for it; it lasts 20 s.
        startConnectionTest();
        LiveScreen.await(() -> dialogs(R.string.testing_stream_capabilities).size() > 0);
        // Advancing the clock by 20 s runs the whole test window, after which the progress dialog
        // is replaced by the result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));

        LiveScreen.await(() -> dialogs(R.string.stream_test_result).size() > 0);
        assertEquals(List.of(), dialogs(R.string.testing_stream_capabilities));
        MaterialDialog result = dialogs(R.string.stream_test_result).get(0);
        assertEquals(settings.getString(R.string.test_connection_result_success),
                ((TextView) result.getCustomView().findViewById(R.id.tv_test_result)).getText().toString());
        // The statistics line is the format string filled with 40 and 0.0 for a full run.
        assertEquals(settings.getString(R.string.test_connection_statistics, 40, 0.0),
                ((TextView) result.getCustomView().findViewById(R.id.tv_statistics)).getText().toString());
        // The app is connected again once the result is shown.
        assertTrue(live.isConnected());

        result.getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), dialogs(R.string.stream_test_result));
        // Closing the result clears the quality result from the service state.
        assertNull(serviceState().getQualityResult());
    }

    @Test
    public void networkLostDuringTheConnectionTestGivesTheWeakResultWithItsLoss() throws Exception {
        startConnectionTest();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        shadowOf(settings.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // The network is dropped 8 s in, and the remaining 12 s complete the window. The result
        // reads as failed, with statistics filled with 0 and 1.0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));

        LiveScreen.await(() -> dialogs(R.string.stream_test_result).size() > 0);
        MaterialDialog result = dialogs(R.string.stream_test_result).get(0);
        assertEquals(settings.getString(R.string.test_connection_result_fail),
                ((TextView) result.getCustomView().findViewById(R.id.tv_test_result)).getText().toString());
        assertEquals(settings.getString(R.string.test_connection_statistics, 0, 1.0),
                ((TextView) result.getCustomView().findViewById(R.id.tv_statistics)).getText().toString());
    }

    @Test
    public void sessionDroppedDuringTheConnectionTestGivesTheResultOnce() throws Exception {
        startConnectionTest();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));

        // The SDK reports the test session dropped before the 20 s window ends.
        ((OpenTokSession) LiveScreen.field(LiveScreen.service(), "testOpenTokSession")).onDisconnected((Session) null);
        LiveScreen.await(() -> dialogs(R.string.stream_test_result).size() > 0);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        // Running out the rest of the window must not show a second result dialog.
        assertEquals(1, dialogs(R.string.stream_test_result).size());
    }

    @Test
    public void cancelledConnectionTestEndsWithoutResult() throws Exception {
        startConnectionTest();

        dialogs(R.string.testing_stream_capabilities).get(0).getActionButton(DialogAction.NEGATIVE).performClick();
        // Cancelling from the progress dialog ends the transition and reconnects, with no result
        // dialog and no quality result.
        LiveScreen.await(() -> serviceState().getTransitionState() == TransitionState.NONE && live.isConnected());
        assertEquals(List.of(), dialogs(R.string.testing_stream_capabilities));
        assertEquals(List.of(), dialogs(R.string.stream_test_result));
        assertNull(serviceState().getQualityResult());
    }
}
