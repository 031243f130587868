/*
 * Each statement game is opened from a fresh launch through the games tab and its card. The test
 * answers the first item and checks the feedback, then passes the rest to playToEnd and checks
 * that a record exists under the key the games menu reads. playToEnd's index i counts the items
 * after the first, because the first has already been answered here.
 */
package app.ui

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.quiz2.ProgressStore
import app.quiz2.RiddleList
import ir.ixrilix.app.launchApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// each statement game answered with
// feedback to its closing card, the score recorded under the key the games menu reads.
@RunWith(RobolectricTestRunner::class)
class StatementGamesRouteTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * launchApp starts from an empty store, so no record from an earlier test can satisfy the
     * assertions.
     */
    private fun open(card: String) {
        launchApp()
        rule.openGamesTab()
        rule.tapText(card)
    }

    @Test
    fun factOrOpinion() {
        open("واقعیت یا نظر؟")
        rule.onNodeWithText("🔍 واقعیت یا نظر؟").assertExists()
        rule.tapText("واقعیت", substring = false)
        rule.onNodeWithText("✅ درست گفتی!").assertExists()
        rule.tapText("بعدی")
        // Every remaining item gets the same fixed answer. Only the record's presence is checked,
        // so those answers need not be correct.
        rule.playToEnd { "واقعیت" }
        assertNotNull(ProgressStore.records()["game:factopinion"])
        // After the closing card, the games menu heading shows again.
        rule.onNodeWithText("🎮 بازی‌های فکری").assertExists()
    }

    @Test
    fun factInferenceOpinion() {
        open("واقعیت، استنتاج یا نظر؟")
        rule.onNodeWithText("🧩 واقعیت، استنتاج یا نظر؟").assertExists()
        rule.onNodeWithText("بیرون، خیابان خیس است.").assertExists()
        rule.tapText("واقعیت", substring = false)
        assertTrue(rule.exists("✅ درست! این یک «واقعیت» بود."))
        rule.tapText("بعدی")
        rule.playToEnd { "واقعیت" }
        assertNotNull(ProgressStore.records()["game:factinferenceopinion"])
    }

    @Test
    fun trueOrFalse() {
        open("درست یا نادرست؟")
        // A wrong answer: the feedback and the statement's explanation.
        rule.tapText("نادرست", substring = false)
        // Tapping the wrong option brings up both the failure message and the statement's
        // explanation.
        assertTrue(rule.exists("❌ این بار نه!") && rule.exists("درست! اسب نوعی حیوان است."))
        rule.tapText("بعدی")
        rule.playToEnd { "درست" }
        assertNotNull(ProgressStore.records()["game:truth"])
    }

    @Test
    fun riddles() {
        open("معماهای فکری")
        val riddles = RiddleList.riddles
        rule.tapText(riddles[0].options[riddles[0].correctIndex], substring = false)
        assertTrue(rule.exists("✅ درست!"))
        rule.tapText("بعدی")
        // The answers are shifted by one because riddle 0 was answered above. For item i, riddle i
        // + 1 gets its correctIndex option.
        rule.playToEnd { i -> riddles[i + 1].options[riddles[i + 1].correctIndex] }
        // Every riddle is answered correctly, so the stored first value equals the riddle count.
        // With 12 riddles, for example, it is 12.
        assertEquals(riddles.size, ProgressStore.records()["game:riddles"]?.first)
    }
}
