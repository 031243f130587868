/*
 * The click actions of the two dialog buttons in ContentLambda2. Kind 6 ("start again") puts the
 * three given states back to their empty value (false, 0, "" or null, by the value they hold) and
 * then runs onBack. Kind 7 ("confirm") stores the label as the selection, closes the dialog
 * (dialogState false) and runs onBack.
 */
package app.quiz2

import androidx.compose.runtime.MutableState

class DialogAction private constructor(
    private val label: String?,
    private val onBack: () -> Unit,
    private val first: MutableState<Any?>,
    private val second: MutableState<Any?>,
    private val third: MutableState<Any?>?,
    private val kind: Int,
) : () -> Unit {

    constructor(onBack: () -> Unit, first: MutableState<Any?>, second: MutableState<Any?>, third: MutableState<Any?>, kind: Int) :
        this(null, onBack, first, second, third, kind)

    constructor(label: String, onBack: () -> Unit, selection: MutableState<Any?>, dialogState: MutableState<Any?>, kind: Int) :
        this(label, onBack, selection, dialogState, null, kind)

    private fun reset(state: MutableState<Any?>) {
        state.value = when (state.value) {
            is Boolean -> false
            is Int -> 0
            is String -> ""
            else -> null
        }
    }

    override fun invoke() {
        if (kind == 7) {
            first.value = label
            second.value = false
        } else {
            reset(first)
            reset(second)
            third?.let { reset(it) }
        }
        onBack()
    }
}
