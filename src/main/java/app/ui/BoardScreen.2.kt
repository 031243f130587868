/*
 * Builds the quiz screens as Compose functions in one object: a lookup that maps an intelligence
 * type to two colors, a single multiple-choice question, and a classification task over several
 * items. Both composables keep their progress in remembered state. Each reports one score from 0
 * to 1 through onSelect, and only when the user presses the button shown after feedback.
 * ChoiceQuestion locks after the first pick and reports 1f or 0f. QuizStep walks the items in
 * order, counts correct placements and ends with a summary whose button reports the fraction
 * correct.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.ActionButton
import app.quiz2.ChoiceTask
import app.quiz2.ClassifyRequest
import app.quiz2.ThemeColors
import app.quiz.shuffledChoices
import app.quiz.toFaDigits

// Quiz screens: the color pair of each intelligence type, the choice question
// and the classification step with its result view.
object BoardScreen {
    // Two colors per intelligence type; unknown types get the default pair.
    fun intelligenceColors(type: String): List<Color> = when (type) {
        "spatial" -> listOf(ThemeColors.SpatialStart, ThemeColors.SpatialEnd)
        "linguistic" -> listOf(ThemeColors.LinguisticStart, ThemeColors.SpatialEnd)
        "social" -> listOf(ThemeColors.SocialStart, ThemeColors.SocialEnd)
        "self" -> listOf(ThemeColors.SelfStart, ThemeColors.LinguisticStart)
        "logical" -> listOf(ThemeColors.LogicalStart, ThemeColors.LogicalEnd)
        "naturalist" -> listOf(ThemeColors.NaturalistStart, ThemeColors.SocialEnd)
        "musical" -> listOf(ThemeColors.SocialStart, ThemeColors.LinguisticStart)
        else -> listOf(ThemeColors.DefaultStart, ThemeColors.DefaultEnd)
    }

    // ============ سوالِ چندگزینه‌ای ============
    @Composable
    fun ChoiceQuestion(task: ChoiceTask, choices: List<String>, onSelect: (Float) -> Unit) {
        // A value of -1 marks that nothing has been picked yet; it is replaced by the first tapped
        // index.
        var selected by remember { mutableIntStateOf(-1) }
        var showFeedback by remember { mutableStateOf(false) }
        // Keyed on task, so the option order and correct index survive recompositions and are
        // recomputed only when a different task arrives.
        val sc = remember(task) { shuffledChoices(task.answerIndex, task.options) }
        val options = sc.options
        val correctIndex = sc.correctIndex
        // This is recomputed on every recomposition from the current pick, so the feedback text,
        // its color and the reported score all agree.
        val isCorrect = selected == correctIndex

        // The branches are checked in order: a correct pick wins, then a non-blank explanation is
        // appended to the wrong-answer text, and otherwise a generic encouragement is used. The
        // text is built before any pick but only displayed once showFeedback is true.
        val feedback = when {
            isCorrect -> "درست است! 👏"
            task.explanation.isNotBlank() -> "اشتباه بود. ${task.explanation}"
            else -> "اشتباه بود. دفعه\u0654 بعد بهتر می\u200cشوی!"
        }

        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(task.icon, fontSize = 42.sp)
            Spacer(Modifier.height(6.dp))
            Text(task.question, textAlign = TextAlign.Center, style = MaterialTheme.typography.headlineSmall)
            Spacer(Modifier.height(4.dp))
            speakButton(task.question)
            Spacer(Modifier.height(14.dp))
            // The guard makes only the first tap count: later taps neither change the pick nor
            // re-trigger feedback.
            showWordRow(options, correctIndex, selected, showFeedback) { index ->
                if (!showFeedback) {
                    selected = index
                    showFeedback = true
                }
            }
            if (showFeedback) {
                Spacer(Modifier.height(10.dp))
                Text(
                    feedback,
                    color = if (isCorrect) Color(0xFF2E7D32) else Color(0xFFC62828),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            // The callback maps the pick to 1f when correct and 0f otherwise; onSelect is called
            // only from this navigation callback, never directly on tap.
            showNavigation(showFeedback, choices, null) { onSelect(if (isCorrect) 1f else 0f) }
        }
    }

    // ============ تکلیفِ دسته‌بندی ============
    @Composable
    fun QuizStep(task: ClassifyRequest, choices: List<String>, onSelect: (Float) -> Unit) {
        // index, score and done persist across items, while moved and answered below are
        // re-created whenever index changes.
        var index by remember { mutableIntStateOf(0) }
        var score by remember { mutableIntStateOf(0) }
        var done by remember { mutableStateOf(false) }
        // the pick and its check start over for every item
        var moved by remember(index) { mutableIntStateOf(-1) }
        var answered by remember(index) { mutableStateOf(false) }

        if (done) {
            val items = task.items
            // allCorrect is true only when every item was placed correctly; for example, 4 of 4
            // gives the celebration text.
            val allCorrect = score == items.size
            Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                Spacer(Modifier.height(16.dp))
                EmojiText(if (allCorrect) "🎉" else "👏", 56.sp)
                Spacer(Modifier.height(10.dp))
                Text(
                    if (allCorrect) "عالی! همه را درست جا دادی!"
                    else "کار خوبی بود! از ${toFaDigits(items.size)} گزینه، ${toFaDigits(score)} تا درست بود.",
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineSmall,
                )
                Spacer(Modifier.height(16.dp))
                // The empty check avoids dividing by zero. For example, 3 correct out of 5 items
                // reports 0.6f.
                val fraction = if (items.isEmpty()) 0f else score.toFloat() / items.size
                ActionButton("بعدی", choices, { onSelect(fraction) })
            }
            // The early return keeps the item view below from composing once the summary is shown.
            return
        }

        val items = task.items
        // Reads the current item by index. The category field of each item is an index into
        // task.categories.
        val it = items[index]
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(task.title, textAlign = TextAlign.Center, style = MaterialTheme.typography.headlineSmall)
            Spacer(Modifier.height(14.dp))
            Text("${it.title} ${it.detail}", style = MaterialTheme.typography.titleLarge)
            Spacer(Modifier.height(18.dp))
            for ((idx, cat) in task.categories.withIndex()) {
                val background = when {
                    // After an answer, the right category is always highlighted, whether or not it
                    // was the one picked.
                    answered && idx == it.category -> Color(0xFF6BCB77)
                    // The picked card is marked only when it differs from the right category, so a
                    // correct pick shows a single highlight.
                    answered && idx == moved && idx != it.category -> Color(0xFFEF476F)
                    else -> ThemeColors.optionBackground()
                }
                Card(
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = 5.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .clickable(enabled = !answered) {
                            moved = idx
                            answered = true
                            // The score rises only on a correct pick, so it can never exceed the
                            // number of items.
                            if (idx == it.category) score++
                        },
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = background),
                ) { Text(cat, Modifier.padding(16.dp)) }
            }
            if (answered) {
                Spacer(Modifier.height(10.dp))
                // Both the color and the message compare moved with the item's category, so they
                // always agree.
                val gc = if (moved == it.category) Color(0xFF2E7D32) else Color(0xFFC62828)
                Text(
                    if (moved == it.category) "درست است! 👏"
                    else "این یکی مال «${task.categories[it.category]}» است.",
                    color = gc,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Spacer(Modifier.height(12.dp))
                ActionButton(
                    if (index == task.items.lastIndex) "نتیجه" else "بعدی",
                    choices,
                    { if (index == task.items.lastIndex) done = true else index++ },
                )
            }
        }
    }
}
