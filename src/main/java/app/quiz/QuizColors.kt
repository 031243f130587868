package app.quiz

import androidx.compose.ui.graphics.Color

// Colours of the assessment report and feedback cards.
val SurfaceCardColor = Color(0xFFF7F9FF)
val ReportCardColor = Color(0xFFEEF2FF)
val ChosenCardColor = Color(0xFFE3F2FD)
val FeedbackCardColor = Color(0xFFFFF8E1)
val FeedbackTextColor = Color(0xFF3E2723)
val FeedbackHintColor = Color(0xFF8D6E63)
val HeadingColor = Color(0xFF1A237E)
val MutedTextColor = Color(0xFF757575)
val RetryGradientStart = Color(0xFF3D5AFE)
val RetryGradientEnd = Color(0xFF22B8CF)
