/*
 * Seeds ProgressStore after launch with one created case, a rating, a recent activity time and an
 * archive entry for the previous week, then opens the parents tab so the dashboard can record this
 * week's pick. The test checks that the archive then holds both weeks, keyed by week number, with
 * this week's entry pointing at the case. It then opens the case from the weekly card, goes back,
 * and opens it again from the archive list. The seeding has to follow launchApp, because launchApp
 * resets the store.
 */
package app.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.quiz2.CreatedCase
import app.quiz2.ProgressStore
import app.quiz2.SpotlightArchiveEntry
import ir.ixrilix.app.launchApp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// the dashboard's weekly card shows and opens the week's case
// and archives it beside the past weeks'; the archive button lists them and a week's card opens
// its case.
@RunWith(RobolectricTestRunner::class)
class SpotlightArchiveRouteTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun weeklyCaseIsArchivedAndOpensFromTheArchive() {
        val activity = launchApp().get()
        val case = CreatedCase("c1", "کیک گم‌شده", "🍪", "کیک ناپدید شد.", listOf("مو", "پنجه"), listOf("گربه", "سگ"), 0, "سارا", 1L)
        // The archive is keyed by Long, so weekKey() is widened here. For example, a key of 2500
        // means the test expects the keys 2499 and 2500.
        val week = ProgressStore.weekKey().toLong()
        ProgressStore.cases.value = listOf(case)
        // c1 is the only case in the store, so it is the only candidate for this week's entry.
        ProgressStore.caseRatings.value = mapOf("c1" to listOf("p" to 4))
        ProgressStore.caseActivity.value = mapOf("c1" to System.currentTimeMillis())
        // The past week is seeded by hand so that the archive lists an older week beside the one
        // the dashboard adds.
        ProgressStore.spotlightArchive.value = mapOf(week - 1 to SpotlightArchiveEntry(week - 1, "🌀", "پیچش", "old", "پروندهٔ قدیمی", "🕵️", "علی", 5f, 2, 1L))
        rule.onNode(hasText("والدین") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
        rule.waitForIdle()
        // Sorting the keys shows that the old week was kept and exactly one key was added for this
        // week.
        assertEquals(listOf(week - 1, week), ProgressStore.spotlightArchive.value.keys.sorted())
        assertEquals("c1", ProgressStore.spotlightArchive.value[week]!!.caseId)
        // the dashboard's weekly card shows the week's winner and opens it
        rule.onNodeWithText("، این هفته", substring = true).assertExists()
        rule.tap("حل کن 🔎")
        rule.onNodeWithText("🍪 کیک گم‌شده").assertExists()
        // The back press runs through runOnUiThread because the dispatcher is a main-thread API.
        rule.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
        rule.tap("🗂️ بایگانی برگزیده‌های هفته‌های گذشته")
        rule.onNodeWithText("📅 هفتهٔ پیش").assertExists()
        rule.onNodeWithText("📅 این هفته").assertExists()
        // tap matches by substring, so this finds the case title inside this week's archive card.
        rule.tap("کیک گم‌شده")
        rule.onNodeWithText("🍪 کیک گم‌شده").assertExists()
    }
}
