/*
 * The cards of a talent's result page: the mastery level with its percentile, the per-skill bars,
 * the skills with their counts, the task categories met, the top career and the other careers.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.quiz2.Career
import app.quiz2.MasteryLevel
import app.quiz2.PuzzleData
import java.util.Locale

/** The display name of a skill key, from the board's label table. */
private fun skillName(key: Any?): String = BoardScreen.emptySlot[key.toString()] ?: key.toString()

@Composable
fun MasteryLevelCardContent(level: MasteryLevel, z: Double, percentile: Int) {
    Column(Modifier.fillMaxWidth().padding(14.dp)) {
        Text(level.icon + " سطح تسلط: " + level.title, style = MaterialTheme.typography.titleMedium)
        Text("z = " + "%.2f".format(Locale.US, z) + "  |  صدک همتایان: " + PuzzleData.toPersianDigits(percentile) + "٪", style = MaterialTheme.typography.bodySmall)
    }
}

/** One bar per skill: majorList holds each skill's average score (0 to 1), universityList its key. */
@Composable
fun ScoreSummaryCardContent(showBadge: Boolean, items: List<Color>, majorList: List<Any>, universityList: List<Any>) {
    Column(Modifier.fillMaxWidth().padding(14.dp)) {
        Text(if (showBadge) "مهارت‌ها در سطح استاد" else "مهارت‌ها", style = MaterialTheme.typography.titleMedium)
        for ((i, key) in universityList.withIndex()) {
            val value = ((majorList.getOrNull(i) as? Number)?.toFloat() ?: 0f).coerceIn(0f, 1f)
            Spacer(Modifier.height(8.dp))
            Text(skillName(key) + " " + PuzzleData.toPersianDigits((value * 100).toInt()) + "٪", style = MaterialTheme.typography.bodySmall)
            Box(Modifier.fillMaxWidth().height(10.dp).clip(CircleShape).background(items.first().copy(alpha = 0.15f))) {
                Box(Modifier.fillMaxWidth(value).height(10.dp).clip(CircleShape).background(items.first()))
            }
        }
    }
}

/** The skills met, each with the number of tasks answered for it (the second of its score pair). */
@Composable
fun UniversityCardContent(items: List<Color>, universityList: List<Any>, universityNames: Map<String, *>) {
    Column(Modifier.fillMaxWidth().padding(14.dp)) {
        for (key in universityList) {
            val count = ((universityNames[key.toString()] as? Pair<*, *>)?.second as? Number)?.toInt() ?: 0
            Text("• " + skillName(key) + ": " + PuzzleData.toPersianDigits(count) + " چالش", color = items.last(), style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** The task categories of the run, out of maxScore tasks. */
@Composable
fun CareerListCardContent(maxScore: Int, items: List<Color>, careerList: List<Any>) {
    Column(Modifier.fillMaxWidth().padding(14.dp)) {
        Text("این نتیجه چطور به دست آمد؟ " + PuzzleData.toPersianDigits(maxScore) + " چالش", color = items.first(), style = MaterialTheme.typography.titleSmall)
        Text(careerList.joinToString("، ") { skillName(it) }, style = MaterialTheme.typography.bodySmall)
    }
}

@Composable
fun TopCareerCardContent(career: Career) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        EmojiText(career.emoji, MaterialTheme.typography.headlineLarge.fontSize)
        Text(career.title, style = MaterialTheme.typography.titleLarge)
        if (career.note.isNotBlank()) Text(career.note, style = MaterialTheme.typography.bodySmall)
    }
}

@Composable
fun CareerRowContent(career: Career) {
    Text(career.emoji + " " + career.title, Modifier.padding(12.dp), style = MaterialTheme.typography.bodyMedium)
}
