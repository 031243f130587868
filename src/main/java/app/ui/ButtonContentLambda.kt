/*
 * The content of the Socratic dialogue's button (CardContentLambda2 variant 1): while the state
 * is true the sage is speaking and the label says so, otherwise it invites the child to hear the
 * sage. kind is the selector its caller passes (5).
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.quiz2.composeWith

class ButtonContentLambda(private val speaking: MutableState<*>, private val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val label = if (speaking.value as Boolean) "\ud83d\udd0a \u062d\u06a9\u06cc\u0645 \u062f\u0627\u0631\u062f \u0645\u06cc\u200c\u06af\u0648\u06cc\u062f\u2026"
        else "\ud83e\udd89 \u0628\u0634\u0646\u0648 \u062d\u06a9\u06cc\u0645 \u0686\u0647 \u0645\u06cc\u200c\u06af\u0648\u06cc\u062f"
        composeWith(composer, changed) { Text(label) }
    }
}
