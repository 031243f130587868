/*
 * The option click of the adaptive cognitive test (QuizLambda mode 1). The first click on an item
 * stores the picked index, records the response in the estimator, locks the options (answered)
 * and plays the right or wrong sound. extra holds the time the item was shown; it is not changed.
 * The answer is queued for the research log (LogQueue, uploaded with consent): the item's id and
 * domain, right or wrong, the milliseconds since the item was shown, and the profile's age band.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.quiz2.AbilityEstimator
import app.quiz2.AgeGroup
import app.quiz2.Entry
import app.quiz2.LogQueue
import app.quiz2.RaschItem
import app.sound.SoundManager

class CatOptionClick(
    private val index: Int,
    private val item: RaschItem,
    private val estimator: AbilityEstimator,
    private val ageGroup: AgeGroup,
    private val selected: MutableState<*>,
    private val answered: MutableState<*>,
    private val extra: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (answered.value == true) return
        (selected as MutableState<Int?>).value = index
        (answered as MutableState<Boolean>).value = true
        val correct = index == item.correctIndex
        estimator.record(item, correct)
        LogQueue.enqueue(Entry(item.id, item.domain.id, correct, System.currentTimeMillis() - (extra.value as Long), ageGroup.key))
        if (correct) SoundManager.playCorrect() else SoundManager.playWrong()
    }
}
