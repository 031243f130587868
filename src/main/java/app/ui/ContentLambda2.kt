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
package app.ui

import androidx.compose.foundation.layout.FillElement
import app.components.AppFooter
import app.components.FeatureCard
import app.components.HeroBanner
import app.components.QuestionList
import app.components.ScreenHeader
import app.components.SectionTitle
import app.components.TopicImage
import app.effects.SelectionEffect
import app.handlers.QuestionAnswerHandler
import app.quiz2.BirdQuiz
import app.quiz2.ComposeHelpers
import app.quiz2.DecisionCase
import app.quiz2.DecisionOption
import app.quiz2.DialogAction
import app.ui.EmergencyScenario
import app.quiz2.FeatureGate
import app.quiz2.QuizTopic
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
     * Holds a DialogAction-independent payload per kind: DecisionCase for 0, EmergencyScenario for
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
     * field holds an i0.a1_2 holder for kinds 0 to 6 and, for other kinds, the Function0 passed to
     * every talent tile.
     */
    @JvmField
    val extra: Any?

    @JvmField
    val state: Any?

    constructor(payload: Any?, onBack: Function0<Unit>, extra: Function0<Unit>, state: i0.a1_2, kind: Int) {
        // This is the generic form: kind is taken as given, so the caller must supply payload,
        // extra and state of the types that kind's branch casts to. The non-null Function0 extra
        // and the i0.a1_2 state match kinds 0, 2, 3 and 6.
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
    constructor(label: String, onBack: Function0<Unit>, selection: i0.a1_2, dialogState: i0.a1_2) {
        kind = 5
        payload = label
        this.onBack = onBack
        state = selection
        extra = dialogState
    }

    /**
     * Builds the kind-1 emergency body. actions is kept as List<*> and read as
     * List<EmergencyAction> in branch 1, so every element must be an EmergencyAction or reading
     * action.id fails during composition.
     */
    constructor(onBack: Function0<Unit>, scenario: EmergencyScenario, actions: List<*>, selection: i0.a1_2) {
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
    constructor(onBack: Function0<Unit>, first: i0.a1_2, second: i0.a1_2, third: i0.a1_2) {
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
        val composer = composerArg as i0.p_2
        // This skip test is shared by every branch. When the low two bits of changedArg equal 2
        // and composer.B() returns true, only composer.O() runs and nothing is emitted. For
        // example, 6 (binary 110) has low bits 2 and may skip, while 7 (binary 111) gives 3 and
        // always emits.
        if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.b
            val topic = payload as QuizTopic
            val onAnswer = extra as Function0<Unit>
            val selection = state as i0.a1_2
            // The column node below follows a fixed sequence that every layout node in this class
            // repeats. It builds a policy, reads composer.P and composer.m(), derives the
            // modifier, calls composer.X(), then calls composer.l(nodeFactory) or composer.g0()
            // depending on composer.O, and ends with the three i0.d_2.T calls and the conditional
            // setCompositeKeyHash. A change to this sequence has to be copied to every node.
            val columnPolicy = t.p_2.a(t.i_2.c, u0.b_2.p, composer, 0)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = u0.a_2.c(composer, fillMaxSize)
            val nodeFactory = t1.f_2.b
            composer.X()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.g0()
            }
            i0.d_2.T(composer, columnPolicy, t1.f_2.e)
            i0.d_2.T(composer, localMap, t1.f_2.d)
            val setKeyHash = t1.f_2.f
            // setCompositeKeyHash runs only when composer.O is true or when the value from
            // composer.K() differs from the keyHash read before composer.X().
            if (composer.O || composer.K() != keyHash) {
                ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            i0.d_2.T(composer, materialized, t1.f_2.c)
            val title = topic.title
            val gradientEnd = topic.gradientEnd
            val gradientStart = topic.gradientStart
            // The title is topic.title between a fixed prefix and suffix, joined by
            // ComposeHelpers.concat. The header and the question list each get their own
            // two-colour list built from the same gradientStart and gradientEnd.
            val headerTitle = ComposeHelpers.concat("\u0633\u0624\u0627\u0644\u200c\u0647\u0627\u06cc \u00ab", title, "\u00bb")
            ScreenHeader(headerTitle, listOf(b1.v_2(gradientStart), b1.v_2(gradientEnd)), onBack, null, composer, 0, 8)
            val questions = topic.questions
            val gradient = listOf(b1.v_2(gradientStart), b1.v_2(gradientEnd))
            // This composer.T call is paired with the composer.p(false) after the handler is
            // chosen. Every handler lookup in this class sits between such a pair, each with its
            // own fixed integer.
            composer.T(-1513155925)
            // The handler is rebuilt only when composer.h reports a different topic, composer.f
            // reports a different onAnswer, or the stored value is identical to i0.l_2.a. The
            // selection holder is not compared, so a new holder alone keeps the handler built with
            // the earlier one. Kotlin's or does not short-circuit, so both composer.h and
            // composer.f are called on every pass.
            val changed = composer.h(topic) or composer.f(onAnswer)
            var onQuestionAnswered = composer.K()
            if (changed || onQuestionAnswered === i0.l_2.a) {
                // The trailing 5 is passed to QuestionAnswerHandler unchanged. The bird branch
                // builds the same handler type from a BirdQuiz with 4 instead.
                onQuestionAnswered = QuestionAnswerHandler(topic, onAnswer, selection, 5)
                composer.d0(onQuestionAnswered)
            }
            // The stored value is cast unchecked to Function1, so whatever composer.K() returned
            // must be the handler stored earlier.
            val answerHandler = onQuestionAnswered as Function1<Any?, Any?>
            composer.p(false)
            QuestionList(questions, gradient, answerHandler, composer, 0)
            composer.p(true)
        }
        return Unit
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // modifier is the base that every spacer and full-width card in invoke extends.
        // emptyMarker is compared by identity with composer.K() results, and on a match a new
        // handler or effect is built and handed to composer.d0.
        val modifier = u0.l_2.a
        val emptyMarker = i0.l_2.a
        // Every branch except kind 6 falls through to the final return of Unit. Kind 6 returns the
        // helper's result, which is also Unit.
        when (kind) {
            // Decision scenario: image, note, question and selectable options.
            0 -> {
                val composer = composerArg as i0.p_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.b
                    val decision = payload as DecisionCase
                    val emoji = decision.emoji
                    val onNoOptions = extra as Function0<Unit>
                    // The holder keeps the chosen option index as an Int? in value. null means
                    // nothing has been chosen, and that decides both the option colours and
                    // whether the result section appears.
                    var selectedIndex = state as i0.a1_2
                    val verticalArrangement = t.i_2.c
                    val horizontalAlignment = u0.b_2.p
                    val columnPolicy = t.p_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = u0.a_2.c(composer, fillMaxSize)
                    val nodeFactory = t1.f_2.b
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    val setMeasurePolicy = t1.f_2.e
                    i0.d_2.T(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = t1.f_2.d
                    i0.d_2.T(composer, localMap, setLocalMap)
                    val setKeyHash = t1.f_2.f
                    if (composer.O || composer.K() != keyHash) {
                        ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = t1.f_2.c
                    i0.d_2.T(composer, materialized, setModifier)
                    val options = decision.options
                    // The header text is the decision's emoji, a space and its title, joined by
                    // TextJoiner.join. The same emoji is passed on to TopicImage below.
                    val headerTitle = TextJoiner.join(emoji, " ", decision.title)
                    val highlightDeep = ThemeColors.highlightDeep
                    val highlight = ThemeColors.highlight
                    ScreenHeader(headerTitle, listOf(b1.v_2(highlightDeep), b1.v_2(highlight)), onBack, null, composer, 48, 8)
                    // Only the inner column gets the modifier from i2.k_2.O plus 20 of padding.
                    // The header is emitted into the outer column before it.
                    val scrolled = i2.k_2.O(fillMaxSize, i2.k_2.G(composer))
                    val padding = 20f
                    val padded = androidx.compose.foundation.layout.b_2.g(scrolled, padding)
                    val innerPolicy = t.p_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val innerKeyHash = composer.P
                    val innerLocalMap = composer.m()
                    val innerMaterialized = u0.a_2.c(composer, padded)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    i0.d_2.T(composer, innerPolicy, setMeasurePolicy)
                    i0.d_2.T(composer, innerLocalMap, setLocalMap)
                    if (composer.O || composer.K() != innerKeyHash) {
                        ComposeHelpers.setCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    i0.d_2.T(composer, innerMaterialized, setModifier)
                    // The image is looked up by the fixed group string and decision.id, with 180
                    // passed as a size argument and emoji given alongside.
                    TopicImage("decision", decision.id, emoji, null, 180, null, composer, 24582, 40)
                    val gap = 12f
                    // spacerAndStartGroup receives the gap and a fixed integer. The
                    // composer.p(false) after the note block runs whether or not the note card is
                    // emitted.
                    ComposeHelpers.spacerAndStartGroup(modifier, gap, composer, composer, 1270932608)
                    // isBlank is true for an empty or whitespace-only note. Such a note produces
                    // neither the card nor its 10 spacer, and the question card follows the 12 gap
                    // directly.
                    if (!decision.note.isBlank()) {
                        val noteShape = y.e_2.b(14f)
                        val noteColors = f0.r1_2.f(ThemeColors.infoCardColor(), composer, 0)
                        f0.r1_2.c(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), noteShape, noteColors, null, null,
                                q0.b_2.c(303353797, DecisionCardContent(decision, 0), composer), composer, 196614, 24)
                        t.b_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, 10f))
                    }
                    composer.p(false)
                    // The question card uses the padding value 20 as its shape argument and is the
                    // only card in this branch given an elevation from f0.r1_2.g.
                    val questionShape = y.e_2.b(padding)
                    val questionColors = f0.r1_2.f(ThemeColors.surfaceColor(), composer, 0)
                    val questionElevation = f0.r1_2.g(62, 3)
                    f0.r1_2.c(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), questionShape, questionColors, questionElevation, null,
                            q0.b_2.c(1020343914, DecisionCardContent(decision, 1), composer), composer, 196614, 16)
                    val largeGap = 16f
                    t.b_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, largeGap))
                    // The question text is decision.question with a fixed emoji and a space in
                    // front.
                    val questionText = "\ud83e\udd14 " + decision.question
                    val titleStyle = (composer.k(f0.g2_2.a) as f0.f2_2).g
                    val boldWeight = h2.t_2.k
                    f0.e2_2.b(questionText, null, ThemeColors.titleColor(), 0L, boldWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65498)
                    ComposeHelpers.spacerAndStartGroup(modifier, gap, composer, composer, 1270990192)
                    // With an empty option list, a card built from ActionCardContent(1,
                    // onNoOptions) and a gap are emitted instead. The loop below then runs zero
                    // times, so no option click handlers are created.
                    if (options.isEmpty()) {
                        val emptyShape = y.e_2.b(18f)
                        val emptyColors = f0.r1_2.f(ThemeColors.infoCardColor(), composer, 0)
                        f0.r1_2.c(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), emptyShape, emptyColors, null, null,
                                q0.b_2.c(-511431108, ActionCardContent(1, onNoOptions), composer), composer, 196614, 24)
                        t.b_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, gap))
                    }
                    composer.p(false)
                    composer.T(1271040252)
                    // Index and colours are computed per position, so the order of
                    // decision.options fixes which index a click stores in the holder.
                    options.forEachIndexed { index, item ->
                        val option = item as DecisionOption
                        // A null value matches no index, so every option reads as not selected
                        // until a choice is stored.
                        val isSelected = (selectedIndex.value as Int?) == index
                        // Outcome colour of the option: 1 and 2 have their own colours, anything else the warning colour.
                        val outcomeColor = when (option.outcome) {
                            1 -> b1.n0_2.e(4294097211L)
                            2 -> b1.n0_2.e(4281312124L)
                            else -> b1.n0_2.e(4292954975L)
                        }
                        val optionModifier = u.q_2.f(androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.c(modifier,
                                1.0f), 0.0f, 5f, 1), y.e_2.b(largeGap))
                        composer.T(170790657)
                        // The option's handler is rebuilt when composer.d sees a different index,
                        // composer.f sees a different option, or composer.K() returns emptyMarker.
                        // The holder is never compared, and both sides of or are evaluated on
                        // every pass.
                        val optionChanged = composer.d(index) or composer.f(option)
                        var onClick = composer.K()
                        val currentSelection: i0.a1_2
                        if (!optionChanged && onClick !== emptyMarker) {
                            currentSelection = selectedIndex
                        } else {
                            currentSelection = selectedIndex
                            // SelectOptionAction captures the index, the option and the holder.
                            // Both branches leave currentSelection equal to selectedIndex.
                            onClick = SelectOptionAction(index, option, currentSelection)
                            composer.d0(onClick)
                        }
                        val selectAction = onClick as Function0<Unit>
                        composer.p(false)
                        val clickable = androidx.compose.foundation.a_2.e(optionModifier, false, null, selectAction, 7)
                        val optionShape = y.e_2.b(largeGap)
                        // With three options and a stored value of 1, option 1 gets outcomeColor
                        // combined with 0.18 by b1.v_2.c, while options 0 and 2 get the surface
                        // colour combined with 0.6. With value null, all three keep the plain
                        // surface colour.
                        val containerColor = if ((currentSelection.value as Int?) == null) {
                            ThemeColors.surfaceColor()
                        } else if (isSelected) {
                            b1.v_2.c(0.18f, outcomeColor)
                        } else {
                            b1.v_2.c(0.6f, ThemeColors.surfaceColor())
                        }
                        selectedIndex = currentSelection
                        // OptionCardContent gets the same isSelected and outcomeColor used for the
                        // container colour, so the card body and its background come from one
                        // comparison on each pass.
                        f0.r1_2.c(clickable, optionShape, f0.r1_2.f(containerColor, composer, 0), null, null,
                                q0.b_2.c(938750448, OptionCardContent(option, isSelected, outcomeColor, selectedIndex), composer), composer, 196608, 24)
                    }
                    composer.p(false)
                    composer.T(1271220174)
                    // The result section is emitted only once value is non-null. The composer.T
                    // before it and the composer.p(false) after it run in both cases.
                    if ((selectedIndex.value as Int?) != null) {
                        t.b_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, gap))
                        val selection = selectedIndex.value as Int?
                        composer.T(1271225826)
                        // The effect is rebuilt only when decision differs or nothing is stored
                        // yet. It captures decision and the holder, and i0.d_2.e receives the
                        // current selection value together with it.
                        val decisionChanged = composer.h(decision)
                        var effect = composer.K()
                        if (decisionChanged || effect === emptyMarker) {
                            effect = SelectionEffect(decision, selectedIndex, null)
                            composer.d0(effect)
                        }
                        val selectionEffect = effect as Function2<Any?, Any?, Any?>
                        composer.p(false)
                        i0.d_2.e(composer, selection, selectionEffect)
                        val captionStyle = (composer.k(f0.g2_2.a) as f0.f2_2).l
                        // A fixed caption in the secondary text colour follows the effect and is
                        // shown only while a selection exists.
                        f0.e2_2.b("\u2b50 \u0633\u062a\u0627\u0631\u0647\u200c\u0647\u0627\u06cc \u062a\u0648 \u062b\u0628\u062a \u0634\u062f. \u067e\u0631\u0648\u0646\u062f\u0647\u200c\u0647\u0627\u06cc \u062f\u06cc\u06af\u0631 \u0631\u0627 \u0647\u0645 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646!",
                                null, ThemeColors.secondaryTextColor(), 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 65530)
                    }
                    composer.p(false)
                    // The closing 24 spacer goes through spacerAndEnd, and composer.p(true)
                    // follows it directly.
                    ComposeHelpers.spacerAndEnd(modifier, 24f, composer, composer, true)
                    composer.p(true)
                }
            }

            // Emergency protocol: banner, reassurance, quick help and expandable actions.
            1 -> {
                val composer = composerArg as i0.p_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.b
                    val scenario = payload as EmergencyScenario
                    // The cast is unchecked. Elements are read as EmergencyAction only when the
                    // loop below accesses id and passes them on.
                    val actions = extra as List<EmergencyAction>
                    // The holder is declared as i0.n2_2 but assigned from an i0.a1_2 cast. Only
                    // value is read, as a String? action id, where null means no action is open.
                    val selectedAction: i0.n2_2 = state as i0.a1_2
                    val verticalArrangement = t.i_2.c
                    val horizontalAlignment = u0.b_2.p
                    val columnPolicy = t.p_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = u0.a_2.c(composer, fillMaxSize)
                    val nodeFactory = t1.f_2.b
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    val setMeasurePolicy = t1.f_2.e
                    i0.d_2.T(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = t1.f_2.d
                    i0.d_2.T(composer, localMap, setLocalMap)
                    val setKeyHash = t1.f_2.f
                    if (composer.O || composer.K() != keyHash) {
                        ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = t1.f_2.c
                    i0.d_2.T(composer, materialized, setModifier)
                    // The header and the banner are built from the same two colour values, each
                    // written out separately.
                    val headerStart = b1.n0_2.e(4292954975L)
                    val headerEnd = b1.n0_2.e(4286340320L)
                    ScreenHeader("\ud83d\udea8 \u067e\u0631\u0648\u062a\u06a9\u0644 \u0627\u0636\u0637\u0631\u0627\u0631\u06cc",
                            listOf(b1.v_2(headerStart), b1.v_2(headerEnd)), onBack, null, composer, 54, 8)
                    val scrolled = i2.k_2.O(fillMaxSize, i2.k_2.G(composer))
                    val padding = 20f
                    val padded = androidx.compose.foundation.layout.b_2.g(scrolled, padding)
                    val innerPolicy = t.p_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val innerKeyHash = composer.P
                    val innerLocalMap = composer.m()
                    val innerMaterialized = u0.a_2.c(composer, padded)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    i0.d_2.T(composer, innerPolicy, setMeasurePolicy)
                    i0.d_2.T(composer, innerLocalMap, setLocalMap)
                    if (composer.O || composer.K() != innerKeyHash) {
                        ComposeHelpers.setCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    i0.d_2.T(composer, innerMaterialized, setModifier)
                    val bannerStart = b1.n0_2.e(4292954975L)
                    val bannerEnd = b1.n0_2.e(4286340320L)
                    // The banner gets fixed group and image keys, an emoji, a title, a subtitle,
                    // the two-colour list and a badge line, with the remaining optional slots left
                    // null.
                    HeroBanner("emergency", "emergency_banner", "\ud83d\udea8",
                            "\u0641\u0647\u0631\u0633\u062a \u0627\u0642\u062f\u0627\u0645 \u0641\u0648\u0631\u06cc \u06f3\u06f0 \u062b\u0627\u0646\u06cc\u0647\u200c\u0627\u06cc",
                            "\u0642\u062f\u0645\u200c\u0628\u0647\u200c\u0642\u062f\u0645 \u0648 \u0622\u0631\u0627\u0645 \u0628\u0631\u0627\u06cc \u0644\u062d\u0638\u0647\u200c\u0647\u0627\u06cc \u0628\u062d\u0631\u0627\u0646\u060c \u0641\u0631\u06cc\u0628 \u0645\u0627\u0644\u06cc \u06cc\u0627 \u0645\u0632\u0627\u062d\u0645\u062a \u2014 \u0628\u062f\u0648\u0646 \u0646\u06cc\u0627\u0632 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a.",
                            listOf(b1.v_2(bannerStart), b1.v_2(bannerEnd)), null,
                            "\ud83d\udc99 \u0647\u0645\u06cc\u0634\u0647 \u06f1\u06f0\u06f0\u066a \u0631\u0627\u06cc\u06af\u0627\u0646 \u0648 \u0622\u0641\u0644\u0627\u06cc\u0646",
                            null, null, composer, 12807606, 832)
                    val gap = 12f
                    t.b_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, gap))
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
                    val messageShape = y.e_2.b(largeGap)
                    val messageColors = f0.r1_2.f(ThemeColors.warningCardColor(), composer, 0)
                    f0.r1_2.c(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), messageShape, messageColors, null, null,
                            q0.b_2.c(-307661537, TextCardContent(message, 4), composer), composer, 196614, 24)
                    t.b_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, gap))
                    val subtitleStyle = (composer.k(f0.g2_2.a) as f0.f2_2).i
                    // The section label uses the accent colour, bold weight h2.t_2.k and the style
                    // taken from field i of the value behind f0.g2_2.a.
                    f0.e2_2.b("\u26a1 \u06a9\u0645\u06a9\u0650 \u0641\u0648\u0631\u06cc:", null, ThemeColors.accent, 0L,
                            h2.t_2.k, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 196998, 0, 65498)
                    t.b_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, 8f))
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
                    composer.T(1156178843)
                    // Each hint becomes a full-width card built from IconTextContent(icon, 1,
                    // text). Ordinal 0 yields one card, and ordinals 1 and 2 yield two cards each.
                    for (hint in quickHelp) {
                        val text = hint.first
                        val icon = hint.second
                        val hintShape = y.e_2.b(14f)
                        val hintColors = f0.r1_2.f(ThemeColors.infoCardColor(), composer, 0)
                        f0.r1_2.c(androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.c(modifier,
                                1.0f), 0.0f, 3f, 1), hintShape, hintColors, null, null,
                                q0.b_2.c(1809950804, IconTextContent(icon, 1, text), composer), composer, 196614, 24)
                    }
                    // endAndSpacer is called with false and the 16 gap after the hint loop, and
                    // the action loop's own composer.T follows it.
                    ComposeHelpers.endAndSpacer(composer, false, modifier, largeGap, composer)
                    composer.T(1156210107)
                    // Actions are emitted in list order. An empty list emits no action cards, and
                    // the disclaimer and footer still follow.
                    for (action in actions) {
                        // An action reads as open when its id equals the stored String?. If two
                        // actions share an id, both read as open together.
                        val isOpen = (selectedAction.value as String?) == action.id
                        val rowModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.c(modifier,
                                1.0f), 0.0f, 6f, 1)
                        val cardRadius = 18f
                        val clipped = u.q_2.f(rowModifier, y.e_2.b(cardRadius))
                        composer.T(2087348541)
                        // isOpen is part of the change check through composer.g, so a toggle
                        // rebuilds the handler with the new isOpen. ChoiceClickAction captures the
                        // action, the holder and that current isOpen.
                        val changed = composer.g(isOpen) or composer.h(action)
                        var onClick = composer.K()
                        if (changed || onClick === emptyMarker) {
                            onClick = ChoiceClickAction(1, action, selectedAction, isOpen)
                            composer.d0(onClick)
                        }
                        val toggleAction = onClick as Function0<Unit>
                        composer.p(false)
                        // The card content receives the same isOpen as the click handler, so the
                        // body shown and the toggle behaviour come from one comparison.
                        f0.r1_2.c(androidx.compose.foundation.a_2.e(clipped, false, null, toggleAction, 7), y.e_2.b(cardRadius),
                                f0.r1_2.f(ThemeColors.surfaceColor(), composer, 0), f0.r1_2.g(62, 3), null,
                                q0.b_2.c(-2129032000, ChoiceCardContent(2, action, isOpen), composer), composer, 196608, 16)
                    }
                    ComposeHelpers.endAndSpacer(composer, false, modifier, padding, composer)
                    val disclaimerStyle = (composer.k(f0.g2_2.a) as f0.f2_2).o
                    // The fixed disclaimer uses the style from field o and the secondary text
                    // colour, and comes after every action card.
                    f0.e2_2.b("\u0627\u06cc\u0646 \u0631\u0627\u0647\u0646\u0645\u0627 \u0622\u0645\u0648\u0632\u0634\u06cc \u0627\u0633\u062a \u0648 \u062c\u0627\u06cc\u06af\u0632\u06cc\u0646\u0650 \u0645\u0634\u0627\u0648\u0631\u0647\u0654 \u062d\u0642\u0648\u0642\u06cc\u060c \u0645\u0627\u0644\u06cc \u06cc\u0627 \u067e\u0632\u0634\u06a9\u06cc \u0646\u06cc\u0633\u062a. \u062f\u0631 \u062e\u0637\u0631\u0650 \u0641\u0648\u0631\u06cc\u060c \u0628\u0627 \u0645\u0631\u0627\u062c\u0639\u0650 \u0631\u0633\u0645\u06cc/\u0627\u0636\u0637\u0631\u0627\u0631\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631.",
                            null, ThemeColors.secondaryTextColor(), 0L, null, 0L, null, 0L, 0, false, 0, 0, disclaimerStyle, composer, 6, 0, 65530)
                    val bottomGap = 24f
                    t.b_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, bottomGap))
                    // The footer sits between two 24 spacers. The second is emitted by
                    // spacerAndEnd, and composer.p(true) follows it.
                    AppFooter(0, composer)
                    ComposeHelpers.spacerAndEnd(modifier, bottomGap, composer, composer, true)
                    composer.p(true)
                }
            }

            // Bird questions.
            2 -> {
                val composer = composerArg as i0.p_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.b
                    // This branch mirrors topicQuestionsContent, but the header has a fixed title
                    // instead of one built from the payload.
                    val bird = payload as BirdQuiz
                    val gradientStart = bird.gradientStart
                    val onAnswer = extra as Function0<Unit>
                    val selection = state as i0.a1_2
                    val columnPolicy = t.p_2.a(t.i_2.c, u0.b_2.p, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = u0.a_2.c(composer, fillMaxSize)
                    val nodeFactory = t1.f_2.b
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    i0.d_2.T(composer, columnPolicy, t1.f_2.e)
                    i0.d_2.T(composer, localMap, t1.f_2.d)
                    val setKeyHash = t1.f_2.f
                    if (composer.O || composer.K() != keyHash) {
                        ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    i0.d_2.T(composer, materialized, t1.f_2.c)
                    val gradientEnd = bird.gradientEnd
                    ScreenHeader("\ud83d\udd0e \u0633\u0624\u0627\u0644\u200c\u0647\u0627\u06cc \u067e\u0631\u0648\u0646\u062f\u0647",
                            listOf(b1.v_2(gradientStart), b1.v_2(gradientEnd)), onBack, null, composer, 6, 8)
                    val questions = bird.questions
                    val gradient = listOf(b1.v_2(gradientStart), b1.v_2(gradientEnd))
                    composer.T(265314640)
                    // The handler is rebuilt when composer.h reports a different bird, composer.f
                    // reports a different onAnswer, or the stored value is emptyMarker.
                    // emptyMarker is the same i0.l_2.a value the topic helper compares against.
                    val changed = composer.h(bird) or composer.f(onAnswer)
                    var onQuestionAnswered = composer.K()
                    if (changed || onQuestionAnswered === emptyMarker) {
                        // This is the same handler type the topic screen builds, given the
                        // BirdQuiz and a trailing 4. The selection holder is captured but not
                        // compared.
                        onQuestionAnswered = QuestionAnswerHandler(bird, onAnswer, selection, 4)
                        composer.d0(onQuestionAnswered)
                    }
                    val answerHandler = onQuestionAnswered as Function1<Any?, Any?>
                    composer.p(false)
                    QuestionList(questions, gradient, answerHandler, composer, 0)
                    composer.p(true)
                }
            }

            // Secure payment screen.
            3 -> {
                val composer = composerArg as i0.p_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.b
                    val onPay = extra as Function0<Unit>
                    // The label is read here only to pass it to the checkout card content, and the
                    // header title is fixed.
                    val label = payload as String
                    val selection = state as i0.a1_2
                    val columnPolicy = t.p_2.a(t.i_2.c, u0.b_2.p, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = u0.a_2.c(composer, fillMaxSize)
                    val nodeFactory = t1.f_2.b
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    val setMeasurePolicy = t1.f_2.e
                    i0.d_2.T(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = t1.f_2.d
                    i0.d_2.T(composer, localMap, setLocalMap)
                    val setKeyHash = t1.f_2.f
                    if (composer.O || composer.K() != keyHash) {
                        ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = t1.f_2.c
                    i0.d_2.T(composer, materialized, setModifier)
                    val primary = ThemeColors.primary
                    val secondary = ThemeColors.secondary
                    ScreenHeader("\ud83d\udcb3 \u067e\u0631\u062f\u0627\u062e\u062a \u0627\u0645\u0646", listOf(b1.v_2(primary), b1.v_2(secondary)),
                            onBack, null, composer, 54, 8)
                    val gap = 12f
                    // The box wraps fillMaxSize through b_2.h with gap passed twice. Its policy
                    // comes from t.m_2.e with u0.b_2.d and false instead of the column policy.
                    val boxModifier = androidx.compose.foundation.layout.b_2.h(fillMaxSize, gap, gap)
                    val boxPolicy = t.m_2.e(u0.b_2.d, false)
                    val boxKeyHash = composer.P
                    val boxLocalMap = composer.m()
                    val boxMaterialized = u0.a_2.c(composer, boxModifier)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    i0.d_2.T(composer, boxPolicy, setMeasurePolicy)
                    i0.d_2.T(composer, boxLocalMap, setLocalMap)
                    if (composer.O || composer.K() != boxKeyHash) {
                        ComposeHelpers.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    i0.d_2.T(composer, boxMaterialized, setModifier)
                    // The surface card fills the box and holds CheckoutCardContent, built from
                    // onPay, the label, the selection holder and a trailing 4.
                    f0.r1_2.c(fillMaxSize, y.e_2.b(18f), f0.r1_2.f(ThemeColors.surfaceColor(), composer, 0), null, null,
                            q0.b_2.c(2122721795, CheckoutCardContent(onPay, label, selection, 4), composer), composer, 196614, 24)
                    // This branch calls composer.X() twice and composer.p(true) twice. This first
                    // p(true) follows the box's card, so the caption below is emitted after it,
                    // and the second p(true) follows the caption.
                    composer.p(true)
                    t.b_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, 4f))
                    val captionStyle = (composer.k(f0.g2_2.a) as f0.f2_2).l
                    val captionColor = ThemeColors.secondaryTextColor()
                    // The caption has a full-width modifier with gap passed as the fourth b_2.j
                    // argument, and a text-alignment argument from n2.i_2.
                    f0.e2_2.b("\u0628\u0639\u062f \u0627\u0632 \u067e\u0631\u062f\u0627\u062e\u062a\u060c \u0646\u0633\u062e\u0647 \u06a9\u0627\u0645\u0644 \u0628\u0647\u200c\u0635\u0648\u0631\u062a \u062e\u0648\u062f\u06a9\u0627\u0631 \u0631\u0648\u06cc \u0634\u0645\u0627\u0631\u0647\u200c\u0627\u062a \u0641\u0639\u0627\u0644 \u0645\u06cc\u200c\u0634\u0648\u062f.",
                            androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.c(modifier,
                            1.0f), 0.0f, 0.0f, 0.0f, gap, 7), captionColor, 0L, null, 0L, n2.i_2(3), 0L, 0, false, 0, 0, captionStyle,
                            composer, 54, 0, 65016)
                    composer.p(true)
                }
            }

            // Button that runs an action over three states.
            4 -> {
                val composer = composerArg as i0.p_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    composer.T(-1181956360)
                    val back = onBack
                    // Only onBack is compared here. Its result decides whether a new DialogAction
                    // replaces the stored one.
                    val backChanged = composer.f(back)
                    val firstState = state as i0.a1_2
                    val secondState = payload as i0.a1_2
                    val thirdState = extra as i0.a1_2
                    var onClick = composer.K()
                    // The three state holders are passed to DialogAction but never compared.
                    // Whichever holders were present when the stored action was built stay in use
                    // until onBack changes.
                    if (backChanged || onClick === emptyMarker) {
                        // The trailing 6 is passed to DialogAction unchanged. Branch 5 uses 7 with
                        // a label, onBack and two holders.
                        val action = DialogAction(back, firstState, secondState, thirdState, 6)
                        composer.d0(action)
                        onClick = action
                    }
                    val buttonAction = onClick as Function0<Unit>
                    composer.p(false)
                    // The button uses the shared restartButtonContent as its content. Every other
                    // slot keeps its default, and the flag value is fixed.
                    f0.r1_2.e(buttonAction, null, false, null, null, null, ButtonContents.restartButtonContent, composer, 805306368)
                }
            }

            // Button that runs an action for a label and two states.
            5 -> {
                val composer = composerArg as i0.p_2
                val changed = (changedArg as Number).toInt()
                // payload is cast before the skip test, so a non-String payload fails even on a
                // pass that would otherwise skip.
                val label = payload as String
                if ((changed and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    composer.T(-1479755919)
                    val labelChanged = composer.f(label)
                    val back = onBack
                    // Kotlin's or does not short-circuit, so composer.f is called for both label
                    // and onBack on every pass. A change in either one rebuilds the action.
                    val anyChanged = labelChanged or composer.f(back)
                    val selection = state as i0.a1_2
                    val dialogState = extra as i0.a1_2
                    var onClick = composer.K()
                    if (anyChanged || onClick === emptyMarker) {
                        // The selection and dialog-state holders are captured at build time and
                        // not compared, so only a new label or onBack replaces them.
                        val action = DialogAction(label, back, selection, dialogState, 7)
                        composer.d0(action)
                        onClick = action
                    }
                    val buttonAction = onClick as Function0<Unit>
                    composer.p(false)
                    // Apart from the action, this differs from branch 4 only in using
                    // submitButtonContent as the button content.
                    f0.r1_2.e(buttonAction, null, false, null, null, null, ButtonContents.submitButtonContent, composer, 805306368)
                }
            }

            // Delegates to topicQuestionsContent and returns its Unit directly, skipping the
            // shared return at the end.
            6 -> return topicQuestionsContent(composerArg, changedArg)

            // Cognitive talents workshop.
            else -> {
                val composer = composerArg as i0.p_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // Unlike kinds 0 and 1, the modifier from i2.k_2.O goes on the outer column,
                    // so the header sits inside that column rather than before it.
                    val scrolled = i2.k_2.O(androidx.compose.foundation.layout.c_2.b, i2.k_2.G(composer))
                    // This may be null. It only decides whether the assessment FeatureCard and its
                    // 16 spacer are emitted.
                    val onAssessment = extra as Function0<Unit>?
                    val onTalentSelected = payload as Function1<Any?, Any?>
                    // The same two callbacks, onTalentSelected and onTalentInfo, are passed
                    // unchanged to all eight talent tiles.
                    val onTalentInfo = state as Function0<Unit>
                    val verticalArrangement = t.i_2.c
                    val horizontalAlignment = u0.b_2.p
                    val columnPolicy = t.p_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = u0.a_2.c(composer, scrolled)
                    val nodeFactory = t1.f_2.b
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    val setMeasurePolicy = t1.f_2.e
                    i0.d_2.T(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = t1.f_2.d
                    i0.d_2.T(composer, localMap, setLocalMap)
                    val setKeyHash = t1.f_2.f
                    if (composer.O || composer.K() != keyHash) {
                        ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = t1.f_2.c
                    i0.d_2.T(composer, materialized, setModifier)
                    val accent = ThemeColors.accent
                    val secondary = ThemeColors.secondary
                    ScreenHeader("\u06a9\u0627\u0631\u06af\u0627\u0647 \u06a9\u0634\u0641 \u0645\u0647\u0627\u0631\u062a\u200c\u0647\u0627\u06cc \u0634\u0646\u0627\u062e\u062a\u06cc",
                            listOf(b1.v_2(accent), b1.v_2(secondary)), onBack, null, composer, 54, 8)
                    // The inner column derives from the base modifier through b_2.i with 20 and a
                    // trailing 2, not from fillMaxSize.
                    val innerModifier = androidx.compose.foundation.layout.b_2.i(modifier, 20f, 0.0f, 2)
                    val innerPolicy = t.p_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val innerKeyHash = composer.P
                    val innerLocalMap = composer.m()
                    val innerMaterialized = u0.a_2.c(composer, innerModifier)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    i0.d_2.T(composer, innerPolicy, setMeasurePolicy)
                    i0.d_2.T(composer, innerLocalMap, setLocalMap)
                    if (composer.O || composer.K() != innerKeyHash) {
                        ComposeHelpers.setCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    i0.d_2.T(composer, innerMaterialized, setModifier)
                    val gap = 12f
                    t.b_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, gap))
                    HeroBanner("talents", "sec_talents", "\ud83e\udde0",
                            "\u06a9\u0627\u0631\u06af\u0627\u0647 \u06a9\u0634\u0641 \u0645\u0647\u0627\u0631\u062a\u200c\u0647\u0627\u06cc \u0634\u0646\u0627\u062e\u062a\u06cc",
                            "\u0622\u0634\u0646\u0627\u06cc\u06cc \u0628\u0627 \u06f5 \u062a\u0648\u0627\u0646\u0627\u06cc\u06cc \u0634\u0646\u0627\u062e\u062a\u06cc \u0627\u0633\u062a\u0627\u0646\u062f\u0627\u0631\u062f (CHC)\u060c \u0633\u0646\u062c\u0634 \u0627\u0646\u0637\u0628\u0627\u0642\u06cc \u0648 \u06a9\u0627\u0648\u0634\u06af\u0631\u06cc \u0627\u0633\u062a\u0639\u062f\u0627\u062f\u0647\u0627.",
                            listOf(b1.v_2(accent), b1.v_2(secondary)), null,
                            "\u26a1 \u0633\u0646\u062c\u0634 \u0647\u0648\u0634\u0645\u0646\u062f + \u0646\u0645\u0648\u062f\u0627\u0631 \u0631\u0627\u062f\u0627\u0631\u06cc",
                            null, null, composer, 12807606, 832)
                    t.b_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, gap))
                    // TalentIntro is emitted with a null first argument between the banner's
                    // spacer and the section gap.
                    TalentComponents.TalentIntro(null, composer, 0)
                    val sectionGap = 16f
                    // spacerAndStartGroup takes the 16 section gap and a fixed integer. The
                    // composer.p(false) after the if runs whether or not the assessment card is
                    // shown.
                    ComposeHelpers.spacerAndStartGroup(modifier, sectionGap, composer, composer, 351435908)
                    if (onAssessment != null) {
                        val assessmentStart = b1.n0_2.e(4285291751L)
                        val assessmentEnd = b1.n0_2.e(4278813923L)
                        val assessmentGradient = listOf(b1.v_2(assessmentStart), b1.v_2(assessmentEnd))
                        val fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                        // The FeatureCard gets onAssessment as its action, a full-width modifier,
                        // the two-colour list built from the two values above, and the value that
                        // FeatureGate.lockFor returns for the fixed talent id.
                        FeatureCard("\u26a1",
                                "\u0622\u0632\u0645\u0648\u0646 \u0627\u0646\u0637\u0628\u0627\u0642\u06cc \u0634\u0646\u0627\u062e\u062a\u06cc (CAT)",
                                "\u0633\u0646\u062c\u0634 \u0627\u0646\u0637\u0628\u0627\u0642\u06cc \u06f5 \u062a\u0648\u0627\u0646\u0627\u06cc\u06cc CHC (\u0627\u0633\u062a\u062f\u0644\u0627\u0644 \u0633\u06cc\u0627\u0644\u060c \u062f\u06cc\u062f\u0627\u0631\u06cc\u060c \u062d\u0627\u0641\u0638\u0647 \u06a9\u0627\u0631\u06cc\u060c \u06a9\u0644\u0627\u0645\u06cc\u060c \u0633\u0631\u0639\u062a) \u0628\u0627 \u0645\u062f\u0644 \u0631\u0627\u0634",
                                assessmentGradient, onAssessment, fullWidth, FeatureGate.lockFor("talent:cat_assessment"), null, null, null, false, composer,
                                200118, 0, 3968)
                        t.b_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, sectionGap))
                    }
                    composer.p(false)
                    val accentLight = ThemeColors.accentLight
                    // Each section title gets its own two-colour list. The first pairs accent with
                    // accentLight, and the second pairs tertiaryDeep with tertiary.
                    SectionTitle("\u062a\u0648\u0627\u0646\u0627\u06cc\u06cc\u200c\u0647\u0627\u06cc \u0634\u0646\u0627\u062e\u062a\u06cc \u0648 \u062a\u062d\u0644\u06cc\u0644\u06cc (CHC)",
                            "\ud83e\udde0", listOf(b1.v_2(accent), b1.v_2(accentLight)), composer, 438)
                    // All four rows use a policy from t.f0_2.a with spacing t.i_2.g(gap) and
                    // alignment u0.b_2.m, rebuilt per row rather than shared. Each row repeats the
                    // same node sequence as the columns.
                    val rowArrangement = t.i_2.g(gap)
                    val rowAlignment = u0.b_2.m
                    val firstRowPolicy = t.f0_2.a(rowArrangement, rowAlignment, composer, 6)
                    val firstRowKeyHash = composer.P
                    val firstRowLocalMap = composer.m()
                    val firstRowMaterialized = u0.a_2.c(composer, modifier)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    i0.d_2.T(composer, firstRowPolicy, setMeasurePolicy)
                    i0.d_2.T(composer, firstRowLocalMap, setLocalMap)
                    if (composer.O || composer.K() != firstRowKeyHash) {
                        ComposeHelpers.setCompositeKeyHash(firstRowKeyHash, composer, firstRowKeyHash, setKeyHash)
                    }
                    i0.d_2.T(composer, firstRowMaterialized, setModifier)
                    // Each tile gets a fresh t.h0_2.a() value and the same two callbacks. Only the
                    // TalentArea differs, so the eight areas fix what each slot shows.
                    TalentComponents.TalentTile(TalentArea.COGNITIVE_TOP_START, t.h0_2.a(), onTalentSelected, onTalentInfo, composer, 0)
                    TalentComponents.TalentTile(TalentArea.COGNITIVE_TOP_END, t.h0_2.a(), onTalentSelected, onTalentInfo, composer, 0)
                    // endAndSpacer with true and the 12 gap separates rows within a section. The
                    // same call with the 16 section gap separates the two sections.
                    ComposeHelpers.endAndSpacer(composer, true, modifier, gap, composer)
                    val secondRowPolicy = t.f0_2.a(t.i_2.g(gap), rowAlignment, composer, 6)
                    val secondRowKeyHash = composer.P
                    val secondRowLocalMap = composer.m()
                    val secondRowMaterialized = u0.a_2.c(composer, modifier)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    i0.d_2.T(composer, secondRowPolicy, setMeasurePolicy)
                    i0.d_2.T(composer, secondRowLocalMap, setLocalMap)
                    if (composer.O || composer.K() != secondRowKeyHash) {
                        ComposeHelpers.setCompositeKeyHash(secondRowKeyHash, composer, secondRowKeyHash, setKeyHash)
                    }
                    i0.d_2.T(composer, secondRowMaterialized, setModifier)
                    TalentComponents.TalentTile(TalentArea.COGNITIVE_BOTTOM_START, t.h0_2.a(), onTalentSelected, onTalentInfo, composer, 0)
                    TalentComponents.TalentTile(TalentArea.COGNITIVE_BOTTOM_END, t.h0_2.a(), onTalentSelected, onTalentInfo, composer, 0)
                    ComposeHelpers.endAndSpacer(composer, true, modifier, sectionGap, composer)
                    val tertiaryDeep = ThemeColors.tertiaryDeep
                    val tertiary = ThemeColors.tertiary
                    SectionTitle("\u062d\u0648\u0632\u0647\u200c\u0647\u0627\u06cc \u06a9\u0627\u0648\u0634\u06af\u0631\u06cc \u0648 \u0627\u0631\u062a\u0628\u0627\u0637\u0627\u062a",
                            "\ud83c\udf31", listOf(b1.v_2(tertiaryDeep), b1.v_2(tertiary)), composer, 438)
                    val thirdRowPolicy = t.f0_2.a(t.i_2.g(gap), rowAlignment, composer, 6)
                    val thirdRowKeyHash = composer.P
                    val thirdRowLocalMap = composer.m()
                    val thirdRowMaterialized = u0.a_2.c(composer, modifier)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    i0.d_2.T(composer, thirdRowPolicy, setMeasurePolicy)
                    i0.d_2.T(composer, thirdRowLocalMap, setLocalMap)
                    if (composer.O || composer.K() != thirdRowKeyHash) {
                        ComposeHelpers.setCompositeKeyHash(thirdRowKeyHash, composer, thirdRowKeyHash, setKeyHash)
                    }
                    i0.d_2.T(composer, thirdRowMaterialized, setModifier)
                    TalentComponents.TalentTile(TalentArea.EXPLORATION_TOP_START, t.h0_2.a(), onTalentSelected, onTalentInfo, composer, 0)
                    TalentComponents.TalentTile(TalentArea.EXPLORATION_TOP_END, t.h0_2.a(), onTalentSelected, onTalentInfo, composer, 0)
                    ComposeHelpers.endAndSpacer(composer, true, modifier, gap, composer)
                    val fourthRowPolicy = t.f0_2.a(t.i_2.g(gap), rowAlignment, composer, 6)
                    val fourthRowKeyHash = composer.P
                    val fourthRowLocalMap = composer.m()
                    val fourthRowMaterialized = u0.a_2.c(composer, modifier)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    i0.d_2.T(composer, fourthRowPolicy, setMeasurePolicy)
                    i0.d_2.T(composer, fourthRowLocalMap, setLocalMap)
                    if (composer.O || composer.K() != fourthRowKeyHash) {
                        ComposeHelpers.setCompositeKeyHash(fourthRowKeyHash, composer, fourthRowKeyHash, setKeyHash)
                    }
                    i0.d_2.T(composer, fourthRowMaterialized, setModifier)
                    TalentComponents.TalentTile(TalentArea.EXPLORATION_BOTTOM_START, t.h0_2.a(), onTalentSelected, onTalentInfo, composer, 0)
                    TalentComponents.TalentTile(TalentArea.EXPLORATION_BOTTOM_END, t.h0_2.a(), onTalentSelected, onTalentInfo, composer, 0)
                    // After the fourth row, composer.p(true) is called here directly, and the 84
                    // spacer is then emitted through spacerAndEnd before the final
                    // composer.p(true).
                    composer.p(true)
                    ComposeHelpers.spacerAndEnd(modifier, 84f, composer, composer, true)
                    composer.p(true)
                }
            }
        }
        // Every kind except 6 reaches this return, including skipped passes and the button kinds.
        return Unit
    }
}
