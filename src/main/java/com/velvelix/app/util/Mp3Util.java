/*
 * Keeps one prompt at a time: each call releases the current player, prepares a new one
 * asynchronously and starts it once prepared, and completion, an error or a setup exception
 * releases it again.
 */
package com.velvelix.app.util;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

/**
 * Plays short voice prompts (cabinet door, push notices) from a URL. A new prompt stops the one
 * still playing.
 */
public class Mp3Util {

    /**
     * The player now in use, or null, changed only under the class lock.
     */
    private static MediaPlayer mediaPlayer;

    public static synchronized void playMp3(String url) {
        release();
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        try {
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build());
            player.setDataSource(url);
            player.setOnPreparedListener(MediaPlayer::start);
            player.setOnCompletionListener(mp -> release(mp));
            player.setOnErrorListener((mp, what, extra) -> {
                release(mp);
                // Returning true marks the error handled, so the completion listener is not called
                // as well.
                return true;
            });
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            release();
        }
    }

    /**
     * Clears the field only when this player is still the current one, so a newer prompt is never
     * dropped.
     */
    private static synchronized void release(MediaPlayer player) {
        if (player == mediaPlayer) {
            release();
        } else {
            player.release();
        }
    }

    private static synchronized void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
