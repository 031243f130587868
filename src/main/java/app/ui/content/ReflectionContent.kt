/*
 * The free-writing page (ScreenComposables.ReflectionScreen): one text field and, once something
 * is written, the trimmed text read back with its length.
 */
package app.ui.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.Palette
import app.quiz2.QuizHelpers
import app.ui.screens.ScreenComposables
import app.ui2.SectionHeader

/**
 * trimmed comes from the caller and is not derived from text here. The read-back changes only when
 * the caller derives it again.
 */
@Composable
fun ReflectionContent(onBack: () -> Unit, text: MutableState<String>, trimmed: String) {
    Column(Modifier.fillMaxSize()) {
        SectionHeader("✍️ فکرت را بنویس", listOf(Palette.secondary, Palette.accent), onBack)
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp)) {
            // Every edit is written straight into the text state.
            ScreenComposables.StoryCard(text.value, "هر چه به ذهنت می‌رسد…") { text.value = it }
            // Input of only whitespace gives an empty trimmed string, so no read-back card is
            // shown.
            if (trimmed.isNotEmpty()) {
                Spacer(Modifier.height(14.dp))
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = Palette.surface)
                ) {
                    Column(Modifier.padding(16.dp)) {
                        Text(trimmed, color = Palette.textStrong, style = MaterialTheme.typography.bodyLarge)
                        Spacer(Modifier.height(6.dp))
                        // length counts UTF-16 units of the trimmed text, including inner spaces,
                        // so one emoji can count as two.
                        Text(
                            QuizHelpers.toPersianDigits(trimmed.length) + " حرف",
                            color = Palette.textMuted,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
        }
    }
}
