/*
 * Robolectric tests of the ringtone list and the ApplyRingtone screen. Every media source is made
 * to last 75 seconds, so durations and elapsed times can be checked as fixed text. The main looper
 * is advanced by whole seconds to move playback on. Whether the app may write system settings is
 * set through the AppOps shadow. With it allowed, the tests follow a ringtone from its raw
 * resource into a new MediaStore row and the matching default-sound setting. With it denied, they
 * follow it to the settings request.
 */
package com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.Start_Splash_Activity.ApplyRingtone;
import com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.Start_Splash_Activity.Ringtone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RingtoneTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void everyRingtoneLasts75Seconds() {
        // 75000 ms with no preparation delay: the list shows 01:15, ApplyRingtone shows 1:15, and
        // its seek bar runs to 75000.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(75000, 0));
    }

    /**
     * Sets the WRITE_SETTINGS app-op for this app's uid and package; ALLOWED and ERRORED are the
     * two modes the tests use.
     */
    private void writeSettings(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), app.getPackageName(), mode);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static int drawableOf(View row, int id) {
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Lets the given seconds pass, and a little more so that what is due then has run. */
    private static void idle(int seconds) {
        // For example, idle(2) advances 2100 ms, so a task due at 2000 ms has run.
        ShadowLooper.idleMainLooper(seconds * 1000L + 100, TimeUnit.MILLISECONDS);
    }

    @Test
    public void listPreviewsOneRingtoneAtATimeAndOpensApplyRingtone() {
        Ringtone screen = Screens.openFromMainScreen(R.id.ringtones, Ringtone.class);
        RecyclerView list = screen.findViewById(R.id.recyclerViewRingtones);
        assertEquals(18, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("acoustic guitar", text(first, R.id.title));
        assertEquals("01:15", text(first, R.id.duration));
        assertEquals(R.drawable.play, drawableOf(first, R.id.play_pause));

        first.findViewById(R.id.play_pause).performClick();
        idle(2);
        // The view holder is looked up again after each click, since the row may have been
        // rebound.
        first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(R.drawable.pause, drawableOf(first, R.id.play_pause));
        // While a row plays, its duration field shows elapsed time: 2.1 s played reads 00:02.
        assertEquals("00:02", text(first, R.id.duration));

        first.findViewById(R.id.play_pause).performClick();
        idle(5);
        first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(R.drawable.play, drawableOf(first, R.id.play_pause));
        // Play after pause resumes from the same point. About 2.1 s before the pause plus 1.1 s
        // now gives 3.2 s, shown as 00:03; a restart would show 00:01.
        first.findViewById(R.id.play_pause).performClick();
        idle(1);
        assertEquals("00:03", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.duration));

        // Starting row 1 stops row 0, so only one row shows the pause icon.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.play_pause).performClick();
        idle(0);
        assertEquals(R.drawable.play, drawableOf(list.findViewHolderForAdapterPosition(0).itemView, R.id.play_pause));
        assertEquals(R.drawable.pause, drawableOf(list.findViewHolderForAdapterPosition(1).itemView, R.id.play_pause));

        // A tap on the row itself, not on its button, opens ApplyRingtone with that row's name and
        // raw resource; row 1 is v2.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent opened = Screens.startedBy(screen, ApplyRingtone.class);
        assertEquals("Beautiful Dance Love", opened.getStringExtra("RINGTONE_NAME"));
        assertEquals(R.raw.v2, opened.getIntExtra("RINGTONE_ID", -1));
    }

    @Test
    public void playingAgainAfterAPauseReleasesThePausedPlayer() {
        Ringtone screen = Screens.openFromMainScreen(R.id.ringtones, Ringtone.class);
        RecyclerView list = screen.findViewById(R.id.recyclerViewRingtones);
        // Two presses on row 0: play, then pause.
        for (int press = 0; press < 2; press++) {
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.play_pause).performClick();
            idle(0);
        }
        // Reads the adapter's private field named mediaPlayer, so renaming that field breaks this
        // test.
        MediaPlayer paused = ReflectionHelpers.getField(list.getAdapter(), "mediaPlayer");
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.play_pause).performClick();
        // END is the state a MediaPlayer enters after release, so the third press has released the
        // paused player rather than reusing it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(paused).getState());
    }

    /**
     * Opens ApplyRingtone directly with the two extras the list passes, for acoustic guitar and
     * R.raw.v1.
     */
    private ApplyRingtone openApplyRingtone() {
        Intent intent = new Intent(app, ApplyRingtone.class)
                .putExtra("RINGTONE_NAME", "acoustic guitar").putExtra("RINGTONE_ID", R.raw.v1);
        return Robolectric.buildActivity(ApplyRingtone.class, intent).setup().get();
    }

    @Test
    public void applyRingtonePlaysItAndSetsItAsTheDefaultRingtone() throws Exception {
        writeSettings(AppOpsManager.MODE_ALLOWED);
        ApplyRingtone screen = openApplyRingtone();
        assertEquals("acoustic guitar", text(screen.getWindow().getDecorView(), R.id.topTextView));
        // Playback starts when the screen opens; three seconds later the start label reads 0:03.
        idle(3);
        assertEquals(75000, ((SeekBar) screen.findViewById(R.id.seekBarRingtone)).getMax());
        assertEquals("0:03", text(screen.getWindow().getDecorView(), R.id.startTimeText));
        assertEquals("1:15", text(screen.getWindow().getDecorView(), R.id.endTimeText));
        View playPause = screen.findViewById(R.id.playPuaseImageView);
        playPause.performClick();
        // The play/pause state is shown as the view's background, not as an image drawable.
        assertEquals(R.drawable.play, shadowOf(playPause.getBackground()).getCreatedFromResId());
        playPause.performClick();
        assertEquals(R.drawable.pause, shadowOf(playPause.getBackground()).getCreatedFromResId());

        // Robolectric's content resolver numbers the rows it is given from 1.
        Uri expected = Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "1");
        ByteArrayOutputStream copy = new ByteArrayOutputStream();
        // Whatever the screen writes to the expected row's URI is collected in copy, to compare
        // with the raw resource below.
        shadowOf(screen.getContentResolver()).registerOutputStream(expected, copy);

        screen.findViewById(R.id.applyBtn).performClick();
        // The apply button only reveals the card with the choices; nothing is written until apply
        // inside it is pressed.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.parentCard).getVisibility());
        screen.findViewById(R.id.radioRingtone).performClick();
        screen.findViewById(R.id.apply).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.progressBar).getVisibility());
        // Two seconds are enough for the work started behind the progress bar to finish.
        idle(2);

        assertEquals("Ringtone successfully applied!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.findViewById(R.id.parentCard).getVisibility());
        assertEquals(expected, RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));
        ContentValues values = shadowOf(app.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("acoustic guitar.mp3", values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        try (InputStream raw = app.getResources().openRawResource(R.raw.v1)) {
            assertArrayEquals(raw.readAllBytes(), copy.toByteArray());
        }
    }

    @Test
    public void applyAsksForAChoiceThenForWritePermission() {
        // ERRORED denies writing settings, so applying has to go to the permission screen instead.
        writeSettings(AppOpsManager.MODE_ERRORED);
        ApplyRingtone screen = openApplyRingtone();
        screen.findViewById(R.id.applyBtn).performClick();
        // Apply with no radio chosen only shows a toast.
        screen.findViewById(R.id.apply).performClick();
        assertEquals("Please select a card first!", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.radioRingtone).performClick();
        screen.findViewById(R.id.apply).performClick();
        idle(2);
        Intent grant = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, grant.getAction());
        assertEquals(Uri.parse("package:" + app.getPackageName()), grant.getData());
        // Without permission, nothing is inserted and the ringtone setting stays unset.
        assertTrue(shadowOf(app.getContentResolver()).getInsertStatements().isEmpty());
        assertNull(Settings.System.getString(app.getContentResolver(), Settings.System.RINGTONE));
    }

    @Test
    public void eachKindLandsInItsFolderAndDefault() {
        writeSettings(AppOpsManager.MODE_ALLOWED);
        ApplyRingtone screen = openApplyRingtone();
        // Four parallel arrays are read at the same index i: radio, folder, flag column and
        // default type, for notification and then alarm.
        int[] radios = {R.id.radioNotification, R.id.radioAlarm};
        String[] folders = {"Notifications", "Alarms"};
        String[] flags = {MediaStore.Audio.Media.IS_NOTIFICATION, MediaStore.Audio.Media.IS_ALARM};
        int[] kinds = {RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM};
        for (int i = 0; i < radios.length; i++) {
            screen.findViewById(R.id.applyBtn).performClick();
            screen.findViewById(radios[i]).performClick();
            screen.findViewById(R.id.apply).performClick();
            idle(2);
            // Insert statements accumulate over the loop, so the i-th one belongs to the i-th
            // kind.
            ContentValues values = shadowOf(app.getContentResolver()).getInsertStatements().get(i).getContentValues();
            assertEquals(folders[i], values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
            assertTrue(values.getAsBoolean(flags[i]));
            // IS_RINGTONE is stored explicitly as false, not left out.
            assertEquals(Boolean.FALSE, values.getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE));
            // Rows are numbered from 1 in insert order, so notification gets 1 and alarm gets 2.
            assertEquals(Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "" + (i + 1)),
                    RingtoneManager.getActualDefaultRingtoneUri(app, kinds[i]));
        }
        // Neither choice touches the default ringtone.
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));
    }
}
