package app.common

import androidx.compose.ui.graphics.Color
import app.quiz2.ThemeColors

/** The colours of the word and chart games, taken from the app's theme colours. */
object Palette {
    val isDark: Boolean get() = ThemeColors.isDarkMode()
    val accent: Color get() = Color(ThemeColors.getAccent().toULong())
    val cardColor: Color get() = Color(ThemeColors.getSurfaceVariant().toULong())
    val mutedText: Color get() = Color(ThemeColors.getOnSurfaceMuted().toULong())
    val chartLabel: Color get() = Color(ThemeColors.getOnSurface().toULong())
    val chartGrid: Color get() = Color(ThemeColors.getOutline().toULong())
}
