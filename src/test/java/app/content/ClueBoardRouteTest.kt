package app.content

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.quiz2.ProgressStore
import app.quiz2.PuzzleData
import app.ui.tap
import ir.ixrilix.app.launchApp
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// the home feature carousel's clue-board card runs its action, which opens the
// season's clue board with the clues collected so far.
@RunWith(RobolectricTestRunner::class)
class ClueBoardRouteTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun featureCardOpensTheClueBoard() {
        launchApp()
        val found = PuzzleData.list[0]
        ProgressStore.clues.value = setOf(found.id)
        rule.tap("تختهٔ سرنخ‌ها بخش ویژه")
        rule.onNodeWithText("📌 تختهٔ سرنخ‌های کارآگاه").assertExists()
        val all = PuzzleData.toPersianDigits(PuzzleData.list.size)
        rule.onNodeWithText("(۱ از $all)", substring = true).assertExists()
        rule.onNodeWithText(found.description).assertExists()
    }
}
