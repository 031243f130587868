/*
 * Mode 0 starts text-to-speech for the text. It puts a preparing message into status and true into
 * loadingState, then wires callbacks that report progress, readiness and completion. Any other
 * mode sets status to false and loads the text as a URL into the WebView held in loadingState. In
 * that mode loadingState must hold a WebView or null.
 */
package app.ui

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import app.sound.TtsManager

class AudioPreparer(
    val text: String,
    val status: MutableState<Any?>,
    val loadingState: MutableState<Any?>,
    val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                status.value = "⏳ در حال آماده‌سازی صدا…"
                loadingState.value = true
                val onStatus = StatusHandler(status, loadingState, 1)
                val onReady = StatusHandler(status, loadingState, 2)
                val onDone = StateUpdateAction(status, 3)
                when {
                    // Without an app context, speech is not attempted: an error status is reported
                    // and readiness is set to false.
                    Toaster.context == null -> {
                        onStatus.invoke(PlayerState.ERROR)
                        onReady.invoke(false)
                    }
                    else -> {
                        val ctx = TtsManager.context
                        val initialized = TtsManager.initialized
                        TtsManager.speak(
                            text = text,
                            onSpeak = MultiCaseInvoker(0, 6, onStatus, onReady),
                            onComplete = onDone
                        )
                        // The engine is still starting up: show the preparing state
                        if (!initialized && TtsManager.initializing) {
                            onStatus.invoke(PlayerState.PREPARING)
                        }
                    }
                }
            }
            else -> {
                status.value = false
                (loadingState.value as WebView?)?.loadUrl(text)
            }
        }
    }
}
