/*
 * The result of a DisposableEffect whose body is StateSetter index 19: when the effect leaves the
 * composition, the state it was given is cleared.
 */
package app.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

class DisposeAction(val kind: Int, val state: MutableState<Any?>) : DisposableEffectResult {
    override fun dispose() {
        state.value = null
    }
}
