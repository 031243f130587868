/*
 * The labels of the text fields on the profile and parent-check forms (QuizScreen,
 * QuizInputScreen).
 */
package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object QuizLabels {
    /** The label of the name field. */
    val nameLabel: @Composable () -> Unit = { Text("نام") }

    /** The label of the answer field. */
    val answerLabel: @Composable () -> Unit = { Text("پاسخ") }
}
