/*
 * Keeps the media player of a ringing alarm together with an AudioManager obtained on first use
 * and a handler on the main thread; stop releases the player and clears the field, so the next
 * sound starts with a fresh player.
 */
package player;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import app.provider.ComponentFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Plays a timer's alarm sound (TimerView.playAlarm fills in and starts mediaPlayer) on the music
 * stream, whose volume it sets from maxVolume; handler stops the alarm after the sound's time.
 */
public final class AlarmPlayer {
    public MediaPlayer mediaPlayer;
    public final Lazy audioManager = LazyKt.lazy(ComponentFactory.KIND_13);
    public final int maxVolume;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public AlarmPlayer() {
        // Reading the maximum touches audioManager, so the AudioManager is fetched when the player
        // is built, not later.
        this.maxVolume = ((AudioManager) audioManager.getValue()).getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * Stops and releases the playing sound, if any.
     */
    public void stop() {
        MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            player.stop();
            player.release();
        }
        // Cleared even when no player was set, so calling stop twice is harmless and never touches
        // a released player.
        this.mediaPlayer = null;
    }
}
