package app.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import app.quiz2.ProgressStore
import ir.ixrilix.app.launchApp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// the dashboard's account card opens the profiles; a child is created, picked,
// renamed and deleted there, and the profiles are kept across a relaunch.
@RunWith(RobolectricTestRunner::class)
class ProfilesRouteTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun openProfiles() {
        rule.onNode(hasText("والدین") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
        rule.tap("برای دیدن و تغییر پروفایل")
        rule.onNodeWithText("هر کودک می‌تواند کارآگاه خودش باشد", substring = true).assertExists()
    }

    private fun names() = ProgressStore.profiles().map { it.name }.sorted()

    @Test
    fun createPickEditDeleteKeptAcrossRelaunch() {
        val first = launchApp()
        openProfiles()
        // create: the new child becomes current and the page goes back
        rule.tap("کودک جدید")
        rule.type("نام", "سارا")
        rule.tap("ساختن")
        assertEquals("سارا", ProgressStore.currentProfile()!!.name)

        // pick the first child again
        openProfiles()
        rule.tap("کارآگاه کوچولو")
        assertEquals("کارآگاه کوچولو", ProgressStore.currentProfile()!!.name)

        // rename سارا (the second card's edit button)
        openProfiles()
        rule.tap("✏️", index = 1)
        rule.onNode(hasSetTextAction()).performTextReplacement("مریم")
        rule.tap("ذخیره", substring = false)
        assertEquals(listOf("مریم", "کارآگاه کوچولو"), names())

        // delete مریم
        rule.tap("🗑", index = 1)
        rule.tap("حذف", substring = false)
        assertEquals(listOf("کارآگاه کوچولو"), names())

        // a relaunch reads the kept profiles
        rule.tap("کودک جدید")
        rule.type("نام", "علی")
        rule.tap("ساختن")
        first.pause().stop().destroy()
        launchApp()
        assertEquals(listOf("علی", "کارآگاه کوچولو"), names())
        openProfiles()
        rule.onNodeWithText("علی").assertExists()
    }
}
