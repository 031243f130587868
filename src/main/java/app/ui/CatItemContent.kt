/*
 * Card bodies of the adaptive cognitive test (QuizLambda mode 1). Kind 0 draws the item: its
 * title and the question. Kind 1 draws the explanation shown after the answer.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.common.Palette
import app.quiz2.RaschItem
import app.quiz2.composeWith

/**
 * Any kind other than 0 draws the explanation, so a caller wanting the item itself must pass
 * exactly 0.
 */
class CatItemContent(private val item: RaschItem, private val kind: Int) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Built once per instance as a ColumnScope extension, so invoke can run it with whatever
     * column scope the caller hands in.
     */
    private val content: @Composable ColumnScope.() -> Unit = {
        if (kind == 0) {
            // The title sets only the top inset and the question only the bottom one, so the pair
            // reads as one padded block.
            Text(item.title, modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp), color = Palette.mutedText, style = MaterialTheme.typography.labelMedium)
            Spacer(Modifier.height(6.dp))
            Text(item.question, modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp), color = Palette.textPrimary(), fontWeight = FontWeight.Medium, style = MaterialTheme.typography.bodyLarge)
        } else {
            // A single 14dp padding on every side, since the explanation is one text with nothing
            // beside it.
            Text("\ud83d\udca1 " + item.explanation, modifier = Modifier.padding(14.dp), color = Palette.textPrimary(), style = MaterialTheme.typography.bodyMedium)
        }
    }

    /**
     * Passes the composer and its changed flags through to composeWith and runs the content with
     * p1 as its receiver.
     */
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        composeWith(p2, p3) { p1.content() }
    }
}
