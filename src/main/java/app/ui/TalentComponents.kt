/*
 * Pieces of the talents workshop (ContentLambda2, talents branch). TalentIntro is the short text
 * under the banner. TalentTile draws the talent of one TalentArea slot with BoardScreen.talentCard,
 * which holds the card, its lock (Activation.isUnlocked by catalog position) and the mastery marks:
 * an open talent calls onSelect with its id, a locked one calls onInfo.
 */
package app.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import app.common.Palette
import app.quiz2.TalentArea
import app.quiz2.TalentCatalog

object TalentComponents {

    @Composable
    fun TalentIntro(modifier: Modifier?) {
        Text(
            "\u0647\u0631 \u06a9\u0633 \u062a\u0631\u06a9\u06cc\u0628\u06cc \u0627\u0632 \u0627\u0633\u062a\u0639\u062f\u0627\u062f\u0647\u0627\u0633\u062a. \u06cc\u06a9 \u0627\u0633\u062a\u0639\u062f\u0627\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646 \u0648 \u0628\u0627 \u062a\u0645\u0631\u06cc\u0646\u200c\u0647\u0627\u06cc\u0634 \u0622\u0646 \u0631\u0627 \u06a9\u0634\u0641 \u06a9\u0646.",
            modifier = (modifier ?: Modifier).padding(vertical = 4.dp),
            color = Palette.mutedText,
            style = MaterialTheme.typography.bodyMedium
        )
    }

    @Composable
    fun TalentTile(area: TalentArea, modifier: Modifier, onSelect: Function1<Any?, Any?>, onInfo: () -> Unit) {
        val talent = TalentCatalog.all.firstOrNull { it.id == area.talentId } ?: return
        BoardScreen.talentCard(talent, modifier, { id -> onSelect(id) }, onInfo)
    }
}
