package app.ui

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithText
import app.quiz2.ProgressStore
import ir.ixrilix.app.launchApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Issue 14, J33-J38: the talents workshop from the home tile, a locked talent leading to
// activation, the free talent's run, and the adaptive cognitive test.
@RunWith(RobolectricTestRunner::class)
class TalentsRouteTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    // J33: the eight talents show; the locked one opens activation.
    @Test
    fun lockedTalentLeadsToActivation() {
        launchApp()
        rule.tap("🎯")
        rule.onNodeWithText("کارگاه کشف مهارت‌های شناختی").assertExists()
        rule.tap("🔒 کلامی")
        rule.onNodeWithText("🔓 فعال‌سازی نسخهٔ کامل").assertExists()
    }

    // J33, J36-J38: the free talent's intro, its two challenges, the result, and the master level
    // its full score unlocks (a timed run).
    @Test
    fun freeTalentRunsItsChallenges() {
        launchApp()
        rule.tap("🎯")
        rule.tap("منطقی")
        rule.onNodeWithText("شروع کن!").assertExists()
        rule.onNodeWithText("🚀 چالش‌های سخت و سطح استاد").assertExists()
        rule.tap("شروع کن!")
        rule.onNodeWithText("چالش ۱ از ۲").assertExists()
        rule.tap("۸")
        rule.onNodeWithText("درست است! 👏").assertExists()
        rule.tap("بعدی ◂")
        rule.onNodeWithText("چالش ۲ از ۲").assertExists()
        rule.tap("۱۰", substring = false)
        rule.tap("بعدی ◂")
        // J37: the result with careers; a full score is stored and unlocks the master level (J38).
        rule.onNodeWithText("امتیاز آزمونت: ۲٫۰ از ۲").assertExists()
        rule.onNodeWithText("برنامه‌نویس").assertExists()
        assertEquals(100, ProgressStore.talentAccuracy.value["logical"])
        assertTrue("logical" in ProgressStore.masterUnlocked.value)
        rule.tap("تمام شد!")
        rule.tap("🎯")
        rule.tap("منطقی")
        rule.tap("🏆 سطح استاد (باز شده!)")
        rule.onNodeWithText("عددها را از کوچک به بزرگ لمس کن.").assertExists()
        rule.onNodeWithText("۳۵").assertExists()
    }

    // J34-J35: the CAT card opens the adaptive test; answers lead to the score report, which saves.
    @Test
    fun catTakesAnAnswer() {
        launchApp()
        rule.tap("🎯")
        rule.tap("آزمون انطباقی")
        rule.onNodeWithText("سؤال ۱ از ۱۰").assertExists()
        rule.tap("🔲 مربع خالی")
        rule.onNodeWithText("💡 قاعدهٔ تبدیل", substring = true).assertExists()
        rule.tap("سؤال انطباقی بعدی")
        rule.onNodeWithText("📚 حوزه: دانش متبلور (Gc)").assertExists()
        // J35: answer the remaining items (first option each) through to the score report.
        val skip = setOf("→", "🏠", "📚", "🎮", "👨‍👩‍👧", "🔊 برایم بخوان")
        repeat(30) {
            // The counter stops at the test's ten questions.
            rule.onNodeWithText("سؤال ۱۱ از ۱۰").assertDoesNotExist()
            if (rule.onAllNodesWithText("مشاهده گزارش جامع شناختی", substring = true).fetchSemanticsNodes().isNotEmpty()) {
                return@repeat
            } else if (rule.onAllNodesWithText("سؤال انطباقی بعدی", substring = true).fetchSemanticsNodes().isNotEmpty()) {
                rule.tap("سؤال انطباقی بعدی")
            } else {
                val option = rule.onAllNodes(hasClickAction()).fetchSemanticsNodes().firstOrNull { n ->
                    val t = n.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text
                    t != null && t !in skip
                } ?: return@repeat
                rule.tap(option.config[SemanticsProperties.Text].first().text, substring = false)
            }
        }
        rule.tap("مشاهده گزارش جامع شناختی")
        rule.onNodeWithText("📊 گزارش شناختی").assertExists()
        rule.onNodeWithText("🧩 استدلال سیال", substring = true).assertExists()
        rule.tap("ثبت نتیجه و پایان ✅")
        assertTrue(ProgressStore.cogTheta.value.isNotEmpty())
        assertTrue("talent:cat_assessment" in ProgressStore.records())
    }
}
