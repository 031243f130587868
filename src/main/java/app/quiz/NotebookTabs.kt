/*
 * The two tabs of the notebook (ContentLambda3 kind 0): NotesTab writes personal notes into
 * ProgressStore.notebook (SwitchAction kind 10 adds one, a row's trash glyph asks to delete it and
 * the confirm removes it as BackgroundTask mode 5 does), newest first; ReflectionsTab lists the wonder
 * reflections, newest first, each as a CardContentLambda3 kind 5 card with its question.
 */
package app.quiz

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.quiz2.ItemComparator
import app.quiz2.ItemRecord
import app.quiz2.PhilosophyTopics
import app.quiz2.ProgressStore
import app.quiz2.Reflection
import app.quiz2.SwitchAction
import app.ui.CardContentLambda3
import app.ui.EntryCountComparator
import app.ui.PollResultCard

/** The personal notes: a field with a save button above the saved notes. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ContentHelpers.NotesTab() {
    val input = remember { mutableStateOf("") }
    val notes = remember { mutableStateOf(ProgressStore.notebook.value.sortedWith(ItemComparator(6) as Comparator<ItemRecord>)) }
    val pendingDelete = remember { mutableStateOf<ItemRecord?>(null) }
    val save = remember { SwitchAction(notes, 10, input) }
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(
            value = input.value,
            onValueChange = { input.value = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text("✏️ فکر یا پرسشت را اینجا بنویس…") }
        )
        Button(onClick = { save() }, modifier = Modifier.fillMaxWidth()) { Text("ذخیرهٔ یادداشت") }
        if (notes.value.isEmpty()) {
            Text("هنوز یادداشتی ننوشته‌ای.", Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
        }
        notes.value.forEachIndexed { index, item ->
            Card(Modifier.fillMaxWidth()) { PollResultCard(index, item, pendingDelete).invoke(this, currentComposer, 0) }
        }
        Spacer(Modifier.height(16.dp))
    }
    val target = pendingDelete.value
    if (target != null) {
        AlertDialog(
            onDismissRequest = { pendingDelete.value = null },
            confirmButton = { TextButton(onClick = { deleteNote(target, notes, pendingDelete) }) { Text("حذف") } },
            dismissButton = { TextButton(onClick = { pendingDelete.value = null }) { Text("انصراف") } },
            text = { Text("این یادداشت حذف شود؟") }
        )
    }
}

// The first stored note equal to the target goes, the store is saved only when one went, and the
// shown list is re-read newest first (BackgroundTask mode 5, which also needs the billing and export
// pieces, keeps the same steps).
@Suppress("UNCHECKED_CAST")
private fun deleteNote(target: ItemRecord, notes: MutableState<List<ItemRecord>>, pendingDelete: MutableState<ItemRecord?>) {
    val index = ProgressStore.notebook.value.indexOfFirst { it.timestamp == target.timestamp && it.text == target.text }
    if (index >= 0) {
        ProgressStore.notebook.value = ProgressStore.notebook.value.toMutableList().apply { removeAt(index) }
        ProgressStore.saveNotebook()
    }
    notes.value = ProgressStore.notebook.value.sortedWith(ItemComparator(6) as Comparator<ItemRecord>)
    pendingDelete.value = null
}

/** The wonder reflections: first and last opinion of each question, newest first. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ContentHelpers.ReflectionsTab() {
    val entries = ProgressStore.reflections().entries.sortedWith(EntryCountComparator() as Comparator<Map.Entry<String, Reflection>>)
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (entries.isEmpty()) {
            Text("هنوز بازتابی ثبت نشده؛ یک پرسش شگفت‌انگیز را تا آخر فکر کن.", Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
        }
        for ((key, reflection) in entries) {
            val question = PhilosophyTopics.topics.firstOrNull { key == "wonder:" + it.id || key == it.id }
            Card(Modifier.fillMaxWidth()) { CardContentLambda3(question, 5, reflection).invoke(this, currentComposer, 0) }
        }
        Spacer(Modifier.height(16.dp))
    }
}
