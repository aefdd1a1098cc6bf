package com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** What the tests share: opening screens as the app does, and the other apps on the device. */
final class Screens {

    private Screens() {
    }

    /** The intent with which an activity started the given screen last. */
    static Intent startedBy(Activity from, Class<? extends Activity> screen) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    /** Opens the screen that an activity started last, with the intent it started it with. */
    static <T extends Activity> T openedBy(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, startedBy(from, screen)).setup().get();
    }

    /** Taps an entry of the main screen and opens the screen it starts. */
    static <T extends Activity> T openFromMainScreen(int entry, Class<T> screen) {
        MainAcitivty main = Robolectric.buildActivity(MainAcitivty.class).setup().get();
        main.findViewById(entry).performClick();
        return openedBy(main, screen);
    }

    /** Installs a package whose activity, labelled with its package name, a launcher shows. */
    static void install(String packageName) throws Exception {
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(main).nonLocalizedLabel = packageName;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
    }

    /** No store app takes market: links; a browser takes the web link given. */
    static void onlyABrowserOpens(Uri web) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
    }
}
