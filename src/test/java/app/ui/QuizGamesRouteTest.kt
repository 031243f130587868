package app.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.quiz.ContentHelpers
import app.quiz2.DialogueBook
import app.quiz2.MisinformationExamples
import app.quiz2.ProgressStore
import app.quiz2.QuizBank
import app.quiz2.QuizData
import app.quiz2.QuizQuestions
import app.quiz2.TestClaimItem
import ir.ixrilix.app.launchApp
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// each scenario quiz of the games tab (QuizSectionContent) is
// played through as a user does: the first answer wrong (red feedback with the explanation), the
// rest right; "پایان" records the number right under the game's key.
@RunWith(RobolectricTestRunner::class)
class QuizGamesRouteTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private class Q(val options: List<String>, val correctIndex: Int, val explanation: String)

    private fun play(card: String, header: String, items: List<Q>, key: String, afterLaunch: () -> Unit = {}) {
        launchApp()
        afterLaunch()
        rule.onNode(hasText("بازی‌ها") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
        rule.onAllNodes(hasText(card, substring = true) and hasClickAction())[0].performScrollTo().performClick()
        rule.onNodeWithText(header).assertExists()
        items.forEachIndexed { i, q ->
            val pick = if (i == 0) (q.correctIndex + 1) % q.options.size else q.correctIndex
            rule.onAllNodes(hasText(q.options[pick]) and hasClickAction())[0].performScrollTo().performClick()
            if (i == 0) rule.onNodeWithText("❌ نه! " + q.explanation).assertExists()
            else rule.onNodeWithText("✅ درست! " + q.explanation).assertExists()
            rule.onNodeWithText(if (i == items.size - 1) "پایان ✅" else "بعدی ←").performScrollTo().performClick()
        }
        rule.waitForIdle()
        assertEquals(items.size - 1, ProgressStore.bestScore(key))
        assertTrue(ProgressStore.isCompleted(key))
    }

    @Test
    fun goodReason() = play("دلیل خوب", "💬 دلیل خوب",
        (QuizData.questions as List<app.quiz2.Example>).map { Q(it.options, it.correctIndex, it.explanation) }, "game:goodreason")

    @Test
    fun quantifier() = play("همه، بعضی، هیچ", "🔢 همه، بعضی، هیچ",
        QuizQuestions.questions.map { Q(it.options, it.correctIndex, it.explanation) }, "game:quantifier")

    @Test
    fun testClaims() = play("آزمایشگر کوچک", "🔬 آزمایشگر کوچک",
        QuizBank.quizItems.map { Q(it.options, it.correctIndex, it.explanation) }, "game:testclaims")

    @Test
    fun twoSides() = play("دو طرف ماجرا", "⚖️ دو طرف ماجرا",
        DialogueBook.dialogues.map { Q(it.options, it.correctIndex, it.explanation) }, "game:twosides")

    // Media literacy reads MisinformationExamples' built-in entries.
    @Test
    fun mediaLiteracy() = play("رسانه و تبلیغات", "📰 رسانه و تبلیغات",
        MisinformationExamples.entries.map { Q(it.options, it.correctIndex, it.explanation) }, "game:medialiteracy")

    // the content download stays behind the licence (the server stand-in refuses it), so a
    // body of two kinds goes, after launch, through the apply the download runs: the little tester
    // asks the four downloaded claims (three are built in), and the order game shows the
    // downloaded puzzle.
    @Test
    fun downloadedContentFillsTheGames() {
        val claims = (1..4).map { TestClaimItem("ادعای $it", "دوست", listOf("آزمایش $it", "باور $it"), 0, "توضیح $it") }
        val body = JSONObject()
            .put("testclaims", JSONArray(claims.map { JSONObject().put("claim", it.claim).put("speaker", it.speaker).put("options", JSONArray(it.options)).put("correctIndex", 0).put("explanation", it.explanation) }))
            .put("order", JSONArray().put(JSONObject().put("title", "ماجرای تازه").put("context", "مرتب کن:").put("steps", JSONArray(listOf("یک", "دو")))))
        play("آزمایشگر کوچک", "🔬 آزمایشگر کوچک", claims.map { Q(it.options, it.correctIndex, it.explanation) }, "game:testclaims") {
            rule.runOnUiThread { ContentHelpers.applyContent(body.toString()) }
        }
        // The finish leads back to the games menu.
        rule.tapText("ماجرا را مرتب کن")
        rule.onNodeWithText("ماجرای تازه").assertExists()
    }
}
