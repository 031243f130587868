/*
 * The body of a decision case's two cards: kind 0 the case's warning note, kind 1 the scene the
 * question is about. ContentLambda2 kind 0 puts them in the note card and the question card.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import app.quiz2.composeWith
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.quiz2.DecisionCase
import app.quiz2.ThemeColors

class DecisionCardContent(private val decision: DecisionCase, private val kind: Int) : Function3<ColumnScope, Composer, Int, Unit> {
    private val content: @Composable ColumnScope.() -> Unit = {
        when (kind) {
            0 -> Text("\u26a0\ufe0f " + decision.softWarning, Modifier.padding(14.dp), color = Color(ThemeColors.getTextPrimary().toULong()), style = MaterialTheme.typography.bodyMedium)
            else -> Text(decision.scene, Modifier.padding(18.dp), color = Color(ThemeColors.getTextPrimary().toULong()), style = MaterialTheme.typography.bodyLarge)
        }
    }

    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        composeWith(p2, p3) { p1.content() }
    }
}
