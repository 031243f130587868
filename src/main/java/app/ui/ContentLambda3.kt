/*
 * Renders one of five Compose screens from a single two-argument lambda. `invoke` casts its first
 * argument to the Composer and its second to a change bitmask, then branches on `kind`. Each
 * branch either skips its whole group or emits nested layout nodes by one repeated pattern: build
 * a measure policy, read the key hash and locals, start a reusable node, create or reuse it, set
 * policy, locals, key hash and modifier, emit children, then end the node. Callbacks handed to
 * children are cached in remembered slots inside replace groups, so recomposition reuses them
 * until their inputs change. `state` and `payload` carry per-branch inputs, and each branch casts
 * them to its own types, so pairing the wrong `kind` with them fails at the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import app.quiz2.AgeGroup
import app.quiz2.ComposeHelpers
import app.quiz2.SwitchAction
import app.quiz2.ThemeColors
import app.quiz2.ThinkingTool
import app.content.ComposableLambdaHolder
import app.quiz.ContentHelpers
import app.quiz.NotesTab
import app.quiz.ReflectionsTab
import app.ui2.SectionHeader
import app.ui2.AnimatedImage
import app.ui2.InfoCard
import androidx.compose.ui.draw.clip
import app.ui3.ComposeMain
import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.unit.LayoutDirection
import app.quiz2.composeWith
import ir.ixrilix.app.MainActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Typography
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Composable content lambdas for several screens; [kind] selects which one is rendered.
 */
class ContentLambda3(
    val state: Any?,
    val kind: Int,
    val payload: Any?,
) : Function2<Any?, Any?, Any> {
    /**
     * Always returns `Unit`. `first` must be the Composer and `second` a Number whose low two bits
     * drive the skip test. Every `startReusableNode` or `startReplaceGroup` opened on a path is
     * matched by an `end` call before returning, so the composer's group stack stays balanced
     * whichever branch runs.
     */
    override fun invoke(first: Any?, second: Any?): Any {
        when (this.kind) {
            // Kind 0 draws a full-size column holding a colored header, an intro section, a row of
            // two tab buttons and the content of the active tab. `state` is a MutableState whose
            // value is read as a Number tab index, and `payload` is the header's Action.
            0 -> {
                val composer = first as Composer
                // The body runs unless the low two bits of `second` equal 2 and the composer
                // reports skipping. For example, `second` = 6 gives 6 and 3 = 2, so the body is
                // skipped only if `getSkipping()` is also true. `second` = 1 gives 1, so the body
                // always runs.
                if (((second as Number).toInt() and 3) != 2 || !composer.skipping) {
                    val availableStates = this.state as MutableState<*>
                    val action = this.payload as () -> Unit
                    // A column policy with top arrangement and start alignment. It is computed
                    // before the node starts so that it can be set as that node's measure policy
                    // just after creation.
                    lateinit var columnMeasurePolicy: MeasurePolicy
                    composeWith(composer, 0) { columnMeasurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    // The page scrolls, so the notes and reflections below the intro can be reached.
                    lateinit var pageScroll: ScrollState
                    composeWith(composer, 0) { pageScroll = rememberScrollState() }
                    // The compound key hash and the current composition-local map are read before
                    // `startReusableNode`, so they describe this node's position and its
                    // surrounding locals rather than anything inside it.
                    val localV2 = composer.compoundKeyHash
                    val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
                    // Resolves the fill-max-size modifier against this composer, so composed
                    // modifier factories are expanded before the result is set on the node.
                    val composedModifier2 = composer.materialize(Modifier.fillMaxSize().verticalScroll(pageScroll))
                    val lambda = ComposeUiNode.Constructor
                    // Opens a reusable node group. A new layout node is created from `nodeFactory`
                    // only while inserting, and on recomposition the existing node is reused in
                    // place.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(lambda)
                    } else {
                        composer.useNode()
                    }
                    // These four setters are fetched once here and reused for every node this
                    // branch emits, so all nodes receive their properties in the same order.
                    val getter = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(columnMeasurePolicy, getter)
                    val getter2 = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(currentCompositionLocalMap2, getter2)
                    val getter3 = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only when the node is new or the remembered value
                    // differs from the current hash. A reused node whose hash is unchanged is left
                    // untouched.
                    if (composer.inserting || composer.rememberedValue() != localV2) {
                        ComposeHelpers.setIndexAndBind(localV2, composer, localV2, getter3)
                    }
                    val getter4 = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(composedModifier2, getter4)
                    // Two `Config` entries, built from the primary and secondary theme colors,
                    // form the color list passed to the header.
                    val configArrayOf = arrayOfNulls<Color>(2)
                    configArrayOf[0] = Color(ThemeColors.primaryColor.toULong())
                    configArrayOf[1] = Color(ThemeColors.secondary.toULong())
                    // Header with a fixed title and the two-color list. The payload Action is
                    // handed in here, and the trailing integers are passed through as given.
                    composeWith(composer, 0) { SectionHeader(
                        "\ud83d\udcd3 \u062f\u0641\u062a\u0631\u0686\u0647\u0654 \u06a9\u0627\u0631\u0622\u06af\u0627\u0647",
                        listOf(*configArrayOf) as List<Color>,
                        action,
                        null
                    ) }
                    // Plain modifier shared by the spacers and padding below.
                    val modifier = Modifier
                    composeWith(composer, 0) { Spacer(modifier.height(10f.dp)) }
                    // Horizontal padding of 20 with zero vertical padding, for the box that wraps
                    // the intro.
                    val builder = modifier.padding(horizontal = 20f.dp)
                    // Despite its name, this is a box measure policy aligned top-start, used as
                    // the policy of the box node opened next.
                    val horizontalAlignment = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val localV23 = composer.compoundKeyHash
                    val currentCompositionLocalMap3 = composer.currentCompositionLocalMap
                    val composedModifier3 = composer.materialize(builder)
                    // Second node: the padded box holding `SectionIntro`. Its matching `end(true)`
                    // follows right after the intro call.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(lambda)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(horizontalAlignment, getter)
                    Updater<ComposeUiNode>(composer).set(currentCompositionLocalMap3, getter2)
                    if (composer.inserting || composer.rememberedValue() != localV23) {
                        ComposeHelpers.setIndexAndBind(localV23, composer, localV23, getter3)
                    }
                    Updater<ComposeUiNode>(composer).set(composedModifier3, getter4)
                    // Intro for the notebook section, identified by the two key strings. It shows
                    // fixed texts and the same primary and secondary color pair as the header.
                    composeWith(composer, 0) { InfoCard(
                        "notebook",
                        "sec_notebook",
                        "\ud83d\udcd3",
                        "\u062f\u0641\u062a\u0631\u0686\u0647\u0654 \u06cc\u0627\u062f\u062f\u0627\u0634\u062a \u0648 \u0628\u0627\u0632\u062a\u0627\u0628",
                        "\u0627\u06cc\u062f\u0647\u200c\u0647\u0627\u060c \u067e\u0631\u0633\u0634\u200c\u0647\u0627\u06cc \u0634\u062e\u0635\u06cc \u0648 \u062a\u063a\u06cc\u06cc\u0631 \u062f\u06cc\u062f\u06af\u0627\u0647\u062a \u0631\u0627 \u062f\u0631 \u06cc\u06a9 \u0641\u0636\u0627\u06cc \u062e\u0635\u0648\u0635\u06cc \u062b\u0628\u062a \u06a9\u0646.",
                        listOf(
                            *arrayOf(
                                Color(ThemeColors.primaryColor.toULong()),
                                Color(
                                    ThemeColors.secondary.toULong()
                                )
                            )
                        ),
                        null,
                        "\u270f\ufe0f \u0641\u0636\u0627\u06cc \u06cc\u0627\u062f\u062f\u0627\u0634\u062a \u0634\u062e\u0635\u06cc",
                        null,
                        null
                    ) }
                    // Closes the intro box, returning emission to the outer column.
                    composer.endNode()
                    composeWith(composer, 0) { Spacer(modifier.height(12f.dp)) }
                    // The tab row gets the same 20 horizontal padding as the intro box, so the
                    // tabs line up with it.
                    val modifier2 = modifier.padding(horizontal = 20f.dp)
                    // Named `divider`, but this is a row policy with start arrangement and
                    // vertically centered children, used for the tab row.
                    lateinit var divider: MeasurePolicy
                    composeWith(composer, 0) { divider = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically) }
                    val localV24 = composer.compoundKeyHash
                    val currentCompositionLocalMap5 = composer.currentCompositionLocalMap
                    val composedModifier5 = composer.materialize(modifier2)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(lambda)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(divider, getter)
                    Updater<ComposeUiNode>(composer).set(currentCompositionLocalMap5, getter2)
                    if (composer.inserting || composer.rememberedValue() != localV24) {
                        ComposeHelpers.setIndexAndBind(localV24, composer, localV24, getter3)
                    }
                    Updater<ComposeUiNode>(composer).set(composedModifier5, getter4)
                    // Tab 0 is shown as selected when the state's value, read as a Number, equals
                    // 0.
                    val condition = (availableStates.value as Number).toInt() == 0
                    // The callback is remembered once. While the slot still holds the empty
                    // marker, a `CallbackWrapper` over the tab state with code 13 is created and
                    // stored; later compositions return the stored instance, so the tab keeps the
                    // same callback object.
                    composer.startReplaceGroup(-403800525)
                    var localQLambdaValue = composer.rememberedValue()
                    val empty2 = Composer.Empty
                    if (localQLambdaValue == empty2) {
                        localQLambdaValue = StateUpdateAction(availableStates, 13)
                        composer.updateRememberedValue(localQLambdaValue)
                    }
                    val action5 = localQLambdaValue as () -> Unit
                    composer.endReplaceGroup()
                    // Both tab buttons receive the same `fillWeight()` modifier, so they share the
                    // row width by the same weight.
                    composeWith(composer, 0) { ContentHelpers.TabButton(
                        "\u270f\ufe0f \u06cc\u0627\u062f\u062f\u0627\u0634\u062a\u200c\u0647\u0627",
                        condition,
                        action5,
                        with(RowScopeInstance) { Modifier.weight(1f, true) }
                    ) }
                    composeWith(composer, 0) { Spacer(Modifier.width(10f.dp)) }
                    // Tab 1 is selected when the value equals 1. Any other value, such as 2,
                    // leaves both tabs unselected, yet the content below still falls to
                    // `ReflectionsTab`.
                    val condition2 = (availableStates.value as Number).toInt() == 1
                    // Same remember pattern with code 14. The different group key gives this tab's
                    // callback its own slot, separate from the first tab's.
                    composer.startReplaceGroup(-403796237)
                    var localQLambdaValue2 = composer.rememberedValue()
                    if (localQLambdaValue2 == empty2) {
                        localQLambdaValue2 = StateUpdateAction(availableStates, 14)
                        composer.updateRememberedValue(localQLambdaValue2)
                    }
                    val action6 = localQLambdaValue2 as () -> Unit
                    composer.endReplaceGroup()
                    composeWith(composer, 0) { ContentHelpers.TabButton(
                        "\ud83d\udd04 \u0628\u0627\u0632\u062a\u0627\u0628\u200c\u0647\u0627\u06cc \u0645\u0646",
                        condition2,
                        action6,
                        with(RowScopeInstance) { Modifier.weight(1f, true) }
                    ) }
                    // Closes the tab row.
                    composer.endNode()
                    composeWith(composer, 0) { Spacer(modifier.height(4f.dp)) }
                    // The value is read again here instead of reusing `condition`. A value of 0
                    // shows `NotesTab`, and every other value shows `ReflectionsTab`.
                    val isEqual = (availableStates.value as Number).toInt() == 0
                    if (isEqual) {
                        // Each branch opens a replace group under its own key. Switching tabs
                        // therefore replaces the content group rather than reusing the other tab's
                        // slots.
                        composer.startReplaceGroup(456085747)
                        composeWith(composer, 0) { ContentHelpers.NotesTab() }
                    } else {
                        composer.startReplaceGroup(456086265)
                        composeWith(composer, 0) { ContentHelpers.ReflectionsTab() }
                    }
                    composer.endReplaceGroup()
                    // Closes the outer column opened at the start of this branch.
                    composer.endNode()
                } else {
                    // When skipping, the previously composed column is kept as it is.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 1 draws a column with a text field bound to `state`, whose value is a String.
            // Below it is a row of selectable age-group chips, and the selected id is held in
            // `payload`, a MutableState read as a String.
            1 -> {
                val composer = first as Composer
                // Same skip test as kind 0, with the condition inverted so that the skip comes
                // first.
                if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val availableStates = this.state as MutableState<*>
                    val action = this.payload as MutableState<*>
                    lateinit var columnMeasurePolicy: MeasurePolicy
                    composeWith(composer, 0) { columnMeasurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    val localV2 = composer.compoundKeyHash
                    val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
                    // This column uses the bare modifier, so unlike kind 0 it is not forced to
                    // fill the screen.
                    val composedModifier2 = composer.materialize(Modifier)
                    val lambda = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(lambda)
                    } else {
                        composer.useNode()
                    }
                    val getter = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(columnMeasurePolicy, getter)
                    val getter2 = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(currentCompositionLocalMap2, getter2)
                    val getter3 = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != localV2) {
                        ComposeHelpers.setIndexAndBind(localV2, composer, localV2, getter3)
                    }
                    val getter4 = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(composedModifier2, getter4)
                    // The field displays the state's current string value. A non-String value
                    // fails at this cast.
                    val str = availableStates.value as String
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    // The field's change callback, a `StateCallback` over the same state with code
                    // 21, is created once and then reused for every recomposition.
                    composer.startReplaceGroup(1183019598)
                    var localQLambdaValue = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (localQLambdaValue == empty) {
                        localQLambdaValue = StateCallback(availableStates, 21)
                        composer.updateRememberedValue(localQLambdaValue)
                    }
                    val lambda2 = localQLambdaValue as (String) -> Unit
                    composer.endReplaceGroup()
                    // The field spans the full width and takes its label from
                    // `ScrollConfig.textFieldLabel`. The remaining arguments are passed as given.
                    composeWith(composer, 0) { TextField(
                        str,
                        lambda2,
                        modifier,
                        label = ScrollConfig.textFieldLabel,
                        singleLine = true
                    ) }
                    val modifier2 = Modifier
                    composeWith(composer, 0) { Spacer(modifier2.height(12f.dp)) }
                    // Fixed label shown above the chips, styled with `labelStyle` read from the
                    // typography composition local.
                    composeWith(composer, 0) { Text(
                        "\u06af\u0631\u0648\u0647 \u0633\u0646\u06cc (\u0645\u062d\u062a\u0648\u0627 \u0628\u0631 \u0627\u0633\u0627\u0633 \u0647\u0645\u06cc\u0646 \u0627\u0646\u062a\u062e\u0627\u0628 \u0641\u06cc\u0644\u062a\u0631 \u0645\u06cc\u200c\u0634\u0648\u062f):",
                        style = (composer.consume(LocalTypography) as Typography).titleSmall
                    ) }
                    // Full-width modifier with spacing 8, built by a shared helper.
                    val modifierQ = ComposeHelpers.layoutWithSpacer(
                        modifier2,
                        8f,
                        composer,
                        modifier2,
                        1.0f
                    )
                    // Semantics appended next mark the chip row as a selection group.
                    val semanticsModifier =
                        modifierQ.selectableGroup()
                    // Row policy for the chips; it is named `divider`, but it is a start-arranged,
                    // vertically centered row.
                    lateinit var divider: MeasurePolicy
                    composeWith(composer, 0) { divider = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically) }
                    val localV24 = composer.compoundKeyHash
                    val currentCompositionLocalMap5 = composer.currentCompositionLocalMap
                    val composedModifier5 = composer.materialize(semanticsModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(lambda)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(divider, getter)
                    Updater<ComposeUiNode>(composer).set(currentCompositionLocalMap5, getter2)
                    if (composer.inserting || composer.rememberedValue() != localV24) {
                        ComposeHelpers.setIndexAndBind(localV24, composer, localV24, getter3)
                    }
                    Updater<ComposeUiNode>(composer).set(composedModifier5, getter4)
                    // The loop runs inside one replace group, so the number of chips can change
                    // between compositions without shifting the groups around the loop.
                    composer.startReplaceGroup(1578238404)
                    // One chip is emitted per entry of `AgeGroup.all`, in iteration order. An
                    // empty list leaves the row with no children.
                    val iterator = (AgeGroup.all as Iterable<*>).iterator()
                    while (iterator.hasNext()) {
                        val ageGroup = iterator.next() as AgeGroup
                        // A chip is selected when its id equals the payload's current string
                        // value. If no id matches, every chip is drawn muted.
                        val zs = ageGroup.id == (action.value as String)
                        // Selected chips use the highlight color, and all others use the muted
                        // color.
                        val resolvedGroupColor1 = if (zs) ThemeColors.highlightColor() else ThemeColors.mutedColor()
                        // Order matters here: the weighted, horizontally padded modifier is
                        // clipped to 12-radius rounded corners before the background is added, so
                        // the fill follows the rounded outline.
                        val localV23 = with(RowScopeInstance) { Modifier.weight(1f, true) }.padding(horizontal = 3f.dp).clip(
                                RoundedCornerShape(12f.dp)
                            ).background(
                            Color(resolvedGroupColor1.toULong()),
                            RectangleShape
                        )
                        val semantics = Role.RadioButton
                        // The select action depends on this chip's group. It is rebuilt when
                        // `changedInstance` reports a different `ageGroup` at this slot or when
                        // the slot is still empty, and otherwise reused.
                        composer.startReplaceGroup(-1928545138)
                        val changedSV6 = composer.changedInstance(ageGroup)
                        var localQLambdaValue2 = composer.rememberedValue()
                        if (changedSV6 || localQLambdaValue2 == empty) {
                            localQLambdaValue2 = SelectAction(ageGroup, action, 2)
                            composer.updateRememberedValue(localQLambdaValue2)
                        }
                        val action2 = localQLambdaValue2 as () -> Unit
                        composer.endReplaceGroup()
                        // Makes the chip selectable, passing the computed selected flag and the
                        // remembered action.
                        val interfaceQ1 =
                            localV23.selectable(zs, role = semantics, onClick = action2)
                        composer.startReplaceGroup(-1928542041)
                        // The selection-semantics lambda depends only on `zs`. It is recreated
                        // when `zs` changes, for example from false to true once the payload value
                        // becomes this chip's id.
                        val changedSV8 = composer.changed(zs)
                        var localQLambdaValue3 = composer.rememberedValue()
                        if (changedSV8 || localQLambdaValue3 == empty) {
                            localQLambdaValue3 = SelectionSemantics(zs, 3)
                            composer.updateRememberedValue(localQLambdaValue3)
                        }
                        val lambda3 = localQLambdaValue3 as SemanticsPropertyReceiver.() -> Unit
                        composer.endReplaceGroup()
                        // The chip's selection semantics are appended after the selectable
                        // modifier.
                        val semanticsModifier2 = interfaceQ1.semantics(
                            false,
                            lambda3
                        )
                        // Vertical padding of 8 inside the chip, with no horizontal padding.
                        val modifier3 =
                            semanticsModifier2.padding(vertical = 8f.dp)
                        // A center-aligned box node holds the chip label. It is opened and closed
                        // once per loop iteration, so every chip is its own node.
                        val nameColor = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                        val localV25 = composer.compoundKeyHash
                        val currentCompositionLocalMap7 = composer.currentCompositionLocalMap
                        val composedModifier7 = composer.materialize(modifier3)
                        // The setters are looked up again inside the loop instead of reusing the
                        // branch's earlier locals; they hold the same `ComposeUiNode`
                        // entries.
                        val lambda4 = ComposeUiNode.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(lambda4)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(nameColor, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(currentCompositionLocalMap7, ComposeUiNode.SetResolvedCompositionLocals)
                        val getter5 = ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != localV25) {
                            ComposeHelpers.setIndexAndBind(localV25, composer, localV25, getter5)
                        }
                        Updater<ComposeUiNode>(composer).set(composedModifier7, ComposeUiNode.SetModifier)
                        // The label is the group's icon, a single space, then its title.
                        val string2 = ageGroup.icon + " " + ageGroup.title
                        // `chipStyle` is read from the typography composition local for each chip.
                        val textStyle = (composer.consume(LocalTypography) as Typography).bodySmall
                        val v3 = TextAlign.Center
                        composeWith(composer, 0) { Text(
                            string2,
                            textAlign = v3,
                            style = textStyle
                        ) }
                        // Closes this chip's box before the next iteration begins.
                        composer.endNode()
                    }
                    // Ends the loop's replace group, then the chip row, then the outer column, in
                    // that order.
                    composer.endReplaceGroup()
                    composer.endNode()
                    composer.endNode()
                }
                return Unit
            }

            // Kind 2 draws a text button whose click action is a `ProfileDeleter` built from the
            // payload string and the state.
            2 -> {
                val composer = first as Composer
                val meta = second as Number
                // `payload` is cast before the skip test, so a non-String payload fails even when
                // the body would be skipped.
                val str: String = this.payload as String
                if ((meta.toInt() and 3) != 2 || !composer.skipping) {
                    composer.startReplaceGroup(97876496)
                    // Only the string is checked for change. On first composition, or when a
                    // different string instance arrives, a new `ProfileDeleter` with code 4 is
                    // stored; otherwise the stored action is reused.
                    val changedStr = composer.changedInstance(str)
                    val availableStates = this.state as MutableState<*>
                    var localQLambdaValue = composer.rememberedValue()
                    if (changedStr || localQLambdaValue == Composer.Empty) {
                        localQLambdaValue = ProfileDeleter(str, availableStates as MutableState<String?>, 4)
                        composer.updateRememberedValue(localQLambdaValue)
                    }
                    val action = localQLambdaValue as () -> Unit
                    composer.endReplaceGroup()
                    // The button's content comes from `ScrollConfig.buttonContent`, and the other
                    // optional parameters are left at null or false.
                    composeWith(composer, 0) { TextButton(
                        action,
                        content = ScrollConfig.buttonContent
                    ) }
                } else {
                    // When skipping, the existing button is kept.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 3 draws a tool detail screen. `state` is a `ThinkingTool` that supplies the
            // title, id, icon, whenToUse and why; `payload` is the header's Action.
            3 -> {
                val composer = first as Composer
                // Same skip test as kind 1.
                if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val availableStates = this.state as ThinkingTool
                    val action = this.payload as () -> Unit
                    lateinit var columnMeasurePolicy: MeasurePolicy
                    composeWith(composer, 0) { columnMeasurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    val localV2 = composer.compoundKeyHash
                    val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
                    val composedModifier2 = composer.materialize(Modifier.fillMaxSize())
                    val lambda = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(lambda)
                    } else {
                        composer.useNode()
                    }
                    val getter = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(columnMeasurePolicy, getter)
                    val getter2 = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(currentCompositionLocalMap2, getter2)
                    val getter3 = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != localV2) {
                        ComposeHelpers.setIndexAndBind(localV2, composer, localV2, getter3)
                    }
                    val getter4 = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(composedModifier2, getter4)
                    // The header title is a fixed prefix followed by the tool's title.
                    val string = "\u0627\u0628\u0632\u0627\u0631: " + availableStates.name
                    val configArrayOf = arrayOfNulls<Color>(2)
                    // This header uses the secondary and tertiary colors, unlike kind 0's primary
                    // and secondary pair.
                    configArrayOf[0] = Color(ThemeColors.secondary.toULong())
                    configArrayOf[1] = Color(ThemeColors.tertiary.toULong())
                    composeWith(composer, 0) { SectionHeader(
                        string,
                        listOf(*configArrayOf) as List<Color>,
                        action,
                        null
                    ) }
                    // Body modifier: fill the screen, scroll vertically with a remembered scroll
                    // state, then pad the scrolled content by 20 on all sides.
                    lateinit var scrollState: ScrollState
                    composeWith(composer, 0) { scrollState = rememberScrollState() }
                    val modifier = Modifier.fillMaxSize().verticalScroll(
                            scrollState
                        ).padding(20.0f.dp)
                    // The body column centers its children horizontally, so the illustration,
                    // buttons and cards line up down the middle.
                    lateinit var modifierQ: MeasurePolicy
                    composeWith(composer, 0) { modifierQ = androidx.compose.foundation.layout.columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally) }
                    // Second node of this branch: the scrolling body column nested inside the
                    // outer column.
                    val localV23 = composer.compoundKeyHash
                    val currentCompositionLocalMap3 = composer.currentCompositionLocalMap
                    val composedModifier3 = composer.materialize(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(lambda)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(modifierQ, getter)
                    Updater<ComposeUiNode>(composer).set(currentCompositionLocalMap3, getter2)
                    if (composer.inserting || composer.rememberedValue() != localV23) {
                        ComposeHelpers.setIndexAndBind(localV23, composer, localV23, getter3)
                    }
                    Updater<ComposeUiNode>(composer).set(composedModifier3, getter4)
                    val modifier2 = Modifier
                    composeWith(composer, 0) { Spacer(modifier2.height(8f.dp)) }
                    // Illustration keyed by the tool's id and icon. The remaining arguments are
                    // passed as given.
                    composeWith(composer, 0) { AnimatedImage(
                        "tool",
                        availableStates.id,
                        availableStates.emoji,
                        null,
                        180.dp,
                        24.dp,
                        null
                    ) }
                    // Full-width modifier with spacing 12 for the first button.
                    val modifierQ2 = ComposeHelpers.layoutWithSpacer(
                        modifier2,
                        12f,
                        composer,
                        modifier2,
                        1.0f
                    )
                    // The first button has a 28-radius rounded shape, button theme colors and an
                    // explicit elevation.
                    val shape = RoundedCornerShape(28.0f.dp)
                    val defaultButtonColors = ThemeColors.buttonColor()
                    lateinit var bVarF: CardColors
                    composeWith(composer, 0) { bVarF = CardDefaults.cardColors(Color(defaultButtonColors.toULong())) }
                    lateinit var bVarG: CardElevation
                    composeWith(composer, 0) { bVarG = CardDefaults.cardElevation(4.dp) }
                    // The button content is kept in a slot under a fixed key and is built from
                    // `CardContent5` over the tool with variant 0.
                    lateinit var compositeIntLambda2: ComposableLambda
                    composeWith(composer, 0) { compositeIntLambda2 = rememberComposableLambda(
                        -49784480,
                        true,
                        CardContent5(availableStates, 0)
                    ) }
                    composeWith(composer, 0) { Card(
                        modifierQ2,
                        shape,
                        bVarF,
                        bVarG,
                        null
                    ) { compositeIntLambda2.invoke(this, currentComposer, 0) } }
                    composeWith(composer, 0) { Spacer(modifier2.height(16f.dp)) }
                    // The first info card joins a fixed heading, a newline and `whenToUse`, and
                    // uses the usage card color with the tertiary accent.
                    composeWith(composer, 0) { InfoCard(
                        "\ud83d\udd50 \u06a9\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u0645\u061f\n" +
                            availableStates.whenUse,
                        Color(ThemeColors.usageCardColor().toULong()),
                        Color(ThemeColors.tertiary.toULong())
                    ) }
                    composeWith(composer, 0) { Spacer(modifier2.height(12f.dp)) }
                    // The second card joins a fixed heading, a newline and `why`, and uses the
                    // reason card color with the accent color.
                    composeWith(composer, 0) { InfoCard(
                        "\ud83d\udca1 \u0686\u0631\u0627\u061f\n" + availableStates.explanation,
                        Color(ThemeColors.reasonCardColor().toULong()),
                        Color(ThemeColors.accent.toULong())
                    ) }
                    val modifierQ3 = ComposeHelpers.layoutWithSpacer(
                        modifier2,
                        12f,
                        composer,
                        modifier2,
                        1.0f
                    )
                    // The second button uses 20-radius corners and the highlight color. Its
                    // elevation argument is null, unlike the first button's.
                    val shapeG = RoundedCornerShape(20.0f.dp)
                    val defaultTealButtonColors = ThemeColors.highlightColor()
                    lateinit var bVarF2: CardColors
                    composeWith(composer, 0) { bVarF2 = CardDefaults.cardColors(Color(defaultTealButtonColors.toULong())) }
                    // Its content uses `CardContent5` variant 1 under its own key, so it is stored
                    // separately from the first button's content.
                    lateinit var bVar3: ComposableLambda
                    composeWith(composer, 0) { bVar3 = rememberComposableLambda(
                        -1015305975,
                        true,
                        CardContent5(availableStates, 1)
                    ) }
                    composeWith(composer, 0) { Card(
                        modifierQ3,
                        shapeG,
                        bVarF2,
                    ) { bVar3.invoke(this, currentComposer, 0) } }
                    // A shared helper adds the trailing spacer of 28. The `end(true)` after it
                    // closes the outer column.
                    ComposeHelpers.bindWithFlag(
                        modifier2,
                        28.0f,
                        composer,
                        composer,
                        true
                    )
                    composer.endNode()
                }
                return Unit
            }

            else -> {
                // Every other `kind` value lands here: a gate on a Boolean state, with the
                // MainActivity as payload.
                val composer = first as Composer
                val meta = second as Number
                // Both casts happen before the skip test, so mismatched inputs fail even when the
                // body is skipped.
                val activity: MainActivity = this.payload as MainActivity
                val availableStates = this.state as MutableState<*>
                if ((meta.toInt() and 3) != 2 || !composer.skipping) {
                    // A true value shows `VerificationErrorScreen`. A false value shows
                    // `LockedContent` followed by content composed right-to-left.
                    if (availableStates.value as Boolean) {
                        // The outer replace group keys this branch, so the true and false layouts
                        // occupy different groups. The inner group holds the remembered
                        // `SwitchAction`.
                        composer.startReplaceGroup(-869554212)
                        composer.startReplaceGroup(2050162100)
                        // The `SwitchAction` over the activity, code 14 and the state is rebuilt
                        // only when a different activity instance arrives or the slot is empty.
                        val changedActivity = composer.changedInstance(activity)
                        var localQLambdaValue = composer.rememberedValue()
                        if (changedActivity || localQLambdaValue == Composer.Empty) {
                            localQLambdaValue = SwitchAction(activity, 14, availableStates)
                            composer.updateRememberedValue(localQLambdaValue)
                        }
                        val action = localQLambdaValue as () -> Unit
                        composer.endReplaceGroup()
                        composeWith(composer, 0) { ComposeMain.VerificationErrorScreen(action) }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-869389199)
                        composeWith(composer, 0) { ComposeMain.LockedContent() }
                        // Right-to-left layout direction is provided only to the shared content
                        // lambda. `LockedContent` above is composed outside that provider.
                        composeWith(composer, 0) { CompositionLocalProvider(
                            LocalLayoutDirection.provides(LayoutDirection.Rtl),
                            content = ComposableLambdaHolder.composableLambda as @Composable () -> Unit
                        ) }
                        composer.endReplaceGroup()
                    }
                } else {
                    // When skipping, whichever screen was composed last is kept.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * Reorders arguments into the primary constructor, taking `payload` first and narrowing
     * `state` to MutableState. Kind 3, whose state is a `ThinkingTool`, needs the primary
     * constructor instead.
     */
    constructor(payload: Any?, state: MutableState<*>, kind: Int) : this(state, kind, payload)
}
