/*
 * Robolectric tests of the exit screen reached by Back on the main screen. Rating opens the store
 * listing, with the web listing as fallback. Cancel shows an interstitial ad when one has loaded
 * and then returns to MainAcitivty; otherwise it returns at once. Exit and Back ask a yes/no
 * question first. MyApplication.isIntAdIsLoaded is read as the sign that the ad is on screen, and
 * main-looper idling decides when the ad has loaded or closed.
 */
package com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Looper;

import com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.Start_Splash_Activity.End_Activity;
import com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.Start_Splash_Activity.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class EndActivityTest {
    /**
     * This path is shared by the market: URI and the web fallback, so both tests compare against
     * the same listing.
     */
    private static final String LISTING = "details?id=com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher";

    /**
     * Returns the latest dialog after checking that it is the exit question, so button clicks land
     * on the right dialog.
     */
    private static AlertDialog exitQuestion() {
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to Exit this app", shadowOf(question).getMessage());
        return question;
    }

    @Test
    public void backOnTheMainScreenOpensTheExitScreenWhichShowsTheAdOnCancelAndExitsOnYes() {
        MainAcitivty main = Robolectric.buildActivity(MainAcitivty.class).setup().get();
        main.onBackPressed();
        End_Activity end = Screens.openedBy(main, End_Activity.class);
        // Idling here lets the ad load, so the later Cancel has an ad to show.
        ShadowLooper.idleMainLooper();

        end.findViewById(R.id.rateus).performClick();
        assertEquals(Uri.parse("market://" + LISTING), shadowOf(end).getNextStartedActivity().getData());

        end.findViewById(R.id.cancel).performClick();
        // While the ad is up, the flag is set and nothing has been started yet; going back waits
        // for the ad to close.
        assertTrue(MyApplication.isIntAdIsLoaded);
        assertEquals(null, shadowOf(end).peekNextStartedActivity());
        // The ad closes on this idle, and that starts MainAcitivty and clears the flag.
        ShadowLooper.idleMainLooper();
        Screens.startedBy(end, MainAcitivty.class);
        assertFalse(MyApplication.isIntAdIsLoaded);

        end.findViewById(R.id.exit).performClick();
        exitQuestion().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(end.isFinishing());
    }

    @Test
    public void cancelWhileNoAdIsLoadedGoesStraightBack() {
        End_Activity end = Robolectric.buildActivity(End_Activity.class).setup().get();
        end.findViewById(R.id.cancel).performClick();
        // Only the shown ad closes: the next ad has not loaded yet.
        shadowOf(Looper.getMainLooper()).runOneTask();
        Screens.startedBy(end, MainAcitivty.class);

        // This second Cancel comes before any further idling, so no new ad has loaded:
        // MainAcitivty starts at once and the flag stays false.
        end.findViewById(R.id.cancel).performClick();
        Screens.startedBy(end, MainAcitivty.class);
        assertFalse(MyApplication.isIntAdIsLoaded);
    }

    @Test
    public void cancelStillGoesBackWhenTheAdCannotShow() {
        // The controller is kept so the screen can be paused after its ad has loaded.
        ActivityController<End_Activity> controller = Robolectric.buildActivity(End_Activity.class).setup();
        End_Activity end = controller.get();
        ShadowLooper.idleMainLooper();
        // A paused screen is not in the foreground, so the loaded ad fails to show.
        controller.pause();
        end.findViewById(R.id.cancel).performClick();
        ShadowLooper.idleMainLooper();
        // A failed show still ends in MainAcitivty and leaves the flag false.
        Screens.startedBy(end, MainAcitivty.class);
        assertFalse(MyApplication.isIntAdIsLoaded);

        end.findViewById(R.id.cancel).performClick();
        Screens.startedBy(end, MainAcitivty.class);
    }

    @Test
    public void rateFallsBackToTheWebListingWithoutAStoreApp() {
        Uri web = Uri.parse("http://play.google.com/store/apps/" + LISTING);
        // Market links now fail to resolve and throw, so the screen has to fall back to the web
        // URI.
        Screens.onlyABrowserOpens(web);
        End_Activity end = Robolectric.buildActivity(End_Activity.class).setup().get();
        end.findViewById(R.id.rateus).performClick();
        assertEquals(web, shadowOf(end).getNextStartedActivity().getData());
    }

    @Test
    public void backAsksInsteadOfLeaving() {
        End_Activity end = Robolectric.buildActivity(End_Activity.class).setup().get();
        end.onBackPressed();
        // No dismisses the question: the screen keeps running and the dialog is closed.
        exitQuestion().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(end.isFinishing());
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
