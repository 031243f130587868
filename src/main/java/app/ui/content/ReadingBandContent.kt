/*
 * The body of the rank card (ScreenComposables.ProgressBar): the profile's rank, the number of
 * activities done and a bar up to the next rank.
 */
package app.ui.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.Palette
import app.quiz2.AgeLevel
import app.quiz2.ProgressStore
import app.quiz2.QuizHelpers

@Composable
fun ReadingBandContent(item: AgeLevel) {
    // The single count of finished activities. It drives the bar, the activity line and the
    // remaining count alike.
    val done = ProgressStore.doneCount
    // The next rank is the first entry with a higher threshold, which relies on AgeLevel entries
    // being in rising threshold order. For the top rank it is null.
    val next = AgeLevel.entries.firstOrNull { it.threshold > item.threshold }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(item.emoji, fontSize = 30.sp)
            Spacer(Modifier.width(10.dp))
            Column {
                Text(item.title, color = Palette.textStrong, fontWeight = FontWeight.Bold)
                Text(
                    QuizHelpers.toPersianDigits(done) + " فعالیت انجام شده",
                    color = Palette.textMuted,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        // The last rank has no next one, so its bar stays full.
        if (next != null) {
            Spacer(Modifier.height(10.dp))
            // Example: a rank at 10, the next at 30 and 25 done gives (25 - 10) / 20 = 0.75. A
            // done count below this rank's threshold clamps to 0, and one past the next threshold
            // clamps to 1.
            val span = (next.threshold - item.threshold).coerceAtLeast(1)
            LinearProgressIndicator(
                progress = { ((done - item.threshold).toFloat() / span).coerceIn(0f, 1f) },
                modifier = Modifier.fillMaxWidth(),
                color = Palette.secondary
            )
            // Activities left is the next threshold minus done, floored at 0. With the next rank
            // at 30 and 25 done it shows 5.
            Text(
                "تا «" + next.title + "»: " + QuizHelpers.toPersianDigits((next.threshold - done).coerceAtLeast(0)) + " فعالیت",
                color = Palette.textMuted,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
