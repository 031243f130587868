/*
 * Renders one of two layouts chosen by kind. Kind 0 draws a centered row of small round colored
 * dots, one per integer in items. Each dot's color is picked from ColorList by wrapping the item
 * value around the list size. Any other kind centers a TaskCardList for the same items, using the
 * shared dark-mode state and a text size of 26.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.quiz2.ThemeColors

private class CardContent3(
    val kind: Int,
    val items: List<Int>
) {

    val content: @Composable ColumnScope.() -> Unit = {
        if (kind == 0) {
            androidx.compose.foundation.layout.Row(
                modifier = androidx.compose.ui.Modifier.fillMaxWidth().padding(14.dp),
                horizontalArrangement = Arrangement.Center
            ) {
                // One round colored dot per entry
                for (item in items) {
                    // The modulo wraps values past the end of the palette, so item 7 with a
                    // five-color list picks index 2 and repeats the color of item 2.
                    val color = app.ui.ColorList[item % app.ui.ColorList.size]
                    // Padding applied after the fixed 26dp size insets the content, so the clipped
                    // circle is 20dp wide with 3dp of clear space on each side.
                    androidx.compose.foundation.layout.Box(
                        Modifier.size(26.dp).padding(3.dp).clip(CircleShape)
                            .background(color)
                    )
                }
            }
        } else {
            androidx.compose.foundation.layout.Box(
                modifier = Modifier.fillMaxWidth().padding(8.dp),
                contentAlignment = Alignment.Center
            ) {
                // This branch passes items through unchanged; only kind 0 maps them to colors
                // here.
                TaskCardList(items = items, darkMode = ThemeColors.darkModeState, textSize = 26)
            }
        }
    }
}
