/*
 * Frees the shared TtsManager engine if there is one, ignoring errors, then resets its flags so a
 * later initialization can start afresh.
 */
package app.sound;

import com.k2fsa.sherpa.onnx.OfflineTts;

public final class TtsReleaser implements Runnable {
    @Override
    public final void run() {
        try {
            OfflineTts localTts = TtsManager.tts;
            if (localTts != null) {
                localTts.release();
            }
        } catch (Throwable unused) {
        }

        TtsManager.tts = null;
        TtsManager.initialized = false;
        TtsManager.initializing = false;
    }
}
