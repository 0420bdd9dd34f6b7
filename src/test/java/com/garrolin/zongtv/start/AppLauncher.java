/*
 * Drives the app from its splash activity through each activity it goes on to start, one screen at
 * a time. The loop builds an activity, lets it run, prints its visible texts and saves a PNG of
 * its decor view, then asks StartTest.next for the intent it started and builds that target. It
 * stops when no intent comes back. Screens are numbered from 1 in the order they appear, and the
 * file names carry that number.
 */
package com.garrolin.zongtv.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrolin.zongtv.UI.Splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's host here, kept out of the test count (mvn test -Dtest=AppLauncher): it starts the launcher activity and
 * each activity the app starts after it, prints each screen's visible texts and writes target/screens/NN-Name.png.
 * It touches nothing itself; the stand-in must be running, by default on 127.0.0.1:8095 (see the README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class AppLauncher {

    @Test
    public void run() throws Exception {
        // Each of the four endpoint properties gets the local default only when it is unset, so a
        // -D value given on the command line wins.
        for (String setting : new String[]{"garrolin.api.url", "garrolin.rest.live", "garrolin.rest.fast", "garrolin.rest.search"}) {
            if (System.getProperty(setting) == null) System.setProperty(setting, "http://127.0.0.1:8095/");
        }
        StartTest.startProviders();
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int screen = 1; activity != null; screen++) {
            StartTest.idle(2000);
            show(activity, screen);
            Intent intent = StartTest.next(activity);
            // The class named in the intent's component is loaded by reflection, and asSubclass
            // throws ClassCastException if it is not an Activity.
            activity = intent == null ? null
                    : Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        }
    }

    private static void show(Activity activity, int screen) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(root);
        // Width and height are clamped to at least 1 because createBitmap rejects a zero size,
        // which a root with no layout would report.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // The %02d pads the screen number, so screen 3 of SplashActivity is written as
        // 03-SplashActivity.png and the files sort in order.
        try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d-%s.png", screen, activity.getClass().getSimpleName())))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE skips its whole subtree, so even visible children of a hidden
        // container are not printed; TextViews with empty text are skipped too.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
