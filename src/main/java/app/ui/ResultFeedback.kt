/*
 * Shows the feedback for one chosen decision option inside a Column: always the option text, and,
 * once an answer is pending, detail cards, a verdict banner and a closing hint. The caller
 * supplies the option, an emphasis flag, a colour and the shared pending-answer state, and invoke
 * runs the stored composable body with the caller's composer. Because pendingAnswer.value is read
 * during composition, setting or clearing that state makes the block recompose and show or hide
 * the extra parts.
 */
package app.ui

import androidx.compose.foundation.background
import app.quiz2.composeWith
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.quiz.ChosenCardColor
import app.quiz2.DecisionOption
import app.quiz.FeedbackCardColor
import app.quiz.FeedbackHintColor
import app.quiz.FeedbackTextColor

class ResultFeedback : Function3<ColumnScope, Composer, Int, Unit> {
        private val result: DecisionOption
    private val showExtra: Boolean
        private val color: Color
        /**
         * Shared with the caller; only whether it holds null matters here, and its Int value is
         * never read.
         */
        private val pendingAnswer: MutableState<Int?>

        constructor(result: DecisionOption, showExtra: Boolean, color: Color, pendingAnswer: MutableState<Int?>) {
            this.result = result
            this.showExtra = showExtra
            this.color = color
            this.pendingAnswer = pendingAnswer
        }

        private val content: @Composable ColumnScope.() -> Unit = {
            Column(modifier = Modifier.padding(14.dp)) {
                // The only change showExtra makes to this line is its weight: bold when set,
                // normal otherwise.
                Text(
                    text = result.text,
                    color = FeedbackTextColor,
                    fontWeight = if (showExtra) FontWeight.Bold else FontWeight.Normal,
                    style = MaterialTheme.typography.bodyLarge
                )
                // Null means no answer is pending, so everything below is skipped and only the
                // option text remains.
                if (pendingAnswer.value != null) {
                    Spacer(Modifier.height(10.dp))
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(12.dp),
                        colors = CardDefaults.cardColors(containerColor = FeedbackCardColor)
                    ) {
                        // This first detail card passes 0 to CardContent; the optional
                        // second card further down passes 1 for the same option.
                        CardContent(result, 0).invoke(this, currentComposer, 0)
                    }
                    Spacer(Modifier.height(8.dp))
                    // The banner is clipped to rounded corners before its background is drawn, so
                    // the given colour at 12 percent opacity follows the same 12 dp corners.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(12.dp))
                            .background(color.copy(alpha = 0.12f))
                            .padding(12.dp)
                    ) {
                        // Quality 2 and quality 1 each get their own verdict text, and every other
                        // value, including 0 or a negative, falls to the third; the line then
                        // reads as the brain emoji, the verdict, a space and the option's lesson.
                        val label = when (result.quality) {
                            2 -> "انتخابِ کارآگاهانه!"
                            1 -> "نسبتاً خوب — ولی جای بهتر بود"
                            else -> "انتخابِ عجولانه — درسش را بگیر:"
                        }
                        Text(
                            text = "🧠 $label ${result.lesson}",
                            color = FeedbackTextColor,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                    Spacer(Modifier.height(8.dp))
                    // The second card, on the chosen-card colour, appears only when showExtra is
                    // set; otherwise the two spacers sit back to back.
                    if (showExtra) {
                        Card(
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(12.dp),
                            colors = CardDefaults.cardColors(containerColor = ChosenCardColor)
                        ) {
                            CardContent(result, 1).invoke(this, currentComposer, 0)
                        }
                    }
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = "\u0628\u0631\u06af\u0631\u062f \u0648 \u0627\u0646\u062a\u062e\u0627\u0628\u200c\u0647\u0627\u06cc \u062f\u06cc\u06af\u0631 \u0631\u0627 \u0647\u0645 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u060c \u06cc\u0627\u062f\u06af\u06cc\u0631\u06cc \u06cc\u0639\u0646\u06cc \u062f\u06cc\u062f\u0646\u0650 \u0647\u0645\u0647\u0654 \u0645\u0633\u06cc\u0631\u0647\u0627.",
                        color = FeedbackHintColor,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
        }

        override fun invoke(
            columnScope: ColumnScope,
            composer: Composer,
            changed: Int
        ) {
            // Runs the composable body with the composer handed in by the caller
            @Suppress("UNCHECKED_CAST")
            composeWith(composer, changed) { columnScope.content() }
        }
    }
