package app.ui

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.quiz2.initFreshStore
import org.robolectric.Robolectric
import app.quiz2.ProgressStore
import ir.ixrilix.app.launchApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// the talents workshop from the home tile, a locked talent and the locked
// adaptive test leading to activation, the free talent's run and master level, and the adaptive
// cognitive test as its route draws it.
@RunWith(RobolectricTestRunner::class)
class TalentsRouteTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    // the eight talents show; a locked talent and the locked adaptive test open activation.
    @Test
    fun lockedTalentLeadsToActivation() {
        val app = launchApp()
        rule.tap("🎯")
        assertTrue(rule.exists("کارگاه کشف مهارت‌های شناختی"))
        rule.tap("🔒 کلامی")
        rule.onNodeWithText("🔓 فعال‌سازی نسخهٔ کامل").assertExists()
        rule.runOnUiThread { app.get().onBackPressedDispatcher.onBackPressed() }
        rule.tap("آزمون انطباقی شناختی (CAT)")
        rule.onNodeWithText("🔓 فعال‌سازی نسخهٔ کامل").assertExists()
    }

    // the free talent's intro, its two challenges, the result, and the master level
    // its full score unlocks (a timed run).
    @Test
    fun freeTalentRunsItsChallenges() {
        launchApp()
        ProgressStore.researchConsent.value = true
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
        // the result with careers; a full score is stored and unlocks the master level.
        rule.onNodeWithText("امتیاز آزمونت: ۲٫۰ از ۲").assertExists()
        rule.onNodeWithText("برنامه‌نویس").assertExists()
        // The per-skill bars; with research consent each answer is saved under its skill.
        rule.onNodeWithText("الگو ۱۰۰٪").assertExists()
        assertEquals(listOf("math", "pattern"), ProgressStore.assessments.value.map { it.skillKey })
        assertEquals(100, ProgressStore.talentAccuracy.value["logical"])
        assertTrue("logical" in ProgressStore.masterUnlocked.value)
        rule.tap("تمام شد!")
        rule.tap("🎯")
        rule.tap("منطقی")
        val stars = ProgressStore.stars.intValue
        rule.tap("🏆 سطح استاد (باز شده!)")
        rule.onNodeWithText("عددها را از کوچک به بزرگ لمس کن.").assertExists()
        rule.onNodeWithText("۳۵").assertExists()
        listOf("۱", "۳", "۵", "۸", "۱۳").forEach { rule.tap(it, substring = false) }
        rule.tap("بعدی", substring = false)
        rule.tap("۱۰", substring = false)
        rule.tap("بعدی ◂")
        // A full master run earns the master badge and two stars; the card shows the mastery.
        rule.onNodeWithText("🏆 نشان استاد را گرفتی! (+۲ ستارهٔ جایزه)").assertExists()
        assertTrue("logical" in ProgressStore.masterDone.value)
        rule.tap("تمام شد!")
        rule.tap("🎯")
        rule.onNodeWithText("نشان استاد گرفته شد! 🏆", substring = true).assertExists()
        // and its best score, in Persian digits.
        rule.onNodeWithText("⭐ ۳", substring = true).assertExists()
        assertEquals(stars + 2, ProgressStore.stars.intValue)
    }

    // the adaptive test behind the CAT card's lock (whose activation lead is tested above),
    // drawn as its route talents/cat joins it: answers lead to the score report, whose retry starts
    // the ten items over, and which then saves.
    @Test
    fun catTakesAnAnswer() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        initFreshStore(activity)
        activity.setContent { BoardScreen.ItemsComponent({}, {}) }
        rule.onNodeWithText("سؤال ۱ از ۱۰").assertExists()
        rule.tap("🔲 مربع خالی")
        rule.onNodeWithText("💡 قاعدهٔ تبدیل", substring = true).assertExists()
        rule.tap("سؤال انطباقی بعدی")
        rule.onNodeWithText("📚 حوزه: دانش متبلور (Gc)").assertExists()
        answerToReport()
        rule.onNodeWithText("سطح تسلط:", substring = true).assertExists()
        rule.tap("تکرار سنجش انطباقی 🔄")
        rule.onNodeWithText("سؤال ۱ از ۱۰").assertExists()
        answerToReport()
        rule.onNodeWithText("• ۱۰ سؤال", substring = true).assertExists()
        rule.tap("پایان و ذخیره گزارش شناختی ✅")
        assertTrue(ProgressStore.cogTheta.value.isNotEmpty())
        assertTrue("talent:cat_assessment" in ProgressStore.records())
    }

    // Answers the remaining items (first option each) through to the score report.
    private fun answerToReport() {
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
    }
}
