/*
 * Starts the app the way the launcher icon would and records the first screen. The launch intent
 * from the manifest names the activity class, and Robolectric builds that class through its whole
 * start-up. The decor view is then drawn into a bitmap saved as a PNG. Finally `printTexts` walks
 * the view tree depth-first and prints the text of each `TextView` that is shown.
 */
package com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * The start command (see README): opens the manifest's launcher activity as a user would, writes
 * what the screen shows to target/start-screen.png and prints its texts. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the manifest's MAIN/LAUNCHER activity; with none declared this is null and the
        // next line throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> screen =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        // Runs work posted to the main thread during start-up, so the drawing includes it.
        ShadowLooper.idleMainLooper();

        View root = activity.getWindow().getDecorView();
        // The size comes from the layout done in `setup`; a zero width or height makes
        // `createBitmap` throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("Screen: " + screen.getSimpleName() + " (picture: target/start-screen.png)");
        printTexts(root);
    }

    private static void printTexts(View view) {
        // `isShown` also requires every ancestor to be visible, so text inside hidden containers
        // is skipped.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // Children are visited even when the parent is hidden, but each one fails `isShown` there.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
