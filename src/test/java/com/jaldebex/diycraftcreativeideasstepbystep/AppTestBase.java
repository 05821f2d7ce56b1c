/*
 * Base for the app's Robolectric tests. Before each test it resets the static lists that
 * SplashLoading and MainActivityJaldebex keep across instances. After each test it tears down
 * Glide's singleton so that no engine or pending request leaks into the next one. The helpers
 * drain the paused main looper after every simulated action, so callers see posted work already
 * done, and idleUntil also waits on background threads.
 */
package com.jaldebex.diycraftcreativeideasstepbystep;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Resets the app's static state between tests and drives the main looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void resetAppState() {
        // Null forces the next SplashLoading to reread the data file. A test may instead assign
        // its own list before starting an activity.
        SplashLoading.itemList = null;
        MainActivityJaldebex.favorites = new ArrayList<>();
        MainActivityJaldebex.favoriteItems = new ArrayList<>();
    }

    @After
    public void tearDownGlide() {
        Glide.tearDown();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Idles the main looper, with short sleeps for Glide's and the filter's threads, until done. */
    protected static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Allows at most 1000 rounds of one idle and a 10 ms sleep, about ten seconds of real
        // time, before the assertion below reports a timeout.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    protected static <T extends android.app.Activity> T start(Class<T> activity) {
        // setup drives create, start, postCreate, resume and visible. The extra idle then runs
        // whatever those callbacks posted.
        T started = Robolectric.buildActivity(activity).setup().get();
        idle();
        return started;
    }

    protected Intent nextStarted() {
        // Each call removes the intent it returns, so consecutive calls read successive launches.
        // The result is null once the queue is empty.
        return shadowOf(app).getNextStartedActivity();
    }

    protected static AlertDialog latestAlert() {
        // Throws ClassCastException if the latest dialog is not an AppCompat AlertDialog, for
        // example a plain Dialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    protected static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** The shown view under root whose text is text, or null. */
    protected static TextView findText(View root, String text) {
        // The search is depth-first and returns the first match. isShown is tested last, so text
        // on a hidden page or in a hidden dialog is never matched.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
