/*
 * Draws one of eleven card bodies into p2. invoke switches on kind, casts payload to the one type
 * that branch reads, and then emits text calls, t.b_2.a calls, an image, icons or a button. Every
 * branch except kind 7 follows the same order: the early-return guard, a setup block opened by
 * p2.startReusableNode() that passes a layout value, map2 and a modifier through i0.d_2.T, the content calls, and
 * one closing p2.endNode(). Kinds 6 and 9 repeat the setup inside the outer block and so need a
 * second p2.endNode(). kind and payload are fixed at construction, so a mismatch between them fails
 * at the cast every time the card is drawn.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalComposeApi::class, ExperimentalComposeUiApi::class)

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.quiz2.composeWith

import app.common.Palette
import androidx.compose.ui.graphics.Color
import app.quiz2.Activation
import app.quiz2.ActivityMeta
import app.quiz2.CognitiveAssessmentResult
import app.quiz2.ComposeHelpers
import app.quiz2.DiscussionCard
import app.quiz2.Example
import app.quiz2.GlossaryTerm
import app.quiz2.LifeLesson
import app.quiz2.Mystery
import app.quiz2.RotationOption
import app.quiz2.ThemeColors
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.width
import app.ui2.AnimatedImage
import app.ui2.GradientButton

// Card bodies; [kind] picks the layout and [payload] holds the data it shows.
class CardContent4(val kind: Int, val payload: Any?) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * The layout is chosen only from kind, and p3 is read only by the early-return guard at the
     * top of each branch. Any kind outside 0 through 9, negative values included, falls to the
     * else branch, which expects a RotationOption. Each branch casts payload to its own type
     * before p2.startReusableNode() is called. A payload of another type, or null, therefore throws before
     * anything is emitted for the card.
     */
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        when (kind) {
            0 -> {
                val r = p3
                // Nothing changed and the composer can skip: leave the group as it is.
                if ((r and 0x11) == 16 && p2.skipping) { p2.skipToGroupEnd(); return }
                // a1 is the base modifier. m is built from a1 with 16f and is used only for the
                // container. The t.b_2.a calls further down build from a1 directly, not from m.
                val a1 = Modifier
                val m = a1.padding(16f.dp)
                // Only the size of this list is used and its elements are never read. A payload
                // that is a List of some other class, not an ArrayList, fails this cast.
                val items = payload as ArrayList<*>
                // col is built before the setup block and passed to i0.d_2.T with ComposeUiNode.SetMeasurePolicy. Kinds
                // 1, 2, 3, 5, 8 and 9 build it with exactly these arguments.
                lateinit var col: MeasurePolicy; composeWith(p2, 0) { col = columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                // ck is captured before p2.startReusableNode() and compared with p2.rememberedValue() after it, so keep this
                // read ahead of p2.startReusableNode(). The bind step runs when p2.inserting is true or when the two
                // values differ. It is skipped only when p2.inserting is false and they match.
                val ck = p2.compoundKeyHash
                val map2 = p2.currentCompositionLocalMap
                val ccm = p2.materialize(m)
                val applier = ComposeUiNode.Constructor
                // From here to the last i0.d_2.T, every container branch runs the same steps in
                // the same order. First comes one of p2.createNode(applier) or p2.useNode(), chosen by p2.inserting.
                // Then col goes in with ComposeUiNode.SetMeasurePolicy and map2 with ComposeUiNode.SetResolvedCompositionLocals, followed by the
                // conditional setIndexAndBind through ComposeUiNode.SetCompositeKeyHash, and finally ccm with ComposeUiNode.SetModifier. The
                // p2.endNode() at the end of the branch matches this p2.startReusableNode().
                p2.startReusableNode()
                if (p2.inserting) p2.createNode(applier) else p2.useNode()
                val setComposeNode = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(p2).set(col, setComposeNode)
                val setComposeNode2 = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(p2).set(map2, setComposeNode2)
                val setComposeNode3 = ComposeUiNode.SetCompositeKeyHash
                if (p2.inserting || p2.rememberedValue() != ck) {
                    val setter = setComposeNode3
                    // ck is passed as both the first and the third argument, with p2 in between
                    // and the ComposeUiNode.SetCompositeKeyHash setter last.
                    ComposeHelpers.setIndexAndBind(ck, p2, ck, setter)
                }
                Updater<ComposeUiNode>(p2).set(ccm, ComposeUiNode.SetModifier)
                val typography = LocalTypography
                val style2 = p2.consume(typography)
                // The heading is a fixed string in ThemeColors.accent with FontWeight.Bold, using field i
                // of the style read just above. Its trailing integers differ from those of the
                // message call below, so copy them together with the argument list when editing
                // either call.
                composeWith(p2, 196998) { Text("\ud83e\udde0 \u062a\u062d\u0644\u06cc\u0644 \u06a9\u0627\u0631\u0622\u06af\u0627\u0647", color = Color(ThemeColors.accent.toULong()), fontWeight = FontWeight.Bold, style = (style2 as Typography).titleSmall) }
                // Both texts in this card sit on either side of this t.b_2.a call, which is built
                // from a1 with h = 4f.
                val h = 4f
                composeWith(p2) { Spacer(a1.height(h.dp)) }
                // n is the item count, and n >= 4 picks the first string. For example, 3 items, or
                // an empty list, give the second string, while 4 or 7 items give the first.
                val n = items.size
                val message = if (n >= 4) {
                    "\u0639\u0627\u0644\u06cc \u0627\u0633\u062a! \u0633\u0631\u0646\u062e\u200c\u0647\u0627\u06cc \u06a9\u0627\u0641\u06cc \u0628\u0631\u0627\u06cc \u0628\u0627\u0632\u0633\u0627\u0632\u06cc \u0635\u062d\u0646\u0647\u0654 \u0645\u0627\u062c\u0631\u0627 \u062c\u0645\u0639 \u06a9\u0631\u062f\u0647\u200c\u0627\u06cc\u060c \u0647\u0645\u0647\u0654 \u0634\u0648\u0627\u0647\u062f \u0628\u0627 \u0647\u0645 \u0645\u06cc\u200c\u062e\u0648\u0627\u0646\u0646\u062f."
                } else {
                    "\u0647\u0646\u0648\u0632 \u0633\u0631\u0646\u062e\u0650 \u0628\u06cc\u0634\u062a\u0631\u06cc \u0644\u0627\u0632\u0645 \u0627\u0633\u062a! \u0633\u0631\u0627\u063a \u0627\u06cc\u0633\u062a\u06af\u0627\u0647\u200c\u0647\u0627\u06cc \u0645\u062e\u062a\u0644\u0641 \u0628\u0631\u0648 \u062a\u0627 \u0633\u0631\u0646\u062e\u200c\u0647\u0627\u06cc \u067e\u0646\u0647\u0627\u0646 \u0631\u0627 \u067e\u06cc\u062f\u0627 \u06a9\u0646\u06cc."
                }
                // The style is read again through p2.k rather than reusing style2. The message
                // takes field k, where the heading took field i.
                val style = p2.consume(typography)
                composeWith(p2, 0) { Text(message, color = Color(ThemeColors.getTextPrimary().toULong()), style = (style as Typography).bodyMedium) }
                // This is the only p2.endNode() in this branch and it closes the block opened by
                // p2.startReusableNode().
                p2.endNode()
            }
            1 -> {
                val r = p3
                if ((r and 0x11) == 16 && p2.skipping) { p2.skipToGroupEnd(); return }
                val a1 = Modifier
                val m = a1.padding(16f.dp)
                // onActivate is never called here. It is handed unchanged to ChoiceButton as the
                // third argument.
                val onActivate = payload as Function0<Unit>
                lateinit var col: MeasurePolicy; composeWith(p2, 0) { col = columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                val ck = p2.compoundKeyHash
                val map2 = p2.currentCompositionLocalMap
                val ccm = p2.materialize(m)
                val applier = ComposeUiNode.Constructor
                p2.startReusableNode()
                if (p2.inserting) p2.createNode(applier) else p2.useNode()
                val setComposeNode = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(p2).set(col, setComposeNode)
                val setComposeNode2 = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(p2).set(map2, setComposeNode2)
                val setComposeNode3 = ComposeUiNode.SetCompositeKeyHash
                if (p2.inserting || p2.rememberedValue() != ck) {
                    val setter = setComposeNode3
                    ComposeHelpers.setIndexAndBind(ck, p2, ck, setter)
                }
                Updater<ComposeUiNode>(p2).set(ccm, ComposeUiNode.SetModifier)
                // Activation.isActivated() is read here and read again for the button label. Each
                // read picks one of two fixed strings, so both the message and the label follow
                // the same check.
                val message = if (Activation.isActivated()) {
                    "\ud83c\udf10 \u0628\u0631\u0627\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0634\u0627\u062e\u0647\u200c\u0647\u0627\u06cc \u062a\u0635\u0645\u06cc\u0645 \u0648 \u067e\u06cc\u0627\u0645\u062f\u0647\u0627\u06cc \u0627\u06cc\u0646 \u067e\u0631\u0648\u0646\u062f\u0647 \u0627\u0632 \u0633\u0631\u0648\u0631\u060c \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0644\u0627\u0632\u0645 \u0627\u0633\u062a."
                } else {
                    "\ud83d\udd12 \u0627\u06cc\u0646 \u067e\u0631\u0648\u0646\u062f\u0647 \u0628\u062e\u0634 \u0646\u0633\u062e\u0647\u0654 \u06a9\u0627\u0645\u0644 \u0627\u0633\u062a. \u0628\u0627 \u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc\u060c \u0647\u0645\u0647\u0654 \u06f3\u06f3 \u067e\u0631\u0648\u0646\u062f\u0647\u0654 \u0634\u0628\u06cc\u0647\u200c\u0633\u0627\u0632 \u062a\u0635\u0645\u06cc\u0645 \u0628\u0627\u0632 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f."
                }
                val style = p2.consume(LocalTypography)
                composeWith(p2, 0) { Text(message, color = Color(ThemeColors.getTextPrimary().toULong()), style = (style as Typography).bodyMedium) }
                // The gap built from a1 is 12f here, compared with 4f in kinds 0, 3 and 5 and 8f
                // in kind 8.
                val h = 12f
                composeWith(p2) { Spacer(a1.height(h.dp)) }
                val label = if (Activation.isActivated()) {
                    "\ud83d\udd04 \u0628\u0631\u0631\u0633\u06cc \u0627\u062a\u0635\u0627\u0644"
                } else {
                    "\ud83d\udd13 \u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u0646\u0633\u062e\u0647\u0654 \u06a9\u0627\u0645\u0644"
                }
                // gradient holds two b1.v_2 values made from ThemeColors.gradientStart and
                // gradientEnd, in that order. The list is rebuilt each time this branch runs.
                val gradient = listOf(
                    Palette.accent,
                    Color(ThemeColors.getSecondary().toULong())
                )
                // ChoiceButton receives label, gradient and onActivate in that order, with null,
                // p2 and the integers 48 and 8 passed as given.
                composeWith(p2, 48) { GradientButton(label, gradient, onActivate, null) }
                p2.endNode()
            }
            2 -> {
                val r = p3
                if ((r and 0x11) == 16 && p2.skipping) { p2.skipToGroupEnd(); return }
                val a1 = Modifier
                // m is built with 12f here, as in kind 9, while kinds 0, 1, 3 and 8 pass 16f.
                val m = a1.padding(12f.dp)
                // Only doNotDo is read from the scenario. Each of its elements becomes the text
                // argument of one call.
                val scenario = payload as EmergencyScenario
                lateinit var col: MeasurePolicy; composeWith(p2, 0) { col = columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                val ck = p2.compoundKeyHash
                val map2 = p2.currentCompositionLocalMap
                val ccm = p2.materialize(m)
                val applier = ComposeUiNode.Constructor
                p2.startReusableNode()
                if (p2.inserting) p2.createNode(applier) else p2.useNode()
                val setComposeNode = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(p2).set(col, setComposeNode)
                val setComposeNode2 = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(p2).set(map2, setComposeNode2)
                val setComposeNode3 = ComposeUiNode.SetCompositeKeyHash
                if (p2.inserting || p2.rememberedValue() != ck) {
                    val setter = setComposeNode3
                    ComposeHelpers.setIndexAndBind(ck, p2, ck, setter)
                }
                Updater<ComposeUiNode>(p2).set(ccm, ComposeUiNode.SetModifier)
                val style = p2.consume(LocalTypography)
                // The header color comes from b1.n0_2.e with a fixed literal, not from ThemeColors
                // as the other headings here do. The header uses FontWeight.Bold and style field n.
                composeWith(p2, 196998) { Text("\u274c \u0647\u0645\u06cc\u0646 \u0627\u0644\u0627\u0646 \u0627\u06cc\u0646 \u06a9\u0627\u0631\u0647\u0627 \u0631\u0627 \u0646\u06a9\u0646:", color = Color(4291176488L), fontWeight = FontWeight.Bold, style = (style as Typography).labelMedium) }
                // This p2.T call with a fixed integer is matched by the p2.endReplaceGroup() after the
                // loop, so the whole loop sits between the two. Keep that pair wrapped around the
                // loop and separate from the p2.endNode() that closes the container.
                p2.startReplaceGroup(-315099634)
                val e = scenario.donts
                // One text is drawn per entry, in list order, with no t.b_2.a calls between
                // entries. An empty doNotDo leaves only the header inside the container.
                for (text in e) {
                    // The style is read inside the loop, once per entry, and only its field l is
                    // used.
                    val style2 = p2.consume(LocalTypography)
                    val style3 = style2 as Typography
                    val color = Color(ThemeColors.getTextPrimary().toULong())
                    TextCall@ composeWith(p2, 48) { Text(text, modifier = a1.padding(top = 3f.dp), color = color, style = style3.bodySmall) }
                }
                // p2.endReplaceGroup() closes the p2.T pair and p2.endNode() then closes the container.
                // Swapping the two calls would break the nesting.
                p2.endReplaceGroup()
                p2.endNode()
            }
            3 -> {
                val r = p3
                if ((r and 0x11) == 16 && p2.skipping) { p2.skipToGroupEnd(); return }
                val a1 = Modifier
                val m = a1.padding(16f.dp)
                // Only reveal.text is read from the Example.
                val reveal = payload as Example
                lateinit var col: MeasurePolicy; composeWith(p2, 0) { col = columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                val ck = p2.compoundKeyHash
                val map2 = p2.currentCompositionLocalMap
                val ccm = p2.materialize(m)
                val applier = ComposeUiNode.Constructor
                p2.startReusableNode()
                if (p2.inserting) p2.createNode(applier) else p2.useNode()
                val setComposeNode = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(p2).set(col, setComposeNode)
                val setComposeNode2 = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(p2).set(map2, setComposeNode2)
                val setComposeNode3 = ComposeUiNode.SetCompositeKeyHash
                if (p2.inserting || p2.rememberedValue() != ck) {
                    val setter = setComposeNode3
                    ComposeHelpers.setIndexAndBind(ck, p2, ck, setter)
                }
                Updater<ComposeUiNode>(p2).set(ccm, ComposeUiNode.SetModifier)
                val typography = LocalTypography
                val style2 = p2.consume(typography)
                // The fixed question line is drawn in Palette.mutedTextColor() with style
                // field o. The text below it uses textColor, FontWeight.Medium and field j.
                composeWith(p2, 6) { Text("\u0686\u0647 \u06a9\u0633\u06cc \u0645\u063a\u0627\u0644\u0637\u0647 \u06af\u0641\u062a\u0647\u061f", color = Palette.mutedText, style = (style2 as Typography).labelSmall) }
                val h = 4f
                composeWith(p2) { Spacer(a1.height(h.dp)) }
                // reveal.text is shown as is, with no prefix or template.
                val text = reveal.text
                val style = p2.consume(typography)
                composeWith(p2, 196608) { Text(text, color = Color(ThemeColors.getTextPrimary().toULong()), fontWeight = FontWeight.Medium, style = (style as Typography).bodyLarge) }
                p2.endNode()
            }
            4 -> {
                val r = p3
                if ((r and 0x11) == 16 && p2.skipping) { p2.skipToGroupEnd(); return }
                val a1 = Modifier
                val m = a1.padding(18f.dp)
                // This container is built with Alignment.CenterHorizontally and 48, where kinds 0, 1, 2, 3, 5, 8 and 9
                // pass Alignment.Start and 0. m uses 18f.
                val rcol = Alignment.CenterHorizontally
                val mystery = payload as Mystery
                lateinit var col: MeasurePolicy; composeWith(p2, 48) { col = columnMeasurePolicy(Arrangement.Top, rcol) }
                val ck = p2.compoundKeyHash
                val map2 = p2.currentCompositionLocalMap
                val ccm = p2.materialize(m)
                val applier = ComposeUiNode.Constructor
                p2.startReusableNode()
                if (p2.inserting) p2.createNode(applier) else p2.useNode()
                val setComposeNode = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(p2).set(col, setComposeNode)
                val setComposeNode2 = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(p2).set(map2, setComposeNode2)
                val setComposeNode3 = ComposeUiNode.SetCompositeKeyHash
                if (p2.inserting || p2.rememberedValue() != ck) {
                    val setter = setComposeNode3
                    ComposeHelpers.setIndexAndBind(ck, p2, ck, setter)
                }
                Updater<ComposeUiNode>(p2).set(ccm, ComposeUiNode.SetModifier)
                // The image is looked up under the "mystery" group using mystery.id, with
                // mystery.emoji shown while there is no picture and the title as its description.
                composeWith(p2, 24582) { AnimatedImage(
                    "mystery",
                    mystery.id,
                    mystery.emoji,
                    null,
                    190.dp,
                    24.dp,
                    mystery.title
                ) }
                val h2Space = 8f
                composeWith(p2) { Spacer(a1.height(h2Space.dp)) }
                // story is the only text in this file that passes TextAlign.Center. It also leaves color
                // at 0L and uses style field j.
                val story = mystery.story
                val style = p2.consume(LocalTypography)
                composeWith(p2, 0) { Text(story, textAlign = TextAlign.Center, style = (style as Typography).bodyLarge) }
                p2.endNode()
            }
            5 -> {
                val r = p3
                if ((r and 0x11) == 16 && p2.skipping) { p2.skipToGroupEnd(); return }
                val a1 = Modifier
                val m = a1.padding(14f.dp)
                // Only term and definition are read from the GlossaryTerm.
                val word = payload as GlossaryTerm
                lateinit var col: MeasurePolicy; composeWith(p2, 0) { col = columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                val ck = p2.compoundKeyHash
                val map2 = p2.currentCompositionLocalMap
                val ccm = p2.materialize(m)
                val applier = ComposeUiNode.Constructor
                p2.startReusableNode()
                if (p2.inserting) p2.createNode(applier) else p2.useNode()
                val setComposeNode = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(p2).set(col, setComposeNode)
                val setComposeNode2 = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(p2).set(map2, setComposeNode2)
                val setComposeNode3 = ComposeUiNode.SetCompositeKeyHash
                if (p2.inserting || p2.rememberedValue() != ck) {
                    val setter = setComposeNode3
                    ComposeHelpers.setIndexAndBind(ck, p2, ck, setter)
                }
                Updater<ComposeUiNode>(p2).set(ccm, ComposeUiNode.SetModifier)
                val a = word.word
                val typography = LocalTypography
                val style = p2.consume(typography)
                // The term is drawn in ThemeColors.accent with style field h. The definition below
                // leaves color at 0L and uses field k.
                composeWith(p2, 384) { Text(a, color = Color(ThemeColors.accent.toULong()), style = (style as Typography).titleMedium) }
                val h = 4f
                composeWith(p2) { Spacer(a1.height(h.dp)) }
                val def = word.definition
                val style4 = p2.consume(typography)
                composeWith(p2, 0) { Text(def, style = (style4 as Typography).bodyMedium) }
                p2.endNode()
            }
            6 -> {
                val r = p3
                if ((r and 0x11) == 16 && p2.skipping) { p2.skipToGroupEnd(); return }
                // There is no a1 local in this branch, so m is built straight from Modifier with
                // 14f.
                val m = Modifier.padding(14f.dp)
                val rvert = Alignment.CenterVertically
                val e = payload as ActivityMeta
                // The outer block here is built with t.f0_2.a from Arrangement.Start and Alignment.CenterVertically, not with
                // t.p_2.a. It holds, in order, the icon, the t.b_2.a call of 12f, the inner block
                // and the final one-character text.
                lateinit var row: MeasurePolicy; composeWith(p2, 48) { row = rowMeasurePolicy(Arrangement.Start, rvert) }
                val ck = p2.compoundKeyHash
                val map2 = p2.currentCompositionLocalMap
                val rcm = p2.materialize(m)
                val applier = ComposeUiNode.Constructor
                p2.startReusableNode()
                if (p2.inserting) p2.createNode(applier) else p2.useNode()
                val setComposeNode = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(p2).set(row, setComposeNode)
                val setComposeNode2 = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(p2).set(map2, setComposeNode2)
                val setComposeNode3 = ComposeUiNode.SetCompositeKeyHash
                if (p2.inserting || p2.rememberedValue() != ck) {
                    val setter = setComposeNode3
                    ComposeHelpers.setIndexAndBind(ck, p2, ck, setter)
                }
                // setComposeNode4, like applier and the other setter locals, is read once here and
                // reused by the inner block's setup. That setup must therefore stay below these
                // reads.
                val setComposeNode4 = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(p2).set(rcm, setComposeNode4)
                val mark = e.emoji
                // The icon name comes from e.emoji within the fixed "ui" and "sec_adventure"
                // arguments.
                composeWith(p2, 224310) { AnimatedImage(
                    "ui",
                    "sec_adventure",
                    mark,
                    null,
                    48.dp,
                    14.dp,
                    null
                ) }
                // This call uses c_2.m(12f) with no base modifier, unlike the c_2.e(a1, h) calls
                // elsewhere; kind 9 uses the same form.
                composeWith(p2) { Spacer(Modifier.width(12f.dp)) }
                // Text column next to the icon
                val sep = RowScopeInstance.run { Modifier.weight(1f, true) }
                // The inner block repeats the outer setup with its own ck2, curator and rodLabel
                // but shares applier and the setter locals. It takes sep as its modifier, and its
                // p2.startReusableNode() is matched by the first of the two closing p2.endNode() calls.
                lateinit var gap: MeasurePolicy; composeWith(p2, 0) { gap = columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                val ck2 = p2.compoundKeyHash
                val curator = p2.currentCompositionLocalMap
                val rodLabel = p2.materialize(sep)
                p2.startReusableNode()
                if (p2.inserting) p2.createNode(applier) else p2.useNode()
                Updater<ComposeUiNode>(p2).set(gap, setComposeNode)
                Updater<ComposeUiNode>(p2).set(curator, setComposeNode2)
                if (p2.inserting || p2.rememberedValue() != ck2) {
                    val setter = setComposeNode3
                    ComposeHelpers.setIndexAndBind(ck2, p2, ck2, setter)
                }
                Updater<ComposeUiNode>(p2).set(rodLabel, setComposeNode4)
                val typography = LocalTypography
                // dormant is field n of the style and is used only for the fixed caption, drawn in
                // colorSeparator.
                val dormant = (p2.consume(typography) as Typography).labelMedium
                val colorSeparator = ThemeColors.accent
                composeWith(p2, 390) { Text("\ud83d\udc63 \u0628\u0639\u062f\u06cc", color = Color(colorSeparator.toULong()), style = dormant) }
                val nextTitle = e.title
                // The title uses style field h with the weight FontWeight.Bold held in bold, and leaves
                // color at 0L.
                val titleStyle = (p2.consume(typography) as Typography).titleMedium
                val bold = FontWeight.Bold
                composeWith(p2, 196608) { Text(nextTitle, fontWeight = bold, style = titleStyle) }
                // This closes the inner block, so everything after it lands in the outer block.
                p2.endNode()
                // The single-character text reuses colorSeparator and bold and passes 20.sp
                // with no style. The p2.endNode() after it closes the outer block, so this text
                // comes after the inner block.
                composeWith(p2, 200070) { Text("\u25c2", color = Color(colorSeparator.toULong()), fontSize = 20.sp, fontWeight = bold) }
                p2.endNode()
            }
            7 -> {
                val r = p3
                if ((r and 0x11) == 16 && p2.skipping) { p2.skipToGroupEnd(); return }
                // Kind 7 has no setup block and no closing p2.endNode(). It draws the body text
                // alone, with the b_2.g(Modifier, 18f) modifier passed directly to the text call.
                val body = (payload as LifeLesson).text
                val style = p2.consume(LocalTypography)
                val color = Color(ThemeColors.getTextPrimary().toULong())
                composeWith(p2, 48) { Text(body, modifier = Modifier.padding(18f.dp), color = color, style = (style as Typography).bodyLarge) }
            }
            8 -> {
                val r = p3
                if ((r and 0x11) == 16 && p2.skipping) { p2.skipToGroupEnd(); return }
                val a1 = Modifier
                val m = a1.padding(16f.dp)
                // Only topic and question are read from the DiscussionCard. The header and the
                // closing hint are fixed strings.
                val thread = payload as DiscussionCard
                lateinit var col: MeasurePolicy; composeWith(p2, 0) { col = columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                val ck = p2.compoundKeyHash
                val map2 = p2.currentCompositionLocalMap
                val ccm = p2.materialize(m)
                val applier = ComposeUiNode.Constructor
                p2.startReusableNode()
                if (p2.inserting) p2.createNode(applier) else p2.useNode()
                val setComposeNode = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(p2).set(col, setComposeNode)
                val setComposeNode2 = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(p2).set(map2, setComposeNode2)
                val setComposeNode3 = ComposeUiNode.SetCompositeKeyHash
                if (p2.inserting || p2.rememberedValue() != ck) {
                    val setter = setComposeNode3
                    ComposeHelpers.setIndexAndBind(ck, p2, ck, setter)
                }
                Updater<ComposeUiNode>(p2).set(ccm, ComposeUiNode.SetModifier)
                val typography = LocalTypography
                val style = p2.consume(typography)
                // The header is drawn in ThemeColors' secondary colour with style field h.
                composeWith(p2, 390) { Text("\ud83d\udde3\ufe0f \u06af\u0641\u062a\u06af\u0648\u06cc \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc \u0627\u06cc\u0646 \u0647\u0641\u062a\u0647", color = Color(ThemeColors.getSecondary().toULong()), style = (style as Typography).titleMedium) }
                // h = 8f is reused for all three gaps: between the header and the topic, the topic
                // and the question, and the question and the hint.
                val h = 8f
                composeWith(p2) { Spacer(a1.height(h.dp)) }
                val topic = thread.question
                val style3 = p2.consume(typography)
                // The topic leaves color at 0L and uses style field f, which no other text in this
                // file uses.
                composeWith(p2, 6) { Text(topic, style = (style3 as Typography).headlineSmall) }
                composeWith(p2) { Spacer(a1.height(h.dp)) }
                val b = thread.prompt
                val style5 = p2.consume(typography)
                // The question is placed after a fixed prefix through a string template, so this
                // string is rebuilt on every run of the branch.
                composeWith(p2, 0) { Text("\ud83d\udcac $b", style = (style5 as Typography).bodyMedium) }
                // Adds the spacer and reads the typography in one step
                val style6 = ComposeHelpers.layoutAndCompose(a1, h, p2, p2, typography)
                // The value from layoutAndCompose is cast to Typography just as the results of p2.k
                // are, so it must be of that type or the cast throws. The hint then uses field l.
                val style8 = (style6 as Typography).bodySmall
                val text = "\ud83d\udca1 \u0627\u0648\u0644 \u0646\u0638\u0631 \u06a9\u0648\u062f\u06a9 \u0631\u0627 \u0628\u067e\u0631\u0633\u06cc\u062f\u060c \u0633\u067e\u0633 \u00ab\u0686\u0631\u0627\u061f\u00bb \u0631\u0627 \u0628\u067e\u0631\u0633\u06cc\u062f\u060c \u0622\u0646\u200c\u06af\u0627\u0647 \u0646\u0638\u0631 \u062e\u0648\u062f\u062a\u0627\u0646 \u0631\u0627 \u0647\u0645 \u0628\u06af\u0648\u06cc\u06cc\u062f. \u062c\u0648\u0627\u0628 \u062f\u0631\u0633\u062a \u06cc\u0627 \u063a\u0644\u0637 \u0646\u062f\u0627\u0631\u062f!"
                composeWith(p2, 6) { Text(text, color = Palette.mutedText, style = style8) }
                p2.endNode()
            }
            9 -> {
                val r = p3
                if ((r and 0x11) == 16 && p2.skipping) { p2.skipToGroupEnd(); return }
                val a1 = Modifier
                val m = a1.padding(12f.dp)
                // Only order.level is read, and badge, confidence and description all come from
                // that one object.
                val order = payload as CognitiveAssessmentResult
                lateinit var col: MeasurePolicy; composeWith(p2, 0) { col = columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                val ck = p2.compoundKeyHash
                val map2 = p2.currentCompositionLocalMap
                val ccm = p2.materialize(m)
                val applier = ComposeUiNode.Constructor
                p2.startReusableNode()
                if (p2.inserting) p2.createNode(applier) else p2.useNode()
                val setComposeNode = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(p2).set(col, setComposeNode)
                val setComposeNode2 = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(p2).set(map2, setComposeNode2)
                val setComposeNode3 = ComposeUiNode.SetCompositeKeyHash
                if (p2.inserting || p2.rememberedValue() != ck) {
                    val setter = setComposeNode3
                    ComposeHelpers.setIndexAndBind(ck, p2, ck, setter)
                }
                val setComposeNode4 = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(p2).set(ccm, setComposeNode4)
                // An inner block is set up inside the outer one from t.f0_2.a, with plain a1 as
                // its modifier. It holds the badge, a c_2.m(6f) call and the confidence line, and
                // it closes before the description.
                lateinit var row: MeasurePolicy; composeWith(p2, 48) { row = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically) }
                val ck2 = p2.compoundKeyHash
                val curator2 = p2.currentCompositionLocalMap
                val rodLabel2 = p2.materialize(a1)
                p2.startReusableNode()
                if (p2.inserting) p2.createNode(applier) else p2.useNode()
                Updater<ComposeUiNode>(p2).set(row, setComposeNode)
                Updater<ComposeUiNode>(p2).set(curator2, setComposeNode2)
                if (p2.inserting || p2.rememberedValue() != ck2) {
                    val setter2 = setComposeNode3
                    ComposeHelpers.setIndexAndBind(ck2, p2, ck2, setter2)
                }
                Updater<ComposeUiNode>(p2).set(rodLabel2, setComposeNode4)
                val s = order.confidenceLevel
                val textLabel = s.emoji
                // The badge passes 16.sp and no style, unlike the other texts in this card.
                composeWith(p2, 3072) { Text(textLabel, fontSize = 16.sp) }
                composeWith(p2) { Spacer(Modifier.width(6f.dp)) }
                val score = s.title
                val typography = LocalTypography
                val style = p2.consume(typography)
                // score goes through the string template, so whatever toString gives for
                // confidence appears after the fixed prefix. The line uses FontWeight.Bold and style
                // field n.
                composeWith(p2, 196608) { Text("\u0633\u0637\u062d \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u0628\u0631\u0622\u0648\u0631\u062f: $score", color = Color(ThemeColors.getTextPrimary().toULong()), fontWeight = FontWeight.Bold, style = (style as Typography).labelMedium) }
                // This closes the inner block. The t.b_2.a call and the description below go into
                // the outer block, which the last p2.endNode() closes.
                p2.endNode()
                val h = 4f
                composeWith(p2) { Spacer(a1.height(h.dp)) }
                // The description is drawn in mutedTextColor with style field l.
                val reason = s.description
                val style2 = p2.consume(typography)
                composeWith(p2, 0) { Text(reason, color = Palette.mutedText, style = (style2 as Typography).bodySmall) }
                p2.endNode()
            }
            else -> {
                val r = p3
                if ((r and 0x11) == 16 && p2.skipping) { p2.skipToGroupEnd(); return }
                // m wraps c_2.c(Modifier, 1.0f) first and then applies b_2.g with 8f.
                val m = Modifier.fillMaxWidth().padding(
                    8f.dp
                )
                val ralignment = Alignment.Center
                val connector = payload as RotationOption
                // The layout value comes from t.m_2.e with Alignment.Center and false instead of the
                // t.p_2.a used by the other container branches. It is still passed in through
                // i0.d_2.T with ComposeUiNode.SetMeasurePolicy.
                val maker = maybeCachedBoxMeasurePolicy(ralignment, false)
                val ck = p2.compoundKeyHash
                val map2 = p2.currentCompositionLocalMap
                val ccm = p2.materialize(m)
                val applier = ComposeUiNode.Constructor
                p2.startReusableNode()
                if (p2.inserting) p2.createNode(applier) else p2.useNode()
                val setComposeNode = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(p2).set(maker, setComposeNode)
                val setComposeNode2 = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(p2).set(map2, setComposeNode2)
                val setComposeNode3 = ComposeUiNode.SetCompositeKeyHash
                if (p2.inserting || p2.rememberedValue() != ck) {
                    val setter = setComposeNode3
                    ComposeHelpers.setIndexAndBind(ck, p2, ck, setter)
                }
                Updater<ComposeUiNode>(p2).set(ccm, ComposeUiNode.SetModifier)
                // Only the cells are read from the RotationOption.
                val a = connector.cells as ArrayList<Pair<Int, Int>>
                val e = Palette.accent
                // The shape is drawn by BoardScreen.barChart in the accent colour, 84 dp a cell.
                // Nothing else is emitted in this branch before the closing p2.endNode().
                composeWith(p2, 432) { BoardScreen.barChart(a, e, 84.dp) }
                p2.endNode()
            }
        }
    }
}
