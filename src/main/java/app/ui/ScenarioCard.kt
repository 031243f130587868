/*
 * Renders a padded, centred column summarising a mastery level. It shows a header with the level's
 * emoji and title, then a line with the ability estimate theta and a peer percentile, then a
 * warning line, all in Persian text.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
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
            horizontalAlignment = u0.b_2.q,
        ) {
            // The label has a space at each end, so the emoji and the title stay apart once the
            // three parts are joined.
            val sub = " سطح تسلط: "
            // Each text style comes from the current value of f0.g2_2.a cast to f0.f2_2, and the
            // cast throws if a different type is provided there.
            Text(
                text = "${scenario.emoji}$sub${scenario.title}",
                color = ThemeColors.primaryText,
                fontWeight = h2.t_2.k,
                style = (f0.g2_2.a.current as f0.f2_2).h,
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
                color = ThemeColors.secondaryText(),
                style = (f0.g2_2.a.current as f0.f2_2).l,
            )
            val warning = "⚠️ تخمین آموزشی بر اساس نمونه محدود، نه نمره هوش\u200cسنجی بالینی"
            Text(
                text = warning,
                modifier = Modifier.padding(top = 4.dp),
                color = ThemeColors.warning(),
                style = (f0.g2_2.a.current as f0.f2_2).o,
            )
        }
    }
}
