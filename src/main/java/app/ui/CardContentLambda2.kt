/*
 * Draws the bodies of several cards with Compose, and the lambdaArity value fixed at construction
 * decides which body each call to invoke draws. Every body takes the same three call arguments: a
 * scope, the composer and an integer of flags. Each body reads its data from the stored fields
 * first, second and third, whose types differ by variant: a sequence item, a dialogue response, a
 * weekly winner pair, three strings, a web page, skill progress or bottom-navigation items. All
 * layout is built from one repeated open, apply and close sequence of composer calls. Click
 * handlers and factories are kept in composer slots and rebuilt only when the values they are
 * keyed on change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalComposeApi::class, ExperimentalComposeUiApi::class)

package app.ui

import android.content.Context
import android.view.View
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.content.BottomNavItem
import app.quiz2.ComposeHelpers
import app.quiz2.SwitchAction
import app.quiz2.CreatedCase
import app.quiz2.PuzzleData
import app.quiz2.SequenceItem
import app.quiz2.SocraticResponse
import app.quiz2.ThemeColors
import app.quiz2.VoteStore
import app.quiz2.SpotlightCategory
import app.quiz2.composeWith
import app.ui2.GradientButton
import app.billing.PurchaseStepAction

/**
 * Content of several cards; [lambdaArity] selects which card body is drawn.
 */
class CardContentLambda2(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val lambdaArity: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The list argument comes first in this parameter order but is stored in second, not first.
     * Variant 0, variant 5 and the bottom-navigation branch all read a List from second, so this
     * constructor fills the slot those variants cast.
     */
    constructor(list: List<*>, first: Any?, third: Any?, lambdaArity: Int) : this(first, list, third, lambdaArity)

    // Web page inside the card, with an error message and retry button when loading failed.
    private fun renderRetryContent(p1: Any?, p2: Any?, p3: Any?): Any {
        // The three call arguments are cast without checks, so a value of the wrong type throws
        // ClassCastException before anything is emitted.
        val scope = p1 as ColumnScope
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()
        // A body is emitted only when this test fails. If the flags masked with 0x11 equal 16 and
        // composer.skipping returns true, only composer.skipToGroupEnd() runs. Any other flag value, or B()
        // returning false, takes the else branch and builds the whole card.
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-1126178399)
            // The loadFailed state is created only when the slot read by K() still holds the empty
            // sentinel. It starts at false and is handed to d0, and later passes find a
            // non-sentinel value and reuse the stored object instead of creating a fresh one.
            var remembered = composer.rememberedValue()
            val empty = Composer.Empty
            if (remembered == empty) {
                remembered = mutableStateOf(false, structuralEqualityPolicy())
                composer.updateRememberedValue(remembered)
            }
            val loadFailed = remembered as MutableState<*>
            // This closes the group opened by T(-1126178399). Throughout the file, groups wrapped
            // around cached values close with p(false) and layout nodes close with p(true), and
            // each must pair with its opener in order.
            composer.endReplaceGroup()
            // The same fill modifier is used for the outer box and for the embedded view, so both
            // get identical sizing.
            val fill: Modifier = Modifier.fillMaxSize()
            // The fields are read here as the page callback (first), the url string (second) and
            // the page state (third). A wrong type in any of them throws ClassCastException at
            // this point.
            val pageCallback = first as Function0<*>
            val url = second as String
            val pageState = third as MutableState<*>
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val boxHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxModifier = composer.materialize(fill)
            val factory = ComposeUiNode.Constructor
            // This opens the outer box node. When composer.inserting is true the node factory is passed to
            // l, otherwise g0 is called. The policy, the locals and the modifier are then applied
            // through i0.d_2.T in that order. Every row, column and box in this file repeats
            // exactly this sequence.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setPolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(boxPolicy, setPolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only when composer.inserting is true or when the value read by K()
            // differs from boxHash. An unchanged hash on a later pass is left as it is.
            if (composer.inserting || composer.rememberedValue() != boxHash) {
                ComposeHelpers.setIndexAndBind(boxHash, composer, boxHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(boxModifier, setModifier)
            composer.startReplaceGroup(-546651082)
            // The view factory is keyed on the callback and the url. The two f results are joined
            // with the non-short-circuiting or, so both checks run on every pass. A change in
            // either one rebuilds the factory, while pageState and loadFailed alone never do.
            val changed = composer.changed(pageCallback) or composer.changed(url)
            var factoryBlock = composer.rememberedValue()
            if (changed || factoryBlock == empty) {
                // The factory is built with the url, the page state, the callback and the same
                // loadFailed object whose value decides below whether the error overlay appears.
                val created = PurchaseStepAction(url, pageState, pageCallback, loadFailed, 4)
                composer.updateRememberedValue(created)
                factoryBlock = created
            }
            val viewFactory = factoryBlock as Function1<*, *>
            composer.endReplaceGroup()
            // The view is emitted first and any overlay comes after it inside the same box node,
            // so the overlay is the later child.
            composeWith(composer, 48) { AndroidView(viewFactory as (Context) -> View, fill) }
            // This group is opened whether or not loading failed and is closed by the p(false)
            // after the if block. The overlay is therefore conditional content inside a group that
            // is always present.
            composer.startReplaceGroup(-546569042)
            // loadFailed.value is cast to Boolean. Only true adds the overlay column, and false
            // leaves the view as the box's only content.
            if (loadFailed.value as Boolean) {
                val center = Alignment.Center
                val boxScope = BoxScopeInstance
                val modifierCompanion = Modifier
                // The overlay column is placed at center within the box scope and padded by 20,
                // with its children centred horizontally.
                val columnModifier = with(boxScope) { modifierCompanion.align(center) }.padding(20f.dp)
                val centerHorizontally = Alignment.CenterHorizontally
                lateinit var columnPolicy: MeasurePolicy; composeWith(composer, 48) { columnPolicy = columnMeasurePolicy(Arrangement.Top, centerHorizontally) }
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnNodeModifier = composer.materialize(columnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(columnPolicy, setPolicy)
                Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    ComposeHelpers.setIndexAndBind(columnHash, composer, columnHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(columnNodeModifier, setModifier)
                // The message uses the k style from the typography local and the theme's error
                // colour.
                val messageStyle = (composer.consume(LocalTypography) as Typography).bodyMedium
                composeWith(composer, 6) { Text("\u26a0\ufe0f \u0635\u0641\u062d\u0647\u0654 \u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0646\u0634\u062f. \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646 \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646.", color = Color(ThemeColors.getError().toULong()), textAlign = TextAlign.Center, style = messageStyle) }
                // A spacer of 14 separates the message from the retry button.
                composeWith(composer) { Spacer(modifierCompanion.height(14f.dp)) }
                // The button gradient runs from the theme primary colour to the accent colour, in
                // that order.
                val gradient = listOf(Color(ThemeColors.secondary.toULong()), Color(ThemeColors.accent.toULong()))
                composer.startReplaceGroup(-1950943545)
                // The retry action is keyed on url alone. It is built with the same url,
                // loadFailed and pageState objects that the view factory received, so the
                // overlay's button and the view refer to one shared set of state objects.
                val urlChanged = composer.changed(url)
                var retryBlock = composer.rememberedValue()
                if (urlChanged || retryBlock == empty) {
                    retryBlock = AudioPreparer(url, loadFailed as MutableState<Any?>, pageState as MutableState<Any?>, 1)
                    composer.updateRememberedValue(retryBlock)
                }
                val onRetry = retryBlock as Function0<*>
                composer.endReplaceGroup()
                composeWith(composer, 54) { GradientButton(
                    "\ud83d\udd04 \u062a\u0644\u0627\u0634 \u062f\u0648\u0628\u0627\u0631\u0647", gradient, onRetry as () -> Unit
                ) }
                // This closes the overlay column, which is opened only inside the if block.
                composer.endNode()
            }
            // This closes the always-present group opened before the if block, and the p(true)
            // that follows closes the outer box.
            composer.endReplaceGroup()
            composer.endNode()
        }
        // Every variant returns Unit once drawing is done, so invoke yields Unit for any
        // lambdaArity.
        return Unit
    }

    // Progress bar and percentage for every skill.
    private fun renderProgressList(p1: Any?, p2: Any?, p3: Any?): Any {
        val scope = p1 as ColumnScope
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val padding = 16f
            val modifierCompanion = Modifier
            val padded = modifierCompanion.padding(padding.dp)
            // Rows follow the order of the skills list in first. A key that appears in the
            // progress map but not in that list is never drawn. An empty skills list draws only
            // the title.
            val colors = second as List<*>
            val skills = first as List<*>
            val progress = third as Map<*, *>
            lateinit var columnPolicy: MeasurePolicy; composeWith(composer, 0) { columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = composer.materialize(padded)
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
            val columnKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                ComposeHelpers.setIndexAndBind(columnHash, composer, columnHash, columnKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(columnModifier, ComposeUiNode.SetModifier)
            val titleStyle = (composer.consume(LocalTypography) as Typography).titleMedium
            // colors.first() throws NoSuchElementException on an empty colour list, so this body
            // needs at least one colour. The same first colour is used for the title, the bar fill
            // and the percentage.
            composeWith(composer, 6) { Text("\u0646\u062a\u06cc\u062c\u0647\u0654 \u0647\u0631 \u0645\u0647\u0627\u0631\u062a", color = (colors.first() as Color), style = titleStyle) }
            // The track and its inner fill both use this height, so the two line up exactly.
            val barHeight = 10f
            // A spacer of barHeight comes before a group keyed 965796053, which wraps the whole
            // loop. The p(false) after the loop closes that group.
            ComposeHelpers.bindWithIndex(modifierCompanion, barHeight, composer, composer, 965796053)
            for (element in skills) {
                val skill = element as String
                // The ratio divides the Pair's first by its second and clamps the result to 0..1.
                // Pair(3, 4) gives 0.75, and Pair(5, 4) gives 1.25, which is clamped to 1.0. A
                // missing key, or a second of 0 or less, gives 0 without dividing. The second is
                // truncated by toInt before the division, so Pair(1, 2.9) divides by 2 and gives
                // 0.5.
                val entry = progress[skill] as Pair<*, *>?
                val ratio = if (entry != null && (entry.second as Number).toInt() > 0) {
                    ((entry.first as Number).toFloat() / (entry.second as Number).toInt()).coerceIn(0.0f, 1.0f)
                } else {
                    0.0f
                }
                val rowModifier = modifierCompanion.fillMaxWidth(1.0f).padding(vertical = 5f.dp)
                val centerVertically = Alignment.CenterVertically
                // Each skill gets its own row, vertically centred, holding the label, the track
                // and the percentage in that order.
                lateinit var rowPolicy: MeasurePolicy; composeWith(composer, 48) { rowPolicy = rowMeasurePolicy(Arrangement.Start, centerVertically) }
                val rowHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowNodeModifier = composer.materialize(rowModifier)
                val nodeFactory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setPolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(rowPolicy, setPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    ComposeHelpers.setIndexAndBind(rowHash, composer, rowHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(rowNodeModifier, setModifier)
                // The label comes from SkillNames.labels when that map holds the key. Otherwise
                // the raw skill key is shown unchanged.
                val localized = (SkillNames.labels as Map<*, *>)[skill] as String?
                val label = localized ?: skill
                val typography = LocalTypography
                val labelStyle = (composer.consume(typography) as Typography).bodyMedium
                composeWith(composer, 48) { Text(label, modifier = Modifier.width(88f.dp), style = labelStyle) }
                // The track is built on the weighted modifier with height barHeight and clipped to
                // a shape. It is then given the track colour over the rectangle shape.
                val track = with(RowScopeInstance) { Modifier.weight(1f, true) }.height(barHeight.dp).clip(RoundedCornerShape(50))
                val trackColor = Color(ThemeColors.getSurfaceVariant().toULong())
                val rectangle = RectangleShape
                val trackBackground = track.background(trackColor, rectangle)
                val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxModifier = composer.materialize(trackBackground)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(boxPolicy, setPolicy)
                Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    ComposeHelpers.setIndexAndBind(boxHash, composer, boxHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(boxModifier, setModifier)
                // The inner fill box receives the same clamped ratio through the call that
                // fillWidth elsewhere makes with 1.0f, has the same height and shape, and uses the
                // first colour. A ratio of 0.75 therefore passes 0.75 where a full bar would pass
                // 1.0.
                composeWith(composer, 0) { Box(modifierCompanion.fillMaxWidth(ratio.coerceIn(0.0f, 1.0f)).height(barHeight.dp).clip(RoundedCornerShape(50)).background((colors.first() as Color), rectangle)) }
                // This closes the track box so the spacer and the percentage that follow are
                // siblings in the row, not children of the track.
                composer.endNode()
                composeWith(composer) { Spacer(Modifier.width(8f.dp)) }
                // The percentage truncates toward zero rather than rounding. A ratio of 2/3 gives
                // 66.66…, which becomes 66, while 1.0 gives 100 and 0 gives 0. The number goes
                // through PuzzleData.formatNumber before the suffix character is appended.
                val percent = PuzzleData.formatNumber((ratio * 100.0f).toInt()) + "\u066a"
                val percentStyle = (composer.consume(typography) as Typography).labelMedium
                val percentColor = (colors.first() as Color)
                composeWith(composer, 48) { Text(percent, modifier = Modifier.width(38f.dp), color = percentColor, textAlign = TextAlign.End, style = percentStyle) }
                // Each iteration opens and closes exactly one row and one track box, so the open
                // and close calls stay balanced for any number of skills.
                composer.endNode()
            }
            // The p(false) closes the group started before the loop, and the following p(true)
            // closes the outer column.
            composer.endReplaceGroup()
            composer.endNode()
        }
        return Unit
    }

    /**
     * invoke dispatches on lambdaArity. Values 0 to 3 and the default branch are drawn inline,
     * while 4 and 5 go to the two helpers. Any value outside 0 to 5 falls into the
     * bottom-navigation branch and casts the fields as that branch expects.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val variant = lambdaArity
        val rectangle = RectangleShape
        // The empty value is the sentinel compared with K() in every cache below. A slot that
        // still holds it gets a newly built value, which is stored with d0.
        val empty = Composer.Empty
        val unit = Unit
        // Each field is copied to a local once, and every branch reads only these copies.
        val thirdValue = third
        val firstValue = first
        val secondValue = second
        val modifierCompanion = Modifier
        return when (variant) {
            // Variant 0 draws a padded column with a numbered heading over the item's text. first
            // must be a SequenceItem, second a colour list and third an MutableIntState state.
            0 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val padded = modifierCompanion.padding(18f.dp)
                    val item = firstValue as SequenceItem
                    val colors = secondValue as List<*>
                    val indexState = thirdValue as MutableIntState
                    lateinit var columnPolicy: MeasurePolicy; composeWith(composer, 0) { columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = composer.materialize(padded)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ComposeHelpers.setIndexAndBind(columnHash, composer, columnHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(columnModifier, ComposeUiNode.SetModifier)
                    // The heading adds one to the value from indexState.intValue before formatting. A
                    // value of 0 is shown as 1, and 4 is shown as 5, with the item title after the
                    // colon.
                    val heading = "\u0645\u0627\u062c\u0631\u0627\u06cc " + PuzzleData.formatNumber(indexState.intValue + 1) + ": " + item.title
                    val typography = LocalTypography
                    val titleStyle = (composer.consume(typography) as Typography).titleMedium
                    // The heading takes the first colour, so an empty colour list throws here.
                    composeWith(composer, 0) { Text(heading, color = (colors.first() as Color), style = titleStyle) }
                    composeWith(composer) { Spacer(modifierCompanion.height(6f.dp)) }
                    // The item text passes 0L for colour and uses the j style from the same
                    // typography local.
                    composeWith(composer, 0) { Text(item.context, style = (composer.consume(typography) as Typography).bodyLarge) }
                    // This closes the single column opened for this variant.
                    composer.endNode()
                }
                unit
            }
            // Variant 1 draws a header row, a button and a bubble. The header row holds an avatar,
            // a title and a subtitle. The bubble shows the response's question and follow-up.
            // first must be a SocraticResponse, second the answer string and third an MutableState<*>
            // state read as a Boolean.
            1 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val padded = modifierCompanion.padding(16f.dp)
                    val response = firstValue as SocraticResponse
                    val answer = secondValue as String
                    val thinking = thirdValue as MutableState<*>
                    val columnArrangement = Arrangement.Top
                    val start = Alignment.Start
                    lateinit var columnPolicy: MeasurePolicy; composeWith(composer, 0) { columnPolicy = columnMeasurePolicy(columnArrangement, start) }
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = composer.materialize(padded)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setPolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ComposeHelpers.setIndexAndBind(columnHash, composer, columnHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
                    val centerVertically = Alignment.CenterVertically
                    lateinit var rowPolicy: MeasurePolicy; composeWith(composer, 48) { rowPolicy = rowMeasurePolicy(Arrangement.Start, centerVertically) }
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = composer.materialize(modifierCompanion)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, setPolicy)
                    Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        ComposeHelpers.setIndexAndBind(rowHash, composer, rowHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(rowModifier, setModifier)
                    // The avatar is a 46 box clipped to a shape, with accent passed together with
                    // 0.2 as its background. Its single text child is centred.
                    val avatarShape = modifierCompanion.size(46f.dp).clip(RoundedCornerShape(50))
                    val accent = Color(ThemeColors.accent.toULong())
                    val avatarBackground = avatarShape.background(accent.copy(alpha = 0.2f), rectangle)
                    val avatarPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val avatarHash = composer.compoundKeyHash
                    val avatarLocals = composer.currentCompositionLocalMap
                    val avatarModifier = composer.materialize(avatarBackground)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(avatarPolicy, setPolicy)
                    Updater<ComposeUiNode>(composer).set(avatarLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != avatarHash) {
                        ComposeHelpers.setIndexAndBind(avatarHash, composer, avatarHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(avatarModifier, setModifier)
                    composeWith(composer, 3078) { Text("\ud83e\udd89", fontSize = (26).sp) }
                    // This closes the avatar box before the gap and the text column are added to
                    // the same row.
                    composer.endNode()
                    val gap = 12f
                    composeWith(composer) { Spacer(Modifier.width(gap.dp)) }
                    // The text column is built on the weighted modifier, so it is the part of the
                    // header row that takes the remaining width.
                    val weighted = with(RowScopeInstance) { Modifier.weight(1f, true) }
                    lateinit var textColumnPolicy: MeasurePolicy; composeWith(composer, 0) { textColumnPolicy = columnMeasurePolicy(columnArrangement, start) }
                    val textColumnHash = composer.compoundKeyHash
                    val textColumnLocals = composer.currentCompositionLocalMap
                    val textColumnModifier = composer.materialize(weighted)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(textColumnPolicy, setPolicy)
                    Updater<ComposeUiNode>(composer).set(textColumnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != textColumnHash) {
                        ComposeHelpers.setIndexAndBind(textColumnHash, composer, textColumnHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(textColumnModifier, setModifier)
                    val typography = LocalTypography
                    val titleStyle = (composer.consume(typography) as Typography).titleMedium
                    // The same bold weight is used for the title and, later, for the question.
                    val bold = FontWeight.Bold
                    composeWith(composer, 196614) { Text("\u06af\u0641\u062a\u06af\u0648\u06cc \u0633\u0642\u0631\u0627\u0637\u06cc \u0628\u0627 \u0627\u0633\u062a\u0627\u062f \u062d\u06a9\u06cc\u0645", color = Color(ThemeColors.getTextPrimary().toULong()), fontWeight = bold, style = titleStyle) }
                    val subtitleStyle = (composer.consume(typography) as Typography).bodySmall
                    composeWith(composer, 6) { Text("\u0628\u0627 \u067e\u0631\u0633\u0634 \u0648 \u067e\u0627\u0633\u062e\u060c \u0647\u0645\u200c\u0641\u06a9\u0631 \u0645\u06cc\u200c\u0634\u0648\u06cc\u0645", color = Color(ThemeColors.getSurfaceMuted().toULong()), style = subtitleStyle) }
                    // This closes the text column, while the header row stays open until the
                    // helper call after the button.
                    composer.endNode()
                    composer.startReplaceGroup(-1180688453)
                    // The ask action is keyed on the response only. The thinking state is given to
                    // it at construction and is not part of the key.
                    val responseChanged = composer.changed(response)
                    var askBlock = composer.rememberedValue()
                    if (responseChanged || askBlock == empty) {
                        askBlock = SwitchAction(response, 8, thinking)
                        composer.updateRememberedValue(askBlock)
                    }
                    val onAsk = askBlock as Function0<*>
                    composer.endReplaceGroup()
                    // The Boolean passed third is true only when the answer has a non-whitespace
                    // character and thinking.value is false. An empty answer or an answer of only
                    // spaces makes isBlank true, which gives false, and a true thinking value also
                    // gives false. The button content is a ButtonContentLambda built with the same
                    // thinking state.
                    composeWith(composer, 805306368) { Button(
                        onAsk as () -> Unit, enabled = !answer.isBlank() && !(thinking.value as Boolean), shape = RoundedCornerShape(50),
                        colors = ButtonDefaults.buttonColors(containerColor = accent),
                        content = ButtonContentLambda(thinking, 5) as @Composable RowScope.() -> Unit
                    ) }
                    // The helper is given composer and true before the spacer of gap 12. It ends
                    // the node that is open at this point, which is the header row, so the bubble
                    // that follows is a sibling of that row in the outer column.
                    ComposeHelpers.applyPaddingFlag(composer, true, modifierCompanion, gap, composer)
                    val fillWidth = modifierCompanion.fillMaxWidth(1.0f)
                    val corner = 14f
                    // The bubble is a full-width box clipped to corners of 14 and tinted with
                    // accent passed together with 0.1. The value 14 is reused as the padding
                    // inside it.
                    val bubble = fillWidth.clip(RoundedCornerShape(corner.dp)).background(accent.copy(alpha = 0.1f), rectangle).padding(corner.dp)
                    val bubblePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val bubbleHash = composer.compoundKeyHash
                    val bubbleLocals = composer.currentCompositionLocalMap
                    val bubbleModifier = composer.materialize(bubble)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(bubblePolicy, setPolicy)
                    Updater<ComposeUiNode>(composer).set(bubbleLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != bubbleHash) {
                        ComposeHelpers.setIndexAndBind(bubbleHash, composer, bubbleHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(bubbleModifier, setModifier)
                    lateinit var bubbleColumnPolicy: MeasurePolicy; composeWith(composer, 0) { bubbleColumnPolicy = columnMeasurePolicy(columnArrangement, start) }
                    val bubbleColumnHash = composer.compoundKeyHash
                    val bubbleColumnLocals = composer.currentCompositionLocalMap
                    val bubbleColumnModifier = composer.materialize(modifierCompanion)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(bubbleColumnPolicy, setPolicy)
                    Updater<ComposeUiNode>(composer).set(bubbleColumnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != bubbleColumnHash) {
                        ComposeHelpers.setIndexAndBind(bubbleColumnHash, composer, bubbleColumnHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(bubbleColumnModifier, setModifier)
                    // The question is drawn in bold with the heading colour. The follow-up below
                    // it is joined to a fixed prefix and drawn in the accent colour.
                    val question = response.feedbackFa
                    val questionStyle = (composer.consume(typography) as Typography).bodyMedium
                    composeWith(composer, 196608) { Text(question, color = Color(ThemeColors.getTextPrimary().toULong()), fontWeight = bold, style = questionStyle) }
                    composeWith(composer) { Spacer(modifierCompanion.height(6f.dp)) }
                    composeWith(composer, 384) { Text(ComposeHelpers.concatStrings(
                            "\u062d\u06a9\u06cc\u0645 \u062f\u0648\u0628\u0627\u0631\u0647 \u0645\u06cc\u200c\u067e\u0631\u0633\u062f: ",
                            response.followUpQuestionFa
                        ), color = accent, style = (composer.consume(typography) as Typography).bodyMedium) }
                    // These three calls close, in order, the bubble column, the bubble box and the
                    // outer column.
                    composer.endNode()
                    composer.endNode()
                    composer.endNode()
                }
                unit
            }
            // Variant 2 draws the weekly winner card. first is either null or a Pair of
            // WinningTeam and Puzzle, second is the create callback and third is the open
            // callback.
            2 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val padded = modifierCompanion.padding(16f.dp)
                    // A null entry is accepted and selects the no-winner layout. A non-null entry
                    // must hold a WinningTeam and a Puzzle, in that order.
                    val winnerEntry = firstValue as Pair<*, *>?
                    val onCreatePuzzle = secondValue as Function0<*>
                    val onOpenPuzzle = thirdValue as Function1<*, *>
                    val columnArrangement = Arrangement.Top
                    val start = Alignment.Start
                    lateinit var columnPolicy: MeasurePolicy; composeWith(composer, 0) { columnPolicy = columnMeasurePolicy(columnArrangement, start) }
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = composer.materialize(padded)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setPolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ComposeHelpers.setIndexAndBind(columnHash, composer, columnHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
                    // Each branch is wrapped in its own group with a different key, and each of
                    // those groups is closed by a p(false) at the end of that branch.
                    if (winnerEntry == null) {
                        composer.startReplaceGroup(171427036)
                        val typography = LocalTypography
                        val titleStyle = (composer.consume(typography) as Typography).titleMedium
                        composeWith(composer, 390) { Text("\ud83c\udfc6 \u0628\u0631\u06af\u0632\u06cc\u062f\u0647\u0654 \u0627\u06cc\u0646 \u0647\u0641\u062a\u0647", color = Color(ThemeColors.getOrange().toULong()), style = titleStyle) }
                        // The hint style is taken from the typography value returned by the helper
                        // after a spacer of 6.
                        val hintStyle = (ComposeHelpers.layoutAndCompose(modifierCompanion, 6f, composer, composer, typography) as Typography).bodyMedium
                        composeWith(composer, 6) { Text("\u0647\u0646\u0648\u0632 \u0647\u06cc\u0686 \u067e\u0631\u0648\u0646\u062f\u0647\u200c\u0627\u06cc \u0627\u0645\u062a\u06cc\u0627\u0632 \u0646\u06af\u0631\u0641\u062a\u0647. \u0628\u06af\u0630\u0627\u0631\u06cc\u062f \u0628\u0686\u0647\u200c\u0647\u0627 \u067e\u0631\u0648\u0646\u062f\u0647 \u0628\u0633\u0627\u0632\u0646\u062f \u0648 \u0628\u0647 \u0647\u0645 \u0627\u0645\u062a\u06cc\u0627\u0632 \u0628\u062f\u0647\u0646\u062f! \ud83d\udd75\ufe0f", color = Color(ThemeColors.getSurfaceMuted().toULong()), style = hintStyle) }
                        composeWith(composer) { Spacer(modifierCompanion.height(8f.dp)) }
                        // With no winner, the card ends with the create-puzzle button. The winner
                        // layout also ends with the same button.
                        composeWith(composer, 0) { CardWidgets.makePuzzleButton(onCreatePuzzle as () -> Unit) }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(172133526)
                        val team = winnerEntry.first as SpotlightCategory
                        val puzzle = winnerEntry.second as CreatedCase
                        // The heading joins the team icon and the team name with spaces between a
                        // fixed prefix and a fixed suffix.
                        val heading = "\ud83c\udfc6 " + team.emoji + " " + team.title +
                            "\u060c \u0627\u06cc\u0646 \u0647\u0641\u062a\u0647"
                        val typography = LocalTypography
                        val titleStyle = (composer.consume(typography) as Typography).titleMedium
                        val highlight = Color(ThemeColors.getOrange().toULong())
                        composeWith(composer, 384) { Text(heading, color = highlight, style = titleStyle) }
                        val hintStyle = (ComposeHelpers.layoutAndCompose(modifierCompanion, 4f, composer, composer, typography) as Typography).bodySmall
                        composeWith(composer, 6) { Text("\u062f\u0633\u062a\u0647\u0654 \u0628\u0631\u06af\u0632\u06cc\u062f\u0647 \u0647\u0631 \u0647\u0641\u062a\u0647 \u0639\u0648\u0636 \u0645\u06cc\u200c\u0634\u0648\u062f \u062a\u0627 \u0646\u0648\u0628\u062a \u0628\u0647 \u0647\u0645\u0647\u0654 \u0628\u0686\u0647\u200c\u0647\u0627 \u0628\u0631\u0633\u062f! \ud83c\udf1f", color = Color(ThemeColors.getSurfaceMuted().toULong()), style = hintStyle) }
                        val smallGap = 6f
                        // The helper places a spacer of 6 and returns a full-width modifier, which
                        // becomes the puzzle row's modifier.
                        val rowModifier = ComposeHelpers.layoutWithSpacer(modifierCompanion, smallGap, composer, modifierCompanion, 1.0f)
                        val centerVertically = Alignment.CenterVertically
                        val rowArrangement = Arrangement.Start
                        lateinit var rowPolicy: MeasurePolicy; composeWith(composer, 48) { rowPolicy = rowMeasurePolicy(rowArrangement, centerVertically) }
                        val rowHash = composer.compoundKeyHash
                        val rowLocals = composer.currentCompositionLocalMap
                        val rowNodeModifier = composer.materialize(rowModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(rowPolicy, setPolicy)
                        Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != rowHash) {
                            ComposeHelpers.setIndexAndBind(rowHash, composer, rowHash, setKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(rowNodeModifier, setModifier)
                        val puzzleIcon = puzzle.emoji
                        val puzzleId = puzzle.id
                        composeWith(composer, 3072) { Text(puzzleIcon, fontSize = (34).sp) }
                        composeWith(composer) { Spacer(Modifier.width(12f.dp)) }
                        // The puzzle info column is built on the weighted modifier, between the
                        // icon and the solve button.
                        val weighted = with(RowScopeInstance) { Modifier.weight(1f, true) }
                        lateinit var infoPolicy: MeasurePolicy; composeWith(composer, 0) { infoPolicy = columnMeasurePolicy(columnArrangement, start) }
                        val infoHash = composer.compoundKeyHash
                        val infoLocals = composer.currentCompositionLocalMap
                        val infoModifier = composer.materialize(weighted)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(infoPolicy, setPolicy)
                        Updater<ComposeUiNode>(composer).set(infoLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != infoHash) {
                            ComposeHelpers.setIndexAndBind(infoHash, composer, infoHash, setKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(infoModifier, setModifier)
                        composeWith(composer, 0) { Text(puzzle.title, style = (composer.consume(typography) as Typography).titleMedium) }
                        // The byline joins the author name with a separator and the formatted clue
                        // count. A puzzle with 3 clues shows formatNumber(3) followed by a fixed
                        // word.
                        val byline = "\u0633\u0627\u062e\u062a\u0647\u0654 " + puzzle.authorName + " \u2022 " +
                            PuzzleData.formatNumber(puzzle.clues.size) + " \u0633\u0631\u0646\u062e"
                        val bylineStyle = (composer.consume(typography) as Typography).bodySmall
                        // The byline colour is the s field of the value read from the LocalColorScheme
                        // local, not a ThemeColors entry.
                        composeWith(composer, 0) { Text(byline, color = (composer.consume(LocalColorScheme) as ColorScheme).onSurfaceVariant, style = bylineStyle) }
                        lateinit var votesPolicy: MeasurePolicy; composeWith(composer, 48) { votesPolicy = rowMeasurePolicy(rowArrangement, centerVertically) }
                        val votesHash = composer.compoundKeyHash
                        val votesLocals = composer.currentCompositionLocalMap
                        val votesModifier = composer.materialize(modifierCompanion)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(votesPolicy, setPolicy)
                        Updater<ComposeUiNode>(composer).set(votesLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != votesHash) {
                            ComposeHelpers.setIndexAndBind(votesHash, composer, votesHash, setKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(votesModifier, setModifier)
                        // The reaction icon and the vote count are both looked up in VoteStore by
                        // the puzzle id, and the count is joined to a fixed suffix by string
                        // concatenation.
                        composeWith(composer, 432) { CardWidgets.reactionIcon(VoteStore.iconFor(puzzleId), (18).sp) }
                        composeWith(composer) { Spacer(Modifier.width(smallGap.dp)) }
                        val votes = VoteStore.voteCountFor(puzzleId) + " \u0631\u0623\u06cc"
                        val votesStyle = (composer.consume(typography) as Typography).labelSmall
                        composeWith(composer, 0) { Text(votes, color = Color(ThemeColors.getSurfaceMuted().toULong()), style = votesStyle) }
                        // These two calls close the votes row and then the info column.
                        composer.endNode()
                        composer.endNode()
                        val corner = 14f
                        // The solve background uses the highlight colour, clipped to corners of
                        // 14.
                        val solveBackground = modifierCompanion.clip(RoundedCornerShape(corner.dp)).background(highlight, rectangle)
                        composer.startReplaceGroup(-1308417632)
                        // The open action is keyed on the callback through f and on the puzzle
                        // through h. Both checks run on every pass because they are joined with
                        // or.
                        val openChanged = composer.changed(onOpenPuzzle) or composer.changedInstance(puzzle)
                        var openBlock = composer.rememberedValue()
                        if (openChanged || openBlock == empty) {
                            // The cached action holds both the open callback and the puzzle, and
                            // it runs as the click handler of the solve box.
                            openBlock = SubmitAction(onOpenPuzzle, puzzle, 1)
                            composer.updateRememberedValue(openBlock)
                        }
                        val onSolve = openBlock as Function0<*>
                        composer.endReplaceGroup()
                        // The click handler is attached to the highlighted background first, and
                        // the corner value of 14 and 9 are then applied on top of it.
                        val solveModifier = solveBackground.clickable(onClick = onSolve as () -> Unit).padding(corner.dp, 9f.dp)
                        val solvePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                        val solveHash = composer.compoundKeyHash
                        val solveLocals = composer.currentCompositionLocalMap
                        val solveNodeModifier = composer.materialize(solveModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(solvePolicy, setPolicy)
                        Updater<ComposeUiNode>(composer).set(solveLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != solveHash) {
                            ComposeHelpers.setIndexAndBind(solveHash, composer, solveHash, setKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(solveNodeModifier, setModifier)
                        val solveStyle = (composer.consume(typography) as Typography).labelLarge
                        composeWith(composer, 390) { Text("\u062d\u0644 \u06a9\u0646 \ud83d\udd0e", color = Color.White, style = solveStyle) }
                        // These two calls close the solve box and then the puzzle row, in that
                        // order.
                        composer.endNode()
                        composer.endNode()
                        // A spacer of 10 separates the winner row from the create-puzzle button.
                        composeWith(composer) { Spacer(modifierCompanion.height(10f.dp)) }
                        composeWith(composer, 0) { CardWidgets.makePuzzleButton(onCreatePuzzle as () -> Unit) }
                        // The p(false) closes the winner branch's group, and the p(true) after the
                        // if block closes the outer column shared by both branches.
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                }
                unit
            }
            // Variant 3 draws three strings in a full-width column with centred children: first as
            // the icon, second as the title and third as the subtitle. A non-String value in any
            // field throws ClassCastException.
            3 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val contentPadding = modifierCompanion.fillMaxWidth(1.0f).padding(vertical = 14f.dp)
                    val centerHorizontally = Alignment.CenterHorizontally
                    val icon = firstValue as String
                    val title = secondValue as String
                    val subtitle = thirdValue as String
                    lateinit var columnPolicy: MeasurePolicy; composeWith(composer, 48) { columnPolicy = columnMeasurePolicy(Arrangement.Top, centerHorizontally) }
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = composer.materialize(contentPadding)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ComposeHelpers.setIndexAndBind(columnHash, composer, columnHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(columnModifier, ComposeUiNode.SetModifier)
                    composeWith(composer, 3072) { Text(icon, fontSize = (18).sp) }
                    val typography = LocalTypography
                    val titleStyle = (composer.consume(typography) as Typography).titleMedium
                    // The title uses the highlight colour, and the subtitle uses the s field of
                    // the LocalColorScheme local.
                    composeWith(composer, 384) { Text(title, color = Color(ThemeColors.getOrange().toULong()), style = titleStyle) }
                    val subtitleStyle = (composer.consume(typography) as Typography).bodySmall
                    composeWith(composer, 0) { Text(subtitle, color = (composer.consume(LocalColorScheme) as ColorScheme).onSurfaceVariant, style = subtitleStyle) }
                    // This closes the single column, so the body emits one node with three text
                    // children.
                    composer.endNode()
                }
                unit
            }
            4 -> renderRetryContent(p1, p2, p3)
            5 -> renderProgressList(p1, p2, p3)
            else -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillWidth = modifierCompanion.fillMaxWidth(1.0f)
                    val spacing = 6f
                    val rowModifier = fillWidth.padding(spacing.dp, spacing.dp)
                    val rowArrangement = Arrangement.SpaceEvenly
                    val centerVertically = Alignment.CenterVertically
                    val items = secondValue as List<*>
                    // An item is selected when its route equals selectedRoute by string equality.
                    // If no route matches, nothing is highlighted. If several items share the
                    // route, each of them is drawn as selected.
                    val selectedRoute = firstValue as String
                    val onSelect = thirdValue as Function1<*, *>
                    lateinit var rowPolicy: MeasurePolicy; composeWith(composer, 54) { rowPolicy = rowMeasurePolicy(rowArrangement, centerVertically) }
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowNodeModifier = composer.materialize(rowModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    val rowKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        ComposeHelpers.setIndexAndBind(rowHash, composer, rowHash, rowKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(rowNodeModifier, ComposeUiNode.SetModifier)
                    // This group wraps the whole loop and is closed by the p(false) after it. The
                    // groups inside are entered once per item in list order.
                    composer.startReplaceGroup(-411233397)
                    for (element in items) {
                        val item = element as BottomNavItem
                        val selected = selectedRoute == item.route
                        composer.startReplaceGroup(-1089647760)
                        // Each item gets its own interaction source. It is created only while its
                        // slot holds the sentinel and is reused on later passes.
                        var remembered = composer.rememberedValue()
                        if (remembered == empty) {
                            remembered = MutableInteractionSource()
                            composer.updateRememberedValue(remembered)
                        }
                        val interactionSource = remembered as MutableInteractionSource
                        // In the scale choice below, a pressed item uses 0.9 even when it is
                        // selected, so press feedback takes precedence over the selected 1.05.
                        composer.endReplaceGroup()
                        // Shrinks while pressed, grows slightly when selected.
                        lateinit var scale: State<Float>; composeWith(composer, 3120) { scale = animateFloatAsState(
                            if (interactionSource.collectIsPressedAsState().value as Boolean) 0.9f
                            else if (selected) 1.05f else 1.0f,
                            spring(stiffness = Spring.StiffnessMediumLow), label = "bottomNavScale"
                        ) }
                        val itemSize = 48f
                        val sized = modifierCompanion.defaultMinSize(itemSize.dp, itemSize.dp)
                        composer.startReplaceGroup(-1089628245)
                        // The layer block is rebuilt only when the animated scale value differs
                        // from the previous pass. A ScaleLayerBlock built with that scale is
                        // applied to the 48 by 48 box.
                        val scaleChanged = composer.changed(scale)
                        var layerBlock = composer.rememberedValue()
                        if (scaleChanged || layerBlock == empty) {
                            layerBlock = ScaleLayerBlock(scale, 8)
                            composer.updateRememberedValue(layerBlock)
                        }
                        val graphicsBlock = layerBlock as Function1<*, *>
                        composer.endReplaceGroup()
                        // A selected item gets Color(ThemeColors.secondary.toULong()) passed with 0.25 as its
                        // background, and any other item gets Color.Transparent. Both are clipped to
                        // corners of 18.
                        val itemBackground = sized.graphicsLayer(graphicsBlock as GraphicsLayerScope.() -> Unit).clip(RoundedCornerShape(18f.dp)).background(if (selected) Color(ThemeColors.secondary.toULong()).copy(alpha = 0.25f) else Color.Transparent, rectangle)
                        val role = Role.Tab
                        composer.startReplaceGroup(-1089610967)
                        // The click action is keyed on the selected flag, the callback and the
                        // item. All three checks run on every pass, so a change in any one of them
                        // rebuilds the action.
                        val clickChanged = composer.changed(selected) or composer.changed(onSelect) or composer.changed(item)
                        var clickBlock = composer.rememberedValue()
                        if (clickChanged || clickBlock == empty) {
                            // The action is built with the callback, the item and the current
                            // selected flag, so a flag that changes between passes produces a new
                            // action.
                            clickBlock = ReminderAction(3, onSelect, item, selected)
                            composer.updateRememberedValue(clickBlock)
                        }
                        val onClick = clickBlock as Function0<*>
                        composer.endReplaceGroup()
                        // The same remembered interaction source that the scale reads is passed
                        // here with the click action and the role.
                        val itemModifier = itemBackground.clickable(interactionSource, null, role = role, onClick = onClick as () -> Unit).padding(10f.dp, spacing.dp)
                        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                        val boxHash = composer.compoundKeyHash
                        val boxLocals = composer.currentCompositionLocalMap
                        val boxModifier = composer.materialize(itemModifier)
                        val nodeFactory = ComposeUiNode.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        val setPolicy = ComposeUiNode.SetMeasurePolicy
                        Updater<ComposeUiNode>(composer).set(boxPolicy, setPolicy)
                        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                        Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
                        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != boxHash) {
                            ComposeHelpers.setIndexAndBind(boxHash, composer, boxHash, setKeyHash)
                        }
                        val setModifier = ComposeUiNode.SetModifier
                        Updater<ComposeUiNode>(composer).set(boxModifier, setModifier)
                        val centerHorizontally = Alignment.CenterHorizontally
                        // The icon and the label are stacked in a column with centred children
                        // inside each item box.
                        lateinit var columnPolicy: MeasurePolicy; composeWith(composer, 54) { columnPolicy = columnMeasurePolicy(Arrangement.Bottom, centerHorizontally) }
                        val columnHash = composer.compoundKeyHash
                        val columnLocals = composer.currentCompositionLocalMap
                        val columnModifier = composer.materialize(modifierCompanion)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(columnPolicy, setPolicy)
                        Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != columnHash) {
                            ComposeHelpers.setIndexAndBind(columnHash, composer, columnHash, setKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
                        // The icon is given (22).sp when the item is selected and
                        // (19).sp otherwise.
                        composeWith(composer, 0) { Text(item.emoji, fontSize = (if (selected) 22 else 19).sp) }
                        composeWith(composer) { Spacer(modifierCompanion.height(2f.dp)) }
                        val label = item.title
                        val labelStyle = (composer.consume(LocalTypography) as Typography).labelSmall
                        // A selected label gets weight FontWeight.Bold and the theme's selected colour.
                        // Other labels get FontWeight.Normal and Color.White passed with 0.72.
                        val weight = if (selected) FontWeight.Bold else FontWeight.Normal
                        composeWith(composer, 0) { Text(label, color = if (selected) Color(ThemeColors.secondary.toULong()) else Color.White.copy(alpha = 0.72f), fontWeight = weight, style = labelStyle) }
                        // These two calls close each item's column and then its box, so every item
                        // leaves the row balanced.
                        composer.endNode()
                        composer.endNode()
                    }
                    // The p(false) closes the group around the loop, and the p(true) after it
                    // closes the row.
                    composer.endReplaceGroup()
                    composer.endNode()
                }
                unit
            }
        }
    }
}
