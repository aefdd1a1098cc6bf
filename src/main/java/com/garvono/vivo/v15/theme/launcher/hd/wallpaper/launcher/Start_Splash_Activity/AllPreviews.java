/*
 * Fills a ViewPager from a fixed list of six drawable resources, handed to AllPreviewAdapter
 * together with this activity as context.
 */
package com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.Start_Splash_Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.R;
import com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.adapter.AllPreviewAdapter;

/**
 * Swipes through the theme's preview pictures, one page each.
 */
public class AllPreviews extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_previews);

        ViewPager viewPager = findViewById(R.id.viewPager);
        // The array order is the swipe order: index 0 is the page shown first. PreviewsTest
        // expects six pages, with theme_preview_06 at index 5.
        viewPager.setAdapter(new AllPreviewAdapter(this, new int[]{
                R.drawable.theme_preview_01, R.drawable.theme_preview_02, R.drawable.theme_preview_03,
                R.drawable.theme_preview_04, R.drawable.theme_preview_05, R.drawable.theme_preview_06}));
    }
}
