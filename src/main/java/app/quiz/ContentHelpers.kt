package app.quiz

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Shared helpers that the screens and callbacks call as ContentHelpers.x; Java callers reach them
 * as statics, so each member is @JvmStatic.
 */
object ContentHelpers {
    // ---------------------------------------------------------------------------------------------
    // Content state and data helpers (non-UI)
    // ---------------------------------------------------------------------------------------------

    // (end of the non-UI helpers)

    // =============================================================================================
    // =============================================================================================

    // ---------------------------------------------------------------------------------------------
    // Composables
    // ---------------------------------------------------------------------------------------------

    /**
     * One dot per step: the steps up to `current` in `color`, the rest dimmed, the current one
     * larger. app.widgets.showProgressDots and app.ui.components.StepProgress are this row.
     */
    @JvmStatic
    @JvmName("showProgressDots")
    @Composable
    fun showProgressDots(current: Int, total: Int, color: Color) {
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
            for (i in 0 until total) {
                Box(
                    Modifier.size(if (i == current) 12.dp else 8.dp).clip(CircleShape)
                        .background(if (i <= current) color else color.copy(alpha = 0.25f))
                )
            }
        }
    }

    /** The streak mark: a flame with the number of days. */
    @JvmStatic
    @Composable
    fun showStreakIcon(days: Int) {
        Text("\ud83d\udd25 $days", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
    }

    /** One tab of a two-tab row: filled when selected, outlined in the primary colour otherwise. */
    @JvmStatic
    @Composable
    fun TabButton(label: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier) {
        val primary = MaterialTheme.colorScheme.primary
        Text(
            label,
            modifier.clip(RoundedCornerShape(14.dp))
                .background(if (selected) primary else primary.copy(alpha = 0.1f))
                .clickable(onClick = onClick)
                .padding(vertical = 10.dp, horizontal = 12.dp),
            color = if (selected) MaterialTheme.colorScheme.onPrimary else primary,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            textAlign = TextAlign.Center
        )
    }

    // (end of the composables)
}
