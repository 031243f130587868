package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.ui.TitleCall
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EmojiHeaderTest {
    // The app manifest declares no ComponentActivity, so the test builds one itself.
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun compiledFormAndSourceCallersRenderTheSameHeader() {
        val colors = listOf(Color(0xFF6C5CE7), Color(0xFF0984E3))
        // TitleCall is the Java restart lambda that calls EmojiHeader with a composer and flags.
        val compiled = TitleCall(0, "Compiled title", "Compiled subtitle", colors)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            Column {
                compiled.invoke(currentComposer, 0)
                EmojiHeader("Source title", "Source subtitle", colors)
            }
        }
        rule.onNodeWithText("Compiled title").assertExists()
        rule.onNodeWithText("Compiled subtitle").assertExists()
        rule.onNodeWithText("Source title").assertExists()
        rule.onNodeWithText("Source subtitle").assertExists()
    }
}
