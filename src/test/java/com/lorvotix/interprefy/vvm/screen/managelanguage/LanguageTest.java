/*
 * Robolectric tests of the language picker reached from the live screen. Each test enters an event
 * through LiveScreen, opens ManageLanguageActivity from the incoming or outgoing language button,
 * reads its rows and clicks one. Each test then checks which session id the preferences hold as
 * main or aux, and whether the backend's usage records opened for the new id and closed for the
 * old. The test's LiveScreen is created before each test and closed after it.
 */
package com.lorvotix.interprefy.vvm.screen.managelanguage;

import android.Manifest;
import android.os.Looper;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvotix.interprefy.R;
import com.lorvotix.interprefy.vvm.screen.LiveScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    private LiveScreen live;

    @Before
    public void setUp() throws Exception {
        live = new LiveScreen();
    }

    @After
    public void tearDown() throws Exception {
        live.close();
    }

    /** Opens the picker from the live screen's button; returns it once its rows are shown. */
    private ActivityController<ManageLanguageActivity> openPicker(int button) throws InterruptedException {
        // The click only asks for the picker; live.open then supplies its controller. The wait
        // holds until the list has laid out at least one row, because an empty list would fail
        // every row check that follows.
        live.activity.findViewById(button).performClick();
        ActivityController<ManageLanguageActivity> picker = live.open(ManageLanguageActivity.class);
        LiveScreen.await(() -> rows(picker).size() > 0);
        return picker;
    }

    /** The rows shown, the checked one marked with a star. */
    private static List<String> rows(ActivityController<ManageLanguageActivity> picker) {
        RecyclerView list = picker.get().findViewById(R.id.rv_languages);
        List<String> rows = new ArrayList<>();
        // getChildCount counts only the row views attached to the RecyclerView, so the result
        // holds the laid-out rows in screen order, for example ["Floor*", "English", "German"]
        // when Floor is checked.
        for (int i = 0; i < list.getChildCount(); i++) {
            CheckedTextView row = (CheckedTextView) list.getChildAt(i);
            rows.add(row.getText() + (row.isChecked() ? "*" : ""));
        }
        return rows;
    }

    /** Clicks the row: the picker closes, and is gone before the switch has gone further. */
    private static void pick(ActivityController<ManageLanguageActivity> picker, int position) {
        RecyclerView list = picker.get().findViewById(R.id.rv_languages);
        list.getChildAt(position).performClick();
        // isFinishing is checked straight after the click and before the controller drives the
        // lifecycle down, so the picker must finish from the click itself.
        assertTrue(picker.get().isFinishing());
        picker.pause().stop().destroy();
    }

    private boolean usageOpenFor(int sessionId) {
        // A session counts as open while any usage record with its id is not closed.
        return live.backend.usages().stream().anyMatch(u -> u.sessionId == sessionId && !u.closed);
    }

    @Test
    public void incomingLanguageSwitchesTheConnectedSession() throws Exception {
        live.enter("DEMO7", null);
        live.connect();
        LiveScreen.await(() -> usageOpenFor(70));

        ActivityController<ManageLanguageActivity> picker = openPicker(R.id.btn_language_in);
        // In these tests Floor maps to session 70, English to 71 and German to 72. Picking
        // position 2 (German) makes 72 the main session.
        assertEquals(List.of("Floor*", "English", "German"), rows(picker));
        pick(picker, 2);

        assertEquals(72, LiveScreen.preferenceBean().getCurrentMainSession().getId());
        // Waiting on both conditions means the usage for 72 has opened and the one for 70 has
        // closed, with the connection still up.
        LiveScreen.await(() -> usageOpenFor(72) && !usageOpenFor(70));
        assertTrue(live.isConnected());
    }

    @Test
    public void outgoingLanguageSwitchesTheSessionAnInterpreterSpeaksInto() throws Exception {
        live.enter("I-DEMO7", "Ingrid");
        // Permissions are granted before the mic click, so the interpreter can publish and open a
        // usage for the aux session 71.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        live.connect();
        live.activity.findViewById(R.id.mic_view).performClick();
        LiveScreen.await(() -> usageOpenFor(71));

        // Neither the floor (the source) nor the language heard is offered.
        ActivityController<ManageLanguageActivity> picker = openPicker(R.id.btn_language_out);
        // Position 1 is German, so the aux session moves from 71 to 72 while the main session
        // stays at 70.
        assertEquals(List.of("English*", "German"), rows(picker));
        pick(picker, 1);

        assertEquals(72, LiveScreen.preferenceBean().getCurrentAuxSession().getId());
        LiveScreen.await(() -> usageOpenFor(72) && !usageOpenFor(71));
        assertEquals(70, LiveScreen.preferenceBean().getCurrentMainSession().getId());
    }

    @Test
    public void whileDisconnectedTheChoiceIsStoredAndAnIncomingOneConnects() throws Exception {
        live.enter("I-DEMO7", "Ingrid");
        live.connect();
        live.activity.findViewById(R.id.btn_disconnect).performClick();
        LiveScreen.await(() -> !live.isConnected() && !usageOpenFor(70));

        pick(openPicker(R.id.btn_language_out), 1);
        assertEquals(72, LiveScreen.preferenceBean().getCurrentAuxSession().getId());
        // Idling the main looper after the outgoing choice shows that storing aux 72 while
        // disconnected does not reconnect.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(live.isConnected());

        ActivityController<ManageLanguageActivity> picker = openPicker(R.id.btn_language_in);
        // Floor still carries the star, so the outgoing choice left the main session alone.
        // Picking English (71) then stores main 71 and connects, with a usage open for 71.
        assertEquals(List.of("Floor*", "English", "German"), rows(picker));
        pick(picker, 1);
        assertEquals(71, LiveScreen.preferenceBean().getCurrentMainSession().getId());
        LiveScreen.await(() -> live.isConnected() && usageOpenFor(71));
    }
}
