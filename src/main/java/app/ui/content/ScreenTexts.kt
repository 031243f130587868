/*
 * The fixed texts of the profile dialogs and the score and quiz screens, each written as the
 * composable slot the dialog or button takes (title, text, button content).
 */
package app.ui.content

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/** Titles and texts of the profile dialogs (AlertDialog title/text slots). */
object ScreenTexts {
    val newProfileTitle: @Composable () -> Unit = { Text("\u067e\u0631\u0648\u0641\u0627\u06cc\u0644 \u062a\u0627\u0632\u0647", fontWeight = FontWeight.Bold) }
    val editProfileTitle: @Composable () -> Unit = { Text("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u067e\u0631\u0648\u0641\u0627\u06cc\u0644", fontWeight = FontWeight.Bold) }
    val challengeTitle: @Composable () -> Unit = { Text("\ud83d\udd12 \u0641\u0642\u0637 \u0628\u0631\u0627\u06cc \u0648\u0627\u0644\u062f\u06cc\u0646", fontWeight = FontWeight.Bold) }
    val deleteTitle: @Composable () -> Unit = { Text("\u062d\u0630\u0641 \u067e\u0631\u0648\u0641\u0627\u06cc\u0644\u061f", fontWeight = FontWeight.Bold) }
    val deleteText: @Composable () -> Unit = { Text("\u0647\u0645\u0647\u0654 \u0633\u062a\u0627\u0631\u0647\u200c\u0647\u0627 \u0648 \u067e\u06cc\u0634\u0631\u0641\u062a \u0627\u06cc\u0646 \u067e\u0631\u0648\u0641\u0627\u06cc\u0644 \u067e\u0627\u06a9 \u0645\u06cc\u200c\u0634\u0648\u062f.") }
}

/** The label of the play-again button on the duel scoreboard. */
object ScoreTexts {
    val playAgainLabel: @Composable RowScope.() -> Unit = { Text("\ud83d\udd04 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0627\u0632\u06cc \u06a9\u0646\u06cc\u0645") }
}

/** The label of the back button under the life-skills quiz. */
object QuizTexts {
    val backLabel: @Composable RowScope.() -> Unit = { Text("\u0628\u0627\u0632\u06af\u0634\u062a") }
}
