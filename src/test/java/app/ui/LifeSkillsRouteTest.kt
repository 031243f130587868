/*
 * Opens the life skills list from the games tab and runs two modules through it. The free module's
 * lessons and one-question quiz end in a result that is stored as completion and a star score
 * under lifeskills plus the module id. Back on the list, the progress count and the free filter
 * reflect that module. A locked module allows only its first lesson, which leaves the module not
 * completed and offers an unlock that opens activation.
 */
package app.ui

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.quiz2.LifeSkillsCatalog
import app.quiz2.ProgressStore
import ir.ixrilix.app.launchApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// the module list, a free module's intro, lessons, quiz and
// result recorded; a locked module after its free first lesson offers the full version, whose
// unlock opens activation.
@RunWith(RobolectricTestRunner::class)
class LifeSkillsRouteTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Both tests start here, so each one launches the app and checks the list header before it
     * acts.
     */
    private fun openList() {
        launchApp()
        rule.openGamesTab()
        rule.tapText("مهارت‌های زندگی: ۱۶")
        rule.onNodeWithText("🎒 مهارت‌های زندگی").assertExists()
    }

    @Test
    fun freeModuleLessonsQuizAndResult() {
        openList()
        rule.tapText("پول و پس‌انداز")
        rule.onNodeWithText("همهٔ درس‌ها و آزمون این ستون باز است.").assertExists()
        rule.tapText("شروع درس‌ها")
        rule.onNodeWithText("نیاز یا خواسته؟").assertExists()
        assertTrue(rule.exists("🔊 برایم بخوان"))
        rule.tapText("درس بعدی")
        rule.tapText("رفتن به آزمون")
        rule.tapText("اول کتاب را می‌خرم")
        rule.onNodeWithText("اول نیاز، بعد خواسته.").assertExists()
        rule.tapText("دیدن نتیجه")
        rule.onNodeWithText("۱ از ۱ درست!").assertExists()
        rule.tapText("پایان و ثبت ستاره")
        val money = LifeSkillsCatalog.defaultModules.first { it.title == "پول و پس‌انداز" }
        assertTrue(ProgressStore.isCompleted("lifeskills:" + money.id))
        // The best score stored is the star count, which is 3 here for one right answer out of
        // one, not the number of right answers.
        assertEquals(3, ProgressStore.bestScore("lifeskills:" + money.id))
        rule.onNodeWithText("🎒 مهارت‌های زندگی").assertExists()
        // the progress counts it; the free filter keeps only the free module.
        assertTrue(rule.exists("۱ از ۲"))
        rule.tapText("🎁 رایگان")
        // With the free filter on, the module that needs the full version is hidden.
        assertFalse(rule.exists("تفکر نقاد"))
    }

    @Test
    fun lockedModuleAfterFreeLessonOffersActivation() {
        openList()
        rule.tapText("تفکر نقاد")
        rule.onNodeWithText("درس اول رایگان است؛ بقیه در نسخهٔ کامل.").assertExists()
        rule.tapText("مطالعهٔ درس اول")
        rule.tapText("درس بعدی")
        rule.onNodeWithText("درس اول را با موفقیت خواندی!").assertExists()
        // Reading only the free first lesson does not complete the module.
        assertFalse(ProgressStore.isCompleted("lifeskills:" + LifeSkillsCatalog.defaultModules.first { it.title == "تفکر نقاد" }.id))
        rule.tapText("🔓 باز کردن نسخهٔ کامل")
        rule.onNodeWithText("🔓 فعال‌سازی نسخهٔ کامل").assertExists()
    }
}
