/*
 * Opens the mystery list from the games tab. Locating the first index outside the free share and
 * tapping that card must open activation. Solving the first mystery reveals each clue in order,
 * answers every question correctly, and then checks the best score and the done mark stored under
 * mystery plus its id. Taps use the node's click action rather than a hit test, so buttons that
 * are off screen or covered still fire.
 */
package app.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import app.quiz2.Activation
import app.quiz2.Mystery
import app.quiz2.ProgressStore
import app.quiz2.PuzzleData
import app.quiz2.PuzzleData2
import ir.ixrilix.app.launchApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// game/mystery and game/mystery/{id}, from the games tab's
// "پرونده باز کن" card, on an unactivated app.
@RunWith(RobolectricTestRunner::class)
class MysteryRouteTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * This is a getter, so each read filters PuzzleData2's current items down to the mysteries.
     */
    private val mysteries get() = PuzzleData2.getItems().filterIsInstance<Mystery>()

    private fun openList() {
        launchApp()
        // Matching the Tab role picks the tab itself and not some other node with the same label.
        rule.onNode(hasText("بازی‌ها") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
        rule.onAllNodes(hasText("پرونده باز کن", substring = true) and hasClickAction())[0].performScrollTo().performClick()
    }

    /**
     * The OnClick semantics action needs no scroll or hit test, and index 0 takes the first
     * clickable match.
     */
    private fun tap(text: String, substring: Boolean = false) =
        rule.onAllNodes(hasText(text, substring) and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)

    // A mystery card names its mystery in the picture's description.
    private fun tapMystery(m: Mystery) =
        rule.onAllNodes(hasContentDescription(m.title, substring = true) and hasClickAction())[0].performScrollTo().performClick()

    // the list shows the mysteries; one past the free share leads to activation.
    @Test
    fun lockedMysteryLeadsToActivation() {
        openList()
        rule.onNodeWithText("🕵️ پرونده‌ها").assertExists()
        val all = mysteries
        // first throws if every index is within the access limit, so the test needs at least one
        // mystery beyond the free share.
        val locked = all.indices.first { !Activation.isWithinAccessLimit(it, all.size) }
        rule.onNodeWithText(all[0].story, substring = true).assertExists()
        tapMystery(all[locked])
        rule.onNodeWithText("🔓 فعال‌سازی نسخهٔ کامل").assertExists()
    }

    // the first (free) mystery: intro, clues revealed one by one, then the questions;
    // the result is recorded under mystery:<id>.
    @Test
    fun solveFreeMystery() {
        openList()
        val m = mysteries[0]
        tapMystery(m)
        rule.onNodeWithText(m.story, substring = true).assertExists()
        val go = "🧠 برو سراغ سؤال‌ها"
        m.clues.forEachIndexed { i, clue ->
            rule.onAllNodes(hasText(go)).assertCountEquals(0)
            // Clue labels count from 1 in Persian digits, so the clue at index 0 gets the label
            // that starts with سرنخ ۱.
            tap("سرنخ " + PuzzleData.toPersianDigits(i + 1) + ": " + clue.title, substring = true)
            rule.onNodeWithText(clue.text, substring = true).assertExists()
        }
        tap(go)
        rule.onNodeWithText("🔎 سؤال‌های پرونده").assertExists()
        m.questions.forEachIndexed { i, q ->
            tap(q.options[q.correctIndex])
            rule.onNodeWithText(q.explanation).assertExists()
            // Only the last question's button leads to the result; every earlier one moves to the
            // next question.
            tap(if (i == m.questions.lastIndex) "نتیجه" else "بعدی")
        }
        // The test lets the work that follows the result tap settle before it reads the store.
        rule.waitForIdle()
        assertEquals(m.questions.size, ProgressStore.bestScore("mystery:" + m.id))
        assertTrue(ProgressStore.isDone("mystery:" + m.id))
    }
}
