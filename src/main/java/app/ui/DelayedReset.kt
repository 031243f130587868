/*
 * Waits 700 ms, then sets a non-negative state to -1.
 */
package app.ui

import androidx.compose.runtime.MutableIntState

suspend fun DelayedReset(state: MutableIntState) {
    if (state.intValue < 0) {
        return
    }
    kotlinx.coroutines.delay(700L)
    state.intValue = -1
}
