/*
 * Draws the body of a research-consent card inside a ColumnScope: a title row ending in a toggle,
 * a small gap, then a longer explanatory paragraph. The class only reads checked. The toggle's
 * shown value comes from that flag, and its change handler is a ResearchConsentToggle built from
 * the same flag. A different setting therefore reaches this card only through a new ReviewCard
 * carrying the new value.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.quiz2.ThemeColors
import app.quiz2.composeWith

internal class ReviewCard(val checked: Boolean) : Function3<ColumnScope, Composer, Int, Unit> {
  override fun invoke(scope: ColumnScope, it: Composer, i: Int) {
    // Here the change mask is 0x11 and the unchanged value is 16. When the bits match and the
    // composer is skipping, the prior card body is kept instead of being redrawn.
    if ((i and 0x11) != 16 || !it.skipping) {
      composeWith(it) { Column(Modifier.padding(14.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
          // weight(1f) gives the title all the width the toggle does not need, which pushes the
          // toggle to the row's end.
          Text("\ud83d\udd2c \u062f\u0627\u062f\u0647\u0654 \u0627\u0631\u0632\u06cc\u0627\u0628\u06cc \u0628\u0631\u0627\u06cc \u067e\u0698\u0648\u0647\u0634", modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
          val isChecked = checked
          // Keyed on the flag, so a new handler is built whenever checked differs from the last
          // pass and the old one is reused otherwise.
          val toggleChanged = remember(isChecked) { ResearchConsentToggle(isChecked) }
          toggleButton(isChecked, toggleChanged)
        }
        Spacer(Modifier.height(6.dp))
        // The secondary colour and bodySmall style set the explanation below the title in visual
        // weight.
        Text("\u062a\u0627 \u0627\u06cc\u0646 \u06af\u0632\u06cc\u0646\u0647 \u0631\u0648\u0634\u0646 \u0646\u0634\u0648\u062f\u060c \u0647\u06cc\u0686 \u062f\u0627\u062f\u0647\u200c\u0627\u06cc \u0627\u0632 \u06af\u0648\u0634\u06cc \u0628\u06cc\u0631\u0648\u0646 \u0646\u0645\u06cc\u200c\u0631\u0648\u062f. \u0628\u0627 \u0631\u0648\u0634\u0646 \u06a9\u0631\u062f\u0646\u0634\u060c \u0641\u0642\u0637 \u0686\u0646\u062f \u0639\u062f\u062f\u0650 \u0646\u0627\u0634\u0646\u0627\u0633 (\u0645\u062b\u0644 \u0632\u0645\u0627\u0646 \u067e\u0627\u0633\u062e \u0648 \u062f\u0634\u0648\u0627\u0631\u06cc \u0633\u0624\u0627\u0644) \u0631\u0648\u06cc \u0647\u0645\u06cc\u0646 \u06af\u0648\u0634\u06cc \u0630\u062e\u06cc\u0631\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f \u062a\u0627 \u06a9\u06cc\u0641\u06cc\u062a \u0633\u0624\u0627\u0644\u200c\u0647\u0627 \u062f\u0631 \u0622\u06cc\u0646\u062f\u0647 \u0628\u0647\u062a\u0631 \u0634\u0648\u062f. \u067e\u06cc\u0634\u200c\u0641\u0631\u0636 \u062e\u0627\u0645\u0648\u0634 \u0627\u0633\u062a \u0648 \u0628\u0627 \u062e\u0627\u0645\u0648\u0634 \u06a9\u0631\u062f\u0646\u060c \u0647\u0645\u06cc\u0646 \u062f\u0627\u062f\u0647\u200c\u0647\u0627\u06cc \u0645\u062d\u0644\u06cc \u0647\u0645 \u067e\u0627\u06a9 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f.", color = ThemeColors.secondary(), style = MaterialTheme.typography.bodySmall)
      } }
    } else {
      it.skipToGroupEnd()
    }
  }
}
