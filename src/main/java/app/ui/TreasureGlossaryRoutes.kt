/*
 * The bodies of the treasure and glossary routes: the star treasury (the stars earned, the
 * profile's rank and the LevelTiers badges with their art, earned ones marked) and the glossary
 * (a chip per field of DeckData.categories, then the chosen field's terms as CardContent4 kind 5).
 */
package app.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.common.Palette
import app.quiz2.Badge
import app.quiz2.DeckData
import app.quiz2.GlossaryField
import app.quiz2.GlossaryTerm
import app.quiz2.LevelTiers
import app.quiz2.ProgressStore
import app.quiz2.PuzzleData
import app.ui.screens.ScreenComposables
import app.ui2.AnimatedImage
import app.ui2.SectionHeader
import app.ui2.TextChip

/** treasure: the stars, the rank by activities done, and each star badge, earned or still ahead. */
@Composable
fun TreasureRoute(onBack: () -> Unit) {
    // Stars are read once here and used for both the headline count and every badge's earned
    // check, so the two always agree within one drawing.
    val stars = ProgressStore.stars.intValue
    Column(Modifier.fillMaxSize()) {
        SectionHeader("\ud83d\udc8e \u06af\u0646\u062c\u06cc\u0646\u0647\u0654 \u0633\u062a\u0627\u0631\u0647\u200c\u0647\u0627", listOf(Palette.goldenrod, Palette.warm), onBack)
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            // The star total is shown in Persian digits through PuzzleData.toPersianDigits.
            Text("\u2b50 " + PuzzleData.toPersianDigits(stars), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineMedium)
            Spacer(Modifier.height(12.dp))
            // The rank bar is driven by ProgressStore.currentLevel, not by the star count read
            // above.
            ScreenComposables.ProgressBar(ProgressStore.currentLevel)
            // Only the entries of LevelTiers.levels that are Badge instances get a card; any other
            // entry is skipped. Cards follow the list's order.
            for (badge in LevelTiers.levels.filterIsInstance<Badge>()) {
                Card(Modifier.fillMaxWidth().padding(top = 10.dp)) {
                    Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                        AnimatedImage("badge", badge.stars.toString(), badge.icon, null, 56.dp, 12.dp, badge.title)
                        Spacer(Modifier.width(12.dp))
                        Column {
                            Text(badge.title, fontWeight = FontWeight.Bold)
                            // A badge counts as earned when stars >= badge.stars, so reaching the
                            // exact threshold is enough. With 30 stars, a 30-star badge gets the
                            // check mark and a 50-star badge gets the lock.
                            Text(
                                (if (stars >= badge.stars) "\u2705 " else "\ud83d\udd12 ") + PuzzleData.toPersianDigits(badge.stars) + " \u0633\u062a\u0627\u0631\u0647",
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    }
                }
            }
        }
    }
}

// The fields of DeckData.categories by key; the tree holds no names or emojis for them.
private val fieldLabels = mapOf(
    "factopinion" to ("\u0648\u0627\u0642\u0639\u06cc\u062a \u0648 \u0646\u0638\u0631" to "\ud83d\udd0d"),
    "science" to ("\u0639\u0644\u0645" to "\ud83e\uddea"),
    "media" to ("\u0631\u0633\u0627\u0646\u0647" to "\ud83d\udcf0"),
    "logic" to ("\u0645\u0646\u0637\u0642" to "\ud83e\udde9"),
    "philosophy" to ("\u0641\u0644\u0633\u0641\u0647" to "\ud83e\udd14"),
    "lifeskills" to ("\u0645\u0647\u0627\u0631\u062a\u200c\u0647\u0627\u06cc \u0632\u0646\u062f\u06af\u06cc" to "\ud83c\udf31"),
)

/** glossary: a chip per field; the chosen field's terms, each with its definition. */
@Composable
fun GlossaryRoute(onBack: () -> Unit) {
    // The field list is built once and remembered without keys, so it reflects DeckData.categories
    // as it was when the route entered composition. Fields follow the map's iteration order. A key
    // missing from fieldLabels falls back to the key itself as the name and the book emoji, so a
    // key "history" would show its chip as that emoji plus "history". Each field gets its own
    // ArrayList copy of the terms.
    val fields = remember {
        (DeckData.categories as Map<String, List<GlossaryTerm>>).map { (key, terms) ->
            val (name, emoji) = fieldLabels[key] ?: (key to "\ud83d\udcd6")
            GlossaryField(key, name, emoji, ArrayList(terms))
        }
    }
    // The index of the chosen field in fields starts at the first field. Remembering it keeps the
    // choice across recompositions.
    val chosen = remember { mutableIntStateOf(0) }
    Column(Modifier.fillMaxSize()) {
        SectionHeader("\ud83d\udcd6 \u0648\u0627\u0698\u0647\u200c\u0646\u0627\u0645\u0647", listOf(Palette.accent, Palette.secondary), onBack)
        // The chips scroll sideways, so any number of fields fits on one line.
        Row(Modifier.horizontalScroll(rememberScrollState()).padding(8.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            fields.forEachIndexed { index, field ->
                val colors = if (chosen.intValue == index) listOf(Palette.accent, Palette.accent) else listOf(Palette.cardColor, Palette.cardColor)
                // A tap stores this chip's index, which redraws the highlight and swaps the term
                // list below.
                TextChip(field.emoji + " " + field.name, colors, { chosen.intValue = index })
            }
        }
        Column(Modifier.verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
            // Only the chosen field's terms are listed, in their stored order.
            for (term in fields[chosen.intValue].terms) {
                // Each term's body is CardContent4 kind 5, invoked directly inside this card's
                // column scope with the current composer.
                Card(Modifier.fillMaxWidth().padding(vertical = 6.dp)) { CardContent4(5, term).invoke(this, currentComposer, 0) }
            }
        }
    }
}
