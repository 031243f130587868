// Steps shared by the route tests of the games menu: open the games tab, tap a card or a button
// by its text, and play a quiz to its closing card.
package app.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo

fun ComposeTestRule.openGamesTab() {
    onNode(hasText("بازی‌ها") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
    waitForIdle()
}

fun ComposeTestRule.tapText(text: String, substring: Boolean = true) {
    val matcher = hasText(text, substring = substring) and hasClickAction()
    if (onAllNodes(matcher).fetchSemanticsNodes().isEmpty()) {
        // A lazy list composes only what is in view: scroll its container to the node first.
        onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(matcher)
    }
    val node = onAllNodes(matcher)[0]
    runCatching { node.performScrollTo() }
    node.performClick()
    waitForIdle()
}

fun ComposeTestRule.exists(text: String) =
    onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

/**
 * Answers each item with answer(i) and goes on; the last item's button ("پایان …") or the closing
 * card's "پایان" hands the score on.
 */
fun ComposeTestRule.playToEnd(answer: (Int) -> String) {
    for (i in 0 until 40) {
        if (exists("🏁 پایان بازی")) break
        tapText(answer(i), substring = false)
        if (!onAllNodes(hasText("بعدی", substring = true) and hasClickAction()).fetchSemanticsNodes().isEmpty()) {
            tapText("بعدی")
        } else {
            break
        }
    }
    tapText("پایان")
}
