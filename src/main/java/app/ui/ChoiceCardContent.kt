/*
 * The body of an emergency action card: its emoji and title with an open/closed mark, and, while
 * the card is open, the numbered steps followed by the don'ts (CardContent4 kind 2). Kind 2 is
 * the action card ContentLambda2 kind 1 builds.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import app.quiz2.composeWith
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.quiz2.PuzzleData
import app.quiz2.ThemeColors

/**
 * isOpen is a constructor value, not a state, so opening or closing shows only when the caller
 * builds a new instance; kind is passed on unchanged to CardContent4.
 */
class ChoiceCardContent(private val kind: Int, private val action: EmergencyScenario, private val isOpen: Boolean) : Function3<ColumnScope, Composer, Int, Unit> {
    private val content: @Composable ColumnScope.() -> Unit = {
        Row(Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(action.emoji, fontSize = 24.sp)
            Spacer(Modifier.width(10.dp))
            Text(
                action.title,
                Modifier.weight(1f),
                color = Color(ThemeColors.getTextPrimary().toULong()),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall
            )
            // A small down-pointing triangle while open and a left-pointing one while closed.
            Text(if (isOpen) "\u25be" else "\u25c2", fontSize = 18.sp)
        }
        if (isOpen) {
            Column(Modifier.padding(horizontal = 14.dp)) {
                // Only a step without a leading digit gets a number: i + 1 in Persian digits and
                // ". ", so index 2 becomes 3; isDigit accepts any Unicode digit, Persian ones too,
                // and an empty step gets a number before nothing.
                action.steps.forEachIndexed { i, step ->
                    Text(
                        // Steps that come numbered keep their own number.
                        if (step.firstOrNull()?.isDigit() == true) step else PuzzleData.toPersianDigits(i + 1) + ". " + step,
                        Modifier.padding(vertical = 3.dp),
                        color = Color(ThemeColors.getTextPrimary().toULong()),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
            // The don'ts block is skipped for an empty list, and it draws into this same column
            // with the current composer and changed flags of 0.
            if (action.donts.isNotEmpty()) CardContent4(kind, action).invoke(this, currentComposer, 0)
            // Closes the open body with a small gap below the last line.
            Spacer(Modifier.height(6.dp))
        }
    }

    /**
     * Same pattern as the other card bodies: composeWith gets p2 and p3, and the content runs on
     * p1.
     */
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        composeWith(p2, p3) { p1.content() }
    }
}
