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

    // The game menu's and the quiz sections' colours (GameScreen, QuizSectionContent and the
    // result cards); the ThemeColors names they were called by are kept.
    fun isDarkMode(): Boolean = ThemeColors.isDarkMode()
    val outline: Color get() = Color(ThemeColors.outline.toULong())
    val primary: Color get() = Color(0xFF6C5CE7)
    val primarySoft: Color get() = Color(0xFFA29BFE)
    val bgCard: Color get() = if (ThemeColors.isDarkMode()) Color(0xFF2D3A5C) else Color(0xFF74B9FF)
    val social: Color get() = Color(0xFF00B894)
    val socialSoft: Color get() = Color(0xFF55C9A6)
    val personal: Color get() = Color(0xFFE17055)
    val personalSoft: Color get() = Color(0xFFF0A58F)
    val creative: Color get() = Color(0xFFE84393)
    val gold: Color get() = Color(0xFFF9A825)
    val success: Color get() = Color(0xFF27AE60)
    val danger: Color get() = Color(0xFFD63031)
    val factStart: Color get() = Color(0xFF0984E3)
    val factEnd: Color get() = Color(0xFF6C5CE7)
    val mediaStart: Color get() = Color(0xFFE84393)
    val mediaEnd: Color get() = Color(0xFFFD79A8)
    val experimentEnd: Color get() = Color(0xFF00CEC9)
    val quantifierStart: Color get() = Color(0xFF6C5CE7)
    val quantifierEnd: Color get() = Color(0xFFA29BFE)
    val riddleStart: Color get() = Color(0xFFF39C12)
    val sequenceStart: Color get() = Color(0xFFE17055)
    val sequenceEnd: Color get() = Color(0xFFFDCB6E)
    val starColor: Color get() = Color(0xFFF39C12)
    val badgeColor: Color get() = Color(0xFFF39C12)
    fun selectedColor(): Color = Color(ThemeColors.getAccent().toULong()).copy(alpha = 0.35f)
    fun unselectedColor(): Color = Color(ThemeColors.getSurfaceVariant().toULong()).copy(alpha = 0.5f)
    fun scoreColor(): Color = Color(ThemeColors.getAccent().toULong())
    fun textColor(): Color = Color(ThemeColors.getTextPrimary().toULong())
    fun successText(): Color = Color(ThemeColors.getSuccessText().toULong())
    // The talent result cards (ResultScreen).
    val accentCard: Color get() = Color(ThemeColors.getSuccessBackground().toULong())
    val cardBackground: Color get() = Color(ThemeColors.getSurfaceMuted().toULong())
    val highlightCard: Color get() = Color(ThemeColors.getTealBackground().toULong())
    val textSecondary: Color get() = Color(ThemeColors.getOnSurfaceMuted().toULong())
}
