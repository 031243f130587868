/*
 * The fallacy detective game (route game/fallacy): the list of levels (PhraseCatalog.categories),
 * then the sayings of the chosen level as a multiple-choice quiz ("which fallacy is this?"). At the
 * end DispatchLambda kind 3 records the score and marks the level done at 80%, SwitchAction kind 7
 * marks the level's fallacies as seen, and the list shows again. A level opens through
 * ReminderAction kind 2 only when it is within the access limit of Activation; a locked one opens
 * activation (onActivate). Once fallacies have been seen, a review card opens the weekly review of
 * their sayings (SectionListContent mode 1).
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.billing.DispatchLambda
import app.common.Palette
import app.quiz.ScenarioQuestion
import app.quiz2.Activation
import app.quiz2.Example
import app.quiz2.FallacyLevel
import app.quiz2.PhraseCatalog
import app.quiz2.ProgressStore
import app.quiz2.SwitchAction
import app.ui2.EmojiCard
import app.ui2.SectionHeader

@Suppress("UNCHECKED_CAST")
@Composable
fun FallacyScreen(onBack: () -> Unit, onActivate: () -> Unit) {
    val selected = remember { mutableStateOf<FallacyLevel?>(null) }
    val finished = remember { mutableStateOf(false) }
    val reviewing = remember { mutableStateOf(false) }
    val reviewed = remember { mutableStateOf<Any?>(null) }
    val colors = listOf(Palette.outline, Palette.primary)
    val level = selected.value
    if (reviewing.value) {
        val close = remember { { reviewing.value = false } }
        val seen = ProgressStore.seenFallacies.value
        val sayings = (PhraseCatalog.getSayings() as List<Example>).filter { it.fallacy in seen }
        remember(sayings) { SectionListContent(close, sayings, close, reviewed) }.invoke(currentComposer, 0)
        return
    }
    Column(Modifier.fillMaxSize()) {
        SectionHeader("🕵️ کارآگاه مغالطه", colors, if (level == null) onBack else { { selected.value = null } })
        if (level == null) {
            val levels = PhraseCatalog.categories as List<FallacyLevel>
            Column(
                Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                if (ProgressStore.seenFallacies.value.isNotEmpty()) {
                    EmojiCard(
                        "🔄", "مرور هفتگی مغالطه‌ها", "مغالطه‌هایی که دیده‌ای را دوباره پیدا کن", colors,
                        { reviewed.value = null; reviewing.value = true },
                    )
                }
                levels.forEachIndexed { index, l ->
                    val unlocked = Activation.isWithinAccessLimit(index, levels.size)
                    EmojiCard(
                        l.emoji, l.title, l.subtitle, colors,
                        remember(l, unlocked) { if (unlocked) ReminderAction(2, l, selected, unlocked) else onActivate },
                        done = l.id in ProgressStore.fallacyLevelsDone.value,
                        badge = if (unlocked) null else "🔒 با فعال‌سازی باز می‌شود",
                        category = "fallacylevel",
                        itemId = l.id,
                    )
                }
            }
        } else {
            key(level.id) {
                val items = level.items.map {
                    ChoiceItem(it.text, it.speaker, it.options, it.correctIndex, "این «" + it.fallacy + "» بود! " + it.explanation)
                }
                ScenarioQuestion(items, colors, "جمله", { score ->
                    val onDone = {
                        SwitchAction(level, 7, finished).invoke()
                        selected.value = null
                    }
                    DispatchLambda(level, 3, onDone).invoke(score)
                })
            }
        }
    }
}
