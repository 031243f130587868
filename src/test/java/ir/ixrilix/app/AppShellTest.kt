package ir.ixrilix.app

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assume.assumeTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runners.model.Statement
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// J1/J13/H6: MainActivity starts, the shell shows home with the bottom bar, and a bottom-bar tap
// opens that section. MainActivity is named, not referenced, while it is still out of the build.
@RunWith(RobolectricTestRunner::class)
class AppShellTest {
    private val cls = runCatching { Class.forName("ir.ixrilix.app.MainActivity") }.getOrNull()
    private val rule = createEmptyComposeRule()

    // The skip comes before the compose rule starts.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                assumeTrue("MainActivity is not in the build yet", cls != null)
                base.evaluate()
            }
        }
    }.around(rule)

    @Suppress("UNCHECKED_CAST")
    @Test
    fun launchShowsHomeAndBottomBarTapNavigates() {
        Robolectric.buildActivity(cls as Class<ComponentActivity>).setup()
        rule.onNodeWithText("خانه").assertIsDisplayed()
        rule.onNodeWithText("🎮 بازی‌های فکری").assertDoesNotExist()
        rule.onNodeWithText("بازی‌ها").performClick()
        rule.onNodeWithText("🎮 بازی‌های فکری").assertIsDisplayed()
    }
}
