/*
 * Acts as a one-argument function whose `branchIndex`, fixed when it is built, decides how the
 * argument is cast and whether it is written into `stateTarget`.
 */
package app.ui

import androidx.compose.runtime.MutableState

class `StateSetter`(
    val stateTarget: MutableState<Any?>,
    val branchIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (this.branchIndex) {
            0 -> {
                val parts: List<String> =
                    (value as List<String>)
                // An empty list leaves the previous value unchanged.
                if (!parts.isEmpty()) {
                    stateTarget.value = parts
                }
            }

            // Writes nothing and returns a new `DisposeAction` instead of `Unit`.
            19 -> {
                return DisposeAction(3, stateTarget)
            }

            18 -> {
                stateTarget.value = value as Boolean
            }

            else -> {
                // Every index other than 0, 18 and 19 expects a `String`. Any other type throws
                // `ClassCastException`.
                val infix: String =
                    value as String
                stateTarget.value = infix
            }
        }
        return Unit
    }

}
