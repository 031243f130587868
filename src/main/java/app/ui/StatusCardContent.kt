/*
 * Renders the body of a status card in one of two layouts chosen by kind. Kind 0 casts model to
 * ExpandedInfo and draws a header row with a round emoji badge on a radial gradient, a fixed
 * label, the title and the solved count. Every other kind casts model to Example and draws a
 * numbered row with an accent badge, the title and the description. The count means something
 * different in each branch: a total in the header, and a zero-based position in the entry.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.quiz2.AccentColor
import app.quiz2.Example
import app.quiz2.ExpandedInfo
import app.common.Palette
import app.quiz2.HintTextColor
import app.quiz2.TextPrimary
import app.quiz2.PuzzleData
import app.quiz2.toPersianDigits

// Card content: kind 0 shows the notebook header, any other kind a numbered entry.
internal class StatusCardContent(
    private val kind: Int,
    private val count: Int,
    private val model: Any,
) {
    @Composable
    fun invoke(scope: ColumnScope) {
        // The model must match the kind, ExpandedInfo for 0 and Example for anything else, or the
        // cast throws ClassCastException during composition.
        when (kind) {
            0 -> {
                val expanded = model as ExpandedInfo
                Row(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Clipping to CircleShape before the background keeps the radial gradient
                    // inside a 60 dp circle, so the emoji sits on a round badge rather than a
                    // square.
                    Box(
                        modifier = Modifier
                            .size(60.dp)
                            .clip(CircleShape)
                            .background(Brush.radialGradient(listOf(Palette.goldenrodBright, Palette.goldenrod))),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(expanded.emoji, fontSize = 32.sp)
                    }
                    Spacer(Modifier.width(16.dp))
                    // Weight 1 gives the text column all the width left after the 60 dp badge and
                    // 16 dp spacer, so a long title wraps instead of pushing the row wider.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            "دفتر کارآگاهان فکر",
                            color = HintTextColor,
                            style = MaterialTheme.typography.labelMedium,
                        )
                        Text(
                            expanded.title,
                            color = TextPrimary,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleLarge,
                        )
                        // Here count is shown as a total, passed to toPersianDigits with no
                        // offset.
                        Text(
                            "فعالیت\u200cهای حل\u200cشده: ${count.toPersianDigits()}",
                            color = HintTextColor,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }

            else -> {
                val example = model as Example
                Row(
                    modifier = Modifier.padding(14.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(
                        modifier = Modifier
                            .size(34.dp)
                            .clip(CircleShape)
                            .background(AccentColor),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Here count is a zero-based position, so entry 0 is labelled 1 and entry
                        // 4 is labelled 5 before toPersianDigits formats it.
                        Text(
                            "${(count + 1).toPersianDigits()}",
                            color = Color.White,
                            style = MaterialTheme.typography.titleSmall,
                        )
                    }
                    Spacer(Modifier.width(12.dp))
                    // Weight 1 gives the title and description all the width left after the 34 dp
                    // badge and 12 dp spacer.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(example.fallacy, color = AccentColor, style = MaterialTheme.typography.titleMedium)
                        Spacer(Modifier.height(2.dp))
                        Text(example.explanation, style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
        }
    }
}
