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

    // The section-game header colours that the fact/inference/opinion quiz (darkMode, background)
    // and the weekly fallacy review (surface, light) name.
    val darkMode: Color get() = Color(0xFF2C3E50)
    val background: Color get() = Color(0xFF4CA1AF)
    val surface: Color get() = Color(0xFF8E44AD)
    val light: Color get() = Color(0xFFC39BD3)

    // The duel and adaptive-test colours (QuizLambda): the two players, right answers, the next
    // button, the text tones and the explanation box.
    val red: Color get() = Color(0xFFE53935)
    val blue: Color get() = Color(0xFF1E88E5)
    val success: Color get() = Color(0xFF43A047)
    val primary: Color get() = accent
    fun textPrimary(): Color = Color(ThemeColors.getTextPrimary().toULong())
    fun textSecondary(): Color = mutedText
    fun infoBoxColor(): Color = Color(ThemeColors.getTealBackground().toULong())
}
