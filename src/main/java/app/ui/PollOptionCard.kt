/*
 * Renders one quiz item as card content inside a caller's Column. Kind 0 shows its scenario in a
 * padded Column, and every other kind shows its explanation as a single padded Text.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import app.quiz2.composeWith
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.quiz2.LifeQuizItem
import app.quiz2.ThemeColors

class PollOptionCard(val option: LifeQuizItem, val kind: Int) : Function3<ColumnScope, Composer, Int, Unit> {
    private val content: @Composable ColumnScope.() -> Unit = {
        when (kind) {
            // Only kind 0 selects the scenario; any other value, not just 1, falls through to the
            // explanation.
            0 -> Column(modifier = Modifier.padding(16.dp)) { Text(text = option.scenario, color = Color(ThemeColors.getTextPrimary().toULong()), style = MaterialTheme.typography.bodyLarge) }
            else -> Text(text = option.explanation, modifier = Modifier.padding(12.dp), color = Color(ThemeColors.getTextPrimary().toULong()), style = MaterialTheme.typography.bodyMedium)
        }
    }

    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        composeWith(p2, p3) { p1.content() }
    }
}
