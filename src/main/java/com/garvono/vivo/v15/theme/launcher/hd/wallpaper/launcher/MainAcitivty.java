/*
 * Entry screen that only routes taps. Every handler goes through open, which starts the target
 * class with a bare explicit intent and no extras. This screen is not finished when it does so.
 * The handlers share no state, and each tap works on its own.
 */
package com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.Start_Splash_Activity.AllPreviews;
import com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.Start_Splash_Activity.End_Activity;
import com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.Start_Splash_Activity.HowToUse;
import com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.Start_Splash_Activity.IconChanger;
import com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.Start_Splash_Activity.Ringtone;
import com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.adapter.ApplyThemeAdapter;

/**
 * Start screen: the grid of supported launchers opens ThemesApply, and each button opens its
 * screen. Back opens the exit screen.
 */
public class MainAcitivty extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_acitivty);

        GridView launchers = findViewById(R.id.apply_theme);
        launchers.setAdapter(new ApplyThemeAdapter(this));
        // Position and id of the tapped cell are ignored, so every launcher in the grid leads to
        // the same ThemesApply screen.
        launchers.setOnItemClickListener((parent, view, position, id) -> open(ThemesApply.class));

        findViewById(R.id.ringtones).setOnClickListener(v -> open(Ringtone.class));
        findViewById(R.id.icon_changer).setOnClickListener(v -> open(IconChanger.class));
        findViewById(R.id.theme_preview).setOnClickListener(v -> open(AllPreviews.class));
        findViewById(R.id.how_to_use).setOnClickListener(v -> open(HowToUse.class));
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(this, screen));
    }

    /**
     * Back does not close this screen. EndActivityTest relies on it starting End_Activity through
     * the same plain intent.
     */
    @Override
    public void onBackPressed() {
        open(End_Activity.class);
    }
}
