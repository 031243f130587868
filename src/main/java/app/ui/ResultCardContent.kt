/*
 * Renders the body of a sequence-puzzle card inside a caller's Column, switching on [kind] between
 * a single step and the solved summary. The meaning of [index] depends on [kind]: it is a step
 * position for kind 0 and a star count otherwise.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.quiz2.PuzzleData
import app.quiz2.SequenceItem
import app.common.Palette

/**
 * Card body for a sequence puzzle: kind 0 shows the step at [index],
 * any other kind shows the solved message with the correct order and [index] as the star count.
 */
class ResultCardContent(
    private val result: SequenceItem,
    private val index: Int,
    private val kind: Int
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        when (kind) {
            0 -> {
                // Kind 0 indexes into steps directly, so [index] must be in 0 until steps.size or
                // the list access throws.
                val text = result.steps[index]
                val style = MaterialTheme.typography.bodyLarge
                Text(
                    text = text,
                    modifier = Modifier.padding(16.dp),
                    textAlign = TextAlign.Center,
                    style = style
                )
            }
            else -> {
                Column(modifier = Modifier.padding(16.dp)) {
                    // The same titleMedium style is reused for the heading and the star line, so
                    // both read at the same size.
                    val headingStyle = MaterialTheme.typography.titleMedium
                    Text(
                        text = "✅ درست مرتب کردی!",
                        color = Palette.successText(),
                        style = headingStyle
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // Steps are joined in list order with an arrow separator; for example, steps
                    // a, b, c give "a ← b ← c".
                    Text(
                        text = "ترتیب درست: ${result.steps.joinToString(" ← ")}",
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // [index] is widened to Long for PuzzleData.toPersianDigits, and the result
                    // sits between the star emoji and the fixed suffix.
                    Text(
                        text = "⭐ " + PuzzleData.toPersianDigits(index.toLong()) + " ستاره گرفتی!",
                        color = Palette.starColor,
                        style = headingStyle
                    )
                }
            }
        }
    }
}
