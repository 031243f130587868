package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * One dot per step: the steps before `current` and the current one in `color`, the rest dimmed.
 * app.widgets.showProgressDots is this row.
 */
@Composable
fun StepProgress(current: Int, total: Int, color: Color) {
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        for (i in 0 until total) {
            Box(
                Modifier.size(if (i == current) 12.dp else 8.dp).clip(CircleShape)
                    .background(if (i <= current) color else color.copy(alpha = 0.25f))
            )
        }
    }
}
