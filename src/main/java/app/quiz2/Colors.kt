package app.quiz2

import androidx.compose.ui.graphics.Color

// Colours the challenge and stepper screens import by name; the card and text colours follow
// night mode, choosing by ThemeColors.isDarkMode() like ThemeColors' own pairs.
val AccentColor = Color(0xFF3D5AFE)
val CardColor: Color get() = ThemeColors.surface()
val TextPrimary: Color get() = if (ThemeColors.isDarkMode()) Color(ThemeColors.getTextPrimary().toULong()) else Color(0xFF212121)
val HintTextColor: Color get() = if (ThemeColors.isDarkMode()) Color(ThemeColors.getSurfaceMuted().toULong()) else Color(0xFF757575)
val InactiveDotColor = Color(0xFFBDBDBD)
