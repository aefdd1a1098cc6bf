/*
 * Shows the how-to-use layout; inflating activity_how_to_use in onCreate is its only behaviour.
 */
package com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.Start_Splash_Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.R;

public class HowToUse extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_use);

    }
}
