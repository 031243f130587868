/*
 * Drives a countdown held in Compose state, one step per second. It sets draining when the
 * countdown ends and then plays a sound.
 */
package app.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.sound.SoundManager

class QueueFlushJob(
    private val immediate: Boolean,
    private val batchLimit: Int,
    private val draining: MutableState<Boolean>,
    private val queue: MutableIntState
) {
        suspend fun run() {
            draining.value = false
            if (!immediate) return
            queue.intValue = batchLimit
            // For example, batchLimit = 3 gives the values 3, 2, 1, 0 over about three seconds. A
            // batchLimit of zero or less skips the loop, so draining is set at once.
            while (queue.intValue > 0) {
                kotlinx.coroutines.delay(1_000L)
                queue.intValue = queue.intValue - 1
            }
            draining.value = true
            SoundManager.playWrong()
        }
}
