/*
 * Renders one of several small Compose fragments, chosen by an integer selector and driven by a
 * single shared mutable state holder. Each call of invoke reads state.value and casts it to the
 * type its branch expects: String for the two status lines, ExpandedInfo or null for the overlay,
 * and Boolean for every other branch. Only the overlay branch writes the state back. The other
 * branches are pure reads, so whatever owns the state must change it to switch spinners, labels,
 * turn colours or expanded sections.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.quiz2.Badge
import app.quiz2.FacilitatorStep
import app.quiz2.PromptCatalog
import app.quiz2.ThemeColors

/**
 * kind picks the branch once per instance. state must hold a value of the type that branch casts
 * to, or the cast throws ClassCastException during composition.
 */
internal class ContentLambda5(
    private val kind: Int,
    private val state: MutableState<Any?>,
) {
  @Composable
  operator fun invoke() {
    // Every kind outside 0..7 falls through to the else branch, so an unexpected selector still
    // renders the facilitator guide rather than nothing.
    when (kind) {
      0 -> {
        // Kinds 0 and 1 differ only in prefix glyph and colour. Both wrap freely, because maxLines
        // is Int.MAX_VALUE with softWrap on, so Clip never truncates text in practice.
        Text(text = "✅ ${(state.value) as String}", modifier = Modifier.padding(12.dp), color = ThemeColors.outlineColor, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium, overflow = TextOverflow.Clip, softWrap = true, maxLines = Int.MAX_VALUE, minLines = 1)
      }
      1 -> {
        Text(text = "⚠\uFE0F ${(state.value) as String}", modifier = Modifier.padding(12.dp), color = ThemeColors.warning, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium, overflow = TextOverflow.Clip, softWrap = true, maxLines = Int.MAX_VALUE, minLines = 1)
      }
      2 -> {
        // The spinner, spacer and label are emitted straight into the caller's layout without a
        // wrapping Row. They only sit side by side if the caller supplies a row-like container.
        if (((state.value) as Boolean)) {
          CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
          Spacer(modifier = Modifier.width(8.dp))
          Text(text = "در حال ارسال…")
        } else {
          Text(text = "ارسال پیام به پشتیبانی 🚀", color = Color.White, style = MaterialTheme.typography.titleSmall, overflow = TextOverflow.Clip, softWrap = true, maxLines = Int.MAX_VALUE, minLines = 1)
        }
      }
      3 -> {
        // The same flag chooses both the label and its colour: true gives red, false
        // gives outline.
        Text(text = if (((state.value) as Boolean)) "🎯 نوبت بازیکن ۱ (سرخ)" else "🎯 نوبت بازیکن ۲ (آبی)", modifier = Modifier.padding(12.dp), color = if (((state.value) as Boolean)) ThemeColors.red else ThemeColors.outlineColor, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center, style = MaterialTheme.typography.titleSmall, overflow = TextOverflow.Clip, softWrap = true, maxLines = Int.MAX_VALUE, minLines = 1)
      }
      4 -> {
        // This is a collapsible section whose expanded flag is only read here. The arrow shows ▲
        // when true and ▼ when false.
        Column(modifier = Modifier.padding(14.dp)) {
          Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) lets the title take all leftover width, which pushes the arrow to the far
            // end of the row.
            Text(text = "🧭 راهنمای گفتگو برای بزرگ\u200cترها", modifier = Modifier.weight(1f), color = ThemeColors.title, style = MaterialTheme.typography.titleMedium, overflow = TextOverflow.Clip, softWrap = true, maxLines = Int.MAX_VALUE, minLines = 1)
            Text(text = if (((state.value) as Boolean)) "▲" else "▼", color = ThemeColors.title, style = MaterialTheme.typography.titleMedium, overflow = TextOverflow.Clip, softWrap = true, maxLines = Int.MAX_VALUE, minLines = 1)
          }
          // When collapsed, only the header row is composed. The intro paragraph and the step list
          // are skipped entirely.
          if (((state.value) as Boolean)) {
            Spacer(modifier = Modifier.height(6.dp))
            Text(text = "روش «جامعه\u0654 پژوهش»: بچه\u200cها خودشان سؤال می\u200cسازند و با هم گفتگو می\u200cکنند. بزرگ\u200cتر فقط تسهیل\u200cگر است، نه قاضی. جواب درست یا غلط ندارد!", style = MaterialTheme.typography.bodySmall, overflow = TextOverflow.Clip, softWrap = true, maxLines = Int.MAX_VALUE, minLines = 1)
            // Each catalog step adds a 6.dp gap, an emoji-plus-title line and a description line.
            // If the catalog is empty, only the intro paragraph appears.
            PromptCatalog.prompts.forEach { step: FacilitatorStep ->
              Spacer(modifier = Modifier.height(6.dp))
              Text(text = "${(step.emoji)} ${(step.title)}", color = ThemeColors.title, style = MaterialTheme.typography.bodySmall, overflow = TextOverflow.Clip, softWrap = true, maxLines = Int.MAX_VALUE, minLines = 1)
              Text(text = (step.description), color = Color.Unspecified, style = MaterialTheme.typography.bodySmall, overflow = TextOverflow.Clip, softWrap = true, maxLines = Int.MAX_VALUE, minLines = 1)
            }
          }
        }
      }
      5 -> {
        Text(text = if (((state.value) as Boolean)) "🎙\uFE0F در حال خواندن…" else "🔊 صدای استاد", color = Color.Unspecified, style = MaterialTheme.typography.labelSmall, overflow = TextOverflow.Clip, softWrap = true, maxLines = Int.MAX_VALUE, minLines = 1)
      }
      6 -> {
        // Null means no overlay, and the branch emits nothing at all.
        val info: Badge? = (state.value) as Badge?
        if (info != null) {
          // Tapping the dimmed backdrop dismisses the overlay
          val dismiss: () -> Unit = remember { { state.value = null } }
          // fillMaxSize covers the parent with a black scrim at 55% alpha, and the centred content
          // alignment places the card in the middle.
          Box(modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.55f), RectangleShape).clickable(onClick = dismiss), contentAlignment = Alignment.Center, propagateMinConstraints = false) {
            Card(
              modifier = Modifier.padding(32.dp).clip(RoundedCornerShape(28.dp)).background(Brush.linearGradient(listOf(ThemeColors.gradientStart, ThemeColors.gradientEnd))),
              shape = RoundedCornerShape(28.dp),
              colors = CardDefaults.cardColors(containerColor = Color.Transparent),
            ) {
              // Builds an InfoCardContent from the info, selector 4 and the same state holder,
              // then invokes it immediately so its content composes inside the card.
              InfoCardContent(info, 4, state)()
            }
          }
        }
      }
      7 -> {
        // This is a plain label swap with default text styling, unlike the other branches.
        Text(text = if (((state.value) as Boolean)) "در حال همگام\u200cسازی…" else "همگام\u200cسازی کن")
      }
      else -> {
        // The layout and expand behaviour are identical to kind 4. Only the header text differs,
        // so a change to one copy must be mirrored in the other.
        Column(modifier = Modifier.padding(14.dp)) {
          Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(text = "🧭 راهنمای تسهیل\u200cگر (روش جامعه\u0654 پژوهش)", modifier = Modifier.weight(1f), color = ThemeColors.title, style = MaterialTheme.typography.titleMedium, overflow = TextOverflow.Clip, softWrap = true, maxLines = Int.MAX_VALUE, minLines = 1)
            Text(text = if (((state.value) as Boolean)) "▲" else "▼", color = ThemeColors.title, style = MaterialTheme.typography.titleMedium, overflow = TextOverflow.Clip, softWrap = true, maxLines = Int.MAX_VALUE, minLines = 1)
          }
          if (((state.value) as Boolean)) {
            Spacer(modifier = Modifier.height(6.dp))
            Text(text = "روش «جامعه\u0654 پژوهش»: بچه\u200cها خودشان سؤال می\u200cسازند و با هم گفتگو می\u200cکنند. بزرگ\u200cتر فقط تسهیل\u200cگر است، نه قاضی. جواب درست یا غلط ندارد!", style = MaterialTheme.typography.bodySmall, overflow = TextOverflow.Clip, softWrap = true, maxLines = Int.MAX_VALUE, minLines = 1)
            PromptCatalog.prompts.forEach { step: FacilitatorStep ->
              Spacer(modifier = Modifier.height(6.dp))
              Text(text = "${(step.emoji)} ${(step.title)}", color = ThemeColors.title, style = MaterialTheme.typography.bodySmall, overflow = TextOverflow.Clip, softWrap = true, maxLines = Int.MAX_VALUE, minLines = 1)
              Text(text = (step.description), color = Color.Unspecified, style = MaterialTheme.typography.bodySmall, overflow = TextOverflow.Clip, softWrap = true, maxLines = Int.MAX_VALUE, minLines = 1)
            }
          }
        }
      }
    }
  }
}
