/*
 * Runs one of two suspend bodies, chosen by kind. Kinds 0 to 2 play the celebration sound when
 * enabledState holds true. Any other kind checks whether the current profile's level has risen
 * above the level stored in preferences and writes the result into enabledState. invoke builds a
 * new instance for the same kind and runs its body once with Unit.
 */
package app.ui

import app.quiz2.ComposeHelpers
import app.quiz2.ExpandedInfo
import app.quiz2.ProgressStore
import app.sound.SoundManager

class RankPrefsCoroutine(val enabledState: i0.a1_2<Any?>, continuation: l4.d_2<Any?>?, val kind: Int) : n4.i_2(2, continuation), v4.d_2<Any?, Any?, Any?> {

    override fun d(value: Any?, continuation: l4.d_2<Any?>): l4.d_2<Any?> {
        return when (kind) {
            0 -> RankPrefsCoroutine(enabledState, continuation, 0)
            1 -> RankPrefsCoroutine(enabledState, continuation, 1)
            2 -> RankPrefsCoroutine(enabledState, continuation, 2)
            else -> RankPrefsCoroutine(enabledState, continuation, 3)
        }
    }

    override fun h(result: Any?): Any? {
        when (kind) {
            0, 1, 2 -> {
                x4.a_2.r0(result)
                if (enabledState.value as Boolean) {
                    SoundManager.playCelebration()
                }
            }
            else -> {
                x4.a_2.r0(result)
                val sp = ProgressStore.prefs
                var newRank: ExpandedInfo? = null
                // If either the preferences or the current profile is missing, nothing is read or
                // stored and null is published.
                if ((sp != null) && (ProgressStore.currentProfile() != null)) {
                    val profile = ProgressStore.currentProfile()!!
                    val id = ComposeHelpers.concatStrings("rank_seen_", profile.id)
                    val lastSeen = sp.getInt(id, -1)
                    val cur = ProgressStore.currentLevel()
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
        return Unit
    }

    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        val coroutine = d(arg1 as e5.w_2, arg2 as l4.d_2<Any?>) as RankPrefsCoroutine
        coroutine.h(Unit)
        return Unit
    }
}
