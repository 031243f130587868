/*
 * Acts as a one-argument function whose `caseIndex` picks one of several unrelated small jobs.
 * These are quarter divisions, fact-text lookups, drawing a glow, setting accessibility
 * descriptions, showing toasts, formatting a percent label and setting navigation options. Each
 * case casts the argument to the type that case expects. The caller must therefore pair the index
 * with a matching argument, or the cast throws `ClassCastException`.
 */
package app.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.navigation.NavOptionsBuilder
import app.quiz2.AnimalFactBank
import app.quiz2.StatementCatalog

class ScreenCallback(
    val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        when (this.caseIndex) {
            0 -> {
                // Integer division truncates toward zero, so 10 gives 2 and -10 gives -2. A null
                // argument throws at `!!`.
                return (p as Int?)!! / 4
            }

            1 -> {
                // Negation happens before division, so 10 becomes -10 / 4 = -2.
                return -(p as Int) / 4
            }

            2 -> {
                val index = p as Int
                // Uses the loaded facts when they are present and the defaults otherwise. An index
                // outside the chosen collection throws.
                return (StatementCatalog.loadedFacts.value ?: StatementCatalog.defaultFacts)[index].isFact
            }

            3 -> {
                val index = p as Int
                return (StatementCatalog.loadedFacts.value ?: StatementCatalog.defaultFacts)[index].explanation
            }

            4 -> {
                val index = p as Int
                // Follows the same fallback as cases 2 and 3, but over the animal facts.
                return (AnimalFactBank.loadedFacts.value ?: AnimalFactBank.defaultFacts)[index].isTrue
            }

            5 -> {
                val index = p as Int
                return (AnimalFactBank.loadedFacts.value ?: AnimalFactBank.defaultFacts)[index].explanation
            }

            6 -> {
                val drawScope = p as DrawScope
                // The gradient and the circle share one centre, at 14% of the width and 20% of the
                // height, and one radius, at 42% of the width. This makes the white tint fade out
                // exactly at the circle's edge. On a 200×100 area, the centre is (28, 20) and the
                // radius is 84.
                drawScope.drawCircle(
                    brush = Brush.radialGradient(
                        colors = listOf(Color.White.copy(alpha = 0.16f), Color.Transparent),
                        center = Offset(drawScope.size.width * 0.14f, drawScope.size.height * 0.2f),
                        radius = drawScope.size.width * 0.42f
                    ),
                    radius = drawScope.size.width * 0.42f,
                    center = Offset(drawScope.size.width * 0.14f, drawScope.size.height * 0.2f)
                )
                return Unit
            }

            7 -> {
                (p as SemanticsPropertyReceiver).contentDescription =
                    "\u06af\u0646\u062c\u06cc\u0646\u0647\u0654 \u0633\u062a\u0627\u0631\u0647\u200c\u0647\u0627"
                return Unit
            }

            8 -> {
                (p as SemanticsPropertyReceiver).contentDescription =
                    "\u0647\u0645\u0647\u0654 \u0628\u062e\u0634\u200c\u0647\u0627"
                return Unit
            }

            9 -> {
                val status: PlayerState =
                    p as PlayerState
                var text: String? = null
                // Only ordinals 0 and 2 get a message. Any other level leaves `text` null, so no
                // toast is shown.
                when (status.ordinal) {
                    0 -> {
                        text = "\u062f\u0631 \u062d\u0627\u0644 \u0622\u0645\u0627\u062f\u0647\u200c\u0633\u0627\u0632\u06cc \u0635\u062f\u0627\u06cc \u0641\u0627\u0631\u0633\u06cc (\u0641\u0642\u0637 \u0628\u0627\u0631 \u0627\u0648\u0644)\u2026"
                    }

                    2 -> {
                        text = "\u0635\u062f\u0627\u0633\u0627\u0632\u06cc \u0641\u0639\u0644\u0627\u064b \u0645\u0645\u06a9\u0646 \u0646\u06cc\u0633\u062a"
                    }
                }
                val toastContext: Context? =
                    Toaster.context
                // No toast is shown while `Toaster.context` is null.
                if (toastContext != null && text != null) {
                    Toast.makeText(toastContext, text, Toast.LENGTH_SHORT).show()
                }
                return Unit
            }

            10 -> {
                // Wraps the action passed in as a new `DelayedInvoker` (kind 1) without calling it.
                return DelayedInvoker(p as Function0<*>, 1)
            }

            11 -> {
                val pair: Pair<String, Float> =
                    p as Pair<String, Float>
                val percent: Int =
                    (pair.second.coerceIn(0.0f, 1.0f) * 100.0f).toInt()
                return pair.first + " " + percent + " \u062f\u0631\u0635\u062f"
            }

            12 -> {
                // Ignores its argument.
                return Unit
            }

            13 -> {
                val rightPoints =
                    p as Int
                // Returns the argument unchanged once it has been cast to `Int`.
                return rightPoints
            }

            else -> {
                (p as NavOptionsBuilder).launchSingleTop = true
                // Every `caseIndex` outside 0–13 lands here. Setting `launchSingleTop` means
                // navigating to the destination already at the top of the back stack reuses it
                // instead of adding a second copy.
                return Unit
            }
        }
    }

}
