/*
 * A suspending function object that uses an integer kind to choose one of two coroutine bodies,
 * and each body casts the single stored target to the type it needs. The caller must pair each
 * kind with a matching target, because a mismatched pair throws ClassCastException at the cast.
 * Kind 0 returns Unit and kind 2 returns whatever its callback returns.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SuspendTask(
    private val target: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> {
                // The flag is read only once, on entry, so if it is false nothing is scheduled. If
                // the coroutine is cancelled during the delay, the flag stays true.
                val state = target as MutableState<Boolean>
                // Resets the flag three seconds after it was raised
                if (state.value) {
                    delay(3000L)
                    state.value = false
                }
                return Unit
            }
            2 -> {
                // Roughly one frame later, hands the current time to the callback
                delay(16L)
                // nanoTime gives a monotonic nanosecond reading, not wall-clock time, and the
                // callback's result becomes this invocation's return value.
                return (target as (Long) -> Any?).invoke(System.nanoTime())
            }
        }
        return Unit
    }
}
