package app.content

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import ir.ixrilix.app.launchApp
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// home: the hub's tiles open their sections, the continue card opens the next
// activity of the kids' path through AppNavGraph case 11, the summary card's daily link.
// (The landing and the bottom bar are AppShellTest's.)
@RunWith(RobolectricTestRunner::class)
class HomeRouteTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun hubTilesOpenTheirSections() {
        val activity = launchApp().get()
        rule.onNodeWithText("ماجراجویی").performClick()
        rule.onNodeWithText("🗺️ مسیر کارآگاهی").assertExists()
        rule.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
        rule.onNodeWithText("داستان‌ها").performClick()
        rule.onNodeWithText("📖 ماجراهای کارآگاهی (۸–۱۳ سال)").assertExists()
        rule.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
        // the daily link of the stars card opens today's question.
        rule.onAllNodesWithText("پرسش روز")[1].performScrollTo().performClick()
        rule.onNodeWithText("📅 سؤال روز").assertExists()
    }

    @Test
    fun continueCardOpensTheNextStoryOfThePath() {
        launchApp()
        rule.onNodeWithText("ادامهٔ ماجرای ون گم‌شده 🚀").performScrollTo().performClick()
        // The reader of story/van, on its title page.
        rule.onNodeWithText("متن: معمولی").assertExists()
        rule.onAllNodesWithText("ون گم‌شده")[0].assertExists()
        rule.onNodeWithText("ادامهٔ ماجرای ون گم‌شده 🚀").assertDoesNotExist()
    }
}
