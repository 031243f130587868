/*
 * Completion handler for clips without a temporary file; it does the same teardown as the file
 * version but deletes nothing.
 */
package app.sound;

import android.media.MediaPlayer;

public final class IdCompletionListener implements MediaPlayer.OnCompletionListener {

    public final int token;

    public IdCompletionListener(int token) {
        this.token = token;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int token = this.token;
        SoundManager.setVolumeDucked(false);
        try {
            mediaPlayer.release();
        } catch (Exception unused) {
        }

        synchronized (SoundManager.lock) {
            if (SoundManager.voicePlayer == mediaPlayer) SoundManager.voicePlayer = null;
        }

        // Stale tokens are ignored by finishRequest, so an old clip never fires a newer caller's
        // callback.
        SoundManager.finishRequest(true, token);
    }
}
