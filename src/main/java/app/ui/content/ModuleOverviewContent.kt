/*
 * The wonder-questions list (ScreenComposables.OpenScreen): one card per question with its
 * picture, title and category. Questions past the free share are locked without the full version
 * and lead to activation; open ones go to wonder/{id}.
 */
package app.ui.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.common.Palette
import app.quiz2.Activation
import app.quiz2.PhilosophyTopics
import app.quiz2.ProgressStore
import app.quiz2.WonderCatalog
import app.ui2.AnimatedImage
import app.ui2.SectionHeader

@Composable
fun ModuleOverviewContent(onBack: () -> Unit, onActivate: () -> Unit, onOpen: (String) -> Unit) {
    val wonders = WonderCatalog.all()
    Column(Modifier.fillMaxSize()) {
        SectionHeader("🤔 پرسش‌های شگفت‌انگیز", listOf(Palette.secondary, Palette.highlight), onBack)
        LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
            itemsIndexed(wonders) { index, wonder ->
                val locked = !Activation.isWithinAccessLimit(index, wonders.size)
                val done = ProgressStore.isCompleted("wonder:" + wonder.id)
                Card(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 5.dp)
                        .clickable { if (locked) onActivate() else onOpen(wonder.id) },
                    shape = RoundedCornerShape(18.dp),
                    colors = CardDefaults.cardColors(containerColor = Palette.surface)
                ) {
                    Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                        AnimatedImage("wonder", wonder.id, wonder.emoji, null, 56.dp, 14.dp, null)
                        Spacer(Modifier.width(12.dp))
                        Column(Modifier.weight(1f)) {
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
                        if (done) Text("✅")
                    }
                }
            }
        }
    }
}
