/*
 * Runs a one-pass quiz over a list of questions. The current index, the chosen option and the
 * running score are held as remembered state that resets when a different list is passed. Each
 * option tap fixes the answer, recolours the options and shows the explanation, along with a
 * button that either advances or reports the score.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.quiz.ContentHelpers
import app.quiz2.QuizQuestion
import app.ui2.GradientButton

/**
 * Asks the questions one at a time. The first tapped option of a question is kept and marked
 * right or wrong, with the explanation below; after the last question `onFinished` receives the
 * number of questions answered correctly.
 */
@Composable
fun QuestionList(questions: List<QuizQuestion>, gradient: List<Color>, onFinished: (Int) -> Unit) {
    // With no questions nothing is drawn and onFinished is never called.
    if (questions.isEmpty()) return
    var index by remember(questions) { mutableIntStateOf(0) }
    var chosen by remember(questions) { mutableIntStateOf(-1) }
    var correct by remember(questions) { mutableIntStateOf(0) }
    // index stays within range because it only grows while the current question is not the last.
    val question = questions[index]
    val last = index == questions.lastIndex
    // Scrolls, so the explanation and the button stay reachable on a small screen.
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // gradient must hold at least one colour, because first() throws on an empty list.
        ContentHelpers.showProgressDots(index, questions.size, gradient.first())
        Spacer(Modifier.height(14.dp))
        Text(question.text, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        Spacer(Modifier.height(12.dp))
        question.options.forEachIndexed { i, option ->
            val background = when {
                // This is checked before the chosen option, so a right answer shows green. For
                // example, correctIndex 2 and a tap on option 1 colour option 2 green and option 1
                // red.
                chosen >= 0 && i == question.correctIndex -> Color(0xFF6BCB77)
                i == chosen -> Color(0xFFEF476F)
                else -> MaterialTheme.colorScheme.surfaceVariant
            }
            Text(
                option,
                Modifier.fillMaxWidth().padding(vertical = 4.dp).clip(RoundedCornerShape(14.dp)).background(background)
                    .clickable(enabled = chosen < 0) {
                        chosen = i
                        if (i == question.correctIndex) correct++
                    }
                    .padding(14.dp)
            )
        }
        if (chosen >= 0) {
            Spacer(Modifier.height(10.dp))
            Text(question.explanation, style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.height(14.dp))
            GradientButton(if (last) "نتیجه" else "بعدی", gradient, {
                if (last) {
                    // correct counts first taps on the right option; for example, 2 of 3 questions
                    // right gives onFinished(2).
                    onFinished(correct)
                } else {
                    // chosen goes back to -1 alongside this, which re-enables the options and
                    // hides the explanation for the next question.
                    index++
                    chosen = -1
                }
            })
        }
    }
}
