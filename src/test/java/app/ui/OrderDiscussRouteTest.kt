package app.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import app.quiz2.DilemmaBank
import app.quiz2.DiscussionCard
import app.quiz2.ProgressStore
import app.quiz2.PuzzleData
import app.quiz2.ReflectionQuestions
import app.quiz2.SequenceCatalog
import app.quiz2.SequenceItem
import ir.ixrilix.app.launchApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// game/order and game/discuss, reached from the games tab.
@RunWith(RobolectricTestRunner::class)
class OrderDiscussRouteTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun openGame(card: String) {
        launchApp()
        rule.onNode(hasText("بازی‌ها") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
        rule.onAllNodes(hasText(card, substring = true) and hasClickAction())[0].performScrollTo().performClick()
    }

    // The order screen does not scroll and its lower buttons may sit under the bottom bar, so the
    // click goes to the node's action.
    private fun tap(text: String) = rule.onAllNodes(hasText(text) and hasClickAction())[0]
        .performSemanticsAction(SemanticsActions.OnClick)

    // the steps are tapped in order; the first story gets one wrong tap first, so it does not
    // count as right. Each solved story shows its summary; "پایان" records the number right.
    @Test
    fun orderStoriesAndRecordScore() {
        openGame("ماجرا را مرتب کن")
        val sequences = SequenceCatalog.sequences as List<SequenceItem>
        sequences.forEachIndexed { i, seq ->
            rule.onNodeWithText(seq.title).assertExists()
            if (i == 0) tap(seq.steps[1])
            seq.steps.forEach { tap(it) }
            rule.onNodeWithText("✅ درست مرتب کردی!").assertExists()
            rule.onNodeWithText("⭐ " + PuzzleData.toPersianDigits((if (i == 0) 2 else 3).toLong()) + " ستاره گرفتی!").assertExists()
            tap("بعدی")
        }
        rule.onNodeWithText(PuzzleData.toPersianDigits(sequences.size - 1) + " از " + PuzzleData.toPersianDigits(sequences.size) + " درست").assertExists()
        tap("پایان")
        rule.waitForIdle()
        assertEquals(sequences.size - 1, ProgressStore.bestScore("game:order"))
    }

    // the big-questions deck opens on its first card, "next" moves on, the second tab shows
    // the what-would-you-do deck; opening the screen marks game:discuss done.
    @Test
    fun browseDiscussionDecks() {
        openGame("کارت‌های گفتگو")
        val questions = ReflectionQuestions.questions as List<DiscussionCard>
        val dilemmas = DilemmaBank.dilemmas as List<DiscussionCard>
        fun counter(n: Int, of: Int) = "کارت " + PuzzleData.toPersianDigits(n) + " از " + PuzzleData.toPersianDigits(of)
        rule.onNodeWithText(questions[0].question).assertExists()
        rule.onNodeWithText(counter(1, questions.size)).assertExists()
        tap("کارت بعدی ◂")
        rule.onNodeWithText(questions[1].question).assertExists()
        rule.onNodeWithText(counter(2, questions.size)).assertExists()
        tap("💗 چه کار می‌کردی؟")
        rule.onNodeWithText(dilemmas[0].question).assertExists()
        rule.onNodeWithText(counter(1, dilemmas.size)).assertExists()
        assertTrue(ProgressStore.isDone("game:discuss"))
    }
}
