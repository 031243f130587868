/*
 * Draws a quiz task card as a padded column. It starts with a header of the title followed by the
 * one-based task number in Persian digits, colored with the first entry of items. An optional
 * speaker line comes next, then the option text centered in a larger style. progress is read
 * inside the lambda, so a change to it redraws the number.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.quiz2.PuzzleData

internal class TaskCardContent(
    val title: String,
    val items: List<Color>,
    val info: ChoiceItem,
    val progress: MutableIntState,
) {

    val content: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(18.dp)
        ) {
            // progress is zero-based, so index 0 is shown as 1.
            val digitStr = PuzzleData.toPersianDigits(progress.intValue + 1)
            val taskText = "$title $digitStr"
            // items must not be empty, because first() throws NoSuchElementException on an empty
            // list.
            Text(text = taskText, color = items.first(), style = MaterialTheme.typography.labelMedium)
            Spacer(Modifier.height(6.dp))
            // The speaker line and its following spacer appear only when speaker has non-blank
            // text.
            if (info.speaker.isNotBlank()) {
                // The speaker name is wrapped in guillemets and placed ahead of fixed trailing
                // text.
                val descText = "\u00AB${info.speaker}\u00BB \u0645\u06cc\u200c\u06af\u0648\u06cc\u062f:"
                Text(text = descText, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.titleMedium)
                Spacer(Modifier.height(6.dp))
            }
            val caseStr = info.scenario
            Text(text = caseStr, style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
        }
    }
}
