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

    // The screen colours of app.ui.screens.ScreenComposables, taken from the same theme colours.
    val surface: Color get() = Color(ThemeColors.getSurfaceDim().toULong())
    val textMuted: Color get() = Color(ThemeColors.getSurfaceMuted().toULong())
    val textStrong: Color get() = Color(ThemeColors.getTextPrimary().toULong())
    val secondary: Color get() = Color(ThemeColors.getSecondary().toULong())
    val chipSelected: Color get() = Color(ThemeColors.getSecondary().toULong())
    val chipBackground: Color get() = Color(ThemeColors.getOnSurfaceMuted().toULong())
    val highlight: Color get() = Color(ThemeColors.getOrange().toULong())
    val buttonColor: Color get() = Color(ThemeColors.getSecondary().toULong())
    val explanationBackground: Color get() = Color(ThemeColors.getTealBackground().toULong())
    val resultBackground: Color get() = Color(ThemeColors.getSuccessBackground().toULong())
    val success: Color get() = Color(ThemeColors.getSuccessText().toULong())
}
