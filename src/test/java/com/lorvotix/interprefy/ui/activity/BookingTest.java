/*
 * Drives the booking form from start to finish. It opens the form from the token screen's Book
 * button, fills the twelve fields, sends it and reads the alert that follows. With the local back
 * end running, the stored booking must hold the first seven values under event and the last five
 * under contact. With a server that answers 400 to every request, the failure alert must appear.
 */
package com.lorvotix.interprefy.ui.activity;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.lorvotix.interprefy.R;
import com.rey.material.widget.EditText;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.Closeable;
import java.net.InetSocketAddress;

import backend.BackendStandIn;

import static com.lorvotix.interprefy.ui.activity.LoginTest.awaitAlert;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BookingTest {

    /**
     * FIELDS and VALUES are matched by index, so they must keep the same length and order. The
     * first seven entries are event data and the last five are contact data.
     */
    private static final int[] FIELDS = {R.id.txtDate, R.id.txtCountry, R.id.txtLengthDays, R.id.txtLengthHoursDay,
            R.id.txtAmountPeople, R.id.txtFromLang, R.id.txtToLang, R.id.txtName, R.id.txtEmail, R.id.txtPhone,
            R.id.txtCompany, R.id.txtRole};
    private static final String[] VALUES = {"2025-03-01", "Sweden", "2", "6", "120", "English", "German",
            "Eva Berg", "eva@example.org", "+46 8 123", "Acme AB", "Organiser"};

    /**
     * The field is held as a Closeable so the refusal test can put its own server in its place.
     * The other test casts it back to BackendStandIn to read the stored bookings.
     */
    private Closeable backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendStandIn.start(8089, "stubs/backend/events.json");
    }

    @After
    public void tearDown() throws Exception {
        backend.close();
    }

    /** Opens the form from the launcher's Book button (no token entered), fills it in and sends it. */
    private ActivityBooking book() {
        ActivityEnterToken launcher = Robolectric.buildActivity(ActivityEnterToken.class).setup().get();
        launcher.findViewById(R.id.btnBook).performClick();
        // The click only records the intent it starts, so the booking activity is built from that
        // intent by hand.
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        ActivityBooking booking = Robolectric.buildActivity(ActivityBooking.class, intent).setup().get();
        for (int i = 0; i < FIELDS.length; i++)
            ((EditText) booking.findViewById(FIELDS[i])).setText(VALUES[i]);
        booking.findViewById(R.id.btnSendBooking).performClick();
        return booking;
    }

    @Test
    public void bookingIsStoredWithTheFormsValuesUnderTheirFields() throws Exception {
        ActivityBooking booking = book();
        // awaitAlert waits until the progress dialog has given way to the real alert.
        assertEquals(booking.getString(R.string.text_booking_sent), awaitAlert());
        JsonObject stored = ((BackendStandIn) backend).bookings().get(0);
        String[] keys = {"date", "country", "lengthDays", "lengthHoursDay", "amountPeople", "fromLang", "toLang"};
        for (int i = 0; i < keys.length; i++)
            assertEquals(keys[i], VALUES[i], stored.getAsJsonObject("event").get(keys[i]).getAsString());
        String[] contactKeys = {"name", "email", "phone", "company", "role"};
        // Contact values begin at index 7 of VALUES, right after the seven event values.
        for (int i = 0; i < contactKeys.length; i++)
            assertEquals(contactKeys[i], VALUES[7 + i], stored.getAsJsonObject("contact").get(contactKeys[i]).getAsString());
    }

    @Test
    public void refusedBookingSaysSo() throws Exception {
        // The regular back end must release port 8089 before another server can bind to it.
        backend.close();
        // A back end that refuses every request.
        HttpServer refusing = HttpServer.create(new InetSocketAddress("127.0.0.1", 8089), 0);
        refusing.createContext("/", exchange -> {
            // A length of -1 sends the 400 status with no response body.
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
        });
        refusing.start();
        // Swapping in a lambda that stops the server lets tearDown close it in the same way as the
        // regular back end.
        backend = () -> refusing.stop(0);
        ActivityBooking booking = book();
        assertEquals(booking.getString(R.string.text_booking_failed), awaitAlert());
    }
}
