package app.common

import androidx.compose.ui.graphics.Color
import app.quiz2.ThemeColors

/** The colours of the word and chart games, following the app's dark-mode setting. */
object Palette {
    val isDark: Boolean get() = ThemeColors.isDarkMode()
    val accent: Color get() = Color(0xFFFFD166)
    val cardColor: Color get() = if (isDark) Color(0xFF2B2D42) else Color(0xFFF1F3FF)
    val mutedText: Color get() = if (isDark) Color(0xFFB0B3C6) else Color(0xFF6B6F80)
    val chartLabel: Color get() = if (isDark) Color(0xFFE0E0E0) else Color(0xFF333344)
    val chartGrid: Color get() = Color(0x33000000)
}
