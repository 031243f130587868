/*
 * Builds one of two quiz screens from a single composable class, chosen by the mode field that
 * each constructor fixes. Both branches draw a header wired to onInfo and turn their data into
 * ChoiceItem rows. They hand those rows to SectionCards.ChoiceQuiz together with a colour pair, a
 * label and a remembered result handler. The handler is given onSelect and the shared state, so
 * results leave the screen through those two values.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.quiz.SectionCards
import app.quiz2.Example
import app.quiz2.StatementCatalog
import app.common.Palette
import app.review.ReviewResultHandler
import app.ui2.SectionHeader
import app.ui2.shuffled
import app.quiz2.composeWith

/** Mode 0 shows the fact/inference/opinion quiz; any other mode shows the weekly review of [items]. */
internal class SectionListContent : Function2<Composer, Int, Unit> {
  val mode: Int
  val onInfo: () -> Unit
  val items: List<Any?>
  val onSelect: () -> Unit
  val state: MutableState<Any?>
  /**
   * This constructor takes items before onSelect and sets mode 1, the review. The other
   * constructor differs only in that order and sets mode 0, so swapping the two arguments at a
   * call site switches the screen.
   */
  constructor(onInfo: () -> Unit, items: List<Any?>, onSelect: () -> Unit, state: MutableState<Any?>) {
    this.mode = 1
    this.onInfo = onInfo
    this.items = items
    this.onSelect = onSelect
    this.state = state
  }
  constructor(onInfo: () -> Unit, onSelect: () -> Unit, items: List<Any?>, state: MutableState<Any?>) {
    this.mode = 0
    this.onInfo = onInfo
    this.onSelect = onSelect
    this.items = items
    this.state = state
  }
  override fun invoke(it: Composer, i: Int) {
    when (this.mode) {
      0 -> {
        if ((i and 3) != 2 || !it.skipping) {
          composeWith(it, i) {
          Column(Modifier.fillMaxSize()) {
            SectionHeader("\ud83e\udde9 \u0648\u0627\u0642\u0639\u06cc\u062a\u060c \u0627\u0633\u062a\u0646\u062a\u0627\u062c \u06cc\u0627 \u0646\u0638\u0631\u061f", listOf(Palette.darkMode, Palette.background), onInfo)
            // A null statements value falls back to defaultSetting, so the quiz always receives a
            // list.
            val source = StatementCatalog.state.value ?: StatementCatalog.items
            // Every statement shares items as its answer options and uses its kind's ordinal as
            // the correct index. items must therefore follow the order of the kind values; for
            // example, a kind with ordinal 2 expects the third entry of items.
            val collection = source.map { item ->
              ChoiceItem(item.statement, "", items as List<String>, item.kind.ordinal, "\u0627\u06cc\u0646 \u06cc\u06a9 \u00ab" + item.kind.label + "\u00bb \u0628\u0648\u062f. " + item.explanation)
            }
            val colors = listOf(Palette.darkMode, Palette.background)
            // The handler is keyed only on onSelect, so passing a different state object does not
            // rebuild it.
            val categoryLabel = remember(onSelect) { GameOpinionClickHandler(onSelect, state, 0) }
            SectionCards.ChoiceQuiz(collection, colors, "\u062c\u0645\u0644\u0647", categoryLabel)
          }
          }
        } else {
          it.skipToGroupEnd()
        }
      }
      else -> {
        if ((i and 3) != 2 || !it.skipping) {
          composeWith(it, i) {
          Column(Modifier.fillMaxSize()) {
            SectionHeader("\ud83d\udd04 \u0645\u0631\u0648\u0631 \u0647\u0641\u062a\u06af\u06cc \u0645\u063a\u0627\u0644\u0637\u0647\u200c\u0647\u0627", listOf(Palette.surface, Palette.light), onInfo)
            val shuffled = shuffled(items)
            val collection = shuffled.map { element ->
              val item = element as Example
              ChoiceItem(item.text, item.speaker, item.options, item.correctIndex, "\u0627\u06cc\u0646 \u00ab" + item.fallacy + "\u00bb \u0628\u0648\u062f! " + item.explanation)
            }
            val colors = listOf(Palette.surface, Palette.light)
            // The handler is rebuilt when items or onSelect changes. It gets the unshuffled items
            // list, while the rows shown come from the shuffled copy.
            val categoryLabel = remember(items, onSelect) { ReviewResultHandler(items, onSelect, state, 3) }
            SectionCards.ChoiceQuiz(collection, colors, "\u0645\u0631\u0648\u0631", categoryLabel)
          }
          }
        } else {
          it.skipToGroupEnd()
        }
      }
    }
  }
}
