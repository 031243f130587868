/*
 * Handles a tap on an answer option as a callable object: it records the chosen index and plays
 * the right or wrong sound. For kind 0 it treats caseData as a CreatedCase and, on the first
 * correct answer, marks the case solved in shared progress and in preferences and awards a star.
 * For any other kind it treats caseData as PresentedOptions and only marks the question answered.
 * The caller must pass a kind that matches the caseData type, since each branch casts it directly.
 */
package app.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.sound.SoundManager
import app.quiz2.CreatedCase
import app.quiz2.PresentedOptions
import app.quiz2.ProgressStore

/**
 * Implements () -> Unit, so an instance can be passed wherever a no-argument click handler is
 * expected.
 */
class CaseSolvedToggle(
        private val index: Int,
        private val caseData: Any,
        private val selectedIndex: MutableIntState,
        private val solvedState: MutableState<Boolean>,
        private val kind: Int,
) : () -> Unit {
        override fun invoke() {
                when (kind) {
                        0 -> {
                                val `case` = caseData as CreatedCase
                                selectedIndex.intValue = index
                                val correct = index == `case`.correctIndex
                                if (correct) {
                                        SoundManager.playCorrect()
                                        // solvedState stops repeat correct taps from rewarding
                                        // again, and the set check below also skips cases solved
                                        // earlier.
                                        if (!solvedState.value) {
                                                solvedState.value = true
                                                val caseId = `case`.id
                                                if (!ProgressStore.solvedCases.value.contains(caseId)) {
                                                        // The in-memory set is replaced first, so the set
                                                        // written next already contains the new id. The key
                                                        // needs a current profile, and the !! throws if none
                                                        // is set.
                                                        ProgressStore.solvedCases.value =
                                                                ProgressStore.solvedCases.value + caseId
                                                        ProgressStore.prefs.edit().putStringSet(
                                                                "solved_cases_${ProgressStore.currentProfile()!!.id}",
                                                                ProgressStore.solvedCases.value
                                                        ).apply()
                                                        ProgressStore.recordActivity(caseId)
                                                        ProgressStore.addStars(1)
                                                }
                                        }
                                } else {
                                        SoundManager.playWrong()
                                }
                        }
                        else -> {
                                val p = caseData as PresentedOptions
                                selectedIndex.intValue = index
                                val correct = index == p.correctIndex
                                if (correct) SoundManager.playCorrect() else SoundManager.playWrong()
                                // Set after any answer, right or wrong, so in this branch it means
                                // answered, not solved.
                                solvedState.value = true
                        }
                }
        }
}
