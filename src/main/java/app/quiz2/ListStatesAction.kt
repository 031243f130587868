/*
 * The "next round" action of the two-player fallacy duel (QuizLambda mode 0). It clears the pick,
 * hands the turn to the other player and moves to the next round; after the last puzzle of list it
 * marks the duel played ("fallacy_duel", the key the games menu reads; no stars, as the score
 * belongs to two players) and shows the final scoreboard instead.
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
            ProgressStore.recordAnswer("fallacy_duel", 0)
            (showResult as MutableState<Boolean>).value = true
        } else {
            round.intValue += 1
            (turn as MutableState<Boolean>).value = !(turn.value as Boolean)
        }
    }
}
