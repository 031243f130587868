/*
 * The colours of the decision feedback cards (ResultFeedback): the chosen option's card, the
 * detail card, the hint line and the feedback text. Each follows the theme's dark mode through
 * ThemeColors.
 */
package app.quiz

import androidx.compose.ui.graphics.Color
import app.quiz2.ThemeColors

val ChosenCardColor: Color get() = Color(ThemeColors.getTealBackground().toULong())
val FeedbackCardColor: Color get() = Color(ThemeColors.getSurfaceVariant().toULong())
val FeedbackHintColor: Color get() = Color(ThemeColors.getOnSurfaceMuted().toULong())
val FeedbackTextColor: Color get() = Color(ThemeColors.getTextPrimary().toULong())
