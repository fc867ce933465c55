/*
 * Every alert-specific start method funnels into startRingtone, so every alert kind plays the same
 * alarm sound. Starting and stopping share one ringtone field under this object's lock. Each start
 * stops the previous sound first, so this helper tracks at most one playing sound.
 */
package com.lantevo.in_telligent.openapi.util;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.Ringtone;
import android.media.RingtoneManager;

/**
 * Rings for urgent alerts: the device's default alarm sound, looping until {@link #stopRingtone}.
 * One per SDK, made by OpenAPI.init.
 */
public class AudioHelper {

    private final Context context;
    /**
     * The sound now playing, or null when none is playing; only touched inside synchronized
     * methods.
     */
    private Ringtone ringtone;

    public AudioHelper(Context context) {
        this.context = context;
    }

    public void startLifeSafetyRingtone() {
        startRingtone();
    }

    public void startWeatherRingtone() {
        startRingtone();
    }

    public void startCriticalRingtone() {
        startRingtone();
    }

    public void startPingRingtone() {
        startRingtone();
    }

    public void startLightningRingtone() {
        startRingtone();
    }

    public void startUrgentRingtone() {
        startRingtone();
    }

    public void startEmergencyRingtone() {
        startRingtone();
    }

    /**
     * Stops the sound that is playing, if any.
     */
    public synchronized void stopRingtone() {
        if (ringtone != null) {
            ringtone.stop();
            ringtone = null;
        }
    }

    private synchronized void startRingtone() {
        // Stops any earlier sound first. Without this, a looping ringtone would lose its only
        // reference and keep playing. Java's reentrant locking lets this synchronized call nest
        // inside startRingtone.
        stopRingtone();
        // getRingtone returns null when no ringtone can be made, e.g. when the device has no
        // default alarm sound; the null check then skips playback.
        ringtone = RingtoneManager.getRingtone(context,
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
        if (ringtone != null) {
            // USAGE_ALARM plays the sound on the alarm stream, so its volume follows the device's
            // alarm volume rather than the ringer.
            ringtone.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM).build());
            ringtone.setLooping(true);
            ringtone.play();
        }
    }
}
