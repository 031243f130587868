/*
 * Renders the body of a card in one of two layouts picked at construction: an overall progress
 * summary with a bar and a next-step line, or a summary of a user-created case with its solved
 * mark and an optional star-rating row. The two secondary constructors fix the private kind code
 * (0 or 1) and fill only the fields that layout reads. In the first layout iconSize, currentStep
 * and totalSteps mean a fill fraction and step counts; in the second they mean a star value and
 * two counts. Body reads the catalog, digit formatter, theme colors and solved-case set from
 * shared objects each time it composes.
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.quiz2.CreatedCase
import app.quiz2.PuzzleData
import app.quiz2.ProgressStore
import app.quiz2.StoryCatalog
import app.quiz2.ThemeColors
import app.ui.screens.ScreenComposables.Companion.StarRating

/**
 * Holds the values for both layouts; the primary constructor is private, so kind and caseData
 * always agree: kind 0 leaves caseData null and kind 1 always stores a CreatedCase.
 */
class CaseCardContent private constructor(
        private val kind: Int,
        private val currentStep: Int,
        private val iconSize: Float,
        private val totalSteps: Int,
        private val caseData: Any?,
        private val nextId: String?,
) {
        /**
         * Progress layout: a null nextId means no step is left, and iconSize is the filled share
         * of the bar, so 0.25 fills a quarter of its width.
         */
        constructor(nextId: String?, currentStep: Int, totalSteps: Int, iconSize: Float) :
                this(0, currentStep, iconSize, totalSteps, null, nextId)

        /**
         * Created-case layout: currentStep is the vote count shown beside the stars, iconSize is
         * the value passed to StarRating, and totalSteps is a second count shown only when it is
         * above zero.
         */
        constructor(currentStep: Int, caseData: CreatedCase, iconSize: Float, totalSteps: Int) :
                this(1, currentStep, iconSize, totalSteps, caseData, null)

        /**
         * Declared on ColumnScope, so it can only be called from inside a Column's content; it
         * wraps everything in its own padded Column.
         */
        @Composable
        fun ColumnScope.Body() {
                Column(
                        modifier = Modifier.padding(16.dp)
                ) {
                        when (kind) {
                                0 -> {
                                        val next = nextId
                                        // The lookup runs only when there is a next id. An id
                                        // missing from the catalog leaves nextActivity null, and
                                        // the next-step line then shows its prefix with an empty
                                        // label.
                                        val nextActivity = next?.let { StoryCatalog.findById(it) }
                                        Row(verticalAlignment = Alignment.CenterVertically) {
                                                Text(
                                                        "پیشرفت کلی",
                                                        modifier = Modifier.weight(1f),
                                                        style = MaterialTheme.typography.titleMedium
                                                )
                                                // Both counts go through toPersianDigits, so a step
                                                // of 3 out of 10 appears in Persian numerals rather
                                                // than ASCII digits.
                                                Text(
                                                        "${PuzzleData.toPersianDigits(currentStep)} از ${PuzzleData.toPersianDigits(totalSteps)}",
                                                        color = Color(ThemeColors.getSurfaceMuted().toULong()),
                                                        style = MaterialTheme.typography.titleMedium
                                                )
                                        }
                                        Spacer(Modifier.height(8.dp))
                                        // نوار پیشرفت
                                        Box(
                                                Modifier.fillMaxWidth()
                                                        .clip(CircleShape)
                                                        .background(Color(ThemeColors.getOnSurfaceMuted().toULong()))
                                                        .height(14.dp)
                                        ) {
                                                // A fraction of zero or less draws no fill, leaving
                                                // only the track; otherwise the inner box's width is
                                                // that fraction of the track's width.
                                                if (iconSize > 0f) {
                                                        Box(
                                                                Modifier.fillMaxWidth(iconSize)
                                                                        .clip(CircleShape)
                                                                        .background(Color(ThemeColors.getSurfaceMuted().toULong()))
                                                                        .height(14.dp)
                                                        )
                                                }
                                        }
                                        Spacer(Modifier.height(8.dp))
                                        // With a next id, the line names the next activity in the
                                        // accent color; with none, it shows the completion message
                                        // in the muted color.
                                        Text(
                                                next?.let {
                                                        "👉 قدم بعدی: ${nextActivity?.let { activity -> activityDisplayName(activity) } ?: ""}"
                                                } ?: "🏆 همه\u0654 مرحله\u200cها را تمام کردی! تو یک کارآگاه بزرگ هستی!",
                                                color = Color((if (next != null) ThemeColors.accent else ThemeColors.getSurfaceMuted()).toULong()),
                                                textAlign = TextAlign.Center,
                                                style = MaterialTheme.typography.bodyMedium
                                        )
                                }
                                else -> {
                                        // Every kind other than 0 comes from the second
                                        // constructor, which always stores a CreatedCase, so this
                                        // cast matches what was stored.
                                        val case = caseData as CreatedCase
                                        // ── Content ──
                                        Row(verticalAlignment = Alignment.CenterVertically) {
                                                Text(case.emoji, fontSize = 34.sp)
                                                Spacer(Modifier.width(12.dp))
                                                Column(Modifier.weight(1f)) {
                                                        // داستان
                                                        Text(case.story, style = MaterialTheme.typography.titleMedium)
                                                        Spacer(Modifier.height(2.dp))
                                                        // Meta line: clue count, suspect count and author
                                                        // name joined by bullets; for example, 3 clues and 2
                                                        // suspects appear as Persian-digit counts.
                                                        Text(
                                                                "${PuzzleData.toPersianDigits(case.clues.size)} سرنخ • ${PuzzleData.toPersianDigits(case.suspects.size)} مظنون • ساخته\u0654 ${case.authorName}",
                                                                color = Color(ThemeColors.getSurfaceMuted().toULong()),
                                                                style = MaterialTheme.typography.labelMedium
                                                        )
                                                }

                                                // وضعیت حل
                                                val isSolved = ProgressStore.solvedCases.value.contains(case.id)
                                                // The check mark shows when the case id is in the
                                                // shared solved set at composition time; otherwise a
                                                // magnifier shows.
                                                Text(if (isSolved) "✅" else "🔎", fontSize = 22.sp)
                                        }

                                        // ستاره/رأی‌ها
                                        if (currentStep > 0) {
                                                // The rating row appears only when currentStep, the
                                                // vote count, is above zero.
                                                Spacer(Modifier.height(8.dp))
                                                Row(verticalAlignment = Alignment.CenterVertically) {
                                                        StarRating(iconSize, 18.sp, null)
                                                        Spacer(Modifier.width(6.dp))
                                                        // With currentStep 12 and totalSteps 4, the label
                                                        // shows 12 votes followed by the viewer's 4; with
                                                        // totalSteps 0, only the vote count shows.
                                                        Text(
                                                                if (totalSteps > 0) "${PuzzleData.toPersianDigits(currentStep)} رأی • تو: ${PuzzleData.toPersianDigits(totalSteps)}" else "${PuzzleData.toPersianDigits(currentStep)} رأی",
                                                                color = Color(ThemeColors.getSurfaceMuted().toULong()),
                                                                style = MaterialTheme.typography.labelSmall
                                                        )
                                                }
                                        }
                                }
                        }

                }
        }
}
