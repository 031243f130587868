package app.ui

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput

// Steps of the route tests: tap the first node showing a text (scrolled into view, its click action
// run), type into the field labelled by a text, and print the screen when a step needs a look.
fun ComposeTestRule.tap(text: String, index: Int = 0, substring: Boolean = true) {
    val node = onAllNodesWithText(text, substring = substring)[index]
    runCatching { node.performScrollTo() }
    node.performSemanticsAction(SemanticsActions.OnClick)
    waitForIdle()
}

fun ComposeTestRule.type(label: String, value: String) {
    onNode(hasSetTextAction() and hasText(label, substring = true)).performTextInput(value)
    waitForIdle()
}
