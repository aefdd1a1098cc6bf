/*
 * Shows a short confirmation toast each time a broadcast reaches it. The intent's action and
 * extras are never read, so every delivered intent produces the same message.
 */
package com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class ShortCutSuccessReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        // A null context skips the toast.
        if (context != null)
            Toast.makeText(context, "Shortcut created successfully!", Toast.LENGTH_SHORT).show();
    }
}
