/*
 * Starts the app the way a device would and records what its first screen shows, for a person to
 * read rather than to assert. Native graphics mode makes drawing produce real pixels. After a
 * fixed three seconds of pumping, the visible texts of the screen and of any showing dialog are
 * printed. The screen is then drawn into a bitmap, with the dialog centred over a darkened
 * background, and written as a PNG.
 */
package com.teldebex.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldebex.testing.StubApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start command (README): `mvn -B -o test -Dtest=StartApp`. The stub API server is up (the
 * test Application starts it), the manifest's Application has run, and the launcher activity of
 * the manifest is started by its launch intent; then the texts of the first screen are printed
 * and the screen is drawn into target/start/first_screen.png. Its name keeps it out of the
 * normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The test Application must be the App subclass, since the texts printed below rely on its
        // setup having run.
        assertTrue(app instanceof App);
        System.out.println("stub API server: " + StubApi.server().baseUrl());
        System.out.println("application: " + App.class.getName() + " (as " + app.getClass().getSimpleName()
                + ", which first fills ARouter's route cache: Robolectric has no dex files to scan)");

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names a launcher activity", launch);
        System.out.println("launcher: " + launch.getComponent().getClassName());
        // The launcher is loaded by the class name in the launch intent, so whichever activity the
        // manifest names is the one started. That is why the cast is unchecked.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // the first answers of the server (they come on io threads)
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; ) {
            // Nothing on the first screen is known ahead of time, so there is no condition to wait
            // for. The looper is drained and real time passed in 50 ms rounds for three seconds
            // while io-thread answers arrive.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        View decor = activity.getWindow().getDecorView();
        System.out.println("---- texts of the first screen ----");
        printTexts(decor);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog is used only if it is still showing. Its decor view then supplies both
        // the printed texts and the overlay.
        View dialogDecor = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        if (dialogDecor != null) {
            System.out.println("---- its dialog ----");
            printTexts(dialogDecor);
        }
        // This reports the first activity start made through the application, if there was one.
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next != null) {
            System.out.println("---- it asked to open: " + next.getComponent() + " ----");
        }

        // The bitmap takes the decor's laid-out size. Bitmap.createBitmap throws if either
        // dimension is zero, so the decor must have been measured by setup.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        // A dialog whose decor has no width has not been laid out, so only its texts are printed
        // and nothing is drawn.
        if (dialogDecor != null && dialogDecor.getWidth() > 0) {
            // The colour is ARGB: alpha 0x99, about 60% opaque black, dims the screen under the
            // dialog.
            canvas.drawColor(0x99000000);
            // The canvas is translated to centre the dialog. For example, a 320 px decor with a
            // 280 px dialog gives an offset of (320 - 280) / 2 = 20 px.
            canvas.translate((decor.getWidth() - dialogDecor.getWidth()) / 2f, (decor.getHeight() - dialogDecor.getHeight()) / 2f);
            dialogDecor.draw(canvas);
        }
        File png = new File("target/start/first_screen.png");
        // The target/start directory is created relative to the working directory if it is not
        // already there.
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            // compress returns false on failure, so the assertion reports it. PNG is lossless, so
            // the quality value of 100 has no effect.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("screen " + bitmap.getWidth() + "x" + bitmap.getHeight() + " -> " + png.getAbsolutePath());
    }

    /**
     * Walks the tree depth first and stops at any view that is not VISIBLE, so hidden subtrees
     * print nothing. Every TextView subclass with non-empty text, buttons and fields included,
     * prints one entry.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
