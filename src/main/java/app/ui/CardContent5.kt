/*
 * The content of the two cards on a thinking tool's page (ContentLambda3 kind 3): variant 0 holds
 * the tool's question to ask oneself, variant 1 its exercise.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.quiz2.ThinkingTool
import app.quiz2.composeWith

/**
 * Any variant other than 0, not only 1, shows the exercise, and the heading and the text are
 * picked by the same test, so a card never pairs the question's heading with the exercise.
 */
class CardContent5(val tool: ThinkingTool, val variant: Int) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val heading = if (variant == 0) "🤔 از خودت بپرس" else "✍️ تمرین کن"
        val text = if (variant == 0) tool.question else tool.exercise
        composeWith(composer, 0) {
            // The heading gets only the top inset of 14dp and the body only the bottom one, so
            // with the 6dp spacer between them the two texts sit as one block padded 16dp at both
            // sides.
            Text(heading, Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 14.dp), fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(6.dp))
            Text(text, Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 14.dp), style = MaterialTheme.typography.bodyMedium)
        }
    }
}
