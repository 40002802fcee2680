/*
 * Keeps one static MediaPlayer shared by both play methods. Each call first releases the current
 * player, so starting any audio cuts off whatever was playing.
 */
package com.melvolio.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

/**
 * Plays one audio at a time: a new play stops the one before. Failures are logged, never thrown.
 */
public class PlayerUtils {

    private static MediaPlayer mediaPlayer;

    public static void play(Context context, int resourceId) {
        stop();
        // MediaPlayer.create returns null when the resource cannot be prepared, so the null check
        // takes the place of an exception.
        mediaPlayer = MediaPlayer.create(context, resourceId);
        if (mediaPlayer == null) {
            Log.e("PlayerUtils", "Cannot play resource " + resourceId);
        } else {
            mediaPlayer.start();
        }
    }

    public static void play(Context context, String path) {
        stop();
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            Log.e("PlayerUtils", "Cannot play " + path, e);
            // Releases the player that failed in setDataSource, prepare or start, leaving the
            // field null as after a clean stop.
            stop();
        }
    }

    private static void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
