/*
 * The reward for reaching a progress threshold (ContinuationTask kind 5): the celebration sound.
 */
package app.sound

object ProgressReward {
    fun trigger() {
        SoundManager.playCelebration()
    }
}
