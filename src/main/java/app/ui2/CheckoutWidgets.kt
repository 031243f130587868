@file:JvmName("CheckoutComponents")
@file:JvmMultifileClass

package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.quiz2.GameStateAction
import app.quiz2.NetworkTask
import app.quiz2.PhilosophyTopics
import app.quiz2.ProgressStore
import app.quiz2.ThemeColors

// The parameterless widgets whose restart lambdas are SpeechActionHandler modes 1, 3, 4 and 5;
// Java reaches them as CheckoutComponents.X(composer, changed).

/** The music, sound-effect and dark-mode switches of the settings (GameStateAction kinds 2, 3, 4). */
@Composable
fun PreferenceSwitches() {
    Column(Modifier.fillMaxWidth()) {
        SwitchItem("🎵 موسیقی", "موسیقی پس‌زمینه", ProgressStore.musicOn.value, { GameStateAction(2).invoke() }, Modifier.fillMaxWidth())
        SwitchItem("🔔 صداها", "صدای دکمه‌ها و پاسخ‌ها", ProgressStore.sfxOn.value, { GameStateAction(3).invoke() }, Modifier.fillMaxWidth())
        SwitchItem("🌙 حالت شب", "رنگ‌های تیره", ThemeColors.isDarkMode(), { GameStateAction(4).invoke() }, Modifier.fillMaxWidth())
    }
}

/** The ways to get help: an e-mail to support (NetworkTask's e-mail kind). */
@Composable
fun helpOptionsScreen() {
    val context = LocalContext.current
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text("❓ راهنما و پشتیبانی", style = MaterialTheme.typography.titleMedium)
        Text(
            "✉️ نوشتن ایمیل به پشتیبانی",
            Modifier.fillMaxWidth().clickable { NetworkTask(-1, context).invoke() }.padding(vertical = 12.dp),
            color = ThemeColors.primary
        )
    }
}

/** Today's thinking question: one wonder question a day, in the catalog's order. */
@Composable
fun DailyQuote() {
    val topics = PhilosophyTopics.topics
    if (topics.isEmpty()) return
    val question = topics[(System.currentTimeMillis() / 86_400_000L % topics.size).toInt()]
    Text("💭 " + question.title, Modifier.fillMaxWidth().padding(16.dp), textAlign = TextAlign.Center, style = MaterialTheme.typography.titleMedium)
}

/** DailyQuote on a card. */
@Composable
fun QuoteCard() {
    Card(Modifier.fillMaxWidth().padding(vertical = 6.dp)) { DailyQuote() }
}
