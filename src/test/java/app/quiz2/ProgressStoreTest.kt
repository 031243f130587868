/*
 * Checks that recorded answers keep only the best score per activity and add to the stars only the
 * gain over it. It also checks that a talent score adds its clue and that a profile reload reads
 * back the stored values. A further check covers how stored profile lists and age-band keys are
 * cleaned on init. Each test starts from initFreshStore so the store reads the prefs of the
 * current application.
 */
package app.quiz2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProgressStoreTest {
    @Test
    fun answersKeepTheBestScoreAndEarnOnlyTheImprovement() {
        initFreshStore(ApplicationProvider.getApplicationContext<Context>())
        // Scores 3, 2 and 5 earn 3, then 0 (2 is below the best), then 2, so the stars total 5,
        // the same as the best.
        ProgressStore.recordAnswer("game:truth", 3)
        ProgressStore.recordAnswer("game:truth", 2)
        ProgressStore.recordAnswer("game:truth", 5)
        assertEquals(5, ProgressStore.bestScore("game:truth"))
        assertEquals(5, ProgressStore.stars.intValue)
        assertTrue(ProgressStore.isCompleted("game:truth"))
        // A scored talent earns its district's clue once.
        ProgressStore.recordAnswer("talent:logical", 1)
        assertTrue("clue_clock" in ProgressStore.clues.value)

        // Reloading the profile reads back what was written.
        ProgressStore.stars.intValue = 0
        ProgressStore.loadProfile(ProgressStore.currentProfile()!!)
        // 6 stars are 5 from game:truth plus 1 from talent:logical, so the reload reads the stored
        // total rather than keeping the zero set just above.
        assertEquals(6, ProgressStore.stars.intValue)
        assertEquals(5, ProgressStore.records()["game:truth"]!!.first)
    }

    @Test
    fun storedProfilesAndAgeBandsAreMigrated() {
        val ctx = ApplicationProvider.getApplicationContext<Context>()
        // The prefs are written before initFreshStore so that init finds them already stored.
        ctx.getSharedPreferences("progress", Context.MODE_PRIVATE).edit()
            .putStringSet("profiles", setOf("p1|Sara|🐱", "bad|entry"))
            .putString("current_profile", "p1")
            .putString("age_band_p1", "14-16")
            .commit()
        initFreshStore(ctx)
        // "bad|entry" has two fields where the kept entry has three, and it is dropped from the
        // list.
        assertEquals(listOf("p1"), ProgressStore.profiles().map { it.id })
        // The stored "14-16" is read back as "14-17".
        assertEquals("14-17", ProgressStore.ageBand())
        assertEquals(AgeGroup.TEEN, AgeGroup.fromKey(ProgressStore.ageGroupKey()))
        // A key that names no group falls back to KID.
        assertEquals(AgeGroup.KID, AgeGroup.parse("unknown"))
        assertEquals(AgeGroup.ADULT, AgeGroup.parser.parse("18+"))
    }
}
