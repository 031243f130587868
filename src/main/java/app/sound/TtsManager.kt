/*
 * Owns the single offline TTS engine. Once it is initialized, speak sends work straight to a
 * TtsGenerateTask. Before that, speak queues the request, registers a ready handler and starts a
 * model loader on the one-thread executor. The model comes from the piper asset tree, which is
 * copied into app storage. lock guards both shared lists, and the volatile flags can be read
 * without it.
 */
package app.sound

import app.ui.SpeechActionHandler

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.k2fsa.sherpa.onnx.OfflineTts

import app.quiz2.NamedThreadFactory

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object TtsManager {

    /**
     * With one worker thread, model loading and every generation run one at a time, in the order
     * they were submitted.
     */
    @JvmField val executor: ExecutorService = Executors.newSingleThreadExecutor(
        NamedThreadFactory(1)
    )
    @JvmField val mainHandler = Handler(Looper.getMainLooper())

    var context: Context? = null

    @JvmField var voice: String? = null
    @JvmField var tts: OfflineTts? = null

    @JvmField val lock = Any()
    @JvmField val readyCallbacks = ArrayList<Function2<Boolean, String?, Any?>>()
    @JvmField val pendingRequests = ArrayList<SpeechRequest>()

    @JvmField @Volatile var initialized: Boolean = false
    @JvmField @Volatile var initializing: Boolean = false

    // ---------- Assets ----------

    @Throws(IOException::class)
    fun copyAssets(context: Context, path: String, outDir: File) {
        val assetManager = context.assets
        val files = assetManager.list(path) ?: return

        outDir.mkdirs()

        for (name in files) {
            val assetPath =
                if (path.isEmpty()) name
                else "$path/$name"

            val outFile = File(outDir, name)

            val children = assetManager.list(assetPath)
            // An asset path that lists no children is copied as a file through an 8 KB buffer.
            if (children == null || children.isEmpty()) {
                assetManager.open(assetPath).use { input ->
                    FileOutputStream(outFile).use { output ->
                        val buffer = ByteArray(1024 * 8)
                        var read: Int = input.read(buffer)
                        while (read != -1) {
                            output.write(buffer, 0, read)
                            read = input.read(buffer)
                        }
                    }
                }
            } else {
                // Each subdirectory recurses with the nested asset path and a matching output
                // folder.
                copyAssets(context, assetPath, outFile)
            }
        }
    }

    // ---------- Model ----------

    @Throws(IOException::class)
    fun getModelDir(context: Context): File {
        val modelDir = File(context.filesDir, "piper")
        // The copy is skipped only when all three files already exist.
        if (
            File(modelDir, "model.onnx").exists() &&
            File(modelDir, "tokens.txt").exists() &&
            File(modelDir, "espeak-ng-data/fa_dict").exists()
        ) {
            return modelDir
        }

        // Copying into a fresh temporary directory first keeps a half-finished copy from passing
        // the check above on a later call.
        val tmpDir = File(context.filesDir, "piper.tmp")
        tmpDir.deleteRecursively()
        tmpDir.mkdirs()

        copyAssets(
            context = context,
            path = "piper",
            outDir = tmpDir
        )

        // The old directory is removed first so that the rename target is free.
        if (modelDir.exists()) {
            modelDir.deleteRecursively()
        }
        tmpDir.renameTo(modelDir)

        return modelDir
    }

    // ---------- Public API ----------

    fun speak(text: String, onSpeak: Function2<Boolean, String?, Any?>, onComplete: Function0<Any?>) {
        // Reading tts once into a local keeps the null check and the task on the same engine.
        val engine = tts
        if (initialized && engine != null) {
            executor.execute(TtsGenerateTask(engine, text, onSpeak, onComplete))
            return
        }

        // The request is queued before the checks below, whatever they decide.
        synchronized(lock) {
            pendingRequests.add(SpeechRequest(text, onSpeak, onComplete))
        }

        val handler = SpeechActionHandler()
        val c = context ?: run {
            handler.invoke(false, "\u0628\u062f\u0648\u0646 context")
            return
        }

        if (initialized) {
            handler.invoke(true, null)
            return
        }

        synchronized(lock) {
            readyCallbacks.add(handler)
        }

        // If a load is already running, the handler registration above is all that is needed, and
        // no second loader starts.
        if (initializing) {
            return
        }

        initializing = true
        executor.execute(ModelLoader(c, 3))
    }

}
