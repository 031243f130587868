/*
 * Renders one card in one of two layouts chosen by kind. Kind 0 shows a bold title over a
 * formatted score, and any other kind shows an activity row with an icon, title, category, date
 * and score badge. The value and date parameters change meaning with kind. A caller must pass a
 * String for kind 0 and an ActivityMeta otherwise, or the unchecked casts throw
 * ClassCastException.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.quiz2.ActivityMeta
import app.quiz2.PuzzleData
import app.common.Palette

@Composable
fun ScoreCard(kind: Int, value: Any, date: Long, score: Int) {
    Card {
        when (kind) {
            0 -> {
                // Only kind 0 reaches this cast; every other integer, including negatives, falls
                // into the activity branch.
                val title = value as String
                Column(modifier = Modifier.padding(12.dp, 8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    // For this kind the long holds the packed title color.
                    Text(title, color = Color(date.toULong()), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodySmall)
                    Text(PuzzleData.formatNumber(score) + " امتیاز", color = Palette.scoreColor(), style = MaterialTheme.typography.titleMedium)
                }
            }
            else -> {
                val activity = value as ActivityMeta
                Row(modifier = Modifier.padding(14.dp, 10.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(activity.emoji, fontSize = 26.sp)
                    Spacer(Modifier.width(12.dp))
                    // Weight 1 lets the title column take all leftover width, which pushes the
                    // date and the badge to the far end of the row.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(activity.title, style = MaterialTheme.typography.titleSmall)
                        Text(activity.kind.title, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                    }
                    // Here the long is a timestamp, passed to PuzzleData.formatDate with a
                    // day-and-month pattern.
                    Text(PuzzleData.formatDate(date, "d MMMM"), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                    Spacer(Modifier.width(10.dp))
                    // A positive score shows a star and the number, so 5 becomes a star followed
                    // by 5; zero or a negative score shows only a check mark.
                    val prefix = if (score > 0) "⭐ " + score else "✔"
                    Text(prefix, color = Palette.badgeColor, style = MaterialTheme.typography.titleSmall)
                }
            }
        }
    }
}
