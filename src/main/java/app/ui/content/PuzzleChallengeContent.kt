/*
 * The timed puzzle challenge (ScreenComposables.ChallengeScreen): six riddles, 15 seconds each.
 * runPuzzleRound counts a round down; a pick or the end of the time stops it, and the next button
 * moves on until the last riddle, after which the score and best streak are shown.
 */
package app.ui.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.Palette
import app.quiz2.QuizHelpers
import app.quiz2.Riddle
import app.sound.SoundManager
import app.ui2.GradientButton
import app.ui2.SectionHeader
import kotlinx.coroutines.delay

/** Seconds a player has for one riddle. */
private const val ROUND_SECONDS = 15

/**
 * Counts the round of puzzle down one second at a time. Nothing runs once the challenge is
 * finished or the round was stopped by a pick; when the time runs out the round stops with no
 * pick, which counts as a miss.
 */
suspend fun runPuzzleRound(
    puzzle: Riddle?,
    puzzles: List<Riddle>,
    finished: MutableState<Boolean>,
    timeLeft: MutableIntState,
    chosen: MutableState<Int?>,
    running: MutableState<Boolean>,
    index: MutableIntState
) {
    // Returns at once if there is no riddle, the challenge is finished, running is false, or index
    // has passed the list. The caller must set running to true before a round can count.
    if (puzzle == null || finished.value || !running.value || index.intValue >= puzzles.size) return
    // Every round starts from the full 15 seconds, whatever was left of the previous one.
    timeLeft.intValue = ROUND_SECONDS
    // The loop checks neither running nor chosen. A pick does not end it; only reaching zero or
    // cancellation of the coroutine does.
    while (timeLeft.intValue > 0) {
        // delay suspends without blocking and throws on cancellation, so a cancelled round never
        // reaches the lines below.
        delay(1000)
        timeLeft.intValue--
    }
    // A pick has already played its own sound in the option's click handler, so this plays the
    // wrong sound only after a timeout with no pick.
    if (chosen.value == null) {
        SoundManager.playWrong()
    }
    // After a timeout, this is what ends the round and reveals the answer and the next button.
    running.value = false
}

@Composable
fun PuzzleChallengeContent(
    onBack: () -> Unit,
    puzzle: Riddle?,
    puzzles: List<Riddle>,
    finished: MutableState<Boolean>,
    score: MutableIntState,
    bestStreak: MutableIntState,
    running: MutableState<Boolean>,
    timeLeft: MutableIntState,
    chosen: MutableState<Int?>,
    index: MutableIntState
) {
    // The current run of right answers. Unlike score and bestStreak, which the caller holds, it
    // lives in this composable's remember and resets if this content leaves composition.
    val streak = remember { mutableIntStateOf(0) }
    Column(Modifier.fillMaxSize()) {
        SectionHeader("⏱️ چالش معما", listOf(Palette.highlight, Palette.secondary), onBack)
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A finished challenge, or a missing riddle, shows the result view with whatever score
            // and best streak currently hold.
            if (finished.value || puzzle == null) {
                Text("🏁", fontSize = 56.sp)
                Text(
                    "امتیاز: " + QuizHelpers.toPersianDigits(score.intValue) + " از " + QuizHelpers.toPersianDigits(puzzles.size),
                    color = Palette.textStrong,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineSmall
                )
                Text("بهترین زنجیره: " + QuizHelpers.toPersianDigits(bestStreak.intValue), color = Palette.textMuted)
                Spacer(Modifier.height(16.dp))
                GradientButton("بازگشت", listOf(Palette.secondary, Palette.accent), onBack)
                // Leaves the Column lambda here, so the riddle view below is not drawn.
                return@Column
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                // The shown position is index plus one, so the first riddle reads 1 / size.
                Text(QuizHelpers.toPersianDigits(index.intValue + 1) + " / " + QuizHelpers.toPersianDigits(puzzles.size), color = Palette.textMuted)
                // Turns to the warning colour at five seconds or less.
                Text(
                    "⏱️ " + QuizHelpers.toPersianDigits(timeLeft.intValue) + " ثانیه",
                    color = if (timeLeft.intValue <= 5) Color(0xFFEF476F) else Palette.textStrong,
                    fontWeight = FontWeight.Bold
                )
            }
            Spacer(Modifier.height(12.dp))
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(18.dp),
                colors = CardDefaults.cardColors(containerColor = Palette.surface)
            ) {
                Text(puzzle.text, modifier = Modifier.padding(16.dp), color = Palette.textStrong, style = MaterialTheme.typography.titleMedium)
            }
            Spacer(Modifier.height(10.dp))
            puzzle.options.forEachIndexed { i, option ->
                val picked = chosen.value
                // Once the round stops, the right option is green and a wrong pick is red. While
                // it runs nothing is tinted, because a pick stops it at once. For a right pick
                // both checks match and the first, green, wins.
                val color = when {
                    !running.value && i == puzzle.correctIndex -> Color(0xFF6BCB77).copy(alpha = 0.35f)
                    picked == i -> Color(0xFFEF476F).copy(alpha = 0.35f)
                    else -> Palette.surface
                }
                Card(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable(enabled = running.value) {
                        chosen.value = i
                        running.value = false
                        if (i == puzzle.correctIndex) {
                            SoundManager.playCorrect()
                            // Example: with streak 2 and best 2, a right pick makes the score one
                            // higher, the streak 3 and the best 3. A wrong pick resets the streak
                            // to 0 and leaves the best alone.
                            score.intValue++
                            streak.intValue++
                            if (streak.intValue > bestStreak.intValue) bestStreak.intValue = streak.intValue
                        } else {
                            SoundManager.playWrong()
                            streak.intValue = 0
                        }
                    },
                    shape = RoundedCornerShape(14.dp),
                    colors = CardDefaults.cardColors(containerColor = color)
                ) {
                    Text(option, modifier = Modifier.padding(14.dp), color = Palette.textStrong)
                }
            }
            // Shown after a pick and after a timeout alike, since both set running to false.
            if (!running.value) {
                Spacer(Modifier.height(8.dp))
                Text(puzzle.explanation, color = Palette.textMuted, style = MaterialTheme.typography.bodySmall)
                Spacer(Modifier.height(12.dp))
                GradientButton(
                    if (index.intValue < puzzles.lastIndex) "معمای بعدی ◂" else "دیدن نتیجه 🏁",
                    listOf(Palette.secondary, Palette.accent),
                    {
                        // A round that ran out with no pick also breaks the streak.
                        if (chosen.value == null) streak.intValue = 0
                        // Clears chosen and sets running to true for the next riddle. running
                        // being true is the condition runPuzzleRound needs to count the new round.
                        if (index.intValue < puzzles.lastIndex) {
                            chosen.value = null
                            index.intValue++
                            running.value = true
                        } else {
                            // On the last riddle the button only sets finished, and the result
                            // view above then shows the score and best streak.
                            finished.value = true
                        }
                    }
                )
            }
        }
    }
}
