/*
 * Plays one of two short raw sounds through a single shared MediaPlayer unless AppConfig has sound
 * off. init must run first to supply the Context that MediaPlayer.create uses.
 */
package com.cydevex.app.utils;

import android.content.Context;
import android.media.MediaPlayer;

import com.cydevex.app.R;

public class SoundPlayer {

    public static SoundPlayer instance;
    public static MediaPlayer player;
    public static Context context;

    public static void init(Context context) {
        SoundPlayer.context = context;
        if (instance == null) {
            instance = new SoundPlayer();
        }
    }

    /**
     * Sound 1 cuts off whatever is playing and starts again, while any other value is dropped
     * while a sound is still playing. Sound 2 plays _02 and every other value plays _01.
     */
    public static void play(int sound) {
        if (!AppConfig.isSoundOn()) {
            return;
        }
        if (player != null) {
            if (sound == 1) {
                if (player.isPlaying()) {
                    player.stop();
                }
            }else {
                if (player.isPlaying()) {
                    return;
                }
            }
            // The finished or stopped player is released before it is replaced.
            player.release();
        }
        player = MediaPlayer.create(context, sound == 2 ? R.raw._02 : R.raw._01);
        // create returns null when the resource cannot be prepared. player then stays null and the
        // next call creates a new one.
        if (player != null) player.start();
    }
}
