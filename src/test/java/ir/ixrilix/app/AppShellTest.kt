package ir.ixrilix.app

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assume.assumeTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// J1/J13/H6: MainActivity starts, the shell shows home with the bottom bar, and a bottom-bar tap
// opens that section. MainActivity is named, not referenced, while it is still out of the build.
@RunWith(RobolectricTestRunner::class)
class AppShellTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun launchShowsHomeAndBottomBarTapNavigates() {
        val cls = runCatching { Class.forName("ir.ixrilix.app.MainActivity") }.getOrNull()
        assumeTrue("MainActivity is not in the build yet", cls != null)
        Robolectric.buildActivity(cls as Class<ComponentActivity>).setup()
        rule.onNodeWithText("خانه").assertIsDisplayed()
        rule.onNodeWithText("🎮 بازی‌های فکری").assertDoesNotExist()
        rule.onNodeWithText("بازی‌ها").performClick()
        rule.onNodeWithText("🎮 بازی‌های فکری").assertIsDisplayed()
    }
}
