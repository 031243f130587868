/*
 * A multi-line answer field with a placeholder: the wonder screen's first and final answers.
 * ScreenComposables.StoryCard draws the same field.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun StoryCard(text: String, placeholder: String, onTextChange: (String) -> Unit) {
    OutlinedTextField(
        value = text,
        onValueChange = onTextChange,
        modifier = Modifier.fillMaxWidth(),
        placeholder = { Text(placeholder) },
        maxLines = 6,
        minLines = 3,
        shape = RoundedCornerShape(16.dp)
    )
}
