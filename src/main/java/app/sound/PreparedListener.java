/*
 * Starts a voice clip once asynchronous preparation finishes, lowering the background music first,
 * then runs the supplied callback so the caller knows playback began.
 */
package app.sound;

import android.media.MediaPlayer;

import kotlin.jvm.functions.Function0;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {

    public final Function0 callback;

    public PreparedListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        SoundManager.setVolumeDucked(true);
        mediaPlayer.start();
        this.callback.invoke();
    }
}
