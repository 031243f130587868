/*
 * Renders a padded, centred column summarising a mastery level. It shows a header with the level's
 * emoji and title, then a line with the ability estimate theta and a peer percentile, then a
 * warning line, all in Persian text.
 */
package app.ui

import app.common.Palette
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.quiz2.MasteryLevel
import app.quiz2.PuzzleData
import app.quiz2.ThemeColors
import java.util.Locale

class ScenarioCard(
    val scenario: MasteryLevel,
    val theta: Double,
    val percentile: Int,
) {
    @Composable
    fun Content(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(14.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The label has a space at each end, so the emoji and the title stay apart once the
            // three parts are joined.
            val sub = " سطح تسلط: "
            // Each text style comes from the current MaterialTheme typography.
            Text(
                text = "${scenario.icon}$sub${scenario.title}",
                color = Color(ThemeColors.getTextPrimary().toULong()),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium,
            )
            Spacer(Modifier.height(4.dp))
            // Theta is formatted with Locale.US so its separator is always a period. For example,
            // 1.26 becomes "1.3". The percentile passes through PuzzleData.formatNumber before the
            // percent sign is added.
            val method = "برآورد توانایی راش: θ = " +
                String.format(Locale.US, "%.1f", theta) +
                "  |  صدک تخمینی همتایان: " +
                PuzzleData.formatNumber(percentile) + "٪"
            Text(
                text = method,
                color = Palette.mutedText,
                style = MaterialTheme.typography.bodySmall,
            )
            val warning = "⚠️ تخمین آموزشی بر اساس نمونه محدود، نه نمره هوش\u200cسنجی بالینی"
            Text(
                text = warning,
                modifier = Modifier.padding(top = 4.dp),
                color = Color(ThemeColors.getOrange().toULong()),
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}
