/*
 * Draws one of four card bodies inside a caller's Column, chosen by the integer kind, with data
 * and extra holding that layout's inputs and index reused as a position or count. The two
 * secondary constructors fix kind 0 and kind 1 with matching argument types. Kinds 2 and above
 * must come through the primary constructor. Each branch casts data and extra to its own types, so
 * a kind paired with other types fails with a cast error during composition. Mutable state passed
 * in as extra is only read or written, so the card redraws when the caller's state changes.
 */
package app.ui

import app.common.Palette
import app.quiz2.composeWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.quiz2.Classify
import app.quiz2.ItemRecord
import app.quiz2.MysteryClue
import app.quiz2.PuzzleData
import app.quiz2.ThemeColors

// Card content shared by several cards; kind selects which layout is drawn.
class PollResultCard(val index: Int, val kind: Int, val data: Any, val extra: Any) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Kind 0 card: extra holds the reveal flag, which the caller owns and flips.
     */
    constructor(data: MysteryClue, revealed: MutableState<Boolean>, index: Int) : this(index, 0, data, revealed)
    /**
     * Kind 1 card: extra is a shared slot that a delete tap fills with this item.
     */
    constructor(index: Int, item: ItemRecord, pendingDelete: MutableState<ItemRecord?>) : this(index, 1, item, pendingDelete)
    /**
     * The ColumnScope receiver is not used; each branch builds its own Row or Column.
     */
    private val content: @Composable ColumnScope.() -> Unit = {
        when (kind) {
            0 -> {
                val clue = data as MysteryClue
                val revealed = extra as MutableState<Boolean>
                val it = index
                // Reading revealed.value here subscribes the card to the flag, so flipping it
                // recomposes with the real icon and detail. Until then a fixed placeholder glyph
                // stands in.
                val icon = if (revealed.value) clue.icon else "\uD83D\uDD12"
                // The shown number is one-based: index 0 is labelled with 1, converted by
                // toPersianDigits. The detail line and its spacer are added only while revealed.
                Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) { Text(text = icon, fontSize = 30.sp); Spacer(modifier = Modifier.width(12.dp)); Column(modifier = Modifier.weight(1f)) { Text(text = "\u0633\u0631\u0646\u062E " + PuzzleData.toPersianDigits(it + 1) + ": " + clue.title, style = MaterialTheme.typography.titleMedium); if (revealed.value) { Spacer(modifier = Modifier.height(4.dp)); Text(text = clue.text, style = MaterialTheme.typography.bodyMedium) } } }
            }
            1 -> {
                val item = data as ItemRecord
                val pendingDelete = extra as MutableState<ItemRecord?>
                val index = index
                Row(modifier = Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(text = item.text, style = MaterialTheme.typography.bodyLarge)
                        Spacer(modifier = Modifier.height(4.dp))
                        // Zero or negative times give an empty string, so only the prefix
                        // glyph shows.
                        val timeText = if (item.timestamp > 0L) PuzzleData.formatTime(item.timestamp, 2) else ""
                        Text(text = "\uD83D\uDD50 " + timeText, color = Palette.mutedText, style = MaterialTheme.typography.labelSmall)
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    // Modifier order matters. The 48dp minimum sets the touch target, and clip
                    // comes before background so the rectangular fill is rounded. Padding comes
                    // after clickable, so the padded area is tappable too. A tap only stores the
                    // item in pendingDelete; whoever observes that state does the removal.
                    Text(
                        text = "\uD83D\uDDD1\uFE0F",
                        modifier = Modifier.sizeIn(minWidth = 48.dp, minHeight = 48.dp).clip(RoundedCornerShape(10.dp)).background(Palette.cardColor, RectangleShape).semantics(mergeDescendants = false) { contentDescription = "${index + 1} ${item.text}" }.clickable { pendingDelete.value = item }.padding(8.dp),
                        fontSize = 18.sp
                    )
                }
            }
            2 -> {
                val request = data as Classify
                val suffix = extra as String
                // index must be a valid position in request.buckets or this throws. For example,
                // labels ["a","b"], index 1 and suffix "x" give "b x".
                Text(text = "${request.buckets[index]} $suffix", modifier = Modifier.fillMaxWidth(1.0f).padding(14.dp), textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyLarge)
            }
            else -> {
                // colors must hold at least one entry: first() throws on an empty list, and only
                // that first color is used, for the heading.
                val colors = data as List<Color>
                val tips = extra as List<String>
                val count = index
                Column(modifier = Modifier.padding(16.dp)) {
                    Text(text = "\u0627\u06CC\u0646 \u0646\u062A\u06CC\u062C\u0647 \u0686\u0637\u0648\u0631 \u0628\u0647 \u062F\u0633\u062A \u0622\u0645\u062F\u061F", color = colors.first(), style = MaterialTheme.typography.titleMedium)
                    Spacer(modifier = Modifier.height(6.dp))
                    // count (the index value) is shown in Persian digits inside a fixed sentence.
                    Text(text = "\u0627\u06CC\u0646 \u0646\u062A\u06CC\u062C\u0647 \u0627\u0632 " + PuzzleData.toPersianDigits(count) + " \u0686\u0627\u0644\u0634 \u0633\u0627\u062E\u062A\u0647 \u0634\u062F\u0647 \u0627\u0633\u062A. \u0628\u0639\u0636\u06CC \u0686\u0627\u0644\u0634\u200C\u0647\u0627 \u0686\u0646\u062F \u0628\u062E\u0634 \u062F\u0627\u0631\u0646\u062F \u0648 \u0647\u0631 \u0628\u062E\u0634 \u062C\u062F\u0627\u06AF\u0627\u0646\u0647 \u062D\u0633\u0627\u0628 \u0645\u06CC\u200C\u0634\u0648\u062F.", color = Palette.mutedText, style = MaterialTheme.typography.bodySmall)
                    Spacer(modifier = Modifier.height(6.dp))
                    // At most five tips are shown, in list order; any extra tips are dropped.
                    tips.take(5).forEach { tip -> Text(text = "\u2022 " + tip, modifier = Modifier.padding(vertical = 2.dp), style = MaterialTheme.typography.bodySmall) }
                }
            }
        }
    }

    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        composeWith(p2, p3) { p1.content() }
    }
}
