package app.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import ir.ixrilix.app.launchApp
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// J28/J29 (routes-2 J29-J32): the dashboard's weekly report and certificate buttons open their
// screens for the current child. (The PDF buttons read the card's graphics layer, which Robolectric
// does not draw: the report's button is only checked to be there.)
@RunWith(RobolectricTestRunner::class)
class ReportRoutesTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun openFromDashboard(button: String) {
        launchApp()
        rule.onNode(hasText("والدین") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
        rule.onNode(hasText(button, substring = true)).performScrollTo().performClick()
        rule.waitForIdle()
    }

    @Test
    fun weeklyReportShowsTheWeekAndPrints() {
        openFromDashboard("گزارش هفتگی")
        rule.onNodeWithText("گزارش هفتگی فعالیت").assertExists()
        rule.onNodeWithText("🕵️ کارآگاه کوچولو").assertExists()
        rule.onNodeWithText("در این هفته هنوز فعالیتی ثبت نشده است.").assertExists()
        rule.onNodeWithText("ذخیره / اشتراک‌گذاری PDF هفتگی").assertExists()
    }

    @Test
    fun certificateShowsTheChildAndExports() {
        openFromDashboard("گواهی کودک")
        rule.onNodeWithText("🎓 گواهی فکرکاوش").assertExists()
        rule.onNodeWithText("🕵️ کارآگاه کوچولو").assertExists()
        rule.onNodeWithText("۰ از ", substring = true).assertExists()
        rule.onNodeWithText("🖨️ چاپ / ذخیره گواهی به PDF").performScrollTo().performClick()
        rule.waitForIdle()
    }
}
