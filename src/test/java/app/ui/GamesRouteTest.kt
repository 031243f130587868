/*
 * Checks the games menu's age blocks and how a stored score shows on its card, then checks that a
 * card opens its game on that game's first statement.
 */
package app.ui

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.quiz2.ProgressStore
import ir.ixrilix.app.launchApp
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// the games menu by age block, with done marks and score badges; a card
// opens its game.
@RunWith(RobolectricTestRunner::class)
class GamesRouteTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun menuShowsBlocksDoneMarksAndBadges() {
        launchApp()
        // The score is stored before the tab opens, so the menu reads it when it draws, and the
        // test expects the badge to show 7 and a done mark.
        ProgressStore.recordAnswer("game:truth", 7)
        rule.openGamesTab()
        rule.onNodeWithText("🎮 بازی‌های فکری").assertExists()
        rule.onNodeWithText("منطق و استدلال").assertExists()
        rule.onNodeWithText("⭐ 7").assertExists()
        rule.onNodeWithText("✅").assertExists()
    }

    @Test
    fun cardOpensItsGame() {
        launchApp()
        rule.openGamesTab()
        rule.tapText("درست یا نادرست؟")
        rule.onNodeWithText("✅ درست یا نادرست؟").assertExists()
        rule.onNodeWithText("همه اسب‌ها حیوان هستند.").assertExists()
    }
}
