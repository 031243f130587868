/*
 * Draws the top-view quiz screen with Jetpack Compose and maps quiz tasks to category keys.
 * drawBoard keeps three cached values across passes: a selected index, an answered flag, and a
 * PresentedOptions shuffled from the task. It then shows a heading text, a grid of filled cells
 * built from task.heights, one card per option, a feedback line once answered, and the navigation
 * row. Each card's click handler holds the options and both state holders, and the navigation
 * handler holds onAnswer together with whether the stored pick is correct. getLabel turns each
 * supported QuizTask into a key of the same form as those in the label table.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui

import app.ui2.GradientButton
import app.ui2.TextChip
import app.ui2.Container
import app.ui2.ItemCard
import app.ui2.shuffled
import app.quiz.ContentHelpers
import app.quiz2.Classify
import app.quiz2.ClassifyItem
import app.common.prepareTasks
import app.quiz2.DispatchRunnable
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import app.ui2.SectionHeader
import app.quiz2.DomainReport
import app.quiz2.RaschItem
import app.quiz.shuffledChoices
import app.sound.TtsManager
import app.quiz2.composeWith
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import app.quiz2.FeatureGate
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.TextUnit
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.ui.materialize
import kotlin.collections.collectionSizeOrDefault
import kotlin.collections.throwIndexOverflow

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.AccentColor
import app.CardColor
import app.HintTextColor
import app.common.Palette
import app.common.RoundSpec
import app.quiz.HeadingColor
import app.quiz.IllegalTaskException
import app.quiz.MutedTextColor
import app.quiz.ReportCardColor
import app.quiz.RetryGradientEnd
import app.quiz.RetryGradientStart
import app.quiz.SurfaceCardColor
import app.quiz.localizeDigits
import app.quiz.toFaDigits
import app.quiz2.AbilityEstimator
import app.quiz2.AccuracyLevel
import app.quiz2.Activation
import app.quiz2.AgeGroup
import app.quiz2.ChoiceTask
import app.quiz2.ClassifyBase
import app.quiz2.CognitiveAssessmentResult
import app.quiz2.ComposeHelpers
import app.quiz2.CubeNet
import app.quiz2.DeviceMotion
import app.quiz2.Domain
import app.quiz2.MasteryLevel
import app.quiz2.Motion
import app.quiz2.MusicalPattern
import app.quiz2.Order
import app.quiz2.PercentileNorms
import app.quiz2.PresentedOptions
import app.quiz2.ProgressStore
import app.quiz2.PuzzleData
import app.quiz2.QuestionBank
import app.quiz2.RotationItem
import app.quiz2.RotationOption
import app.quiz2.SortComparator
import app.quiz2.Talent
import app.quiz2.TalentCatalog
import app.quiz2.ThemeColors
import app.quiz2.TopView
import java.util.ArrayList
import java.util.Locale
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import kotlinx.coroutines.delay

object BoardScreen {
    // Part of BoardScreen. This part holds the category label, colour name and
    // choice colour tables, the top-view task screen and the category key lookup.
    // Used here, declared in other parts:
    //   fun AnswerGrid(list: List<*>, color: Long, size: Float, heights: List<*>, composer: i0.p_2, changed: Int, changedTwo: Int)
    //   fun showNavigation(enabled: Boolean, list: List<*>, text: String?, action: v4.a_2, composer: i0.p_2, changed: Int)

    // Category keys mapped to their display labels.
    @JvmField
    val emptySlot: Map<String, String> = mapOf(*arrayOf(Pair("rotate", "\u0686\u0631\u062e\u0634"), Pair("cut", "\u0628\u0631\u0634"), Pair("top", "\u0646\u0645\u0627\u06cc \u0628\u0627\u0644\u0627"), Pair("fold", "\u062a\u0627 \u0632\u062f\u0646"), Pair("mirror", "\u0642\u0631\u06cc\u0646\u0647"), Pair("foot", "\u0631\u062f\u067e\u0627"), Pair("home", "\u0632\u06cc\u0633\u062a\u200c\u0628\u0648\u0645"), Pair("season", "\u0641\u0635\u0644"), Pair("leaf", "\u0628\u0631\u06af"), Pair("class", "\u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc"), Pair("bloom", "\u0631\u0634\u062f"), Pair("web", "\u0632\u0646\u062c\u06cc\u0631\u0647"), Pair("terrain", "\u0632\u0645\u06cc\u0646"), Pair("geo", "\u0633\u0646\u06af\u200c\u0647\u0627"), Pair("pattern", "\u0627\u0644\u06af\u0648"), Pair("math", "\u062d\u0633\u0627\u0628"), Pair("logic", "\u0645\u0646\u0637\u0642"), Pair("solve", "\u062d\u0644 \u0645\u0633\u0626\u0644\u0647"), Pair("money", "\u067e\u0648\u0644"), Pair("sort", "\u0645\u0631\u062a\u0628\u200c\u0633\u0627\u0632\u06cc"), Pair("feel", "\u0627\u062d\u0633\u0627\u0633"), Pair("care", "\u0645\u0631\u0627\u0642\u0628\u062a"), Pair("view", "\u062f\u06cc\u062f\u06af\u0627\u0647"), Pair("team", "\u062a\u06cc\u0645"), Pair("talk", "\u06af\u0641\u062a\u06af\u0648"), Pair("meaning", "\u0645\u0639\u0646\u06cc"), Pair("rhyme", "\u0642\u0627\u0641\u06cc\u0647"), Pair("clarity", "\u0648\u0636\u0648\u062d"), Pair("spelling", "\u0627\u0645\u0644\u0627"), Pair("word", "\u0648\u0627\u0698\u0647"), Pair("story", "\u062f\u0627\u0633\u062a\u0627\u0646"), Pair("proverb", "\u0636\u0631\u0628\u200c\u0627\u0644\u0645\u062b\u0644"), Pair("calm", "\u0622\u0631\u0627\u0645\u0634"), Pair("learn", "\u06cc\u0627\u062f\u06af\u06cc\u0631\u06cc"), Pair("goal", "\u0647\u062f\u0641"), Pair("self", "\u062e\u0648\u062f\u0622\u06af\u0627\u0647\u06cc"), Pair("habit", "\u0639\u0627\u062f\u062a"), Pair("rhythm", "\u0631\u06cc\u062a\u0645"), Pair("melody", "\u0622\u0647\u0646\u06af"), Pair("pitch", "\u0632\u06cc\u0631 \u0648 \u0628\u0645"), Pair("tempo", "\u0636\u0631\u0628\u200c\u0622\u0647\u0646\u06af"), Pair("shake", "\u062a\u06a9\u0627\u0646"), Pair("tilt", "\u062e\u0645"), Pair("steady", "\u062b\u0628\u0627\u062a"), Pair("coord", "\u0647\u0645\u0627\u0647\u0646\u06af\u06cc"), Pair("flex", "\u0627\u0646\u0639\u0637\u0627\u0641")))

    // Colour names mapped to their colours.
    val sentinel: Map<String, Color> = mapOf(*arrayOf(Pair("\u0642\u0631\u0645\u0632", Color(4293212469L)), Pair("\u0622\u0628\u06cc", Color(4280191205L)), Pair("\u0633\u0628\u0632", Color(4282622023L)), Pair("\u0632\u0631\u062f", Color(4294826037L)), Pair("\u0628\u0646\u0641\u0634", Color(4287505578L)), Pair("\u0646\u0627\u0631\u0646\u062c\u06cc", Color(4294675456L))))

    // Colours offered as choices.
    val choices: List<Color> = listOf(*arrayOf(Color(4293212469L), Color(4294675456L), Color(4294826037L), Color(4282622023L), Color(4280191205L), Color(4287505578L)))

    /**
     * The casts need task.heights to be a list of rows of Numbers and options.items to be a list of
     * Lists; otherwise a ClassCastException is thrown. After either branch, the last line hands
     * ActionInvoker2 the raw changed value rather than dirty.
     */
    @JvmStatic
    fun drawBoard(task: TopView, items: List<Color>, onAnswer: Function1<Float, Unit>, composer: Composer, changed: Int) {
        composer.startRestartGroup(1298303697)
        // Each argument adds one of two bits: 4 or 2 for task, 32 or 16 for items, and 256 or 128 for
        // onAnswer. For example, with changed = 0 and all three composer.h checks false, dirty =
        // 2|16|128 = 146. Since 146 and 0x93 = 146, only then is composer.skipping consulted for the short
        // branch.
        val dirty: Int = changed or (if (composer.changedInstance(task)) 4 else 2) or (if (composer.changedInstance(items)) 32 else 16) or (if (composer.changedInstance(onAnswer)) 256 else 128)
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-1168694403)
            var rememberedSelected: Any? = composer.rememberedValue()
            val empty: Any? = Composer.Empty
            // The selection starts at -1. Option indexes count from 0, so -1 matches none of them, and
            // solved stays false until a pick is stored.
            if (rememberedSelected === empty) {
                rememberedSelected = mutableIntStateOf(-1)
                composer.updateRememberedValue(rememberedSelected)
            }
            val selected = rememberedSelected as MutableIntState
            var rememberedAnswered: Any? = ComposeHelpers.bindFlagsAndGet(composer, false, -1168692643)
            // The answered flag is created as false only when nothing is cached yet, so it survives
            // later passes for the same screen.
            if (rememberedAnswered === empty) {
                rememberedAnswered = mutableStateOf(false, structuralEqualityPolicy())
                composer.updateRememberedValue(rememberedAnswered)
            }
            val answered = rememberedAnswered as MutableState<Boolean>
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1168690850)
            val taskChanged: Boolean = composer.changed(task)
            var rememberedOptions: Any? = composer.rememberedValue()
            // The options are rebuilt from task.correct and task.distractors when composer.f reports
            // true for task or nothing is cached. Otherwise the cached PresentedOptions is reused, so
            // the shuffled order stays fixed between passes.
            if (taskChanged || rememberedOptions === empty) {
                rememberedOptions = shuffledChoices(task.correctIndex, task.options as List<String>)
                composer.updateRememberedValue(rememberedOptions)
            }
            val options = rememberedOptions as PresentedOptions
            composer.endReplaceGroup()
            val correctIndex: Int = options.correctIndex
            // solved is read once, before the cards are drawn. The feedback text and the navigation
            // handler both use this value.
            val solved: Boolean = selected.intValue == correctIndex
            val alignment: Alignment.Horizontal = Alignment.CenterHorizontally
            var measurePolicy: MeasurePolicy? = null
        composeWith(composer, 48) { measurePolicy = columnMeasurePolicy(Arrangement.Top, alignment) }
            val keyHash: Int = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val modifier = Modifier
            val materialized = composer.materialize(modifier)
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(factory) else composer.useNode()
            Updater<ComposeUiNode>(composer).set(measurePolicy!!, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeHelpers.setIndexAndBind(keyHash, composer, keyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            composeWith(composer, 6) { Text("\u0628\u0647 \u0627\u06cc\u0646 \u0628\u0644\u0648\u06a9\u200c\u0647\u0627 \u0627\u0632 \u0628\u0627\u0644\u0627 \u0646\u06af\u0627\u0647 \u06a9\u0646! \u06a9\u062f\u0627\u0645 \u06af\u0632\u06cc\u0646\u0647 \u062f\u0631\u0633\u062a \u0627\u0633\u062a\u061f", textAlign = TextAlign.Center, style = MaterialTheme.typography.headlineSmall) }
            // The same 16f is used for the spacers around the grid and the options, and as the
            // argument to y.e_2.b on every card. Changing it changes all of them.
            val largeGap = 16f
            composeWith(composer) { Spacer(modifier.height(largeGap.dp)) }
            // Each cell counts as filled when its block height is above zero.
            val heights: Iterable<*> = task.heights
            // For example, heights [[0, 2], [1, 0]] become [[false, true], [true, false]]. A
            // fractional height such as 0.5 truncates to 0 through toInt and counts as empty.
            val filled = ArrayList<Any?>(heights.collectionSizeOrDefault(10))
            val rowIterator = heights.iterator()
            while (rowIterator.hasNext()) {
                val row = rowIterator.next() as List<*>
                val filledRow = ArrayList<Any?>(row.collectionSizeOrDefault(10))
                for (height in row) {
                    filledRow.add((height as Number).toInt() > 0)
                }
                filled.add(filledRow)
            }
            // AnswerGrid receives both the boolean grid and the raw task.heights, so the two must keep
            // the same row and column shape.
            composeWith(composer, 432) { AnswerGrid(filled as List<List<Boolean>>, Color(ThemeColors.accent.toULong()), 42f, task.heights as List<List<Int>>) }
            composeWith(composer) { Spacer(modifier.height(8f.dp)) }
            composeWith(composer, 6) { Text("\u0639\u062f\u062f\u0647\u0627 \u0627\u0631\u062a\u0641\u0627\u0639 \u0628\u0644\u0648\u06a9\u200c\u0647\u0627\u0633\u062a\u061b \u0627\u0632 \u0628\u0627\u0644\u0627 \u0641\u0642\u0637 \u062e\u0627\u0646\u0647\u200c\u0647\u0627\u06cc \u067e\u0631 \u062f\u06cc\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f.", color = Color(ThemeColors.getHint().toULong()), style = MaterialTheme.typography.bodySmall) }
            composeWith(composer) { Spacer(modifier.height(largeGap.dp)) }
            composer.startReplaceGroup(-964744777)
            // Cards follow the order of options.items, so each card's index is the same position that
            // correctIndex refers to.
            val optionRows = options.options
            val size: Int = optionRows.size
            var position = 0
            var index = 0
            while (position < size) {
                val optionRow: Any? = optionRows.get(position)
                position++
                val nextIndex = index + 1
                if (index < 0) {
                    throwIndexOverflow()
                }
                val cells = optionRow as List<*>
                // Once answered, the correct card turns green and a wrong pick turns red.
                val cardColor: Color = if (answered.value as Boolean && index == correctIndex) {
                    Color(4285254519L)
                } else if (answered.value as Boolean && index == selected.intValue && index != correctIndex) {
                    Color(4293871471L)
                } else {
                    Color(ThemeColors.getSurfaceMuted().toULong())
                }
                val cardModifier = modifier.fillMaxWidth(1.0f).padding(vertical = 5.dp).clip(RoundedCornerShape(largeGap.dp))
                // enabled turns false once answered holds true. It is passed with onClick into the
                // card modifier.
                val enabled: Boolean = !(answered.value as Boolean)
                composer.startReplaceGroup(695050815)
                val clickChanged: Boolean = composer.changed(index) or composer.changedInstance(options)
                var rememberedClick: Any? = composer.rememberedValue()
                // The click handler is rebuilt when the index or the options object changes. A cached
                // handler would otherwise keep pointing at an old PresentedOptions after a reshuffle.
                if (clickChanged || rememberedClick === empty) {
                    rememberedClick = ChoiceClick(index, options, selected, answered, 1)
                    composer.updateRememberedValue(rememberedClick)
                }
                val onClick = rememberedClick as Function0<Unit>
                composer.endReplaceGroup()
                composeWith(composer, 196608) { Card(cardModifier.clickable(enabled, onClick = onClick), shape = RoundedCornerShape(largeGap.dp), colors = CardDefaults.cardColors(containerColor = cardColor)) { AnswerGrid(cells as List<List<Boolean>>, Color(ThemeColors.accent.toULong()), 28f) } }
                index = nextIndex
            }
            val answeredState: State<*> = answered
            composer.endReplaceGroup()
            composer.startReplaceGroup(-964710403)
            // The spacer and the message appear only after answering. solved picks both the text and
            // its colour.
            if (answeredState.value as Boolean) {
                composeWith(composer) { Spacer(modifier.height(10f.dp)) }
                val message = if (solved) "\u0622\u0641\u0631\u06cc\u0646! \u0647\u0631 \u062e\u0627\u0646\u0647\u0654 \u062f\u0627\u0631\u0627\u06cc \u0628\u0644\u0648\u06a9 \u0627\u0632 \u0628\u0627\u0644\u0627 \u062f\u06cc\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f." else "\u0627\u0634\u062a\u0628\u0627\u0647 \u0628\u0648\u062f! \u062d\u062a\u06cc \u0628\u0644\u0648\u06a9\u200c\u0647\u0627\u06cc \u06a9\u0648\u062a\u0627\u0647 \u0647\u0645 \u0627\u0632 \u0628\u0627\u0644\u0627 \u062f\u06cc\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f."
                composeWith(composer, 0) { Text(message, color = Color(if (solved) 4281236786L else 4291176488L), textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium) }
            }
            composer.endReplaceGroup()
            val isAnswered: Boolean = answeredState.value as Boolean
            composer.startReplaceGroup(-964695171)
            // 0x380 covers the bits 128, 256 and 512. The result is true when only 256 is set. For
            // example, with changed = 0 and composer.changedInstance(onAnswer) true, dirty has 256 but not 128, so
            // answerChanged is true.
            val answerChanged: Boolean = (dirty and 0x380) == 256
            val nextChanged: Boolean = composer.changed(solved) or answerChanged
            var rememberedNext: Any? = composer.rememberedValue()
            // The handler captures solved by value. It is rebuilt when solved or onAnswer changes, so
            // a cached StatusBarTinter never carries an outdated correctness flag.
            if (nextChanged || rememberedNext === empty) {
                rememberedNext = StatusBarTinter(1, onAnswer, solved)
                composer.updateRememberedValue(rememberedNext)
            }
            val onNext = rememberedNext as Function0<Unit>
            composer.endReplaceGroup()
            // Navigation is enabled only after an answer. dirty and 0x70 keeps just the items bits
            // (16, 32 and 64) and drops the task and onAnswer bits. For example, if composer.changedInstance(items)
            // was true, 32 is forwarded.
            composeWith(composer, dirty and 0x70) { showNavigation(isAnswered, items, null, onNext) }
            composer.endNode()
        }
        // This runs after both the short and the full branch. If composer.t() returns null, nothing is
        // assigned.
        composer.endRestartGroup()?.updateScope { c, _ -> drawBoard(task, items, onAnswer, c, changed or 1) }
    }

    /**
     * RotationItem and CubeNet always return the fixed keys "rotate" and "fold". Every other supported
     * type returns its own category field. The first matching branch wins. Any QuizTask not listed
     * throws IllegalTaskException, so a new task type needs its own branch here.
     */
    @JvmStatic
    fun getLabel(task: ClassifyBase): String = when (task) {
        is Classify -> task.category
        is RotationItem -> "rotate"
        is CubeNet -> "fold"
        is TopView -> task.category
        is ClassifyBase -> task.category
        is Order -> task.category
        is MusicalPattern -> task.category
        is Motion -> task.category
        else -> throw IllegalTaskException()
    }

    /*
     * Builds the quiz screens as Compose functions in one object: a lookup that maps an intelligence
     * type to two colors, a single multiple-choice question, and a classification task over several
     * items. Both composables keep their progress in remembered state. Each reports one score from 0
     * to 1 through onSelect, and only when the user presses the button shown after feedback.
     * ChoiceQuestion locks after the first pick and reports 1f or 0f. QuizStep walks the items in
     * order, counts correct placements and ends with a summary whose button reports the fraction
     * correct.
     */

    // Quiz screens: the color pair of each intelligence type, the choice question
    // and the classification step with its result view.
    // Two colors per intelligence type; unknown types get the default pair.
    fun intelligenceColors(type: String): List<Color> = when (type) {
        "spatial" -> listOf(Color(ThemeColors.SpatialStart.toULong()), Color(ThemeColors.SpatialEnd.toULong()))
        "linguistic" -> listOf(Color(ThemeColors.LinguisticStart.toULong()), Color(ThemeColors.SpatialEnd.toULong()))
        "social" -> listOf(Color(ThemeColors.SocialStart.toULong()), Color(ThemeColors.SocialEnd.toULong()))
        "self" -> listOf(Color(ThemeColors.SelfStart.toULong()), Color(ThemeColors.LinguisticStart.toULong()))
        "logical" -> listOf(Color(ThemeColors.LogicalStart.toULong()), Color(ThemeColors.LogicalEnd.toULong()))
        "naturalist" -> listOf(Color(ThemeColors.NaturalistStart.toULong()), Color(ThemeColors.SocialEnd.toULong()))
        "musical" -> listOf(Color(ThemeColors.SocialStart.toULong()), Color(ThemeColors.LinguisticStart.toULong()))
        else -> listOf(Color(ThemeColors.DefaultStart.toULong()), Color(ThemeColors.DefaultEnd.toULong()))
    }

    // ============ سوالِ چندگزینه‌ای ============
    @Composable
    @JvmStatic
    fun ChoiceQuestion(task: ChoiceTask, choices: List<Color>, onSelect: (Float) -> Unit) {
        // A value of -1 marks that nothing has been picked yet; it is replaced by the first tapped
        // index.
        var selected by remember { mutableIntStateOf(-1) }
        var showFeedback by remember { mutableStateOf(false) }
        // Keyed on task, so the option order and correct index survive recompositions and are
        // recomputed only when a different task arrives.
        val sc = remember(task) { shuffledChoices(task.answerIndex, task.options) }
        val options = sc.options
        val correctIndex = sc.correctIndex
        // This is recomputed on every recomposition from the current pick, so the feedback text,
        // its color and the reported score all agree.
        val isCorrect = selected == correctIndex

        // The branches are checked in order: a correct pick wins, then a non-blank explanation is
        // appended to the wrong-answer text, and otherwise a generic encouragement is used. The
        // text is built before any pick but only displayed once showFeedback is true.
        val feedback = when {
            isCorrect -> "درست است! 👏"
            task.explanation.isNotBlank() -> "اشتباه بود. ${task.explanation}"
            else -> "اشتباه بود. دفعه\u0654 بعد بهتر می\u200cشوی!"
        }

        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(task.icon, fontSize = 42.sp)
            Spacer(Modifier.height(6.dp))
            Text(task.question, textAlign = TextAlign.Center, style = MaterialTheme.typography.headlineSmall)
            Spacer(Modifier.height(4.dp))
            speakButton(task.question)
            Spacer(Modifier.height(14.dp))
            // The guard makes only the first tap count: later taps neither change the pick nor
            // re-trigger feedback.
            showWordRow(options as List<String>, correctIndex, selected, showFeedback) { index ->
                if (!showFeedback) {
                    selected = index
                    showFeedback = true
                }
            }
            if (showFeedback) {
                Spacer(Modifier.height(10.dp))
                Text(
                    feedback,
                    color = if (isCorrect) Color(0xFF2E7D32) else Color(0xFFC62828),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            // The callback maps the pick to 1f when correct and 0f otherwise; onSelect is called
            // only from this navigation callback, never directly on tap.
            showNavigation(showFeedback, choices, null) { onSelect(if (isCorrect) 1f else 0f) }
        }
    }

    // ============ تکلیفِ دسته‌بندی ============
    @Composable
    @JvmStatic
    fun QuizStep(task: Classify, choices: List<Color>, onSelect: (Float) -> Unit) {
        // index, score and done persist across items, while moved and answered below are
        // re-created whenever index changes.
        var index by remember { mutableIntStateOf(0) }
        var score by remember { mutableIntStateOf(0) }
        var done by remember { mutableStateOf(false) }
        // the pick and its check start over for every item
        var moved by remember(index) { mutableIntStateOf(-1) }
        var answered by remember(index) { mutableStateOf(false) }

        if (done) {
            val items = task.items
            // allCorrect is true only when every item was placed correctly; for example, 4 of 4
            // gives the celebration text.
            val allCorrect = score == items.size
            Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                Spacer(Modifier.height(16.dp))
                EmojiText(if (allCorrect) "🎉" else "👏", 56.sp)
                Spacer(Modifier.height(10.dp))
                Text(
                    if (allCorrect) "عالی! همه را درست جا دادی!"
                    else "کار خوبی بود! از ${toFaDigits(items.size)} گزینه، ${toFaDigits(score)} تا درست بود.",
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineSmall,
                )
                Spacer(Modifier.height(16.dp))
                // The empty check avoids dividing by zero. For example, 3 correct out of 5 items
                // reports 0.6f.
                val fraction = if (items.isEmpty()) 0f else score.toFloat() / items.size
                GradientButton("بعدی", choices, { onSelect(fraction) })
            }
            // The early return keeps the item view below from composing once the summary is shown.
            return
        }

        val items = task.items
        // Reads the current item by index. The category field of each item is an index into
        // task.categories.
        val it = items[index] as ClassifyItem
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(task.prompt, textAlign = TextAlign.Center, style = MaterialTheme.typography.headlineSmall)
            Spacer(Modifier.height(14.dp))
            Text("${it.emoji} ${it.label}", style = MaterialTheme.typography.titleLarge)
            Spacer(Modifier.height(18.dp))
            for ((idx, cat) in (task.buckets as List<String>).withIndex()) {
                val background = when {
                    // After an answer, the right category is always highlighted, whether or not it
                    // was the one picked.
                    answered && idx == it.correctBucket -> Color(0xFF6BCB77)
                    // The picked card is marked only when it differs from the right category, so a
                    // correct pick shows a single highlight.
                    answered && idx == moved && idx != it.correctBucket -> Color(0xFFEF476F)
                    else -> Color(ThemeColors.getSurfaceVariant().toULong())
                }
                Card(
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = 5.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .clickable(enabled = !answered) {
                            moved = idx
                            answered = true
                            // The score rises only on a correct pick, so it can never exceed the
                            // number of items.
                            if (idx == it.correctBucket) score++
                        },
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = background),
                ) { Text(cat, Modifier.padding(16.dp)) }
            }
            if (answered) {
                Spacer(Modifier.height(10.dp))
                // Both the color and the message compare moved with the item's category, so they
                // always agree.
                val gc = if (moved == it.correctBucket) Color(0xFF2E7D32) else Color(0xFFC62828)
                Text(
                    if (moved == it.correctBucket) "درست است! 👏"
                    else "این یکی مال «${task.buckets[it.correctBucket]}» است.",
                    color = gc,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Spacer(Modifier.height(12.dp))
                GradientButton(
                    if (index == task.items.lastIndex) "نتیجه" else "بعدی",
                    choices,
                    { if (index == task.items.lastIndex) done = true else index++ },
                )
            }
        }
    }

    /*
     * Runs an adaptive assessment screen and builds its score report. ItemsComponent creates
     * remembered state: one AbilityEstimator, the current question, the selected answer, feedback and
     * finish flags, and a start time. It passes these state holders to AssessmentContent inside a
     * gradient background. ShowScoreReport recomputes everything from the estimator on each call:
     * mastery, a 0..100 scaled score, accuracy level and age-group percentile. It puts them into a
     * CognitiveAssessmentResult and lays out a badge, text lines, cards and two buttons.
     */

    @Composable
    @JvmStatic
    @JvmName("ThemedScreen")
    fun ItemsComponent(

        onBack: () -> Unit,

        onFinish: () -> Unit

    ) {

        // The age group is read from ProgressStore on every recomposition and is not remembered, so a
        // changed age band takes effect on the next recomposition.
        val ageGroup =

            AgeGroup.fromKey(

                ProgressStore.currentAgeBand()

            )
        // remember keeps one estimator for the life of this composition, so its recorded responses and
        // ability survive recomposition; it is built once from QuestionBank.questions.
        val estimator =

            remember {

                AbilityEstimator(QuestionBank.questions as List<RaschItem>)

            }


        // The first question is asked from the estimator once. The holder, not its value, is passed to
        // AssessmentContent, so that code can read and replace it.
        val currentQuestion = remember {

            mutableStateOf(estimator.nextQuestion())

        }


        val selected = remember {

            // Typed Any? so answers of any kind fit; null means nothing has been chosen yet.
            mutableStateOf<Any?>(null)

        }


        val showFinished = remember {

            mutableStateOf(false)

        }


        val showFeedback = remember {

            mutableStateOf(false)

        }


        // Moment the assessment screen was first shown.
        val startTime = remember {

            // Because it is remembered, recomposition does not reset this time; only leaving and
            // re-entering the composition does.
            mutableStateOf(System.currentTimeMillis())

        }

        // ShowScoreReport also receives a list of gradient colors and tints the score line with its
        // first entry.
        val colors =

            listOf(

                Color(0xFF6C5CE7),

                Color(0xFF0984E3)

            )

        Container(null) {

            QuizLambda(

                colors,

                onBack,

                estimator,

                ageGroup,

                onFinish,

                showFeedback,

                currentQuestion,

                startTime,

                selected,

                showFinished

            ).invoke(currentComposer, 0)

        }
    }
    @Composable
    @JvmStatic
    @JvmName("AssessmentScreen")
    fun ShowScoreReport(

        estimator: AbilityEstimator,

        ageGroup: AgeGroup,

        colors: List<Color>,

        onRetryTest: () -> Unit,

        onSavePassport: () -> Unit

    ) {

        // The domain is fixed to fluid reasoning and is used for both the percentile lookup and the
        // result.
        val domain = Domain.FLUID_REASONING

        val responses =

            estimator.responses

        val standardError =

            estimator.standardError()

        val percentile =

            PercentileNorms

                .percentile(

                    estimator.ability,

                    domain,

                    ageGroup

                )

        val ability =

            estimator.ability

        // Thresholds are checked from the top and the first match wins. For example, 0.8 fails 1.5 but
        // passes 0.5, giving DEVELOPING; exactly -1.0 gives EMERGING; -1.2 gives EXPLORING.
        val mastery =

            when {

                ability >= 1.5 ->
                    MasteryLevel.ADVANCED

                ability >= 0.5 ->
                    MasteryLevel.DEVELOPING

                ability >= -1.0 ->
                    MasteryLevel.EMERGING

                else ->
                    MasteryLevel.EXPLORING

            }

        // Maps theta from [-3, 3] onto a 0..100 scale.
        val scaledScore =

            (((ability + 3) / 6) * 100)
                .coerceIn(0.0, 100.0)
                .toInt()

        val accuracyLevel =

            when {

                // Both the error and the item count must meet a band. SE 0.30 with 6 responses misses
                // HIGH, which needs 8, but gets MODERATE; SE 0.45 with 4 responses falls to
                // EXPLORATORY.
                standardError <= 0.35 && responses.size >= 8 ->
                    AccuracyLevel.HIGH

                standardError <= 0.5 && responses.size >= 5 ->
                    AccuracyLevel.MODERATE

                else ->
                    AccuracyLevel.EXPLORATORY

            }

        // Every field comes from the values above, so the summary card and the chart show the same
        // figures as the text lines.
        val result =

            CognitiveAssessmentResult(

                domain,

                estimator.ability,

                standardError,

                scaledScore,

                percentile,

                mastery,

                accuracyLevel,

                responses.size

            )

        // The reports depend on the age group and are drawn together with the result in
        // DomainReportChart.
        val reports =

            estimator.buildReports(
                ageGroup
            )

        Column(

            modifier =
                Modifier.fillMaxWidth(),

            horizontalAlignment =
                Alignment.CenterHorizontally

        ) {

            Spacer(
                modifier =
                    Modifier.height(10.dp)
            )

            EmojiText(
                mastery.icon,
                68.sp
            )

            Spacer(
                modifier =
                    Modifier.height(12.dp)
            )

            Text(

                text =

                    "سطح تسلط: ${mastery.title}",

                color = HeadingColor,

                fontWeight = FontWeight.Bold,

                textAlign = TextAlign.Center,

                style = MaterialTheme.typography.headlineMedium

            )

            // For theta 0.8 the scaled score is (3.8 / 6) * 100 = 63.3, and toInt truncates it to 63.
            // Theta above 3 is capped at 100 and below -3 at 0. Both numbers go through localizeDigits
            // before display.
            Text(

                text =

                    "نمره مقیاسی: ${localizeDigits(scaledScore)} از ۱۰۰  |  " +

                            "صدک همتایان: ${localizeDigits(percentile)}٪",

                color = colors.first(),

                style = MaterialTheme.typography.titleMedium

            )

            // Locale.US keeps a period as the decimal separator in theta and SE, whatever the device
            // locale.
            Text(

                text =

                    "برآورد توانایی راش: " +

                            "θ = ${"%.2f".format(Locale.US, ability)}" +

                            " (خطای استاندارد SE = ±${"%.2f".format(Locale.US, standardError)})",

                color = MutedTextColor,

                style = MaterialTheme.typography.bodySmall

            )

            Spacer(
                modifier =
                    Modifier.height(10.dp)
            )

            Card(

                modifier =
                    Modifier.fillMaxWidth(),

                shape = RoundedCornerShape(14.dp),

                colors = CardDefaults.cardColors(containerColor = SurfaceCardColor)

            ) {

                ResultSummary(result)

            }

            Spacer(
                modifier =
                    Modifier.height(16.dp)
            )

            ProgressDivider(null)

            Spacer(
                modifier =
                    Modifier.height(16.dp)
            )

            Card(

                modifier =
                    Modifier.fillMaxWidth(),

                shape = RoundedCornerShape(20.dp),

                colors = CardDefaults.cardColors(containerColor = ReportCardColor),

                elevation = CardDefaults.cardElevation(defaultElevation = 3.dp)

            ) {

                DomainReportChart(reports, result)

            }

            Spacer(
                modifier =
                    Modifier.height(20.dp)
            )

            // Saving only calls onSavePassport; this function stores nothing itself.
            GradientButton(

                "پایان و ذخیره گزارش شناختی ✅",

                colors,

                onSavePassport

            )

            Spacer(
                modifier =
                    Modifier.height(10.dp)
            )

            // Retry only calls onRetryTest; the estimator's state is not reset here.
            GradientButton(

                "تکرار سنجش انطباقی 🔄",

                listOf(RetryGradientStart, RetryGradientEnd),

                onRetryTest

            )

        }

    }

    /**
     * Draws ProgressDividerContent inside a full-width rounded card with the same surface color as the
     * summary card.
     */
    @Composable
    @JvmStatic
    fun ProgressDivider(
        modifier: Modifier?
    ) {

        Card(

            modifier =

                Modifier
                    .fillMaxWidth(),

            shape = RoundedCornerShape(14.dp),

            colors = CardDefaults.cardColors(containerColor = SurfaceCardColor)

        ) {

            ProgressDividerContent()

        }

    }

    /*
     * Renders a cube-net quiz question plus two small drawing helpers: a grid of on/off cells and a
     * text shifted by a graphics-layer offset. In QuizQuestion, the cube's choices are shuffled once
     * per cube, the six face labels are laid out as a cross with the asked face flagged, and the
     * choices are shown. A pick stores the chosen index and turns on the feedback, comparing against
     * the shuffled correct index. The navigation callback then reports 1 or 0 to onAnswer. The
     * selected and revealed state live only inside QuizQuestion, and handle is the only code that
     * changes them.
     */

    @Composable
    @JvmStatic
    fun QuizQuestion(cube: CubeNet, items: List<Color>, onAnswer: (Int) -> Unit) {
        // -1 marks that no choice has been picked yet.
        var selected by remember { mutableIntStateOf(-1) }
        var revealed by remember { mutableStateOf(false) }

        // Keyed on cube, so the choice order is reshuffled only when a new cube arrives, not on the
        // recompositions caused by selected or revealed changing.
        val option = remember(cube) {
            shuffledChoices(cube.correctIndex, cube.options as List<String>)
        }

        // The labels are indexed by face: 0..3 form the middle strip, 4 is the top and 5 is the
        // bottom, matching the rows below.
        val labels = cube.stripColors as List<String>

        val asked = cube.askedFace

        // Compared against the shuffled correctIndex rather than cube.correctIndex, because the
        // choices were reordered.
        val isCorrect = selected == option.correctIndex

        // Remembered against option, so showWordRow gets the same lambda across recompositions. One
        // pick sets both the index and the reveal flag together.
        val handle: (Int) -> Unit = remember(option) {
            { idx: Int ->
                selected = idx
                revealed = true
            }
        }

        val style = MaterialTheme.typography
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            // The asked face's label is spliced between the two escaped text pieces of the prompt.
            Text("\u0627\u06af\u0631 \u0627\u06cc\u0646 \u0646\u0648\u0627\u0631 \u0631\u0627 \u062a\u0627 \u06a9\u0646\u06cc\u0645 \u0648 \u0645\u06a9\u0639\u0628 \u0628\u0633\u0627\u0632\u06cc\u0645\u060c \u0686\u0647 \u0631\u0646\u06af\u06cc \u0631\u0648\u0628\u0647\u200c\u0631\u0648\u06cc \u0631\u0646\u06af \u00ab" + labels[asked] + "\u00bb \u0627\u0633\u062a\u061f", textAlign = TextAlign.Center, style = style.headlineSmall)

            Spacer(modifier = Modifier.height(16.dp))
            // cube net: top face, the four side faces in a strip, bottom face
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    // The 44.dp lead spacer shifts the top chip right so it sits over a strip position
                    // instead of the row's left edge.
                    Spacer(modifier = Modifier.width(44.dp))
                    showWordChip(labels[4], asked == 4)
                }
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    // Only the chip whose index equals asked gets true, so exactly one face in the
                    // cross is flagged.
                    for (i in 0..3) showWordChip(labels[i], asked == i)
                }
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    Spacer(modifier = Modifier.width(44.dp))
                    showWordChip(labels[5], asked == 5)
                }
            }

            Spacer(modifier = Modifier.height(8.dp))
            Text("\u0634\u0628\u06a9\u0647\u0654 \u0645\u0639\u062a\u0628\u0631 \u0645\u06a9\u0639\u0628: \u0686\u0647\u0627\u0631 \u0648\u062c\u0647 \u062f\u0631 \u0631\u062f\u06cc\u0641\u060c \u06cc\u06a9 \u0648\u062c\u0647 \u0628\u0627\u0644\u0627 \u0648 \u06cc\u06a9 \u0648\u062c\u0647 \u067e\u0627\u06cc\u06cc\u0646. \u0642\u0627\u0628 \u0633\u0631\u0645\u0647\u200c\u0627\u06cc \u0648\u062c\u0647 \u067e\u0631\u0633\u06cc\u062f\u0647\u200c\u0634\u062f\u0647 \u0627\u0633\u062a.", color = Color(ThemeColors.getOutline().toULong()), style = MaterialTheme.typography.bodySmall)

            Spacer(modifier = Modifier.height(14.dp))
            // answer choices
            showWordRow(option.options as List<String>, option.correctIndex, selected, revealed, handle)

            // Nothing in this function sets revealed back to false, so the feedback stays once shown.
            if (revealed) {
                Spacer(modifier = Modifier.height(10.dp))
                val msg = if (isCorrect) "\u062f\u0631\u0633\u062a \u0627\u0633\u062a! \u0631\u0648\u0628\u0647\u200c\u0631\u0648\u06cc \u0647\u0631 \u0648\u062c\u0647\u060c \u0648\u062c\u0647\u06cc \u0628\u0627 \u0641\u0627\u0635\u0644\u0647\u0654 \u06f3 \u062e\u0627\u0646\u0647 \u0627\u0633\u062a." else "\u0627\u0634\u062a\u0628\u0627\u0647 \u0628\u0648\u062f! \u062f\u0631 \u0627\u06cc\u0646 \u0646\u0648\u0627\u0631 \u0631\u0648\u0628\u0647\u200c\u0631\u0648\u06cc \u0648\u062c\u0647 \u067e\u0631\u0633\u06cc\u062f\u0647\u200c\u0634\u062f\u0647\u060c \u0648\u062c\u0647\u06cc \u0627\u0633\u062a \u06a9\u0647 \u06f3 \u062e\u0627\u0646\u0647 \u0641\u0627\u0635\u0644\u0647 \u062f\u0627\u0631\u062f."
                // Opaque ARGB colours: green for a correct pick, red otherwise.
                val c = if (isCorrect) Color(0xFF2E7D32) else Color(0xFFC62828)
                Text(msg, color = c, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
            }

            // Keyed on isCorrect and onAnswer, so the lambda reports the current outcome (1 if
            // correct, 0 otherwise) rather than the value captured at an earlier pick.
            val nextHandle: () -> Unit = remember(isCorrect, onAnswer) { { onAnswer(if (isCorrect) 1 else 0) } }
            showNavigation(revealed, items, null, nextHandle)
        }
    }

    /**
     * Draws one Row per inner list and one cell per Boolean, filled with colorOn when true. The
     * padding value sets each cell's side length in dp.
     */
    @Composable
    @JvmStatic
    @JvmName("AnswerGrid")
    fun AnswerGrid(grid: List<List<Boolean>>, colorOn: Color, padding: Float, labels: List<List<Int>>? = null) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            for (i in grid.indices) {
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    for (j in grid[i].indices) {
                        val on = grid[i][j]
                        // Modifier order matters here: size comes first and 2.dp padding sits inside
                        // it, so a padding of 40f gives a 40.dp slot with a 36.dp rounded tile. Clip
                        // comes before background, so the fill follows the rounded corners.
                        Box(modifier = Modifier.size(padding.dp).padding(2.dp).clip(RoundedCornerShape(6.dp)).background(if (on) colorOn else Color.Transparent).border(1.dp, Color.Gray.copy(alpha = 0.5f), RoundedCornerShape(6.dp)), contentAlignment = Alignment.Center) {
                            // When labels is given, it must have at least grid's shape, because it is
                            // read with the same [i][j].
                            if (labels != null) Text(labels[i][j].toString(), color = Color.White, style = MaterialTheme.typography.labelSmall)
                        }
                    }
                }
            }
        }
    }

    /**
     * Centres the text across the full width of a full-size box, then moves it by left and top in
     * pixels at draw time.
     */
    @Composable
    @JvmStatic
    @JvmName("StyledText")
    fun StyledText(text: String, colorLong: Color, left: Float, top: Float, style: TextStyle) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // A graphicsLayer translation moves only the drawing, not the layout. The block is rebuilt
            // only when left or top changes.
            val offset = remember<GraphicsLayerScope.() -> Unit>(left, top) {
                {
                    translationX = left
                    translationY = top
                }
            }
            Text(text, modifier = Modifier.fillMaxWidth(1f).graphicsLayer(block = offset), color = colorLong, textAlign = TextAlign.Center, style = style)
        }
    }

    /*
     * Runs two quiz screens built with Compose. One is a motion challenge that counts accelerometer
     * readings above a threshold until it reaches a target count or a time limit. The other is a
     * listening question where the player picks the option that matches a played pattern. Both keep
     * their progress in remembered state and report a single Boolean through their callback, true only
     * on success. In the challenge, a disposable effect owns the sensor listener and a launched effect
     * owns the timer; both write the succeeded and timedOut flags that choose which branch of the
     * layout is shown.
     */

    // --- محتوای صفحهٔ چالش (Challenge) ---------------------------------------

    /** حسگر شتاب‌سنج (Accelerometer) برای چالش‌های حرکتی. */
    private const val TYPE_ACCELEROMETER = Sensor.TYPE_ACCELEROMETER

    /** The time a motion challenge allows before it counts as missed. */
    private const val HARD_STOP_MS = 25_000L

    /**
     * محتوای چالش حرکتی: پیشرفت با حسگر شتاب‌سنج تا رسیدن به هدف شمرده می‌شود
     * و نتیجه از طریق [onDone] گزارش می‌گردد.
     */
    @Composable
    @JvmStatic
    fun ChallengeContent(
        challenge: Motion,
        colors: List<Color>,
        onDone: (Boolean) -> Unit
    ) {
        val context = LocalContext.current
        // شمارش حرکت‌های ثبت‌شده از سنسور.
        val counter = remember { mutableIntStateOf(0) }
        val taps by counter
        // succeeded and timedOut are read by the sensor listener, the timer and the layout alike; once
        // either is true the listener ignores further readings.
        val succeededState = remember { mutableStateOf(false) }
        var succeeded by succeededState
        val timedOutState = remember { mutableStateOf(false) }
        var timedOut by timedOutState
        // The target count depends on the motion: a TILT held 3 seconds needs 30 readings (one per
        // 100 ms), SHAKE uses count directly and STEADY one reading per second held.
        val target = when (challenge.kind) {
            DeviceMotion.SHAKE -> challenge.count
            DeviceMotion.TILT -> challenge.holdSeconds * 10
            DeviceMotion.STEADY -> challenge.holdSeconds
        }
        // Remembered so the same manager is used across recompositions; the effect below registers and
        // unregisters against this one manager.
        val sensorManager = remember {
            context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        }
        // getDefaultSensor returns null on devices without an accelerometer, and every later branch
        // checks for that case.
        val accel = remember {
            sensorManager.getDefaultSensor(TYPE_ACCELEROMETER)
        }
        // ثبت شنونده در ورود به صفحه و حذف آن در خروج.
        DisposableEffect(Unit) {
            // The effect is keyed on Unit, so the listener is registered once when the content enters
            // composition and removed only when it leaves.
            val mgr = sensorManager
            // Without a sensor an empty onDispose is still needed, because a DisposableEffect block
            // must end with a dispose result.
            if (accel == null) {
                onDispose {
                    // بدون سنسور شتاب شنونده‌ای ثبت نشده است.
                }
            } else {
                // ShakeListener counts the readings by the motion's rule and sets succeeded once the
                // target is reached; it ignores readings after a timeout.
                val listener = ShakeListener(challenge, target, succeededState, timedOutState, counter)
                // SENSOR_DELAY_GAME delivers events frequently; ShakeListener spaces the counted ones.
                mgr.registerListener(listener, accel, SensorManager.SENSOR_DELAY_GAME)
                // Unregistering on dispose stops sensor callbacks once the screen leaves composition.
                SensorListenerDisposer(mgr, 0, listener)
            }
        }

        // محدودیت زمانی چالش.
        LaunchedEffect(Unit) {
            // With no sensor the timer never starts, so timedOut stays false and only the no-sensor
            // branch can show.
            if (accel == null) return@LaunchedEffect
            timedOut = false
            delay(HARD_STOP_MS)
            // The flag is checked after the wait so that a success reached during the delay is not
            // replaced by a timeout.
            if (!succeeded) {
                timedOut = true
            }
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                challenge.prompt,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall
            )
            Spacer(Modifier.height(12.dp))
            // Skip is always shown and reports failure at once, whatever the current progress.
            Button(onClick = { onDone(false) }) {
                Text("Skip")
            }
            Spacer(Modifier.height(16.dp))
            // Branch order matters: a missing sensor overrides everything, and success is tested
            // before timeout, so if both flags were set the player would see the success message.
            when {
                accel == null -> {
                    // دستگاه بدون سنسور شتاب: این چالش در نتیجهٔ پایانی حساب نمی‌شود.
                    Text(
                        "این گوشی حسگر حرکت ندارد؛ این چالش در نتیجه\u200cات حساب نمی\u200cشود.",
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    Spacer(Modifier.height(12.dp))
                    // Continuing without a sensor reports false, the same as a skip.
                    GradientButton("ادامه بدون حساب شدن", colors, { onDone(false) })
                }
                succeeded -> {
                    EmojiText("🎉", 56.sp)
                    Spacer(Modifier.height(10.dp))
                    Text(
                        "آفرین! حرکتت عالی بود!",
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.headlineSmall
                    )
                    Spacer(Modifier.height(14.dp))
                    GradientButton("بعدی", colors, { onDone(true) })
                }
                timedOut -> {
                    Text(
                        "وقت تمام شد! دوباره تلاش کن 💪",
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleMedium
                    )
                    Spacer(Modifier.height(14.dp))
                    GradientButton("بعدی", colors, { onDone(false) })
                }
                else -> {
                    // Both counts are shown through PuzzleData.toPersianDigits, for example 7 of 30.
                    Text(
                        "پیشرفت: ${PuzzleData.toPersianDigits(taps)} از ${
                            PuzzleData.toPersianDigits(target)
                        }",
                        style = MaterialTheme.typography.bodyLarge
                    )
                    Spacer(Modifier.height(8.dp))
                    // showProgressDots gets the current count, the target and the first colour; colors
                    // must not be empty, since first() throws on an empty list.
                    ContentHelpers.showProgressDots(taps, target, colors.first())
                    Spacer(Modifier.height(12.dp))
                    Text(
                        "برای موفقیت، حرکت درست را انجام بده!",
                        color = HintTextColor,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
    }

    // --- محتوای صفحهٔ انتخاب پاسخ (SelectionQuestion) ------------------------

    /**
     * پرسش شنیداری: الگوی پخش‌شده باید از میان گزینه‌ها پیدا شود و نتیجه
     * از طریق [onContinue] گزارش می‌گردد.
     */
    @Composable
    @JvmStatic
    fun SelectionContent(
        selection: MusicalPattern,
        colors: List<Color>,
        onContinue: (Boolean) -> Unit
    ) {
        // Options are remembered from the first composition, so their order stays fixed; correctIndex2
        // is recomputed from that same list on each recomposition.
        val options = remember { shuffled(selection.options as List<Any?>) }
        val correctIndex2 = options.indexOf(selection.pattern)
        // -1 means nothing has been chosen yet, since no option has that index.
        var chosen by remember { mutableIntStateOf(-1) }
        var revealed by remember { mutableStateOf(false) }
        // Recomputed on every recomposition from chosen, so the feedback text and the callback always
        // agree with the last pick.
        val isCorrect = (chosen == correctIndex2)

        // The pattern plays once when the question appears; the listen-again chip below replays it on
        // demand.
        LaunchedEffect(Unit) {
            playPattern(selection.pattern)
        }

        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                "به این الگو گوش کن 👂",
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall
            )
            Spacer(Modifier.height(6.dp))
            Text(
                "چند نت پشت سر هم شنیدی؟ همان الگو را پیدا کن.",
                color = HintTextColor,
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(Modifier.height(12.dp))

            Text(
                "🔊 دوباره گوش بده",
                modifier = Modifier
                    .clip(CircleShape)
                    .background(AccentColor.copy(alpha = 0.12f))
                    .padding(horizontal = 12.dp, vertical = 6.dp)
                    .clickable { playPattern(selection.pattern) },
                color = AccentColor,
                style = MaterialTheme.typography.labelLarge
            )
            Spacer(Modifier.height(16.dp))
            options.forEachIndexed { index, item ->
                // سبز برای پاسخ درست و قرمز برای انتخاب اشتباه، پس از آشکار شدن پاسخ.
                val containerColor = if (revealed && index == correctIndex2) {
                    // Green marks the correct card once the answer is revealed, even when the player
                    // chose another card.
                    Color(0xFF6BCB77)
                } else if (revealed && index == chosen && index != correctIndex2) {
                    // Red marks only a wrong chosen card; with options 0 to 3, correct index 2 and
                    // chosen 1, card 2 turns green, card 1 red and the rest stay plain.
                    Color(0xFFEF476F)
                } else {
                    CardColor
                }
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 5.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .clickable(enabled = !revealed) {
                            // Choosing and revealing happen in one step, and clickable is disabled
                            // once revealed, so exactly one answer is accepted per question.
                            chosen = index
                            revealed = true
                        },
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = containerColor)
                ) {
                    Text(item.toString())
                }
            }

            // Feedback appears only after a choice, and its text colour follows the same outcome as
            // isCorrect.
            if (revealed) {
                Spacer(Modifier.height(10.dp))
                Text(
                    if (isCorrect) "درست است! گوش دقیقی داری! 🎉" else
                        "اشتباه بود؛ دوباره به الگو گوش بده!",
                    color = Color(if (isCorrect) 0xFF2E7D32 else 0xFFC62828),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            // showNavigation receives the revealed flag and a callback that reports isCorrect as it
            // stands when the callback is invoked.
            showNavigation(revealed, colors, null) { onContinue(isCorrect) }
        }
    }

    /*
     * Compose building blocks for a word game screen: colored word chips, an optional "next" chip, a
     * single-choice word list, an ordering exercise, and a radial score chart. The ordering exercise
     * keeps all its own state in remembered Compose state. It reports a 0..1 score through its
     * callback only after every word has been tapped in list order. The chart draws its polygons on a
     * Canvas and overlays text by passing PositionedLabel fractional x and y positions within the
     * chart box. WordChip reads the lateinit sentinel map, so that map must be assigned before any
     * chip is composed.
     */

    // -------- UI helper composables --------
    @Composable
    fun showWordChip(text: String, flipped: Boolean) {
        // Draws a 44dp rounded square filled with the color mapped to text, or gray when text has
        // no entry. When flipped is true the border grows from 1dp to 4dp and switches from
        // half-transparent white to the accent color.
        Box(
            modifier = Modifier
                .size(44.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(sentinel[text] ?: Color.Gray)
                .border(
                    if (!flipped) 1.dp else 4.dp,
                    if (flipped) Palette.accent else Color.White.copy(alpha = 0.5f),
                    RoundedCornerShape(10.dp)
                )
        )
    }

    @Composable
    @JvmStatic
    fun showNavigation(showNext: Boolean, items: List<Color>, correctText: String?, onClick: () -> Unit) {
        // Emits nothing when showNext is false, so the spacer and chip always appear or disappear
        // together.
        if (showNext) {
            Spacer(Modifier.height(14.dp))
            TextChip(
                text = "${correctText ?: "بعدی"} ◂",
                items = items,
                onClick = onClick
            )
        }
    }

    @Composable
    @JvmStatic
    fun showWordRow(items: List<String>, correctIdx: Int, selectedIdx: Int, showResult: Boolean, onClick: (Int) -> Unit) {
        Column {
            items.forEachIndexed { index, word ->
                val bg = when {
                    showResult && index == correctIdx -> Color(0xFF6BCB77)
                    showResult && index == selectedIdx && index != correctIdx -> Color(0xFFEF476F)
                    else -> Palette.cardColor
                }
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 5.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .clickable(enabled = !showResult) { onClick(index) },
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = bg)
                ) {
                    Text(text = word)
                }
            }
        }
    }

    @Composable
    fun Result(
        round: RoundSpec,
        items: List<Color>,
        onClick: (Float) -> Unit
    ) {
        // Shuffled display order of word indices, remembered once so cards keep their positions
        // across recompositions.
        val base = remember { round.words.indices.shuffled() }
        // Index in round.words of the next word expected; words must be tapped in their list
        // order, whatever order they are shown in.
        var correctIdx by remember { mutableIntStateOf(0) }
        var mistakes by remember { mutableIntStateOf(0) }
        // -1 means no wrongly tapped card is highlighted.
        var selectedIdx by remember { mutableIntStateOf(-1) }
        var showResult by remember { mutableStateOf(false) }

        // Clears the highlight of a wrongly tapped phrase
        LaunchedEffect(selectedIdx) {
            if (selectedIdx != -1) {
                delay(600)
                selectedIdx = -1
            }
        }

        // The summary replaces the exercise entirely; the early return skips composing the cards.
        if (showResult) {
            Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                Spacer(Modifier.height(16.dp))
                EmojiText(if (mistakes == 0) "🎉" else "👏", 56.sp)
                Spacer(Modifier.height(10.dp))
                val msg = if (mistakes == 0) {
                    "بی‌نقص! همه را به ترتیب چیدی!"
                } else {
                    "آفرین! با کمی تلاش به ترتیب رسیدی."
                }
                Text(text = msg, textAlign = TextAlign.Center, style = MaterialTheme.typography.headlineSmall)
                Spacer(Modifier.height(16.dp))
                // Score from the mistake count: with 5 words and 2 mistakes the ratio is 1 - 2/5 =
                // 0.6. With 7 mistakes it would be -0.4, which is clamped to 0.
                val ratio = (1f - mistakes.toFloat() / round.words.size).coerceIn(0f, 1f)
                TextChip(text = "بعدی", items = items, onClick = { onClick(ratio) })
            }
            return
        }

        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = round.title, textAlign = TextAlign.Center, style = MaterialTheme.typography.headlineSmall)
            Spacer(Modifier.height(8.dp))
            val progress = "عبارت‌ها را به ترتیب درست لمس کن. (${correctIdx.let { PuzzleData.toPersianDigits(it) }} از ${round.words.size.let { PuzzleData.toPersianDigits(it) }})"
            Text(text = progress, color = Palette.mutedText, style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.height(14.dp))
            base.forEach { idx ->
                val isDone = idx < correctIdx
                val isTarget = selectedIdx == idx
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 5.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .clickable(enabled = !isDone) {
                            // A tap on the expected word advances the counter, and the last one
                            // switches to the summary. Any other tap adds a mistake and marks that
                            // card red.
                            if (idx == correctIdx) {
                                correctIdx++
                                if (correctIdx == round.words.size) showResult = true
                            } else {
                                mistakes++
                                selectedIdx = idx
                            }
                        },
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = if (isDone) Color(0xFF6BCB77) else if (isTarget) Color(0xFFEF476F) else Palette.cardColor
                    )
                ) {
                    Text(text = round.words[idx])
                }
            }
        }
    }

    @Composable
    fun RadialChart(
        values: List<Float>, // 0..1
        labels: ArrayList<String>,
        labelColor: Color,
        modifier: Modifier,
        previousValues: List<Float> = emptyList()
    ) {
        val labelTextColor = Palette.chartLabel
        val gridColor = if (Palette.isDark) Color.White.copy(alpha = 0.25f) else Palette.chartGrid
        val description = labels.zip(values).joinToString("، ") { (label, value) ->
            "$label ${(value * 100).toInt().let { PuzzleData.toPersianDigits(it) }}٪"
        }
        // A polygon needs at least three axes and one label per value. Otherwise nothing is drawn
        // and no labels appear, though the accessibility description is still built from the
        // zipped pairs.
        val n = values.size
        val ok = n >= 3 && labels.size == n
        var boxSize by remember { mutableStateOf(IntSize.Zero) }
        Box(modifier = modifier.semantics { contentDescription = description }.onSizeChanged { boxSize = it }) {
            Canvas(modifier = Modifier.matchParentSize()) {
                if (!ok) return@Canvas
                // The outer ring sits at 30% of the shorter side, measured from the center.
                val radius = size.minDimension * 0.3f
                fun vertex(i: Int, fraction: Float): Offset {
                    // Axis 0 points straight up (angle -π/2), and the axes advance clockwise on
                    // screen because y grows downward. With n = 4, axis 1 is at angle 0 (right)
                    // and axis 2 points down.
                    val angle = (i * (2 * Math.PI) / n) - Math.PI / 2.0
                    return Offset(
                        center.x + cos(angle).toFloat() * radius * fraction,
                        center.y + sin(angle).toFloat() * radius * fraction
                    )
                }
                // Each fraction is clamped to 0..1, so out-of-range values never reach past the
                // outer ring or through the center.
                fun outline(fractions: List<Float>): Path = Path().apply {
                    fractions.forEachIndexed { i, f ->
                        val p = vertex(i, f.coerceIn(0f, 1f))
                        if (i == 0) moveTo(p.x, p.y) else lineTo(p.x, p.y)
                    }
                    close()
                }
                // Layers are painted back to front: spokes, the full outer ring, the previous
                // outline when its size matches, a 30% alpha fill, then the solid outline on top.
                for (i in 0 until n) drawLine(gridColor, center, vertex(i, 1f))
                drawPath(outline(List(n) { 1f }), gridColor, style = Stroke(width = 1.dp.toPx()))
                if (previousValues.size == n) {
                    drawPath(outline(previousValues), gridColor, style = Stroke(width = 1.5.dp.toPx()))
                }
                drawPath(outline(values), labelColor.copy(alpha = 0.3f))
                drawPath(outline(values), labelColor, style = Stroke(width = 2.dp.toPx()))
            }
            if (ok) {
                labels.forEachIndexed { i, l ->
                    val angle = (i * (2 * Math.PI) / n) - Math.PI / 2.0
                    // Axis labels sit at 0.42 of the box in fractional coordinates, just outside
                    // the polygon, and are clamped to stay inside the box. For axis 0, x = 0.5 and
                    // y = 0.5 - 0.42 = 0.08.
                    val r = 0.42f
                    val x = (cos(angle).toFloat() * r + 0.5f).coerceIn(0.04f, 0.96f)
                    val y = (r * sin(angle).toFloat() + 0.5f).coerceIn(0.05f, 0.95f)
                    StyledText(l, labelTextColor, (x - 0.5f) * boxSize.width, y * boxSize.height, MaterialTheme.typography.labelSmall)
                }
                values.forEachIndexed { i, v ->
                    val value = v.coerceIn(0f, 1f)
                    val angle = (i * (2 * Math.PI) / n) - Math.PI / 2.0
                    // Value labels use 0.30 of the box, which lines up with the outer ring only
                    // when the box is square, since the ring uses 0.3 of the shorter side.
                    val r = 0.30f
                    val x = (cos(angle).toFloat() * r + 0.5f).coerceIn(0.04f, 0.96f)
                    val y = (r * sin(angle).toFloat() + 0.5f).coerceIn(0.05f, 0.95f)
                    StyledText(
                        "${(value * 100).toInt().let { PuzzleData.toPersianDigits(it) }}٪",
                        labelColor,
                        (x - 0.5f) * boxSize.width, y * boxSize.height,
                        MaterialTheme.typography.labelSmall
                    )
                }
            }
        }
    }

    /*
     * Builds pieces of the talent board screen in Compose: a tap-to-speak label, a rotated-shape
     * question, a grid drawer, talent cards and talent section wrappers. The shape question computes
     * its answer options once, draws each one with barChart, and reports whether the pick was right
     * through its callback. Talent cards read lock state from Activation and mastery from
     * ProgressStore, then hand the resulting icon, title, subtitle and click target to
     * CheckoutComponents.ItemCard. polygonVertex is plain geometry.
     */

    /**
     * Board screen parts: the speech button, the rotated-shape question and the talent cards.
     */

    /** Point [index] of [count] points spaced evenly on a circle, starting at the top. */
    fun polygonVertex(count: Int, centerX: Float, centerY: Float, index: Int, radius: Float): Offset {
        // The index becomes a fraction of a full turn, shifted back a quarter turn so index 0 sits
        // straight above the centre in screen coordinates. For count 4, index 0 gives -PI/2, which
        // is the top, and index 1 gives 0, which is the right. Points then advance clockwise on
        // screen. count must be above zero.
        val angle = index * (2 * PI) / count - PI / 2
        val r = radius.toDouble()
        return Offset(centerX + (cos(angle) * r).toFloat(), centerY + (sin(angle) * r).toFloat())
    }

    // ──────────────────────────── دکمهٔ پخش‌صدا ────────────────────────────

    /**
     * دکمهٔ «برایم بخوان» برای متن داده‌شده.
     */
    @Composable
    fun speakButton(
        text: String,
    ) {
        val c = MaterialTheme.typography
        // clip comes before background so the tint fills a circle, and clickable comes after
        // padding so the whole padded pill takes the tap that sends text to TalkTo.speak.
        Text(
            text = "\uD83D\uDD0A \u0628\u0631\u0627\u06cc\u0645 \u0628\u062e\u0648\u0627\u0646",
            color = ThemeColors.primary,
            style = c.labelLarge,
            modifier = Modifier
                .clip(CircleShape)
                .background(ThemeColors.primary.copy(alpha = 0.12f))
                .padding(horizontal = 12.dp, vertical = 6.dp)
                .clickable { TtsManager.speak(text, { _, _ -> null }, { null }) },
        )
    }

    /**
     * پرسش «کدام گزینه همان شکل چرخانده‌شده است؟».
     * گزینه‌ها به‌هم‌ریخته‌اند؛ پس از لمس یک گزینه، رنگ درست/نادرست نشان داده می‌شود.
     */
    @Composable
    @JvmStatic
    fun shapeSelector(item: RotationItem, callback: (Boolean) -> Unit) {
        // remember has no keys, so the options are built and shuffled once for this composition
        // slot and keep their order across recompositions.
        val options = remember {
            val mirror = item.mirror
                val correct = rotatePoints(item.shape.cells as List<Pair<Int, Int>>, item.correctAngle, false)
                val opts = ArrayList<RotationOption>()
                // Point lists are compared by value, so two distractor angles that land a
                // symmetric shape on the same cells yield one option, not two.
                val seen = LinkedHashSet<List<Pair<Int, Int>>>()
                for (angle in item.distractors) {
                    val pts = rotatePoints(item.shape.cells as List<Pair<Int, Int>>, angle, false)
                    if (seen.add(pts)) opts += RotationOption(pts, false)
                }
                // For mirror items, the correct angle is rotated again with the final flag set,
                // and the result joins the list as a wrong option if it is new.
                if (mirror) {
                    val mir = rotatePoints(item.shape.cells as List<Pair<Int, Int>>, item.correctAngle, true)
                    if (seen.add(mir)) opts += RotationOption(mir, false)
                }
                // The correct option is added after all distractors, and shuffled then decides
                // where it appears.
                opts.removeAll { it.cells == correct }
                opts += RotationOption(correct, true)
                shuffled(opts)
        }
        // Found in the shuffled order, so it matches the indices used by forEachIndexed below.
        val correctIndex = options.indexOfFirst { it.isCorrect }
        // -1 means nothing has been picked yet; a tap writes a real index here.
        var selected by remember { mutableIntStateOf(-1) }
        var revealed by remember { mutableStateOf(false) }
        // Recomputed on every recomposition from the current selection.
        val isCorrect = selected == correctIndex

        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                "\u06a9\u062f\u0627\u0645 \u06af\u0632\u06cc\u0646\u0647 \u0647\u0645\u0627\u0646 \u0634\u06a9\u0644 \u0628\u0627\u0644\u0627 \u0627\u0633\u062a\u061f (\u0641\u0642\u0637 \u0686\u0631\u062e\u0627\u0646\u062f\u0647\u200c\u0627\u06cc\u0645\u060c \u0646\u0647 \u0642\u0631\u06cc\u0646\u0647!)",
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall,
            )
            Spacer(Modifier.height(10.dp))
            // The reference is drawn at the correct angle without the mirror flag, so it has the
            // same cells as the correct option.
            barChart(
                rotatePoints(item.shape.cells as List<Pair<Int, Int>>, item.correctAngle, false),
                on = ThemeColors.primary, cell = 150.dp
            )
            Spacer(Modifier.height(6.dp))
            Text(
                "\u0634\u06a9\u0644 \u0627\u0635\u0644\u06cc",
                color = Color(ThemeColors.getOnSurfaceMuted().toULong()),
                style = MaterialTheme.typography.labelMedium,
            )
            Spacer(Modifier.height(16.dp))

            options.forEachIndexed { i, opt ->
                val border = when {
                    revealed && i == correctIndex -> Color(0xFF6BCB77)
                    revealed && i == selected && i != correctIndex -> Color(0xFFEF476F)
                    else -> Color(ThemeColors.outline.toULong())
                }
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 5.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .clickable(enabled = !revealed) { selected = i; revealed = true },
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = border),
                ) {
                    barChart(opt.cells as ArrayList<Pair<Int, Int>>, on = ThemeColors.primary, cell = 120.dp)
                }
            }

            if (revealed) {
                Spacer(Modifier.height(12.dp))
                Text(
                    if (isCorrect) "\u062f\u0631\u0633\u062a \u0627\u0633\u062a! \u0686\u0634\u0645\u200c\u0647\u0627\u06cc \u062f\u0642\u06cc\u0642\u06cc \u062f\u0627\u0631\u06cc! \uD83C\uDF89"
                    else "\u0627\u06cc\u0646 \u0647\u0645\u0627\u0646 \u0634\u06a9\u0644 \u0646\u06cc\u0633\u062a\u061b \u0642\u0631\u06cc\u0646\u0647 \u0631\u0627 \u0628\u0627 \u062e\u0648\u062f \u0634\u06a9\u0644 \u0642\u0627\u0637\u06cc \u0646\u06a9\u0646!",
                    color = Color(if (isCorrect) 0xFF2E7D32 else 0xFFC62828),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }

            // The trailing lambda reports isCorrect as computed in the current composition, which
            // reflects the tapped option once revealed is true.
            showNavigation(
                revealed,
                listOf(ThemeColors.primary, Color(ThemeColors.getSecondary().toULong())),
                null,
            ) { callback(isCorrect) }
        }
    }

    /** Draws the grid cells of [points] in a square of side [cell]. */
    @Composable
    @JvmStatic
    @JvmName("barChart")
    fun barChart(points: ArrayList<Pair<Int, Int>>, on: Color, cell: Dp) {
        // The grid size is the largest coordinate plus one. For points (0,0) and (2,1) that gives
        // 3 columns and 2 rows, so each cell is a third of the width and half of the height, and
        // cells stretch when the counts differ. Empty input gives a 1 by 1 grid with nothing
        // drawn.
        val cols = (points.maxOfOrNull { it.first } ?: 0) + 1
        val rows = (points.maxOfOrNull { it.second } ?: 0) + 1
        Box(modifier = Modifier.size(cell), contentAlignment = Alignment.Center) {
            Canvas(modifier = Modifier.fillMaxSize()) {
                val w = size.width / cols
                val h = size.height / rows
                for ((x, y) in points) {
                    drawRect(color = on, topLeft = Offset(x * w, y * h), size = Size(w, h))
                }
            }
        }
    }

    // ──────────────────────────── استعدادها ────────────────────────────

    /** Card of one talent; locked talents lead to activation instead. */
    @Composable
    @JvmStatic
    @JvmName("talentCard")
    internal fun talentCard(talent: Talent, modifier: Modifier, onOpenTalent: (String) -> Unit, onActivate: () -> Unit) {
        // Position in TalentCatalog.all decides the lock; an id missing from the catalog gives -1.
        val index = TalentCatalog.all.indexOfFirst { it.id == talent.id }
        val unlocked = Activation.isUnlocked(index, TalentCatalog.all.size)
        val id = talent.id
        var title = talent.title
        val mastered = ProgressStore.masteredTalents.value.contains(id)
        val masterUnlocked = ProgressStore.masterUnlocked.value.contains(id)
        // Locked talents show a fixed icon string instead of their own.
        val icon = if (unlocked) talent.icon else "\uD83D\uDD12"
        // Only unlocked talents can get the mastery suffix; locked ones get a prefix instead.
        if (unlocked) {
            if (mastered) {
                title = title + " \uD83C\uDFC6"
            }
        } else {
            title = "\uD83D\uDD12 " + title
        }
        // Branches run in order, so a locked talent shows the activation text even if it is
        // mastered, and mastered wins over masterUnlocked.
        val subtitle = when {
            !unlocked -> "\u0628\u0631\u0627\u06cc \u0627\u0645\u062a\u062d\u0627\u0646 \u0627\u06cc\u0646 \u0627\u0633\u062a\u0639\u062f\u0627\u062f\u060c \u0646\u0633\u062e\u0647\u0654 \u06a9\u0627\u0645\u0644 \u0631\u0627 \u0641\u0639\u0627\u0644 \u06a9\u0646"
            mastered -> "\u0646\u0634\u0627\u0646 \u0627\u0633\u062a\u0627\u062f \u06af\u0631\u0641\u062a\u0647 \u0634\u062f! \uD83C\uDFC6"
            masterUnlocked -> "\u0633\u0637\u062d \u0627\u0633\u062a\u0627\u062f \u0628\u0627\u0632 \u0634\u062f\u060c \u0627\u0645\u062a\u062d\u0627\u0646\u0634 \u06a9\u0646! \uD83C\uDFC6"
            else -> talent.description
        }
        val pairs = intelligenceColors(id)
        // One click handler covers both states: unlocked talents open by id, and locked ones call
        // onActivate. Progress is looked up under the key "talent:" followed by the id.
        ItemCard(
            icon,
            title,
            subtitle,
            pairs,
            { if (unlocked) onOpenTalent(talent.id) else onActivate() },
            modifier,
            ProgressStore.progressFor("talent:" + id),
            null,
            "talent",
            talent.id,
            false,
        )
    }

    /**
     * Fetches the pairs for this talent, then passes them and all the caller's lock and mastery
     * flags to Pill inside an untitled SectionCards block.
     */
    @Composable
    @JvmStatic
    @JvmName("talentSection")
    internal fun talentsSections(
        talent: Talent, index: Int, count: Int, unlocked: Boolean, mastered: Boolean, masterUnlocked: Boolean,
        onOpenTalent: () -> Unit, onActivate: () -> Unit,
    ) {
        val pairs = intelligenceColors(talent.id)
        SectionCards(title = null) {
            Pill(unlocked, talent, mastered, index, count, pairs, onOpenTalent, masterUnlocked, onActivate)
        }
    }

    /**
     * Wraps talentList in an untitled SectionCards block and forwards every callback unchanged,
     * including an onOpenCheckout that may be null.
     */
    @Composable
    @JvmStatic
    @JvmName("talentScreen")
    fun talentsScreen(
        onBack: () -> Unit,
        onOpenTalent: (String) -> Unit,
        onActivate: () -> Unit,
        onOpenCheckout: (() -> Unit)?,
    ) {
        SectionCards(title = null) {
            talentList(onBack, onOpenCheckout, onOpenTalent, onActivate)
        }
    }

    /*
     * Runs one talent's quiz as a three-phase flow (intro, timed tasks, results) and draws the result
     * summary. GameFlow picks a task list by the stored age band, feeds tasks one at a time to
     * TimedTask, and adds each reported score into running totals and a per-label map. On entering the
     * result phase it saves the totals through ProgressStore and hands them to ProgressChart.
     * TimedTask counts down per task and submits a zero score when the time runs out.
     */

    @Composable
    @JvmStatic
    @JvmName("GameFlow")
    internal fun GameFlow(
        x: Talent,
        onBack: () -> Unit,
        onFinished: () -> Unit
    ) {
        val showMasterState = remember { mutableStateOf(false) }
        var showMaster by showMasterState
        // The age band decides the task list, whether tasks are timed, the seconds allowed and which
        // careers the results list.
        val age = AgeGroup.parse(ProgressStore.ageBand())

        val tasks = remember {
            when (age) {
                // Adults get the adult list, or the senior list when the adult list is empty; every
                // other band gets the junior list.
                AgeGroup.ADULT -> x.adult.ifEmpty { x.senior }
                else -> x.junior
            }.let { prepareTasks(it) }
        }
        val tasks2 = if (showMaster) prepareTasks(x.master) else tasks
        // Tasks are timed in master mode and for the teen and adult bands, and untimed otherwise.
        val cutoff = showMaster || age == AgeGroup.TEEN || age == AgeGroup.ADULT

        // Seconds per task: 35 in master mode, else 45 for adults and 40 for everyone else.
        val taskSecs = if (showMaster) 35 else if (age == AgeGroup.ADULT) 45 else 40

        val phaseState = remember { mutableStateOf("intro") }   // intro | task | result
        var phase by phaseState
        val idxState = remember { mutableIntStateOf(0) }
        var idx by idxState
        val correctStep = remember { mutableIntStateOf(-1) }
        var correct by correctStep
        val correctState = remember { mutableFloatStateOf(0f) }
        var correct2 by correctState
        val answeredState = remember { mutableIntStateOf(0) }
        var index by answeredState
        // Per task label, holds the summed score and the number of answered tasks, e.g. scores 1 and
        // 0.5 on one label give (1.5, 2).
        val provider = remember { mutableMapOf<String, Pair<Float, Int>>() }

        // grade 1..3 by the share of the maximum score reached
        val gradingStatus = when {
            // With no answered tasks the grade is 1, which also avoids comparing against a zero
            // maximum.
            index == 0 -> 1
            // Example: after 10 tasks, a total of 8 gives grade 3 and 6.5 gives grade 2, because 6.5
            // is at least 5.
            correct2 >= index * 0.8f -> 3
            correct2 >= index * 0.5f -> 2
            else -> 1
        }
        LaunchedEffect(phase) {
            if (phase == "result") {
                // The effect is keyed on phase, so the result is saved once each time the flow enters
                // the result phase.
                recordTalentResult(x, correctState, answeredState, phaseState, showMasterState, tasks2, gradingStatus)
            }
        }
        when (phase) {
            "intro" -> {
                val boards = tasks2.size
                // Counts distinct task labels, so several boards that share a label count once.
                val totalFacts = LinkedHashSet(tasks2.map { getLabel(it) }).toList().size
                val gated = age == AgeGroup.ADULT

                val isSortMode = x.id in ProgressStore.expertUnlocked && x.id !in ProgressStore.expertDone
                LevelScreen(
                    showMaster, x, gated, boards, totalFacts, intelligenceColors(x.id),
                    { phase = "task" }, isSortMode,
                    {
                        // Starting master mode clears every counter and the label map, so the master
                        // results do not include scores from the earlier run.
                        provider.clear()
                        showMaster = true
                        idx = 0
                        correct = -1
                        correct2 = 0f
                        index = 0
                        phase = "task"
                    }
                )
            }
            "task" -> {
                // Once the last task has been answered, or when the list is empty, the flow moves to
                // results instead of indexing past the end.
                if (idx >= tasks2.size) {
                    phase = "result"
                } else {
                    // The answer handler saves the time with the attempt. Incrementing idx recomposes this
                    // call with the next task, which restarts TimedTask's effects.
                    TimedTask(
                        task = tasks2[idx],
                        index = idx + 1,
                        total = tasks2.size,
                        factPool = intelligenceColors(x.id),
                        includeTestMilestone = cutoff,
                        onMaxTimeSeconds = taskSecs,
                        onFinished = TaskAnswerCallback(x, tasks2, correctStep, idxState, provider, answeredState, correctState)
                    )
                }
            }
            else -> ProgressChart(
                x = x,
                score = gradingStatus,
                correctCount = correct2,
                taskCount = index,
                allCorrect = index == tasks2.size,
                factWeatherMap = provider,
                tasks = tasks2,
                includeTestMilestone = showMaster,
                gateRevealOnly = age == AgeGroup.ADULT,
                onBack = onBack,
                onFinished = onFinished
            )
        }
    }

    @Composable
    @JvmStatic
    @JvmName("ProgressChart")
    internal fun ProgressChart(
        x: Talent,
        score: Int,
        correctCount: Float,
        taskCount: Int,
        allCorrect: Boolean,
        factWeatherMap: Map<String, Pair<Float, Int>>,
        tasks: List<ClassifyBase>,
        includeTestMilestone: Boolean,
        gateRevealOnly: Boolean,
        onBack: () -> Unit,
        onFinished: () -> Unit
    ) {
        val allCareers = if (gateRevealOnly && x.adultCareers.isNotEmpty()) x.adultCareers else x.careers
        // Re-sorted only when the score map or the career list changes.
        val careerList = remember(factWeatherMap, allCareers) { allCareers.sortedWith(SortComparator(2, factWeatherMap)) }
        val seen = remember(tasks) {
            // Keeps the labels that have scores, without duplicates and in task order.
            tasks.filter { getLabel(it) in factWeatherMap.keys }.mapTo(linkedSetOf()) { getLabel(it) }.toList()
        }
        val finished = remember(factWeatherMap, seen) { seen.map { cache -> factWeatherMap[cache].let {
            // Average score per label, e.g. (1.5, 2) gives 0.75; a label with no count gives 0.
            if (it != null && it.second > 0) it.first / it.second.toFloat() else 0f
        } } }
        val opportunities = remember(tasks) {
            // Distinct task categories in the order they first appear.
            LinkedHashSet(tasks.map { it.category }).toList()
        }
        val factions = intelligenceColors(x.id)
        Container(null) {
            ResultScreen(
                x, factions, onBack, score, correctCount, taskCount, includeTestMilestone, allCorrect,
                careerList, gateRevealOnly, onFinished, finished, seen, factWeatherMap, opportunities
            )()
        }
    }

    @Composable
    @JvmStatic
    @JvmName("TimedTask")
    internal fun TimedTask(
        task: ClassifyBase,
        index: Int,
        total: Int,
        factPool: List<Color>,
        includeTestMilestone: Boolean,
        onMaxTimeSeconds: Int,
        onFinished: (Float, Long) -> Unit
    ) {
        val timeOutState = remember { mutableStateOf(false) }
        var timeOut by timeOutState
        val elapsedState = remember { mutableIntStateOf(onMaxTimeSeconds) }
        var elapsed by elapsedState
        // Restamped for each new task, so submit reports milliseconds spent on the current task only.
        val startMs = remember(task, index) { System.currentTimeMillis() }
        // reports the answer together with the time spent on this task
        val submit: (Float) -> Unit = remember(onFinished, startMs) {
            { score -> onFinished(score, System.currentTimeMillis() - startMs) }
        }

        // Keyed on the task, so a new task cancels the previous countdown and resets timeOut and
        // elapsed before counting again.
        LaunchedEffect(task, index) {
            timeOut = false
            elapsed = onMaxTimeSeconds
            // Untimed tasks skip the countdown, so elapsed stays at the maximum and timeOut stays
            // false.
            if (includeTestMilestone) {
                while (elapsed > 0) {
                    delay(1000L)
                    elapsed--
                }
                // After onMaxTimeSeconds ticks of one second, e.g. 35 in master mode, the task times
                // out.
                timeOut = true
            }
        }
        LaunchedEffect(timeOut) {
            // A timeout submits a zero score through the same path as an answer. Because timeOut is
            // reset for each new task, this fires at most once per countdown.
            if (timeOut) submit(0f)
        }

        Container(null) {
            QuizProgressContent(index, total, factPool, includeTestMilestone, task, submit, onMaxTimeSeconds, elapsedState, timeOutState).invoke()
        }
    }

    @Composable
    fun TimeUpMessage(colors: List<Color>) {
        // Centred block with an alarm emoji and two lines of text.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 30.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "⏰",
                fontSize = 56.sp
            )
            Spacer(Modifier.height(10.dp))
            Text(
                text = "\u0632\u0645\u0627\u0646 \u062a\u0645\u0627\u0645 \u0634\u062f!",
                style = MaterialTheme.typography.headlineSmall
            )
            Spacer(Modifier.height(6.dp))
            // colors.last() needs a non-empty list, or it throws.
            Text(
                text = "\u0627\u0634\u06a9\u0627\u0644\u06cc \u0646\u062f\u0627\u0631\u062f\u061b \u062f\u0641\u0639\u0647\u0654 \u0628\u0639\u062f \u0633\u0631\u06cc\u0639\u200c\u062a\u0631! \uD83D\uDC4A",
                color = colors.last(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }

    /** The Order renderer: the steps, in their right order, are tapped in that order. */
    @Composable
    fun showResult(order: Order, items: List<Color>, onClick: (Float) -> Unit) {
        Result(RoundSpec(order.title, order.steps.map { PuzzleData.toPersianDigits(it) }), items, onClick)
    }

    /** Plays a musical pattern on a worker thread, as the pattern question's effect does. */
    fun playPattern(pattern: List<*>) {
        try {
            Thread(DispatchRunnable(8, pattern)).start()
        } catch (e: Exception) {
            // failing to start the worker is ignored
        }
    }

    /** The cells of a shape turned by angle degrees (a multiple of 90), mirrored first when asked, moved back to start at 0. */
    fun rotatePoints(cells: List<Pair<Int, Int>>, angle: Int, mirror: Boolean): ArrayList<Pair<Int, Int>> {
        var pts = cells.map { (x, y) -> if (mirror) -x to y else x to y }
        repeat(((angle / 90) % 4 + 4) % 4) { pts = pts.map { (x, y) -> -y to x } }
        val minX = pts.minOfOrNull { it.first } ?: 0
        val minY = pts.minOfOrNull { it.second } ?: 0
        return ArrayList(pts.map { (x, y) -> (x - minX) to (y - minY) }.sortedWith(compareBy({ it.second }, { it.first })))
    }

    /** A titled group of cards; without a title only the cards. */
    @Composable
    fun SectionCards(title: String?, content: @Composable () -> Unit) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            if (title != null) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                Spacer(Modifier.height(8.dp))
            }
            content()
        }
    }

    /**
     * The talents page: the talents workshop body (ContentLambda2's last kind) with the adaptive-test
     * card when it is offered, which leads to activation while its licence gate is locked, and the
     * eight talent tiles.
     */
    @Composable
    fun talentList(onBack: () -> Unit, onOpenCheckout: (() -> Unit)?, onOpenTalent: (String) -> Unit, onActivate: () -> Unit) {
        val onAssessment = onOpenCheckout?.let { open -> { if (FeatureGate.lockFor("talent:cat_assessment")) onActivate() else open() } }
        ContentLambda2(onBack, onAssessment, onOpenTalent, onActivate, 7).invoke(currentComposer, 0)
    }

    /** One talent's card in a section, with the lock and mastery the caller worked out. */
    @Composable
    internal fun Pill(
        unlocked: Boolean, talent: Talent, mastered: Boolean, index: Int, count: Int, pairs: List<Color>,
        onOpenTalent: () -> Unit, masterUnlocked: Boolean, onActivate: () -> Unit,
    ) {
        val subtitle = when {
            !unlocked -> "🔒 " + PuzzleData.toPersianDigits(index + 1) + " / " + PuzzleData.toPersianDigits(count)
            mastered -> "🏆"
            masterUnlocked -> "🏆 " + talent.description
            else -> talent.description
        }
        ItemCard(if (unlocked) talent.icon else "🔒", talent.title, subtitle, pairs, if (unlocked) onOpenTalent else onActivate, Modifier)
    }

    /** The figures of one assessment: ability, error, scaled score, percentile and the items answered. */
    @Composable
    fun ResultSummary(result: CognitiveAssessmentResult) {
        Column(Modifier.fillMaxWidth().padding(14.dp)) {
            Text(result.domain.title, style = MaterialTheme.typography.titleMedium)
            Text("θ = " + "%.2f".format(Locale.US, result.theta) + "  SE = " + "%.2f".format(Locale.US, result.standardError), style = MaterialTheme.typography.bodySmall)
            Text("نمره: " + localizeDigits(result.displayScore) + " • صدک: " + localizeDigits(result.percentile) + " • " + localizeDigits(result.itemsAdministered) + " سؤال", style = MaterialTheme.typography.bodyMedium)
            Text(result.masteryLevel.icon + " " + result.masteryLevel.title + "  " + result.confidenceLevel.name, style = MaterialTheme.typography.bodySmall)
        }
    }

    /** The per-domain reports as a radial chart of percentiles, with the overall result's domain named. */
    @Composable
    fun DomainReportChart(reports: List<DomainReport>, result: CognitiveAssessmentResult) {
        Column(Modifier.fillMaxWidth().padding(14.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(result.domain.title, style = MaterialTheme.typography.titleMedium)
            RadialChart(reports.map { it.percentile / 100f }, ArrayList(reports.map { it.domain.title }), Color(0xFF6C5CE7), Modifier.fillMaxWidth().height(220.dp))
            for (report in reports) {
                Text(report.domain.title + ": " + report.mastery.icon + " " + localizeDigits(report.percentile), style = MaterialTheme.typography.bodySmall)
            }
        }
    }

    /** The saved assessments so far, newest last, as a short list of scores. */
    @Composable
    fun ProgressDividerContent() {
        Column(Modifier.fillMaxWidth().padding(14.dp)) {
            Text("📈", style = MaterialTheme.typography.titleMedium)
            for ((domain, score) in ProgressStore.cogScores.value) {
                Text(domain + ": " + localizeDigits(score), style = MaterialTheme.typography.bodySmall)
            }
        }
    }

    /** Read for no effect by DeferredAction's assessment step, as the compiled code reads it. */
    @JvmField
    val defaultValue: Any? = null
}
