/*
 * Renders the inside of a card within a Column, either as one centered line of text or as a row
 * describing an activity. One of the two constructors fixes the mode and label, and invoke runs
 * the stored composable body with the caller's composer. The label is held as Any? and cast back
 * in the body, so its real type must match the mode: a String for modes 0 and 1, an ActivityMeta
 * for any other mode.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import app.quiz2.composeWith
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.quiz2.ActivityMeta

class CardContent2 : Function3<ColumnScope, Composer, Int, Unit> {
        private val mode: Int
    private val correct: Boolean
        private val wrong: Boolean
        /**
         * Holds either a String or an ActivityMeta; a String that reaches mode 2 or higher throws
         * at the ActivityMeta cast, so the String constructor must only be given mode 0 or 1.
         */
        private val label: Any?

        constructor(lesson: ActivityMeta, correct: Boolean, wrong: Boolean) {
            // Fixed at 2 so that an ActivityMeta label always takes the row branch of the body.
            this.mode = 2
            this.label = lesson
            this.correct = correct
            this.wrong = wrong
        }

        constructor(correct: Boolean, wrong: Boolean, label: String, mode: Int) {
            this.mode = mode
            this.label = label
            this.correct = correct
            this.wrong = wrong
        }

        private val content: @Composable ColumnScope.() -> Unit = {
            when (mode) {
                0 -> {
                    // The cast binds tighter than the plus, so the label is cast to String and
                    // then appended; correct wins over wrong, e.g. both true with label "Q1" gives
                    // "✅ Q1", and neither gives just "Q1".
                    Text(
                        text = (if (correct) "✅ " else if (wrong) "❌ " else "") + label as String,
                        modifier = Modifier.padding(16.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
                1 -> {
                    Text(
                        text = (if (correct) "✅ " else if (wrong) "❌ " else "") + label as String,
                        modifier = Modifier.padding(16.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
                else -> {
                    // Here `correct` marks the current item and `wrong` a finished one
                    val item = label as ActivityMeta
                    Row(
                        modifier = Modifier.padding(horizontal = 10.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(item.emoji, fontSize = 20.sp)
                        Spacer(Modifier.width(8.dp))
                        // Weight 1 gives this column all the width left after the emoji and
                        // spacer, which keeps the pointer at the row's end; a name longer than two
                        // lines is cut with an ellipsis.
                        Column(modifier = Modifier.weight(1f)) {
                            Text(
                                text = activityDisplayName(item),
                                color = if (wrong) Color(0xFF2E7D32) else MaterialTheme.colorScheme.onBackground,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                style = MaterialTheme.typography.labelMedium
                            )
                            // A finished item shows a fixed completion text in place of its
                            // category description.
                            Text(
                                text = if (wrong) "✓ تمام شد" else item.kind.title,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                        if (correct) {
                            Text("👉", fontSize = 16.sp)
                        }
                    }
                }
            }
        }

        override fun invoke(
            columnScope: ColumnScope,
            composer: Composer,
            changed: Int
        ) {
            // Runs the composable body with the composer handed in by the caller
            @Suppress("UNCHECKED_CAST")
            composeWith(composer, changed) { columnScope.content() }
        }
    }
