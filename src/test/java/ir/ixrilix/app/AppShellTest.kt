/*
 * Starts MainActivity through launchApp and checks the shell. Home shows, and the games heading
 * appears only after the bottom bar's games tab is tapped. A second test recreates the activity
 * and compares the threads named cog-log-flush before and after.
 */
package ir.ixrilix.app

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// MainActivity starts, the shell shows home with the bottom bar, and a bottom-bar tap
// opens that section.
@RunWith(RobolectricTestRunner::class)
class AppShellTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun launchShowsHomeAndBottomBarTapNavigates() {
        launchApp()
        rule.onNodeWithText("خانه").assertIsDisplayed()
        // The heading is absent before the tap, which proves that the tap, and not the launch,
        // opened the section.
        rule.onNodeWithText("🎮 بازی‌های فکری").assertDoesNotExist()
        // Requiring the Tab role picks out the bottom-bar item rather than other nodes showing the
        // same text.
        rule.onNode(hasText("بازی‌ها") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
        rule.onNodeWithText("🎮 بازی‌های فکری").assertIsDisplayed()
    }

    // Recreating the activity (a rotation) starts no second log flush thread.
    @Test
    fun recreatedActivityStartsNoSecondFlushThread() {
        val app = launchApp()
        // The lambda reads the live threads on every call.
        val flushThreads = { Thread.getAllStackTraces().keys.filter { it.name == "cog-log-flush" }.toSet() }
        val before = flushThreads()
        app.recreate()
        // The set difference counts only threads started by the recreation. A thread left by the
        // first launch or an earlier test is already in before.
        assertEquals(emptySet<Thread>(), flushThreads() - before)
    }
}
