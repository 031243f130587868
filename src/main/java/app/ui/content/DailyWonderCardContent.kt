/*
 * The body of today's-question card on the home screen: the question, the streak, and a button
 * that opens the daily page (or a done mark once today is answered).
 */
package app.ui.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.Palette
import app.quiz2.QuizHelpers
import app.quiz2.WonderQuestion
import app.ui2.GradientButton

/**
 * This card is stateless: the streak and today's status come from the caller, and a tap only calls
 * onOpen.
 */
@Composable
fun DailyWonderCardContent(wonder: WonderQuestion, onOpen: () -> Unit, streak: Int, doneToday: Boolean) {
    // The background is applied before the padding, so the gradient fills the padded area too.
    Column(
        Modifier.fillMaxWidth()
            .background(Brush.linearGradient(listOf(Palette.highlight, Palette.secondary)))
            .padding(18.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(wonder.emoji, fontSize = 34.sp)
            Spacer(Modifier.width(10.dp))
            // weight(1f) lets the title column take the leftover width, which pushes the streak to
            // the row's end.
            Column(Modifier.weight(1f)) {
                Text("📅 سؤال روز", color = Color.White.copy(alpha = 0.9f), style = MaterialTheme.typography.labelLarge)
                Text(wonder.title, color = Color.White, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            }
            // The streak badge appears only for a positive streak; 0 hides it.
            if (streak > 0) {
                Text("🔥 " + QuizHelpers.toPersianDigits(streak), color = Color.White, fontWeight = FontWeight.Bold)
            }
        }
        Spacer(Modifier.height(10.dp))
        Text(wonder.question, color = Color.White, style = MaterialTheme.typography.bodyLarge)
        Spacer(Modifier.height(12.dp))
        // Once today is answered, the done note replaces the button, so the card no longer opens
        // the daily page.
        if (doneToday) {
            Text("✅ امروز جواب دادی؛ فردا سؤال تازه‌ای می‌آید.", color = Color.White, style = MaterialTheme.typography.bodySmall)
        } else {
            // The translucent white stops let the card's own gradient show through the button.
            GradientButton("فکر کنیم ◂", listOf(Color.White.copy(alpha = 0.25f), Color.White.copy(alpha = 0.15f)), onOpen)
        }
    }
}
