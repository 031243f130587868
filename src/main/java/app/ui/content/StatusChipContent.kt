/*
 * Small card bodies of ScreenComposables: the duel's score chip, the life-skills welcome note,
 * a level's summary, a quiz option's text and the next-question label.
 */
package app.ui.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.common.Palette
import app.quiz2.LifeQuizItem
import app.quiz2.LifeSkillsLevel
import app.quiz2.LifeSkillsModule
import app.quiz2.QuizHelpers

/** A player's label over the score, both in the player's colour. */
@Composable
fun StatusChipContent(label: String, color: Color, count: Int) {
    Column(Modifier.padding(horizontal = 14.dp, vertical = 8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(label, color = color, style = MaterialTheme.typography.labelMedium)
        Text(QuizHelpers.toPersianDigits(count), color = color, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
    }
}

/** What the welcome card says after the free first lesson, or when the full module needs a connection. */
@Composable
fun ColumnScope.WelcomeInfoContent(module: LifeSkillsModule, offline: Boolean) {
    val text = if (offline) {
        "درس‌های کامل «" + module.title + "» از اینترنت گرفته می‌شوند. اتصال را بررسی کن و دوباره تلاش کن."
    } else {
        "بقیهٔ درس‌ها و آزمون «" + module.title + "» در نسخهٔ کامل باز می‌شوند."
    }
    Text(
        text,
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        color = Palette.textStrong,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium
    )
}

/** The number of lessons and questions of a level, and whether its quiz is open. */
@Composable
fun ColumnScope.LevelSummaryContent(level: LifeSkillsLevel, unlocked: Boolean) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(
            "📖 " + QuizHelpers.toPersianDigits(level.lessons.size) + " درس  •  🕵️ " +
                QuizHelpers.toPersianDigits(level.quiz.size) + " پرسش",
            color = Palette.textStrong,
            fontWeight = FontWeight.Bold
        )
        Text(
            if (unlocked) "همهٔ درس‌ها و آزمون این ستون باز است." else "درس اول رایگان است؛ بقیه در نسخهٔ کامل.",
            color = Palette.textMuted,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/** One answer option of a life-skills question. */
@Composable
fun ColumnScope.OptionContent(option: String) {
    Text(option, modifier = Modifier.fillMaxWidth().padding(14.dp), color = Palette.textStrong)
}

/** "Next question" before the last question, "see result" on it. */
@Composable
fun NextButtonLabel(quiz: List<LifeQuizItem>, index: MutableIntState) {
    Text(if (index.intValue < quiz.lastIndex) "پرسش بعدی ◂" else "دیدن نتیجه 🏁")
}
