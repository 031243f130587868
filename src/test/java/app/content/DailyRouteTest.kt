package app.content

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.quiz2.ProgressStore
import ir.ixrilix.app.launchApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import app.sound.TtsManager
import org.robolectric.shadows.ShadowToast
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

// daily: today's question with its prompts, the streak reward is claimed once
// (+1 star on the first day), the read-aloud chip for the kids' text.
@RunWith(RobolectricTestRunner::class)
class DailyRouteTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun todaysQuestionAndTheStreakReward() {
        launchApp()
        rule.onAllNodesWithText("پرسش روز")[0].performClick()
        rule.onNodeWithText("📅 سؤال روز").assertExists()
        rule.onNodeWithText("🧠 برای فکر کردن:").assertExists()
        rule.onNodeWithText("🔥 ۰ روز پیاپی فکر کرده‌ای!").assertExists()
        // the kids' story has a read-aloud chip; a tap starts the speech engine without an error.
        rule.onNodeWithText("🔊 برایم بخوان").performScrollTo().performClick()
        rule.waitForIdle()
        assertTrue(TtsManager.initialized || TtsManager.initializing)
        assertNotEquals("صداسازی فعلاً ممکن نیست", ShadowToast.getTextOfLatestToast())
        rule.onNodeWithText("✔ امروز هم فکر کردی! (+۱ ⭐)").performScrollTo().performClick()
        assertEquals(1, ProgressStore.stars.intValue)
        assertEquals(1, ProgressStore.dailyStreak.intValue)
        assertEquals(LocalDate.now().toEpochDay(), ProgressStore.dailyLastDay())
        rule.onNodeWithText("✔ امروز هم فکر کردی! (+۱ ⭐)").assertDoesNotExist()
        rule.onNodeWithText("🔥 ۱ روز پیاپی فکر کرده‌ای!").assertExists()
    }
}
