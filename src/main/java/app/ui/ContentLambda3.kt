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
package app.ui

import androidx.compose.foundation.BackgroundKt
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import app.quiz2.AgeGroup
import app.common.ComposeHelpers
import app.quiz2.SwitchAction
import app.quiz2.ThemeColors
import app.quiz2.ThinkingTool
import app.content.ComposableLambdaHolder
import app.quiz.ContentHelpers
import app.ui2.CheckoutComponents
import androidx.compose.ui.draw.clip
import app.ui3.ComposeMain
import androidx.compose.foundation.selection.selectable
import colors.ColorProvider
import composable.ComposableLambdaKt
import androidx.compose.runtime.Composer
import compose.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.unit.LayoutDirection
import app.quiz2.composeWith
import ir.ixrilix.app.MainActivity
import kotlin.jvm.functions.Function1
import layout.Arrangement
import layout.BoxLayout
import layout.ButtonScope
import layout.ColumnKt
import layout.RowKt
import layout.SpacerKt
import node.ComposeUiNodeSetters
import androidx.compose.ui.platform.LocalLayoutDirection
import scroll.ScrollKt
import selection.SelectionGroup
import semantics.SemanticsBlock
import semantics.SemanticsModifiers
import shapes.ClickableHelper
import text.Strings
import theme.Config
import theme.Shapes
import ui.Alignment
import ui.ComposeNodeHelper
import ui.ModifierCompanion
import util.Lists
import widgets.AppTextStyles
import widgets.ButtonKt
import widgets.LocalTextStyles
import widgets.TextFieldKt
import widgets.TextKt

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
                    val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0)
                    // The compound key hash and the current composition-local map are read before
                    // `startReusableNode`, so they describe this node's position and its
                    // surrounding locals rather than anything inside it.
                    val localV2 = composer.compoundKeyHash
                    val currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap()
                    // Resolves the fill-max-size modifier against this composer, so composed
                    // modifier factories are expanded before the result is set on the node.
                    val composedModifier2 = ComposeNodeHelper.materializeModifier(composer, SizeKt.FillWholeMaxSize)
                    val lambda = ComposeUiNodeSetters.nodeFactory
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
                    val getter = ComposeUiNodeSetters.setMeasurePolicy
                    ComposerKt.setNodeProperty(composer, columnMeasurePolicy, getter)
                    val getter2 = ComposeUiNodeSetters.setCompositionLocalMap
                    ComposerKt.setNodeProperty(composer, currentCompositionLocalMap2, getter2)
                    val getter3 = ComposeUiNodeSetters.setCompositeKeyHash
                    // The key hash is written only when the node is new or the remembered value
                    // differs from the current hash. A reused node whose hash is unchanged is left
                    // untouched.
                    if (composer.inserting || composer.rememberedValue() != localV2) {
                        ComposeHelpers.applyCompositeKeyHash(localV2, composer, localV2, getter3)
                    }
                    val getter4 = ComposeUiNodeSetters.setModifier
                    ComposerKt.setNodeProperty(composer, composedModifier2, getter4)
                    // Two `Config` entries, built from the primary and secondary theme colors,
                    // form the color list passed to the header.
                    val configArrayOf = arrayOfNulls<Config>(2)
                    configArrayOf[0] = Config(ThemeColors.primaryColor)
                    configArrayOf[1] = Config(ThemeColors.secondaryColor)
                    // Header with a fixed title and the two-color list. The payload Action is
                    // handed in here, and the trailing integers are passed through as given.
                    CheckoutComponents.SectionHeader(
                        "\ud83d\udcd3 \u062f\u0641\u062a\u0631\u0686\u0647\u0654 \u06a9\u0627\u0631\u0622\u06af\u0627\u0647",
                        Lists.fromArray(configArrayOf),
                        action,
                        null,
                        composer,
                        54,
                        8
                    )
                    // Plain modifier shared by the spacers and padding below.
                    val modifier = ModifierCompanion.instance
                    SpacerKt.Spacer(composer, SizeKt.height(modifier, 10f))
                    // Horizontal padding of 20 with zero vertical padding, for the box that wraps
                    // the intro.
                    val builder = PaddingKt.paddingSymmetric(modifier, 20f, 0.0f, 2)
                    // Despite its name, this is a box measure policy aligned top-start, used as
                    // the policy of the box node opened next.
                    val horizontalAlignment = BoxLayout.boxMeasurePolicy(Alignment.topStart, false)
                    val localV23 = composer.compoundKeyHash
                    val currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap()
                    val composedModifier3 = ComposeNodeHelper.materializeModifier(composer, builder)
                    // Second node: the padded box holding `SectionIntro`. Its matching `end(true)`
                    // follows right after the intro call.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(lambda)
                    } else {
                        composer.useNode()
                    }
                    ComposerKt.setNodeProperty(composer, horizontalAlignment, getter)
                    ComposerKt.setNodeProperty(composer, currentCompositionLocalMap3, getter2)
                    if (composer.inserting || composer.rememberedValue() != localV23) {
                        ComposeHelpers.applyCompositeKeyHash(localV23, composer, localV23, getter3)
                    }
                    ComposerKt.setNodeProperty(composer, composedModifier3, getter4)
                    // Intro for the notebook section, identified by the two key strings. It shows
                    // fixed texts and the same primary and secondary color pair as the header.
                    CheckoutComponents.SectionIntro(
                        "notebook",
                        "sec_notebook",
                        "\ud83d\udcd3",
                        "\u062f\u0641\u062a\u0631\u0686\u0647\u0654 \u06cc\u0627\u062f\u062f\u0627\u0634\u062a \u0648 \u0628\u0627\u0632\u062a\u0627\u0628",
                        "\u0627\u06cc\u062f\u0647\u200c\u0647\u0627\u060c \u067e\u0631\u0633\u0634\u200c\u0647\u0627\u06cc \u0634\u062e\u0635\u06cc \u0648 \u062a\u063a\u06cc\u06cc\u0631 \u062f\u06cc\u062f\u06af\u0627\u0647\u062a \u0631\u0627 \u062f\u0631 \u06cc\u06a9 \u0641\u0636\u0627\u06cc \u062e\u0635\u0648\u0635\u06cc \u062b\u0628\u062a \u06a9\u0646.",
                        Lists.fromArray(
                            arrayOf(
                                Config(ThemeColors.primaryColor),
                                Config(
                                    ThemeColors.secondaryColor
                                )
                            )
                        ),
                        null,
                        "\u270f\ufe0f \u0641\u0636\u0627\u06cc \u06cc\u0627\u062f\u062f\u0627\u0634\u062a \u0634\u062e\u0635\u06cc",
                        null,
                        null,
                        composer,
                        12807606,
                        832
                    )
                    // Closes the intro box, returning emission to the outer column.
                    composer.end(true)
                    SpacerKt.Spacer(composer, SizeKt.height(modifier, 12f))
                    // The tab row gets the same 20 horizontal padding as the intro box, so the
                    // tabs line up with it.
                    val modifier2 = PaddingKt.paddingSymmetric(modifier, 20f, 0.0f, 2)
                    // Named `divider`, but this is a row policy with start arrangement and
                    // vertically centered children, used for the tab row.
                    val divider = RowKt.rowMeasurePolicy(Arrangement.start, Alignment.centerVertically, composer, 0)
                    val localV24 = composer.compoundKeyHash
                    val currentCompositionLocalMap5 = composer.getCurrentCompositionLocalMap()
                    val composedModifier5 = ComposeNodeHelper.materializeModifier(composer, modifier2)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(lambda)
                    } else {
                        composer.useNode()
                    }
                    ComposerKt.setNodeProperty(composer, divider, getter)
                    ComposerKt.setNodeProperty(composer, currentCompositionLocalMap5, getter2)
                    if (composer.inserting || composer.rememberedValue() != localV24) {
                        ComposeHelpers.applyCompositeKeyHash(localV24, composer, localV24, getter3)
                    }
                    ComposerKt.setNodeProperty(composer, composedModifier5, getter4)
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
                        localQLambdaValue = CallbackWrapper(availableStates, 13)
                        composer.updateRememberedValue(localQLambdaValue)
                    }
                    val action5 = localQLambdaValue as () -> Unit
                    composer.end(false)
                    // Both tab buttons receive the same `fillWeight()` modifier, so they share the
                    // row width by the same weight.
                    ContentHelpers.TabButton(
                        "\u270f\ufe0f \u06cc\u0627\u062f\u062f\u0627\u0634\u062a\u200c\u0647\u0627",
                        condition,
                        action5,
                        ButtonScope.fillWeight(),
                        composer,
                        390
                    )
                    SpacerKt.Spacer(composer, SizeKt.width(10f))
                    // Tab 1 is selected when the value equals 1. Any other value, such as 2,
                    // leaves both tabs unselected, yet the content below still falls to
                    // `ReflectionsTab`.
                    val condition2 = (availableStates.value as Number).toInt() == 1
                    // Same remember pattern with code 14. The different group key gives this tab's
                    // callback its own slot, separate from the first tab's.
                    composer.startReplaceGroup(-403796237)
                    var localQLambdaValue2 = composer.rememberedValue()
                    if (localQLambdaValue2 == empty2) {
                        localQLambdaValue2 = CallbackWrapper(availableStates, 14)
                        composer.updateRememberedValue(localQLambdaValue2)
                    }
                    val action6 = localQLambdaValue2 as () -> Unit
                    composer.end(false)
                    ContentHelpers.TabButton(
                        "\ud83d\udd04 \u0628\u0627\u0632\u062a\u0627\u0628\u200c\u0647\u0627\u06cc \u0645\u0646",
                        condition2,
                        action6,
                        ButtonScope.fillWeight(),
                        composer,
                        390
                    )
                    // Closes the tab row.
                    composer.end(true)
                    SpacerKt.Spacer(composer, SizeKt.height(modifier, 4f))
                    // The value is read again here instead of reusing `condition`. A value of 0
                    // shows `NotesTab`, and every other value shows `ReflectionsTab`.
                    val isEqual = (availableStates.value as Number).toInt() == 0
                    if (isEqual) {
                        // Each branch opens a replace group under its own key. Switching tabs
                        // therefore replaces the content group rather than reusing the other tab's
                        // slots.
                        composer.startReplaceGroup(456085747)
                        ContentHelpers.NotesTab(0, composer)
                    } else {
                        composer.startReplaceGroup(456086265)
                        ContentHelpers.ReflectionsTab(0, composer)
                    }
                    composer.end(false)
                    // Closes the outer column opened at the start of this branch.
                    composer.end(true)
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
                    val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0)
                    val localV2 = composer.compoundKeyHash
                    val currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap()
                    // This column uses the bare modifier, so unlike kind 0 it is not forced to
                    // fill the screen.
                    val composedModifier2 = ComposeNodeHelper.materializeModifier(composer, ModifierCompanion.instance)
                    val lambda = ComposeUiNodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(lambda)
                    } else {
                        composer.useNode()
                    }
                    val getter = ComposeUiNodeSetters.setMeasurePolicy
                    ComposerKt.setNodeProperty(composer, columnMeasurePolicy, getter)
                    val getter2 = ComposeUiNodeSetters.setCompositionLocalMap
                    ComposerKt.setNodeProperty(composer, currentCompositionLocalMap2, getter2)
                    val getter3 = ComposeUiNodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != localV2) {
                        ComposeHelpers.applyCompositeKeyHash(localV2, composer, localV2, getter3)
                    }
                    val getter4 = ComposeUiNodeSetters.setModifier
                    ComposerKt.setNodeProperty(composer, composedModifier2, getter4)
                    // The field displays the state's current string value. A non-String value
                    // fails at this cast.
                    val str = availableStates.value as String
                    val modifier = SizeKt.fillMaxWidth(ModifierCompanion.instance, 1.0f)
                    // The field's change callback, a `StateCallback` over the same state with code
                    // 21, is created once and then reused for every recomposition.
                    composer.startReplaceGroup(1183019598)
                    var localQLambdaValue = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (localQLambdaValue == empty) {
                        localQLambdaValue = StateCallback(availableStates, 21)
                        composer.updateRememberedValue(localQLambdaValue)
                    }
                    val lambda2 = localQLambdaValue as Function1<*, *>
                    composer.end(false)
                    // The field spans the full width and takes its label from
                    // `ScrollConfig.textFieldLabel`. The remaining arguments are passed as given.
                    TextFieldKt.TextField(
                        str,
                        lambda2,
                        modifier,
                        false,
                        null,
                        ScrollConfig.textFieldLabel,
                        null,
                        null,
                        null,
                        null,
                        true,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1573296,
                        12582912,
                        8257464
                    )
                    val modifier2 = ModifierCompanion.instance
                    SpacerKt.Spacer(composer, SizeKt.height(modifier2, 12f))
                    // Fixed label shown above the chips, styled with `labelStyle` read from the
                    // typography composition local.
                    TextKt.Text(
                        "\u06af\u0631\u0648\u0647 \u0633\u0646\u06cc (\u0645\u062d\u062a\u0648\u0627 \u0628\u0631 \u0627\u0633\u0627\u0633 \u0647\u0645\u06cc\u0646 \u0627\u0646\u062a\u062e\u0627\u0628 \u0641\u06cc\u0644\u062a\u0631 \u0645\u06cc\u200c\u0634\u0648\u062f):",
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        (composer.consume(LocalTextStyles.typography) as AppTextStyles).labelStyle,
                        composer,
                        6,
                        0,
                        65534
                    )
                    // Full-width modifier with spacing 8, built by a shared helper.
                    val modifierQ = ComposeHelpers.spacedFullWidth(
                        modifier2,
                        8f,
                        composer,
                        modifier2,
                        1.0f
                    )
                    // Semantics appended next mark the chip row as a selection group.
                    val semanticsModifier =
                        SemanticsModifiers.appendSemantics(modifierQ, false, SelectionGroup.properties)
                    // Row policy for the chips; it is named `divider`, but it is a start-arranged,
                    // vertically centered row.
                    val divider = RowKt.rowMeasurePolicy(Arrangement.start, Alignment.centerVertically, composer, 0)
                    val localV24 = composer.compoundKeyHash
                    val currentCompositionLocalMap5 = composer.getCurrentCompositionLocalMap()
                    val composedModifier5 = ComposeNodeHelper.materializeModifier(composer, semanticsModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(lambda)
                    } else {
                        composer.useNode()
                    }
                    ComposerKt.setNodeProperty(composer, divider, getter)
                    ComposerKt.setNodeProperty(composer, currentCompositionLocalMap5, getter2)
                    if (composer.inserting || composer.rememberedValue() != localV24) {
                        ComposeHelpers.applyCompositeKeyHash(localV24, composer, localV24, getter3)
                    }
                    ComposerKt.setNodeProperty(composer, composedModifier5, getter4)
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
                        val localV23 = BackgroundKt.background(
                            PaddingKt.paddingSymmetric(ButtonScope.fillWeight(), 3f, 0.0f, 2).clip(
                                ClickableHelper.roundedCorner(12f)
                            ),
                            resolvedGroupColor1,
                            Shapes.rectangle
                        )
                        val semantics = SemanticsBlock(3)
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
                        composer.end(false)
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
                        val lambda3 = localQLambdaValue3 as Function1<*, *>
                        composer.end(false)
                        // The chip's selection semantics are appended after the selectable
                        // modifier.
                        val semanticsModifier2 = SemanticsModifiers.appendSemantics(
                            interfaceQ1,
                            false,
                            lambda3
                        )
                        // Vertical padding of 8 inside the chip, with no horizontal padding.
                        val modifier3 =
                            PaddingKt.paddingSymmetric(semanticsModifier2, 0.0f, 8f, 1)
                        // A center-aligned box node holds the chip label. It is opened and closed
                        // once per loop iteration, so every chip is its own node.
                        val nameColor = BoxLayout.boxMeasurePolicy(Alignment.center, false)
                        val localV25 = composer.compoundKeyHash
                        val currentCompositionLocalMap7 = composer.getCurrentCompositionLocalMap()
                        val composedModifier7 = ComposeNodeHelper.materializeModifier(composer, modifier3)
                        // The setters are looked up again inside the loop instead of reusing the
                        // branch's earlier locals; they hold the same `ComposeUiNodeSetters`
                        // entries.
                        val lambda4 = ComposeUiNodeSetters.nodeFactory
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(lambda4)
                        } else {
                            composer.useNode()
                        }
                        ComposerKt.setNodeProperty(composer, nameColor, ComposeUiNodeSetters.setMeasurePolicy)
                        ComposerKt.setNodeProperty(composer, currentCompositionLocalMap7, ComposeUiNodeSetters.setCompositionLocalMap)
                        val getter5 = ComposeUiNodeSetters.setCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != localV25) {
                            ComposeHelpers.applyCompositeKeyHash(localV25, composer, localV25, getter5)
                        }
                        ComposerKt.setNodeProperty(composer, composedModifier7, ComposeUiNodeSetters.setModifier)
                        // The label is the group's icon, a single space, then its title.
                        val string2 = Strings.concat(ageGroup.icon, " ", ageGroup.title)
                        // `chipStyle` is read from the typography composition local for each chip.
                        val textStyle = (composer.consume(LocalTextStyles.typography) as AppTextStyles).chipStyle
                        val v3 = ColorProvider(3)
                        TextKt.Text(
                            string2,
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            v3,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            textStyle,
                            composer,
                            0,
                            0,
                            65022
                        )
                        // Closes this chip's box before the next iteration begins.
                        composer.end(true)
                    }
                    // Ends the loop's replace group, then the chip row, then the outer column, in
                    // that order.
                    composer.end(false)
                    composer.end(true)
                    composer.end(true)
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
                        localQLambdaValue = ProfileDeleter(str, availableStates, 4)
                        composer.updateRememberedValue(localQLambdaValue)
                    }
                    val action = localQLambdaValue as () -> Unit
                    composer.end(false)
                    // The button's content comes from `ScrollConfig.buttonContent`, and the other
                    // optional parameters are left at null or false.
                    ButtonKt.TextButton(
                        action,
                        null,
                        false,
                        null,
                        null,
                        null,
                        ScrollConfig.buttonContent,
                        composer,
                        805306368
                    )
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
                    val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0)
                    val localV2 = composer.compoundKeyHash
                    val currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap()
                    val composedModifier2 = ComposeNodeHelper.materializeModifier(composer, SizeKt.FillWholeMaxSize)
                    val lambda = ComposeUiNodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(lambda)
                    } else {
                        composer.useNode()
                    }
                    val getter = ComposeUiNodeSetters.setMeasurePolicy
                    ComposerKt.setNodeProperty(composer, columnMeasurePolicy, getter)
                    val getter2 = ComposeUiNodeSetters.setCompositionLocalMap
                    ComposerKt.setNodeProperty(composer, currentCompositionLocalMap2, getter2)
                    val getter3 = ComposeUiNodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != localV2) {
                        ComposeHelpers.applyCompositeKeyHash(localV2, composer, localV2, getter3)
                    }
                    val getter4 = ComposeUiNodeSetters.setModifier
                    ComposerKt.setNodeProperty(composer, composedModifier2, getter4)
                    // The header title is a fixed prefix followed by the tool's title.
                    val string = "\u0627\u0628\u0632\u0627\u0631: " + availableStates.title
                    val configArrayOf = arrayOfNulls<Config>(2)
                    // This header uses the secondary and tertiary colors, unlike kind 0's primary
                    // and secondary pair.
                    configArrayOf[0] = Config(ThemeColors.secondaryColor)
                    configArrayOf[1] = Config(ThemeColors.tertiaryColor)
                    CheckoutComponents.SectionHeader(
                        string,
                        Lists.fromArray(configArrayOf),
                        action,
                        null,
                        composer,
                        48,
                        8
                    )
                    // Body modifier: fill the screen, scroll vertically with a remembered scroll
                    // state, then pad the scrolled content by 20 on all sides.
                    val modifier = PaddingKt.padding(
                        ScrollKt.verticalScroll(
                            SizeKt.FillWholeMaxSize,
                            ScrollKt.rememberScrollState(composer)
                        ), 20.0f
                    )
                    // The body column centers its children horizontally, so the illustration,
                    // buttons and cards line up down the middle.
                    val modifierQ =
                        ColumnKt.columnMeasurePolicy(Arrangement.top, Alignment.centerHorizontally, composer, 48)
                    // Second node of this branch: the scrolling body column nested inside the
                    // outer column.
                    val localV23 = composer.compoundKeyHash
                    val currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap()
                    val composedModifier3 = ComposeNodeHelper.materializeModifier(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(lambda)
                    } else {
                        composer.useNode()
                    }
                    ComposerKt.setNodeProperty(composer, modifierQ, getter)
                    ComposerKt.setNodeProperty(composer, currentCompositionLocalMap3, getter2)
                    if (composer.inserting || composer.rememberedValue() != localV23) {
                        ComposeHelpers.applyCompositeKeyHash(localV23, composer, localV23, getter3)
                    }
                    ComposerKt.setNodeProperty(composer, composedModifier3, getter4)
                    val modifier2 = ModifierCompanion.instance
                    SpacerKt.Spacer(composer, SizeKt.height(modifier2, 8f))
                    // Illustration keyed by the tool's id and icon. The remaining arguments are
                    // passed as given.
                    CheckoutComponents.ToolIllustration(
                        "tool",
                        availableStates.id,
                        availableStates.icon,
                        null,
                        180,
                        null,
                        composer,
                        24582,
                        40
                    )
                    // Full-width modifier with spacing 12 for the first button.
                    val modifierQ2 = ComposeHelpers.spacedFullWidth(
                        modifier2,
                        12f,
                        composer,
                        modifier2,
                        1.0f
                    )
                    // The first button has a 28-radius rounded shape, button theme colors and an
                    // explicit elevation.
                    val shape = ClickableHelper.roundedCorner(28.0f)
                    val defaultButtonColors = ThemeColors.buttonColor()
                    val bVarF = ButtonKt.buttonColors(defaultButtonColors, composer, 0)
                    val bVarG = ButtonKt.buttonElevation(62, 4)
                    // The button content is kept in a slot under a fixed key and is built from
                    // `CardContent5` over the tool with variant 0.
                    val compositeIntLambda2 = ComposableLambdaKt.rememberComposableLambda(
                        -49784480,
                        CardContent5(availableStates, 0),
                        composer
                    )
                    ButtonKt.Button(
                        modifierQ2,
                        shape,
                        bVarF,
                        bVarG,
                        null,
                        compositeIntLambda2,
                        composer,
                        196614,
                        16
                    )
                    SpacerKt.Spacer(composer, SizeKt.height(modifier2, 16f))
                    // The first info card joins a fixed heading, a newline and `whenToUse`, and
                    // uses the usage card color with the tertiary accent.
                    CheckoutComponents.InfoCard(
                        "\ud83d\udd50 \u06a9\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u0645\u061f\n" +
                            availableStates.whenToUse,
                        ThemeColors.usageCardColor(),
                        ThemeColors.tertiaryColor,
                        composer,
                        384
                    )
                    SpacerKt.Spacer(composer, SizeKt.height(modifier2, 12f))
                    // The second card joins a fixed heading, a newline and `why`, and uses the
                    // reason card color with the accent color.
                    CheckoutComponents.InfoCard(
                        "\ud83d\udca1 \u0686\u0631\u0627\u061f\n" + availableStates.why,
                        ThemeColors.reasonCardColor(),
                        ThemeColors.accentColor,
                        composer,
                        384
                    )
                    val modifierQ3 = ComposeHelpers.spacedFullWidth(
                        modifier2,
                        12f,
                        composer,
                        modifier2,
                        1.0f
                    )
                    // The second button uses 20-radius corners and the highlight color. Its
                    // elevation argument is null, unlike the first button's.
                    val shapeG = ClickableHelper.roundedCorner(20.0f)
                    val defaultTealButtonColors = ThemeColors.highlightColor()
                    val bVarF2 = ButtonKt.buttonColors(defaultTealButtonColors, composer, 0)
                    // Its content uses `CardContent5` variant 1 under its own key, so it is stored
                    // separately from the first button's content.
                    val bVar3 = ComposableLambdaKt.rememberComposableLambda(
                        -1015305975,
                        CardContent5(availableStates, 1),
                        composer
                    )
                    ButtonKt.Button(
                        modifierQ3,
                        shapeG,
                        bVarF2,
                        null,
                        null,
                        bVar3,
                        composer,
                        196614,
                        24
                    )
                    // A shared helper adds the trailing spacer of 28. The `end(true)` after it
                    // closes the outer column.
                    ComposeHelpers.spacerThenEndNode(
                        modifier2,
                        28.0f,
                        composer,
                        composer,
                        true
                    )
                    composer.end(true)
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
