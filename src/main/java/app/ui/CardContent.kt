/*
 * Emits a card body as a padded column of text rows into the composer, with kind choosing the
 * rows. Kind 0 shows a highlighted title followed by data.outcome. Other kinds show an accent
 * title and three numbered lines, the first of them built from data.outcome. The column node is
 * opened, given its measure policy, locals and modifier, filled with the rows, and closed with
 * p(true).
 */
package app.ui

import app.quiz2.ComposeHelpers
import app.quiz2.DecisionOption
import app.quiz2.ThemeColors
import kotlin.jvm.functions.Function3

class CardContent(val data: DecisionOption, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    override fun b(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        arg1 as t.s_2
        val composer = arg2 as i0.p_2
        val changed = (arg3 as Number).toInt()
        // The mask 0x11 equals 16 only when bit 4 of changed is set and bit 0 is clear. In that
        // case, if composer.B() is also true, only composer.O() runs and nothing is emitted.
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            // Column node with 12dp padding, built directly on the composer
            val padding = 12f
            val modifier = androidx.compose.foundation.layout.b_2.g(u0.l_2.a, padding)
            val measurePolicy = t.p_2.a(t.i_2.c, u0.b_2.p, composer, 0)
            // The key hash and locals are read before the node is opened, because they are the
            // values written into it below.
            val hash = composer.P
            val locals = composer.m()
            val materialized = u0.a_2.c(composer, modifier)
            val factory = t1.f_2.b
            composer.X()
            // composer.O chooses between l(factory) and g0(). The T calls that follow apply to
            // whichever node this branch produced.
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.g0()
            }
            i0.d_2.T(composer, measurePolicy, t1.f_2.e)
            i0.d_2.T(composer, locals, t1.f_2.d)
            val setHash = t1.f_2.f
            // The hash is written when composer.O is set or when composer.K() differs from the
            // hash read above, so an unchanged hash is not written again.
            if (composer.O || composer.K() != hash) {
                ComposeHelpers.updateCompositeKeyHash(hash, composer, hash, setHash)
            }
            i0.d_2.T(composer, materialized, t1.f_2.c)
            val typography = f0.g2_2.a
            when (kind) {
                0 -> {
                    // Each row reads its style from the typography local when it is emitted: n for
                    // titles, k for the outcome, and l for the numbered lines.
                    val titleStyle = (composer.k(typography) as f0.f2_2).n
                    // Title rows pass a weight and the integers 196998 and 65498, while body rows
                    // pass no weight and end with 65530.
                    f0.e2_2.b("\u25b6 \u067e\u06cc\u0627\u0645\u062f \u0627\u0646\u062a\u062e\u0627\u0628\u0650 \u062a\u0648:", null, ThemeColors.highlightColor, 0L, h2.t_2.k, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196998, 0, 65498)
                    val outcome = data.outcome
                    val bodyStyle = (composer.k(typography) as f0.f2_2).k
                    f0.e2_2.b(outcome, null, ThemeColors.textColor(), 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530)
                }
                else -> {
                    val titleStyle = (composer.k(typography) as f0.f2_2).n
                    val weight = h2.t_2.k
                    f0.e2_2.b("\ud83d\udcdd \u062c\u0645\u0639\u200c\u0628\u0646\u062f\u06cc\u0650 \u0633\u0647\u200c\u062e\u0637\u06cc:", null, ThemeColors.accentColor, 0L, weight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196998, 0, 65498)
                    // data.outcome goes through d5.h_2.S0 with 70 and is then joined between a
                    // fixed prefix and a fixed suffix.
                    val firstLine = ComposeHelpers.concatThree("\u06f1. \u0686\u0647 \u0627\u062a\u0641\u0627\u0642\u06cc \u0627\u0641\u062a\u0627\u062f\u061f ", d5.h_2.S0(data.outcome, 70), "\u2026")
                    val firstStyle = (composer.k(typography) as f0.f2_2).l
                    f0.e2_2.b(firstLine, null, ThemeColors.textColor(), 0L, null, 0L, null, 0L, 0, false, 0, 0, firstStyle, composer, 0, 0, 65530)
                    val secondStyle = (composer.k(typography) as f0.f2_2).l
                    // The second and third lines are fixed text and do not depend on data.
                    f0.e2_2.b("\u06f2. \u0646\u0634\u0627\u0646\u0647\u200c\u0647\u0627\u06cc \u062e\u0637\u0631: \u0645\u0646\u0628\u0639\u0650 \u0646\u0627\u0645\u0634\u062e\u0635\u060c \u0641\u0634\u0627\u0631\u0650 \u0632\u0645\u0627\u0646\u06cc\u060c \u0642\u0648\u0644\u200c\u0647\u0627\u06cc \u0628\u0632\u0631\u06af\u0650 \u0628\u06cc\u200c\u067e\u0634\u062a\u0648\u0627\u0646\u0647", null, ThemeColors.textColor(), 0L, null, 0L, null, 0L, 0, false, 0, 0, secondStyle, composer, 6, 0, 65530)
                    val thirdStyle = (composer.k(typography) as f0.f2_2).l
                    f0.e2_2.b("\u06f3. \u062f\u0641\u0639\u0647\u0654 \u0628\u0639\u062f\u060c \u0627\u0648\u0644\u06cc\u0646 \u0633\u0624\u0627\u0644: \u00ab\u0633\u0646\u062f \u0648 \u0645\u0646\u0628\u0639\u0634 \u06a9\u062c\u0627\u0633\u062a\u061f\u00bb", null, ThemeColors.textColor(), 0L, null, 0L, null, 0L, 0, false, 0, 0, thirdStyle, composer, 6, 0, 65530)
                }
            }
            // This closes the node opened above, so every row of either branch must be emitted
            // before this call.
            composer.p(true)
        }
        return Unit
    }
}
