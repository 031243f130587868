/*
 * Runs one synthesis on the executor thread, using speaker 0 at normal speed. It writes the audio
 * to a temporary WAV file and passes that file to SoundManager for playback. A failed save or any
 * thrown error is posted back through onResult on the main-thread handler.
 */
package app.sound

import app.quiz2.CallbackRunnable
import app.quiz2.DispatchRunnable

import app.ui.DelayedInvoker

import com.k2fsa.sherpa.onnx.OfflineTts

import java.io.File

class TtsGenerateTask(
    val tts: OfflineTts,
    val text: String,
    val onResult: Function2<Boolean, String?, Any?>,
    val onFinished: Function0<Any?>
) : Runnable {

    override fun run() {
        val mainHandler = TtsManager.mainHandler
        try {
            val audio = tts.generate(text = text, sid = 0, speed = 1.0f)
            val file = File.createTempFile("piper_", ".wav")
            val ok = audio.save(filename = file.absolutePath)
            if (!ok) {
                // Deleting the unsaved file keeps failed runs from leaving temporary files behind.
                file.delete()
                mainHandler.post(DispatchRunnable(15, onResult))
            } else {
                SoundManager.playFile(
                    file.absolutePath,
                    { ok: Boolean -> mainHandler.post(ResultCallback(ok, onResult)) },
                    DelayedInvoker(onFinished, 20)
                )
            }
        } catch (t: Throwable) {
            mainHandler.post(CallbackRunnable(onResult, 11, t))
        }
    }
}
