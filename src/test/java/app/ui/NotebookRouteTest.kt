package app.ui

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import app.quiz2.ItemRecord
import app.quiz2.ProgressStore
import app.quiz2.Reflection
import ir.ixrilix.app.launchApp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// the notebook from the home tile: write and save a note, delete it, review reflections.
@RunWith(RobolectricTestRunner::class)
class NotebookRouteTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun saveAndDeleteANote() {
        val app = launchApp()
        rule.tap("📓")
        rule.type("فکر یا پرسشت", "چرا آسمان آبی است؟")
        rule.tap("ذخیرهٔ یادداشت")
        rule.onNodeWithText("چرا آسمان آبی است؟", substring = true).assertExists()
        assertEquals(listOf("چرا آسمان آبی است؟"), ProgressStore.notebook.value.map { it.text })
        // The note shows the time of day it was written.
        val time = java.text.SimpleDateFormat("HH:mm").format(java.util.Date(ProgressStore.notebook.value.single().timestamp))
        rule.onNodeWithText(time.map { if (it.isDigit()) it + 1728 else it }.joinToString(""), substring = true).assertExists()
        // The note is still there after the app is closed and started again.
        app.pause().stop().destroy()
        launchApp()
        rule.tap("📓")
        // the trash glyph asks, and the confirm deletes the note from the store.
        rule.tap("🗑️")
        rule.tap("حذف", substring = false)
        rule.onNodeWithText("هنوز یادداشتی ننوشته‌ای.").assertExists()
        assertEquals(emptyList<String>(), ProgressStore.notebook.value.map { it.text })
    }

    // The notes scroll: the oldest of many, at the bottom, can be reached.
    @Test
    fun manyNotesScrollToTheOldest() {
        launchApp()
        ProgressStore.notebook.value = (1..15).map { ItemRecord(it * 60_000L, if (it == 1) "اولین یادداشتم" else "یادداشت $it") }
        rule.tap("📓")
        rule.onNodeWithText("اولین یادداشتم", substring = true).performScrollTo().assertIsDisplayed()
    }

    // Newest first; the oldest of many reflections can be scrolled to.
    @Test
    fun reflectionsTabListsMyReflections() {
        launchApp()
        ProgressStore.reflections.value = mapOf("wonder:w1" to Reflection("نظر اولم", "نظر آخرم", 1L)) +
            (2..10).associate { "wonder:w$it" to Reflection("نظر $it", "نظر دیگر $it", it.toLong()) }
        rule.tap("📓")
        rule.tap("🔄 بازتاب‌های من")
        rule.onNodeWithText("نظر اولم", substring = true).assertExists()
        rule.onNodeWithText("نظر آخرم", substring = true).performScrollTo().assertIsDisplayed()
    }
}
