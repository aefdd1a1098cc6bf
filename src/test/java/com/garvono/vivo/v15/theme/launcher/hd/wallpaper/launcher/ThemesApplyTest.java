/*
 * Checks how the theme-apply screen offers each supported launcher. The first test opens the
 * screen from the main grid and expects installed and missing launchers to be labelled as such. It
 * then expects an installed launcher to receive an apply request, and a missing one to lead
 * through a dialog to its store page. The second test calls `PkApplyLauncher` directly and checks
 * the exact intent each launcher gets. The third checks the web-link fallback for the store
 * prompt.
 */
package com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.GridView;
import android.widget.TextView;

import com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.library.PkApplyLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ThemesApplyTest {
    /**
     * The apply intents must carry this name as the theme package, so it has to equal the app's
     * own package.
     */
    private static final String APP = "com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher";
    /**
     * Activities and broadcasts started from this context are recorded on its shadow and read back
     * by the asserts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private ThemesApply openFromMainScreen() {
        MainAcitivty main = Robolectric.buildActivity(MainAcitivty.class).setup().get();
        GridView launchers = main.findViewById(R.id.apply_theme);
        // Clicks grid position 1 with id 1; the child view exists only because `setup` laid the
        // grid out.
        launchers.performItemClick(launchers.getChildAt(1), 1, 1);
        return Screens.openedBy(main, ThemesApply.class);
    }

    /**
     * Throws `ClassCastException` if the id does not belong to a `TextView`.
     */
    private static String text(ThemesApply screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void installedLauncherTakesTheThemeAndMissingOneIsOfferedFromTheStore() throws Exception {
        // Installed before the screen opens, because the status titles are asserted right after
        // opening with no refresh.
        Screens.install("com.teslacoilsw.launcher");
        ThemesApply screen = openFromMainScreen();

        // The screen already shows a dialog with this title as soon as it opens.
        assertEquals("Action Required !", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertEquals("installed", text(screen, R.id.novaTitle));
        assertEquals("not installed", text(screen, R.id.adwTitle));
        assertEquals("not installed", text(screen, R.id.goTitle));

        screen.findViewById(R.id.nova).performClick();
        // `getNextStartedActivity` removes the intent it returns, so later calls see only newer
        // starts.
        Intent apply = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.teslacoilsw.launcher.APPLY_ICON_THEME", apply.getAction());
        assertEquals(APP, apply.getStringExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE"));

        screen.findViewById(R.id.adw).performClick();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Launcher not installed", shadowOf(prompt).getTitle());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button's click listener runs through a posted message, so the looper must run before
        // the store intent exists.
        ShadowLooper.idleMainLooper();
        // A missing launcher leads to its store page, with its own package as the id.
        assertEquals(Uri.parse("market://details?id=org.adw.launcher"),
                shadowOf(screen).getNextStartedActivity().getData());
    }

    @Test
    public void eachLauncherGetsItsOwnRequestOnlyWhenInstalled() throws Exception {
        // With nothing installed, each call returns false and starts or broadcasts nothing, as the
        // next two asserts check.
        assertFalse(PkApplyLauncher.applyLauncher(PkApplyLauncher.getNovaLauncher(), app, APP));
        assertFalse(PkApplyLauncher.applyLauncher(PkApplyLauncher.getAdwLauncher(), app, APP));
        assertFalse(PkApplyLauncher.applyLauncher(PkApplyLauncher.getGoLauncher(), app, APP));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());

        Screens.install("com.teslacoilsw.launcher");
        Screens.install("org.adw.launcher");
        Screens.install("com.gau.go.launcherex");

        assertTrue(PkApplyLauncher.applyLauncher(PkApplyLauncher.getNovaLauncher(), app, APP));
        Intent nova = shadowOf(app).getNextStartedActivity();
        assertEquals("com.teslacoilsw.launcher", nova.getPackage());
        assertEquals("GO", nova.getStringExtra("com.teslacoilsw.launcher.extra.ICON_THEME_TYPE"));
        // `FLAG_ACTIVITY_NEW_TASK` is required to start an activity from an application context
        // rather than from an activity.
        assertTrue((nova.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        assertTrue(PkApplyLauncher.applyLauncher(PkApplyLauncher.getAdwLauncher(), app, APP));
        Intent adw = shadowOf(app).getNextStartedActivity();
        assertEquals("org.adw.launcher.SET_THEME", adw.getAction());
        assertEquals(APP, adw.getStringExtra("org.adw.launcher.theme.NAME"));
        assertTrue((adw.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        assertTrue(PkApplyLauncher.applyLauncher(PkApplyLauncher.getGoLauncher(), app, APP));
        // GO is reached by broadcast instead of an activity start, and index 0 is its intent
        // because the list was empty before.
        Intent go = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("com.gau.go.launcherex.MyThemes.mythemeaction", go.getAction());
        // The default of 0 makes a missing `type` extra fail against the expected 1.
        assertEquals(1, go.getIntExtra("type", 0));
        assertEquals(APP, go.getStringExtra("pkgname"));
    }

    @Test
    public void storePromptFallsBackToTheWebLinkWithoutAStoreApp() {
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.gau.go.launcherex");
        // With this set up, the store prompt should end at this web link instead of the market
        // URI.
        Screens.onlyABrowserOpens(web);
        // Built directly, without going through the main screen.
        ThemesApply screen = Robolectric.buildActivity(ThemesApply.class).setup().get();

        screen.findViewById(R.id.go).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(web, shadowOf(screen).getNextStartedActivity().getData());
    }
}
