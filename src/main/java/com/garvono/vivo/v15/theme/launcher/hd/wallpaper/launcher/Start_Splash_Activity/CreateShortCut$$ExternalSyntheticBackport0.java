/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.Start_Splash_Activity;

public final class CreateShortCut$$ExternalSyntheticBackport0 {
}
