/*
 * Runs one app action chosen by an integer kind each time it is invoked. The actions are: draining
 * a stored send queue, toggling music, sound effects, dark mode and easy-read, claiming a daily
 * streak reward, and claiming a weekly mission star. Each toggle updates the ProgressStore state first
 * and then writes the same value to shared preferences with apply. Readers of ProgressStore therefore
 * see the change before the write finishes. Queue draining locks on the LogQueue object and
 * uses its flushing flag, and the streak and mission keys include the current profile id.
 */
package app.quiz2

import app.sound.SoundManager
import app.sound.TtsManager
import java.time.LocalDate

/**
 * invoke always returns Unit whatever the kind, because every branch either returns Unit or falls
 * through to the final return.
 */
class GameStateAction(val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // With no preferences object there is no stored queue, so the action does nothing.
                val prefs = LogQueue.prefs ?: return Unit
                // When sync is off, the whole stored queue is removed under the lock instead of
                // being sent.
                if (!ProgressStore.researchConsent.value) {
                    kotlin.synchronized(LogQueue) { prefs.edit().remove("queue").apply() }
                    return Unit
                }
                // The flag is tested and set inside one lock, so only one caller drains the queue;
                // a second concurrent call returns at once.
                kotlin.synchronized(LogQueue) {
                    if (LogQueue.flushing) return Unit
                    LogQueue.flushing = true
                }
                try {
                    while (true) {
                        // The queue string is parsed again on every pass, so entries added while a
                        // send is in flight are still seen; only this read holds the lock, and the
                        // send runs outside it.
                        val next = kotlin.synchronized(LogQueue) {
                            LogQueue.parseQueue(prefs.getString("queue", "") ?: "")
                                .firstOrNull()
                        }
                        if (next == null) break
                        val ok = ApiClient.logCognitiveAnswer(next)
                        // A null result stops draining and leaves the head entry stored for a
                        // later flush, because the head is removed only after a non-null send
                        // result.
                        if (ok == null) break
                        LogQueue.removeHead(prefs)
                    }
                } finally {
                    // Runs even if send throws; if the flag stayed true, every later flush would
                    // return early.
                    kotlin.synchronized(LogQueue) { LogQueue.flushing = false }
                }
                return Unit
            }
            1 -> app.billing.PurchaseFlow.premiumSkus
            2 -> {
                // When turning music off, a failure from stop is swallowed so that release and
                // clearing the player still run, and a later startMusic begins with no player.
                if (ProgressStore.musicOn.value) {
                    ProgressStore.musicOn.value = false
                    ProgressStore.prefs.edit().putBoolean("music_on", false).apply()
                    try {
                        SoundManager.musicPlayer?.stop()
                    } catch (_: Exception) {
                    }
                    SoundManager.musicPlayer?.release()
                    SoundManager.musicPlayer = null
                } else {
                    ProgressStore.musicOn.value = true
                    ProgressStore.prefs.edit().putBoolean("music_on", true).apply()
                    SoundManager.startMusic()
                }
                return Unit
            }
            3 -> {
                // The tap sound plays only when effects have just been turned on, so switching
                // them off stays silent.
                val new = !ProgressStore.isSfxOn
                ProgressStore.sfxOn.value = new
                ProgressStore.prefs.edit().putBoolean("sfx_on", new).apply()
                if (ProgressStore.isSfxOn) SoundManager.playTap()
                return Unit
            }
            4 -> {
                val v = !ProgressStore.darkMode.value
                ProgressStore.darkMode.value = v
                // The new value is mirrored into ThemeColors.isDark so both holders agree.
                ThemeColors.isDark.value = v
                ProgressStore.prefs.edit().putBoolean("dark_mode", v).apply()
            }
            5 -> {
                val v = !ProgressStore.easyRead.value
                ProgressStore.easyRead.value = v
                ProgressStore.prefs.edit().putBoolean("easy_read", v).apply()
            }
            6 -> {
                // A claim counts once per calendar day by epoch-day number; repeating it on the
                // same day changes nothing but still plays the celebration.
                val today = LocalDate.now().toEpochDay()
                if (ProgressStore.dailyLastDay() != today) {
                    val todayDay = today
                    // The gap in days since the last claim, for example last day 19000 and today
                    // 19002 give a diff of 2; secondWeek is true when the stored freeze week
                    // differs from the current week key.
                    val diff = todayDay - ProgressStore.dailyLastDay()
                    val secondWeek = ProgressStore.freezeWeek.value != ProgressStore.weekKey()
                    val result = nextStreak(ProgressStore.dailyStreak.intValue, diff, secondWeek)
                    val newer = result.first
                    val usedFreeze = result.second
                    // When nextStreak reports that a freeze was used, the current week key is
                    // stored for this profile.
                    if (usedFreeze) {
                        ProgressStore.freezeWeek.value = ProgressStore.weekKey()
                        ProgressStore.prefs.edit()
                            .putString("freeze_week_${ProgressStore.currentProfile()!!.id}", ProgressStore.freezeWeek.value)
                            .apply()
                    }
                    ProgressStore.dailyStreak.intValue = newer
                    ProgressStore.dailyLastDay.value = todayDay
                    // Throws NullPointerException if no profile is current, like the other
                    // profile-keyed writes.
                    ProgressStore.prefs.edit().putInt("daily_streak_${ProgressStore.currentProfile()!!.id}", ProgressStore.dailyStreak.intValue)
                        .putLong("daily_last_day_${ProgressStore.currentProfile()!!.id}", ProgressStore.dailyLastDay()).apply()
                    // Always one more than rewardDaysFor returns; for example, a result of 2 gives
                    // 3 stars.
                    val reward = rewardDaysFor(newer) + 1
                    ProgressStore.addStars(reward)
                    // The star event log keeps only the newest 300 entries.
                    ProgressStore.events.value =
                        (ProgressStore.events.value + Pair(System.currentTimeMillis(), reward)).takeLast(300)
                    ProgressStore.saveEvents()
                }
                SoundManager.playCelebration()
            }
            7 -> {
                val w = ProgressStore.weekKey()
                // A mission star is granted once per week key; later calls in the same week do
                // nothing.
                if (ProgressStore.missionWeek.value != w) {
                    ProgressStore.missionWeek.value = w
                    ProgressStore.prefs.edit()
                        .putString("mission_week_${ProgressStore.currentProfile()!!.id}", ProgressStore.missionWeek.value)
                        .apply()
                    ProgressStore.addStars(1)
                    ProgressStore.events.value =
                        (ProgressStore.events.value + Pair(System.currentTimeMillis(), 1)).takeLast(300)
                    ProgressStore.saveEvents()
                }
                return Unit
            }
            // Kind 8 does nothing.
            8 -> return Unit
            else -> TtsManager.context
        }
        return Unit
    }
}
