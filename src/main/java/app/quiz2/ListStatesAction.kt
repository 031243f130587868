/*
 * The "next round" action of the two-player fallacy duel (QuizLambda mode 0). It clears the pick,
 * hands the turn to the other player and moves to the next round; after the last puzzle of list it
 * shows the final scoreboard instead (FallacyDuelRoute records the duel played when it shows, as a
 * last turn that times out ends the game too).
 */
package app.quiz2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class ListStatesAction(
    private val list: List<*>,
    private val picked: MutableState<*>,
    private val turn: MutableState<*>,
    private val round: MutableIntState,
    private val showResult: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (picked as MutableState<Int?>).value = null
        if (round.intValue + 1 >= list.size) {
            (showResult as MutableState<Boolean>).value = true
        } else {
            round.intValue += 1
            (turn as MutableState<Boolean>).value = !(turn.value as Boolean)
        }
    }
}
