package com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.library;

import android.content.Context;

/**
 * A launcher that can take this app's icon theme: its package id and its own apply request.
 */
public abstract class Launcher {
    final String packageName;

    Launcher(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Sends the launcher's own request to apply the icon theme of themePackage.
     */
    abstract void apply(Context context, String themePackage);
}
