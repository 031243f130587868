package app.ui

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import app.quiz2.ProgressStore
import ir.ixrilix.app.launchApp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// the user-made cases from the home tile: create one (+1 star), see it listed,
// solve it (star on the first solve only), rate it, and open it as the week's pick.
@RunWith(RobolectricTestRunner::class)
class CasesRouteTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun createListSolveAndRateACase() {
        launchApp()
        rule.tap("🕵️")
        rule.onNodeWithText("هنوز پرونده‌ای ساخته نشده", substring = true).assertExists()
        rule.tap("➕ پروندهٔ تازه")
        rule.type("نام پرونده", "کیک گم‌شده")
        rule.type("ماجرا چه بود؟", "کیک از آشپزخانه ناپدید شد.")
        rule.type("مظنون ۱", "گربه")
        rule.type("مظنون ۲", "سگ")
        rule.type("مظنون ۳", "طوطی")
        rule.type("سرنخ ۱", "موی گربه روی میز")
        rule.type("سرنخ ۲", "جای پنجه")
        rule.type("سرنخ ۳", "خامه روی سبیل")
        rule.tap("💾 ذخیرهٔ پرونده")
        assertEquals(1, ProgressStore.cases.value.size)
        assertEquals(1, ProgressStore.stars.intValue)
        // Saving returns home; the case is then listed under the cases tile.
        rule.onNodeWithText("⭐ ستاره‌ها: ۱").assertExists()
        rule.tap("🕵️")
        rule.onNodeWithText("۳ سرنخ • ۳ مظنون", substring = true).assertExists()
        rule.tap("سرنخ")
        rule.onNodeWithText("🕵️ کیک گم‌شده").assertExists()
        repeat(3) { rule.tap("🔎 سرنخ بعدی") }
        rule.onNodeWithText("۳. خامه روی سبیل").assertExists()
        rule.tap("گربه", substring = false)
        rule.onNodeWithText("🎉 آفرین! کارآگاه واقعی پیدا شد!").assertExists()
        val id = ProgressStore.cases.value.single().id
        assertEquals(setOf(id), ProgressStore.solvedCases.value)
        assertEquals(2, ProgressStore.stars.intValue)
        // the rating card takes 4 stars for this profile.
        rule.onNodeWithText("💝 این پرونده را چقدر دوست داشتی؟").assertExists()
        rule.tap("☆", index = 3)
        rule.onNodeWithText("ممنون!", substring = true).assertExists()
        assertEquals(4, ProgressStore.myCaseRating(id))
        // the list marks the case solved with its votes and my rating, and the week's pick (a
        // rated case active this week) opens it; solving it again gives no second star.
        rule.tap("تمام شد!")
        rule.tap("🕵️")
        rule.onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(hasText("✅"))
        rule.onNodeWithText("✅").assertExists()
        rule.onNodeWithText("۱ رأی • تو: ۴").assertExists()
        rule.onNodeWithText("، این هفته", substring = true).assertExists()
        rule.tap("حل کن 🔎")
        repeat(3) { rule.tap("🔎 سرنخ بعدی") }
        rule.tap("گربه", substring = false)
        assertEquals(2, ProgressStore.stars.intValue)
    }
}
