/*
 * Draws one of four Compose screens, picked by screenIndex, from a single callable object: a
 * decision-case list with age filter chips and a progress header, a discussion-card viewer with
 * two deck tabs and previous/next buttons, a single top-bar button, and a list of child profiles.
 * Each public constructor fixes screenIndex and stores its arguments in the untyped argument,
 * extra and extraState fields, and invoke casts them back to the types that constructor accepted.
 * Every layout node is built with the same sequence: read the hash, locals and modifier, open the
 * node, then apply policy, locals, hash and modifier through i0.d_2.T. Click handlers are stored
 * through composer.d0 and reused from composer.rememberedValue() until a change check asks for a new one. Case
 * progress is read from ProgressStore, case counts from CaseRegistry, and unlock state from
 * Subscription.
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
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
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

import app.quiz2.ThemeColors
import androidx.compose.foundation.clickable
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.ColorScheme
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import app.common.Palette
import androidx.compose.ui.graphics.Color
import app.ui2.GradientButton
import app.ui2.InfoCard
import app.ui2.SectionHeader
import app.ui2.AnimatedImage
import app.quiz2.AgeGroup
import app.quiz2.CaseRegistry
import app.quiz2.DecisionCase
import app.quiz2.ComposeHelpers
import app.core.NavigationAction
import app.quiz2.SwitchAction
import app.quiz2.DiscussionCard
import app.quiz2.Profile
import app.quiz2.ProgressStore
import app.quiz2.Activation
import app.core.TransitionSpecs
import app.quiz2.QuizHelpers.toPersianDigits

/**
 * One class serves four screens, so the meaning of each field depends on which constructor built
 * the instance; the primary constructor is private, so only the four type combinations accepted by
 * the secondary constructors can reach invoke.
 */
class ParentDashboardPage private constructor(
    @JvmField val screenIndex: Int,
    @JvmField val onAction: Function0<*>,
    @JvmField val ageFilter: MutableState<*>,
    @JvmField val argument: Any,
    @JvmField val extra: Any,
    @JvmField val extraState: Any
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds the profiles screen: index 3 falls to the else branch, where argument goes to each
     * LessonCardContent profile card, extra is tied to the add-child button and extraState to the dashboard
     * box.
     */
    constructor(
        onAction: Function0<*>,
        ageFilter: MutableState<*>,
        argument: MutableState<*>,
        extra: MutableState<*>,
        extraState: MutableState<*>
    ) : this(3, onAction, ageFilter, argument, extra, extraState)

    /**
     * p1 must be the composer and p2 a Number of flags; the when below runs exactly one branch and
     * every branch returns the same result value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Looked up once and shared by all branches: the shape for chip and box backgrounds, the
        // base modifier for spacers, the return value, and the marker that composer.rememberedValue() is
        // compared with to tell that nothing has been stored yet.
        val rectangleShape = RectangleShape
        val modifierCompanion = Modifier
        val result = Unit
        val emptyValue = Composer.Empty
        // Each branch begins with the same check: if the low two bits of p2 equal 2 and
        // composer.skipping returns true, only composer.skipToGroupEnd() runs and nothing is drawn.
        when (screenIndex) {
            // decision simulator screen
            0 -> {
                val composer = p1 as Composer
                // Masking with 3 keeps only the low two bits, so for example a p2 of 6 (binary
                // 110) gives 2 and takes the short path if composer.skipping agrees.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The same fill modifier sizes the outer column and is the base of the scroll
                    // modifier below.
                    val fillMaxSize: Modifier = Modifier.fillMaxSize()
                    // extra is the list of cases to show as cards, argument and extraState are
                    // forwarded unchanged to every CaseClickAction.
                    val candidate = extra as List<*>
                    val lambda = argument as Function0<Unit>
                    val action = extraState as Function1<*, *>
                    val topArrangement = Arrangement.Top
                    val startAlignment = Alignment.Start
                    // The outer column's policy, hash, locals and modifier must all be read before
                    // composer.startReusableNode() opens the node, because they are applied to it right after.
                    lateinit var columnPolicy: MeasurePolicy; composeWith(composer, 0) { columnPolicy = columnMeasurePolicy(topArrangement, startAlignment) }
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = composer.materialize(fillMaxSize)
                    val nodeConstructor = ComposeUiNode.Constructor
                    // composer.inserting chooses between composer.l with the node constructor and
                    // composer.g0; this open-then-apply pattern repeats for every row, column and
                    // box in this method.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    // The setters are applied in a fixed order: measure policy, locals, composite
                    // hash, then modifier.
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                    val setCompositeHash = ComposeUiNode.SetCompositeKeyHash
                    // The hash setter only runs when composer.inserting is true or the value from
                    // composer.rememberedValue() differs from columnHash, so an unchanged hash does not call it
                    // again.
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ComposeHelpers.setIndexAndBind(columnHash, composer, columnHash, setCompositeHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
                    // Header bar with a title, a two-colour list built from ThemeColors, and
                    // onAction as its action.
                    composeWith(composer, 54) { SectionHeader("\ud83c\udfb2 \u0634\u0628\u06cc\u0647\u200c\u0633\u0627\u0632 \u062a\u0635\u0645\u06cc\u0645", listOf(Palette.accent, Color(ThemeColors.outline.toULong())), onAction as () -> Unit) }
                    // scrollable content column
                    lateinit var scrollModifier: Modifier; composeWith(composer, 0) { scrollModifier = (fillMaxSize).verticalScroll(rememberScrollState()) }
                    // 20 is used both as the horizontal padding of the scroll column and as the
                    // corner radius of each case card.
                    val largeSpacing = 20f
                    // The scroll modifier is wrapped, not replaced, so the column both scrolls and
                    // gets the padding.
                    val contentModifier = scrollModifier.padding(horizontal = largeSpacing.dp)
                    lateinit var contentPolicy: MeasurePolicy; composeWith(composer, 0) { contentPolicy = columnMeasurePolicy(topArrangement, startAlignment) }
                    val contentHash = composer.compoundKeyHash
                    val contentLocals = composer.currentCompositionLocalMap
                    val contentNodeModifier = composer.materialize(contentModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(contentPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(contentLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != contentHash) {
                        ComposeHelpers.setIndexAndBind(contentHash, composer, contentHash, setCompositeHash)
                    }
                    Updater<ComposeUiNode>(composer).set(contentNodeModifier, setModifier)
                    val smallSpacing = 12f
                    // A 12-unit spacer before the section header; the same smallSpacing later pads
                    // each filter chip.
                    composeWith(composer) { Spacer(modifierCompanion.height(smallSpacing.dp)) }
                    // A case counts as done when ProgressStore reports the key "decision:" plus
                    // its id; the card loop builds the same key, so the header total and the card
                    // badges stay in step only while both use that prefix.
                    val doneCount = CaseRegistry.getAll().count { ProgressStore.isDone("decision:" + it.id) }
                    // The progress argument is doneCount divided by the registry size, for example
                    // 3 of 12 gives 0.25; an empty registry gives 0 instead of 0f/0, which would
                    // be NaN.
                    composeWith(composer, 224694) { InfoCard("decisions", "sec_decisions", "\ud83c\udfb2", "\u0634\u0628\u06cc\u0647\u200c\u0633\u0627\u0632 \u062a\u0635\u0645\u06cc\u0645 \u0648\u0627\u0642\u0639\u06cc", "\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u060c \u067e\u06cc\u0627\u0645\u062f \u0631\u0627 \u0628\u062f\u0648\u0646 \u062e\u0637\u0631 \u0628\u0628\u06cc\u0646 \u0648 \u0631\u0627\u0647\u0650 \u0647\u0648\u0634\u0645\u0646\u062f\u0627\u0646\u0647 \u0631\u0627 \u062a\u0645\u0631\u06cc\u0646 \u06a9\u0646.", listOf(Palette.accent, Color(ThemeColors.outline.toULong())), counterLabel = ComposeHelpers.concatThree(
                            "\ud83e\udded ", toPersianDigits(CaseRegistry.getAll().size),
                            " \u067e\u0631\u0648\u0646\u062f\u0647\u0654 \u0634\u0627\u062e\u0647\u200c\u062f\u0627\u0631"
                        ), progress = if (CaseRegistry.getAll().isEmpty()) 0.0f else doneCount.toFloat() / CaseRegistry.getAll().size, progressText = ComposeHelpers.concatThree(toPersianDigits(doneCount), " \u0627\u0632 ", toPersianDigits(CaseRegistry.getAll().size))) }
                    // age filter chips
                    val sectionSpacing = 14f
                    // The filter row sits 14 below the header, fills the width, and gets a second
                    // horizontal scroll from rememberScrollState, the same call the scroll column
                    // uses.
                    val filterRowBase = ComposeHelpers.layoutWithSpacer(modifierCompanion, sectionSpacing, composer, modifierCompanion, 1.0f)
                    lateinit var filterRowModifier: Modifier; composeWith(composer, 0) { filterRowModifier = filterRowBase.horizontalScroll(rememberScrollState()) }
                    // Row policy with an 8-unit gap between chips.
                    lateinit var rowPolicy: MeasurePolicy; composeWith(composer, 6) { rowPolicy = rowMeasurePolicy(Arrangement.spacedBy(8f.dp), Alignment.Top) }
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowNodeModifier = composer.materialize(filterRowModifier)
                    val rowNodeConstructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowNodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setRowHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        ComposeHelpers.setIndexAndBind(rowHash, composer, rowHash, setRowHash)
                    }
                    Updater<ComposeUiNode>(composer).set(rowNodeModifier, ComposeUiNode.SetModifier)
                    // The first chip's label shows the total case count from
                    // CaseRegistry.getAll(), not the size of the candidate list passed in.
                    val allLabel = ComposeHelpers.concatThree("\u0647\u0645\u0647 (", toPersianDigits(CaseRegistry.getAll().size), ")")
                    // Each chip is stored as Pair(group, label) and read back through its d and
                    // e fields in the loop; the first chip has a null group.
                    val allFilter = Pair(null, allLabel)
                    // Kid, teen and adult chips each show the size of CaseRegistry.forAge for
                    // their group, so the counts come from the registry, not from extra.
                    val kid = AgeGroup.KID
                    val kidLabel = ComposeHelpers.concatThree(
                        "\u06a9\u0648\u062f\u06a9 (", toPersianDigits(CaseRegistry.forAge(kid).size), ")"
                    )
                    val kidFilter = Pair(kid, kidLabel)
                    val teen = AgeGroup.TEEN
                    val teenLabel = ComposeHelpers.concatThree(
                        "\u0646\u0648\u062c\u0648\u0627\u0646 (", toPersianDigits(CaseRegistry.forAge(teen).size), ")"
                    )
                    val teenFilter = Pair(teen, teenLabel)
                    val adult = AgeGroup.ADULT
                    val adultLabel = ComposeHelpers.concatThree(
                        "\u0628\u0632\u0631\u06af\u0633\u0627\u0644 (", toPersianDigits(CaseRegistry.forAge(adult).size), ")"
                    )
                    val adultFilter = Pair(adult, adultLabel)
                    // Chip order on screen follows this list: all, kid, teen, adult.
                    val filters = listOf(allFilter, kidFilter, teenFilter, adultFilter)
                    // Group opened before the chip loop and closed by the composer.endReplaceGroup() after
                    // it.
                    composer.startReplaceGroup(-106533258)
                    for (filter in filters) {
                        // The first chip yields null here, so it matches only when ageFilter holds
                        // null.
                        val group = filter.first as AgeGroup?
                        val label = filter.second as String
                        // Equality on nullable values: with ageFilter at TEEN only the teen chip
                        // is selected, and with null only the first chip is.
                        val isSelected = ageFilter.value as AgeGroup? == group
                        // Clipped with RoundedCornerShape(50) and filled with darkModeState when selected,
                        // otherwise with the card background.
                        val chipModifier = modifierCompanion.clip(RoundedCornerShape(50)).background(if (isSelected) Palette.accent else Palette.cardColor, rectangleShape)
                        composer.startReplaceGroup(-1560512135)
                        // The stored select action is rebuilt when composer.f reports the group
                        // changed or nothing is stored yet; otherwise the same AgeFilterAction is
                        // reused.
                        val groupChanged = composer.changed(group)
                        var rememberedSelect = composer.rememberedValue()
                        if (groupChanged || rememberedSelect === emptyValue) {
                            // Each chip's action gets its own group and the shared ageFilter
                            // state.
                            rememberedSelect = AgeFilterAction(group, ageFilter as MutableState<Any?>, 0)
                            composer.updateRememberedValue(rememberedSelect)
                        }
                        val selectAction = rememberedSelect as Function0<Unit>
                        composer.endReplaceGroup()
                        // The click goes on the background modifier, and padding of smallSpacing
                        // is added inside it, so the padded area is clickable.
                        val chipBoxModifier = chipModifier.clickable(onClick = selectAction).padding(horizontal = smallSpacing.dp, vertical = 7.dp)
                        // Box policy built from Alignment.TopStart to place the chip label.
                        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                        val boxHash = composer.compoundKeyHash
                        val boxLocals = composer.currentCompositionLocalMap
                        val boxNodeModifier = composer.materialize(chipBoxModifier)
                        val boxNodeConstructor = ComposeUiNode.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(boxNodeConstructor)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
                        val setBoxHash = ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != boxHash) {
                            ComposeHelpers.setIndexAndBind(boxHash, composer, boxHash, setBoxHash)
                        }
                        Updater<ComposeUiNode>(composer).set(boxNodeModifier, ComposeUiNode.SetModifier)
                        // The label style comes from the typography local read through composer.k.
                        val labelStyle = (composer.consume(LocalTypography) as Typography).labelSmall
                        // Selected chips use a different font weight and color from the rest, so
                        // the active filter stands out even apart from its background.
                        val labelWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
                        composeWith(composer, 0) { Text(label, color = (if (isSelected) Color.White else Palette.mutedText), fontWeight = labelWeight, style = labelStyle) }
                        // Closes the chip box; every node opened with composer.startReusableNode() in this method
                        // is closed by a matching composer.endNode().
                        composer.endNode()
                    }
                    // Closes the group opened before the chip loop, then the next call closes the
                    // filter row.
                    composer.endReplaceGroup()
                    composer.endNode()
                    // 14-unit gap between the chips and the case cards.
                    composeWith(composer) { Spacer(modifierCompanion.height(sectionSpacing.dp)) }
                    // case cards
                    composer.startReplaceGroup(253419477)
                    // Cards are drawn for every entry in extra in order; each entry is cast to
                    // DecisionCase, so the list must hold only that type.
                    for (item in candidate) {
                        val decision = item as DecisionCase
                        val isDone = ProgressStore.isDone("decision:" + decision.id)
                        val caseId = decision.id
                        // A case is unlocked when its id is in CaseRegistry.freeIds, or when the
                        // subscription is not expired and is premium; a premium plan that has
                        // expired unlocks only free cases.
                        val isUnlocked = CaseRegistry.freeIds.contains(caseId) ||
                            (!Activation.isExpired() && Activation.isPremium())
                        // A case with no steps is treated as blocked even if unlocked, and
                        // hasSteps is passed on to the card content.
                        val isEmpty = decision.options.isEmpty()
                        val hasSteps = !isEmpty
                        // Blocked unless unlocked and non-empty: a free case with no steps is
                        // blocked, a premium case with steps and an active premium plan is not.
                        val isBlocked = !(isUnlocked && !isEmpty)
                        // Full-width card with 6 units of vertical padding, clipped to a rounded
                        // shape of radius 20.
                        val cardModifier = modifierCompanion.fillMaxWidth().padding(vertical = 6f.dp).clip(RoundedCornerShape(largeSpacing.dp))
                        composer.startReplaceGroup(-106479431)
                        // Kotlin's or on Boolean is not short-circuit, so all four change checks
                        // run on every pass before deciding whether to rebuild the click action.
                        val cardChanged = composer.changed(isBlocked) or composer.changed(lambda) or composer.changed(action) or
                            composer.changedInstance(decision)
                        var rememberedClick = composer.rememberedValue()
                        if (cardChanged || rememberedClick === emptyValue) {
                            // The click action receives isBlocked along with the two forwarded
                            // callbacks and the case, so a change in lock state yields a new
                            // action.
                            rememberedClick = OptionalStringAction(isBlocked, lambda, action, decision, 0)
                            composer.updateRememberedValue(rememberedClick)
                        }
                        val clickAction = rememberedClick as Function0<Unit>
                        composer.endReplaceGroup()
                        // Card with the same radius as the clip, the card background color, and
                        // DecisionCard built from the flags worked out above.
                        composeWith(composer, 196608) { Card(modifier = cardModifier.clickable(onClick = clickAction), shape = RoundedCornerShape(largeSpacing.dp), colors = CardDefaults.cardColors(containerColor = Palette.cardColor), elevation = CardDefaults.cardElevation(defaultElevation = 3.dp), content = { DecisionCard(decision, isDone, isUnlocked, hasSteps, isBlocked) }) }
                    }
                    // Closes the group opened before the card loop.
                    composer.endReplaceGroup()
                    // Adds a 36-unit spacer and closes the scroll column, then the next call
                    // closes the outer column.
                    ComposeHelpers.bindWithFlag(modifierCompanion, 36f, composer, composer, true)
                    composer.endNode()
                }
                // Reached whether the short path or the full draw ran.
                return result
            }
            // discussion cards screen
            1 -> {
                // Same entry check as screen 0.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillMaxSize: Modifier = Modifier.fillMaxSize()
                    // extra is the card list, argument the deck-index state read with h() and
                    // compared with 0 and 1, and extraState the card-index state used for the
                    // counter.
                    val list = extra as List<*>
                    val state = argument as MutableIntState
                    val selected = extraState as MutableIntState
                    val topArrangement = Arrangement.Top
                    lateinit var columnPolicy: MeasurePolicy; composeWith(composer, 0) { columnPolicy = columnMeasurePolicy(topArrangement, Alignment.Start) }
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = composer.materialize(fillMaxSize)
                    val nodeConstructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                    val setCompositeHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ComposeHelpers.setIndexAndBind(columnHash, composer, columnHash, setCompositeHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
                    // These two colors form the header list and the next-button list, and
                    // outlineColor also fills the first tab when it is selected.
                    val outlineColor = Color(ThemeColors.outline.toULong())
                    val accentColor = Color(ThemeColors.accent.toULong())
                    composeWith(composer, 54) { SectionHeader("\ud83d\udde3\ufe0f \u06a9\u0627\u0631\u062a\u200c\u0647\u0627\u06cc \u06af\u0641\u062a\u06af\u0648", listOf(outlineColor, accentColor), onAction as () -> Unit) }
                    lateinit var scrollModifier: Modifier; composeWith(composer, 0) { scrollModifier = (fillMaxSize).verticalScroll(rememberScrollState()) }
                    val largeSpacing = 20f
                    // Padding of 20 wraps the scroll modifier so the content scrolls inside the
                    // padding.
                    val contentModifier = scrollModifier.padding(largeSpacing.dp)
                    // The content column uses Alignment.CenterHorizontally, the same value the profiles screen names
                    // centerHorizontally.
                    lateinit var contentPolicy: MeasurePolicy; composeWith(composer, 48) { contentPolicy = columnMeasurePolicy(topArrangement, Alignment.CenterHorizontally) }
                    val contentHash = composer.compoundKeyHash
                    val contentLocals = composer.currentCompositionLocalMap
                    val contentNodeModifier = composer.materialize(contentModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(contentPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(contentLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != contentHash) {
                        ComposeHelpers.setIndexAndBind(contentHash, composer, contentHash, setCompositeHash)
                    }
                    Updater<ComposeUiNode>(composer).set(contentNodeModifier, setModifier)
                    val tinySpacing = 8f
                    composeWith(composer) { Spacer(modifierCompanion.height(tinySpacing.dp)) }
                    val typographyLocal = LocalTypography
                    // Intro text style from the typography local; the text also gets an TextAlign.Center
                    // argument.
                    val introStyle = (composer.consume(typographyLocal) as Typography).bodyMedium
                    composeWith(composer, 6) { Text("\u06cc\u06a9 \u06a9\u0627\u0631\u062a \u0628\u0631\u062f\u0627\u0631 \u0648 \u0628\u0627 \u0645\u0627\u0645\u0627\u0646\u060c \u0628\u0627\u0628\u0627 \u06cc\u0627 \u062f\u0648\u0633\u062a\u062a \u062f\u0631\u0628\u0627\u0631\u0647\u200c\u0627\u0634 \u062d\u0631\u0641 \u0628\u0632\u0646. \u0647\u06cc\u0686 \u062c\u0648\u0627\u0628 \u062f\u0631\u0633\u062a \u06cc\u0627 \u063a\u0644\u0637\u06cc \u0646\u062f\u0627\u0631\u062f! \ud83d\udcac", textAlign = TextAlign.Center, style = introStyle) }
                    // deck tabs
                    val smallSpacing = 12f
                    // Tab strip: 12 below the intro, full width, clipped with radius 16, filled
                    // with the tab background, then padded by 4.
                    val tabsModifier = ComposeHelpers.layoutWithSpacer(modifierCompanion, smallSpacing, composer, modifierCompanion, 1.0f).clip(RoundedCornerShape(16f.dp)).background(Palette.cardColor, rectangleShape).padding(
                        4f.dp
                    )
                    val startArrangement = Arrangement.Start
                    val topAlignment = Alignment.Top
                    // Start-arranged row holding the two tabs.
                    lateinit var tabsPolicy: MeasurePolicy; composeWith(composer, 0) { tabsPolicy = rowMeasurePolicy(startArrangement, topAlignment) }
                    val tabsHash = composer.compoundKeyHash
                    val tabsLocals = composer.currentCompositionLocalMap
                    val tabsNodeModifier = composer.materialize(tabsModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(tabsPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(tabsLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != tabsHash) {
                        ComposeHelpers.setIndexAndBind(tabsHash, composer, tabsHash, setCompositeHash)
                    }
                    Updater<ComposeUiNode>(composer).set(tabsNodeModifier, setModifier)
                    // The first tab is filled with outlineColor only while state.intValue is 0,
                    // otherwise with Color.Transparent.
                    val firstTabModifier = RowScopeInstance.run { Modifier.weight(1f, true) }.clip(RoundedCornerShape(smallSpacing.dp)).background(if (state.intValue == 0) outlineColor else Color.Transparent, rectangleShape)
                    composer.startReplaceGroup(-1420095541)
                    // Stored with no change key, so the DeckSelectAction built on the first pass
                    // is reused for as long as this slot is kept.
                    var rememberedFirstTab = composer.rememberedValue()
                    if (rememberedFirstTab === emptyValue) {
                        // The index 0 here and 1 for the second tab tell the shared
                        // DeckSelectAction type which deck to select.
                        rememberedFirstTab = DeckSelectAction(state, selected, 0)
                        composer.updateRememberedValue(rememberedFirstTab)
                    }
                    val onFirstTab = rememberedFirstTab as Function0<Unit>
                    composer.endReplaceGroup()
                    // Click sits on the background, and vertical padding of 8 is added inside it.
                    val firstTabBoxModifier = firstTabModifier.clickable(onClick = onFirstTab).padding(vertical = tinySpacing.dp)
                    val centerAlignment = Alignment.Center
                    val firstTabPolicy = maybeCachedBoxMeasurePolicy(centerAlignment, false)
                    val firstTabHash = composer.compoundKeyHash
                    val firstTabLocals = composer.currentCompositionLocalMap
                    val firstTabNodeModifier = composer.materialize(firstTabBoxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(firstTabPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(firstTabLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != firstTabHash) {
                        ComposeHelpers.setIndexAndBind(firstTabHash, composer, firstTabHash, setCompositeHash)
                    }
                    Updater<ComposeUiNode>(composer).set(firstTabNodeModifier, setModifier)
                    val firstTabStyle = (composer.consume(typographyLocal) as Typography).labelMedium
                    composer.startReplaceGroup(-355028835)
                    // Text color is Color.White on the selected tab and otherwise a color read from
                    // the f0.j0_2 local.
                    val firstTabColor = if (state.intValue == 0) Color.White else (composer.consume(LocalColorScheme) as ColorScheme).onSurfaceVariant
                    composer.endReplaceGroup()
                    composeWith(composer, 6) { Text("\u2753 \u0633\u0624\u0627\u0644\u200c\u0647\u0627\u06cc \u0628\u0632\u0631\u06af", color = firstTabColor, style = firstTabStyle) }
                    // Closes the first tab box before the second tab opens.
                    composer.endNode()
                    // The second tab's selected fill is darkModeState rather than outlineColor, so
                    // the two tabs use different highlight colors.
                    val secondTabModifier = RowScopeInstance.run { Modifier.weight(1f, true) }.clip(RoundedCornerShape(smallSpacing.dp)).background(if (state.intValue == 1) Palette.accent else Color.Transparent, rectangleShape)
                    composer.startReplaceGroup(-1420070517)
                    var rememberedSecondTab = composer.rememberedValue()
                    if (rememberedSecondTab === emptyValue) {
                        // Same state pair as the first tab, with index 1.
                        rememberedSecondTab = DeckSelectAction(state, selected, 1)
                        composer.updateRememberedValue(rememberedSecondTab)
                    }
                    val onSecondTab = rememberedSecondTab as Function0<Unit>
                    composer.endReplaceGroup()
                    val secondTabBoxModifier = secondTabModifier.clickable(onClick = onSecondTab).padding(vertical = tinySpacing.dp)
                    val secondTabPolicy = maybeCachedBoxMeasurePolicy(centerAlignment, false)
                    val secondTabHash = composer.compoundKeyHash
                    val secondTabLocals = composer.currentCompositionLocalMap
                    val secondTabNodeModifier = composer.materialize(secondTabBoxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(secondTabPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(secondTabLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != secondTabHash) {
                        ComposeHelpers.setIndexAndBind(secondTabHash, composer, secondTabHash, setCompositeHash)
                    }
                    Updater<ComposeUiNode>(composer).set(secondTabNodeModifier, setModifier)
                    val secondTabStyle = (composer.consume(typographyLocal) as Typography).labelMedium
                    composer.startReplaceGroup(-355003715)
                    val secondTabColor = if (state.intValue == 1) Color.White else (composer.consume(LocalColorScheme) as ColorScheme).onSurfaceVariant
                    composer.endReplaceGroup()
                    composeWith(composer, 6) { Text("\ud83d\udc97 \u0686\u0647 \u06a9\u0627\u0631 \u0645\u06cc\u200c\u06a9\u0631\u062f\u06cc\u061f", color = secondTabColor, style = secondTabStyle) }
                    // Closes the second tab box, then the tab row.
                    composer.endNode()
                    composer.endNode()
                    composeWith(composer) { Spacer(modifierCompanion.height(smallSpacing.dp)) }
                    // Full-width notice card clipped with radius 20.
                    val noticeModifier = 
                        modifierCompanion.fillMaxWidth().clip(RoundedCornerShape(largeSpacing.dp)
                    )
                    composer.startReplaceGroup(2069470351)
                    var rememberedToggle = composer.rememberedValue()
                    if (rememberedToggle === emptyValue) {
                        // Stored once with the shared ageFilter state and 4; the card content
                        // below is built with the same pair.
                        rememberedToggle = StateUpdateAction(ageFilter, 4)
                        composer.updateRememberedValue(rememberedToggle)
                    }
                    val onToggle = rememberedToggle as Function0<Unit>
                    composer.endReplaceGroup()
                    // Card filled with the notice color, clickable through onToggle, with
                    // ContentLambda5 kind 4 as its body.
                    composeWith(composer, 196608) { Card(modifier = noticeModifier.clickable(onClick = onToggle), shape = RoundedCornerShape(largeSpacing.dp), colors = CardDefaults.cardColors(containerColor = Color(ThemeColors.getTealBackground().toULong())), content = { ContentLambda5(4, ageFilter as MutableState<Any?>)() }) }
                    composeWith(composer) { Spacer(modifierCompanion.height(largeSpacing.dp)) }
                    // animated card keyed by deck and card index
                    val cardKey = Pair(state.intValue, selected.intValue)
                    composer.startReplaceGroup(2069543080)
                    var rememberedTransition = composer.rememberedValue()
                    if (rememberedTransition === emptyValue) {
                        // The TransitionSpecs(29) instance is created once and reused across
                        // passes.
                        rememberedTransition = TransitionSpecs(29)
                        composer.updateRememberedValue(rememberedTransition)
                    }
                    val transitionSpec = rememberedTransition as Function1<*, *>
                    composer.endReplaceGroup()
                    // Called with the key, the stored transition spec, the label "discussionCard"
                    // and QuizCardContent mode 0 built from the list and the card index.
                    composeWith(composer, 1597824) { AnimatedContent(
                        cardKey, transitionSpec = transitionSpec as AnimatedContentTransitionScope<Pair<Int, Int>>.() -> ContentTransform, label = "discussionCard",
                        content = { key -> QuizCardContent(list as List<DiscussionCard>, remember(key, state.intValue) { mutableIntStateOf(if (key.first == state.intValue) key.second else selected.intValue) }, 0) }
                    ) }
                    composeWith(composer) { Spacer(modifierCompanion.height(smallSpacing.dp)) }
                    // Shows one more than the card index over the list size: with selected.intValue at
                    // 0 and 10 cards the counter reads card 1 of 10, in digits from
                    // toPersianDigits.
                    val counterText = "\u06a9\u0627\u0631\u062a " + toPersianDigits(selected.intValue + 1) + " \u0627\u0632 " +
                        toPersianDigits(list.size)
                    val counterStyle = (composer.consume(typographyLocal) as Typography).labelMedium
                    composeWith(composer, 0) { Text(counterText, color = (composer.consume(LocalColorScheme) as ColorScheme).onSurfaceVariant, style = counterStyle) }
                    // previous / next buttons
                    val buttonsModifier = ComposeHelpers.layoutWithSpacer(
                        modifierCompanion, largeSpacing, composer, modifierCompanion, 1.0f
                    )
                    // Button row with 12 between the two buttons.
                    lateinit var buttonsPolicy: MeasurePolicy; composeWith(composer, 6) { buttonsPolicy = rowMeasurePolicy(Arrangement.spacedBy(smallSpacing.dp), topAlignment) }
                    val buttonsHash = composer.compoundKeyHash
                    val buttonsLocals = composer.currentCompositionLocalMap
                    val buttonsNodeModifier = composer.materialize(buttonsModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(buttonsPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(buttonsLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != buttonsHash) {
                        ComposeHelpers.setIndexAndBind(buttonsHash, composer, buttonsHash, setCompositeHash)
                    }
                    Updater<ComposeUiNode>(composer).set(buttonsNodeModifier, setModifier)
                    // The previous button uses fixed color literals rather than ThemeColors, so it
                    // does not follow theme changes.
                    val previousColors = listOf(
                        Color(4290359461L),
                        Color(4288713864L)
                    )
                    composer.startReplaceGroup(-1419884018)
                    // The stored step action is rebuilt when composer.h reports the list changed;
                    // the card-index state is not part of the check.
                    val previousChanged = composer.changedInstance(list)
                    var rememberedPrevious = composer.rememberedValue()
                    if (previousChanged || rememberedPrevious === emptyValue) {
                        // Direction 0 here and 1 for the next button select the step of the shared
                        // CardStepAction type.
                        rememberedPrevious = IndexCycleAction(list, selected, 0)
                        composer.updateRememberedValue(rememberedPrevious)
                    }
                    val onPrevious = rememberedPrevious as Function0<Unit>
                    composer.endReplaceGroup()
                    val previousModifier = RowScopeInstance.run { Modifier.weight(1f, true) }
                    composeWith(composer, 54) { GradientButton("\u0642\u0628\u0644\u06cc \u25b8", previousColors, onPrevious as () -> Unit, previousModifier) }
                    val nextColors = listOf(outlineColor, accentColor)
                    composer.startReplaceGroup(-1419873682)
                    val nextChanged = composer.changedInstance(list)
                    var rememberedNext = composer.rememberedValue()
                    if (nextChanged || rememberedNext === emptyValue) {
                        rememberedNext = IndexCycleAction(list, selected, 1)
                        composer.updateRememberedValue(rememberedNext)
                    }
                    val onNext = rememberedNext as Function0<Unit>
                    composer.endReplaceGroup()
                    composeWith(composer, 54) { GradientButton("\u06a9\u0627\u0631\u062a \u0628\u0639\u062f\u06cc \u25c2", nextColors, onNext as () -> Unit, RowScopeInstance.run { Modifier.weight(1f, true) }) }
                    // Closes the button row, then a 24-unit spacer ends the scroll column and the
                    // last call closes the outer column.
                    composer.endNode()
                    ComposeHelpers.bindWithFlag(modifierCompanion, 24f, composer, composer, true)
                    composer.endNode()
                }
                return result
            }
            // top bar action button
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Branch 2 draws only one button, whose click action is stored in the group
                    // opened here.
                    composer.startReplaceGroup(-538255545)
                    // Only onAction and argument are checked, so a new ageFilter, first or second
                    // reaches NavigationAction only when one of those two also changes.
                    val changed = composer.changed(onAction) or composer.changed(argument as Function0<Unit>)
                    val first = extra as MutableState<*>
                    val second = extraState as MutableState<*>
                    val onConfirm = argument as Function0<Unit>
                    var rememberedClick = composer.rememberedValue()
                    if (changed || rememberedClick === emptyValue) {
                        // Receives both callbacks and all three state objects plus the constant 5.
                        rememberedClick = NavigationAction(onAction, ageFilter, first, second, onConfirm, 5)
                        composer.updateRememberedValue(rememberedClick)
                    }
                    val clickAction = rememberedClick as Function0<Unit>
                    composer.endReplaceGroup()
                    // The button's body comes from DashboardSingletons.backIconContent.
                    composeWith(composer, 805306368) { TextButton(onClick = clickAction as () -> Unit, content = DashboardSingletons.backIconContent as @Composable RowScope.() -> Unit) }
                }
                return result
            }
            // children profiles screen
            else -> {
                // Same entry check as the other screens.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillMaxSize: Modifier = Modifier.fillMaxSize()
                    // argument goes to each LessonCardContent profile card, extra is tied to the add-child
                    // button and extraState to the dashboard box.
                    val lambda = argument as MutableState<*>
                    val addChildState = extra as MutableState<*>
                    val dashboardState = extraState as MutableState<*>
                    val topArrangement = Arrangement.Top
                    val startAlignment = Alignment.Start
                    lateinit var columnPolicy: MeasurePolicy; composeWith(composer, 0) { columnPolicy = columnMeasurePolicy(topArrangement, startAlignment) }
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = composer.materialize(fillMaxSize)
                    val nodeConstructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                    val setCompositeHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ComposeHelpers.setIndexAndBind(columnHash, composer, columnHash, setCompositeHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
                    // Primary and secondary theme colors, used for the header here and rebuilt for
                    // the add-child button.
                    val headerColors = listOf(Palette.accent, Color(ThemeColors.secondary.toULong()))
                    // The same callback serves as the header action and is captured by every
                    // ProfileSelectAction.
                    val backAction = onAction
                    composeWith(composer, 54) { SectionHeader("\ud83d\udc67\ud83e\uddd2 \u0628\u0686\u0647\u200c\u0647\u0627", headerColors, backAction as () -> Unit) }
                    // The scroll modifier is padded by 20, matching the decision screen.
                    lateinit var contentModifier: Modifier; composeWith(composer, 0) { contentModifier = fillMaxSize.verticalScroll(rememberScrollState()).padding(horizontal = 20f.dp) }
                    lateinit var contentPolicy: MeasurePolicy; composeWith(composer, 0) { contentPolicy = columnMeasurePolicy(topArrangement, startAlignment) }
                    val contentHash = composer.compoundKeyHash
                    val contentLocals = composer.currentCompositionLocalMap
                    val contentNodeModifier = composer.materialize(contentModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(contentPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(contentLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != contentHash) {
                        ComposeHelpers.setIndexAndBind(contentHash, composer, contentHash, setCompositeHash)
                    }
                    Updater<ComposeUiNode>(composer).set(contentNodeModifier, setModifier)
                    composeWith(composer) { Spacer(modifierCompanion.height(8f.dp)) }
                    val centerHorizontally = Alignment.CenterHorizontally
                    // Illustration centered through ColumnScope.align with the center
                    // alignment taken from Alignment.CenterHorizontally.
                    composeWith(composer, 224694) { AnimatedImage("ui", "sec_profiles", "\ud83e\uddd2", ColumnScopeInstance.run { Modifier.align(centerHorizontally) }, 120.dp, 24.dp, null) }
                    composeWith(composer) { Spacer(modifierCompanion.height(10f.dp)) }
                    composeWith(composer, 6) { Text("\u0647\u0631 \u06a9\u0648\u062f\u06a9 \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u062f \u06a9\u0627\u0631\u0622\u06af\u0627\u0647 \u062e\u0648\u062f\u0634 \u0628\u0627\u0634\u062f! \u0633\u062a\u0627\u0631\u0647\u200c\u0647\u0627 \u0648 \u0646\u0634\u0627\u0646\u200c\u0647\u0627\u06cc \u0647\u0631 \u06a9\u0648\u062f\u06a9 \u062c\u062f\u0627 \u0630\u062e\u06cc\u0631\u0647 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f. \u0628\u0631\u0627\u06cc \u0634\u0631\u0648\u0639\u060c \u0631\u0648\u06cc \u0627\u0633\u0645\u0634 \u0628\u0632\u0646. \ud83d\udd75\ufe0f", style = (composer.consume(LocalTypography) as Typography).bodyMedium) }
                    // profile cards
                    val sectionSpacing = 14f
                    // Adds the 14-unit spacer and opens the group that the composer.endReplaceGroup() after
                    // the profile loop closes.
                    ComposeHelpers.bindWithIndex(modifierCompanion, sectionSpacing, composer, composer, -490795260)
                    // One card per entry from ProgressStore.profiles(), in the order returned.
                    for (profile in ProgressStore.profiles()) {
                        // Read on every iteration; when it returns null, active?.id is null and
                        // only a profile whose id is also null would count as active.
                        val active = ProgressStore.activeProfile()
                        val isActive = active?.id == profile.id
                        val rowModifier = modifierCompanion.fillMaxWidth().padding(vertical = 6f.dp)
                        val profileCorner = 22f
                        // Rounded clip of radius 22, used again as the card shape.
                        val clippedModifier = rowModifier.clip(RoundedCornerShape(profileCorner.dp))
                        composer.startReplaceGroup(755942987)
                        // The select action is rebuilt when either the profile or the back action
                        // changes.
                        val profileChanged = composer.changed(profile) or composer.changed(backAction)
                        var rememberedSelect = composer.rememberedValue()
                        if (profileChanged || rememberedSelect === emptyValue) {
                            // Each profile gets its own action carrying the profile, the constant
                            // 12 and the back action.
                            rememberedSelect = SwitchAction(profile, 12, backAction)
                            composer.updateRememberedValue(rememberedSelect)
                        }
                        val selectAction = rememberedSelect as Function0<Unit>
                        composer.endReplaceGroup()
                        // The active profile's card uses the active-card color, all others the
                        // normal card background.
                        composeWith(composer, 196608) { Card(modifier = clippedModifier.clickable(onClick = selectAction), shape = RoundedCornerShape(profileCorner.dp), colors = CardDefaults.cardColors(containerColor = if (isActive) Color(ThemeColors.getSuccessBackground().toULong()) else Palette.cardColor), content = { LessonCardContent(profile, isActive, ageFilter as MutableState<Profile?>, lambda as MutableState<Profile?>)() }) }
                    }
                    // Closes the group opened by spacerThenStartGroup.
                    composer.endReplaceGroup()
                    // 18 is used both as the gap above the add button and as the dashboard box
                    // corner radius.
                    val buttonCorner = 18f
                    composeWith(composer) { Spacer(modifierCompanion.height(buttonCorner.dp)) }
                    val buttonColors = listOf(Palette.accent, Color(ThemeColors.secondary.toULong()))
                    composer.startReplaceGroup(-490663023)
                    var rememberedAdd = composer.rememberedValue()
                    if (rememberedAdd === emptyValue) {
                        // Stored once and tied to the add-child state with 21; the dashboard box
                        // below uses its own state with 22.
                        rememberedAdd = StateUpdateAction(addChildState, 21)
                        composer.updateRememberedValue(rememberedAdd)
                    }
                    val onAdd = rememberedAdd as Function0<Unit>
                    composer.endReplaceGroup()
                    composeWith(composer, 438) { GradientButton("\u2795 \u06a9\u0648\u062f\u06a9 \u062c\u062f\u06cc\u062f", buttonColors, onAdd as () -> Unit, null) }
                    // Dashboard box: 12 below the add button, full width, clipped with radius 18,
                    // filled with the card background.
                    val dashboardModifier = ComposeHelpers.layoutWithSpacer(modifierCompanion, 12f, composer, modifierCompanion, 1.0f).clip(RoundedCornerShape(buttonCorner.dp)).background(Palette.cardColor, rectangleShape)
                    composer.startReplaceGroup(-490652395)
                    var rememberedDashboard = composer.rememberedValue()
                    if (rememberedDashboard === emptyValue) {
                        rememberedDashboard = StateUpdateAction(dashboardState, 22)
                        composer.updateRememberedValue(rememberedDashboard)
                    }
                    val onDashboard = rememberedDashboard as Function0<Unit>
                    composer.endReplaceGroup()
                    // Click covers the background, and vertical padding of 14 is added inside it.
                    val dashboardBoxModifier = dashboardModifier.clickable(onClick = onDashboard).padding(vertical = sectionSpacing.dp)
                    // Box policy with Alignment.Center, the alignment the discussion tabs call
                    // centerAlignment.
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxNodeModifier = composer.materialize(dashboardBoxModifier)
                    val boxNodeConstructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(boxNodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setBoxHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        ComposeHelpers.setIndexAndBind(boxHash, composer, boxHash, setBoxHash)
                    }
                    Updater<ComposeUiNode>(composer).set(boxNodeModifier, ComposeUiNode.SetModifier)
                    // Label style from the typography local, drawn in Color(ThemeColors.getOrange().toULong()).
                    val dashboardStyle = (composer.consume(LocalTypography) as Typography).titleMedium
                    composeWith(composer, 390) { Text("\ud83d\udcca \u062f\u0627\u0634\u0628\u0648\u0631\u062f \u0648\u0627\u0644\u062f\u06cc\u0646", color = Color(ThemeColors.getOrange().toULong()), style = dashboardStyle) }
                    // Closes the dashboard box, then a 28-unit spacer ends the scroll column and
                    // the last call closes the outer column.
                    composer.endNode()
                    ComposeHelpers.bindWithFlag(modifierCompanion, 28f, composer, composer, true)
                    composer.endNode()
                }
                // Same return as the other branches.
                return result
            }
        }
    }

    /**
     * Builds the decision screen: extra is the case list, argument and extraState are the
     * callbacks handed to each CaseClickAction.
     */
    constructor(
        onAction: Function0<*>,
        extra: List<*>,
        ageFilter: MutableState<*>,
        argument: Function0<*>,
        extraState: Function1<*, *>
    ) : this(0, onAction, ageFilter, argument, extra, extraState)

    /**
     * Builds the discussion screen: extra is the card list, argument the deck state and extraState
     * the card-index state.
     */
    constructor(
        onAction: Function0<*>,
        extra: List<*>,
        argument: MutableIntState,
        extraState: MutableIntState,
        ageFilter: MutableState<*>
    ) : this(1, onAction, ageFilter, argument, extra, extraState)

    /**
     * Builds the top-bar button: argument is the second callback passed to NavigationAction, and
     * extra and extraState are states passed to it with ageFilter.
     */
    constructor(
        onAction: Function0<*>,
        argument: Function0<*>,
        ageFilter: MutableState<*>,
        extra: MutableState<*>,
        extraState: MutableState<*>
    ) : this(2, onAction, ageFilter, argument, extra, extraState)
}
