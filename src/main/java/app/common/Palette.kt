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

    // The colours of the activation, organisation-code and support cards.
    val secondary: Color get() = Color(ThemeColors.getSecondary().toULong())
    fun titleColor(): Color = Color(ThemeColors.getTextPrimary().toULong())
    fun secondaryTextColor(): Color = Color(ThemeColors.getOnSurfaceMuted().toULong())
    val chipColor: Color get() = Color(ThemeColors.accent.toULong())
    val chipTextColor: Color get() = Color(ThemeColors.accent.toULong())
    val priceColor: Color get() = Color(ThemeColors.getSuccessText().toULong())
    val primary: Color get() = Color(ThemeColors.getAccent().toULong())
    val outline: Color get() = Color(ThemeColors.getOutline().toULong())
    val outlineVariant: Color get() = Color(ThemeColors.getHint().toULong())
}
