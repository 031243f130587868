/*
 * Emits a card body as a padded column of text rows into the composer, with kind choosing the
 * rows. Kind 0 shows a highlighted title followed by data.outcome. Other kinds show an accent
 * title and three numbered lines, the first of them built from data.outcome. The column node is
 * opened, given its measure policy, locals and modifier, filled with the rows, and closed with
 * p(true).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class, ExperimentalComposeUiApi::class)

package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.common.Palette
import app.quiz2.ComposeHelpers
import app.quiz2.composeWith
import app.quiz2.DecisionOption
import app.quiz2.ThemeColors
import kotlin.jvm.functions.Function3

class CardContent(val data: DecisionOption, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        arg1 as ColumnScope
        val composer = arg2 as Composer
        val changed = (arg3 as Number).toInt()
        // The mask 0x11 equals 16 only when bit 4 of changed is set and bit 0 is clear. In that
        // case, if composer.skipping is also true, only composer.skipToGroupEnd() runs and nothing is emitted.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Column node with 12dp padding, built directly on the composer
            val padding = 12f
            val modifier = Modifier.padding(padding.dp)
            lateinit var measurePolicy: MeasurePolicy
            composeWith(composer, 0) { measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
            // The key hash and locals are read before the node is opened, because they are the
            // values written into it below.
            val hash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            // composer.inserting chooses between l(factory) and g0(). The T calls that follow apply to
            // whichever node this branch produced.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            // The hash is written when composer.inserting is set or when composer.rememberedValue() differs from the
            // hash read above, so an unchanged hash is not written again.
            if (composer.inserting || composer.rememberedValue() != hash) {
                ComposeHelpers.setIndexAndBind(hash, composer, hash, setHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            val typography = LocalTypography
            when (kind) {
                0 -> {
                    // Each row reads its style from the typography local when it is emitted: n for
                    // titles, k for the outcome, and l for the numbered lines.
                    val titleStyle = (composer.consume(typography) as Typography).labelMedium
                    // Title rows pass a weight and the integers 196998 and 65498, while body rows
                    // pass no weight and end with 65530.
                    composeWith(composer, 196998) { Text("\u25b6 \u067e\u06cc\u0627\u0645\u062f \u0627\u0646\u062a\u062e\u0627\u0628\u0650 \u062a\u0648:", color = Color(ThemeColors.getOrange().toULong()), fontWeight = FontWeight.Bold, style = titleStyle) }
                    val outcome = data.outcome
                    val bodyStyle = (composer.consume(typography) as Typography).bodyMedium
                    composeWith(composer, 0) { Text(outcome, color = Color(ThemeColors.getTextPrimary().toULong()), style = bodyStyle) }
                }
                else -> {
                    val titleStyle = (composer.consume(typography) as Typography).labelMedium
                    val weight = FontWeight.Bold
                    composeWith(composer, 196998) { Text("\ud83d\udcdd \u062c\u0645\u0639\u200c\u0628\u0646\u062f\u06cc\u0650 \u0633\u0647\u200c\u062e\u0637\u06cc:", color = if (Palette.isDark) ThemeColors.scoreColor() else Palette.accent, fontWeight = weight, style = titleStyle) }
                    // data.outcome is cut to 70 characters and is then joined between a
                    // fixed prefix and a fixed suffix.
                    val firstLine = ComposeHelpers.concatThree("\u06f1. \u0686\u0647 \u0627\u062a\u0641\u0627\u0642\u06cc \u0627\u0641\u062a\u0627\u062f\u061f ", data.outcome.take(70), "\u2026")
                    val firstStyle = (composer.consume(typography) as Typography).bodySmall
                    composeWith(composer, 0) { Text(firstLine, color = Color(ThemeColors.getTextPrimary().toULong()), style = firstStyle) }
                    val secondStyle = (composer.consume(typography) as Typography).bodySmall
                    // The second and third lines are fixed text and do not depend on data.
                    composeWith(composer, 6) { Text("\u06f2. \u0646\u0634\u0627\u0646\u0647\u200c\u0647\u0627\u06cc \u062e\u0637\u0631: \u0645\u0646\u0628\u0639\u0650 \u0646\u0627\u0645\u0634\u062e\u0635\u060c \u0641\u0634\u0627\u0631\u0650 \u0632\u0645\u0627\u0646\u06cc\u060c \u0642\u0648\u0644\u200c\u0647\u0627\u06cc \u0628\u0632\u0631\u06af\u0650 \u0628\u06cc\u200c\u067e\u0634\u062a\u0648\u0627\u0646\u0647", color = Color(ThemeColors.getTextPrimary().toULong()), style = secondStyle) }
                    val thirdStyle = (composer.consume(typography) as Typography).bodySmall
                    composeWith(composer, 6) { Text("\u06f3. \u062f\u0641\u0639\u0647\u0654 \u0628\u0639\u062f\u060c \u0627\u0648\u0644\u06cc\u0646 \u0633\u0624\u0627\u0644: \u00ab\u0633\u0646\u062f \u0648 \u0645\u0646\u0628\u0639\u0634 \u06a9\u062c\u0627\u0633\u062a\u061f\u00bb", color = Color(ThemeColors.getTextPrimary().toULong()), style = thirdStyle) }
                }
            }
            // This closes the node opened above, so every row of either branch must be emitted
            // before this call.
            composer.endNode()
        }
        return Unit
    }
}
