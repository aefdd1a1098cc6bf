package com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.Start_Splash_Activity;

import android.app.Application;

public class MyApplication extends Application {
    /**
     * True while End_Activity's interstitial ad is on screen.
     */
    public static boolean isIntAdIsLoaded = false;
}
