/*
 * Factories for three Launcher objects, each with a package name and an apply method that sends
 * that launcher's own intent. applyLauncher checks that the package is installed before it calls
 * apply. The Nova and ADW requests start an activity; the GO request is a broadcast.
 */
package com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.library;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * The launchers ThemesApply offers, each with the apply-icon-theme request that it publishes.
 */
public final class PkApplyLauncher {

    private PkApplyLauncher() {
    }

    public static Launcher getNovaLauncher() {
        return new Launcher("com.teslacoilsw.launcher") {
            @Override
            void apply(Context context, String themePackage) {
                Intent intent = new Intent("com.teslacoilsw.launcher.APPLY_ICON_THEME");
                // setPackage limits delivery to Nova itself. The ADW request below has no such
                // limit and goes to whatever activity handles its action.
                intent.setPackage(packageName);
                intent.putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_TYPE", "GO");
                intent.putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE", themePackage);
                // NEW_TASK lets the start work from a context that is not an activity; the GO
                // broadcast needs no such flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        };
    }

    public static Launcher getAdwLauncher() {
        return new Launcher("org.adw.launcher") {
            @Override
            void apply(Context context, String themePackage) {
                Intent intent = new Intent("org.adw.launcher.SET_THEME");
                intent.putExtra("org.adw.launcher.theme.NAME", themePackage);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        };
    }

    public static Launcher getGoLauncher() {
        return new Launcher("com.gau.go.launcherex") {
            @Override
            void apply(Context context, String themePackage) {
                Intent intent = new Intent("com.gau.go.launcherex.MyThemes.mythemeaction");
                intent.putExtra("type", 1);
                intent.putExtra("pkgname", themePackage);
                context.sendBroadcast(intent);
            }
        };
    }

    /**
     * Returns false when the launcher is not installed; otherwise sends its request to apply the
     * icon theme of themePackage and returns true.
     */
    public static boolean applyLauncher(Launcher launcher, Context context, String themePackage) {
        try {
            // Only the exception matters here; the returned info is discarded.
            context.getPackageManager().getPackageInfo(launcher.packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        // Only a missing package turns into false; anything apply throws reaches the caller.
        launcher.apply(context, themePackage);
        return true;
    }
}
