/*
 * Handles a playback error for a file-based voice clip with the same teardown as completion, but
 * reports failure for its token.
 */
package app.sound;

import android.media.MediaPlayer;

public final class ErrorListener implements MediaPlayer.OnErrorListener {

    public final int token;
    public final String path;

    public ErrorListener(String path, int token) {
        this.token = token;
        this.path = path;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        int token = this.token;
        String path = this.path;
        SoundManager.setVolumeDucked(false);
        try {
            mediaPlayer.release();
        } catch (Exception unused) {
        }

        synchronized (SoundManager.lock) {
            if (SoundManager.voicePlayer == mediaPlayer) SoundManager.voicePlayer = null;
        }

        SoundManager.deleteFile(path);
        SoundManager.finishRequest(false, token);
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener for this player.
        return true;
    }
}
