/*
 * Cards of the section screens: a clue row of the season clue board, marked when found, and the
 * shared quiz cards of the section games. ChoiceQuiz walks through a list of ChoiceItem rows one
 * at a time: the task card (label, number, speaker, text), one button per option, then the
 * verdict with the explanation and a next button. After the last row it shows the score and
 * hands the number of right answers to onFinished once.
 */
package app.quiz

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.Palette
import app.quiz2.Clue
import app.quiz2.PuzzleData
import app.sound.SoundManager
import app.ui.ChoiceItem
import app.ui.TaskCardContent
import app.ui2.GradientButton

/**
 * Holds the composables of the section screens, the quiz runner and one clue row, with no state of
 * its own; every piece of state lives in remember slots inside ChoiceQuiz.
 */
object SectionCards {

    /**
     * Four remembered states drive the run: index picks the row, picked gates the buttons and the
     * verdict, score counts right picks, and finished switches to the result. They persist across
     * recompositions but start again whenever the composable leaves and re-enters composition.
     */
    @Composable
    fun ChoiceQuiz(items: List<ChoiceItem>, colors: List<Color>, label: String, onFinished: (Int) -> Unit) {
        // Also handed to TaskCardContent, so the card can read the current position.
        val index = remember { mutableIntStateOf(0) }
        // Null means the current row is unanswered; once set, it stays set until the next button
        // clears it.
        val picked = remember { mutableStateOf<Int?>(null) }
        // Rises by at most one per row, because the options stop taking clicks after the first
        // pick.
        val score = remember { mutableIntStateOf(0) }
        val finished = remember { mutableStateOf(false) }
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            // With an empty list this branch runs at once and shows a score of zero out of zero,
            // and onFinished is never called.
            if (finished.value || items.isEmpty()) {
                Text(
                    "\ud83c\udf89 " + PuzzleData.toPersianDigits(score.intValue) + " \u0627\u0632 " + PuzzleData.toPersianDigits(items.size) + " \u062f\u0631\u0633\u062a!",
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.headlineSmall,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                // Leaves the Column so no card or options are drawn under the result.
                return@Column
            }
            // Stays in range because index only grows while it is below the last position.
            val item = items[index.intValue]
            // Keyed on the row alone, so the card content is rebuilt when the row changes, and the
            // remembered one is reused on other recompositions.
            val card = remember(item) { TaskCardContent(label, colors, item, index) }
            Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(20.dp), content = card.content)
            Spacer(Modifier.height(12.dp))
            item.options.forEachIndexed { i, option ->
                val choice = picked.value
                // After any pick, the right option turns green and a wrong pick turns red; all
                // others keep the surface colour. For example, with correctIndex 2 and a pick of
                // 0, option 2 is green, option 0 is red and option 1 stays plain. A right pick
                // matches the first branch, so it shows green.
                val background = when {
                    choice != null && i == item.correctIndex -> if (Palette.isDark) Palette.completedCard else Color(0xFFC8E6C9)
                    choice == i -> if (Palette.isDark) Color(0xFF4A2430) else Color(0xFFFFCDD2)
                    else -> MaterialTheme.colorScheme.surfaceVariant
                }
                Text(
                    option,
                    modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).clip(RoundedCornerShape(14.dp))
                        .background(background)
                        .clickable(enabled = choice == null) {
                            picked.value = i
                            if (i == item.correctIndex) {
                                score.intValue += 1
                                // Only a right pick plays a sound; a wrong one just shows its red
                                // background and the verdict.
                                SoundManager.playCorrect()
                            }
                        }
                        .padding(14.dp),
                    textAlign = TextAlign.Center
                )
            }
            // Read again here so the verdict and the button appear only after a pick.
            val choice = picked.value
            if (choice != null) {
                Spacer(Modifier.height(12.dp))
                val right = choice == item.correctIndex
                Text(
                    (if (right) "\u2705 \u062f\u0631\u0633\u062a! " else "\u274c \u0646\u0647! ") + item.explanation,
                    color = if (right) Color(0xFF2E7D32) else Color(0xFFC62828),
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(Modifier.height(12.dp))
                // True on the final row; with five items, index 4 gives 4 >= 4.
                val last = index.intValue >= items.size - 1
                GradientButton(if (last) "\u067e\u0627\u06cc\u0627\u0646 \u2705" else "\u0628\u0639\u062f\u06cc \u2190", colors, onClick = {
                    if (last) {
                        // Setting finished first swaps the screen to the result on the next
                        // composition, which removes this button, so onFinished runs only once.
                        finished.value = true
                        onFinished(score.intValue)
                    } else {
                        // Moves to the next row and clears the pick, so the new row's options are
                        // clickable and no verdict shows.
                        index.intValue += 1
                        picked.value = null
                    }
                })
            }
        }
    }

    /** One clue: its emoji, name and description once found; a lock and its name until then. */
    @JvmStatic
    @Composable
    fun ChecklistItem(clue: Clue, found: Boolean) {
        // The card takes the completed colour when found and the plain card colour otherwise.
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = if (found) Palette.completedCard else Palette.cardColor)
        ) {
            Row(Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
                // Shows the lock until the clue is found.
                Text(if (found) clue.emoji else "🔒", fontSize = 28.sp)
                Spacer(Modifier.width(12.dp))
                Column(Modifier.weight(1f)) {
                    // The name shows in both states; only the emoji and the description are
                    // hidden.
                    Text(clue.name, color = Palette.headline(), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
                    Text(
                        if (found) clue.description else "هنوز پیدا نشده…",
                        color = Palette.secondary(),
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                // The check mark is drawn only for found clues.
                if (found) Text("✅")
            }
        }
    }
}
