/*
 * Renders one of three kinds of selectable card body inside a Column-scoped slot, choosing the
 * layout from a tag fixed at construction. Each public constructor stores a tag (0 plan, 1 clue, 2
 * order option) and its payload in the shared `data` field, and `Content` branches on that tag.
 * `invoke` is the entry point the host calls with its composer, and it forwards straight into
 * `Content`.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.ColumnScope
import app.quiz2.PlanInfo
import app.quiz2.Order
import app.common.Palette
import kotlin.jvm.functions.Function3

/**
 * The primary constructor is private, so `kind` is only ever 0, 1 or 2, and `data` always has the
 * type that matching `Content` branch casts it to.
 */
class CardContent6 private constructor(private val kind: Int, private val selected: Boolean, private val index: Int, private val data: Any) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * The three overloads differ only by parameter order and types, so the argument order picks
     * the card kind.
     */
    constructor(index: Int, plan: PlanInfo, selected: Boolean) : this(0, selected, index, plan)
    constructor(selected: Boolean, index: Int, title: String) : this(1, selected, index, title)
    constructor(selected: Boolean, order: Order, index: Int) : this(2, selected, index, order)

    /**
     * The `scope` and `changed` flags pass through unchanged, and `Content` reads nothing from
     * `scope`.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // A composable lambda compiles to a Function3 that takes the composer and the change flags
        val content: @Composable ColumnScope.() -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (content as Function3<ColumnScope, Composer, Int, Unit>).invoke(scope, composer, changed)
    }

    @Composable
    private fun Content() {
        // Any tag other than 0 or 1 falls to the `else` branch, which here can only be tag 2.
        when (kind) {
            0 -> {
                val planInfo = data as PlanInfo
                Row(
                    modifier = Modifier.padding(14.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The weight lets this column take the row's remaining width, which pushes the
                    // amount text to the trailing edge.
                    Column(modifier = Modifier.weight(1f)) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The prefix glyph marks the selected state, much like a radio button.
                            val prefix = if (selected) "🔘 " else "⚪ "
                            Text((prefix + planInfo.title), color = Palette.titleColor(), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)

                            // The chip appears only when `code` holds some non-whitespace text, so
                            // an empty or all-space code adds no spacer and no chip.
                            if (!planInfo.code.isBlank()) {
                                Spacer(modifier = Modifier.width(6.dp))
                                // Rounded, lightly tinted chip around the code
                                Box(
                                    modifier = Modifier
                                        .clip(RoundedCornerShape(6.dp))
                                        .background(Palette.chipColor.copy(alpha = 0.25f))
                                        .padding(horizontal = 6.dp)
                                ) {
                                    Text(planInfo.code, color = Palette.chipTextColor, fontSize = 10.sp, fontWeight = FontWeight.Bold)
                                }
                            }
                        }

                        Spacer(modifier = Modifier.height(4.dp))
                        // `badge` is always shown, with no check for blank text.
                        Text(planInfo.badge, color = Palette.secondaryTextColor(), style = MaterialTheme.typography.bodySmall)
                    }

                    Spacer(modifier = Modifier.width(8.dp))
                    // In this kind, `index` is the number shown as the amount, formatted by
                    // `PuzzleData.formatNumber`, with a fixed label on a second line.
                    Text((app.quiz2.PuzzleData.formatNumber(index) + "\nتومان"), color = Palette.priceColor, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center, style = MaterialTheme.typography.titleSmall)
                }
            }
            1 -> {
                val title = data as String
                Row(
                    modifier = Modifier.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A clue that is not selected shows a lock icon and only its number, without
                    // its text.
                    val icon = if (selected) "🔎" else "🔒"
                    Text(text = icon, fontSize = 26.sp)
                    Spacer(modifier = Modifier.width(12.dp))
                    Column(modifier = Modifier.weight(1f)) {
                        // The number is one-based, so index 0 is shown as 1.
                        Text(text = "سرنخ ${app.quiz2.PuzzleData.formatNumber(index + 1)}", style = MaterialTheme.typography.titleMedium)
                        if (selected) {
                            Spacer(modifier = Modifier.height(4.dp))
                            Text(text = title, style = MaterialTheme.typography.bodyMedium)
                        }
                    }
                }
            }
            else -> {
                val order = data as Order
                // An option that is not selected gets no prefix at all, so the label text starts
                // at the same place either way.
                val prefix = if (selected) "✅ " else ""
                // `index` picks the entry from `order.steps`, so it must be a valid position in
                // that collection.
                Text(
                    text = prefix + order.steps[index],
                    modifier = Modifier.fillMaxWidth(1.0f).padding(14.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }
    }
}
