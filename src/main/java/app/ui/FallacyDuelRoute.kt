/*
 * The body of game/fallacyduel: two players take turns on ten shuffled fallacy sayings, each turn
 * timed by questionTimer. It remembers the states QuizLambda's duel mode reads, records the duel
 * ("fallacy_duel") when the scoreboard shows, and the scoreboard's play-again deals a new game.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.quiz2.Example
import app.quiz2.PhraseCatalog
import app.quiz2.ProgressStore

@Suppress("UNCHECKED_CAST")
@Composable
fun FallacyDuelRoute(onBack: () -> Unit) {
    val deal = remember { mutableIntStateOf(0) }
    val puzzles = remember(deal.intValue) { (PhraseCatalog.getSayings() as List<Example>).shuffled().take(10) }
    val p1 = remember { mutableIntStateOf(0) }
    val p2 = remember { mutableIntStateOf(0) }
    val turn = remember { mutableStateOf(true) }
    val timer = remember { mutableIntStateOf(15) }
    val picked = remember { mutableStateOf<Int?>(null) }
    val round = remember { mutableIntStateOf(0) }
    val showResult = remember { mutableStateOf(false) }
    val puzzle = puzzles.getOrNull(round.intValue)
    LaunchedEffect(puzzles, round.intValue) { questionTimer(puzzle, puzzles, showResult, timer, picked, turn, round)(this) }
    LaunchedEffect(showResult.value) { if (showResult.value) ProgressStore.recordAnswer("fallacy_duel", 0) }
    // The header's back leaves; on the scoreboard the same callback is its play-again.
    val onAnswer: () -> Unit = remember(onBack) {
        {
            if (showResult.value) {
                p1.intValue = 0; p2.intValue = 0; turn.value = true; picked.value = null; round.intValue = 0
                showResult.value = false; deal.intValue++
            } else {
                onBack()
            }
        }
    }
    QuizLambda(onAnswer, puzzle, puzzles, showResult, p1, p2, turn, timer, picked, round).invoke(currentComposer, 0)
}
