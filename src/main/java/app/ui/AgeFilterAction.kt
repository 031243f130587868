package app.ui

import androidx.compose.runtime.MutableState
import app.quiz2.AgeGroup

/** An age chip of the decision cases: puts its group (null for all ages) into the filter. */
class AgeFilterAction(
    private val group: AgeGroup?,
    private val filter: MutableState<Any?>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        filter.value = group
    }
}
