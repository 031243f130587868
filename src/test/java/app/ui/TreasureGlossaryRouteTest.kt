package app.ui

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.quiz2.DeckData
import app.quiz2.GlossaryTerm
import app.quiz2.ProgressStore
import ir.ixrilix.app.launchApp
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// treasure and glossary, from the home hub's tiles.
@RunWith(RobolectricTestRunner::class)
class TreasureGlossaryRouteTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    // the stored stars, and the badge tiers earned with them (25) or still ahead (50).
    @Test
    fun treasureShowsStarsAndRank() {
        launchApp()
        ProgressStore.addStars(30)
        rule.tap("گنجینه")
        rule.onNodeWithText("⭐ ۳۰").assertExists()
        rule.onNodeWithText("✅ ۲۵ ستاره").assertExists()
        rule.onNodeWithText("🔒 ۵۰ ستاره").assertExists()
    }

    // the first field's terms, then another field's after its chip.
    @Test
    fun glossaryShowsAFieldsTerms() {
        launchApp()
        rule.tap("واژه‌نامه")
        @Suppress("UNCHECKED_CAST")
        val fields = DeckData.categories as Map<String, List<GlossaryTerm>>
        rule.onNodeWithText(fields.getValue("factopinion")[0].word).assertExists()
        rule.tap("منطق")
        rule.onNodeWithText(fields.getValue("logic")[0].word).assertExists()
        rule.onNodeWithText(fields.getValue("factopinion")[0].word).assertDoesNotExist()
    }
}
