/*
 * The bottom card of the season clue board: the clues found so far, one line each with its emoji
 * and name, or a hint while none is found. Kind 0 is this list; it is the only kind the board uses.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.common.Palette
import app.quiz2.Clue

/** Card content for [items], the found clues (Clue entries; other entries are shown as text). */
fun ChoiceList(kind: Int, items: List<Any?>): @Composable ColumnScope.() -> Unit = {
    Column(Modifier.padding(16.dp)) {
        Text("🗂️ سرنخ‌های پیداشده", color = Palette.headline(), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
        if (items.isEmpty()) {
            Text("هنوز سرنخی پیدا نکرده‌ای؛ با اولین بازی، اولین سرنخ را پیدا کن!", color = Palette.secondary(), style = MaterialTheme.typography.bodySmall)
        }
        for (item in items) {
            val line = if (item is Clue) "${item.emoji} ${item.name}" else item.toString()
            Text(line, modifier = Modifier.padding(top = 4.dp), style = MaterialTheme.typography.bodyMedium)
        }
    }
}
