package app.quiz

import androidx.compose.ui.graphics.Color
import app.quiz2.ThemeColors

// Colours of the assessment report and feedback cards. The decision feedback's text and card
// colours follow night mode through ThemeColors.
val SurfaceCardColor = Color(0xFFF7F9FF)
val ReportCardColor = Color(0xFFEEF2FF)
val ChosenCardColor: Color get() = Color(ThemeColors.usageCardColor().toULong())
val FeedbackCardColor: Color get() = ThemeColors.featuredSurface()
val FeedbackTextColor: Color get() = if (ThemeColors.isDarkMode()) Color(ThemeColors.getTextPrimary().toULong()) else Color(0xFF3E2723)
val FeedbackHintColor = Color(0xFF8D6E63)
val HeadingColor = Color(0xFF1A237E)
val MutedTextColor = Color(0xFF757575)
val RetryGradientStart = Color(0xFF3D5AFE)
val RetryGradientEnd = Color(0xFF22B8CF)
