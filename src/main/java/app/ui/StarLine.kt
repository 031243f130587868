/*
 * The closing card of the wonder screen: the first answer and the final one side by side in time,
 * read from the two answer states each time it is drawn.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.common.Palette

@Composable
fun StarLine(first: MutableState<String>, last: MutableState<String>) {
    Column(Modifier.padding(16.dp)) {
        Text("💭 نظر اولت:", color = Palette.headline(), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelLarge)
        Text(first.value.ifBlank { "—" }, style = MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.height(8.dp))
        Text("✨ نظر آخرت:", color = Palette.headline(), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelLarge)
        Text(last.value.ifBlank { "—" }, style = MaterialTheme.typography.bodyMedium)
    }
}
