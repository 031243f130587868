/*
 * Shows one career entry in one of two card layouts chosen by mode: a centered, roomier suggestion
 * card with a heading line, or a compact start-aligned card with smaller type. Both layouts take
 * the emoji, title and note straight from the Career. Both get the description by passing the
 * title to descriptionFor.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.content.descriptionFor
import app.quiz2.Career
import app.quiz2.ThemeColors

/**
 * Renders the contents of the two Cards. mode 0 = the centered suggestion
 * Card; any other mode = the compact Card. Both show the emoji and title,
 * the description and the note.
 */
@Composable
internal fun BookInfoCardContent(book: Career, mode: Int) {
    when (mode) {
        0 -> {
            Column(
                modifier = Modifier.padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Only the suggestion layout has this accent-colored heading above the entry.
                Text(
                    "\uD83D\uDCA1 پیشنهادی برای کشف بیشتر",
                    color = Color(ThemeColors.accent.toULong()),
                    style = MaterialTheme.typography.labelMedium
                )
                Spacer(modifier = Modifier.height(4.dp))
                val emoji = book.emoji
                val title = book.title
                Text("$emoji $title", style = MaterialTheme.typography.titleLarge)
                Spacer(modifier = Modifier.height(8.dp))
                // The description comes from descriptionFor keyed by the title alone, and both
                // layouts make the same call.
                Text(
                    "\uD83D\uDCD6 " + descriptionFor(title),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(modifier = Modifier.height(6.dp))
                // In this layout the note gets a question-style lead-in and the secondary color.
                // The compact layout prefixes only the emoji.
                Text(
                    "\uD83D\uDCA1 چرا ممکن است جالب باشد؟ " + book.note,
                    color = Color(ThemeColors.getSurfaceMuted().toULong()),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
        else -> {
            // With no horizontalAlignment the compact column stays start-aligned, and its 2dp
            // spacers and smaller styles keep the card short.
            Column(modifier = Modifier.padding(12.dp)) {
                val emoji = book.emoji
                val title = book.title
                val s1 = "$emoji $title"
                Text(s1, style = MaterialTheme.typography.titleMedium)
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    "\uD83D\uDCD6 " + descriptionFor(title),
                    color = Color(ThemeColors.getSurfaceMuted().toULong()),
                    style = MaterialTheme.typography.bodySmall
                )
                Spacer(modifier = Modifier.height(2.dp))
                Text("\uD83D\uDCA1 " + book.note, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
