/*
 * Holds one ringtone entry: a display name, a raw audio resource id, and a playback length in
 * milliseconds that is set separately from construction.
 */
package com.garvono.vivo.v15.theme.launcher.hd.wallpaper.launcher.model;

public class RingtoneDataModel {
    private String name;
    private int ringtoneId;
    /**
     * The constructor does not set this, so it reads 0 until setDurationInMillis is called.
     */
    private int durationInMillis;

    public RingtoneDataModel(String name, int ringtoneId) {
        this.name = name;
        this.ringtoneId = ringtoneId;

    }

    public String getName() {
        return name;
    }

    public int getRingtoneId() {
        return ringtoneId;
    }

    public int getDurationInMillis() {
        return durationInMillis;
    }

    public void setDurationInMillis(int durationInMillis) {
        this.durationInMillis = durationInMillis;
    }
}
