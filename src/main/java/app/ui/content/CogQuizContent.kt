/*
 * Solving a made-up case (ScreenComposables.QuizResultScreen): the story, clues revealed one tap
 * at a time (index counts them), then the suspects. CaseSolvedToggle records the pick, plays the
 * sound and, on the first right answer, marks the case solved and gives a star.
 */
package app.ui.content

import app.ui.ReflectionCardContent
import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.Palette
import app.quiz2.CreatedCase
import app.quiz2.QuizHelpers
import app.ui.CaseSolvedToggle
import app.ui2.GradientButton
import app.ui2.SectionHeader

/**
 * All three counters are owned by the caller: index is the number of clues revealed, selected is
 * the last suspect picked, and answered turns true once the case is solved.
 */
@Composable
fun CogQuizContent(
    item: CreatedCase,
    onBack: () -> Unit,
    onFinished: () -> Unit,
    index: MutableIntState,
    selected: MutableIntState,
    answered: MutableState<Boolean>
) {
    Column(Modifier.fillMaxSize()) {
        SectionHeader(item.emoji + " " + item.title, listOf(Palette.accent, Palette.secondary), onBack)
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(18.dp),
                colors = CardDefaults.cardColors(containerColor = Palette.surface)
            ) {
                Column(Modifier.padding(16.dp)) {
                    // The story is followed by the author's name in muted text.
                    Text(item.story, color = Palette.textStrong, style = MaterialTheme.typography.bodyLarge)
                    Spacer(Modifier.height(6.dp))
                    Text("ساختهٔ " + item.authorName, color = Palette.textMuted, style = MaterialTheme.typography.bodySmall)
                }
            }
            Spacer(Modifier.height(14.dp))
            Text("🗂️ سرنخ‌ها", color = Palette.textStrong, fontWeight = FontWeight.Bold)
            // Revealed clues are capped at the clue count. With three clues, index 5 still shows
            // three and index 0 shows none.
            for (i in 0 until index.intValue.coerceAtMost(item.clues.size)) {
                Text(
                    QuizHelpers.toPersianDigits(i + 1) + ". " + item.clues[i],
                    modifier = Modifier.padding(vertical = 4.dp),
                    color = Palette.textStrong
                )
            }
            // While clues remain, only the next-clue button is offered. Each tap adds one, so
            // three clues need three taps before the suspects replace the button.
            if (index.intValue < item.clues.size) {
                Spacer(Modifier.height(8.dp))
                GradientButton("🔎 سرنخ بعدی", listOf(Palette.secondary, Palette.accent), { index.intValue++ })
            } else {
                Spacer(Modifier.height(14.dp))
                Text("🎯 به نظرت چه کسی؟", color = Palette.textStrong, fontWeight = FontWeight.Bold)
                item.suspects.forEachIndexed { i, suspect ->
                    val picked = selected.intValue == i
                    // Only the picked card is tinted: green if it is item.correctIndex, red
                    // otherwise. Every other card keeps the surface colour.
                    val color = when {
                        picked && i == item.correctIndex -> Color(0xFF6BCB77).copy(alpha = 0.35f)
                        picked -> Color(0xFFEF476F).copy(alpha = 0.35f)
                        else -> Palette.surface
                    }
                    // Clicks are disabled once answered is true, which freezes the final pick.
                    // Each card's handler is a CaseSolvedToggle for its own index, with kind 0.
                    Card(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)
                            .clickable(enabled = !answered.value, onClick = CaseSolvedToggle(i, item, selected, answered, 0)),
                        shape = RoundedCornerShape(14.dp),
                        colors = CardDefaults.cardColors(containerColor = color)
                    ) {
                        Text(suspect, modifier = Modifier.padding(14.dp), color = Palette.textStrong)
                    }
                }
                // A wrong pick may be tried again; the case ends once the culprit is found.
                if (answered.value) {
                    Spacer(Modifier.height(12.dp))
                    Text("🎉 آفرین! کارآگاه واقعی پیدا شد!", color = Palette.success, fontWeight = FontWeight.Bold, fontSize = 18.sp)
                    Spacer(Modifier.height(12.dp))
                    GradientButton("تمام شد!", listOf(Palette.success, Palette.secondary), onFinished)
                    Spacer(Modifier.height(12.dp))
                    // The reflection card, ReflectionCardContent kind 1, is drawn under the finish
                    // button only after solving.
                    ReflectionCardContent(item, 1).Content()
                }
            }
        }
    }
}
