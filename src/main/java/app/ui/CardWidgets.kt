/*
 * Two small pieces of the weekly-pick card (CardContentLambda2 variant 2): the button that starts
 * a new user-made case, and the reaction icon drawn beside a case's vote count.
 */
package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import app.quiz2.ThemeColors
import app.ui2.GradientButton

object CardWidgets {
    @Composable
    fun makePuzzleButton(onClick: () -> Unit) {
        GradientButton(
            "\u2795 \u067e\u0631\u0648\u0646\u062f\u0647\u0654 \u062a\u0627\u0632\u0647 \u0628\u0633\u0627\u0632",
            listOf(Color(ThemeColors.secondary.toULong()), Color(ThemeColors.accent.toULong())), onClick
        )
    }

    @Composable
    fun reactionIcon(icon: String, size: TextUnit) {
        Text(icon, fontSize = size)
    }
}
