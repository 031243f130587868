/*
 * The finish handler of the fact/inference/opinion quiz (SectionListContent mode 0). The first
 * call records the score under "game:factinferenceopinion" (the key the games menu reads) and
 * plays the celebration; state remembers that it was recorded. Every call then runs onSelect.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.quiz2.ProgressStore
import app.sound.SoundManager

class GameOpinionClickHandler(
    private val onSelect: () -> Unit,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (Int) -> Unit {
    override fun invoke(score: Int) {
        if (state.value != true) {
            state.value = true
            ProgressStore.recordAnswer("game:factinferenceopinion", score)
            SoundManager.playCelebration()
        }
        onSelect()
    }
}
