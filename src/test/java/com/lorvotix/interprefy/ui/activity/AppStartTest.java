/*
 * Starts the app the way a launcher would. It looks up the single activity that answers a main
 * launcher intent for the app's package and builds it through its whole start-up while the local
 * back end runs. It then walks the visible view tree into one line for each image, field, button
 * and text. The lines are printed under the app label, and they must include the Connect button.
 */
package com.lorvotix.interprefy.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvotix.interprefy.application.Interprefy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app here: the launcher named in the manifest, with the Interprefy application and the
 * back-end stand-in running, and prints what its first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        // Each test starts and closes its own back end on port 8089, so the port is free again for
        // the next test.
        backend = BackendStandIn.start(8089, "stubs/backend/events.json");
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void launcherShowsTheTokenScreen() throws Exception {
        Interprefy app = (Interprefy) RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        // The manifest must declare exactly one launcher activity for the package.
        assertEquals(1, launchers.size());
        String launcher = launchers.get(0).activityInfo.name;
        // The activity class is loaded by name from the manifest, hence the unchecked cast.
        // setup() takes it through create, start, resume and visible.
        Activity activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(launcher), main).setup().get();
        // Runs the work posted to the main looper during start-up, so that anything it adds to the
        // screen is in the tree before the walk.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> lines = new ArrayList<>();
        describe(activity.getWindow().getDecorView(), lines);
        System.out.println("\n" + app.getString(app.getApplicationInfo().labelRes) + " started: " + launcher
                + "\nThe first screen shows:\n" + String.join("\n", lines) + "\n");
        assertTrue(lines.contains("  [button] Connect"));
    }

    /** One line per visible image, field (its text or hint), button and text, in screen order. */
    private static void describe(View view, List<String> lines) {
        // A hidden view is skipped along with its whole subtree. isShown also takes the view's
        // ancestors into account.
        if (!view.isShown())
            return;
        // EditText and Button both extend TextView, so they must be tested before the plain
        // TextView case.
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            // An empty field is listed by its hint, followed by (empty).
            lines.add("  [field]  " + (field.length() > 0 ? field.getText() : field.getHint() + " (empty)"));
        } else if (view instanceof Button) {
            lines.add("  [button] " + ((Button) view).getText());
        } else if (view instanceof TextView && ((TextView) view).length() > 0) {
            // A text view with no text matches none of the remaining cases and adds no line.
            lines.add("  [text]   " + ((TextView) view).getText());
        } else if (view instanceof ImageView) {
            // An image is named by the resource entry name of its view id.
            lines.add("  [image]  " + view.getResources().getResourceEntryName(view.getId()));
        } else if (view instanceof ViewGroup) {
            // Only view groups are descended into. Going through the children in order gives the
            // lines in screen order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                describe(((ViewGroup) view).getChildAt(i), lines);
        }
    }
}
