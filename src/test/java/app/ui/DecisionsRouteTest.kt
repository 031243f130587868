package app.ui

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.performClick
import app.quiz2.CaseRegistry
import app.quiz2.ProgressStore
import ir.ixrilix.app.launchApp
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// the case list with its age filter; a free case is played
// to its verdict and recorded (stars, home's done count, the map's station); a locked case leads to
// activation.
@RunWith(RobolectricTestRunner::class)
class DecisionsRouteTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun openList() {
        launchApp()
        rule.openGamesTab()
        rule.tapText("شبیه‌ساز تصمیم")
        rule.onNodeWithText("🎲 شبیه‌ساز تصمیم").assertExists()
    }

    @Test
    fun ageFilterNarrowsTheList() {
        openList()
        assertTrue(rule.exists("۰ از ۶"))
        assertTrue(rule.exists("کیف پول گم‌شده"))
        // The chips scroll in their own row inside the page's scroll, and performScrollTo moves only
        // the closest scroll parent: the row is brought into view first, then the chip is tapped.
        rule.onNode(hasScrollAction() and hasAnyChild(hasText("نوجوان (۲)"))).performScrollTo()
        rule.tapText("نوجوان (۲)")
        assertTrue(rule.exists("شایعه در گروه"))
        assertFalse(rule.exists("کیف پول گم‌شده"))
    }

    @Test
    fun chooseOptionShowsVerdictAndRecords() {
        openList()
        rule.tapText("کیف پول گم‌شده")
        rule.onNodeWithText("🤔 چه می‌کنی؟").assertExists()
        rule.tapText("به دفتر مدرسه می‌دهم")
        assertTrue(rule.exists("▶ پیامد انتخابِ تو:"))
        assertTrue(rule.exists("صاحبش پیدا شد و خوشحال شد."))
        assertTrue(rule.exists("🧠 انتخابِ کارآگاهانه! امانت را به صاحبش برسان."))
        assertTrue(ProgressStore.isDone("decision:lost-wallet"))
    }

    // A wise choice is recorded as every activity is: its stars and the done count on home, and its
    // station on the adventure map.
    @Test
    fun wiseChoiceCountsOnHomeAndTheMap() {
        openList()
        rule.tapText("شایعه در گروه")
        rule.tapText("پخش نمی‌کنم و به دیگران هم می‌گویم")
        assertTrue(rule.exists("⭐ ستاره‌های تو ثبت شد"))
        rule.onNode(hasText("خانه") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
        rule.onNodeWithText("⭐ ستاره‌ها: ۳").performScrollTo()
        rule.onNodeWithText("✔ فعالیت‌های انجام‌شده: ۱").assertExists()
        rule.tapText("نقشه", substring = false)
        // The station "پرونده‌های واقعی" (66 activities) holds the case.
        rule.onNodeWithText("۱ از ۶۶").performScrollTo()
    }

    @Test
    fun lockedCaseLeadsToActivation() {
        openList()
        rule.tapText("گلدان شکسته")
        rule.onNodeWithText("🔓 فعال‌سازی نسخهٔ کامل").assertExists()
        assertFalse(ProgressStore.isDone("decision:broken-vase"))
    }

    // an open case whose branches are gone (the content came without them) offers activation.
    @Test
    fun caseWithoutBranchesOffersActivation() {
        openList()
        rule.tapText("کیف پول گم‌شده")
        CaseRegistry.loaded.value = CaseRegistry.builtIn.map { if (it.id == "lost-wallet") it.copy(options = emptyList()) else it }
        rule.tapText("🔓 باز کردن نسخهٔ کامل")
        CaseRegistry.loaded.value = null
        rule.onNodeWithText("🔓 فعال‌سازی نسخهٔ کامل").assertExists()
    }
}
