package app.content

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.quiz2.AgeGroup
import app.quiz2.ProgressStore
import app.quiz2.QuizQuestion
import app.quiz2.Story
import app.quiz2.StoryCatalog2
import ir.ixrilix.app.launchApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// stories, story/{id} and storyquiz/{id}: the list for the age group, an open
// story opens and a locked one leads to activation, reading page by page, on to the
// questions, Q1/Q2 answering them and the score recorded once. The stories stand for the
// downloaded content (StoryCatalog2.loaded); of two, the trial opens the first.
@RunWith(RobolectricTestRunner::class)
class StoriesRouteTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun story(id: String, title: String, pages: List<String>, questions: List<QuizQuestion>) =
        Story(id, title, "🦊", Color(0xFF6BCB77).value.toLong(), Color(0xFF4D96FF).value.toLong(), pages, "درس", questions, AgeGroup.KID)

    private fun seed() {
        StoryCatalog2.loaded.value = listOf(
            story("fox", "روباه و کلاغ", listOf("صفحهٔ یک", "صفحهٔ دو"),
                listOf(QuizQuestion("روباه چه خواست؟", listOf("پنیر", "نان"), 0, "پنیر را خواست."))),
            story("owl", "جغد دانا", listOf("صفحه"), emptyList()),
        )
    }

    @Test
    fun listOpensAStoryAndALockedOneLeadsToActivation() {
        val activity = launchApp().get()
        seed()
        rule.onNodeWithText("داستان‌ها").performClick()
        rule.onNodeWithText("ماجراهای کارآگاهی (۸–۱۳ سال)").assertExists()
        rule.onNode(hasText("۲ صفحه • ۱ سؤال")).assertExists()
        // The second story is outside the trial: locked, and a tap leads to activation.
        rule.onNode(hasText("🔒 جغد دانا")).performScrollTo().performClick()
        rule.onNodeWithText("🔓 فعال‌سازی نسخهٔ کامل").assertExists()
        rule.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
        rule.onNode(hasText("روباه و کلاغ")).performScrollTo().performClick()
        rule.onNodeWithText("متن: معمولی").assertExists()
    }

    @Test
    fun readThePagesThenAnswerTheQuestions() {
        launchApp()
        seed()
        rule.onNodeWithText("داستان‌ها").performClick()
        rule.onNode(hasText("روباه و کلاغ", substring = true)).performScrollTo().performClick()
        // the text-size chip steps normal -> large.
        rule.onNodeWithText("متن: معمولی").performClick()
        rule.onNodeWithText("متن: بزرگ").assertExists()
        rule.onNodeWithText("بعدی ◂").performClick()
        rule.onNodeWithText("صفحهٔ یک").assertExists()
        rule.onNodeWithText("بعدی ◂").performClick()
        rule.onNodeWithText("صفحهٔ دو").assertExists()
        rule.onNodeWithText("بعدی ◂").assertDoesNotExist()
        // the read-aloud chip on the last page reads it (the chip then shows the reading
        // status, empty once the speech has ended).
        rule.onNodeWithText("🔊 برایم بخوان").performClick()
        rule.onNodeWithText("🔊 برایم بخوان").assertDoesNotExist()
        rule.onNodeWithText("🚀 برو سراغ سؤال‌ها").performClick()
        rule.onNodeWithText("روباه چه خواست؟").assertExists()
        rule.onNodeWithText("پنیر").performClick()
        rule.onNodeWithText("پنیر را خواست.").assertExists()
        rule.onNodeWithText("نتیجه").performScrollTo().performClick()
        rule.onNodeWithText("روباه چه خواست؟").assertDoesNotExist()
        assertEquals(1, ProgressStore.records()["story:fox"]?.first)
        assertTrue(ProgressStore.isDone("story:fox"))
        assertEquals(1, ProgressStore.stars.intValue)
    }
}
