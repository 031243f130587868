/*
 * Shows a scrolling result page for one finished test. It builds the score line, derives a mastery
 * level and percentile from the ratio of average to maxScore, and shows an optional badge message.
 * Cards follow for score summary, universities, careers and a highlighted top career, then a list
 * of the other careers and a finish chip. The class keeps no state of its own: every value comes
 * from constructor properties and is read again on each composition of invoke. The career list
 * badges feeds two places: its first entry is the top-career card and the rest become rows.
 */
package app.ui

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.quiz2.AgeGroup
import app.quiz2.Career
import app.quiz2.Domain
import app.quiz2.MasteryLevel
import app.quiz2.PercentileNorms
import app.quiz2.ProgressStore
import app.quiz2.Talent
import app.common.Palette
import app.quiz2.PuzzleData
import app.ui2.SectionHeader
import app.ui2.TextChip
import java.util.Locale

internal class ResultScreen(val testInfo: Talent, val items: List<Color>, val onSelect: () -> Unit, val rating: Int, val average: Float, val maxScore: Int, val showBadge: Boolean, val badgeEarned: Boolean, val badges: List<Career>, val hasRecommendations: Boolean, val onFinish: () -> Unit, val majorList: List<Any>, val universityList: List<Any>, val universityNames: Map<String, *>, val careerList: List<Any>) {
    @Composable
    operator fun invoke() {
        // Scrolls vertically because the stacked cards can be taller than the screen.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            // The header gets the test name, the color list and onSelect.
            SectionHeader(testInfo.name, items, onSelect)
            Column(Modifier.padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Spacer(modifier = Modifier.height(20.dp))
                // A rating of 3 and a rating of 2 each pick their own emoji. Any other value,
                // including 0 or a negative number, gets the third.
                EmojiText(if (rating == 3) {
                    "\uD83C\uDF89"
                } else {
                    if (rating == 2) {
                        "\uD83D\uDC4F"
                    } else {
                        "\uD83D\uDCAA"
                    }
                }, 68.sp)
                Spacer(modifier = Modifier.height(12.dp))
                // Persian digits and the Arabic decimal separator
                val persianAverage = String.format(Locale.US, "%.1f", average).map { ch ->
                    when {
                        ch in '0'..'9' -> ch + 1728
                        ch == '.' -> '\u066B'
                        else -> ch
                    }
                }.joinToString("")
                // maxScore is an Int and uses toPersianDigits. The average has a fraction, so it
                // uses the mapped string above.
                Text("امتیاز آزمونت: " + persianAverage + " از " + PuzzleData.toPersianDigits(maxScore), textAlign = TextAlign.Center, style = MaterialTheme.typography.titleLarge)
                // The maxScore > 0 check avoids dividing by zero. A zero or negative maximum gives
                // a ratio of 0.
                val ratio: Float = if (maxScore > 0) {
                    average / maxScore
                } else {
                    0.0f
                }
                // Maps a ratio of 0..1 onto -2..2. For example, an average of 6 out of 8 gives
                // ratio 0.75 and z = 1.0, which is DEVELOPING.
                val z: Double = ratio * 4.0 - 2.0
                // In ratio terms the levels are: ADVANCED at 0.875 or more, DEVELOPING at 0.625 or
                // more, EMERGING at 0.25 or more, and EXPLORING below that.
                val masteryLevel: MasteryLevel = if (z >= 1.5) {
                    MasteryLevel.ADVANCED
                } else {
                    if (z >= 0.5) {
                        MasteryLevel.DEVELOPING
                    } else {
                        if (z >= -1.0) {
                            MasteryLevel.EMERGING
                        } else {
                            MasteryLevel.EXPLORING
                        }
                    }
                }
                // The percentile comes from the same z, read against FLUID_REASONING norms for the
                // age group stored in ProgressStore.
                val percentile: Int = PercentileNorms.percentile(z, Domain.FLUID_REASONING, AgeGroup.fromKey(ProgressStore.ageGroupKey()))
                Spacer(modifier = Modifier.height(8.dp))
                Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = Palette.accentCard)) {
                    MasteryLevelCardContent(masteryLevel, z, percentile)
                }
                if (showBadge) {
                    Spacer(modifier = Modifier.height(10.dp))
                    // Earning the badge needs badgeEarned and at least 80% of the maximum, so 8.0
                    // out of 10. The maxScore > 0 check stops a zero maximum from passing, since
                    // average >= 0 would otherwise be true.
                    val earned = badgeEarned && maxScore > 0 && average >= maxScore * 0.8f
                    Text(if (earned) {
                        "\uD83C\uDFC6 نشان استاد را گرفتی! (+۲ ستارهٔ جایزه)"
                    } else {
                        "هنوز نشان استاد را نگرفتی، دوباره تلاش کن! \uD83D\uDCAA"
                    }, color = if (earned) Palette.success else Palette.textSecondary, textAlign = TextAlign.Center, style = MaterialTheme.typography.titleMedium)
                }
                Spacer(modifier = Modifier.height(16.dp))
                Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(20.dp), colors = CardDefaults.cardColors(containerColor = Palette.cardBackground)) {
                    // The summary card gets showBadge, the colors, majors and universities. The
                    // next card pairs universities with their name map.
                    ScoreSummaryCardContent(showBadge, items, majorList, universityList)
                }
                Spacer(modifier = Modifier.height(14.dp))
                Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(20.dp), colors = CardDefaults.cardColors(containerColor = Palette.cardBackground)) {
                    UniversityCardContent(items, universityList, universityNames)
                }
                Spacer(modifier = Modifier.height(14.dp))
                Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(20.dp), colors = CardDefaults.cardColors(containerColor = Palette.highlightCard)) {
                    CareerListCardContent(maxScore, items, careerList)
                }
                Spacer(modifier = Modifier.height(18.dp))
                // The first career gets its own card, tinted with the first color at 14% alpha.
                if (badges.isNotEmpty()) {
                    val topCareer = badges.first()
                    Card(shape = RoundedCornerShape(22.dp), colors = CardDefaults.cardColors(containerColor = items.first().copy(alpha = 0.14f))) {
                        TopCareerCardContent(topCareer)
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
                // The heading wording depends on hasRecommendations.
                Text(if (hasRecommendations) {
                    "رشته‌های دانشگاهی و مشاغل هماهنگ با این استعداد:"
                } else {
                    "مشاغل دیگری که با این استعداد هماهنگ‌اند:"
                }, color = Palette.textSecondary, style = MaterialTheme.typography.titleMedium)
                Spacer(modifier = Modifier.height(8.dp))
                // drop(1) skips the career already shown in the top card. With a single career, no
                // rows are drawn.
                for (career in badges.drop(1)) {
                    Card(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = Palette.cardBackground)) {
                        CareerRowContent(career)
                    }
                }
                Spacer(modifier = Modifier.height(24.dp))
                // The finish chip gets onFinish and the color list.
                TextChip("تمام شد!", items, onFinish)
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}
