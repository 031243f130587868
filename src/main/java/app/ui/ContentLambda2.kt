/*
 * Renders one of eight screen bodies from a single Function2 object. The integer kind picks the
 * branch of invoke: a decision scenario, an emergency protocol, bird or topic question lists, a
 * payment screen, two dialog buttons or the talents workshop. The fields payload, extra and state
 * are untyped slots whose meaning depends on kind, and each constructor fills them in the layout
 * that its branch later casts back. invoke receives the composer and the changed flags, skips all
 * emission when the skip test passes, and otherwise emits nested layout nodes, cards and text.
 * Click handlers and effects are kept in the composer and rebuilt only when one of their compared
 * inputs changes.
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

import androidx.compose.foundation.clickable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.width
import app.common.Palette
import androidx.compose.ui.graphics.Color
import app.components.AppFooter
import app.ui2.EmojiCard
import app.ui2.InfoCard
import app.components.QuestionList
import app.ui2.SectionHeader
import app.components.SectionTitle
import app.ui2.AnimatedImage
import app.tasks.TaskContinuation
import app.billing.ConnectionStepAction
import app.quiz2.Mystery
import app.quiz2.ComposeHelpers
import app.quiz2.DecisionCase
import app.quiz2.DecisionOption
import app.quiz2.DialogAction
import app.ui.EmergencyScenario
import app.quiz2.FeatureGate
import app.quiz2.Story
import app.quiz2.TalentArea
import app.quiz2.ThemeColors
import app.text.TextJoiner

// Composable content shared by several screens; [kind] selects which screen body is emitted.
@Suppress("UNCHECKED_CAST")
class ContentLambda2 : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke: 0 decision, 1 emergency, 2 bird questions, 3 payment, 4 and 5
     * dialog buttons, 6 topic questions, and every other value the talents workshop. The first and
     * last constructors take it as an argument. The other three fix it at 5, 1 or 4.
     */
    @JvmField
    val kind: Int

    /**
     * Holds a DialogAction-independent payload per kind: DecisionCase for 0, ScenarioCategory for
     * 1, BirdQuiz for 2, a String label for 3 and 5, the second state holder for 4, QuizTopic for
     * 6, and a Function1 talent callback otherwise. Nothing is checked at construction, so a wrong
     * type only fails with ClassCastException when invoke runs.
     */
    @JvmField
    val payload: Any?

    @JvmField
    val onBack: Function0<Unit>

    /**
     * Holds a Function0 callback for kinds 0, 2, 3 and 6, a list of EmergencyAction for 1, the
     * third holder for 4, the dialog state for 5, and a nullable Function0 otherwise. The state
     * field holds an MutableState<Any?> holder for kinds 0 to 6 and, for other kinds, the Function0 passed to
     * every talent tile.
     */
    @JvmField
    val extra: Any?

    @JvmField
    val state: Any?

    constructor(payload: Any?, onBack: Function0<Unit>, extra: Function0<Unit>, state: MutableState<Any?>, kind: Int) {
        // This is the generic form: kind is taken as given, so the caller must supply payload,
        // extra and state of the types that kind's branch casts to. The non-null Function0 extra
        // and the MutableState<Any?> state match kinds 0, 2, 3 and 6.
        this.kind = kind
        this.payload = payload
        this.onBack = onBack
        this.extra = extra
        this.state = state
    }

    /**
     * Builds the kind-5 button. The label goes into payload, selection into state and dialogState
     * into extra, matching the casts that branch 5 performs before building DialogAction.
     */
    constructor(label: String, onBack: Function0<Unit>, selection: MutableState<Any?>, dialogState: MutableState<Any?>) {
        kind = 5
        payload = label
        this.onBack = onBack
        state = selection
        extra = dialogState
    }

    /**
     * Builds the kind-1 emergency body. actions is kept as List<*> and read as
     * List<EmergencyScenario> in branch 1, so every element must be an EmergencyScenario or reading
     * action.id fails during composition.
     */
    constructor(onBack: Function0<Unit>, scenario: ScenarioCategory, actions: List<*>, selection: MutableState<Any?>) {
        kind = 1
        this.onBack = onBack
        payload = scenario
        extra = actions
        state = selection
    }

    /**
     * Builds the kind-4 button. Slots are filled out of parameter order: first into state, second
     * into payload, third into extra. Branch 4 reads them back through the same mapping and passes
     * them to DialogAction as first, second, third.
     */
    constructor(onBack: Function0<Unit>, first: MutableState<Any?>, second: MutableState<Any?>, third: MutableState<Any?>) {
        kind = 4
        this.onBack = onBack
        state = first
        payload = second
        extra = third
    }

    /**
     * This generic form takes a nullable extra and untyped payload and state, which the talents
     * branch needs because it accepts a null extra. Kinds 0, 2, 3 and 6 cast extra to a non-null
     * Function0, so they need a non-null value here.
     */
    constructor(onBack: Function0<Unit>, extra: Function0<Unit>?, payload: Any?, state: Any?, kind: Int) {
        this.kind = kind
        this.onBack = onBack
        this.extra = extra
        this.payload = payload
        this.state = state
    }

    // Questions of a single topic, with a header in the topic's gradient.
    private fun topicQuestionsContent(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        // This skip test is shared by every branch. When the low two bits of changedArg equal 2
        // and composer.skipping returns true, only composer.skipToGroupEnd() runs and nothing is emitted. For
        // example, 6 (binary 110) has low bits 2 and may skip, while 7 (binary 111) gives 3 and
        // always emits.
        if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fillMaxSize: Modifier = Modifier.fillMaxSize()
            val topic = payload as Story
            val onAnswer = extra as Function0<Unit>
            val selection = state as MutableState<Any?>
            // The column node below follows a fixed sequence that every layout node in this class
            // repeats. It builds a policy, reads composer.compoundKeyHash and composer.currentCompositionLocalMap, derives the
            // modifier, calls composer.startReusableNode(), then calls composer.createNode(nodeFactory) or composer.useNode()
            // depending on composer.inserting, and ends with the three i0.d_2.T calls and the conditional
            // setCompositeKeyHash. A change to this sequence has to be copied to every node.
            lateinit var columnPolicy: MeasurePolicy; composeWith(composer, 0) { columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(fillMaxSize)
            val nodeFactory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // setCompositeKeyHash runs only when composer.inserting is true or when the value from
            // composer.rememberedValue() differs from the keyHash read before composer.startReusableNode().
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeHelpers.setIndexAndBind(keyHash, composer, keyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            val title = topic.title
            val gradientEnd = topic.color2
            val gradientStart = topic.color1
            // The title is topic.title between a fixed prefix and suffix, joined by
            // ComposeHelpers.concat. The header and the question list each get their own
            // two-colour list built from the same gradientStart and gradientEnd.
            val headerTitle = ComposeHelpers.concatThree("\u0633\u0624\u0627\u0644\u200c\u0647\u0627\u06cc \u00ab", title, "\u00bb")
            composeWith(composer, 0) { SectionHeader(headerTitle, listOf(gradientStart, gradientEnd), onBack) }
            val questions = topic.questions
            val gradient = listOf(gradientStart, gradientEnd)
            // This composer.T call is paired with the composer.endReplaceGroup() after the handler is
            // chosen. Every handler lookup in this class sits between such a pair, each with its
            // own fixed integer.
            composer.startReplaceGroup(-1513155925)
            // The handler is rebuilt only when composer.h reports a different topic, composer.f
            // reports a different onAnswer, or the stored value is identical to Composer.Empty. The
            // selection holder is not compared, so a new holder alone keeps the handler built with
            // the earlier one. Kotlin's or does not short-circuit, so both composer.h and
            // composer.f are called on every pass.
            val changed = composer.changedInstance(topic) or composer.changed(onAnswer)
            var onQuestionAnswered = composer.rememberedValue()
            if (changed || onQuestionAnswered === Composer.Empty) {
                // The trailing 5 is passed to QuestionAnswerHandler unchanged. The bird branch
                // builds the same handler type from a BirdQuiz with 4 instead.
                onQuestionAnswered = ConnectionStepAction(topic, onAnswer, selection, 5)
                composer.updateRememberedValue(onQuestionAnswered)
            }
            // The stored value is cast unchecked to Function1, so whatever composer.rememberedValue() returned
            // must be the handler stored earlier.
            val answerHandler = onQuestionAnswered as Function1<Any?, Any?>
            composer.endReplaceGroup()
            composeWith(composer, 0) { QuestionList(questions, gradient, answerHandler as (Int) -> Unit) }
            composer.endNode()
        }
        return Unit
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // modifier is the base that every spacer and full-width card in invoke extends.
        // emptyMarker is compared by identity with composer.rememberedValue() results, and on a match a new
        // handler or effect is built and handed to composer.d0.
        val modifier = Modifier
        val emptyMarker = Composer.Empty
        // Every branch except kind 6 falls through to the final return of Unit. Kind 6 returns the
        // helper's result, which is also Unit.
        when (kind) {
            // Decision scenario: image, note, question and selectable options.
            0 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillMaxSize: Modifier = Modifier.fillMaxSize()
                    val decision = payload as DecisionCase
                    val emoji = decision.emoji
                    val onNoOptions = extra as Function0<Unit>
                    // The holder keeps the chosen option index as an Int? in value. null means
                    // nothing has been chosen, and that decides both the option colours and
                    // whether the result section appears.
                    var selectedIndex = state as MutableState<Any?>
                    val verticalArrangement = Arrangement.Top
                    val horizontalAlignment = Alignment.Start
                    lateinit var columnPolicy: MeasurePolicy; composeWith(composer, 0) { columnPolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(fillMaxSize)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(localMap, setLocalMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.setIndexAndBind(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(materialized, setModifier)
                    val options = decision.options
                    // The header text is the decision's emoji, a space and its title, joined by
                    // TextJoiner.join. The same emoji is passed on to AnimatedImage below.
                    val headerTitle = TextJoiner.join(emoji, " ", decision.title)
                    val highlightDeep = Color(ThemeColors.getOrangeDark().toULong())
                    val highlight = Color(ThemeColors.getOrange().toULong())
                    composeWith(composer, 48) { SectionHeader(headerTitle, listOf(highlightDeep, highlight), onBack) }
                    // Only the inner column gets the modifier from i2.k_2.O plus 20 of padding.
                    // The header is emitted into the outer column before it.
                    lateinit var scrolled: Modifier; composeWith(composer, 0) { scrolled = (fillMaxSize).verticalScroll(rememberScrollState()) }
                    val padding = 20f
                    val padded = scrolled.padding(padding.dp)
                    lateinit var innerPolicy: MeasurePolicy; composeWith(composer, 0) { innerPolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
                    val innerKeyHash = composer.compoundKeyHash
                    val innerLocalMap = composer.currentCompositionLocalMap
                    val innerMaterialized = composer.materialize(padded)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(innerPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(innerLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                        ComposeHelpers.setIndexAndBind(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(innerMaterialized, setModifier)
                    // The image is looked up by the fixed group string and decision.id, with 180
                    // passed as a size argument and emoji given alongside.
                    composeWith(composer, 24582) { AnimatedImage("decision", decision.id, emoji, null, 180.dp, 24.dp, null) }
                    val gap = 12f
                    // spacerAndStartGroup receives the gap and a fixed integer. The
                    // composer.endReplaceGroup() after the note block runs whether or not the note card is
                    // emitted.
                    ComposeHelpers.bindWithIndex(modifier, gap, composer, composer, 1270932608)
                    // isBlank is true for an empty or whitespace-only note. Such a note produces
                    // neither the card nor its 10 spacer, and the question card follows the 12 gap
                    // directly.
                    if (!decision.softWarning.isBlank()) {
                        val noteShape = RoundedCornerShape(14f.dp)
                        lateinit var noteColors: CardColors; composeWith(composer, 0) { noteColors = CardDefaults.cardColors(containerColor = Color(ThemeColors.getTealBackground().toULong())) }
                        composeWith(composer, 196614) { Card(modifier = modifier.fillMaxWidth(), shape = noteShape, colors = noteColors, content = DecisionCardContent(decision, 0) as @Composable ColumnScope.() -> Unit) }
                        composeWith(composer) { Spacer(modifier.height(10f.dp)) }
                    }
                    composer.endReplaceGroup()
                    // The question card uses the padding value 20 as its shape argument and is the
                    // only card in this branch given an elevation from f0.r1_2.g.
                    val questionShape = RoundedCornerShape(padding.dp)
                    lateinit var questionColors: CardColors; composeWith(composer, 0) { questionColors = CardDefaults.cardColors(containerColor = Palette.cardColor) }
                    lateinit var questionElevation: CardElevation; composeWith(composer, 0) { questionElevation = CardDefaults.cardElevation(defaultElevation = 3.dp) }
                    composeWith(composer, 196614) { Card(modifier = modifier.fillMaxWidth(), shape = questionShape, colors = questionColors, elevation = questionElevation, content = DecisionCardContent(decision, 1) as @Composable ColumnScope.() -> Unit) }
                    val largeGap = 16f
                    composeWith(composer) { Spacer(modifier.height(largeGap.dp)) }
                    // The question text is decision.question with a fixed emoji and a space in
                    // front.
                    val questionText = "\ud83e\udd14 " + decision.question
                    val titleStyle = (composer.consume(LocalTypography) as Typography).titleLarge
                    val boldWeight = FontWeight.Bold
                    composeWith(composer, 196608) { Text(questionText, color = Color(ThemeColors.getTextPrimary().toULong()), fontWeight = boldWeight, style = titleStyle) }
                    ComposeHelpers.bindWithIndex(modifier, gap, composer, composer, 1270990192)
                    // With an empty option list, a card built from ActionCardContent(1,
                    // onNoOptions) and a gap are emitted instead. The loop below then runs zero
                    // times, so no option click handlers are created.
                    if (options.isEmpty()) {
                        val emptyShape = RoundedCornerShape(18f.dp)
                        lateinit var emptyColors: CardColors; composeWith(composer, 0) { emptyColors = CardDefaults.cardColors(containerColor = Color(ThemeColors.getTealBackground().toULong())) }
                        composeWith(composer, 196614) { Card(modifier = modifier.fillMaxWidth(), shape = emptyShape, colors = emptyColors, content = CardContent4(1, onNoOptions) as @Composable ColumnScope.() -> Unit) }
                        composeWith(composer) { Spacer(modifier.height(gap.dp)) }
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1271040252)
                    // Index and colours are computed per position, so the order of
                    // decision.options fixes which index a click stores in the holder.
                    options.forEachIndexed { index, item ->
                        val option = item as DecisionOption
                        // A null value matches no index, so every option reads as not selected
                        // until a choice is stored.
                        val isSelected = (selectedIndex.value as Int?) == index
                        // Outcome colour of the option: 1 and 2 have their own colours, anything else the warning colour.
                        val outcomeColor = when (option.quality) {
                            1 -> Color(4294097211L)
                            2 -> Color(4281312124L)
                            else -> Color(4292954975L)
                        }
                        val optionModifier = modifier.fillMaxWidth().padding(vertical = 5f.dp).clip(RoundedCornerShape(largeGap.dp))
                        composer.startReplaceGroup(170790657)
                        // The option's handler is rebuilt when composer.d sees a different index,
                        // composer.f sees a different option, or composer.rememberedValue() returns emptyMarker.
                        // The holder is never compared, and both sides of or are evaluated on
                        // every pass.
                        val optionChanged = composer.changed(index) or composer.changed(option)
                        var onClick = composer.rememberedValue()
                        val currentSelection: MutableState<Any?>
                        if (!optionChanged && onClick !== emptyMarker) {
                            currentSelection = selectedIndex
                        } else {
                            currentSelection = selectedIndex
                            // SelectOptionAction captures the index, the option and the holder.
                            // Both branches leave currentSelection equal to selectedIndex.
                            onClick = InitialValueAction(index, option, currentSelection)
                            composer.updateRememberedValue(onClick)
                        }
                        val selectAction = onClick as Function0<Unit>
                        composer.endReplaceGroup()
                        val clickable = optionModifier.clickable(onClick = selectAction)
                        val optionShape = RoundedCornerShape(largeGap.dp)
                        // With three options and a stored value of 1, option 1 gets outcomeColor
                        // combined with 0.18 by Color.copy, while options 0 and 2 get the surface
                        // colour combined with 0.6. With value null, all three keep the plain
                        // surface colour.
                        val containerColor = if ((currentSelection.value as Int?) == null) {
                            Palette.cardColor
                        } else if (isSelected) {
                            outcomeColor.copy(alpha = 0.18f)
                        } else {
                            Palette.cardColor.copy(alpha = 0.6f)
                        }
                        selectedIndex = currentSelection
                        // OptionCardContent gets the same isSelected and outcomeColor used for the
                        // container colour, so the card body and its background come from one
                        // comparison on each pass.
                        composeWith(composer, 196608) { Card(modifier = clickable, shape = optionShape, colors = CardDefaults.cardColors(containerColor = containerColor), content = ResultFeedback(option, isSelected, outcomeColor, selectedIndex as MutableState<Int?>) as @Composable ColumnScope.() -> Unit) }
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1271220174)
                    // The result section is emitted only once value is non-null. The composer.T
                    // before it and the composer.endReplaceGroup() after it run in both cases.
                    if ((selectedIndex.value as Int?) != null) {
                        composeWith(composer) { Spacer(modifier.height(gap.dp)) }
                        val selection = selectedIndex.value as Int?
                        composer.startReplaceGroup(1271225826)
                        // The effect is rebuilt only when decision differs or nothing is stored
                        // yet. It captures decision and the holder, and i0.d_2.e receives the
                        // current selection value together with it.
                        val decisionChanged = composer.changedInstance(decision)
                        var effect = composer.rememberedValue()
                        if (decisionChanged || effect === emptyMarker) {
                            effect = TaskContinuation(decision, selectedIndex as MutableState<Int?>)
                            composer.updateRememberedValue(effect)
                        }
                        val selectionEffect = effect as Function2<Any?, Any?, Any?>
                        composer.endReplaceGroup()
                        composeWith(composer, 0) { LaunchedEffect(selection, selectionEffect as suspend CoroutineScope.() -> Unit) }
                        val captionStyle = (composer.consume(LocalTypography) as Typography).bodySmall
                        // A fixed caption in the secondary text colour follows the effect and is
                        // shown only while a selection exists.
                        composeWith(composer, 6) { Text("\u2b50 \u0633\u062a\u0627\u0631\u0647\u200c\u0647\u0627\u06cc \u062a\u0648 \u062b\u0628\u062a \u0634\u062f. \u067e\u0631\u0648\u0646\u062f\u0647\u200c\u0647\u0627\u06cc \u062f\u06cc\u06af\u0631 \u0631\u0627 \u0647\u0645 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646!", color = Palette.mutedText, style = captionStyle) }
                    }
                    composer.endReplaceGroup()
                    // The closing 24 spacer goes through spacerAndEnd, and composer.endNode()
                    // follows it directly.
                    ComposeHelpers.bindWithFlag(modifier, 24f, composer, composer, true)
                    composer.endNode()
                }
            }

            // Emergency protocol: banner, reassurance, quick help and expandable actions.
            1 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillMaxSize: Modifier = Modifier.fillMaxSize()
                    val scenario = payload as ScenarioCategory
                    // The cast is unchecked. Elements are read as EmergencyAction only when the
                    // loop below accesses id and passes them on.
                    val actions = extra as List<EmergencyScenario>
                    // The holder is declared as State<Any?> but assigned from an MutableState<Any?> cast. Only
                    // value is read, as a String? action id, where null means no action is open.
                    val selectedAction: State<Any?> = state as MutableState<Any?>
                    val verticalArrangement = Arrangement.Top
                    val horizontalAlignment = Alignment.Start
                    lateinit var columnPolicy: MeasurePolicy; composeWith(composer, 0) { columnPolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(fillMaxSize)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(localMap, setLocalMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.setIndexAndBind(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(materialized, setModifier)
                    // The header, in the banner's two colours, is drawn by the route (EmergencyRoute)
                    // above its situation chips.
                    lateinit var scrolled: Modifier; composeWith(composer, 0) { scrolled = (fillMaxSize).verticalScroll(rememberScrollState()) }
                    val padding = 20f
                    val padded = scrolled.padding(padding.dp)
                    lateinit var innerPolicy: MeasurePolicy; composeWith(composer, 0) { innerPolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
                    val innerKeyHash = composer.compoundKeyHash
                    val innerLocalMap = composer.currentCompositionLocalMap
                    val innerMaterialized = composer.materialize(padded)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(innerPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(innerLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                        ComposeHelpers.setIndexAndBind(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(innerMaterialized, setModifier)
                    val bannerStart = Color(4292954975L)
                    val bannerEnd = Color(4286340320L)
                    // The banner gets fixed group and image keys, an emoji, a title, a subtitle,
                    // the two-colour list and a badge line, with the remaining optional slots left
                    // null.
                    composeWith(composer, 12807606) { InfoCard("emergency", "emergency_banner", "\ud83d\udea8", "\u0641\u0647\u0631\u0633\u062a \u0627\u0642\u062f\u0627\u0645 \u0641\u0648\u0631\u06cc \u06f3\u06f0 \u062b\u0627\u0646\u06cc\u0647\u200c\u0627\u06cc", "\u0642\u062f\u0645\u200c\u0628\u0647\u200c\u0642\u062f\u0645 \u0648 \u0622\u0631\u0627\u0645 \u0628\u0631\u0627\u06cc \u0644\u062d\u0638\u0647\u200c\u0647\u0627\u06cc \u0628\u062d\u0631\u0627\u0646\u060c \u0641\u0631\u06cc\u0628 \u0645\u0627\u0644\u06cc \u06cc\u0627 \u0645\u0632\u0627\u062d\u0645\u062a \u2014 \u0628\u062f\u0648\u0646 \u0646\u06cc\u0627\u0632 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a.", listOf(bannerStart, bannerEnd), counterLabel = "\ud83d\udc99 \u0647\u0645\u06cc\u0634\u0647 \u06f1\u06f0\u06f0\u066a \u0631\u0627\u06cc\u06af\u0627\u0646 \u0648 \u0622\u0641\u0644\u0627\u06cc\u0646") }
                    val gap = 12f
                    composeWith(composer) { Spacer(modifier.height(gap.dp)) }
                    // Only ordinals 0 to 2 are handled. A scenario with any other ordinal throws
                    // NoWhenBranchMatchedException during composition, and the quick-help list
                    // below has the same limit.
                    val message = when (scenario.ordinal) {
                        0 -> "\u0627\u0634\u062a\u0628\u0627\u0647 \u0634\u062f\u0647\u061f \u0627\u06cc\u0631\u0627\u062f\u06cc \u0646\u062f\u0627\u0631\u062f. \u0645\u0647\u0645 \u0627\u06cc\u0646 \u0627\u0633\u062a \u06a9\u0647 \u0627\u0644\u0627\u0646 \u06a9\u0645\u06a9 \u0628\u06af\u06cc\u0631\u06cc. \ud83d\udc99"
                        1 -> "\u0627\u0648\u0644 \u0627\u0645\u0646\u06cc\u062a\u062a. \u0628\u0639\u062f \u0645\u062f\u0631\u06a9. \u0628\u0639\u062f \u06af\u0632\u0627\u0631\u0634. \u062a\u0648 \u062a\u0646\u0647\u0627 \u0646\u06cc\u0633\u062a\u06cc."
                        2 -> "\u062e\u0648\u062f\u0633\u0631\u0632\u0646\u0634 \u0631\u0627 \u06a9\u0646\u0627\u0631 \u0628\u06af\u0630\u0627\u0631. \u0627\u0644\u0627\u0646 \u0641\u0642\u0637 \u0627\u0642\u062f\u0627\u0645\u200c\u0647\u0627\u06cc \u0633\u0631\u06cc\u0639 \u0645\u0647\u0645 \u0627\u0633\u062a."
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val largeGap = 16f
                    val messageShape = RoundedCornerShape(largeGap.dp)
                    lateinit var messageColors: CardColors; composeWith(composer, 0) { messageColors = CardDefaults.cardColors(containerColor = Color(ThemeColors.getSurfaceDim().toULong())) }
                    composeWith(composer, 196614) { Card(modifier = modifier.fillMaxWidth(), shape = messageShape, colors = messageColors, content = CardTextContent(message, 4) as @Composable ColumnScope.() -> Unit) }
                    composeWith(composer) { Spacer(modifier.height(gap.dp)) }
                    val subtitleStyle = (composer.consume(LocalTypography) as Typography).titleSmall
                    // The section label uses the accent colour, bold weight FontWeight.Bold and the style
                    // taken from field i of the value behind LocalTypography.
                    composeWith(composer, 196998) { Text("\u26a1 \u06a9\u0645\u06a9\u0650 \u0641\u0648\u0631\u06cc:", color = Color(ThemeColors.accent.toULong()), fontWeight = FontWeight.Bold, style = subtitleStyle) }
                    composeWith(composer) { Spacer(modifier.height(8f.dp)) }
                    // Pairs of (hint text, icon) for the scenario.
                    val quickHelp: List<Pair<String, String>> = when (scenario.ordinal) {
                        0 -> listOf(Pair("\u0627\u0644\u0627\u0646 \u0628\u0627\u06cc\u062f \u0628\u0647 \u06cc\u06a9 \u0628\u0632\u0631\u06af\u0650 \u0627\u0645\u0646 \u0628\u06af\u0648\u06cc\u0645",
                                "\ud83d\udde3\ufe0f"))
                        1 -> listOf(Pair("\u0627\u06af\u0631 \u062a\u0647\u062f\u06cc\u062f \u062c\u062f\u06cc \u0627\u0633\u062a\u060c \u0647\u0645\u06cc\u0646 \u062d\u0627\u0644\u0627 \u0628\u0647 \u0628\u0632\u0631\u06af\u0650 \u0642\u0627\u0628\u0644\u0650 \u0627\u0639\u062a\u0645\u0627\u062f \u0628\u06af\u0648",
                                "\ud83d\udde3\ufe0f"),
                                Pair("\u0627\u06af\u0631 \u062e\u0637\u0631\u0650 \u0641\u0648\u0631\u06cc/\u062c\u0627\u0646\u06cc \u0627\u0633\u062a: \u06f1\u06f1\u06f5 \u0627\u0648\u0631\u0698\u0627\u0646\u0633 / \u06f1\u06f1\u06f0 \u067e\u0644\u06cc\u0633 / \u06f1\u06f2\u06f3 \u0627\u0648\u0631\u0698\u0627\u0646\u0633 \u0627\u062c\u062a\u0645\u0627\u0639\u06cc",
                                "\ud83d\udcde"))
                        2 -> listOf(Pair("\u0627\u06af\u0631 \u067e\u0648\u0644 \u0648\u0627\u0631\u06cc\u0632 \u06a9\u0631\u062f\u0647\u200c\u0627\u06cc\u060c \u0627\u0648\u0644 \u0628\u0627\u0646\u06a9 (\u062a\u0648\u0642\u0641\u0650 \u062a\u0631\u0627\u06a9\u0646\u0634)",
                                "\ud83c\udfe6"),
                                Pair("\u0627\u06af\u0631 \u062a\u0647\u062f\u06cc\u062f\u0650 \u0641\u0648\u0631\u06cc \u0627\u0633\u062a\u060c \u067e\u0644\u06cc\u0633/\u0641\u062a\u0627",
                                "\ud83d\udcde"))
                        else -> throw NoWhenBranchMatchedException()
                    }
                    composer.startReplaceGroup(1156178843)
                    // Each hint becomes a full-width card built from IconTextContent(icon, 1,
                    // text). Ordinal 0 yields one card, and ordinals 1 and 2 yield two cards each.
                    for (hint in quickHelp) {
                        val text = hint.first
                        val icon = hint.second
                        val hintShape = RoundedCornerShape(14f.dp)
                        lateinit var hintColors: CardColors; composeWith(composer, 0) { hintColors = CardDefaults.cardColors(containerColor = Color(ThemeColors.getTealBackground().toULong())) }
                        composeWith(composer, 196614) { Card(modifier = modifier.fillMaxWidth().padding(vertical = 3f.dp), shape = hintShape, colors = hintColors, content = IconTextContent(icon, 1, text) as @Composable ColumnScope.() -> Unit) }
                    }
                    // endAndSpacer is called with false and the 16 gap after the hint loop, and
                    // the action loop's own composer.T follows it.
                    ComposeHelpers.applyPaddingFlag(composer, false, modifier, largeGap, composer)
                    composer.startReplaceGroup(1156210107)
                    // Actions are emitted in list order. An empty list emits no action cards, and
                    // the disclaimer and footer still follow.
                    for (action in actions) {
                        // An action reads as open when its id equals the stored String?. If two
                        // actions share an id, both read as open together.
                        val isOpen = (selectedAction.value as String?) == action.id
                        val rowModifier = modifier.fillMaxWidth().padding(vertical = 6f.dp)
                        val cardRadius = 18f
                        val clipped = rowModifier.clip(RoundedCornerShape(cardRadius.dp))
                        composer.startReplaceGroup(2087348541)
                        // isOpen is part of the change check through composer.g, so a toggle
                        // rebuilds the handler with the new isOpen. ChoiceClickAction captures the
                        // action, the holder and that current isOpen.
                        val changed = composer.changed(isOpen) or composer.changedInstance(action)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === emptyMarker) {
                            onClick = ReminderAction(1, action, selectedAction, isOpen)
                            composer.updateRememberedValue(onClick)
                        }
                        val toggleAction = onClick as Function0<Unit>
                        composer.endReplaceGroup()
                        // The card content receives the same isOpen as the click handler, so the
                        // body shown and the toggle behaviour come from one comparison.
                        composeWith(composer, 196608) { Card(modifier = clipped.clickable(onClick = toggleAction), shape = RoundedCornerShape(cardRadius.dp), colors = CardDefaults.cardColors(containerColor = Palette.cardColor), elevation = CardDefaults.cardElevation(defaultElevation = 3.dp), content = ChoiceCardContent(2, action, isOpen) as @Composable ColumnScope.() -> Unit) }
                    }
                    ComposeHelpers.applyPaddingFlag(composer, false, modifier, padding, composer)
                    val disclaimerStyle = (composer.consume(LocalTypography) as Typography).labelSmall
                    // The fixed disclaimer uses the style from field o and the secondary text
                    // colour, and comes after every action card.
                    composeWith(composer, 6) { Text("\u0627\u06cc\u0646 \u0631\u0627\u0647\u0646\u0645\u0627 \u0622\u0645\u0648\u0632\u0634\u06cc \u0627\u0633\u062a \u0648 \u062c\u0627\u06cc\u06af\u0632\u06cc\u0646\u0650 \u0645\u0634\u0627\u0648\u0631\u0647\u0654 \u062d\u0642\u0648\u0642\u06cc\u060c \u0645\u0627\u0644\u06cc \u06cc\u0627 \u067e\u0632\u0634\u06a9\u06cc \u0646\u06cc\u0633\u062a. \u062f\u0631 \u062e\u0637\u0631\u0650 \u0641\u0648\u0631\u06cc\u060c \u0628\u0627 \u0645\u0631\u0627\u062c\u0639\u0650 \u0631\u0633\u0645\u06cc/\u0627\u0636\u0637\u0631\u0627\u0631\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631.", color = Palette.mutedText, style = disclaimerStyle) }
                    val bottomGap = 24f
                    composeWith(composer) { Spacer(modifier.height(bottomGap.dp)) }
                    // The footer sits between two 24 spacers. The second is emitted by
                    // spacerAndEnd, and composer.endNode() follows it.
                    composeWith(composer, 0) { AppFooter() }
                    ComposeHelpers.bindWithFlag(modifier, bottomGap, composer, composer, true)
                    composer.endNode()
                }
            }

            // Bird questions.
            2 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillMaxSize: Modifier = Modifier.fillMaxSize()
                    // This branch mirrors topicQuestionsContent, but the header has a fixed title
                    // instead of one built from the payload.
                    val bird = payload as Mystery
                    val gradientStart = bird.color1
                    val onAnswer = extra as Function0<Unit>
                    val selection = state as MutableState<Any?>
                    lateinit var columnPolicy: MeasurePolicy; composeWith(composer, 0) { columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(fillMaxSize)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.setIndexAndBind(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val gradientEnd = bird.color2
                    composeWith(composer, 6) { SectionHeader("\ud83d\udd0e \u0633\u0624\u0627\u0644\u200c\u0647\u0627\u06cc \u067e\u0631\u0648\u0646\u062f\u0647", listOf(gradientStart, gradientEnd), onBack) }
                    val questions = bird.questions
                    val gradient = listOf(gradientStart, gradientEnd)
                    composer.startReplaceGroup(265314640)
                    // The handler is rebuilt when composer.h reports a different bird, composer.f
                    // reports a different onAnswer, or the stored value is emptyMarker.
                    // emptyMarker is the same Composer.Empty value the topic helper compares against.
                    val changed = composer.changedInstance(bird) or composer.changed(onAnswer)
                    var onQuestionAnswered = composer.rememberedValue()
                    if (changed || onQuestionAnswered === emptyMarker) {
                        // This is the same handler type the topic screen builds, given the
                        // BirdQuiz and a trailing 4. The selection holder is captured but not
                        // compared.
                        onQuestionAnswered = ConnectionStepAction(bird, onAnswer, selection, 4)
                        composer.updateRememberedValue(onQuestionAnswered)
                    }
                    val answerHandler = onQuestionAnswered as Function1<Any?, Any?>
                    composer.endReplaceGroup()
                    composeWith(composer, 0) { QuestionList(questions, gradient, answerHandler as (Int) -> Unit) }
                    composer.endNode()
                }
            }

            // Secure payment screen.
            3 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillMaxSize: Modifier = Modifier.fillMaxSize()
                    val onPay = extra as Function0<Unit>
                    // The label is read here only to pass it to the checkout card content, and the
                    // header title is fixed.
                    val label = payload as String
                    val selection = state as MutableState<Any?>
                    lateinit var columnPolicy: MeasurePolicy; composeWith(composer, 0) { columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(fillMaxSize)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(localMap, setLocalMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.setIndexAndBind(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(materialized, setModifier)
                    val primary = Palette.accent
                    val secondary = Color(ThemeColors.secondary.toULong())
                    composeWith(composer, 54) { SectionHeader("\ud83d\udcb3 \u067e\u0631\u062f\u0627\u062e\u062a \u0627\u0645\u0646", listOf(primary, secondary), onBack) }
                    val gap = 12f
                    // The box wraps fillMaxSize through b_2.h with gap passed twice. Its policy
                    // comes from t.m_2.e with Alignment.TopStart and false instead of the column policy.
                    val boxModifier = fillMaxSize.padding(horizontal = gap.dp, vertical = gap.dp)
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocalMap = composer.currentCompositionLocalMap
                    val boxMaterialized = composer.materialize(boxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(boxLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        ComposeHelpers.setIndexAndBind(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(boxMaterialized, setModifier)
                    // The surface card fills the box and holds CheckoutCardContent, built from
                    // onPay, the label, the selection holder and a trailing 4.
                    composeWith(composer, 196614) { Card(modifier = fillMaxSize, shape = RoundedCornerShape(18f.dp), colors = CardDefaults.cardColors(containerColor = Palette.cardColor), content = CardContentLambda2(onPay, label, selection, 4) as @Composable ColumnScope.() -> Unit) }
                    // This branch calls composer.startReusableNode() twice and composer.endNode() twice. This first
                    // p(true) follows the box's card, so the caption below is emitted after it,
                    // and the second p(true) follows the caption.
                    composer.endNode()
                    composeWith(composer) { Spacer(modifier.height(4f.dp)) }
                    val captionStyle = (composer.consume(LocalTypography) as Typography).bodySmall
                    val captionColor = Palette.mutedText
                    // The caption has a full-width modifier with gap passed as the fourth b_2.j
                    // argument, and a text-alignment argument from n2.i_2.
                    composeWith(composer, 54) { Text("\u0628\u0639\u062f \u0627\u0632 \u067e\u0631\u062f\u0627\u062e\u062a\u060c \u0646\u0633\u062e\u0647 \u06a9\u0627\u0645\u0644 \u0628\u0647\u200c\u0635\u0648\u0631\u062a \u062e\u0648\u062f\u06a9\u0627\u0631 \u0631\u0648\u06cc \u0634\u0645\u0627\u0631\u0647\u200c\u0627\u062a \u0641\u0639\u0627\u0644 \u0645\u06cc\u200c\u0634\u0648\u062f.", modifier = modifier.fillMaxWidth().padding(bottom = gap.dp), color = captionColor, textAlign = TextAlign.Center, style = captionStyle) }
                    composer.endNode()
                }
            }

            // Button that runs an action over three states.
            4 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1181956360)
                    val back = onBack
                    // Only onBack is compared here. Its result decides whether a new DialogAction
                    // replaces the stored one.
                    val backChanged = composer.changed(back)
                    val firstState = state as MutableState<Any?>
                    val secondState = payload as MutableState<Any?>
                    val thirdState = extra as MutableState<Any?>
                    var onClick = composer.rememberedValue()
                    // The three state holders are passed to DialogAction but never compared.
                    // Whichever holders were present when the stored action was built stay in use
                    // until onBack changes.
                    if (backChanged || onClick === emptyMarker) {
                        // The trailing 6 is passed to DialogAction unchanged. Branch 5 uses 7 with
                        // a label, onBack and two holders.
                        val action = DialogAction(back, firstState, secondState, thirdState, 6)
                        composer.updateRememberedValue(action)
                        onClick = action
                    }
                    val buttonAction = onClick as Function0<Unit>
                    composer.endReplaceGroup()
                    // The button uses the shared restartButtonContent as its content. Every other
                    // slot keeps its default, and the flag value is fixed.
                    composeWith(composer, 805306368) { TextButton(onClick = buttonAction as () -> Unit, content = ButtonContents.restartButtonContent as @Composable RowScope.() -> Unit) }
                }
            }

            // Button that runs an action for a label and two states.
            5 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // payload is cast before the skip test, so a non-String payload fails even on a
                // pass that would otherwise skip.
                val label = payload as String
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1479755919)
                    val labelChanged = composer.changed(label)
                    val back = onBack
                    // Kotlin's or does not short-circuit, so composer.f is called for both label
                    // and onBack on every pass. A change in either one rebuilds the action.
                    val anyChanged = labelChanged or composer.changed(back)
                    val selection = state as MutableState<Any?>
                    val dialogState = extra as MutableState<Any?>
                    var onClick = composer.rememberedValue()
                    if (anyChanged || onClick === emptyMarker) {
                        // The selection and dialog-state holders are captured at build time and
                        // not compared, so only a new label or onBack replaces them.
                        val action = DialogAction(label, back, selection, dialogState, 7)
                        composer.updateRememberedValue(action)
                        onClick = action
                    }
                    val buttonAction = onClick as Function0<Unit>
                    composer.endReplaceGroup()
                    // Apart from the action, this differs from branch 4 only in using
                    // submitButtonContent as the button content.
                    composeWith(composer, 805306368) { TextButton(onClick = buttonAction as () -> Unit, content = ButtonContents.submitButtonContent as @Composable RowScope.() -> Unit) }
                }
            }

            // Delegates to topicQuestionsContent and returns its Unit directly, skipping the
            // shared return at the end.
            6 -> return topicQuestionsContent(composerArg, changedArg)

            // Cognitive talents workshop.
            else -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Unlike kinds 0 and 1, the modifier from i2.k_2.O goes on the outer column,
                    // so the header sits inside that column rather than before it.
                    lateinit var scrolled: Modifier; composeWith(composer, 0) { scrolled = (Modifier.fillMaxSize()).verticalScroll(rememberScrollState()) }
                    // This may be null. It only decides whether the assessment FeatureCard and its
                    // 16 spacer are emitted.
                    val onAssessment = extra as Function0<Unit>?
                    val onTalentSelected = payload as Function1<Any?, Any?>
                    // The same two callbacks, onTalentSelected and onTalentInfo, are passed
                    // unchanged to all eight talent tiles.
                    val onTalentInfo = state as Function0<Unit>
                    val verticalArrangement = Arrangement.Top
                    val horizontalAlignment = Alignment.Start
                    lateinit var columnPolicy: MeasurePolicy; composeWith(composer, 0) { columnPolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(scrolled)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(localMap, setLocalMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.setIndexAndBind(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(materialized, setModifier)
                    val accent = Color(ThemeColors.accent.toULong())
                    val secondary = Color(ThemeColors.secondary.toULong())
                    composeWith(composer, 54) { SectionHeader("\u06a9\u0627\u0631\u06af\u0627\u0647 \u06a9\u0634\u0641 \u0645\u0647\u0627\u0631\u062a\u200c\u0647\u0627\u06cc \u0634\u0646\u0627\u062e\u062a\u06cc", listOf(accent, secondary), onBack) }
                    // The inner column derives from the base modifier through b_2.i with 20 and a
                    // trailing 2, not from fillMaxSize.
                    val innerModifier = modifier.padding(horizontal = 20f.dp)
                    lateinit var innerPolicy: MeasurePolicy; composeWith(composer, 0) { innerPolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
                    val innerKeyHash = composer.compoundKeyHash
                    val innerLocalMap = composer.currentCompositionLocalMap
                    val innerMaterialized = composer.materialize(innerModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(innerPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(innerLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                        ComposeHelpers.setIndexAndBind(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(innerMaterialized, setModifier)
                    val gap = 12f
                    composeWith(composer) { Spacer(modifier.height(gap.dp)) }
                    composeWith(composer, 12807606) { InfoCard("talents", "sec_talents", "\ud83e\udde0", "\u06a9\u0627\u0631\u06af\u0627\u0647 \u06a9\u0634\u0641 \u0645\u0647\u0627\u0631\u062a\u200c\u0647\u0627\u06cc \u0634\u0646\u0627\u062e\u062a\u06cc", "\u0622\u0634\u0646\u0627\u06cc\u06cc \u0628\u0627 \u06f5 \u062a\u0648\u0627\u0646\u0627\u06cc\u06cc \u0634\u0646\u0627\u062e\u062a\u06cc \u0627\u0633\u062a\u0627\u0646\u062f\u0627\u0631\u062f (CHC)\u060c \u0633\u0646\u062c\u0634 \u0627\u0646\u0637\u0628\u0627\u0642\u06cc \u0648 \u06a9\u0627\u0648\u0634\u06af\u0631\u06cc \u0627\u0633\u062a\u0639\u062f\u0627\u062f\u0647\u0627.", listOf(accent, secondary), counterLabel = "\u26a1 \u0633\u0646\u062c\u0634 \u0647\u0648\u0634\u0645\u0646\u062f + \u0646\u0645\u0648\u062f\u0627\u0631 \u0631\u0627\u062f\u0627\u0631\u06cc") }
                    composeWith(composer) { Spacer(modifier.height(gap.dp)) }
                    // TalentIntro is emitted with a null first argument between the banner's
                    // spacer and the section gap.
                    composeWith(composer, 0) { TalentComponents.TalentIntro(null) }
                    val sectionGap = 16f
                    // spacerAndStartGroup takes the 16 section gap and a fixed integer. The
                    // composer.endReplaceGroup() after the if runs whether or not the assessment card is
                    // shown.
                    ComposeHelpers.bindWithIndex(modifier, sectionGap, composer, composer, 351435908)
                    if (onAssessment != null) {
                        val assessmentStart = Color(4285291751L)
                        val assessmentEnd = Color(4278813923L)
                        val assessmentGradient = listOf(assessmentStart, assessmentEnd)
                        val fullWidth = modifier.fillMaxWidth()
                        // The FeatureCard gets onAssessment as its action, a full-width modifier,
                        // the two-colour list built from the two values above, and the value that
                        // FeatureGate.lockFor returns for the fixed talent id.
                        composeWith(composer, 200118) { FeatureCard("\u26a1",
                                "\u0622\u0632\u0645\u0648\u0646 \u0627\u0646\u0637\u0628\u0627\u0642\u06cc \u0634\u0646\u0627\u062e\u062a\u06cc (CAT)",
                                "\u0633\u0646\u062c\u0634 \u0627\u0646\u0637\u0628\u0627\u0642\u06cc \u06f5 \u062a\u0648\u0627\u0646\u0627\u06cc\u06cc CHC (\u0627\u0633\u062a\u062f\u0644\u0627\u0644 \u0633\u06cc\u0627\u0644\u060c \u062f\u06cc\u062f\u0627\u0631\u06cc\u060c \u062d\u0627\u0641\u0638\u0647 \u06a9\u0627\u0631\u06cc\u060c \u06a9\u0644\u0627\u0645\u06cc\u060c \u0633\u0631\u0639\u062a) \u0628\u0627 \u0645\u062f\u0644 \u0631\u0627\u0634",
                                assessmentGradient, onAssessment, fullWidth, FeatureGate.lockFor("talent:cat_assessment"), null, null, null, false
                                ) }
                        composeWith(composer) { Spacer(modifier.height(sectionGap.dp)) }
                    }
                    composer.endReplaceGroup()
                    val accentLight = Color(ThemeColors.getTeal().toULong())
                    // Each section title gets its own two-colour list. The first pairs accent with
                    // accentLight, and the second pairs tertiaryDeep with tertiary.
                    composeWith(composer, 438) { SectionTitle("\u062a\u0648\u0627\u0646\u0627\u06cc\u06cc\u200c\u0647\u0627\u06cc \u0634\u0646\u0627\u062e\u062a\u06cc \u0648 \u062a\u062d\u0644\u06cc\u0644\u06cc (CHC)", "\ud83e\udde0", listOf(accent, accentLight)) }
                    // All four rows use a policy from t.f0_2.a with spacing Arrangement.spacedBy(gap.dp) and
                    // alignment Alignment.Top, rebuilt per row rather than shared. Each row repeats the
                    // same node sequence as the columns.
                    val rowArrangement = Arrangement.spacedBy(gap.dp)
                    val rowAlignment = Alignment.Top
                    lateinit var firstRowPolicy: MeasurePolicy; composeWith(composer, 6) { firstRowPolicy = rowMeasurePolicy(rowArrangement, rowAlignment) }
                    val firstRowKeyHash = composer.compoundKeyHash
                    val firstRowLocalMap = composer.currentCompositionLocalMap
                    val firstRowMaterialized = composer.materialize(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(firstRowPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(firstRowLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != firstRowKeyHash) {
                        ComposeHelpers.setIndexAndBind(firstRowKeyHash, composer, firstRowKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(firstRowMaterialized, setModifier)
                    // Each tile gets a fresh RowScopeInstance.run { Modifier.weight(1f, true) } value and the same two callbacks. Only the
                    // TalentArea differs, so the eight areas fix what each slot shows.
                    composeWith(composer, 0) { TalentComponents.TalentTile(TalentArea.COGNITIVE_TOP_START, RowScopeInstance.run { Modifier.weight(1f, true) }, onTalentSelected, onTalentInfo) }
                    composeWith(composer, 0) { TalentComponents.TalentTile(TalentArea.COGNITIVE_TOP_END, RowScopeInstance.run { Modifier.weight(1f, true) }, onTalentSelected, onTalentInfo) }
                    // endAndSpacer with true and the 12 gap separates rows within a section. The
                    // same call with the 16 section gap separates the two sections.
                    ComposeHelpers.applyPaddingFlag(composer, true, modifier, gap, composer)
                    lateinit var secondRowPolicy: MeasurePolicy; composeWith(composer, 6) { secondRowPolicy = rowMeasurePolicy(Arrangement.spacedBy(gap.dp), rowAlignment) }
                    val secondRowKeyHash = composer.compoundKeyHash
                    val secondRowLocalMap = composer.currentCompositionLocalMap
                    val secondRowMaterialized = composer.materialize(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(secondRowPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(secondRowLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != secondRowKeyHash) {
                        ComposeHelpers.setIndexAndBind(secondRowKeyHash, composer, secondRowKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(secondRowMaterialized, setModifier)
                    composeWith(composer, 0) { TalentComponents.TalentTile(TalentArea.COGNITIVE_BOTTOM_START, RowScopeInstance.run { Modifier.weight(1f, true) }, onTalentSelected, onTalentInfo) }
                    composeWith(composer, 0) { TalentComponents.TalentTile(TalentArea.COGNITIVE_BOTTOM_END, RowScopeInstance.run { Modifier.weight(1f, true) }, onTalentSelected, onTalentInfo) }
                    ComposeHelpers.applyPaddingFlag(composer, true, modifier, sectionGap, composer)
                    val tertiaryDeep = Color(ThemeColors.tertiary.toULong())
                    val tertiary = Color(ThemeColors.tertiary.toULong())
                    composeWith(composer, 438) { SectionTitle("\u062d\u0648\u0632\u0647\u200c\u0647\u0627\u06cc \u06a9\u0627\u0648\u0634\u06af\u0631\u06cc \u0648 \u0627\u0631\u062a\u0628\u0627\u0637\u0627\u062a", "\ud83c\udf31", listOf(tertiaryDeep, tertiary)) }
                    lateinit var thirdRowPolicy: MeasurePolicy; composeWith(composer, 6) { thirdRowPolicy = rowMeasurePolicy(Arrangement.spacedBy(gap.dp), rowAlignment) }
                    val thirdRowKeyHash = composer.compoundKeyHash
                    val thirdRowLocalMap = composer.currentCompositionLocalMap
                    val thirdRowMaterialized = composer.materialize(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(thirdRowPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(thirdRowLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != thirdRowKeyHash) {
                        ComposeHelpers.setIndexAndBind(thirdRowKeyHash, composer, thirdRowKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(thirdRowMaterialized, setModifier)
                    composeWith(composer, 0) { TalentComponents.TalentTile(TalentArea.EXPLORATION_TOP_START, RowScopeInstance.run { Modifier.weight(1f, true) }, onTalentSelected, onTalentInfo) }
                    composeWith(composer, 0) { TalentComponents.TalentTile(TalentArea.EXPLORATION_TOP_END, RowScopeInstance.run { Modifier.weight(1f, true) }, onTalentSelected, onTalentInfo) }
                    ComposeHelpers.applyPaddingFlag(composer, true, modifier, gap, composer)
                    lateinit var fourthRowPolicy: MeasurePolicy; composeWith(composer, 6) { fourthRowPolicy = rowMeasurePolicy(Arrangement.spacedBy(gap.dp), rowAlignment) }
                    val fourthRowKeyHash = composer.compoundKeyHash
                    val fourthRowLocalMap = composer.currentCompositionLocalMap
                    val fourthRowMaterialized = composer.materialize(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(fourthRowPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(fourthRowLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != fourthRowKeyHash) {
                        ComposeHelpers.setIndexAndBind(fourthRowKeyHash, composer, fourthRowKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(fourthRowMaterialized, setModifier)
                    composeWith(composer, 0) { TalentComponents.TalentTile(TalentArea.EXPLORATION_BOTTOM_START, RowScopeInstance.run { Modifier.weight(1f, true) }, onTalentSelected, onTalentInfo) }
                    composeWith(composer, 0) { TalentComponents.TalentTile(TalentArea.EXPLORATION_BOTTOM_END, RowScopeInstance.run { Modifier.weight(1f, true) }, onTalentSelected, onTalentInfo) }
                    // After the fourth row, composer.endNode() is called here directly, and the 84
                    // spacer is then emitted through spacerAndEnd before the final
                    // composer.endNode().
                    composer.endNode()
                    ComposeHelpers.bindWithFlag(modifier, 84f, composer, composer, true)
                    composer.endNode()
                }
            }
        }
        // Every kind except 6 reaches this return, including skipped passes and the button kinds.
        return Unit
    }
}
