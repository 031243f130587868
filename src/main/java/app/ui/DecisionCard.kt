/*
 * Draws one row of a decision-case list from a DecisionCase and four display flags: an art tile, a
 * title with a band chip, a status line and trailing markers. It reads the case's id, emoji,
 * title, band label and option count. It takes no callbacks and leaves tap handling and the
 * surrounding container to the caller.
 */
package app.ui

import app.common.Palette
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.quiz2.DecisionCase
import app.quiz2.PuzzleData
import app.quiz2.ThemeColors
import app.ui2.AnimatedImage

@Composable
fun DecisionCard(
    decision: DecisionCase,
    isSelected: Boolean,
    isFullVersion: Boolean,
    isOnline: Boolean,
    isLocked: Boolean
) {
    Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        AnimatedImage("decision", decision.id, decision.emoji, null, 56.dp, 16.dp, null)
        Spacer(Modifier.width(12.dp))
        // weight(1f) makes the text column take all the width left after the tile, so the check
        // mark and arrow always sit at the row's end.
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // isLocked only adds a lock prefix to the title and does not change the status
                // line below.
                Text(
                    (if (isLocked) "🔒 " else "") + decision.title,
                    color = Color(ThemeColors.getTextPrimary().toULong()),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
                Spacer(Modifier.width(6.dp))
                // The clip is applied before the background so the tint follows the 6dp rounded
                // shape, with primary at 12% alpha behind primary-colored label text.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(6.dp))
                        .background(ThemeColors.primary.copy(alpha = 0.12f))
                        .padding(horizontal = 6.dp, vertical = 2.dp)
                ) {
                    Text(
                        decision.band.label,
                        color = ThemeColors.primary,
                        fontSize = 10.sp,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }

            Spacer(Modifier.height(2.dp))
            // The branches are checked in order, so a missing full version hides the offline
            // message: isFullVersion=false with isOnline=false shows the full-version text. The
            // option count appears only when both flags are true, so a case with 3 options passes
            // 3L to toPersianDigits.
            Text(
                text = when {
                    !isFullVersion -> "نسخهٔ کامل — برای تمرین این پرونده، نسخهٔ کامل را فعال کن"
                    !isOnline -> "🌐 برای دریافت آنلاین این پرونده، اتصال اینترنت لازم است"
                    else -> "${PuzzleData.toPersianDigits(decision.options.size.toLong())} انتخاب • هر انتخاب، پیامد دارد"
                },
                color = Palette.mutedText,
                style = MaterialTheme.typography.bodySmall
            )
        }

        // The check mark and its spacer are added together only when the row is selected, so an
        // unselected row ends with the arrow alone.
        if (isSelected) {
            Text("✅", fontSize = 18.sp)
            Spacer(Modifier.width(6.dp))
        }
        Text("◂", color = Palette.mutedText, fontSize = 18.sp, fontWeight = FontWeight.Bold)
    }
}
