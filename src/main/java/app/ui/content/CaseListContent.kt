/*
 * The list of made-up detective cases (ScreenComposables.ModuleListScreen): the week's pick card
 * (CardContentLambda2 kind 2) with its button for a new case, then every saved case, newest first,
 * each drawn by ScreenComposables.ProgressCard.
 */
package app.ui.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.Palette
import app.quiz2.ProgressStore
import app.ui.CardContentLambda2
import app.ui.screens.ScreenComposables
import app.ui2.SectionHeader

/**
 * Saved cases are re-read and re-sorted on every drawing. sortedByDescending is stable, so cases
 * with equal createdAt keep their stored order.
 */
@Composable
fun CaseListContent(onBack: () -> Unit, onNew: () -> Unit, onOpen: (String) -> Unit) {
    val cases = ProgressStore.cases.value.sortedByDescending { it.createdAt }
    Column(Modifier.fillMaxSize()) {
        SectionHeader("🗂️ پرونده‌های کارآگاهی", listOf(Palette.accent, Palette.secondary), onBack)
        LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
            // One item holds the week's pick card and the empty hint, so both scroll away with the
            // list.
            item {
                Spacer(Modifier.height(12.dp))
                // The card body is CardContentLambda2 kind 2 built around
                // ProgressStore.pickWeeklyCase(), with onNew and onOpen handed through. It is cast
                // to a column-scope composable so Card accepts it as content.
                @Suppress("UNCHECKED_CAST")
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(20.dp),
                    colors = CardDefaults.cardColors(containerColor = Palette.surface),
                    content = CardContentLambda2(ProgressStore.pickWeeklyCase(), onNew, onOpen, 2) as @Composable ColumnScope.() -> Unit
                )
                Spacer(Modifier.height(12.dp))
                // The hint appears only when no case is saved; the week's pick card shows either
                // way.
                if (cases.isEmpty()) {
                    Text(
                        "هنوز پرونده‌ای ساخته نشده؛ اولین کارآگاه‌نویس تو باش!",
                        color = Palette.textMuted,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
            // Rows are keyed by case id, so a row's state stays with its case when a newer case is
            // inserted on top. LazyColumn requires these ids to be unique.
            items(cases, key = { it.id }) { case ->
                ScreenComposables.ProgressCard(case) { onOpen(case.id) }
                Spacer(Modifier.height(10.dp))
            }
        }
    }
}
