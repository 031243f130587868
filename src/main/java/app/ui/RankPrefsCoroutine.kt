/*
 * Runs one of two suspend bodies, chosen by kind. Kinds 0 to 2 play the celebration sound when
 * enabledState holds true. Any other kind checks whether the current profile's level has risen
 * above the level stored in preferences and writes the result into enabledState. invoke runs the
 * body of its kind once.
 */
package app.ui

import app.quiz2.ComposeHelpers
import app.quiz2.ExpandedInfo
import app.quiz2.ProgressStore
import app.sound.SoundManager
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RankPrefsCoroutine(val enabledState: MutableState<Any?>, continuation: Continuation<Any?>?, val kind: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        when (kind) {
            0, 1, 2 -> {
                if (enabledState.value as Boolean) {
                    SoundManager.playCelebration()
                }
            }
            else -> {
                val sp = ProgressStore.prefs
                var newRank: ExpandedInfo? = null
                // If either the preferences or the current profile is missing, nothing is read or
                // stored and null is published.
                if ((sp != null) && (ProgressStore.currentProfile() != null)) {
                    val profile = ProgressStore.currentProfile()!!
                    val id = ComposeHelpers.concatStrings("rank_seen_", profile.id)
                    val lastSeen = sp.getInt(id, -1)
                    val cur = ProgressStore.currentLevel
                    // A stored value of -1 means this profile has no recorded level yet, so the
                    // first visit only records the current level and reports nothing.
                    if (lastSeen < 0) {
                        sp.edit().putInt(id, cur.level).apply()
                    } else {
                        // A level equal to or below the stored one leaves newRank null. A higher
                        // level is stored at once, so the same rise is reported only once.
                        if (cur.level > lastSeen) {
                            sp.edit().putInt(id, cur.level).apply()
                            newRank = cur
                        }
                    }
                }
                // For this kind the state receives an ExpandedInfo or null, not the Boolean that
                // kinds 0 to 2 read from it.
                enabledState.value = newRank
            }
        }
    }
}
