/*
 * Draws the season clue screen: a fixed header with a back action above a scrolling column of
 * cards. The class holds every input as a constructor value. onNavigate goes to the header,
 * scrollState drives the scroll, state and index feed the top card's StatusCardContent body, and
 * sections feeds both the found-count heading and the bottom ChoiceList card. Clue rows come from
 * PuzzleData.list, and each row's mark is read from ProgressStore.clues each time the body is drawn.
 */
package app.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.quiz.SectionCards
import app.quiz2.ExpandedInfo
import app.quiz2.PuzzleData
import app.quiz2.ProgressStore
import app.common.Palette
import app.ui2.SectionHeader
import app.quiz2.composeWith
import java.util.ArrayList

/** صفحهٔ «سرنخ‌های فصل». */
internal class SectionsScreen(val onNavigate: () -> Unit, val scrollState: ScrollState, val sections: ArrayList<Any?>, val state: ExpandedInfo, val index: Int) : Function2<Composer, Int, Unit> {
  override fun invoke(it: Composer, i: Int) {
    // When the low two bits of i equal 2 and the composer is skipping, none of this body's inputs
    // has changed. The else branch then skips the whole group and keeps what was drawn before; any
    // other flag value redraws everything.
    if ((i and 3) != 2 || !it.skipping) {
      composeWith(it, i) { Column(Modifier.fillMaxSize()) {
        SectionHeader("\ud83d\udccc \u062a\u062e\u062a\u0647\u0654 \u0633\u0631\u0646\u062e\u200c\u0647\u0627\u06cc \u06a9\u0627\u0631\u0622\u06af\u0627\u0647", listOf(Palette.background, Palette.accent), onNavigate)
        // Only the inner column scrolls, so the header stays at the top while the cards move.
        // spacedBy puts 16dp between every child, including each checklist row.
        Column(Modifier.fillMaxSize().verticalScroll(scrollState).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
          Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(20.dp), colors = CardDefaults.cardColors(containerColor = Palette.text()), elevation = CardDefaults.cardElevation(defaultElevation = 4.dp), content = { StatusCardContent(0, index, state).invoke(this) })
          Text("\u0628\u0627 \u062d\u0644 \u0628\u0627\u0632\u06cc\u200c\u0647\u0627 \u0648 \u0645\u0639\u0645\u0627\u0647\u0627\u060c \u0633\u0631\u0646\u062e\u200c\u0647\u0627\u06cc \u062a\u0627\u0632\u0647 \u0628\u0631\u0627\u06cc \u067e\u0631\u0648\u0646\u062f\u0647\u0654 \u0628\u0632\u0631\u06af\u0650 \u0641\u0635\u0644 \u06a9\u0634\u0641 \u0645\u06cc\u200c\u0634\u0648\u062f!", modifier = Modifier.fillMaxWidth(), color = Palette.secondary(), textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
          // Counts sections against the full clue list. For example, 3 entries in sections and 12
          // in PuzzleData.list give formatCount(3) and formatCount(12) joined inside the
          // parentheses. The two sizes are never checked against each other.
          Text("\ud83d\udd0d \u0633\u0631\u0646\u062e\u200c\u0647\u0627\u06cc \u0641\u0635\u0644 \u062c\u0627\u0631\u06cc (" + PuzzleData.formatCount(sections.size) + " \u0627\u0632 " + PuzzleData.formatCount(PuzzleData.list.size) + ")", color = Palette.headline(), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
          // One row per clue of the season, marked when already found
          for (clue in PuzzleData.list) {
            // A row is marked when its clue id is contained in the current ProgressStore.clues
            // value.
            SectionCards.ChecklistItem(clue, ProgressStore.clues.value.contains(clue.id))
          }
          // Index 0 goes to ChoiceList together with the same sections list the heading counts.
          Card(modifier = Modifier.fillMaxWidth().padding(top = 8.dp), shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = Palette.cardBackground()), content = ChoiceList(0, sections))
          Spacer(Modifier.height(24.dp))
        }
      } }
    } else {
      it.skipToGroupEnd()
    }
  }
}
