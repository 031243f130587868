/*
 * Stand-in for the offline speech engine com.k2fsa.sherpa.onnx (served by no registry here), with
 * only the members the app calls. It checks that the model files it is given exist and turns text
 * into plain audio samples: a soft 440 Hz tone whose length follows the text (70 ms a character
 * at speed 1), so that the app's own read-aloud path (wave file, MediaPlayer) runs.
 */
package com.k2fsa.sherpa.onnx

import java.io.File
import kotlin.math.PI
import kotlin.math.sin

class OfflineTtsVitsModelConfig(
    val model: String,
    val tokens: String,
    val dataDir: String
)

class OfflineTtsModelConfig(val vits: OfflineTtsVitsModelConfig)

class OfflineTtsConfig(val model: OfflineTtsModelConfig)

class OfflineTts(val config: OfflineTtsConfig) {
    private var released = false
    private val sampleRate = 22050

    init {
        val vits = config.model.vits
        for (path in listOf(vits.model, vits.tokens, vits.dataDir)) {
            require(File(path).exists()) { "missing model file: $path" }
        }
    }

    fun generate(text: String, sid: Int = 0, speed: Float = 1.0f): GeneratedAudio {
        check(!released) { "engine released" }
        val n = (text.length * 0.07f / speed * sampleRate).toInt()
        val samples = FloatArray(n) { i -> 0.2f * sin(2 * PI * 440 * i / sampleRate).toFloat() }
        return GeneratedAudio(samples, sampleRate)
    }

    fun release() {
        released = true
    }
}

class GeneratedAudio(val samples: FloatArray, val sampleRate: Int) {
    /** Writes the samples as a 16-bit mono PCM WAV file; false if it cannot be written. */
    fun save(filename: String): Boolean = try {
        val data = samples.size * 2
        val buf = java.nio.ByteBuffer.allocate(44 + data).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        buf.put("RIFF".toByteArray()).putInt(36 + data).put("WAVE".toByteArray())
        buf.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(sampleRate).putInt(sampleRate * 2).putShort(2).putShort(16)
        buf.put("data".toByteArray()).putInt(data)
        for (s in samples) buf.putShort((s.coerceIn(-1f, 1f) * Short.MAX_VALUE).toInt().toShort())
        File(filename).writeBytes(buf.array())
        true
    } catch (e: Exception) {
        false
    }
}
