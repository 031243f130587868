/*
 * Fixed composable contents the quiz screens share.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

object QuizSingletons {
    /** The label of the duel's next-round button. */
    val nextButtonLabel: @Composable RowScope.() -> Unit = {
        Text("\u062f\u0648\u0631 \u0628\u0639\u062f\u06cc \u25c2", fontWeight = FontWeight.Bold)
    }
}
