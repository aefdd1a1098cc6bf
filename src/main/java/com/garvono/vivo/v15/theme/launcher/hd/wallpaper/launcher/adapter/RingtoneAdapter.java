package com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.adapter;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.R;
import com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.Start_Splash_Activity.ApplyRingtone;
import com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.model.RingtoneDataModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays one ringtone at a time through a single MediaPlayer. The playback position of each row is
 * kept in milliseconds, so pausing and pressing play again resumes where it stopped.
 */
public class RingtoneAdapter extends RecyclerView.Adapter<RingtoneAdapter.RingtoneViewHolder> {

    private final List<RingtoneDataModel> ringtoneList;
    private MediaPlayer mediaPlayer;
    private int currentlyPlayingPosition = -1; // Position of the row currently playing, -1 if none
    private final OnPlayPauseClickListener onPlayPauseClick;
    private Runnable elapsedTimeRunnable;
    /**
     * The handler is bound to the main looper, so the ticker and its notifyItemChanged calls run
     * on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Keys are adapter positions, values elapsed milliseconds. They are not moved if ringtoneList
     * is reordered.
     */
    private final Map<Integer, Integer> elapsedTimeMap = new HashMap<>();

    // Interface to communicate between adapter and activity
    public interface OnPlayPauseClickListener {
        /**
         * Must return a raw resource id that MediaPlayer.create can open.
         */
        int onPlayPauseClick(int position);
    }

    public RingtoneAdapter(List<RingtoneDataModel> ringtoneList, OnPlayPauseClickListener onPlayPauseClick) {
        this.ringtoneList = ringtoneList;
        this.onPlayPauseClick = onPlayPauseClick;
    }

    @NonNull
    @Override
    public RingtoneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ringtone_rv_layout, parent, false);
        return new RingtoneViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RingtoneViewHolder holder, int position) {
        RingtoneDataModel ringtone = ringtoneList.get(position);

        holder.titleTextView.setText(ringtone.getName());
        holder.timeIcon.setImageResource(R.drawable.ic_time);

        int durationInMillis = ringtone.getDurationInMillis();
        holder.subtitleTextView.setText(formatTime(durationInMillis));

        // While a row plays, its subtitle shows elapsed time instead of duration; for example,
        // 75000 ms shows 01:15.
        if (currentlyPlayingPosition == position && mediaPlayer != null) {
            int elapsedTime = elapsedTimeMap.getOrDefault(position, 0);
            holder.subtitleTextView.setText(formatTime(elapsedTime));
        }

        int playPauseIcon = (position == currentlyPlayingPosition) ? R.drawable.pause : R.drawable.play;
        holder.playPauseButton.setImageResource(playPauseIcon);

        // Play or pause the media when the play/pause button is clicked
        holder.playPauseButton.setOnClickListener(v -> handlePlayPause(holder.itemView.getContext(), position));

        // Reset everything and apply ringtone when the user clicks on any row
        holder.itemView.setOnClickListener(v -> {
            Context context = holder.itemView.getContext();
            Intent intent = new Intent(context, ApplyRingtone.class);

            // Stop and reset any currently playing media
            if (currentlyPlayingPosition != -1) {
                stopAndResetMediaPlayer();
                notifyItemChanged(currentlyPlayingPosition); // Update UI for previously playing item
                elapsedTimeMap.put(currentlyPlayingPosition, 0); // Reset elapsed time
            }

            // Pass the selected ringtone details to the next activity
            intent.putExtra("RINGTONE_NAME", ringtone.getName());
            intent.putExtra("RINGTONE_ID", ringtone.getRingtoneId());

            // Start the activity with the new intent directly
            context.startActivity(intent);

            // Reset currentlyPlayingPosition after the action
            currentlyPlayingPosition = -1;
            elapsedTimeMap.put(-1, 0); // Reset elapsed time for the reset item
        });
    }

    @Override
    public int getItemCount() {
        return ringtoneList.size();
    }

    // Function to handle the play/pause button so that ringtones can be controlled individually when the user presses play/pause
    private void handlePlayPause(Context context, int position) {
        // A second press on the playing row pauses it and saves the player position, so the next
        // press seeks back there.
        if (currentlyPlayingPosition == position) {
            // Pause the currently playing ringtone
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
            if (elapsedTimeRunnable != null) {
                handler.removeCallbacks(elapsedTimeRunnable);
            }
            elapsedTimeMap.put(position, mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0);
            currentlyPlayingPosition = -1;
            notifyItemChanged(position); // Update UI for previously playing item
        } else {
            // Stop and reset the previously playing ringtone if another row is clicked
            if (currentlyPlayingPosition != -1 && currentlyPlayingPosition != position) {
                stopAndResetMediaPlayer();
                elapsedTimeMap.put(currentlyPlayingPosition, 0); // Reset elapsed time for the previously playing item
                notifyItemChanged(currentlyPlayingPosition); // Update UI for previously playing item
            }
            // Start the new ringtone from where it left off or from the beginning
            int ringtoneResourceId = onPlayPauseClick.onPlayPauseClick(position); // Get the ringtone resource ID from the activity
            try {
                // A paused or finished player is released before the new one replaces it.
                stopAndResetMediaPlayer();
                // create returns a prepared player, or null when the resource cannot be opened.
                // seekTo and start are only called on a non-null player.
                mediaPlayer = MediaPlayer.create(context, ringtoneResourceId);
                if (mediaPlayer != null) {
                    int durationInMillis = mediaPlayer.getDuration();
                    // The model's duration is overwritten with the player's measured length.
                    ringtoneList.get(position).setDurationInMillis(durationInMillis);

                    // Resume from where it left off, using the current position from elapsedTimeMap
                    int currentPosition = elapsedTimeMap.getOrDefault(position, 0);
                    mediaPlayer.seekTo(currentPosition); // Seek to the saved position

                    // Listen for when the ringtone finishes
                    mediaPlayer.setOnCompletionListener(mp -> {
                        // When completed, reset the elapsed time to 0
                        currentlyPlayingPosition = -1;
                        elapsedTimeMap.put(position, 0); // Reset elapsed time stored in the map
                        if (elapsedTimeRunnable != null) {
                            handler.removeCallbacks(elapsedTimeRunnable);
                        }
                        notifyItemChanged(position);
                    });

                    mediaPlayer.start();
                }
                currentlyPlayingPosition = position; // Set the new playing position
                updateElapsedTime(position); // Start updating the elapsed time for the newly playing ringtone
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Rebinds every row so exactly one row, or none, shows the pause icon.
        notifyDataSetChanged(); // Update the UI to reflect play/pause states
    }

    /**
     * Nulling the player makes the ticker's check fail, and removing its callback drops any
     * pending tick.
     */
    private void stopAndResetMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (elapsedTimeRunnable != null) {
            handler.removeCallbacks(elapsedTimeRunnable);
        }
    }

    // Refreshes the elapsed time of the playing row every second
    private void updateElapsedTime(int position) {
        // The ticker reposts itself only while the player is playing. After a pause, stop or
        // completion it stops on the next run.
        elapsedTimeRunnable = new Runnable() {
            @Override
            public void run() {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    int currentPosition = mediaPlayer.getCurrentPosition();
                    elapsedTimeMap.put(position, currentPosition); // Store the elapsed time for this row
                    notifyItemChanged(position); // Update the row with the elapsed time

                    // Continue updating the elapsed time every second
                    handler.postDelayed(this, 1000);
                }
            }
        };
        handler.post(elapsedTimeRunnable);
    }

    // Format time in MM:SS
    private String formatTime(int milliseconds) {
        // For example, 125400 ms is 125 s, which shows 02:05. Minutes are not capped at 59, so
        // 3725000 ms shows 62:05.
        int seconds = (milliseconds / 1000) % 60;
        int minutes = (milliseconds / 1000) / 60;
        return String.format("%02d:%02d", minutes, seconds);
    }

    // ViewHolder for RecyclerView
    static class RingtoneViewHolder extends RecyclerView.ViewHolder {
        TextView titleTextView;
        TextView subtitleTextView;
        ImageView playPauseButton;
        ImageView timeIcon;

        public RingtoneViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTextView = itemView.findViewById(R.id.title);
            subtitleTextView = itemView.findViewById(R.id.duration);
            playPauseButton = itemView.findViewById(R.id.play_pause);
            timeIcon = itemView.findViewById(R.id.timeTime);
        }
    }

    // Stops and releases the media player and clears the playing position
    public void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            stopAndResetMediaPlayer();
            currentlyPlayingPosition = -1; // Reset the playing position
        }
    }
}
