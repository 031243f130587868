/*
 * The dashboard's progress-sync card: the parent enters the sync code of their account and sends
 * the child's progress to it (StateActions mode 5 saves the code and posts /api/sync/). The header
 * row opens and closes the form; the send button shows the sending state and the last message
 * appears below it.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.quiz2.StateActions
import app.quiz2.ThemeColors

/**
 * [syncCode] holds the code typed in, [syncing] is true while a send runs, [expanded] tells whether
 * the form is open and [message] holds the last error or confirmation (null for none). Only kind 1,
 * the sync card, is drawn.
 */
internal class CardRenderer(
    private val context: Context,
    private val syncCode: MutableState<String>,
    private val syncing: MutableState<Boolean>,
    private val expanded: MutableState<Boolean>,
    private val message: MutableState<String?>,
    private val kind: Int,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        if (kind != 1) return
        Column(modifier = Modifier.padding(14.dp)) {
            Row(modifier = Modifier.fillMaxWidth().clickable { expanded.value = !expanded.value }, verticalAlignment = Alignment.CenterVertically) {
                Text("🔗 همگام\u200cسازی با حساب والدین", modifier = Modifier.weight(1f), color = ThemeColors.title, style = MaterialTheme.typography.titleMedium)
                Text(if (expanded.value) "▲" else "▼", color = ThemeColors.title, style = MaterialTheme.typography.titleMedium)
            }
            if (expanded.value) {
                Spacer(modifier = Modifier.height(8.dp))
                TextField(
                    value = syncCode.value,
                    onValueChange = { syncCode.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !syncing.value,
                    label = { CachedKeysFour.keyTwo.invoke(currentComposer, 0) },
                    singleLine = true,
                    shape = RoundedCornerShape(14.dp),
                )
                Spacer(modifier = Modifier.height(8.dp))
                val send = remember(context) { StateActions(context, syncCode, message, syncing) }
                Button(onClick = { send() }, modifier = Modifier.fillMaxWidth(), enabled = !syncing.value) {
                    ContentLambda5(7, syncing as MutableState<Any?>)()
                }
                val text = message.value
                if (text != null) {
                    // A confirmation starts with the check mark StatusHandler puts in front of it;
                    // anything else is shown as a warning.
                    val shown = remember(text) { mutableStateOf<Any?>(text.removePrefix("✅").trim()) }
                    ContentLambda5(if (text.startsWith("✅")) 0 else 1, shown)()
                }
            }
        }
    }
}
