/*
 * Hands the game and screen composables their colours as read-only properties and functions, each
 * recomputed on every read so a theme or dark-mode change shows on the next recomposition. Most
 * entries convert a packed Long from ThemeColors into a Color. The rest are fixed ARGB literals,
 * or dark/light pairs chosen by isDark. Many names are aliases that lead to the same source, so
 * changing one source colour changes every alias built on it.
 */
package app.common

import androidx.compose.ui.graphics.Color
import app.quiz2.ThemeColors

/** The colours of the word and chart games, taken from the app's theme colours. */
object Palette {
    val isDark: Boolean get() = ThemeColors.isDarkMode()
    /**
     * ThemeColors hands out its colours as Long values, and toULong() passes those bits unchanged
     * to the Color(ULong) constructor. They must therefore already be packed Compose colour bits.
     * The Color(0xFF...) literals below go through the ARGB Long factory instead.
     */
    val accent: Color get() = Color(ThemeColors.getAccent().toULong())
    /**
     * cardColor reads the on-surface muted colour and mutedText reads the surface muted colour.
     * cardBackground, secondaryContainer, secondaryTextColor, secondary() and textSecondary all
     * return one of these two.
     */
    val cardColor: Color get() = Color(ThemeColors.getOnSurfaceMuted().toULong())
    val mutedText: Color get() = Color(ThemeColors.getSurfaceMuted().toULong())
    val chartLabel: Color get() = Color(ThemeColors.getOnSurface().toULong())
    val chartGrid: Color get() = Color(ThemeColors.getOutline().toULong())

    // The colours of the activation, organisation-code and support cards.
    val secondary: Color get() = Color(ThemeColors.getSecondary().toULong())
    fun titleColor(): Color = Color(ThemeColors.getTextPrimary().toULong())
    fun secondaryTextColor(): Color = mutedText
    /**
     * ThemeColors.scoreColor() already returns a Color, so no conversion is needed here, and chips
     * and their text get the same colour.
     */
    val chipColor: Color get() = ThemeColors.scoreColor()
    val chipTextColor: Color get() = ThemeColors.scoreColor()
    val priceColor: Color get() = Color(ThemeColors.getSuccessText().toULong())
    val outlineVariant: Color get() = Color(ThemeColors.getHint().toULong())
    // The colours of the daily question, wonder, adventure map, week, clue board and case screens.
    private fun of(packed: Long) = Color(packed.toULong())
    val primary: Color get() = of(ThemeColors.getSecondary())
    val deep: Color get() = of(ThemeColors.tertiary)
    val bright: Color get() = Color(0xFF7C8CFF)
    val highlight: Color get() = of(ThemeColors.amber)
    val outline: Color get() = of(ThemeColors.getOutline())
    val warmStart: Color get() = of(ThemeColors.getOrange())
    val warmEnd: Color get() = of(ThemeColors.getOrangeDark())
    val coolStart: Color get() = of(ThemeColors.getTeal())
    val coolEnd: Color get() = of(ThemeColors.color1)
    val goldenrod: Color get() = Color(0xFFF4A100)
    val goldenrodBright: Color get() = Color(0xFFFFC93C)
    val lime: Color get() = Color(0xFF7CB342)
    val warm: Color get() = of(ThemeColors.getOrangeDark())
    val cardSurface: Color get() = of(ThemeColors.getSurfaceDim())
    /**
     * A fixed pair is picked by isDark on each read: the first literal in dark mode, the second in
     * light mode. unlockedBackground and bgCard follow the same pattern.
     */
    val accentCard: Color get() = if (isDark) Color(0xFF3A3220) else Color(0xFFFFF4D6)
    val completedCard: Color get() = of(ThemeColors.getSuccessBackground())
    val unlockedBackground: Color get() = if (isDark) Color(0xFF2A3350) else Color(0xFFFFF8E1)
    val lockedLine: Color get() = Color(0xFFD8CEC2)
    val hintText: Color get() = of(ThemeColors.getHint())
    val streakText: Color get() = of(ThemeColors.getOrangeDark())
    val successText: Color get() = of(ThemeColors.getSuccessText())
    val textPrimary: Color get() = of(ThemeColors.getTextPrimary())
    val starColor: Color get() = of(ThemeColors.amber)
    val graphite: Color get() = Color(0xFF5F6368)
    val background: Color get() = of(ThemeColors.getSurfaceDim())
    /**
     * text() and containerColor() both return cardSurface, which reads the dim surface colour, the
     * same source as background and surface.
     */
    fun text(): Color = cardSurface
    /**
     * secondary() returns mutedText, not the theme's secondary colour that the secondary property
     * reads, so a caller gets one or the other depending on whether it writes the parentheses.
     */
    fun secondary(): Color = mutedText
    fun headline(): Color = textPrimary
    fun cardBackground(): Color = cardColor
    fun containerColor(): Color = cardSurface
    fun secondaryContainer(): Color = cardColor
    fun accentContainer(): Color = accentCard
    fun cardContainer(): Color = completedCard
    fun hint(): Color = hintText
    // The game menu's and the quiz sections' colours (GameScreen, QuizSectionContent and the
    // result cards); the ThemeColors names they were called by are kept.
    fun isDarkMode(): Boolean = ThemeColors.isDarkMode()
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
    val badgeColor: Color get() = Color(0xFFF39C12)
    /**
     * This is the accent at 35% opacity for a selected item; unselectedColor() below is the
     * surface variant at 50%.
     */
    fun selectedColor(): Color = Color(ThemeColors.getAccent().toULong()).copy(alpha = 0.35f)
    fun unselectedColor(): Color = Color(ThemeColors.getSurfaceVariant().toULong()).copy(alpha = 0.5f)
    fun scoreColor(): Color = Color(ThemeColors.getAccent().toULong())
    fun textColor(): Color = Color(ThemeColors.getTextPrimary().toULong())
    fun successText(): Color = Color(ThemeColors.getSuccessText().toULong())
    // The talent result cards (ResultScreen); accentCard is above.
    val cardBackground: Color get() = cardColor
    val highlightCard: Color get() = Color(ThemeColors.getTealBackground().toULong())
    val textSecondary: Color get() = mutedText
    // The screen colours of app.ui.screens.ScreenComposables, taken from the same theme colours.
    val surface: Color get() = Color(ThemeColors.getSurfaceDim().toULong())
    val textMuted: Color get() = Color(ThemeColors.getSurfaceMuted().toULong())
    val textStrong: Color get() = Color(ThemeColors.getTextPrimary().toULong())
    val chipSelected: Color get() = Color(ThemeColors.getSecondary().toULong())
    val chipBackground: Color get() = Color(ThemeColors.getOnSurfaceMuted().toULong())
    val buttonColor: Color get() = Color(ThemeColors.getSecondary().toULong())
    val explanationBackground: Color get() = Color(ThemeColors.getTealBackground().toULong())
    val resultBackground: Color get() = Color(ThemeColors.getSuccessBackground().toULong())
    // The section-game header colours that the fact/inference/opinion quiz (darkMode, background)
    // and the weekly fallacy review (surface, light) name.
    val darkMode: Color get() = Color(0xFF2C3E50)
    val light: Color get() = Color(0xFFC39BD3)

    // The duel and adaptive-test colours (QuizLambda): the two players, right answers, the next
    // button, the text tones and the explanation box.
    val red: Color get() = Color(0xFFE53935)
    val blue: Color get() = Color(0xFF1E88E5)
    /**
     * textPrimary() and the textPrimary property read the same theme colour, one through of() and
     * one directly.
     */
    fun textPrimary(): Color = Color(ThemeColors.getTextPrimary().toULong())
    fun textSecondary(): Color = mutedText
    fun infoBoxColor(): Color = Color(ThemeColors.getTealBackground().toULong())
}
