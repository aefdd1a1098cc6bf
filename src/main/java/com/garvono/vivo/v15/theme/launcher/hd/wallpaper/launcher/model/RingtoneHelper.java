/*
 * Supplies a fixed ringtone catalogue as a list of models, each pairing a display name with a raw
 * audio resource id. Durations are not set here, so every entry reports 0 until a caller fills it
 * in.
 */
package com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.model;

import com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.R;

import java.util.ArrayList;
import java.util.List;

public class RingtoneHelper {


    /**
     * Builds a fresh mutable list of 18 entries on each call, so a caller can sort or edit it
     * without changing what later calls return. The order of the adds is the list order, with v1
     * at index 0 and v18 at index 17.
     */
    public List<RingtoneDataModel> getRingtones() {
        List<RingtoneDataModel> ringtones;

        ringtones = new ArrayList<>();
        ringtones.add(new RingtoneDataModel("acoustic guitar", R.raw.v1));
        ringtones.add(new RingtoneDataModel("Beautiful Dance Love", R.raw.v2));
        ringtones.add(new RingtoneDataModel("Cufool Pocket Love", R.raw.v3));
        ringtones.add(new RingtoneDataModel("Exorcist Theme", R.raw.v4));
        ringtones.add(new RingtoneDataModel("beautiful dance keys", R.raw.v5));
        ringtones.add(new RingtoneDataModel("Best Alarm", R.raw.v6));
        ringtones.add(new RingtoneDataModel("best alarm ring", R.raw.v7));
        ringtones.add(new RingtoneDataModel("best flute", R.raw.v8));
        ringtones.add(new RingtoneDataModel("blinky sms", R.raw.v9));
        ringtones.add(new RingtoneDataModel("good morning", R.raw.v10));
        ringtones.add(new RingtoneDataModel("imo", R.raw.v11));
        ringtones.add(new RingtoneDataModel("lake side", R.raw.v12));
        ringtones.add(new RingtoneDataModel("nice alarm", R.raw.v13));
        ringtones.add(new RingtoneDataModel("Nostalgic", R.raw.v14));
        ringtones.add(new RingtoneDataModel("nice love song", R.raw.v15));
        ringtones.add(new RingtoneDataModel("samsung whistle", R.raw.v16));
        // This name matches the first entry's name only when case is ignored, so the resource id
        // is what tells the two entries apart.
        ringtones.add(new RingtoneDataModel("Acoustic Guitar", R.raw.v17));
        ringtones.add(new RingtoneDataModel("soft ringtone", R.raw.v18));

        return ringtones;
    }



}
