/*
 * Draws the top-view quiz screen with Jetpack Compose and maps quiz tasks to category keys.
 * drawBoard keeps three cached values across passes: a selected index, an answered flag, and a
 * PresentedOptions shuffled from the task. It then shows a heading text, a grid of filled cells
 * built from task.heights, one card per option, a feedback line once answered, and the navigation
 * row. Each card's click handler holds the options and both state holders, and the navigation
 * handler holds onAnswer together with whether the stored pick is correct. getLabel turns each
 * supported QuizTask into a key of the same form as those in the label table.
 */
package app.ui

import app.quiz.IllegalTaskException
import app.quiz2.CategoryTask
import app.quiz2.ClassifyBase
import app.quiz2.ComposeHelpers
import app.quiz2.CubeNet
import app.quiz2.Motion
import app.quiz2.MusicalPattern
import app.quiz2.Order
import app.quiz2.PresentedOptions
import app.quiz2.QuizHelpers
import app.quiz2.QuizTask
import app.quiz2.RotationItem
import app.quiz2.ThemeColors
import app.quiz2.TopView
import java.util.ArrayList
import kotlin.jvm.functions.Function1

// Part of BoardScreen. This part holds the category label, colour name and
// choice colour tables, the top-view task screen and the category key lookup.
// Used here, declared in other parts:
//   fun AnswerGrid(list: List<*>, color: Long, size: Float, heights: List<*>, composer: i0.p_2, changed: Int, changedTwo: Int)
//   fun showNavigation(enabled: Boolean, list: List<*>, text: String?, action: v4.a_2, composer: i0.p_2, changed: Int)

// Category keys mapped to their display labels.
val emptySlot: Any = h4.y_2.v0(arrayOf(g4.f_2("rotate", "\u0686\u0631\u062e\u0634"), g4.f_2("cut", "\u0628\u0631\u0634"), g4.f_2("top", "\u0646\u0645\u0627\u06cc \u0628\u0627\u0644\u0627"), g4.f_2("fold", "\u062a\u0627 \u0632\u062f\u0646"), g4.f_2("mirror", "\u0642\u0631\u06cc\u0646\u0647"), g4.f_2("foot", "\u0631\u062f\u067e\u0627"), g4.f_2("home", "\u0632\u06cc\u0633\u062a\u200c\u0628\u0648\u0645"), g4.f_2("season", "\u0641\u0635\u0644"), g4.f_2("leaf", "\u0628\u0631\u06af"), g4.f_2("class", "\u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc"), g4.f_2("bloom", "\u0631\u0634\u062f"), g4.f_2("web", "\u0632\u0646\u062c\u06cc\u0631\u0647"), g4.f_2("terrain", "\u0632\u0645\u06cc\u0646"), g4.f_2("geo", "\u0633\u0646\u06af\u200c\u0647\u0627"), g4.f_2("pattern", "\u0627\u0644\u06af\u0648"), g4.f_2("math", "\u062d\u0633\u0627\u0628"), g4.f_2("logic", "\u0645\u0646\u0637\u0642"), g4.f_2("solve", "\u062d\u0644 \u0645\u0633\u0626\u0644\u0647"), g4.f_2("money", "\u067e\u0648\u0644"), g4.f_2("sort", "\u0645\u0631\u062a\u0628\u200c\u0633\u0627\u0632\u06cc"), g4.f_2("feel", "\u0627\u062d\u0633\u0627\u0633"), g4.f_2("care", "\u0645\u0631\u0627\u0642\u0628\u062a"), g4.f_2("view", "\u062f\u06cc\u062f\u06af\u0627\u0647"), g4.f_2("team", "\u062a\u06cc\u0645"), g4.f_2("talk", "\u06af\u0641\u062a\u06af\u0648"), g4.f_2("meaning", "\u0645\u0639\u0646\u06cc"), g4.f_2("rhyme", "\u0642\u0627\u0641\u06cc\u0647"), g4.f_2("clarity", "\u0648\u0636\u0648\u062d"), g4.f_2("spelling", "\u0627\u0645\u0644\u0627"), g4.f_2("word", "\u0648\u0627\u0698\u0647"), g4.f_2("story", "\u062f\u0627\u0633\u062a\u0627\u0646"), g4.f_2("proverb", "\u0636\u0631\u0628\u200c\u0627\u0644\u0645\u062b\u0644"), g4.f_2("calm", "\u0622\u0631\u0627\u0645\u0634"), g4.f_2("learn", "\u06cc\u0627\u062f\u06af\u06cc\u0631\u06cc"), g4.f_2("goal", "\u0647\u062f\u0641"), g4.f_2("self", "\u062e\u0648\u062f\u0622\u06af\u0627\u0647\u06cc"), g4.f_2("habit", "\u0639\u0627\u062f\u062a"), g4.f_2("rhythm", "\u0631\u06cc\u062a\u0645"), g4.f_2("melody", "\u0622\u0647\u0646\u06af"), g4.f_2("pitch", "\u0632\u06cc\u0631 \u0648 \u0628\u0645"), g4.f_2("tempo", "\u0636\u0631\u0628\u200c\u0622\u0647\u0646\u06af"), g4.f_2("shake", "\u062a\u06a9\u0627\u0646"), g4.f_2("tilt", "\u062e\u0645"), g4.f_2("steady", "\u062b\u0628\u0627\u062a"), g4.f_2("coord", "\u0647\u0645\u0627\u0647\u0646\u06af\u06cc"), g4.f_2("flex", "\u0627\u0646\u0639\u0637\u0627\u0641")))

// Colour names mapped to their colours.
val sentinel: Any = h4.y_2.v0(arrayOf(g4.f_2("\u0642\u0631\u0645\u0632", b1.v_2(b1.n0_2.e(4293212469L))), g4.f_2("\u0622\u0628\u06cc", b1.v_2(b1.n0_2.e(4280191205L))), g4.f_2("\u0633\u0628\u0632", b1.v_2(b1.n0_2.e(4282622023L))), g4.f_2("\u0632\u0631\u062f", b1.v_2(b1.n0_2.e(4294826037L))), g4.f_2("\u0628\u0646\u0641\u0634", b1.v_2(b1.n0_2.e(4287505578L))), g4.f_2("\u0646\u0627\u0631\u0646\u062c\u06cc", b1.v_2(b1.n0_2.e(4294675456L)))))

// Colours offered as choices.
val choices: List<*> = h4.n_2.F0(arrayOf(b1.v_2(b1.n0_2.e(4293212469L)), b1.v_2(b1.n0_2.e(4294675456L)), b1.v_2(b1.n0_2.e(4294826037L)), b1.v_2(b1.n0_2.e(4282622023L)), b1.v_2(b1.n0_2.e(4280191205L)), b1.v_2(b1.n0_2.e(4287505578L))))

/**
 * The casts need task.heights to be a list of rows of Numbers and options.items to be a list of
 * Lists; otherwise a ClassCastException is thrown. After either branch, the last line hands
 * ActionInvoker2 the raw changed value rather than dirty.
 */
fun drawBoard(task: TopView, items: List<*>, onAnswer: Function1<Int, Unit>, composer: i0.p_2, changed: Int) {
    composer.V(1298303697)
    // Each argument adds one of two bits: 4 or 2 for task, 32 or 16 for items, and 256 or 128 for
    // onAnswer. For example, with changed = 0 and all three composer.h checks false, dirty =
    // 2|16|128 = 146. Since 146 and 0x93 = 146, only then is composer.B() consulted for the short
    // branch.
    val dirty: Int = changed or (if (composer.h(task)) 4 else 2) or (if (composer.h(items)) 32 else 16) or (if (composer.h(onAnswer)) 256 else 128)
    if ((dirty and 0x93) == 146 && composer.B()) {
        composer.O()
    } else {
        composer.T(-1168694403)
        var rememberedSelected: Any? = composer.K()
        val empty: i0.u0_2 = i0.l_2.a
        // The selection starts at -1. Option indexes count from 0, so -1 matches none of them, and
        // solved stays false until a pick is stored.
        if (rememberedSelected === empty) {
            rememberedSelected = i0.d_2.K(-1)
            composer.d0(rememberedSelected)
        }
        val selected = rememberedSelected as i0.e1_2
        var rememberedAnswered: Any? = ComposeHelpers.bindFlagsAndGet(composer, false, -1168692643)
        // The answered flag is created as false only when nothing is cached yet, so it survives
        // later passes for the same screen.
        if (rememberedAnswered === empty) {
            rememberedAnswered = i0.d_2.L(false, i0.u0_2.i)
            composer.d0(rememberedAnswered)
        }
        val answered = rememberedAnswered as i0.a1_2
        composer.p(false)
        composer.T(-1168690850)
        val taskChanged: Boolean = composer.f(task)
        var rememberedOptions: Any? = composer.K()
        // The options are rebuilt from task.correct and task.distractors when composer.f reports
        // true for task or nothing is cached. Otherwise the cached PresentedOptions is reused, so
        // the shuffled order stays fixed between passes.
        if (taskChanged || rememberedOptions === empty) {
            rememberedOptions = QuizHelpers.shuffledChoices(task.correct, task.distractors)
            composer.d0(rememberedOptions)
        }
        val options = rememberedOptions as PresentedOptions
        composer.p(false)
        val correctIndex: Int = options.correctIndex
        // solved is read once, before the cards are drawn. The feedback text and the navigation
        // handler both use this value.
        val solved: Boolean = selected.h() == correctIndex
        val alignment: u0.e_2 = u0.b_2.q
        val measurePolicy = t.p_2.a(t.i_2.c, alignment, composer, 48)
        val keyHash: Int = composer.P
        val localMap = composer.m()
        val modifier = u0.l_2.a
        val materialized = u0.a_2.c(composer, modifier)
        val factory = t1.f_2.b
        composer.X()
        if (composer.O) composer.l(factory) else composer.g0()
        i0.d_2.T(composer, measurePolicy, t1.f_2.e)
        i0.d_2.T(composer, localMap, t1.f_2.d)
        val setKeyHash = t1.f_2.f
        if (composer.O || composer.K() != keyHash) {
            ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        i0.d_2.T(composer, materialized, t1.f_2.c)
        f0.e2_2.b("\u0628\u0647 \u0627\u06cc\u0646 \u0628\u0644\u0648\u06a9\u200c\u0647\u0627 \u0627\u0632 \u0628\u0627\u0644\u0627 \u0646\u06af\u0627\u0647 \u06a9\u0646! \u06a9\u062f\u0627\u0645 \u06af\u0632\u06cc\u0646\u0647 \u062f\u0631\u0633\u062a \u0627\u0633\u062a\u061f", null, 0L, 0L, null, 0L, n2.i_2(3), 0L, 0, false, 0, 0, (composer.k(f0.g2_2.a) as f0.f2_2).f, composer, 6, 0, 65022)
        // The same 16f is used for the spacers around the grid and the options, and as the
        // argument to y.e_2.b on every card. Changing it changes all of them.
        val largeGap = 16f
        t.b_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, largeGap))
        // Each cell counts as filled when its block height is above zero.
        val heights: Iterable<*> = task.heights
        // For example, heights [[0, 2], [1, 0]] become [[false, true], [true, false]]. A
        // fractional height such as 0.5 truncates to 0 through toInt and counts as empty.
        val filled = ArrayList<Any?>(h4.o_2.K0(heights))
        val rowIterator = heights.iterator()
        while (rowIterator.hasNext()) {
            val row = rowIterator.next() as List<*>
            val filledRow = ArrayList<Any?>(h4.o_2.K0(row))
            for (height in row) {
                filledRow.add((height as Number).toInt() > 0)
            }
            filled.add(filledRow)
        }
        // AnswerGrid receives both the boolean grid and the raw task.heights, so the two must keep
        // the same row and column shape.
        AnswerGrid(filled, ThemeColors.boardColor, 42f, task.heights, composer, 432, 0)
        t.b_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, 8f))
        f0.e2_2.b("\u0639\u062f\u062f\u0647\u0627 \u0627\u0631\u062a\u0641\u0627\u0639 \u0628\u0644\u0648\u06a9\u200c\u0647\u0627\u0633\u062a\u061b \u0627\u0632 \u0628\u0627\u0644\u0627 \u0641\u0642\u0637 \u062e\u0627\u0646\u0647\u200c\u0647\u0627\u06cc \u067e\u0631 \u062f\u06cc\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f.", null, ThemeColors.hintColor(), 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(f0.g2_2.a) as f0.f2_2).l, composer, 6, 0, 65530)
        t.b_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, largeGap))
        composer.T(-964744777)
        // Cards follow the order of options.items, so each card's index is the same position that
        // correctIndex refers to.
        val optionRows = options.items
        val size: Int = optionRows.size
        var position = 0
        var index = 0
        while (position < size) {
            val optionRow: Any? = optionRows.get(position)
            position++
            val nextIndex = index + 1
            if (index < 0) {
                h4.n_2.J0()
            }
            val cells = optionRow as List<*>
            // Once answered, the correct card turns green and a wrong pick turns red.
            val cardColor: Long = if (answered.value as Boolean && index == correctIndex) {
                b1.n0_2.e(4285254519L)
            } else if (answered.value as Boolean && index == selected.h() && index != correctIndex) {
                b1.n0_2.e(4293871471L)
            } else {
                ThemeColors.cardColor()
            }
            val cardModifier = u.q_2.f(androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.0f, 5, 1), y.e_2.b(largeGap))
            // enabled turns false once answered holds true. It is passed with onClick into the
            // card modifier.
            val enabled: Boolean = !(answered.value as Boolean)
            composer.T(695050815)
            val clickChanged: Boolean = composer.d(index) or composer.h(options)
            var rememberedClick: Any? = composer.K()
            // The click handler is rebuilt when the index or the options object changes. A cached
            // handler would otherwise keep pointing at an old PresentedOptions after a reshuffle.
            if (clickChanged || rememberedClick === empty) {
                rememberedClick = ChoiceClick(index, options, selected, answered, 1)
                composer.d0(rememberedClick)
            }
            val onClick = rememberedClick as v4.a_2
            composer.p(false)
            f0.r1_2.c(androidx.compose.foundation.a_2.e(cardModifier, enabled, null, onClick, 6), y.e_2.b(largeGap), f0.r1_2.f(cardColor, composer, 0), null, null, q0.b_2.c(1701191154, CardContent3(1, cells), composer), composer, 196608, 24)
            index = nextIndex
        }
        val answeredState: i0.n2_2 = answered
        composer.p(false)
        composer.T(-964710403)
        // The spacer and the message appear only after answering. solved picks both the text and
        // its colour.
        if (answeredState.value as Boolean) {
            t.b_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, 10f))
            val message = if (solved) "\u0622\u0641\u0631\u06cc\u0646! \u0647\u0631 \u062e\u0627\u0646\u0647\u0654 \u062f\u0627\u0631\u0627\u06cc \u0628\u0644\u0648\u06a9 \u0627\u0632 \u0628\u0627\u0644\u0627 \u062f\u06cc\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f." else "\u0627\u0634\u062a\u0628\u0627\u0647 \u0628\u0648\u062f! \u062d\u062a\u06cc \u0628\u0644\u0648\u06a9\u200c\u0647\u0627\u06cc \u06a9\u0648\u062a\u0627\u0647 \u0647\u0645 \u0627\u0632 \u0628\u0627\u0644\u0627 \u062f\u06cc\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f."
            f0.e2_2.b(message, null, b1.n0_2.e(if (solved) 4281236786L else 4291176488L), 0L, null, 0L, n2.i_2(3), 0L, 0, false, 0, 0, (composer.k(f0.g2_2.a) as f0.f2_2).k, composer, 0, 0, 65018)
        }
        composer.p(false)
        val isAnswered: Boolean = answeredState.value as Boolean
        composer.T(-964695171)
        // 0x380 covers the bits 128, 256 and 512. The result is true when only 256 is set. For
        // example, with changed = 0 and composer.h(onAnswer) true, dirty has 256 but not 128, so
        // answerChanged is true.
        val answerChanged: Boolean = (dirty and 0x380) == 256
        val nextChanged: Boolean = composer.g(solved) or answerChanged
        var rememberedNext: Any? = composer.K()
        // The handler captures solved by value. It is rebuilt when solved or onAnswer changes, so
        // a cached StatusBarTinter never carries an outdated correctness flag.
        if (nextChanged || rememberedNext === empty) {
            rememberedNext = StatusBarTinter(1, onAnswer, solved)
            composer.d0(rememberedNext)
        }
        val onNext = rememberedNext as v4.a_2
        composer.p(false)
        // Navigation is enabled only after an answer. dirty and 0x70 keeps just the items bits
        // (16, 32 and 64) and drops the task and onAnswer bits. For example, if composer.h(items)
        // was true, 32 is forwarded.
        showNavigation(isAnswered, items, null, onNext, composer, dirty and 0x70)
        composer.p(true)
    }
    // This runs after both the short and the full branch. If composer.t() returns null, nothing is
    // assigned.
    composer.t()?.d = ActionInvoker2(task, items, onAnswer, changed, 6)
}

/**
 * RotationItem and CubeNet always return the fixed keys "rotate" and "fold". Every other supported
 * type returns its own category field. The first matching branch wins. Any QuizTask not listed
 * throws IllegalTaskException, so a new task type needs its own branch here.
 */
fun getLabel(task: QuizTask): String = when (task) {
    is CategoryTask -> task.category
    is RotationItem -> "rotate"
    is CubeNet -> "fold"
    is TopView -> task.category
    is ClassifyBase -> task.category
    is Order -> task.category
    is MusicalPattern -> task.category
    is Motion -> task.category
    else -> throw IllegalTaskException()
}
