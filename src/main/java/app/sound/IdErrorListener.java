/*
 * Error counterpart of IdCompletionListener: it releases the player, restores the music volume and
 * reports failure, deleting no file.
 */
package app.sound;

import android.media.MediaPlayer;

public final class IdErrorListener implements MediaPlayer.OnErrorListener {

    public final int token;

    public IdErrorListener(int token) {
        this.token = token;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        int token = this.token;
        SoundManager.setVolumeDucked(false);
        try {
            mediaPlayer.release();
        } catch (Exception unused) {
        }

        synchronized (SoundManager.lock) {
            if (SoundManager.voicePlayer == mediaPlayer) SoundManager.voicePlayer = null;
        }

        SoundManager.finishRequest(false, token);
        // True tells MediaPlayer the error is handled, which suppresses the completion callback
        // for this player.
        return true;
    }
}
