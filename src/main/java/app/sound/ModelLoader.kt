/*
 * Builds the offline TTS engine on TtsManager's executor (started by speak, kind 3): the Piper
 * voice files come from getModelDir. On success the engine is stored and marked initialized; on
 * failure voice holds the reason. Either way initializing is cleared and the ready callbacks
 * registered so far are taken under lock and told the result on the main thread.
 */
package app.sound

import android.content.Context
import com.k2fsa.sherpa.onnx.OfflineTts
import com.k2fsa.sherpa.onnx.OfflineTtsConfig
import com.k2fsa.sherpa.onnx.OfflineTtsModelConfig
import com.k2fsa.sherpa.onnx.OfflineTtsVitsModelConfig
import java.io.File

class ModelLoader(val context: Context, val kind: Int) : Runnable {
    override fun run() {
        var ok = false
        var message: String? = null
        try {
            val dir = TtsManager.getModelDir(context)
            val vits = OfflineTtsVitsModelConfig(
                model = File(dir, "model.onnx").absolutePath,
                tokens = File(dir, "tokens.txt").absolutePath,
                dataDir = File(dir, "espeak-ng-data").absolutePath
            )
            TtsManager.tts = OfflineTts(OfflineTtsConfig(OfflineTtsModelConfig(vits)))
            TtsManager.initialized = true
            ok = true
        } catch (t: Throwable) {
            message = t.message
            TtsManager.voice = message
        }
        TtsManager.initializing = false
        val callbacks = synchronized(TtsManager.lock) {
            val list = ArrayList(TtsManager.readyCallbacks)
            TtsManager.readyCallbacks.clear()
            list
        }
        TtsManager.mainHandler.post(ListenerNotifier(callbacks, ok, message))
    }
}
