package app.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import android.graphics.Bitmap
import android.widget.Toast
import app.quiz2.PhilosophyTopics
import ir.ixrilix.app.launchApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// the dashboard's weekly report and certificate buttons open their
// screens for the current child. (The PDF buttons read the card's graphics layer, which Robolectric
// does not draw: the report's print step is tested below with a bitmap in its place.)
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

    // The all-time total is the count of activities done: an opened wonder question counts, though
    // it earns no star.
    @Test
    fun weeklyReportTotalCountsActivitiesDone() {
        launchApp()
        rule.tapText("شگفتی‌ها")
        rule.tapText(PhilosophyTopics.getTopics()[0].title)
        rule.onNode(hasText("والدین") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
        rule.onNode(hasText("گزارش هفتگی", substring = true)).performScrollTo().performClick()
        // Each stat shows its value above its label: this week's activities and the all-time total.
        for (label in listOf("فعالیت این هفته", "کل فعالیت‌ها")) {
            val node = rule.onNodeWithText(label).fetchSemanticsNode()
            val stats = node.parent!!.children
            assertEquals(listOf("۱"), stats[stats.indexOfFirst { it.id == node.id } - 1].config[SemanticsProperties.Text].map { it.text })
        }
    }

    @Test
    fun certificateShowsTheChildAndExports() {
        openFromDashboard("گواهی کودک")
        rule.onNodeWithText("🎓 گواهی فکرکاوش").assertExists()
        rule.onNodeWithText("🕵️ کارآگاه کوچولو").assertExists()
        rule.onNodeWithText("۰ از ", substring = true).assertExists()
        rule.onNodeWithText("🖨️ چاپ / ذخیره گواهی به PDF").performScrollTo().performClick()
        rule.waitForIdle()
        ShadowLooper.idleMainLooper()
        // ContinuationTask kind 4 renders the layer and prints it; with no frame drawn the render
        // fails and says so (with one drawn, the print service is missing and that is said)
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast() in setOf(
            "آماده‌سازیِ گواهی انجام نشد. لطفاً دوباره تلاش کنید.",
            "چاپ در این دستگاه در دسترس نیست. می‌توانید از گزینهٔ «ذخیره به PDF» استفاده کنید."))
    }

    // Robolectric draws no frame, so the report's graphics layer stays empty and the
    // button's toImageBitmap cannot run; the print step gets a bitmap of the page's size instead.
    // Robolectric has no print service: PrintManager.print answers null, and the app shows its
    // "printing not available, use Save to PDF" message.
    @Test
    fun weeklyReportGoesToThePrintService() {
        val activity = launchApp().get()
        rule.onNode(hasText("والدین") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
        rule.onNode(hasText("گزارش هفتگی", substring = true)).performScrollTo().performClick()
        rule.onNodeWithText("ذخیره / اشتراک‌گذاری PDF هفتگی").assertExists()
        printBitmap(activity, Bitmap.createBitmap(595, 842, Bitmap.Config.ARGB_8888), "گزارش هفتگی فکرکاوش") {
            Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
        }
        ShadowLooper.idleMainLooper()
        assertTrue(ShadowLog.getLogsForTag("PrintManager").any { it.msg.contains("print not available") })
        assertEquals("چاپ در این دستگاه در دسترس نیست. می‌توانید از گزینهٔ «ذخیره به PDF» استفاده کنید.", ShadowToast.getTextOfLatestToast())
    }
}
