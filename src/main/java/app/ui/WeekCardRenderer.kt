/*
 * Lays out one archive entry as card content: a header row with how far back the entry sits
 * relative to referenceTime plus its category, then a body row with the entry icon, case title,
 * author line, star rating with vote count and a trailing view hint. Every value is read from the
 * SpotlightArchiveEntry given at construction. The only derived value is the week distance, and
 * numbers pass through PuzzleData's Persian-digit helper before display. A renderer is built per
 * entry and then called like a function from inside a column.
 */
package app.ui

import app.quiz2.SpotlightArchiveEntry
import app.quiz2.PuzzleData
import app.common.Palette
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui2.starRating

/** Composes a single week card's content: the period, category, icon, case title, author, rating, and view hint. */
class WeekCardRenderer(
    private val weekInfo: SpotlightArchiveEntry,
    private val referenceTime: Long
) {

    /**
     * Declared as operator invoke so an instance is called like a composable, for example
     * WeekCardRenderer(entry, now)(this) from a column. It emits one Column padded by 14dp that
     * holds both rows.
     */
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        Column(
            Modifier.padding(14.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Label the time period
                val weekIndexValue = weekInfo.weekIndex
                // Both values are treated as week counts on the same scale, so the difference is
                // in whole weeks: referenceTime 12 and weekIndex 9 give 3.
                val weeksAgo = referenceTime - weekIndexValue // Calculate how many weeks ago
                // Zero and one pick fixed labels. Any other value takes the else branch, which
                // prints the count in Persian digits before a suffix. That includes the 3 from the
                // example and also a negative difference when weekIndex is ahead of referenceTime.
                val periodLabel = when {
                    weeksAgo == 0L -> "\u0627\u06cc\u0646 \u0647\u0641\u062a\u0647"
                    weeksAgo == 1L -> "\u0647\u0641\u062a\u0647\u0654 \u067e\u06cc\u0634"
                    else -> PuzzleData.toPersianDigits(weeksAgo) + " \u0647\u0641\u062a\u0647 \u067e\u06cc\u0634"
                }

                // Weight 1f makes the period label absorb the free width of the row, which pushes
                // the category label to the row's end.
                Text(
                    "📅 $periodLabel",
                    Modifier.weight(1f),
                    color = Palette.primary,
                    style = MaterialTheme.typography.labelLarge
                )

                // Display category title
                Text(
                    text = "${weekInfo.categoryEmoji} ${weekInfo.categoryTitle}",
                    color = Palette.outline,
                    style = MaterialTheme.typography.labelMedium
                )
            }

            // Vertical gap separating the header row from the body row.
            Spacer(Modifier.height(8.dp))

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The entry icon is drawn as plain text at 28sp, so it stands out from the smaller
                // labels beside it.
                Text(weekInfo.caseEmoji, fontSize = 28.sp)

                Spacer(Modifier.width(10.dp))

                // Weight 1f confines this text column to the space between the icon and the view
                // hint, so a long title wraps inside it and the hint stays on the row.
                Column(
                    Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Display case title
                    Text(
                        weekInfo.caseTitle,
                        style = MaterialTheme.typography.titleMedium
                    )

                    // Display author name
                    Text(
                        "\u0633\u0627\u062e\u062a\u0647\u0654 ${weekInfo.authorName}",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )

                    // Display average rating and votes
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The star rating and the vote count share one vertically centered row,
                        // with a 6dp gap between them. The votes use the same Persian-digit
                        // conversion as the period count.
                        starRating(weekInfo.avgStars, sizeSp = 16.sp)
                        Spacer(Modifier.width(6.dp))
                        Text(
                            PuzzleData.toPersianDigits(weekInfo.votes) + " \u0631\u0623\u06cc",
                            color = Palette.mutedText,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                }

                // View hint
                Text(
                    "\u0645\u0634\u0627\u0647\u062f\u0647 🔎",
                    color = Palette.primary,
                    style = MaterialTheme.typography.labelLarge
                )
            }
        }
    }
}
