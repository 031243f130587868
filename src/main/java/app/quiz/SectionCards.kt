/*
 * Cards that the section screens list: a clue row of the season clue board, marked when found.
 */
package app.quiz

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.Palette
import app.quiz2.Clue

object SectionCards {
    /** One clue: its emoji, name and description once found; a lock and its name until then. */
    @JvmStatic
    @Composable
    fun ChecklistItem(clue: Clue, found: Boolean) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = if (found) Palette.completedCard else Palette.cardColor)
        ) {
            Row(Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(if (found) clue.emoji else "🔒", fontSize = 28.sp)
                Spacer(Modifier.width(12.dp))
                Column(Modifier.weight(1f)) {
                    Text(clue.name, color = Palette.headline(), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
                    Text(
                        if (found) clue.description else "هنوز پیدا نشده…",
                        color = Palette.secondary(),
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                if (found) Text("✅")
            }
        }
    }
}
