package app.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.quiz2.Activation
import app.quiz2.ProgressStore
import ir.ixrilix.app.launchApp
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

// the parents tab shows the dashboard and its sections; without a licence it offers
// the purchase button, which opens activation.
@RunWith(RobolectricTestRunner::class)
class DashboardRouteTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun dashboardOffersPurchaseWithoutLicence() {
        ShadowLog.stream = System.out
        launchApp()
        ProgressStore.recordAnswer("game:truth", 3)
        rule.onNode(hasText("والدین") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
        rule.onNodeWithText("📊 داشبورد والدین").assertExists()
        // the summary, the question of the week, the weekly card, the stats, categories, skills,
        // talent map and the recent activity read from the store
        for (t in listOf("کارآگاه کوچولو", "🗣️ گفتگوی خانوادگی این هفته", "🏆 برگزیدهٔ این هفته", "فعالیت‌ها به تفکیک",
                "مهارت‌های تمرین‌شده", "نقشهٔ استعدادها 🧭", "فعالیت‌های اخیر", "راست یا دروغ")) {
            rule.onNodeWithText(t, substring = true).assertExists()
        }
        rule.onNode(hasText("ستاره") and hasAnySibling(hasText("۳"))).assertExists()
        rule.onNodeWithText("🔓 خرید / فعال‌سازی نسخه کامل").performScrollTo().performClick()
        rule.onNodeWithText("🔓 فعال‌سازی نسخهٔ کامل").assertExists()
    }

    // A new user has played nothing: the last-played tile shows a dash, not a date.
    @Test
    fun newUserHasNoLastPlayedDate() {
        launchApp()
        rule.onNode(hasText("والدین") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
        rule.onNode(hasText("—") and hasAnySibling(hasText("آخرین بازی"))).assertExists()
    }

    // The skills section: every row has activities, and a finished truth game moves its rows.
    @Test
    fun finishedGameMovesItsSkillRows() {
        launchApp()
        rule.openGamesTab()
        rule.tapText("درست یا نادرست؟")
        rule.playToEnd { "درست" }
        rule.onNode(hasText("والدین") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
        // The truth game's rows: "شک و پرسش‌گری" (56 activities) and "شواهد و استدلال" (92).
        rule.onNodeWithText("۱ از ۵۶").performScrollTo()
        rule.onNodeWithText("۱ از ۹۲").performScrollTo()
        assertFalse(rule.exists("۰ از ۰"))
    }

    @Test
    fun dashboardShowsFullVersionCardWithLicence() {
        launchApp()
        rule.onNode(hasText("والدین") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
        Activation.activated.value = true
        try {
            rule.waitForIdle()
            rule.onNodeWithText("✅ نسخهٔ کامل فعال است").assertExists()
            rule.onNodeWithText("🔓 خرید / فعال‌سازی نسخه کامل").assertDoesNotExist()
        } finally {
            Activation.activated.value = false
        }
    }
}
