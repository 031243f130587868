/*
 * A large emoji or short text on its own line, in the size the caller gives (badges, result faces).
 */
package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit

@Composable
fun EmojiText(text: String, fontSize: TextUnit) {
    Text(text, fontSize = fontSize)
}
