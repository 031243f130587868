/*
 * Tears down a finished file-based voice clip and reports success to SoundManager for the request
 * token captured when playback started.
 */
package app.sound;

import android.media.MediaPlayer;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {

    public final int token;
    public final String path;

    public CompletionListener(String path, int token) {
        this.token = token;
        this.path = path;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int token = this.token;
        String path = this.path;
        SoundManager.setVolumeDucked(false);
        try {
            mediaPlayer.release();
        } catch (Exception unused) {
        }

        synchronized (SoundManager.lock) {
            // Compared by identity so that a newer player, already stored by a later playFile
            // call, stays in place.
            if (SoundManager.voicePlayer == mediaPlayer) SoundManager.voicePlayer = null;
        }

        SoundManager.deleteFile(path);
        SoundManager.finishRequest(true, token);
    }
}
