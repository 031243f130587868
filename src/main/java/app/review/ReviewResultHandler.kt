/*
 * The finish handler of the weekly fallacy review (SectionListContent mode 1). The first call
 * records the score under "game:fallacyreview" and celebrates when at least half of the items
 * were right; state remembers that it was recorded. Every call then runs onSelect.
 */
package app.review

import androidx.compose.runtime.MutableState
import app.quiz2.ProgressStore
import app.sound.SoundManager

class ReviewResultHandler(
    private val items: List<Any?>,
    private val onSelect: () -> Unit,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (Int) -> Unit {
    override fun invoke(score: Int) {
        if (state.value != true) {
            state.value = true
            ProgressStore.recordAnswer("game:fallacyreview", score)
            if (score * 2 >= items.size) SoundManager.playCelebration()
        }
        onSelect()
    }
}
