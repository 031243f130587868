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

// adventure: the path map with the stations and the overall progress, a station
// chip opens its activity through AppNavGraph case 11, whose licence check sends a locked one to
// activation.
@RunWith(RobolectricTestRunner::class)
class AdventureRouteTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun pathMapShowsStationsAndAChipOpensItsStory() {
        launchApp()
        rule.onNodeWithText("ماجراجویی").performClick()
        rule.onNodeWithText("🗺️ مسیر کارآگاهی").assertExists()
        rule.onNodeWithText("اولین ماموریت").assertExists()
        rule.onAllNodesWithText("۰ از ", substring = true)[0].assertExists()
        rule.onNodeWithText("ون گم‌شده").performScrollTo().performClick()
        // The story's reader (story/van), on its title page.
        rule.onNodeWithText("متن: معمولی").assertExists()
        rule.onNodeWithText("بعدی ◂").assertExists()
        rule.onNodeWithText("🗺️ مسیر کارآگاهی").assertDoesNotExist()
    }

    @Test
    fun lockedChipLeadsToActivation() {
        launchApp()
        rule.onNodeWithText("ماجراجویی").performClick()
        rule.onNodeWithText("بستهٔ گمشده").performScrollTo().performClick()
        rule.onNodeWithText("🔓 فعال‌سازی نسخهٔ کامل").assertExists()
        rule.onNodeWithText("🗺️ مسیر کارآگاهی").assertDoesNotExist()
    }
}
