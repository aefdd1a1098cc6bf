/*
 * Loads the ringtone list from RingtoneHelper and fills in each entry's length by opening a
 * short-lived MediaPlayer on its raw resource. It then hands the list to RingtoneAdapter. The
 * adapter asks back through onPlayPauseClick for the resource to play, and onDestroy tells it to
 * release its player.
 */
package com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.Start_Splash_Activity;

import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.R;
import com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.adapter.RingtoneAdapter;
import com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.model.RingtoneDataModel;
import com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.model.RingtoneHelper;

import java.util.List;

/**
 * The ringtone list: each row previews its sound, and a tap on a row opens ApplyRingtone.
 */
public class Ringtone extends AppCompatActivity implements RingtoneAdapter.OnPlayPauseClickListener {

    private List<RingtoneDataModel> ringtones;
    private RingtoneAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ringtone);

        ringtones = new RingtoneHelper().getRingtones();
        // Each row shows its ringtone's length, measured the way the adapter measures it on play.
        for (RingtoneDataModel ringtone : ringtones) {
            MediaPlayer player = MediaPlayer.create(this, ringtone.getRingtoneId());
            // MediaPlayer.create returns null when the resource cannot be prepared; that entry
            // then keeps whatever duration it already had.
            if (player != null) {
                ringtone.setDurationInMillis(player.getDuration());
                // Each probe player is released at once, so at most one is open at a time during
                // the loop.
                player.release();
            }
        }

        RecyclerView list = findViewById(R.id.recyclerViewRingtones);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RingtoneAdapter(ringtones, this);
        list.setAdapter(adapter);
    }

    @Override
    public int onPlayPauseClick(int position) {
        // Maps a row position to its raw resource id; the positions come from the adapter built on
        // this same list.
        return ringtones.get(position).getRingtoneId();
    }

    @Override
    protected void onDestroy() {
        adapter.releaseMediaPlayer();
        super.onDestroy();
    }
}
