package app.ui

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.quiz2.Activation
import app.quiz2.LessonCatalog
import app.quiz2.ThinkingTool
import ir.ixrilix.app.launchApp
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// tools and tool/{id}, from the home hub's tools tile, on an unactivated app.
@RunWith(RobolectricTestRunner::class)
class ToolsRouteTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val tools get() = LessonCatalog.getLessons().filterIsInstance<ThinkingTool>()

    // the list shows the tools; one past the free share leads to activation.
    @Test
    fun lockedToolLeadsToActivation() {
        launchApp()
        rule.tap("ابزارها")
        val all = tools
        rule.onNodeWithText(all[0].name).assertExists()
        rule.tapText(all[all.indices.first { !Activation.isWithinAccessLimit(it, all.size) }].name)
        rule.onNodeWithText("🔓 فعال‌سازی نسخهٔ کامل").assertExists()
    }

    // a free tool's page: when to use it, why, and its exercise.
    @Test
    fun freeToolShowsWhenAndWhy() {
        launchApp()
        rule.tap("ابزارها")
        val tool = tools[0]
        rule.tapText(tool.name)
        rule.onNodeWithText(tool.whenUse, substring = true).assertExists()
        rule.onNodeWithText(tool.explanation, substring = true).assertExists()
        rule.onNodeWithText(tool.exercise).assertExists()
    }
}
