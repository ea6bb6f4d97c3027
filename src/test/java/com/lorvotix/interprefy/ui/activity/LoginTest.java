/*
 * Types tokens into the token screen while the local back end runs and checks where each kind of
 * token leads. A blank token and a moderator token get their alerts and store no login token.
 * Audience and reserve tokens open the live-session screen with the stored room's event. An
 * interpreter token first asks for a name. Refused and unknown tokens show the server's reason or
 * the not-found message. The static await and awaitAlert helpers are also used by other tests.
 */
package com.lorvotix.interprefy.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lorvotix.interprefy.R;
import com.lorvotix.interprefy.application.Interprefy;
import com.lorvotix.interprefy.data.PreferenceBean;
import com.lorvotix.interprefy.ui.fragment.FragmentEnterPassword;
import com.lorvotix.interprefy.vvm.screen.managelivesession.ManageLiveSessionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private BackendStandIn backend;
    private ActivityEnterToken activity;
    private PreferenceBean preferenceBean;

    @Before
    public void setUp() throws Exception {
        backend = BackendStandIn.start(8089, "stubs/backend/events.json");
        activity = Robolectric.buildActivity(ActivityEnterToken.class).setup().get();
        // This is the app component's preference bean, so it shows what the screen stored.
        preferenceBean = ((Interprefy) RuntimeEnvironment.getApplication()).getComponent().providePreferenceBean();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // The loop polls for at most 500 rounds of idling the main looper and sleeping 20 ms,
        // about ten seconds, because the HTTP replies arrive on other threads. After that the
        // condition must hold or the test fails.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The text of the alert shown once the progress dialog has gone. */
    static String awaitAlert() throws InterruptedException {
        await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The progress dialog is a MaterialDialog too, so the wait ends only when the latest
            // dialog is showing and is not an indeterminate progress one.
            return dialog != null && dialog.isShowing() && !((MaterialDialog) dialog).isIndeterminateProgress();
        });
        return ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString();
    }

    private void enterToken(String token) {
        ((com.rey.material.widget.EditText) activity.findViewById(R.id.txtEnterToken)).setText(token);
        activity.findViewById(R.id.btnConnect).performClick();
        // Idling runs the work posted by the click. The back end's answer may arrive later, which
        // is why each test waits afterwards.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the live-session screen to be started and returns the event of the stored room. */
    private int awaitLiveSessionEventId() throws InterruptedException {
        // peek leaves the intent queued so that the get call below can take it.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ManageLiveSessionActivity.class.getName(), next.getComponent().getClassName());
        // The token screen must finish itself once it hands over to the live session.
        assertTrue(activity.isFinishing());
        return preferenceBean.getRoom().getEvent().getId();
    }

    @Test
    public void blankAndModeratorTokensGetTheirAlerts() throws Exception {
        enterToken("  ");
        assertEquals(activity.getString(R.string.text_alert_empty_token), awaitAlert());
        // The first alert is dismissed here, or awaitAlert would return it again for the second
        // token.
        ShadowDialog.getLatestDialog().dismiss();
        enterToken("M-DEMO7");
        assertEquals(activity.getString(R.string.moderator_interface_not_available), awaitAlert());
        // The moderator token is turned away without being stored.
        assertNull(preferenceBean.getLoginToken());
    }

    @Test
    public void audienceTokenReachesTheLiveSession() throws Exception {
        enterToken("DEMO7");
        assertEquals(7, awaitLiveSessionEventId());
        assertEquals("DEMO7", preferenceBean.getPrefsToken());
        // Floor first, and an audience member listens and "sends" on the same session.
        assertEquals(70, preferenceBean.getCurrentMainSession().getId());
        assertEquals(preferenceBean.getCurrentMainSession(), preferenceBean.getCurrentAuxSession());
    }

    @Test
    public void reserveTokenGoesToTheReserveEnvironment() throws Exception {
        // The leading x selects the reserve environment and is dropped from the stored token, as
        // the assertions show.
        enterToken("xDEMO5");
        assertEquals(5, awaitLiveSessionEventId());
        assertEquals("DEMO5", preferenceBean.getPrefsToken());
    }

    @Test
    public void interpreterTokenAsksForTheNameThenGetsItsRoom() throws Exception {
        enterToken("I-DEMO7");
        // The name prompt is a fragment placed in the content view, so its views exist only once
        // it has been shown.
        await(() -> activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof FragmentEnterPassword);
        ((com.rey.material.widget.EditText) activity.findViewById(R.id.txtEnterPassword)).setText("Anna");
        activity.findViewById(R.id.btnEnterPassword).performClick();
        assertEquals(7, awaitLiveSessionEventId());
        assertEquals("Anna", preferenceBean.getName());
        // The name must be readable both from getName and from getNamePrefs.
        assertEquals("Anna", preferenceBean.getNamePrefs());
        // Floor on the main channel, the first language after it on the outgoing one.
        assertEquals(70, preferenceBean.getCurrentMainSession().getId());
        assertEquals(71, preferenceBean.getCurrentAuxSession().getId());
    }

    @Test
    public void unknownTokenShowsTheNotFoundMessage() throws Exception {
        enterToken("NOSUCH");
        assertEquals(activity.getString(R.string.text_error_token_not_found), awaitAlert());
        // No screen is started after an unknown token.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void refusedTokensShowTheServersReason() throws Exception {
        enterToken("I-OLD7"); // 403
        // The alert shows the reason text the back end sent with the 403, not one of the app's own
        // strings.
        assertEquals("This interpreter token has been withdrawn", awaitAlert());
        // Dismissed so that the next wait sees only the alert for the 405.
        ShadowDialog.getLatestDialog().dismiss();
        enterToken("DEMO9"); // 405
        assertEquals("Mobile users are not allowed at Desktop-only Summit", awaitAlert());
    }
}
