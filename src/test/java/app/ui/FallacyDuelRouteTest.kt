package app.ui

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.quiz2.Example
import app.quiz2.PhraseCatalog
import app.quiz2.ProgressStore
import ir.ixrilix.app.launchApp
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// the two-player duel from the games menu: timed turns, the scoreboard,
// play again, and the duel marked done on the menu.
@RunWith(RobolectricTestRunner::class)
class FallacyDuelRouteTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun shown(): Example = (PhraseCatalog.sayings as List<Example>).first { rule.exists(it.text) }

    @Test
    fun twoPlayersPlayToTheScoreboardAndAgain() {
        launchApp()
        rule.openGamesTab()
        rule.tapText("رویارویی مغالطه‌ها (۲ نفره)")
        rule.onNodeWithText("🎯 نوبت بازیکن ۱ (سرخ)").assertExists()
        // Player one answers right, player two wrong; the other eight turns run out of time. The
        // screen does not scroll and the test window is small, so the options are tapped by action.
        shown().let { rule.tap(it.options[it.correctIndex], substring = false) }
        rule.tap("بعدی")
        rule.onNodeWithText("🎯 نوبت بازیکن ۲ (آبی)").assertExists()
        shown().let { rule.tap(it.options[(it.correctIndex + 1) % it.options.size], substring = false) }
        rule.tap("بعدی")
        repeat(8) { rule.mainClock.advanceTimeBy(16_000) }
        rule.onNodeWithText("🏆 بازیکن ۱ (سرخ) برنده شد!").assertExists()
        rule.onNodeWithText("امتیاز بازیکن ۱: ۱۰  |  امتیاز بازیکن ۲: ۰").assertExists()
        assertTrue(ProgressStore.isCompleted("fallacy_duel"))
        rule.tapText("دوباره")
        rule.onNodeWithText("🎯 نوبت بازیکن ۱ (سرخ)").assertExists()
        rule.tapText("→", substring = false)
        rule.onAllNodes(hasText("رویارویی مغالطه‌ها (۲ نفره)") and hasText("✅"))[0].assertExists()
    }
}
