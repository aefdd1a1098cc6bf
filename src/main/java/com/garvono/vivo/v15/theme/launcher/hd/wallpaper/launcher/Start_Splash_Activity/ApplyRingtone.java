/*
 * Plays one raw audio resource chosen by the intent extras and lets the user save it as the device
 * ringtone, notification sound or alarm. On open, the player starts at once and a main-thread
 * handler ticks the seek bar and time labels. The first Apply button pauses playback and reveals a
 * sheet whose radio group sets selectedType. The sheet's apply button first makes sure the app can
 * write system settings, waits two seconds behind a progress bar, then copies the resource into
 * MediaStore and points the chosen default sound at the new entry. The same handler carries the
 * delayed apply, the result toasts and the seek ticks, and onDestroy clears all of them.
 */
package com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.Start_Splash_Activity;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.R;
import com.google.android.material.appbar.MaterialToolbar;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

public class ApplyRingtone extends AppCompatActivity {

    /**
     * Bound to the main looper, so posted UI updates and the delayed apply all run on the UI
     * thread in the order they were queued.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MaterialToolbar topAppBar;
    private TextView songTitle, startTimeText, endTimeText;
    private SeekBar seekBarRingtone;
    private View playPauseImageView, progressBar, horizontalLayout;
    /**
     * Null until the first play, and set back to null after playback completes or the activity is
     * destroyed; play, pause and the seek loop all check for that.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Holds -1 when the RINGTONE_ID extra is missing, which turns off both autoplay and the play
     * button.
     */
    private Integer audioResId;
    private String ringtoneName;
    /**
     * Milliseconds saved at each pause and used as the resume point; it is cleared to 0 when the
     * player is released.
     */
    private int currentPosition = 0;
    private RadioGroup radioGroup;
    /**
     * Holds -1 until a radio button is chosen; otherwise one of RingtoneManager's TYPE_RINGTONE,
     * TYPE_NOTIFICATION or TYPE_ALARM.
     */
    private int selectedType = -1;
    private CardView bottomNavigationSheet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_apply_ringtone);

        // Handle edge-to-edge insets
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            // The root is padded by the system bar insets so that, with edge-to-edge enabled, the
            // content does not draw under the status or navigation bar.
            v.setPadding(insets.getInsets(WindowInsetsCompat.Type.systemBars()).left,
                    insets.getInsets(WindowInsetsCompat.Type.systemBars()).top,
                    insets.getInsets(WindowInsetsCompat.Type.systemBars()).right,
                    insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom);
            // The insets are returned unconsumed, so child views still receive them.
            return insets;
        });

        // Set the status bar color programmatically
        getWindow().setStatusBarColor(Color.parseColor("#1B1B1B"));

        // Set up the Toolbar
        topAppBar = findViewById(R.id.topAppBar);
        setSupportActionBar(topAppBar);

        // Ensure the Up button is displayed
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Handle the navigation icon click
        topAppBar.setNavigationOnClickListener(v -> {
            Log.d("Toolbar", "Back button clicked");
            onBackPressed();
        });

        // Initialize ringtone data from intent
        audioResId = getIntent().getIntExtra("RINGTONE_ID", -1);
        // The name is used both as the title text and as the base of the saved file's display
        // name, so a missing extra gives "Unknown Ringtone.mp3".
        ringtoneName = getIntent().getStringExtra("RINGTONE_NAME") != null
                ? getIntent().getStringExtra("RINGTONE_NAME") : "Unknown Ringtone";

        // Initialize views
        initializeViews();

        // Initially set the bottom navigation sheet to GONE
        bottomNavigationSheet.setVisibility(View.GONE);

        // Set up the "Apply" button listener
        View applyBtn = findViewById(R.id.applyBtn);
        applyBtn.setOnClickListener(v -> {
            // Playback is paused while the sheet is shown, and its position is kept so the play
            // button resumes from the same spot.
            bottomNavigationSheet.setVisibility(View.VISIBLE);  // Show the bottom sheet
            pauseRingtone();
        });

        // Set the song title
        songTitle.setText(ringtoneName);

        // Set up the MediaPlayer to play the ringtone
        if (audioResId != -1) {
            // initializeViews must already have run, because playRingtone changes the play button
            // and the seek bar.
            playRingtone(audioResId);
        } else {
            Log.e("ApplyRingtoneActivity", "Invalid audio resource ID!");
        }

        // Play/Pause button for ringtone
        playPauseImageView.setOnClickListener(v -> {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                pauseRingtone();
            } else {
                // The same -1 guard keeps the button from trying to create a player when there is
                // no resource.
                if (audioResId != -1) {
                    playRingtone(audioResId);
                }
            }
        });

        // Handle the click on the cards inside the bottom sheet
        setupCardActions(audioResId);  // Pass the audioResId
    }

    private void initializeViews() {
        bottomNavigationSheet = findViewById(R.id.parentCard);
        songTitle = findViewById(R.id.topTextView);
        startTimeText = findViewById(R.id.startTimeText);
        endTimeText = findViewById(R.id.endTimeText);
        seekBarRingtone = findViewById(R.id.seekBarRingtone);
        playPauseImageView = findViewById(R.id.playPuaseImageView);
        progressBar = findViewById(R.id.progressBar);
        // Kept hidden until a radio choice is made, and hidden again once an apply finishes.
        horizontalLayout = findViewById(R.id.horrizontal); // This is the layout with the cancel and apply buttons
        radioGroup = findViewById(R.id.radioGroup);

    }

    // Handle the action for each card inside the bottom navigation sheet



    private void setupCardActions(int ringtone) {
        // Radio group listener for ringtone selection
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Each checked button maps to one RingtoneManager type; any other id leaves
            // selectedType unchanged but still shows the button row.
            if (checkedId == R.id.radioRingtone) {
                selectedType = RingtoneManager.TYPE_RINGTONE;
            } else if (checkedId == R.id.radioNotification) {
                selectedType = RingtoneManager.TYPE_NOTIFICATION;
            } else if (checkedId == R.id.radioAlarm) {
                selectedType = RingtoneManager.TYPE_ALARM;
            }
            horizontalLayout.setVisibility(View.VISIBLE);
        });

        // Cancel button
        View cancelButton = findViewById(R.id.cancel_button);
        // Cancel leaves the whole screen through back navigation instead of only closing the
        // sheet.
        cancelButton.setOnClickListener(v -> onBackPressed());

        // Apply button
        View applyButton = findViewById(R.id.apply);
        applyButton.setOnClickListener(v -> {
            if (selectedType != -1) {
                // Without the write-settings grant, the system's permission screen is opened for
                // this package and nothing is applied; the user has to press apply again after
                // returning.
                if (!Settings.System.canWrite(this)) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                } else {
                    showProgressAndApply(selectedType, ringtone);  // Pass ringtone here
                    // The sheet closes at once, and the progress bar stays up during the delay.
                    bottomNavigationSheet.setVisibility(View.GONE);
                }
            } else {
                showToast("Please select a card first!");
            }
        });
    }

    private void showProgressAndApply(int ringtoneType, int ringtoneResId) {
        progressBar.setVisibility(View.VISIBLE);

        // After 2000 ms the progress bar is hidden and the copy and apply work runs on the main
        // thread.
        handler.postDelayed(() -> {
            progressBar.setVisibility(View.GONE);
            applyRingtone(ringtoneType, ringtoneResId); // Pass ringtone to applyRingtone
            horizontalLayout.setVisibility(View.GONE);
        }, 2000);
    }

    private void applyRingtone(int ringtoneType, int audioResId) {
        if (Settings.System.canWrite(this)) {
            // Chooses the shared folder by type: alarms go to DIRECTORY_ALARMS, notifications to
            // DIRECTORY_NOTIFICATIONS, and ringtones keep the DIRECTORY_RINGTONES default.
            String path = Environment.DIRECTORY_RINGTONES;
            if (ringtoneType == RingtoneManager.TYPE_ALARM) {
                path = Environment.DIRECTORY_ALARMS;
            } else if (ringtoneType == RingtoneManager.TYPE_NOTIFICATION) {
                path = Environment.DIRECTORY_NOTIFICATIONS;
            }

            String ringtoneFileName = ringtoneName + ".mp3";
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, ringtoneFileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, path);
            // Exactly one of the three IS_ flags is true for a valid type, so other apps list the
            // file under only the matching category.
            values.put(MediaStore.Audio.Media.IS_ALARM, ringtoneType == RingtoneManager.TYPE_ALARM);
            values.put(MediaStore.Audio.Media.IS_RINGTONE, ringtoneType == RingtoneManager.TYPE_RINGTONE);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, ringtoneType == RingtoneManager.TYPE_NOTIFICATION);

            // A null Uri means MediaStore did not create the entry; the else branch below reports
            // that.
            Uri uri = getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);

            if (uri != null) {
                InputStream inputStream = null;
                OutputStream outputStream = null;
                try {
                    inputStream = getResources().openRawResource(audioResId);
                    outputStream = getContentResolver().openOutputStream(uri);

                    if (outputStream != null) {
                        byte[] buffer = new byte[1024];
                        int length;
                        // read returns -1 at end of stream, which ends the loop; a 50,000-byte
                        // file, for example, takes 48 full 1024-byte writes and one final 848-byte
                        // write.
                        while ((length = inputStream.read(buffer)) > 0) {
                            outputStream.write(buffer, 0, length);
                        }
                    }

                    // Set as ringtone/notification/alarm based on selected type
                    if (ringtoneType == RingtoneManager.TYPE_ALARM) {
                        // For each type the new Uri is stored twice, through RingtoneManager and
                        // through the matching Settings.System key.
                        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, uri);
                        Settings.System.putString(getContentResolver(), Settings.System.ALARM_ALERT, uri.toString());
                    } else if (ringtoneType == RingtoneManager.TYPE_NOTIFICATION) {
                        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, uri);
                        Settings.System.putString(getContentResolver(), Settings.System.NOTIFICATION_SOUND, uri.toString());
                    } else if (ringtoneType == RingtoneManager.TYPE_RINGTONE) {
                        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, uri);
                        Settings.System.putString(getContentResolver(), Settings.System.RINGTONE, uri.toString());
                    }

                    // Posted rather than run inline, so the toast and UI reset come after the
                    // current apply work has finished.
                    handler.post(() -> {
                        progressBar.setVisibility(View.GONE);
                        showToast("Ringtone successfully applied!");
                        resetUI();
                    });

                } catch (Exception e) {
                    // Any failure while opening, copying or writing settings ends up here; the
                    // entry inserted into MediaStore is left in place.
                    Log.e("ApplyRingtone", "Error applying ringtone: " + e.getMessage());
                    handler.post(() -> {
                        showToast("Failed to apply ringtone!");
                        progressBar.setVisibility(View.GONE);
                    });
                } finally {
                    // Each stream is closed in its own try, so a failure closing one does not stop
                    // the other from being closed.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                handler.post(() -> {
                    showToast("Failed to create ringtone file!");
                    progressBar.setVisibility(View.GONE);
                });
            }
        }
    }
    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private void playRingtone(int resId) {
        try {
            if (mediaPlayer == null) {
                // The completion listener releases the player when playback ends, so the next play
                // builds a fresh one from the start.
                mediaPlayer = MediaPlayer.create(this, resId);
                mediaPlayer.setOnCompletionListener(mp -> stopAndResetMediaPlayer());
            } else {
                // A player that already exists is a paused one, so it resumes from the position
                // saved in pauseRingtone.
                mediaPlayer.seekTo(currentPosition);
            }
            mediaPlayer.start();
            playPauseImageView.setBackgroundResource(R.drawable.pause);
            // Each play starts a new tick loop.
            updateSeekBar();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("ApplyRingtoneActivity", "Error playing ringtone: " + e.getMessage());
        }
    }
    private void pauseRingtone() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            // The position is read after pausing, so it matches where audio actually stopped.
            currentPosition = mediaPlayer.getCurrentPosition();
            playPauseImageView.setBackgroundResource(R.drawable.play);
        }
    }

    private void updateSeekBar() {
        if (mediaPlayer == null) return;
        int totalDuration = mediaPlayer.getDuration();
        // The bar's maximum is the duration in milliseconds, so progress maps straight to the
        // playback position.
        seekBarRingtone.setMax(totalDuration);

        Runnable seekRunnable = new Runnable() {
            @Override
            public void run() {
                if (mediaPlayer != null) {
                    int currentPosition = mediaPlayer.getCurrentPosition();
                    seekBarRingtone.setProgress(currentPosition);
                    startTimeText.setText(formatTime(currentPosition));
                    // The total is written on every tick along with the elapsed time.
                    endTimeText.setText(formatTime(totalDuration));

                    // The loop stops once the position reaches the duration, or once the player is
                    // null after a release.
                    if (currentPosition < totalDuration) {
                        handler.postDelayed(this, 500);
                    }
                }
            }
        };
        handler.post(seekRunnable);
    }

    private void stopAndResetMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            // Clearing the field makes later play, pause and seek-tick calls see that no player
            // exists, and a second call here does nothing.
            mediaPlayer = null;
            seekBarRingtone.setProgress(0);
            startTimeText.setText(formatTime(0));
            endTimeText.setText(formatTime(0));
            currentPosition = 0;
            playPauseImageView.setBackgroundResource(R.drawable.play);
        }
    }

    private String formatTime(int milliseconds) {
        // Minutes are whole minutes, and seconds are the remainder, padded to two digits; 125000
        // ms gives 2 and 125 % 60 = 5, so "2:05".
        return String.format("%d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(milliseconds),
                TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60);
    }


    // Reset UI after applying ringtone
    private void resetUI() {
        // Hide bottom navigation sheet and reset other UI elements
        bottomNavigationSheet.setVisibility(View.GONE);
        horizontalLayout.setVisibility(View.GONE);
        radioGroup.clearCheck();
        // Resetting to -1 means the sheet's apply button needs a new radio choice before it
        // applies again.
        selectedType = -1;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A pending apply and the seek bar ticks are dropped, and the player is released, so
        // none of them outlives the activity.
        handler.removeCallbacksAndMessages(null);
        // Runs after the handler is cleared, so no queued seek tick can touch the player while it
        // is being released.
        stopAndResetMediaPlayer();
    }
}
