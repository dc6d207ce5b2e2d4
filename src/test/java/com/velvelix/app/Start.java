/*
 * Drives the app from its welcome screen to its main screen and dumps what appears. It builds
 * WelcomeActivity, presses Confirm, then builds the activity that press asked for from the intent
 * Robolectric recorded. After two seconds of looper time it walks the main window's view tree,
 * printing every visible non-empty text, and renders the same tree into a PNG.
 */
package com.velvelix.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvelix.app.model.main.ui.activity.MainActivity;
import com.velvelix.app.model.main.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The program's start on its host: runs the app (App, WelcomeActivity) under Robolectric against
 * the backend stand-in, accepts the privacy dialog, opens MainActivity, prints the texts on screen
 * and writes a screenshot to target/start.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // TestBackend.get() starts the server and sets the host property when none is running, so
        // this runs before any activity is built.
        System.out.println("Backend stand-in: " + TestBackend.get().baseUrl());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Runs the work queued on the main looper during setup before the button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        welcome.findViewById(R.id.Confirm).performClick();
        // Robolectric only records the intent the click started; the next line builds that
        // activity itself.
        Intent next = shadowOf(welcome).getNextStartedActivity();

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Advances the looper clock two seconds, running any tasks posted with delays up to then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View screen = main.getWindow().getDecorView();
        System.out.println("On screen (" + main.getClass().getSimpleName() + "):");
        printTexts(screen);

        // Sized from the laid-out decor view; Bitmap.createBitmap throws if either side is 0.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // A path relative to the working directory: target must already exist, or FileOutputStream
        // throws. Try-with-resources closes the file.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }

    private static void printTexts(View view) {
        // Skips a hidden or gone view together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Depth-first, so texts print in tree order; empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
