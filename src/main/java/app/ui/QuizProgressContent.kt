/*
 * Renders one quiz screen: a step indicator, a page label in Persian digits, an optional countdown
 * bar with its remaining count, and then either a time-up message or the current question.
 * progress and isLoading are observable states owned by the caller, so changing them recomposes
 * the bar, the count and the question area. BoardScreen draws the question, chosen by the runtime
 * subtype of state, and each renderer reports answers through onAction.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.currentComposer
import app.quiz.ContentHelpers
import app.quiz2.ChoiceTask
import app.quiz2.Classify
import app.quiz2.ClassifyBase
import app.quiz2.CubeNet
import app.quiz2.Motion
import app.quiz2.MusicalPattern
import app.quiz2.Order
import app.quiz2.RotationItem
import app.quiz2.ThemeColors
import app.quiz2.TopView
import app.quiz2.PuzzleData

class QuizProgressContent(
    private val currentPage: Int,
    private val totalPages: Int,
    private val items: List<Color>,
    private val showProgress: Boolean,
    private val state: ClassifyBase,
    private val onAction: (Float) -> Unit,
    private val maxCount: Int,
    private val progress: MutableIntState,
    private val isLoading: MutableState<Boolean>
) {
    @Composable
    fun invoke() {
        // The scroll modifier comes before padding, so the 20 dp inset sits inside the scrollable
        // area and scrolls with the content.
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(20.dp),
            verticalArrangement = Arrangement.Top
        ) {
            // The indicator gets currentPage minus one while the label below shows currentPage
            // itself, so on page 3 of 8 the indicator receives 2. items.first() throws if items is
            // empty.
            ContentHelpers.showProgressDots(currentPage - 1, totalPages, items.first())
            Spacer(Modifier.height(14.dp))
            Text(
                text = "چالش " + PuzzleData.toPersianDigits(currentPage) + " از " + PuzzleData.toPersianDigits(totalPages),
                color = items.first(),
                style = MaterialTheme.typography.labelMedium
            )
            if (showProgress) {
                Spacer(Modifier.height(10.dp))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("⏱", style = MaterialTheme.typography.bodySmall)
                    Spacer(Modifier.width(6.dp))
                    // weight(1f) gives the track all the width left after the icon, the spacers
                    // and the count text, and the fill Box inside is sized as a fraction of this
                    // track.
                    Box(
                        Modifier
                            .weight(1f)
                            .clip(CircleShape)
                            .background(Color(ThemeColors.getSurfaceVariant().toULong()))
                            .height(10.dp)
                    ) {
                        // The fill fraction is progress over maxCount, so 15 of 60 gives 0.25,
                        // which already meets the warning threshold. A maxCount of zero or less
                        // skips the division and draws a full bar.
                        val target = if (maxCount > 0) {
                            progress.intValue.toFloat() / maxCount
                        } else {
                            1f
                        }
                        // the bar turns red once a quarter or less remains
                        Box(
                            Modifier
                                .fillMaxWidth(target)
                                .clip(CircleShape)
                                .background(if (target <= 0.25f) Color(0xFFEF476F) else items.first())
                                .height(10.dp)
                        )
                    }
                    Spacer(Modifier.width(6.dp))
                    // The count switches to the warning colour at 10 or below, apart from the bar,
                    // so with maxCount 100 and progress 20 the bar warns at 0.2 while the number
                    // does not.
                    Text(
                        PuzzleData.toPersianDigits(progress.intValue),
                        color = if (progress.intValue <= 10) Color(0xFFEF476F) else Color(ThemeColors.getSurfaceMuted().toULong()),
                        style = MaterialTheme.typography.labelLarge
                    )
                }
            }
            Spacer(Modifier.height(10.dp))

            // While isLoading is true, the time-up message replaces the question, so no renderer
            // receives onAction during that time.
            if (isLoading.value) {
                BoardScreen.TimeUpMessage(items)
            } else {
                // Keying on state gives each question its own composition identity, so values
                // remembered inside a renderer are dropped when state changes instead of carrying
                // over to the next question.
                key(state) {
                    // Each renderer's answer reaches onAction as a score from 0 to 1.
                    when (state) {
                        is ChoiceTask -> BoardScreen.ChoiceQuestion(state, items, onAction)
                        is TopView -> BoardScreen.drawBoard(state, items, onAction, currentComposer, 0)
                        is Motion -> BoardScreen.ChallengeContent(state, items) { onAction(if (it) 1f else 0f) }
                        is Classify -> BoardScreen.QuizStep(state, items, onAction)
                        is RotationItem -> BoardScreen.shapeSelector(state) { onAction(if (it) 1f else 0f) }
                        is MusicalPattern -> BoardScreen.SelectionContent(state, items) { onAction(if (it) 1f else 0f) }
                        is CubeNet -> BoardScreen.QuizQuestion(state, items) { onAction(it.toFloat()) }
                        is Order -> BoardScreen.showResult(state, items, onAction)
                    }
                }
            }
        }
    }
}
