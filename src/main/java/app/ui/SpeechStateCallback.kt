/*
 * The onSpeak callback of a read-aloud request that holds a "speaking" flag (SwitchAction kind 8):
 * whatever the outcome, the request is over, so the flag goes back to false and the ask button that
 * it disables is usable again.
 */
package app.ui

import androidx.compose.runtime.MutableState

class SpeechStateCallback(val kind: Int, val state: MutableState<Boolean>) : Function2<Boolean, String?, Any?> {
    override fun invoke(success: Boolean, message: String?): Any? {
        state.value = false
        return Unit
    }
}
