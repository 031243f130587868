/*
 * Shows a centred closing message after a quiz. A level of 2 or higher gets the praise text.
 * Anything lower, such as 1, 0 or a negative value, gets the advice to reread the lessons and
 * retry.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.common.Palette

@Composable
fun ColumnScope.ResultCard(level: Int) {
    val text = when {
        level >= 2 -> "عالی! سپرِ ذهنت محکم شد. این مهارت‌ها در زندگی واقعی آزمون‌های بزرگ‌تری دارند."
        else -> "برای محکم‌شدن سپرِ ذهن، درس‌ها را دوباره بخوان و آزمون را تکرار کن. یادگیری، تکرارِ هوشمندانه است!"
    }
    Text(
        text = text,
        modifier = Modifier.padding(16.dp),
        color = Palette.textColor(),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium
    )
}
