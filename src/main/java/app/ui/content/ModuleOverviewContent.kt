/*
 * The wonder-questions list (ScreenComposables.OpenScreen): the category chips (a tapped chip
 * shows only its questions, tapped again all of them) and one card per question with its picture,
 * title and category. Questions past the free share are locked without the full version and lead
 * to activation; open ones go to wonder/{id}.
 */
package app.ui.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.common.Palette
import app.quiz2.Activation
import app.quiz2.PhilosophyTopics
import app.quiz2.ProgressStore
import app.quiz2.WonderCatalog
import app.ui.OptionalStringAction
import app.ui2.AnimatedImage
import app.ui2.SectionHeader
import app.ui2.TextChip

/**
 * Redraws on each category change. The catalog is fetched again on every recomposition rather than
 * remembered, so a catalog change shows on the next redraw.
 */
@Composable
fun ModuleOverviewContent(onBack: () -> Unit, onActivate: () -> Unit, onOpen: (String) -> Unit) {
    // This is the full, unfiltered list. Its size and each question's position in it decide the
    // lock, so filtering must never renumber the questions.
    val wonders = WonderCatalog.all()
    // null means no chip is selected and every question is shown. remember keeps the choice across
    // recompositions, but not once this content leaves composition.
    val category = remember { mutableStateOf<String?>(null) }
    Column(Modifier.fillMaxSize()) {
        SectionHeader("🤔 پرسش‌های شگفت‌انگیز", listOf(Palette.secondary, Palette.highlight), onBack)
        Row(
            Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // A chip is selected only when its label equals the stored category exactly. The
            // filter below compares that same value with PhilosophyTopics.categoryOf, so the
            // labels and the category names must match character for character.
            PhilosophyTopics.categories.forEach { (label, emoji) ->
                val colors = if (category.value == label) listOf(Palette.secondary, Palette.highlight) else listOf(Palette.textMuted, Palette.textMuted)
                TextChip("$emoji $label", colors, { category.value = if (category.value == label) null else label })
            }
        }
        // The lock follows the question's place in the whole list, as Activation.canAccessItem does.
        val shown = wonders.withIndex().filter { category.value == null || PhilosophyTopics.categoryOf(it.value.id) == category.value }
        LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
            // Splits each IndexedValue into the catalog index and the question itself.
            items(shown) { (index, wonder) ->
                val locked = !Activation.isWithinAccessLimit(index, wonders.size)
                // Completion is looked up under the key "wonder:" plus the id, so whatever records
                // completion has to use that same key.
                val done = ProgressStore.isCompleted("wonder:" + wonder.id)
                // The whole card is the tap target for locked and open questions alike. The locked
                // flag goes, together with both callbacks and the question, into
                // OptionalStringAction.
                Card(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 5.dp)
                        .clickable { OptionalStringAction(locked, onActivate, onOpen, wonder, 5).invoke() },
                    shape = RoundedCornerShape(18.dp),
                    colors = CardDefaults.cardColors(containerColor = Palette.surface)
                ) {
                    Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                        AnimatedImage("wonder", wonder.id, wonder.emoji, null, 56.dp, 14.dp, null)
                        Spacer(Modifier.width(12.dp))
                        Column(Modifier.weight(1f)) {
                            // The lock is marked only by a prefix on the title; the rest of the
                            // card looks the same either way.
                            Text(
                                (if (locked) "🔒 " else "") + wonder.title,
                                color = Palette.textStrong,
                                fontWeight = FontWeight.Bold
                            )
                            Text(
                                PhilosophyTopics.categoryOf(wonder.id),
                                color = Palette.textMuted,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                        // The check mark shows for any completed question, whether or not it is
                        // locked.
                        if (done) Text("✅")
                    }
                }
            }
        }
    }
}
