/*
 * The quiz game screens of the quiz sections (QuizSectionContent): a statement quiz with two
 * answer buttons, a multiple-choice scenario quiz (SectionCards.ChoiceQuiz) and an ordering quiz. Each shows its items one at
 * a time with feedback, then the score, and hands the number of correct answers to its finish
 * callback when the player taps the last button. Java restart lambdas reach them through
 * ContentHelpers.
 */
package app.quiz

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.quiz2.PuzzleData
import app.quiz2.SequenceItem
import app.sound.SoundManager
import app.ui.ChoiceItem
import app.ui.ResultCardContent

/** Two colours make a gradient; one (or none) a plain fill. */
private fun fillOf(colors: List<Color>): Brush =
    if (colors.size >= 2) Brush.horizontalGradient(colors)
    else Brush.horizontalGradient(listOf(colors.firstOrNull() ?: Color(0xFF6C5CE7), colors.firstOrNull() ?: Color(0xFF6C5CE7)))

/** A full-width answer or action button on the quiz colours. */
@Composable
private fun QuizButton(label: String, colors: List<Color>, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Text(
        label,
        modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(fillOf(colors))
            .clickable(onClick = onClick).padding(vertical = 12.dp, horizontal = 14.dp),
        color = Color.White,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )
}

/** The closing card: the score out of the total and the button that hands the score on. */
@Composable
private fun QuizScore(correct: Int, total: Int, colors: List<Color>, onFinished: (Int) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text("🏁 پایان بازی", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
        Spacer(Modifier.height(8.dp))
        Text(
            PuzzleData.toPersianDigits(correct) + " از " + PuzzleData.toPersianDigits(total) + " درست",
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(Modifier.height(16.dp))
        QuizButton("پایان", colors, { onFinished(correct) })
    }
}

/**
 * Statements one at a time, each answered with [firstLabel] or [secondLabel]. [isFirst] tells for
 * a statement's index whether [firstLabel] is its right answer (true), [explanation] gives the text
 * shown after the answer. [onFinished] gets the number of right answers.
 */
@Composable
fun showQuestionScreen(
    statements: List<String>,
    firstLabel: String,
    secondLabel: String,
    isFirst: (Int) -> Any?,
    explanation: (Int) -> Any?,
    colors: List<Color>,
    onFinished: (Int) -> Unit,
) {
    val index = remember { mutableIntStateOf(0) }
    val correct = remember { mutableIntStateOf(0) }
    val answer = remember { mutableStateOf<Boolean?>(null) }
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        if (index.intValue >= statements.size) {
            QuizScore(correct.intValue, statements.size, colors, onFinished)
            return@Column
        }
        val i = index.intValue
        Text(PuzzleData.toPersianDigits(i + 1) + " / " + PuzzleData.toPersianDigits(statements.size), style = MaterialTheme.typography.labelLarge)
        Text(statements[i], fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
        val chosen = answer.value
        if (chosen == null) {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                for (first in listOf(true, false)) {
                    QuizButton(if (first) firstLabel else secondLabel, colors, {
                        val right = (isFirst(i) == true) == first
                        if (right) { correct.intValue += 1; SoundManager.playCorrect() } else SoundManager.playWrong()
                        answer.value = right
                    }, Modifier.weight(1f))
                }
            }
        } else {
            Text(if (chosen) "✅ درست گفتی!" else "❌ این بار نه!", fontWeight = FontWeight.Bold)
            Text(explanation(i)?.toString() ?: "", style = MaterialTheme.typography.bodyMedium)
            QuizButton("بعدی", colors, { answer.value = null; index.intValue += 1 })
        }
    }
}

/**
 * Multiple-choice scenarios one at a time, as SectionCards.ChoiceQuiz shows them under [speaker]:
 * the scenario, who says it, the options; after a pick the right option and the explanation.
 * [count] limits how many of the items are asked (all when 0 or more than there are); [subtitle]
 * stands above the quiz and [hint] before each explanation, when not empty. [onFinished] gets the
 * number of right picks.
 */
@Composable
fun ScenarioQuestion(
    items: List<ChoiceItem>,
    colors: List<Color>,
    speaker: String,
    onFinished: (Int) -> Unit,
    count: Int = 0,
    subtitle: String = "",
    hint: String = "",
) {
    val asked = if (count > 0 && count < items.size) items.take(count) else items
    Column(Modifier.fillMaxWidth()) {
        if (subtitle.isNotEmpty()) Text(subtitle, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.bodySmall)
        SectionCards.ChoiceQuiz(
            if (hint.isEmpty()) asked else asked.map { it.copy(explanation = hint + " " + it.explanation) },
            colors, speaker, onFinished
        )
    }
}

/**
 * Ordering puzzles one at a time: the steps in a shuffled order, tapped in the right order. A
 * wrong tap counts as a mistake; a puzzle done without mistakes counts as right, and earns 3
 * stars (one less per mistake, at least 1). [onFinished] gets the number of puzzles done right.
 */
@Composable
fun showOrderingQuiz(sequences: List<SequenceItem>, colors: List<Color>, onFinished: (Int) -> Unit) {
    val index = remember { mutableIntStateOf(0) }
    val correct = remember { mutableIntStateOf(0) }
    val placed = remember { mutableIntStateOf(0) }
    val mistakes = remember { mutableIntStateOf(0) }
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        if (index.intValue >= sequences.size) {
            QuizScore(correct.intValue, sequences.size, colors, onFinished)
            return@Column
        }
        val item = sequences[index.intValue]
        val order = remember(index.intValue) { item.steps.indices.shuffled() }
        Text(item.title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        Text(item.context, style = MaterialTheme.typography.bodyMedium)
        if (placed.intValue < item.steps.size) {
            for (s in 0 until placed.intValue) Text(PuzzleData.toPersianDigits(s + 1) + ". " + item.steps[s])
            for (s in order.filter { it >= placed.intValue }) {
                QuizButton(item.steps[s], colors, {
                    if (s == placed.intValue) {
                        SoundManager.playTap()
                        placed.intValue += 1
                        if (placed.intValue == item.steps.size) {
                            if (mistakes.intValue == 0) correct.intValue += 1
                            SoundManager.playCorrect()
                        }
                    } else {
                        mistakes.intValue += 1
                        SoundManager.playWrong()
                    }
                })
            }
        } else {
            Column { ResultCardContent(item, maxOf(1, 3 - mistakes.intValue), 1)(this) }
            QuizButton("بعدی", colors, { placed.intValue = 0; mistakes.intValue = 0; index.intValue += 1 })
        }
    }
}
