/*
 * Plays the first fallacy level by answering each saying with its correct option. It then checks
 * that the store holds a perfect score under game:fallacy, that the level is marked done and that
 * every fallacy in the level counts as seen. Those seen fallacies then drive the weekly review,
 * whose score must equal the number of seen sayings. The second test taps a level that needs the
 * full version and expects the activation screen.
 */
package app.ui

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.quiz2.Example
import app.quiz2.FallacyLevel
import app.quiz2.PhraseCatalog
import app.quiz2.ProgressStore
import ir.ixrilix.app.launchApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// choose a level, spot the fallacy in each saying, the score and the
// seen fallacies recorded, then the weekly review of them; a locked level leads to activation.
@RunWith(RobolectricTestRunner::class)
class FallacyRouteTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun playLevelRecordsScoreAndOpensReview() {
        launchApp()
        rule.openGamesTab()
        rule.tapText("کارآگاه مغالطه")
        rule.onNodeWithText("🕵️ کارآگاه مغالطه").assertExists()
        // On an unactivated app the menu shows the lock label on at least one level.
        assertTrue(rule.exists("🔒 با فعال‌سازی باز می‌شود"))
        val level = (PhraseCatalog.categories as List<FallacyLevel>)[0]
        rule.tapText(level.title)
        rule.onNodeWithText(level.items[0].text).assertExists()
        rule.playToEnd { i -> level.items[i].options[level.items[i].correctIndex] }
        // The first element of the stored record must equal the item count, which holds only when
        // every answer was right.
        assertEquals(level.items.size, ProgressStore.records()["game:fallacy"]?.first)
        assertTrue(level.id in ProgressStore.fallacyLevelsDone.value)
        assertTrue(ProgressStore.seenFallacies.value.containsAll(level.items.map { it.fallacy }))
        rule.tapText("مرور هفتگی مغالطه‌ها")
        rule.onNodeWithText("🔄 مرور هفتگی مغالطه‌ها").assertExists()
        // the review asks the seen sayings again in shuffled order and records its score.
        val seen = (PhraseCatalog.getSayings() as List<Example>).filter { it.fallacy in ProgressStore.seenFallacies.value }
        // The review shuffles its order, so each turn finds the saying whose text is on screen and
        // picks that saying's correct option.
        rule.playToEnd { seen.first { s -> rule.exists(s.text) }.let { it.options[it.correctIndex] } }
        assertEquals(seen.size, ProgressStore.records()["game:fallacyreview"]?.first)
        rule.onNodeWithText("🕵️ کارآگاه مغالطه").assertExists()
    }

    @Test
    fun lockedLevelLeadsToActivation() {
        launchApp()
        rule.openGamesTab()
        rule.tapText("کارآگاه مغالطه")
        rule.tapText("کارآگاه حرفه‌ای")
        rule.onNodeWithText("🔓 فعال‌سازی نسخهٔ کامل").assertExists()
        // The level menu header is gone, so the activation screen replaced the menu.
        rule.onNodeWithText("🕵️ کارآگاه مغالطه").assertDoesNotExist()
    }
}
