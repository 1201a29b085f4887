/*
 * Starts the app's first screen with the backend stub in place, checks that it fills the static
 * config and hands off to log-in, then draws that log-in screen into a PNG under target. Native
 * graphics mode lets the screenshot draw real pixels instead of a blank bitmap.
 */
package com.ralverel.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralverel.apps.activity.FirstActivity;
import com.ralverel.apps.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** The app's start; it also serves as the README's start command, saving target/start.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AppTestSupport {
    @Test
    public void startFillsTheConfigAndOpensLogIn() throws Exception {
        // Starts the stub once per JVM and routes HTTP through it before any activity runs.
        backend();
        // The config is static and outlives earlier tests in the same JVM, so clearing it makes
        // the size check count only what this start put there.
        FirstActivity.config.clear();
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        assertEquals("软件库", FirstActivity.config.get("软件标题"));
        // 21 is the exact number of keys the start fills, so adding or dropping a key in the
        // shipped config changes it.
        assertEquals(21, FirstActivity.config.size());
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The start screen finishes itself once it has started log-in.
        assertTrue(first.isFinishing());

        // Reusing the start's own intent gives LoginActivity the same extras; try-with-resources
        // closes the controller, which tears the activity down after the shot.
        try (ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, next).setup()) {
            // Running the posted main-looper work first lets the screen settle before it is drawn.
            idle();
            File png = screenshot(login.get().getWindow().getDecorView(), "start");
            System.out.println("start: " + png.getAbsolutePath());
        }
    }
}
