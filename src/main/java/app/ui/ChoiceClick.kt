/*
 * The click of one option card in a choice grid: it stores the card's index as the pick and marks
 * the question answered. options is the shuffled set the index belongs to.
 */
package app.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.quiz2.PresentedOptions

class ChoiceClick(
    val index: Int,
    val options: PresentedOptions,
    val selected: MutableIntState,
    val answered: MutableState<Boolean>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        selected.intValue = index
        answered.value = true
    }
}
