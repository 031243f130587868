/*
 * The detective's rank as a revealed item: its emoji, the rank title and the activities it asks.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.Palette
import app.quiz2.ExpandedInfo
import app.quiz2.PuzzleData

/**
 * Draws one row: the emoji on the start side, a 12dp gap, then the title and the activity
 * threshold stacked in a column.
 */
@Composable
fun DetectiveExpandedCard(info: ExpandedInfo) {
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(info.emoji, fontSize = 36.sp)
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the column all the width left after the emoji and the gap, so a long
        // title wraps inside the card.
        Column(Modifier.weight(1f)) {
            Text(info.title, color = Palette.headline(), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            // The threshold is written in Persian digits; for example, a threshold of 25 is shown
            // as ۲۵ before the words for solved activities.
            Text("از ${PuzzleData.toPersianDigits(info.threshold)} فعالیت حل‌شده", color = Palette.secondary(), style = MaterialTheme.typography.bodySmall)
        }
    }
}
