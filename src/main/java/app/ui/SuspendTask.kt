/*
 * A suspending function object that uses an integer kind to choose one of several coroutine
 * bodies, and each body casts the single stored target to the type it needs. The caller must pair
 * each kind with a matching target, because a mismatched pair throws ClassCastException at the
 * cast. Most branches return Unit, kind 2 returns whatever its callback returns, and kind 6 loops
 * until its coroutine is cancelled. Any kind outside 0 to 6 takes the last branch.
 */
package app.ui

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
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
                val state = target as i0.a1_2<Boolean>
                // Resets the flag three seconds after it was raised
                if (state.value) {
                    delay(3000L)
                    state.value = false
                }
                return Unit
            }
            1 -> {
                (target as h2.d_2).a()
                return Unit
            }
            2 -> {
                // Roughly one frame later, hands the current time to the callback
                delay(16L)
                // nanoTime gives a monotonic nanosecond reading, not wall-clock time, and the
                // callback's result becomes this invocation's return value.
                return (target as (Long) -> Any?).invoke(System.nanoTime())
            }
            3 -> {
                val owner = target as n1.e0_2
                val block = owner.s
                block.invoke(owner)
                return Unit
            }
            4 -> {
                // The three objects are created fresh on every invocation and passed to the
                // collector together with the owner.
                val t1 = kotlin.jvm.internal.t_2()
                val t2 = kotlin.jvm.internal.t_2()
                val t3 = kotlin.jvm.internal.t_2()
                val owner = target as o.t_2
                val flow = owner.q.a
                val collector = i5.j_2(t1, t2, t3, owner, 1)
                h5.s_2.k(flow, collector)
                return Unit
            }
            5 -> {
                val owner = target as o.z_2
                u.s_2.k(owner, null)
                return Unit
            }
            6 -> {
                val owner = target as o.n0_2
                // Waits for each signal, then for the next frame before notifying
                while (true) {
                    val signal = owner.A
                    if (signal != null) {
                        signal.h()
                    }
                    if (owner.v != null) {
                        val g = o.k_2.g
                        i0.d_2.G(coroutineContext).o(i0.w0_2(g, 0))
                        // owner.v is read again after the suspending call, and the safe call skips
                        // d() if it is null by then.
                        owner.v?.let { (it as o.z0_2).d() }
                    }
                }
            }
            else -> {
                val owner = target as b0.p_2
                // coroutineScope suspends until every child started inside it has finished.
                coroutineScope(b0.o_2(owner, null))
                return Unit
            }
        }
    }
}
