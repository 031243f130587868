/*
 * Handles one edit of a profile's reflection text. It copies the text into the input state, writes
 * it into the first or last field of that profile's stored reflection, saves the whole map, and
 * records an answer once both fields are non-blank.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.quiz2.ProgressStore
import app.quiz2.Reflection

class ProfileFieldUpdater(
    val profileId: String,
    val inputState: MutableState<String>,
    val mode: Int
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        inputState.value = value
        val old: Reflection = ProgressStore.reflections()[profileId] ?: Reflection()
        val now = System.currentTimeMillis()
        // Mode 0 edits first and any other mode edits last; the other field keeps its stored
        // value, or the Reflection() default when the profile had none.
        val updated: Reflection = when (mode) {
            0 -> old.copy(first = value, updatedAt = now)
            else -> old.copy(last = value, updatedAt = now)
        }
        val current: Map<String, Reflection> = ProgressStore.reflections()
        val next = if (current.isEmpty()) mapOf(profileId to updated) else {
            current + (profileId to updated)
        }
        ProgressStore.reflections.value = next
        ProgressStore.saveReflections()
        // Both fields filled in: count the reflection as answered
        if (!updated.first.isBlank() && !updated.last.isBlank()) {
            ProgressStore.recordAnswer(profileId, 1)
        }
    }
}
