/*
 * Builds the daily question screen: a header, then a scrolling column with the question art and
 * text, and CardContent7 in up to three cards (variants 0, 1 and 2). Between those cards it
 * shows up to two prompt cards and a streak line. The constructor flags decide two things: whether
 * the extra card appears, and whether the bottom shows a done message or a reward button. The
 * streak count and the reward projection on the button are read from ProgressStore's shared state
 * while composing, and are combined with the current epoch day through PuzzleData helpers.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.GradientButton
import app.ui2.AnimatedImage
import app.components.QuestionText
import app.ui2.SectionHeader
import app.quiz2.GameStateAction
import app.quiz2.ProgressStore
import app.quiz2.PuzzleData
import app.common.Palette
import app.quiz2.WonderQuestion
import app.ui.screens.ScreenComposables
import java.time.LocalDate

/**
 * onQuestionChange is only handed to SectionHeader as its callback. showExtra and completedToday
 * are fixed per instance, so a new instance is needed to change them.
 */
class DailyReflectionScreen(private val onQuestionChange: () -> Unit, private val entry: WonderQuestion, private val showExtra: Boolean, private val completedToday: Boolean) {
    @Composable
    fun Content() {
            Column(Modifier.fillMaxSize()) {

                SectionHeader(
                    "📅 سؤال روز",
                    listOf(Palette.goldenrod, Palette.goldenrodBright),
                    onQuestionChange
                )

                // verticalScroll comes before padding, so the 20dp inset is part of the scrolled
                // content and scrolls with it rather than staying fixed.
                Column(
                    Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    Spacer(Modifier.height(8.dp))

                    // The art is addressed by the "wonder" kind plus the entry id, and the
                    // question text doubles as its description.
                    AnimatedImage("wonder", entry.id, entry.emoji, null, 165.dp, 24.dp, entry.question)

                    Spacer(Modifier.height(10.dp))

                    QuestionText(entry.question, null)

                    Spacer(Modifier.height(12.dp))

                    // Variant 0 of CardContent7 appears only when showExtra is true, together
                    // with its 14dp gap, so hiding it leaves no blank space.
                    if (showExtra) {
                        Card(
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(24.dp),
                            colors = CardDefaults.cardColors(containerColor = Palette.cardSurface)
                        ) {
                            CardContent7(entry, 0).Content()
                        }
                        // The kids' story can be read aloud.
                        Spacer(Modifier.height(8.dp))
                        ScreenComposables.ReadAloudButton(entry.kidText)
                        Spacer(Modifier.height(14.dp))
                    }

                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(28.dp),
                        colors = CardDefaults.cardColors(containerColor = Palette.cardColor),
                        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
                    ) {
                        CardContent7(entry, 1).Content()
                    }

                    Spacer(Modifier.height(20.dp))

                    Text(
                        text = "🧠 برای فکر کردن:",
                        color = Palette.hintText,
                        style = MaterialTheme.typography.titleLarge
                    )

                    Spacer(Modifier.height(8.dp))

                    // take(2) caps the list at two cards; a shorter list shows what it has, and an
                    // empty one shows only the heading above.
                    entry.prompts.take(2).forEach { p ->
                        Card(
                            modifier = Modifier.fillMaxWidth().padding(vertical = 5.dp),
                            shape = RoundedCornerShape(16.dp),
                            colors = CardDefaults.cardColors(containerColor = Palette.cardSurface)
                        ) {
                            CardTextContent(p, 3).Content()
                        }
                    }

                    Spacer(Modifier.height(16.dp))

                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(20.dp),
                        colors = CardDefaults.cardColors(containerColor = Palette.accentCard)
                    ) {
                        CardContent7(entry, 2).Content()
                    }

                    Spacer(Modifier.height(20.dp))

                    // The streak comes from ProgressStore.streak, not from the constructor, so it
                    // shows the stored count even when completedToday is false.
                    Text(
                        text = "🔥 ${PuzzleData.toPersianDigits(ProgressStore.streak.intValue)} روز پیاپی فکر کرده\u200cای!",
                        color = Palette.streakText,
                        style = MaterialTheme.typography.titleMedium
                    )

                    Spacer(Modifier.height(12.dp))

                    // This branch follows the completedToday flag, while the projection below
                    // checks the stored last completion day on its own.
                    if (completedToday) {
                        Text(
                            text = "✅ امروز انجام شد! فردا دوباره بیا.",
                            color = Palette.successText,
                            style = MaterialTheme.typography.titleMedium
                        )
                    } else {
                        // Epoch days make the gap a plain subtraction: a last completion yesterday
                        // gives a gap of 1. If the stored last day is already today, the
                        // projection is 0. Otherwise nextStreak gets three inputs: the current
                        // streak, the day gap, and whether the saved key differs from the current
                        // key. The first element of its result goes through rewardDaysFor, and 1
                        // is added to that value.
                        val todayStamp = LocalDate.now().toEpochDay()
                        // Stars earned by answering today, including any streak bonus
                        val projectedStreak = if (ProgressStore.lastCompletedEpochDay() == todayStamp) 0 else PuzzleData.rewardDaysFor(PuzzleData.nextStreak(ProgressStore.streak.intValue, (todayStamp - ProgressStore.lastCompletedEpochDay()), ProgressStore.savedKeyState.value != ProgressStore.currentKey()).first) + 1
                        // Only a projection above 1 shows the bonus amount, so if rewardDaysFor
                        // returns 2 the label shows 3; a projection of 0 or 1 falls back to the
                        // single-star label.
                        val label = if (projectedStreak > 1)
                            "✔ امروز هم فکر کردی! (+${PuzzleData.toPersianDigits(projectedStreak.toLong())} ⭐ جایزهٔ زنجیره!)"
                        else
                            "✔ امروز هم فکر کردی! (+۱ ⭐)"
                        val onStreakClick = remember { { GameStateAction(6)(); Unit } }
                        GradientButton(
                            label,
                            listOf(Palette.goldenrod, Palette.goldenrodBright),
                            onStreakClick
                        )
                    }

                    // This final spacer leaves room below the last item so it is not flush with
                    // the bottom of the scroll area.
                    Spacer(Modifier.height(28.dp))
                }
            }

    }
}
