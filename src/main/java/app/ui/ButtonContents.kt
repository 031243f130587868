/*
 * Fixed button labels of the dialog buttons in ContentLambda2 (kinds 4 and 5).
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

object ButtonContents {
    /** "Start again". */
    val restartButtonContent: @Composable RowScope.() -> Unit = {
        Text("\ud83d\udd04 \u0627\u0632 \u0646\u0648", fontWeight = FontWeight.Bold)
    }

    /** "Confirm". */
    val submitButtonContent: @Composable RowScope.() -> Unit = {
        Text("\u062a\u0623\u06cc\u06cc\u062f \u2705", fontWeight = FontWeight.Bold)
    }
}
