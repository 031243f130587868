/*
 * Drives the launched app to the emergency protocol screen through the games tab and checks where
 * the situation chips are laid out. It then picks the scam situation and checks its calming
 * message and quick help. A step text is shown only after its action card is tapped: the test
 * checks that text before and after the tap. The rule holds no content of its own and finds
 * whatever launchApp shows.
 */
package app.ui

import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import ir.ixrilix.app.launchApp
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// pick a situation, read its calming message and quick help, open an
// action card's steps.
@RunWith(RobolectricTestRunner::class)
class EmergencyRouteTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun pickSituationThenExpandAction() {
        launchApp()
        rule.openGamesTab()
        rule.tapText("پروتکل اضطراری")
        rule.onNodeWithText("🚨 پروتکل اضطراری").assertExists()
        // The header with its back arrow comes first, then the chips.
        val header = rule.onNodeWithText("🚨 پروتکل اضطراری").getUnclippedBoundsInRoot()
        for (chip in listOf("🛡️ ایمنی", "🎭 فشار و فریب", "💸 کلاهبرداری")) {
            // Unclipped root bounds are compared, so a chip that is clipped still counts, and a
            // top at or below the header's bottom means no chip overlaps it.
            assertTrue(rule.onNodeWithText(chip).getUnclippedBoundsInRoot().top >= header.bottom)
        }
        rule.tapText("💸 کلاهبرداری")
        rule.onNodeWithText("خودسرزنش را کنار بگذار. الان فقط اقدام‌های سریع مهم است.").assertExists()
        rule.onNodeWithText("اگر پول واریز کرده‌ای، اول بانک (توقفِ تراکنش)").assertExists()
        // The step text must be absent before the card is tapped, so the later check shows that
        // the tap expanded the card.
        assertFalse(rule.exists("هیچ پولِ بیشتری نده"))
        rule.tapText("قرارداد مشکوک امضا کردم")
        rule.onNodeWithText("۱. هیچ پولِ بیشتری نده، حتی «برای رفع مشکل».").assertExists()
        assertTrue(rule.exists("❌ بدونِ وکیل، سندِ جدید امضا نکن"))
    }
}
