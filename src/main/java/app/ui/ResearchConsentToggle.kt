/*
 * Invoked as a function value, it flips research consent from the value captured at construction
 * and persists it. On revoke it clears data; on grant it starts a background flush of the log
 * queue.
 */
package app.ui

import app.quiz2.LogQueue
import app.quiz2.ProgressStore
import kotlin.concurrent.thread

/**
 * Toggles research consent. Turning it off clears the stored assessments and
 * the pending log queue; turning it on flushes that queue in the background.
 */
class ResearchConsentToggle(private val consentGranted: Boolean) : () -> Unit {
    override fun invoke() {
        // The new value is computed from the constructor argument, not from current state.
        // Invoking the same instance twice writes the same value both times, so a fresh instance
        // is needed for each toggle.
        val granted = !consentGranted
        ProgressStore.researchConsent.value = granted
        ProgressStore.prefs.edit().putBoolean("research_consent", granted).apply()
        if (!granted) {
            ProgressStore.assessments.value = emptyList()
            // Requires a current profile; if currentProfile() returns null, the !! throws.
            ProgressStore.prefs.edit().remove(ProgressStore.assessmentKey(ProgressStore.currentProfile()!!.id))
                .apply()
            val queuePrefs = LogQueue.prefs
            if (queuePrefs != null) {
                // The removal holds the LogQueue monitor, so it is serialized with any other block
                // synchronized on LogQueue.
                synchronized(LogQueue) {
                    queuePrefs.edit().remove("queue").apply()
                }
            }
        } else if (LogQueue.prefs != null) {
            // A daemon thread does not keep the process alive, so the flush may be cut off at
            // exit.
            thread(isDaemon = true, name = "cog-log-flush") { LogQueue.flush() }
        }
    }
}
