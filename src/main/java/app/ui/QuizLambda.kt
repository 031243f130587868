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
package app.ui

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import app.quiz2.AbilityEstimator
import app.quiz2.AgeGroup
import app.quiz2.ComposeHelpers
import app.quiz2.DigitFormat
import app.quiz2.EstimatorAction
import app.quiz2.EstimatorStatesAction
import app.quiz2.ListStatesAction
import app.quiz2.PuzzleData
import app.quiz2.RaschItem
import app.quiz2.ThemeColors
import app.ui.screens.ScreenComposables
import app.ui2.CheckoutComponents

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
    @JvmField val showResult: i0.a1_2<*>
    /**
     * Mode 0 reads its Boolean as "player one's turn" for the chips, turn card and option clicks.
     * Mode 1 reads its value as the current RaschItem, or null when no question is active.
     */
    @JvmField val selectedState: i0.a1_2<*>
    /**
     * Mode 0 reads its value as the picked option index (Int?), where null means nothing picked
     * yet. Mode 1 passes it untouched to the click and navigation actions.
     */
    @JvmField val currentItem: i0.a1_2<*>
    /**
     * Mode 0 stores the timer holder, read with h(). Mode 1 reads its value as the selected option
     * index (Int?).
     */
    @JvmField val answerState: i0.a1_2<*>
    /**
     * Mode 0 stores the round holder, passed only to ListStatesAction. Mode 1 reads its Boolean as
     * "answered", which locks the options and reveals the explanation and next button.
     */
    @JvmField val enabledState: i0.a1_2<*>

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
        showResult: i0.a1_2<*>,
        selectedState: i0.a1_2<*>,
        currentItem: i0.a1_2<*>,
        answerState: i0.a1_2<*>,
        enabledState: i0.a1_2<*>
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
        val emptyValue = i0.l_2.a
        // Base modifier that every width, spacing and padding modifier below is chained onto.
        val baseModifier = u0.l_2.a
        when (mode) {
            0 -> {
                // In the skip test below, a low-bit value of 2 together with B() returning true
                // leads only to O(). Nothing is drawn and no state holder is read, so any new
                // state read must sit inside the else branch.
                val ScreenshotComposer = arg1 as i0.p_2
                // Skip when the inputs are unchanged
                if (((arg2 as Number).toInt() and 3) == 2 && ScreenshotComposer.B()) {
                    ScreenshotComposer.O()
                } else {
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.b
                    // The nullable cast matches the duel constructor, which accepts a null puzzle;
                    // the mode-0 roles of the reused fields are unpacked here.
                    val puzzle = estimatorRef as PuzzleData?
                    val playerOneScore = ageGroupRef as i0.e1_2
                    val playerTwoScore = onActionRef as i0.e1_2
                    val timer = answerState as i0.e1_2
                    val roundState = enabledState as i0.e1_2
                    val arrangementTop = t.i_2.c
                    val alignStart = u0.b_2.p
                    // Outer column
                    val columnPolicy = t.p_2.a(arrangementTop, alignStart, ScreenshotComposer, 0)
                    val keyHash = ScreenshotComposer.P
                    val locals = ScreenshotComposer.m()
                    val columnModifier = u0.a_2.c(ScreenshotComposer, fillMaxSize)
                    val nodeFactory = t1.f_2.b
                    ScreenshotComposer.X()
                    if (ScreenshotComposer.O) {
                        ScreenshotComposer.l(nodeFactory)
                    } else {
                        ScreenshotComposer.g0()
                    }
                    val setMeasurePolicy = t1.f_2.e
                    i0.d_2.T(ScreenshotComposer, columnPolicy, setMeasurePolicy)
                    val setLocals = t1.f_2.d
                    i0.d_2.T(ScreenshotComposer, locals, setLocals)
                    val setKeyHash = t1.f_2.f
                    // The key hash is written only when O is true or the stored value K() differs
                    // from the current P, which avoids a redundant write on each pass.
                    if (ScreenshotComposer.O || ScreenshotComposer.K() != keyHash) {
                        ComposeHelpers.updateKeyHash(keyHash, ScreenshotComposer, keyHash, setKeyHash)
                    }
                    val setModifier = t1.f_2.c
                    i0.d_2.T(ScreenshotComposer, columnModifier, setModifier)
                    val red = ThemeColors.red
                    val accent = ThemeColors.accent
                    // Two-colour list for the header, built from the red and accent theme colours;
                    // the duel ignores the options field for this.
                    val curFileAndroidManifest = listOf(b1.v_2(red), b1.v_2(accent))
                    val onBack = onAnswer
                    CheckoutComponents.SectionHeader(
                        "\u2694\ufe0f \u0631\u0648\u06cc\u0627\u0631\u0648\u06cc\u06cc \u0645\u063a\u0627\u0644\u0637\u0647\u200c\u0647\u0627 (\u0631\u0642\u0627\u0628\u062a \u062f\u0648 \u0646\u0641\u0631\u0647)",
                        curFileAndroidManifest, onBack, null, ScreenshotComposer, 54, 8
                    )
                    // Used both as the inner column padding and as the spacer size between the
                    // score row, turn card, puzzle card and options.
                    val padding = 16f
                    val paddedModifier = androidx.compose.foundation.layout.b_2.g(fillMaxSize, padding)
                    // Inner padded column
                    val innerPolicy = t.p_2.a(arrangementTop, alignStart, ScreenshotComposer, 0)
                    val innerKeyHash = ScreenshotComposer.P
                    val innerLocals = ScreenshotComposer.m()
                    val innerModifier = u0.a_2.c(ScreenshotComposer, paddedModifier)
                    ScreenshotComposer.X()
                    if (ScreenshotComposer.O) {
                        ScreenshotComposer.l(nodeFactory)
                    } else {
                        ScreenshotComposer.g0()
                    }
                    i0.d_2.T(ScreenshotComposer, innerPolicy, setMeasurePolicy)
                    i0.d_2.T(ScreenshotComposer, innerLocals, setLocals)
                    if (ScreenshotComposer.O || ScreenshotComposer.K() != innerKeyHash) {
                        ComposeHelpers.updateKeyHash(innerKeyHash, ScreenshotComposer, innerKeyHash, setKeyHash)
                    }
                    i0.d_2.T(ScreenshotComposer, innerModifier, setModifier)
                    val showResultState = showResult
                    // Exactly one of three groups is opened here: the score screen, the play area
                    // when a puzzle exists, or an empty group. Each has its own key, so switching
                    // branches replaces the whole group.
                    if (showResultState.value as Boolean) {
                        ScreenshotComposer.T(1544758272)
                        // Final scores come straight from the two score holders; the same back
                        // callback as the header is reused.
                        ScreenComposables.ScoreScreen(playerOneScore.h(), playerTwoScore.h(), onBack, ScreenshotComposer, 0)
                        ScreenshotComposer.p(false)
                    } else if (puzzle != null) {
                        ScreenshotComposer.T(1545068551)
                        // Score row
                        val rowModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
                        val rowPolicy = t.f0_2.a(t.i_2.e, u0.b_2.n, ScreenshotComposer, 54)
                        val rowKeyHash = ScreenshotComposer.P
                        val rowLocals = ScreenshotComposer.m()
                        val rowMaterialized = u0.a_2.c(ScreenshotComposer, rowModifier)
                        ScreenshotComposer.X()
                        if (ScreenshotComposer.O) {
                            ScreenshotComposer.l(nodeFactory)
                        } else {
                            ScreenshotComposer.g0()
                        }
                        i0.d_2.T(ScreenshotComposer, rowPolicy, setMeasurePolicy)
                        i0.d_2.T(ScreenshotComposer, rowLocals, setLocals)
                        if (ScreenshotComposer.O || ScreenshotComposer.K() != rowKeyHash) {
                            ComposeHelpers.updateKeyHash(rowKeyHash, ScreenshotComposer, rowKeyHash, setKeyHash)
                        }
                        i0.d_2.T(ScreenshotComposer, rowMaterialized, setModifier)
                        // The chips mark opposite sides of the same turn flag: player one gets
                        // turnState and player two gets its negation, so exactly one chip is
                        // active at a time.
                        val scoreOne = playerOneScore.h()
                        val turnState = selectedState
                        ScreenComposables.StatusChip(
                            "\u0628\u0627\u0632\u06cc\u06a9\u0646 \u06f1 (\u0633\u0631\u062e)", scoreOne, red,
                            turnState.value as Boolean, ScreenshotComposer, 390
                        )
                        // The timer text is built from the seconds value passed through
                        // DigitFormat. At or below 5 the colour switches to red; for example, 5
                        // draws red and 6 draws textPrimary.
                        val timerText = ComposeHelpers.concatThree("\u23f1\ufe0f ", DigitFormat.format(timer.h()), " \u062b\u0627\u0646\u06cc\u0647")
                        val timerStyle = (ScreenshotComposer.k(f0.g2_2.a) as f0.f2_2).h
                        val bold = h2.t_2.k
                        f0.e2_2.b(
                            timerText, null, if (timer.h() <= 5) red else ThemeColors.textPrimary(), 0L, bold, 0L, null, 0L, 0,
                            false, 0, 0, timerStyle, ScreenshotComposer, 196608, 0, 65498
                        )
                        val scoreTwo = playerTwoScore.h()
                        val blue = ThemeColors.blue
                        ScreenComposables.StatusChip(
                            "\u0628\u0627\u0632\u06cc\u06a9\u0646 \u06f2 (\u0622\u0628\u06cc)", scoreTwo, blue,
                            !(turnState.value as Boolean), ScreenshotComposer, 390
                        )
                        // Closes the score row and adds a gap of padding; the turn card that
                        // follows is tinted 20% red when turnState is true and 20% blue otherwise.
                        ComposeHelpers.endNodeAndSpace(ScreenshotComposer, true, baseModifier, padding, ScreenshotComposer)
                        // Turn card tinted with the active player's color
                        f0.r1_2.c(
                            androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f), y.e_2.b(padding),
                            f0.r1_2.f(
                                if (turnState.value as Boolean) b1.v_2.c(0.2f, red) else b1.v_2.c(0.2f, blue),
                                ScreenshotComposer, 0
                            ),
                            null, null, q0.b_2.c(-1872656163, StateContentLambda(turnState, 3), ScreenshotComposer),
                            ScreenshotComposer, 196614, 24
                        )
                        // Adds the spacer and fills the width in one call; the 4f elevation
                        // declared below is also reused as each option's vertical padding.
                        val cardModifier = ComposeHelpers.spaceAndFillWidth(baseModifier, padding, ScreenshotComposer, baseModifier, 1.0f)
                        val cardShape = y.e_2.b(20f)
                        val cardColors = f0.r1_2.f(ThemeColors.cardColor(), ScreenshotComposer, 0)
                        val elevation = 4f
                        f0.r1_2.c(
                            cardModifier, cardShape, cardColors, f0.r1_2.g(62, elevation), null,
                            q0.b_2.c(-922051884, PuzzleContentLambda(3, puzzle), ScreenshotComposer), ScreenshotComposer, 196614, 16
                        )
                        // Adds a gap and opens the group that wraps the option loop; the p(false)
                        // after the loop closes it.
                        ComposeHelpers.spaceAndStartGroup(baseModifier, padding, ScreenshotComposer, ScreenshotComposer, -2028273720)
                        val pickedState = currentItem
                        // The option's position is compared with correctIndex, so the order of
                        // puzzle.options must match the index the puzzle data uses.
                        puzzle.options.forEachIndexed { index, option ->
                            val text = option as String
                            val isCorrect = index == puzzle.correctIndex
                            val optionModifier = androidx.compose.foundation.layout.b_2.i(
                                androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f), 0.0f, elevation, 1
                            )
                            // Options stay clickable only while nothing is picked; once
                            // DuelOptionClick sets the picked index, every option is locked until
                            // the value returns to null.
                            val clickable = (pickedState.value as Int?) == null
                            ScreenshotComposer.T(373443814)
                            // The cached handler is rebuilt only when this option's index or
                            // correctness changed or the slot is still empty. The state holders
                            // are captured by reference, so a change in their values does not
                            // require a rebuild.
                            val changed = ScreenshotComposer.d(index) or ScreenshotComposer.g(isCorrect)
                            var onClick = ScreenshotComposer.K()
                            if (changed || onClick === emptyValue) {
                                onClick = DuelOptionClick(index, isCorrect, pickedState, turnState, playerOneScore, playerTwoScore)
                                ScreenshotComposer.d0(onClick)
                            }
                            @Suppress("UNCHECKED_CAST")
                            val clickAction = onClick as () -> Unit
                            ScreenshotComposer.p(false)
                            val clickableModifier = androidx.compose.foundation.a_2.e(optionModifier, clickable, null, clickAction, 6)
                            val optionShape = y.e_2.b(14f)
                            // Three outcomes after a pick. For example, with correct index 2 and
                            // pick 0: option 2 gets a 30% success tint, option 0 a 30% red tint,
                            // and the rest keep cardColor. Before any pick, every option uses
                            // cardColor.
                            val background = if ((pickedState.value as Int?) != null && isCorrect) {
                                b1.v_2.c(0.3f, ThemeColors.success)
                            } else {
                                val picked = pickedState.value as Int?
                                if (picked == null || picked != index) ThemeColors.cardColor() else b1.v_2.c(0.3f, ThemeColors.red)
                            }
                            f0.r1_2.c(
                                clickableModifier, optionShape, f0.r1_2.f(background, ScreenshotComposer, 0), null, null,
                                q0.b_2.c(-532354749, TextContentLambda(text, 5), ScreenshotComposer), ScreenshotComposer, 196608, 24
                            )
                        }
                        // Closes the option group, then inserts a weighted spacer that takes up
                        // the remaining height, which pushes the next button to the bottom.
                        ScreenshotComposer.p(false)
                        // The constant weight 1.0 passes this positive-weight check, and the same
                        // value goes to LayoutWeightElement below with fill set to true.
                        require(1.0f > 0.0) { "invalid weight 1.0; must be greater than zero" }
                        t.b_2.a(ScreenshotComposer, LayoutWeightElement(1.0f, true))
                        // The next-round button appears only after a pick, so a round cannot be
                        // skipped unanswered.
                        if ((pickedState.value as Int?) != null) {
                            ScreenshotComposer.T(-2028215494)
                            val list = options
                            // Only a change of the list identity forces a new handler; the state
                            // holders it resets are captured by reference.
                            val listChanged = ScreenshotComposer.h(list)
                            var onNext = ScreenshotComposer.K()
                            if (listChanged || onNext === emptyValue) {
                                // Gets the picked index, turn, round and show-result holders, so
                                // advancing the round and ending the game both go through this one
                                // action.
                                onNext = ListStatesAction(list, pickedState, turnState, roundState, showResultState, 3)
                                ScreenshotComposer.d0(onNext)
                            }
                            @Suppress("UNCHECKED_CAST")
                            val nextAction = onNext as () -> Unit
                            ScreenshotComposer.p(false)
                            val buttonModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
                            val buttonShape = y.e_2.a()
                            // The button label comes from QuizSingletons.nextButtonLabel rather
                            // than inline text; the shape comes from y.e_2.a().
                            f0.r1_2.b(
                                nextAction, buttonModifier, false, buttonShape, f0.o_2.a(ThemeColors.primary, ScreenshotComposer),
                                null, null, QuizSingletons.nextButtonLabel, ScreenshotComposer, 805306416, 484
                            )
                        }
                        // Closes the play-area group opened with key 1545068551.
                        ScreenshotComposer.p(false)
                    } else {
                        // With no puzzle and no result to show, an empty group still opens and
                        // closes, so the group structure stays the same as in the other branches.
                        ScreenshotComposer.T(1550605833)
                        ScreenshotComposer.p(false)
                    }
                    // The two closing calls end the inner padded column and then the outer column,
                    // in reverse order of opening.
                    ScreenshotComposer.p(true)
                    ScreenshotComposer.p(true)
                }
                return Unit
            }
            else -> {
                // The adaptive branch uses the same skip test and the same node-opening order as
                // the duel.
                val ScreenshotComposer_ = arg1 as i0.p_2
                // Skip when the inputs are unchanged
                if (((arg2 as Number).toInt() and 3) == 2 && ScreenshotComposer_.B()) {
                    ScreenshotComposer_.O()
                } else {
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.b
                    // Non-null casts; the mode-1 constructor accepts only non-null
                    // AbilityEstimator, AgeGroup and callback values.
                    val estimatorValue = estimatorRef as AbilityEstimator
                    var ageGroupValue = ageGroupRef as AgeGroup
                    @Suppress("UNCHECKED_CAST")
                    val onFinish = onActionRef as () -> Unit
                    val arrangementTop = t.i_2.c
                    val alignStart = u0.b_2.p
                    // Outer column
                    val columnPolicy = t.p_2.a(arrangementTop, alignStart, ScreenshotComposer_, 0)
                    val keyHash = ScreenshotComposer_.P
                    val locals = ScreenshotComposer_.m()
                    val columnModifier = u0.a_2.c(ScreenshotComposer_, fillMaxSize)
                    val nodeFactory = t1.f_2.b
                    ScreenshotComposer_.X()
                    if (ScreenshotComposer_.O) {
                        ScreenshotComposer_.l(nodeFactory)
                    } else {
                        ScreenshotComposer_.g0()
                    }
                    val setMeasurePolicy = t1.f_2.e
                    i0.d_2.T(ScreenshotComposer_, columnPolicy, setMeasurePolicy)
                    val setLocals = t1.f_2.d
                    i0.d_2.T(ScreenshotComposer_, locals, setLocals)
                    val setKeyHash = t1.f_2.f
                    if (ScreenshotComposer_.O || ScreenshotComposer_.K() != keyHash) {
                        ComposeHelpers.updateKeyHash(keyHash, ScreenshotComposer_, keyHash, setKeyHash)
                    }
                    val setModifier = t1.f_2.c
                    i0.d_2.T(ScreenshotComposer_, columnModifier, setModifier)
                    // In this mode the options field is used as the colour list for both the
                    // header and the gradient button.
                    val colors = options
                    val onBack = onAnswer
                    CheckoutComponents.SectionHeader(
                        "\u26a1 \u0633\u0646\u062c\u0634 \u0627\u0646\u0637\u0628\u0627\u0642\u06cc \u0634\u0646\u0627\u062e\u062a\u06cc (CAT)",
                        colors, onBack, null, ScreenshotComposer_, 54, 8
                    )
                    // Padding of 20 is applied on top of the scrolling modifier, so the padded
                    // area scrolls together with its content.
                    val scrollModifier = i2.k_2.O(fillMaxSize, i2.k_2.G(ScreenshotComposer_))
                    val padding = 20f
                    val paddedModifier = androidx.compose.foundation.layout.b_2.g(scrollModifier, padding)
                    // Inner scrolling column
                    val innerPolicy = t.p_2.a(arrangementTop, alignStart, ScreenshotComposer_, 0)
                    val innerKeyHash = ScreenshotComposer_.P
                    val innerLocals = ScreenshotComposer_.m()
                    val innerModifier = u0.a_2.c(ScreenshotComposer_, paddedModifier)
                    ScreenshotComposer_.X()
                    if (ScreenshotComposer_.O) {
                        ScreenshotComposer_.l(nodeFactory)
                    } else {
                        ScreenshotComposer_.g0()
                    }
                    i0.d_2.T(ScreenshotComposer_, innerPolicy, setMeasurePolicy)
                    i0.d_2.T(ScreenshotComposer_, innerLocals, setLocals)
                    if (ScreenshotComposer_.O || ScreenshotComposer_.K() != innerKeyHash) {
                        ComposeHelpers.updateKeyHash(innerKeyHash, ScreenshotComposer_, innerKeyHash, setKeyHash)
                    }
                    i0.d_2.T(ScreenshotComposer_, innerModifier, setModifier)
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
                        ScreenshotComposer_.T(1476417977)
                        // The non-null assertion relies on the item check in the branch condition
                        // above.
                        val curSpinnerAdapter = (itemState.value as RaschItem?)!!
                        // The displayed question number is one more than the answers recorded so
                        // far; for example, 3 stored answers show question 4.
                        val len3 = estimatorValue.answers.size + 1
                        CatComponents.CatBanner(null, ScreenshotComposer_, 0)
                        val gap = 14f
                        // A gap of 14 plus full width, used for the domain and counter row; the
                        // same gap value later sizes the option corner radius.
                        val rowModifier = ComposeHelpers.spaceAndFillWidth(baseModifier, gap, ScreenshotComposer_, baseModifier, 1.0f)
                        // Domain and question counter row
                        val rowPolicy = t.f0_2.a(t.i_2.e, u0.b_2.n, ScreenshotComposer_, 54)
                        val rowKeyHash = ScreenshotComposer_.P
                        val rowLocals = ScreenshotComposer_.m()
                        val rowMaterialized = u0.a_2.c(ScreenshotComposer_, rowModifier)
                        ScreenshotComposer_.X()
                        if (ScreenshotComposer_.O) {
                            ScreenshotComposer_.l(nodeFactory)
                        } else {
                            ScreenshotComposer_.g0()
                        }
                        i0.d_2.T(ScreenshotComposer_, rowPolicy, setMeasurePolicy)
                        i0.d_2.T(ScreenshotComposer_, rowLocals, setLocals)
                        if (ScreenshotComposer_.O || ScreenshotComposer_.K() != rowKeyHash) {
                            ComposeHelpers.updateKeyHash(rowKeyHash, ScreenshotComposer_, rowKeyHash, setKeyHash)
                        }
                        i0.d_2.T(ScreenshotComposer_, rowMaterialized, setModifier)
                        val domain = curSpinnerAdapter.domain
                        val domainText = "${domain.icon} \u062d\u0648\u0632\u0647: ${domain.name} (${domain.label})"
                        val typography = f0.g2_2.a
                        val domainStyle = (ScreenshotComposer_.k(typography) as f0.f2_2).i
                        val bold = h2.t_2.k
                        f0.e2_2.b(
                            domainText, null, ThemeColors.textPrimary(), 0L, bold, 0L, null, 0L, 0, false, 0, 0, domainStyle,
                            ScreenshotComposer_, 196608, 0, 65498
                        )
                        // The counter is built with concatThree around the number formatted by
                        // DigitFormat; the total in the suffix text is fixed, not computed from
                        // the estimator.
                        val counterText = ComposeHelpers.concatThree("\u0633\u0624\u0627\u0644 ", DigitFormat.format(len3), " \u0627\u0632 \u06f1\u06f0")
                        val counterStyle = (ScreenshotComposer_.k(typography) as f0.f2_2).l
                        f0.e2_2.b(
                            counterText, null, ThemeColors.textSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, counterStyle,
                            ScreenshotComposer_, 0, 0, 65530
                        )
                        // Closes the domain and counter row opened just above.
                        ScreenshotComposer_.p(true)
                        val smallGap = 10f
                        // A fixed vertical gap of 10 before the question card; the card uses the
                        // 20 padding as its corner radius.
                        t.b_2.a(ScreenshotComposer_, androidx.compose.foundation.layout.c_2.e(baseModifier, smallGap))
                        val cardShape = y.e_2.b(padding)
                        val cardColors = f0.r1_2.f(ThemeColors.cardColor(), ScreenshotComposer_, 0)
                        val elevation = f0.r1_2.g(62, 3f)
                        // CatItemContent with selector 0 draws the item body inside the card;
                        // selector 1 is used later for the explanation box.
                        f0.r1_2.c(
                            androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f), cardShape, cardColors, elevation, null,
                            q0.b_2.c(1962521720, CatItemContent(curSpinnerAdapter, 0), ScreenshotComposer_), ScreenshotComposer_, 196614, 16
                        )
                        // Opens the group that wraps the option loop; the p(false) after the loop
                        // closes it.
                        ComposeHelpers.spaceAndStartGroup(baseModifier, gap, ScreenshotComposer_, ScreenshotComposer_, -1337774234)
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
                                b1.v_2.c(0.35f, b1.n0_2.e(4285254519L))
                            } else if (answered.value as Boolean && isPicked && !isCorrect) {
                                b1.v_2.c(0.35f, b1.n0_2.e(4293871471L))
                            } else {
                                ThemeColors.cardColor()
                            }
                            val optionModifier = androidx.compose.foundation.layout.b_2.i(
                                androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f), 0.0f, 4f, 1
                            )
                            // Clicks are disabled once answered is true, so each item can be
                            // answered only once.
                            val clickable = !(answered.value as Boolean)
                            ScreenshotComposer_.T(894458701)
                            // The handler is rebuilt when the index, item or estimator instance
                            // changes, or when f() reports a change in the age group; otherwise
                            // the cached one is reused.
                            val changed = ScreenshotComposer_.d(index) or ScreenshotComposer_.h(curSpinnerAdapter) or
                                ScreenshotComposer_.h(estimatorValue) or ScreenshotComposer_.f(ageGroupValue)
                            var onClick = ScreenshotComposer_.K()
                            if (changed || onClick === emptyValue) {
                                onClick = CatOptionClick(index, curSpinnerAdapter, estimatorValue, ageGroupValue, selectedIndex, answered, extraState)
                                ScreenshotComposer_.d0(onClick)
                            }
                            @Suppress("UNCHECKED_CAST")
                            val clickAction = onClick as () -> Unit
                            ScreenshotComposer_.p(false)
                            // Corner radius reuses the 14 gap; each option's text is drawn by
                            // TextContentLambda with selector 9.
                            f0.r1_2.c(
                                androidx.compose.foundation.a_2.e(optionModifier, clickable, null, clickAction, 6), y.e_2.b(gap),
                                f0.r1_2.f(background, ScreenshotComposer_, 0), null, null,
                                q0.b_2.c(-2002253986, TextContentLambda(text, 9), ScreenshotComposer_), ScreenshotComposer_, 196608, 24
                            )
                        }
                        // Closes the option group; the explanation and next button below are shown
                        // only after answering.
                        ScreenshotComposer_.p(false)
                        if (answered.value as Boolean) {
                            ComposeHelpers.spaceAndStartGroup(baseModifier, smallGap, ScreenshotComposer_, ScreenshotComposer_, -1337698775)
                            // The explanation box and its trailing 12 spacer are skipped for a
                            // blank explanation, so the button sits right after the 10 gap.
                            if (!curSpinnerAdapter.explanation.isBlank()) {
                                val boxGap = 12f
                                val boxShape = y.e_2.b(boxGap)
                                val boxColors = f0.r1_2.f(ThemeColors.infoBoxColor(), ScreenshotComposer_, 0)
                                f0.r1_2.c(
                                    androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f), boxShape, boxColors, null, null,
                                    q0.b_2.c(208132974, CatItemContent(curSpinnerAdapter, 1), ScreenshotComposer_), ScreenshotComposer_, 196614, 24
                                )
                                t.b_2.a(ScreenshotComposer_, androidx.compose.foundation.layout.c_2.e(baseModifier, boxGap))
                            }
                            ScreenshotComposer_.p(false)
                            // isComplete() picks between two labels, one for the final report and
                            // one for the next item. The same handler is used either way, so the
                            // choice only changes the text.
                            val buttonText = if (estimatorValue.isComplete()) {
                                "\u0645\u0634\u0627\u0647\u062f\u0647 \u06af\u0632\u0627\u0631\u0634 \u062c\u0627\u0645\u0639 \u0634\u0646\u0627\u062e\u062a\u06cc \ud83d\udcca"
                            } else {
                                "\u0633\u0624\u0627\u0644 \u0627\u0646\u0637\u0628\u0627\u0642\u06cc \u0628\u0639\u062f\u06cc \u25c2"
                            }
                            ScreenshotComposer_.T(-1337665062)
                            // Only the estimator instance decides whether to rebuild; the other
                            // holders are captured by reference.
                            val estimatorChanged = ScreenshotComposer_.h(estimatorValue)
                            var onNext = ScreenshotComposer_.K()
                            if (estimatorChanged || onNext === emptyValue) {
                                // Gets the answered, selected index, extra, finished and item
                                // holders, so one action can either load the next item or mark the
                                // test finished.
                                onNext = EstimatorStatesAction(estimatorValue, answered, selectedIndex, extraState, finishedState, itemState, 3)
                                ScreenshotComposer_.d0(onNext)
                            }
                            @Suppress("UNCHECKED_CAST")
                            val nextAction = onNext as () -> Unit
                            ScreenshotComposer_.p(false)
                            // The gradient uses the same colour list as the header.
                            CheckoutComponents.GradientButton(buttonText, colors, nextAction, null, ScreenshotComposer_, 48, 8)
                        }
                        // Closes the question group opened with key 1476417977.
                        ScreenshotComposer_.p(false)
                    } else {
                        // The start-panel group holds two nested cached-handler groups, each
                        // closed by its own p(false) before the panel is drawn.
                        ScreenshotComposer_.T(1475225097)
                        ScreenshotComposer_.T(-1337877946)
                        val estimatorChanged = ScreenshotComposer_.h(estimatorValue)
                        var onStart = ScreenshotComposer_.K()
                        if (estimatorChanged || onStart === emptyValue) {
                            // Start handler, selector 8: gets the estimator and the finished, item
                            // and extra holders, and is rebuilt only when the estimator instance
                            // changes.
                            onStart = EstimatorAction(estimatorValue, finishedState, itemState, extraState, 8)
                            ScreenshotComposer_.d0(onStart)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val startAction = onStart as () -> Unit
                        ScreenshotComposer_.p(false)
                        ScreenshotComposer_.T(-1337869862)
                        // The finish handler depends on four inputs; a change to any one of them,
                        // or an empty slot, rebuilds it.
                        val finishChanged = ScreenshotComposer_.h(estimatorValue) or ScreenshotComposer_.f(ageGroupValue) or
                            ScreenshotComposer_.f(onFinish) or ScreenshotComposer_.f(onBack)
                        var onDone = ScreenshotComposer_.K()
                        if (finishChanged || onDone === emptyValue) {
                            // Finish handler, selector 9: gets the estimator, age group, finish
                            // callback and back callback.
                            onDone = EstimatorAction(estimatorValue, ageGroupValue, onFinish, onBack, 9)
                            ScreenshotComposer_.d0(onDone)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val doneAction = onDone as () -> Unit
                        ScreenshotComposer_.p(false)
                        // Both handlers and the colour list go to the panel, which also receives
                        // the estimator and age group to draw its own content.
                        CatComponents.CatStartPanel(estimatorValue, ageGroupValue, colors, startAction, doneAction, ScreenshotComposer_, 384)
                        ScreenshotComposer_.p(false)
                    }
                    // Adds a final 24 spacer at the bottom of the scrolling column and closes the
                    // inner node.
                    ComposeHelpers.spaceAndEndNode(baseModifier, 24f, ScreenshotComposer_, ScreenshotComposer_, true)
                    // Closes the outer column, which keeps the pairing with the first node opened
                    // in this branch.
                    ScreenshotComposer_.p(true)
                }
                // Both branches return Unit; callers get no value from invoke.
                return Unit
            }
        }
    }

    /**
     * Builds the duel instance (mode 0). Its parameter order differs from the mode-1 constructor,
     * and several slots take i0.e1_2 holders that mode 0 reads with h().
     */
    constructor(
        onAnswer: () -> Unit,
        estimator: PuzzleData?,
        options: List<*>,
        showResult: i0.a1_2<*>,
        ageGroup: i0.e1_2,
        onAction: i0.e1_2,
        selectedState: i0.a1_2<*>,
        answerState: i0.e1_2,
        currentItem: i0.a1_2<*>,
        enabledState: i0.e1_2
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
