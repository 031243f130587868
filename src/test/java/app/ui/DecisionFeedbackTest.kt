/*
 * Calls two pieces of the decision screen directly, with no navigation. InitialValueAction records
 * a choice into a shared state. ResultFeedback renders one option's outcome and verdict.
 * initFreshStore resets ProgressStore first. Two DecisionOption values with different outcome and
 * lesson texts feed both pieces, and one state holds the selected index.
 */
package app.ui

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import app.quiz2.DecisionOption
import app.quiz2.ProgressStore
import app.quiz2.initFreshStore
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DecisionFeedbackTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun onlyTheFirstChoiceCountsAndEachOptionShowsItsOutcomeAndVerdict() {
        initFreshStore(ApplicationProvider.getApplicationContext<Context>())
        val wise = DecisionOption("Ask a parent", "They helped at once", 2, "ask before you click")
        val rash = DecisionOption("Click the link", "The account was lost", 0, "check the sender")
        val selected = mutableStateOf<Int?>(null)
        // InitialValueAction takes a MutableState<Any?>. The cast keeps the same object, so its
        // writes show up in selected.
        @Suppress("UNCHECKED_CAST")
        val holder = selected as MutableState<Any?>
        InitialValueAction(0, wise, holder).invoke()
        // The second action, for index 1, leaves the value at 0: once a choice is stored, later
        // ones are ignored.
        InitialValueAction(1, rash, holder).invoke()
        assertEquals(0, selected.value)

        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            Column {
                // Each call returns a composable with a column receiver, invoked by hand with the
                // current composer and 0 as its changed flags. Both cards read the same selected
                // state.
                ResultFeedback(wise, true, Color.Green, selected).invoke(this, currentComposer, 0)
                ResultFeedback(rash, false, Color.Red, selected).invoke(this, currentComposer, 0)
            }
        }
        // The detail card (CardContent kind 0) shows each option's outcome.
        rule.onNodeWithText("They helped at once").assertExists()
        rule.onNodeWithText("The account was lost").assertExists()
        // The wise option's verdict is its lesson text behind the praise prefix. The rash one gets
        // the other prefix before its lesson.
        rule.onNodeWithText("🧠 انتخابِ کارآگاهانه! ask before you click").assertExists()
        rule.onNodeWithText("🧠 انتخابِ عجولانه — درسش را بگیر: check the sender").assertExists()
    }
}
