/*
 * Draws one of two quiz screens from a single two-argument function object, picked by the mode
 * field: the constructor taking an AbilityEstimator sets mode 1 (adaptive test), and the one
 * taking PuzzleData sets mode 0 (two-player duel). Both modes use the same ten reference fields,
 * but each field holds a different role per mode, so check the branch before reading a field by
 * its name. Each call casts the first argument to i0.p_2 and reads the low two bits of the second.
 * It then builds nested layout nodes, reads state holders to choose a branch, and attaches click
 * handlers. Those handlers are objects built over the same state holders and are cached, so they
 * are rebuilt only when their inputs change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalComposeApi::class, ExperimentalComposeUiApi::class)

package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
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
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.quiz2.composeWith
import app.quiz2.AbilityEstimator
import app.quiz2.AgeGroup
import app.quiz2.ComposeHelpers
import app.quiz2.Example
import app.quiz2.StateActions
import app.quiz2.DeferredAction
import app.quiz2.ListStatesAction
import app.quiz2.PuzzleData
import app.quiz2.RaschItem
import app.common.Palette
import app.ui.screens.ScreenComposables
import app.ui2.SectionHeader
import app.ui2.GradientButton

/**
 * Screen content: mode 0 draws the two-player duel, every other mode draws the adaptive (CAT) test.
 */
class QuizLambda : (Any?, Any?) -> Any? {
    /**
     * Holds 0 for the duel layout and 1 for the adaptive layout; only the constructors set it, and
     * invoke routes on it. Every value other than 0 falls into the adaptive branch.
     */
    @JvmField val mode: Int
    /**
     * In mode 1 this list is passed as the colour list to SectionHeader and GradientButton. In
     * mode 0 it is only handed to ListStatesAction when the next-round button is built.
     */
    @JvmField val options: List<*>
    /**
     * Passed as the back callback to SectionHeader in both modes; mode 0 also passes it to
     * ScoreScreen, and mode 1 to the finish action.
     */
    @JvmField val onAnswer: () -> Unit
    /**
     * Mode 1 stores the AbilityEstimator here; mode 0 stores a nullable PuzzleData, and a null
     * value makes the duel draw an empty group under the header.
     */
    @JvmField val estimator: Any?
    @JvmField val ageGroup: Any?
    @JvmField val onAction: Any?
    @JvmField val showResult: MutableState<*>
    /**
     * Mode 0 reads its Boolean as "player one's turn" for the chips, turn card and option clicks.
     * Mode 1 reads its value as the current RaschItem, or null when no question is active.
     */
    @JvmField val selectedState: MutableState<*>
    /**
     * Mode 0 reads its value as the picked option index (Int?), where null means nothing picked
     * yet. Mode 1 passes it untouched to the click and navigation actions.
     */
    @JvmField val currentItem: MutableState<*>
    /**
     * Mode 0 stores the timer holder, read with h(). Mode 1 reads its value as the selected option
     * index (Int?).
     */
    @JvmField val answerState: MutableState<*>
    /**
     * Mode 0 stores the round holder, passed only to ListStatesAction. Mode 1 reads its Boolean as
     * "answered", which locks the options and reveals the explanation and next button.
     */
    @JvmField val enabledState: MutableState<*>

    /**
     * Builds the adaptive-test instance (mode 1). The parameter types fix the mode-1 roles:
     * estimator and ageGroup are real domain objects, and onAction is a plain callback.
     */
    constructor(
        options: List<*>,
        onAnswer: () -> Unit,
        estimator: AbilityEstimator,
        ageGroup: AgeGroup,
        onAction: () -> Unit,
        showResult: MutableState<*>,
        selectedState: MutableState<*>,
        currentItem: MutableState<*>,
        answerState: MutableState<*>,
        enabledState: MutableState<*>
    ) {
        mode = 1
        this.options = options
        this.onAnswer = onAnswer
        this.estimator = estimator
        this.ageGroup = ageGroup
        this.onAction = onAction
        this.showResult = showResult
        this.selectedState = selectedState
        this.currentItem = currentItem
        this.answerState = answerState
        this.enabledState = enabledState
    }

    /**
     * Routes on mode, then draws nested nodes. Each opened node or group must be closed in the
     * same order before returning, because the duel and adaptive branches close their nodes in
     * different places.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        val mode = this.mode
        val onActionRef = onAction
        val ageGroupRef = ageGroup
        val estimatorRef = estimator
        // Sentinel for a cached slot: a slot holding this value has never had a handler stored, so
        // one is created the first time through.
        val emptyValue = Composer.Empty
        // Base modifier that every width, spacing and padding modifier below is chained onto.
        val baseModifier = Modifier
        when (mode) {
            0 -> {
                // In the skip test below, a low-bit value of 2 together with B() returning true
                // leads only to O(). Nothing is drawn and no state holder is read, so any new
                // state read must sit inside the else branch.
                val ScreenshotComposer = arg1 as Composer
                // Skip when the inputs are unchanged
                if (((arg2 as Number).toInt() and 3) == 2 && ScreenshotComposer.skipping) {
                    ScreenshotComposer.skipToGroupEnd()
                } else {
                    val fillMaxSize: Modifier = Modifier.fillMaxSize()
                    // The nullable cast matches the duel constructor, which accepts a null puzzle;
                    // the mode-0 roles of the reused fields are unpacked here.
                    val puzzle = estimatorRef as Example?
                    val playerOneScore = ageGroupRef as MutableIntState
                    val playerTwoScore = onActionRef as MutableIntState
                    val timer = answerState as MutableIntState
                    val roundState = enabledState as MutableIntState
                    val arrangementTop = Arrangement.Top
                    val alignStart = Alignment.Start
                    // Outer column
                    lateinit var columnPolicy: MeasurePolicy; composeWith(ScreenshotComposer, 0) { columnPolicy = columnMeasurePolicy(arrangementTop, alignStart) }
                    val keyHash = ScreenshotComposer.compoundKeyHash
                    val locals = ScreenshotComposer.currentCompositionLocalMap
                    val columnModifier = ScreenshotComposer.materialize(fillMaxSize)
                    val nodeFactory = ComposeUiNode.Constructor
                    ScreenshotComposer.startReusableNode()
                    if (ScreenshotComposer.inserting) {
                        ScreenshotComposer.createNode(nodeFactory)
                    } else {
                        ScreenshotComposer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(ScreenshotComposer).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(ScreenshotComposer).set(locals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only when O is true or the stored value K() differs
                    // from the current P, which avoids a redundant write on each pass.
                    if (ScreenshotComposer.inserting || ScreenshotComposer.rememberedValue() != keyHash) {
                        ComposeHelpers.setIndexAndBind(keyHash, ScreenshotComposer, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(ScreenshotComposer).set(columnModifier, setModifier)
                    val red = Palette.red
                    val accent = Palette.accent
                    // Two-colour list for the header, built from the red and accent theme colours;
                    // the duel ignores the options field for this.
                    val curFileAndroidManifest = listOf(red, accent)
                    val onBack = onAnswer
                    composeWith(ScreenshotComposer, 54) { SectionHeader(
                        "\u2694\ufe0f \u0631\u0648\u06cc\u0627\u0631\u0648\u06cc\u06cc \u0645\u063a\u0627\u0644\u0637\u0647\u200c\u0647\u0627 (\u0631\u0642\u0627\u0628\u062a \u062f\u0648 \u0646\u0641\u0631\u0647)",
                        curFileAndroidManifest, onBack, null
                    ) }
                    // Used both as the inner column padding and as the spacer size between the
                    // score row, turn card, puzzle card and options.
                    val padding = 16f
                    val paddedModifier = fillMaxSize.padding(padding.dp)
                    // Inner padded column
                    lateinit var innerPolicy: MeasurePolicy; composeWith(ScreenshotComposer, 0) { innerPolicy = columnMeasurePolicy(arrangementTop, alignStart) }
                    val innerKeyHash = ScreenshotComposer.compoundKeyHash
                    val innerLocals = ScreenshotComposer.currentCompositionLocalMap
                    val innerModifier = ScreenshotComposer.materialize(paddedModifier)
                    ScreenshotComposer.startReusableNode()
                    if (ScreenshotComposer.inserting) {
                        ScreenshotComposer.createNode(nodeFactory)
                    } else {
                        ScreenshotComposer.useNode()
                    }
                    Updater<ComposeUiNode>(ScreenshotComposer).set(innerPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(ScreenshotComposer).set(innerLocals, setLocals)
                    if (ScreenshotComposer.inserting || ScreenshotComposer.rememberedValue() != innerKeyHash) {
                        ComposeHelpers.setIndexAndBind(innerKeyHash, ScreenshotComposer, innerKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(ScreenshotComposer).set(innerModifier, setModifier)
                    val showResultState = showResult
                    // Exactly one of three groups is opened here: the score screen, the play area
                    // when a puzzle exists, or an empty group. Each has its own key, so switching
                    // branches replaces the whole group.
                    if (showResultState.value as Boolean) {
                        ScreenshotComposer.startReplaceGroup(1544758272)
                        // Final scores come straight from the two score holders; the same back
                        // callback as the header is reused.
                        composeWith(ScreenshotComposer, 0) { ScreenComposables.ScoreScreen(playerOneScore.intValue, playerTwoScore.intValue, onBack) }
                        ScreenshotComposer.endReplaceGroup()
                    } else if (puzzle != null) {
                        ScreenshotComposer.startReplaceGroup(1545068551)
                        // Score row
                        val rowModifier = baseModifier.fillMaxWidth(1.0f)
                        lateinit var rowPolicy: MeasurePolicy; composeWith(ScreenshotComposer, 54) { rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically) }
                        val rowKeyHash = ScreenshotComposer.compoundKeyHash
                        val rowLocals = ScreenshotComposer.currentCompositionLocalMap
                        val rowMaterialized = ScreenshotComposer.materialize(rowModifier)
                        ScreenshotComposer.startReusableNode()
                        if (ScreenshotComposer.inserting) {
                            ScreenshotComposer.createNode(nodeFactory)
                        } else {
                            ScreenshotComposer.useNode()
                        }
                        Updater<ComposeUiNode>(ScreenshotComposer).set(rowPolicy, setMeasurePolicy)
                        Updater<ComposeUiNode>(ScreenshotComposer).set(rowLocals, setLocals)
                        if (ScreenshotComposer.inserting || ScreenshotComposer.rememberedValue() != rowKeyHash) {
                            ComposeHelpers.setIndexAndBind(rowKeyHash, ScreenshotComposer, rowKeyHash, setKeyHash)
                        }
                        Updater<ComposeUiNode>(ScreenshotComposer).set(rowMaterialized, setModifier)
                        // The chips mark opposite sides of the same turn flag: player one gets
                        // turnState and player two gets its negation, so exactly one chip is
                        // active at a time.
                        val scoreOne = playerOneScore.intValue
                        val turnState = selectedState
                        composeWith(ScreenshotComposer, 390) { ScreenComposables.StatusChip(
                            "\u0628\u0627\u0632\u06cc\u06a9\u0646 \u06f1 (\u0633\u0631\u062e)", scoreOne, red,
                            turnState.value as Boolean
                        ) }
                        // The timer text is built from the seconds value passed through
                        // DigitFormat. At or below 5 the colour switches to red; for example, 5
                        // draws red and 6 draws textPrimary.
                        val timerText = ComposeHelpers.concatThree("\u23f1\ufe0f ", PuzzleData.toPersianDigits(timer.intValue), " \u062b\u0627\u0646\u06cc\u0647")
                        val timerStyle = (ScreenshotComposer.consume(LocalTypography) as Typography).titleMedium
                        val bold = FontWeight.Bold
                        composeWith(ScreenshotComposer, 196608) { Text(
                            timerText, color = if (timer.intValue <= 5) red else Palette.textPrimary(), fontWeight = bold,
                            style = timerStyle
                        ) }
                        val scoreTwo = playerTwoScore.intValue
                        val blue = Palette.blue
                        composeWith(ScreenshotComposer, 390) { ScreenComposables.StatusChip(
                            "\u0628\u0627\u0632\u06cc\u06a9\u0646 \u06f2 (\u0622\u0628\u06cc)", scoreTwo, blue,
                            !(turnState.value as Boolean)
                        ) }
                        // Closes the score row and adds a gap of padding; the turn card that
                        // follows is tinted 20% red when turnState is true and 20% blue otherwise.
                        ComposeHelpers.applyPaddingFlag(ScreenshotComposer, true, baseModifier, padding, ScreenshotComposer)
                        // Turn card tinted with the active player's color
                        composeWith(ScreenshotComposer, 196614) { Card(
                            baseModifier.fillMaxWidth(1.0f), RoundedCornerShape(padding.dp),
                            CardDefaults.cardColors(
                                if (turnState.value as Boolean) red.copy(alpha = 0.2f) else blue.copy(alpha = 0.2f)
                            ),
                            content = { ContentLambda5(3, turnState as MutableState<Any?>)() }
                        ) }
                        // Adds the spacer and fills the width in one call; the 4f elevation
                        // declared below is also reused as each option's vertical padding.
                        val cardModifier = ComposeHelpers.layoutWithSpacer(baseModifier, padding, ScreenshotComposer, baseModifier, 1.0f)
                        val cardShape = RoundedCornerShape(20.dp)
                        lateinit var cardColors: CardColors; composeWith(ScreenshotComposer, 0) { cardColors = CardDefaults.cardColors(Palette.cardColor) }
                        val elevation = 4f
                        composeWith(ScreenshotComposer, 196614) { Card(
                            cardModifier, cardShape, cardColors, CardDefaults.cardElevation(elevation.dp),
                            content = CardContent4(3, puzzle) as @Composable ColumnScope.() -> Unit
                        ) }
                        // Adds a gap and opens the group that wraps the option loop; the p(false)
                        // after the loop closes it.
                        ComposeHelpers.bindWithIndex(baseModifier, padding, ScreenshotComposer, ScreenshotComposer, -2028273720)
                        val pickedState = currentItem
                        // The option's position is compared with correctIndex, so the order of
                        // puzzle.options must match the index the puzzle data uses.
                        puzzle.options.forEachIndexed { index, option ->
                            val text = option as String
                            val isCorrect = index == puzzle.correctIndex
                            val optionModifier = (
                                baseModifier.fillMaxWidth(1.0f)).padding(vertical = elevation.dp
                            )
                            // Options stay clickable only while nothing is picked; once
                            // DuelOptionClick sets the picked index, every option is locked until
                            // the value returns to null.
                            val clickable = (pickedState.value as Int?) == null
                            ScreenshotComposer.startReplaceGroup(373443814)
                            // The cached handler is rebuilt only when this option's index or
                            // correctness changed or the slot is still empty. The state holders
                            // are captured by reference, so a change in their values does not
                            // require a rebuild.
                            val changed = ScreenshotComposer.changed(index) or ScreenshotComposer.changed(isCorrect)
                            var onClick = ScreenshotComposer.rememberedValue()
                            if (changed || onClick === emptyValue) {
                                onClick = ToggleAction(index, isCorrect, pickedState, turnState, playerOneScore, playerTwoScore)
                                ScreenshotComposer.updateRememberedValue(onClick)
                            }
                            @Suppress("UNCHECKED_CAST")
                            val clickAction = onClick as () -> Unit
                            ScreenshotComposer.endReplaceGroup()
                            val clickableModifier = optionModifier.clickable(clickable, onClick = clickAction)
                            val optionShape = RoundedCornerShape(14.dp)
                            // Three outcomes after a pick. For example, with correct index 2 and
                            // pick 0: option 2 gets a 30% success tint, option 0 a 30% red tint,
                            // and the rest keep cardColor. Before any pick, every option uses
                            // cardColor.
                            val background = if ((pickedState.value as Int?) != null && isCorrect) {
                                Palette.success.copy(alpha = 0.3f)
                            } else {
                                val picked = pickedState.value as Int?
                                if (picked == null || picked != index) Palette.cardColor else Palette.red.copy(alpha = 0.3f)
                            }
                            composeWith(ScreenshotComposer, 196608) { Card(
                                clickableModifier, optionShape, CardDefaults.cardColors(background),
                                content = CardTextContent(text, 5) as @Composable ColumnScope.() -> Unit
                            ) }
                        }
                        // Closes the option group, then inserts a weighted spacer that takes up
                        // the remaining height, which pushes the next button to the bottom.
                        ScreenshotComposer.endReplaceGroup()
                        // The constant weight 1.0 passes this positive-weight check, and the same
                        // value goes to LayoutWeightElement below with fill set to true.
                        require(1.0f > 0.0) { "invalid weight 1.0; must be greater than zero" }
                        composeWith(ScreenshotComposer) { Spacer(ColumnScopeInstance.run { Modifier.weight(1.0f, true) }) }
                        // The next-round button appears only after a pick, so a round cannot be
                        // skipped unanswered.
                        if ((pickedState.value as Int?) != null) {
                            ScreenshotComposer.startReplaceGroup(-2028215494)
                            val list = options
                            // Only a change of the list identity forces a new handler; the state
                            // holders it resets are captured by reference.
                            val listChanged = ScreenshotComposer.changedInstance(list)
                            var onNext = ScreenshotComposer.rememberedValue()
                            if (listChanged || onNext === emptyValue) {
                                // Gets the picked index, turn, round and show-result holders, so
                                // advancing the round and ending the game both go through this one
                                // action.
                                onNext = ListStatesAction(list, pickedState, turnState, roundState, showResultState, 3)
                                ScreenshotComposer.updateRememberedValue(onNext)
                            }
                            @Suppress("UNCHECKED_CAST")
                            val nextAction = onNext as () -> Unit
                            ScreenshotComposer.endReplaceGroup()
                            val buttonModifier = baseModifier.fillMaxWidth(1.0f)
                            val buttonShape = RoundedCornerShape(50)
                            // The button label comes from QuizSingletons.nextButtonLabel rather
                            // than inline text; the shape comes from y.e_2.a().
                            composeWith(ScreenshotComposer, 805306416) { Button(
                                nextAction, buttonModifier, shape = buttonShape, colors = ButtonDefaults.buttonColors(Palette.primary),
                                content = QuizSingletons.nextButtonLabel
                            ) }
                        }
                        // Closes the play-area group opened with key 1545068551.
                        ScreenshotComposer.endReplaceGroup()
                    } else {
                        // With no puzzle and no result to show, an empty group still opens and
                        // closes, so the group structure stays the same as in the other branches.
                        ScreenshotComposer.startReplaceGroup(1550605833)
                        ScreenshotComposer.endReplaceGroup()
                    }
                    // The two closing calls end the inner padded column and then the outer column,
                    // in reverse order of opening.
                    ScreenshotComposer.endNode()
                    ScreenshotComposer.endNode()
                }
                return Unit
            }
            else -> {
                // The adaptive branch uses the same skip test and the same node-opening order as
                // the duel.
                val ScreenshotComposer_ = arg1 as Composer
                // Skip when the inputs are unchanged
                if (((arg2 as Number).toInt() and 3) == 2 && ScreenshotComposer_.skipping) {
                    ScreenshotComposer_.skipToGroupEnd()
                } else {
                    val fillMaxSize: Modifier = Modifier.fillMaxSize()
                    // Non-null casts; the mode-1 constructor accepts only non-null
                    // AbilityEstimator, AgeGroup and callback values.
                    val estimatorValue = estimatorRef as AbilityEstimator
                    var ageGroupValue = ageGroupRef as AgeGroup
                    @Suppress("UNCHECKED_CAST")
                    val onFinish = onActionRef as () -> Unit
                    val arrangementTop = Arrangement.Top
                    val alignStart = Alignment.Start
                    // Outer column
                    lateinit var columnPolicy: MeasurePolicy; composeWith(ScreenshotComposer_, 0) { columnPolicy = columnMeasurePolicy(arrangementTop, alignStart) }
                    val keyHash = ScreenshotComposer_.compoundKeyHash
                    val locals = ScreenshotComposer_.currentCompositionLocalMap
                    val columnModifier = ScreenshotComposer_.materialize(fillMaxSize)
                    val nodeFactory = ComposeUiNode.Constructor
                    ScreenshotComposer_.startReusableNode()
                    if (ScreenshotComposer_.inserting) {
                        ScreenshotComposer_.createNode(nodeFactory)
                    } else {
                        ScreenshotComposer_.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(ScreenshotComposer_).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(ScreenshotComposer_).set(locals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (ScreenshotComposer_.inserting || ScreenshotComposer_.rememberedValue() != keyHash) {
                        ComposeHelpers.setIndexAndBind(keyHash, ScreenshotComposer_, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(ScreenshotComposer_).set(columnModifier, setModifier)
                    // In this mode the options field is used as the colour list for both the
                    // header and the gradient button.
                    val colors = options
                    val onBack = onAnswer
                    composeWith(ScreenshotComposer_, 54) { SectionHeader(
                        "\u26a1 \u0633\u0646\u062c\u0634 \u0627\u0646\u0637\u0628\u0627\u0642\u06cc \u0634\u0646\u0627\u062e\u062a\u06cc (CAT)",
                        colors as List<Color>, onBack, null
                    ) }
                    // Padding of 20 is applied on top of the scrolling modifier, so the padded
                    // area scrolls together with its content.
                    lateinit var scrollModifier: Modifier; composeWith(ScreenshotComposer_, 0) { scrollModifier = fillMaxSize.verticalScroll(rememberScrollState()) }
                    val padding = 20f
                    val paddedModifier = scrollModifier.padding(padding.dp)
                    // Inner scrolling column
                    lateinit var innerPolicy: MeasurePolicy; composeWith(ScreenshotComposer_, 0) { innerPolicy = columnMeasurePolicy(arrangementTop, alignStart) }
                    val innerKeyHash = ScreenshotComposer_.compoundKeyHash
                    val innerLocals = ScreenshotComposer_.currentCompositionLocalMap
                    val innerModifier = ScreenshotComposer_.materialize(paddedModifier)
                    ScreenshotComposer_.startReusableNode()
                    if (ScreenshotComposer_.inserting) {
                        ScreenshotComposer_.createNode(nodeFactory)
                    } else {
                        ScreenshotComposer_.useNode()
                    }
                    Updater<ComposeUiNode>(ScreenshotComposer_).set(innerPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(ScreenshotComposer_).set(innerLocals, setLocals)
                    if (ScreenshotComposer_.inserting || ScreenshotComposer_.rememberedValue() != innerKeyHash) {
                        ComposeHelpers.setIndexAndBind(innerKeyHash, ScreenshotComposer_, innerKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(ScreenshotComposer_).set(innerModifier, setModifier)
                    // The finished flag and current item are read once to choose the branch. The
                    // handlers below get the holders themselves, not these values, so later
                    // changes are seen when they run.
                    val finishedState = showResult
                    val finished = finishedState.value as Boolean
                    val itemState = selectedState
                    val extraState = currentItem
                    // The question view needs both "not finished" and an active item. A finished
                    // test, or one with no item yet, falls to the start panel.
                    if (!finished && (itemState.value as RaschItem?) != null) {
                        ScreenshotComposer_.startReplaceGroup(1476417977)
                        // The non-null assertion relies on the item check in the branch condition
                        // above.
                        val curSpinnerAdapter = (itemState.value as RaschItem?)!!
                        // The displayed question number is one more than the answers recorded so
                        // far; for example, 3 stored answers show question 4.
                        // Once the item is answered it is one of them, so it keeps its own number.
                        val len3 = estimatorValue.answers.size + (if (enabledState.value as Boolean) 0 else 1)
                        composeWith(ScreenshotComposer_, 0) { CatComponents.CatBanner(null) }
                        val gap = 14f
                        // A gap of 14 plus full width, used for the domain and counter row; the
                        // same gap value later sizes the option corner radius.
                        val rowModifier = ComposeHelpers.layoutWithSpacer(baseModifier, gap, ScreenshotComposer_, baseModifier, 1.0f)
                        // Domain and question counter row
                        lateinit var rowPolicy: MeasurePolicy; composeWith(ScreenshotComposer_, 54) { rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically) }
                        val rowKeyHash = ScreenshotComposer_.compoundKeyHash
                        val rowLocals = ScreenshotComposer_.currentCompositionLocalMap
                        val rowMaterialized = ScreenshotComposer_.materialize(rowModifier)
                        ScreenshotComposer_.startReusableNode()
                        if (ScreenshotComposer_.inserting) {
                            ScreenshotComposer_.createNode(nodeFactory)
                        } else {
                            ScreenshotComposer_.useNode()
                        }
                        Updater<ComposeUiNode>(ScreenshotComposer_).set(rowPolicy, setMeasurePolicy)
                        Updater<ComposeUiNode>(ScreenshotComposer_).set(rowLocals, setLocals)
                        if (ScreenshotComposer_.inserting || ScreenshotComposer_.rememberedValue() != rowKeyHash) {
                            ComposeHelpers.setIndexAndBind(rowKeyHash, ScreenshotComposer_, rowKeyHash, setKeyHash)
                        }
                        Updater<ComposeUiNode>(ScreenshotComposer_).set(rowMaterialized, setModifier)
                        val domain = curSpinnerAdapter.domain
                        val domainText = "${domain.icon} \u062d\u0648\u0632\u0647: ${domain.title} (${domain.label})"
                        val typography = LocalTypography
                        val domainStyle = (ScreenshotComposer_.consume(typography) as Typography).titleSmall
                        val bold = FontWeight.Bold
                        composeWith(ScreenshotComposer_, 196608) { Text(
                            domainText, color = Palette.textPrimary(), fontWeight = bold, style = domainStyle
                        ) }
                        // The counter is built with concatThree around the number formatted by
                        // DigitFormat; the total in the suffix text is fixed, not computed from
                        // the estimator.
                        val counterText = ComposeHelpers.concatThree("\u0633\u0624\u0627\u0644 ", PuzzleData.toPersianDigits(len3), " \u0627\u0632 \u06f1\u06f0")
                        val counterStyle = (ScreenshotComposer_.consume(typography) as Typography).bodySmall
                        composeWith(ScreenshotComposer_, 0) { Text(
                            counterText, color = Palette.textSecondary(), style = counterStyle
                        ) }
                        // Closes the domain and counter row opened just above.
                        ScreenshotComposer_.endNode()
                        val smallGap = 10f
                        // A fixed vertical gap of 10 before the question card; the card uses the
                        // 20 padding as its corner radius.
                        composeWith(ScreenshotComposer_) { Spacer(baseModifier.height(smallGap.dp)) }
                        val cardShape = RoundedCornerShape(padding.dp)
                        lateinit var cardColors: CardColors; composeWith(ScreenshotComposer_, 0) { cardColors = CardDefaults.cardColors(Palette.cardColor) }
                        lateinit var elevation: CardElevation; composeWith(ScreenshotComposer_, 0) { elevation = CardDefaults.cardElevation(3.dp) }
                        // CatItemContent with selector 0 draws the item body inside the card;
                        // selector 1 is used later for the explanation box.
                        composeWith(ScreenshotComposer_, 196614) { Card(
                            baseModifier.fillMaxWidth(1.0f), cardShape, cardColors, elevation,
                            content = CatItemContent(curSpinnerAdapter, 0) as @Composable ColumnScope.() -> Unit
                        ) }
                        // Opens the group that wraps the option loop; the p(false) after the loop
                        // closes it.
                        ComposeHelpers.bindWithIndex(baseModifier, gap, ScreenshotComposer_, ScreenshotComposer_, -1337774234)
                        val selectedIndex = answerState
                        val answered = enabledState
                        // An option counts as picked only when the selected index is non-null and
                        // equals this index, so before any selection no option is picked.
                        curSpinnerAdapter.options.forEachIndexed { index, option ->
                            val text = option as String
                            val isCorrect = index == curSpinnerAdapter.correctIndex
                            // Colours are revealed only after answering. For example, with correct
                            // index 1 and pick 3, option 1 turns green, option 3 red, and the rest
                            // keep cardColor; a correct pick shows only the green option.
                            val picked = selectedIndex.value as Int?
                            val isPicked = !(picked == null || picked != index)
                            // Green for the right answer, red for a wrong pick once answered
                            val background = if (answered.value as Boolean && isCorrect) {
                                Color(4285254519L).copy(alpha = 0.35f)
                            } else if (answered.value as Boolean && isPicked && !isCorrect) {
                                Color(4293871471L).copy(alpha = 0.35f)
                            } else {
                                Palette.cardColor
                            }
                            val optionModifier = (
                                baseModifier.fillMaxWidth(1.0f)).padding(vertical = 4f.dp
                            )
                            // Clicks are disabled once answered is true, so each item can be
                            // answered only once.
                            val clickable = !(answered.value as Boolean)
                            ScreenshotComposer_.startReplaceGroup(894458701)
                            // The handler is rebuilt when the index, item or estimator instance
                            // changes, or when f() reports a change in the age group; otherwise
                            // the cached one is reused.
                            val changed = ScreenshotComposer_.changed(index) or ScreenshotComposer_.changedInstance(curSpinnerAdapter) or
                                ScreenshotComposer_.changedInstance(estimatorValue) or ScreenshotComposer_.changed(ageGroupValue)
                            var onClick = ScreenshotComposer_.rememberedValue()
                            if (changed || onClick === emptyValue) {
                                onClick = CatOptionClick(index, curSpinnerAdapter, estimatorValue, ageGroupValue, selectedIndex, answered, extraState)
                                ScreenshotComposer_.updateRememberedValue(onClick)
                            }
                            @Suppress("UNCHECKED_CAST")
                            val clickAction = onClick as () -> Unit
                            ScreenshotComposer_.endReplaceGroup()
                            // Corner radius reuses the 14 gap; each option's text is drawn by
                            // TextContentLambda with selector 9.
                            composeWith(ScreenshotComposer_, 196608) { Card(
                                optionModifier.clickable(clickable, onClick = clickAction), RoundedCornerShape(gap.dp),
                                CardDefaults.cardColors(background),
                                content = CardTextContent(text, 9) as @Composable ColumnScope.() -> Unit
                            ) }
                        }
                        // Closes the option group; the explanation and next button below are shown
                        // only after answering.
                        ScreenshotComposer_.endReplaceGroup()
                        if (answered.value as Boolean) {
                            ComposeHelpers.bindWithIndex(baseModifier, smallGap, ScreenshotComposer_, ScreenshotComposer_, -1337698775)
                            // The explanation box and its trailing 12 spacer are skipped for a
                            // blank explanation, so the button sits right after the 10 gap.
                            if (!curSpinnerAdapter.explanation.isBlank()) {
                                val boxGap = 12f
                                val boxShape = RoundedCornerShape(boxGap.dp)
                                lateinit var boxColors: CardColors; composeWith(ScreenshotComposer_, 0) { boxColors = CardDefaults.cardColors(Palette.infoBoxColor()) }
                                composeWith(ScreenshotComposer_, 196614) { Card(
                                    baseModifier.fillMaxWidth(1.0f), boxShape, boxColors,
                                    content = CatItemContent(curSpinnerAdapter, 1) as @Composable ColumnScope.() -> Unit
                                ) }
                                composeWith(ScreenshotComposer_) { Spacer(baseModifier.height(boxGap.dp)) }
                            }
                            ScreenshotComposer_.endReplaceGroup()
                            // isComplete() picks between two labels, one for the final report and
                            // one for the next item. The same handler is used either way, so the
                            // choice only changes the text.
                            val buttonText = if (estimatorValue.isComplete()) {
                                "\u0645\u0634\u0627\u0647\u062f\u0647 \u06af\u0632\u0627\u0631\u0634 \u062c\u0627\u0645\u0639 \u0634\u0646\u0627\u062e\u062a\u06cc \ud83d\udcca"
                            } else {
                                "\u0633\u0624\u0627\u0644 \u0627\u0646\u0637\u0628\u0627\u0642\u06cc \u0628\u0639\u062f\u06cc \u25c2"
                            }
                            ScreenshotComposer_.startReplaceGroup(-1337665062)
                            // Only the estimator instance decides whether to rebuild; the other
                            // holders are captured by reference.
                            val estimatorChanged = ScreenshotComposer_.changedInstance(estimatorValue)
                            var onNext = ScreenshotComposer_.rememberedValue()
                            if (estimatorChanged || onNext === emptyValue) {
                                // Gets the answered, selected index, extra, finished and item
                                // holders, so one action can either load the next item or mark the
                                // test finished.
                                onNext = DeferredAction(estimatorValue, answered, selectedIndex, extraState, finishedState, itemState, 3)
                                ScreenshotComposer_.updateRememberedValue(onNext)
                            }
                            @Suppress("UNCHECKED_CAST")
                            val nextAction = onNext as () -> Unit
                            ScreenshotComposer_.endReplaceGroup()
                            // The gradient uses the same colour list as the header.
                            composeWith(ScreenshotComposer_, 48) { GradientButton(buttonText, colors as List<Color>, nextAction, null) }
                        }
                        // Closes the question group opened with key 1476417977.
                        ScreenshotComposer_.endReplaceGroup()
                    } else {
                        // The start-panel group holds two nested cached-handler groups, each
                        // closed by its own p(false) before the panel is drawn.
                        ScreenshotComposer_.startReplaceGroup(1475225097)
                        ScreenshotComposer_.startReplaceGroup(-1337877946)
                        val estimatorChanged = ScreenshotComposer_.changedInstance(estimatorValue)
                        var onStart = ScreenshotComposer_.rememberedValue()
                        if (estimatorChanged || onStart === emptyValue) {
                            // Start handler, selector 8: gets the estimator and the finished, item
                            // and extra holders, and is rebuilt only when the estimator instance
                            // changes.
                            onStart = StateActions(estimatorValue, finishedState, itemState, extraState, 8)
                            ScreenshotComposer_.updateRememberedValue(onStart)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val startAction = onStart as () -> Unit
                        ScreenshotComposer_.endReplaceGroup()
                        ScreenshotComposer_.startReplaceGroup(-1337869862)
                        // The finish handler depends on four inputs; a change to any one of them,
                        // or an empty slot, rebuilds it.
                        val finishChanged = ScreenshotComposer_.changedInstance(estimatorValue) or ScreenshotComposer_.changed(ageGroupValue) or
                            ScreenshotComposer_.changed(onFinish) or ScreenshotComposer_.changed(onBack)
                        var onDone = ScreenshotComposer_.rememberedValue()
                        if (finishChanged || onDone === emptyValue) {
                            // Finish handler, selector 9: gets the estimator, age group, finish
                            // callback and back callback.
                            onDone = StateActions(estimatorValue, ageGroupValue, onFinish, onBack, 9)
                            ScreenshotComposer_.updateRememberedValue(onDone)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val doneAction = onDone as () -> Unit
                        ScreenshotComposer_.endReplaceGroup()
                        // Both handlers and the colour list go to the panel, which also receives
                        // the estimator and age group to draw its own content.
                        composeWith(ScreenshotComposer_, 384) { CatComponents.CatStartPanel(estimatorValue, ageGroupValue, colors as List<Color>, startAction, doneAction) }
                        ScreenshotComposer_.endReplaceGroup()
                    }
                    // Adds a final 24 spacer at the bottom of the scrolling column and closes the
                    // inner node.
                    ComposeHelpers.bindWithFlag(baseModifier, 24f, ScreenshotComposer_, ScreenshotComposer_, true)
                    // Closes the outer column, which keeps the pairing with the first node opened
                    // in this branch.
                    ScreenshotComposer_.endNode()
                }
                // Both branches return Unit; callers get no value from invoke.
                return Unit
            }
        }
    }

    /**
     * Builds the duel instance (mode 0). Its parameter order differs from the mode-1 constructor,
     * and several slots take MutableIntState holders that mode 0 reads with h().
     */
    constructor(
        onAnswer: () -> Unit,
        estimator: Example?,
        options: List<*>,
        showResult: MutableState<*>,
        ageGroup: MutableIntState,
        onAction: MutableIntState,
        selectedState: MutableState<*>,
        answerState: MutableIntState,
        currentItem: MutableState<*>,
        enabledState: MutableIntState
    ) {
        // Mode 0 sends invoke into the duel branch; any other value would draw the adaptive screen
        // with these duel fields and fail its casts.
        mode = 0
        this.onAnswer = onAnswer
        this.estimator = estimator
        this.options = options
        this.showResult = showResult
        this.ageGroup = ageGroup
        this.onAction = onAction
        this.selectedState = selectedState
        this.answerState = answerState
        this.currentItem = currentItem
        this.enabledState = enabledState
    }
}
