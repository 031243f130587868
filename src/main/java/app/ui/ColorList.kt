/*
 * The palette for small coloured pattern dots: CardContent3 picks entry (value % size) for each
 * pattern value, so equal values always share a colour.
 */
package app.ui

import androidx.compose.ui.graphics.Color

val ColorList: List<Color> = listOf(
    Color(0xFFE74C3C),
    Color(0xFFF39C12),
    Color(0xFFF1C40F),
    Color(0xFF2ECC71),
    Color(0xFF3498DB),
    Color(0xFF9B59B6),
    Color(0xFF1ABC9C),
)
