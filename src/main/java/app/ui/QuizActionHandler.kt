/*
 * The finish callback of the quiz sections (QuizSectionContent): records the number of right
 * answers under the section's game key, the one the games menu reads for its done mark and
 * badge, plays the celebration, keeps the score in the caller's state and then runs the caller's
 * callback. [section] is the section's index plus one.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.quiz2.ProgressStore
import app.sound.SoundManager

class QuizActionHandler(
    private val onDone: () -> Unit,
    private val score: MutableState<Int>,
    private val section: Int,
) : (Int) -> Unit {
    override fun invoke(correct: Int) {
        ProgressStore.recordAnswer(gameKey(section), correct)
        SoundManager.playCelebration()
        score.value = correct
        onDone()
    }

    companion object {
        /** The progress key of each section, as GameScreen reads it. */
        @JvmStatic
        fun gameKey(section: Int): String = when (section) {
            1 -> "game:factopinion"
            2 -> "game:goodreason"
            3 -> "game:medialiteracy"
            4 -> "game:order"
            5 -> "game:quantifier"
            6 -> "game:riddles"
            7 -> "game:testclaims"
            8 -> "game:truth"
            else -> "game:twosides"
        }
    }
}
