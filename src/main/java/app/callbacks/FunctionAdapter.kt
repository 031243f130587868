/*
 * Wraps an AgeCallback as a serializable one-argument function that passes each AgeGroup to the
 * callback's add. Equality depends only on the wrapped callback, so two adapters over the same
 * callback compare equal.
 */
package app.callbacks

import java.io.Serializable

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

class FunctionAdapter(val callback: AgeCallback) : Function1<AgeGroup, Unit>, FunctionBase<Unit>, Serializable {

    override val arity: Int
        get() = 1

    override fun invoke(p1: AgeGroup) {
        callback.add(p1)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is FunctionAdapter && callback == other.callback
    }

    // Same hash scheme as a bound reference to the callback's add
    override fun hashCode(): Int {
        // The callback's own hash is folded in first, which keeps hashCode consistent with equals.
        val base = callback.hashCode() * 31
        return (((((AgeCallback::class.java.hashCode() + base) * 31 + 96417) * 31 + 1636195860) * 31 + 1237) * 31 + 1) * 31 + 4
    }

    override fun toString(): String = Reflection.renderLambdaToString(this)
}
