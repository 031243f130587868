/*
 * When the mode is "result", turns the correct and total counts into a percentage, keeps the best
 * one per talent in ProgressStore, unlocks the master entry on a perfect score and saves. Then, if
 * any answer was correct, a full enabled run scoring at least 80% marks the talent master-done
 * once and awards two stars. The answer is recorded with the step either way.
 */
package app.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

// Resultat + synkronisering (uppdaterar ProgressStore)
internal fun recordTalentResult(
    talent: app.quiz2.Talent,
    correct: MutableFloatState,
    total: MutableIntState,
    mode: MutableState<String>,
    enabled: MutableState<Boolean>,
    items: List<app.quiz2.ClassifyBase>,
    step: Int
) {
    val id = talent.id
    if (mode.value == "result") {
        val c = correct.floatValue
        val t = total.intValue
        if (t > 0) {
            // The score is truncated to a whole number, so 7.5 of 10 gives 75, and the coerce
            // keeps it within 0..100.
            val scorePct = ((100f * c / t.toFloat()).toInt()).coerceIn(0, 100)
            // With no stored score this is -1, so a first result is saved even when it is 0.
            val currentScore = (app.quiz2.ProgressStore.talentAccuracy.value)[id] ?: -1
            if (scorePct > currentScore) {
                app.quiz2.ProgressStore.talentAccuracy.value = (app.quiz2.ProgressStore.talentAccuracy.value + (id to scorePct))
            }
            // Master Talang = klart, dvs. 100%
            if (t > 0 && c >= t.toFloat()) {
                app.quiz2.ProgressStore.masterUnlocked.value = app.quiz2.ProgressStore.masterUnlocked.value + id
            }

            app.quiz2.ProgressStore.saveTalents()
        }
        if (correct.floatValue > 0f) {
            // This counts only when every item was answered.
            if (enabled.value && total.intValue == items.size) {
                val t = total.intValue
                val c = correct.floatValue
                if (t > 0 && c >= t * 0.8f) {
                    val alreadyDone = app.quiz2.ProgressStore.masterDone.value.contains(id)
                    // This guard makes the two stars a one-time award per talent.
                    if (!alreadyDone) {
                        app.quiz2.ProgressStore.masterDone.value = app.quiz2.ProgressStore.masterDone.value + id
                        app.quiz2.ProgressStore.saveTalents()
                        app.quiz2.ProgressStore.addStars(2)
                    }
                }
            }
            app.quiz2.ProgressStore.recordAnswer("talent:$id", step)
        }
    }
}
