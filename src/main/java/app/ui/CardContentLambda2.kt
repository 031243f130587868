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
package app.ui

import androidx.compose.foundation.layout.FillElement
import app.content.BottomNavItem
import app.quiz2.ComposeHelpers
import app.quiz2.DialogueAction
import app.quiz2.Puzzle
import app.quiz2.PuzzleData
import app.quiz2.SequenceItem
import app.quiz2.SocraticResponse
import app.quiz2.ThemeColors
import app.quiz2.VoteStore
import app.quiz2.WinningTeam
import app.web.WebViewFactory
import app.widgets.GradientButtons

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
        val scope = p1 as t.s_2
        val composer = p2 as i0.p_2
        val flags = (p3 as Number).toInt()
        // A body is emitted only when this test fails. If the flags masked with 0x11 equal 16 and
        // composer.B() returns true, only composer.O() runs. Any other flag value, or B()
        // returning false, takes the else branch and builds the whole card.
        if ((flags and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            composer.T(-1126178399)
            // The loadFailed state is created only when the slot read by K() still holds the empty
            // sentinel. It starts at false and is handed to d0, and later passes find a
            // non-sentinel value and reuse the stored object instead of creating a fresh one.
            var remembered = composer.K()
            val empty = i0.l_2.a
            if (remembered == empty) {
                remembered = i0.d_2.L(false, i0.u0_2.i)
                composer.d0(remembered)
            }
            val loadFailed = remembered as i0.a1_2
            // This closes the group opened by T(-1126178399). Throughout the file, groups wrapped
            // around cached values close with p(false) and layout nodes close with p(true), and
            // each must pair with its opener in order.
            composer.p(false)
            // The same fill modifier is used for the outer box and for the embedded view, so both
            // get identical sizing.
            val fill: FillElement = androidx.compose.foundation.layout.c_2.b
            // The fields are read here as the page callback (first), the url string (second) and
            // the page state (third). A wrong type in any of them throws ClassCastException at
            // this point.
            val pageCallback = first as Function0<*>
            val url = second as String
            val pageState = third as i0.a1_2
            val boxPolicy = t.m_2.e(u0.b_2.d, false)
            val boxHash = composer.P
            val boxLocals = composer.m()
            val boxModifier = u0.a_2.c(composer, fill)
            val factory = t1.f_2.b
            // This opens the outer box node. When composer.O is true the node factory is passed to
            // l, otherwise g0 is called. The policy, the locals and the modifier are then applied
            // through i0.d_2.T in that order. Every row, column and box in this file repeats
            // exactly this sequence.
            composer.X()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.g0()
            }
            val setPolicy = t1.f_2.e
            i0.d_2.T(composer, boxPolicy, setPolicy)
            val setLocals = t1.f_2.d
            i0.d_2.T(composer, boxLocals, setLocals)
            val setKeyHash = t1.f_2.f
            // The key hash is written only when composer.O is true or when the value read by K()
            // differs from boxHash. An unchanged hash on a later pass is left as it is.
            if (composer.O || composer.K() != boxHash) {
                ComposeHelpers.updateKeyHash(boxHash, composer, boxHash, setKeyHash)
            }
            val setModifier = t1.f_2.c
            i0.d_2.T(composer, boxModifier, setModifier)
            composer.T(-546651082)
            // The view factory is keyed on the callback and the url. The two f results are joined
            // with the non-short-circuiting or, so both checks run on every pass. A change in
            // either one rebuilds the factory, while pageState and loadFailed alone never do.
            val changed = composer.f(pageCallback) or composer.f(url)
            var factoryBlock = composer.K()
            if (changed || factoryBlock == empty) {
                // The factory is built with the url, the page state, the callback and the same
                // loadFailed object whose value decides below whether the error overlay appears.
                val created = WebViewFactory(url, pageState, pageCallback, loadFailed, 4)
                composer.d0(created)
                factoryBlock = created
            }
            val viewFactory = factoryBlock as Function1<*, *>
            composer.p(false)
            // The view is emitted first and any overlay comes after it inside the same box node,
            // so the overlay is the later child.
            androidx.compose.ui.viewinterop.a_2.b(viewFactory, fill, null, composer, 48, 4)
            // This group is opened whether or not loading failed and is closed by the p(false)
            // after the if block. The overlay is therefore conditional content inside a group that
            // is always present.
            composer.T(-546569042)
            // loadFailed.value is cast to Boolean. Only true adds the overlay column, and false
            // leaves the view as the box's only content.
            if (loadFailed.value as Boolean) {
                val center = u0.b_2.h
                val boxScope = androidx.compose.foundation.layout.a_2.a
                val modifierCompanion = u0.l_2.a
                // The overlay column is placed at center within the box scope and padded by 20,
                // with its children centred horizontally.
                val columnModifier = androidx.compose.foundation.layout.b_2.g(boxScope.a(modifierCompanion, center), 20f)
                val centerHorizontally = u0.b_2.q
                val columnPolicy = t.p_2.a(t.i_2.c, centerHorizontally, composer, 48)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnNodeModifier = u0.a_2.c(composer, columnModifier)
                composer.X()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.g0()
                }
                i0.d_2.T(composer, columnPolicy, setPolicy)
                i0.d_2.T(composer, columnLocals, setLocals)
                if (composer.O || composer.K() != columnHash) {
                    ComposeHelpers.updateKeyHash(columnHash, composer, columnHash, setKeyHash)
                }
                i0.d_2.T(composer, columnNodeModifier, setModifier)
                // The message uses the k style from the typography local and the theme's error
                // colour.
                val messageStyle = (composer.k(f0.g2_2.a) as f0.f2_2).k
                f0.e2_2.b(
                    "\u26a0\ufe0f \u0635\u0641\u062d\u0647\u0654 \u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0646\u0634\u062f. \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646 \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646.",
                    null, ThemeColors.errorColor(), 0L, null, 0L, n2.i_2(3), 0L, 0, false, 0, 0, messageStyle, composer,
                    6, 0, 65018
                )
                // A spacer of 14 separates the message from the retry button.
                t.b_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 14f))
                // The button gradient runs from the theme primary colour to the accent colour, in
                // that order.
                val gradient = listOf(b1.v_2(ThemeColors.primary), b1.v_2(ThemeColors.accent))
                composer.T(-1950943545)
                // The retry action is keyed on url alone. It is built with the same url,
                // loadFailed and pageState objects that the view factory received, so the
                // overlay's button and the view refer to one shared set of state objects.
                val urlChanged = composer.f(url)
                var retryBlock = composer.K()
                if (urlChanged || retryBlock == empty) {
                    retryBlock = RetryClickAction(url, loadFailed, pageState, 1)
                    composer.d0(retryBlock)
                }
                val onRetry = retryBlock as Function0<*>
                composer.p(false)
                GradientButtons.gradientButton(
                    "\ud83d\udd04 \u062a\u0644\u0627\u0634 \u062f\u0648\u0628\u0627\u0631\u0647", gradient, onRetry, null,
                    composer, 54, 8
                )
                // This closes the overlay column, which is opened only inside the if block.
                composer.p(true)
            }
            // This closes the always-present group opened before the if block, and the p(true)
            // that follows closes the outer box.
            composer.p(false)
            composer.p(true)
        }
        // Every variant returns Unit once drawing is done, so invoke yields Unit for any
        // lambdaArity.
        return Unit
    }

    // Progress bar and percentage for every skill.
    private fun renderProgressList(p1: Any?, p2: Any?, p3: Any?): Any {
        val scope = p1 as t.s_2
        val composer = p2 as i0.p_2
        val flags = (p3 as Number).toInt()
        if ((flags and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            val padding = 16f
            val modifierCompanion = u0.l_2.a
            val padded = androidx.compose.foundation.layout.b_2.g(modifierCompanion, padding)
            // Rows follow the order of the skills list in first. A key that appears in the
            // progress map but not in that list is never drawn. An empty skills list draws only
            // the title.
            val colors = second as List<*>
            val skills = first as List<*>
            val progress = third as Map<*, *>
            val columnPolicy = t.p_2.a(t.i_2.c, u0.b_2.p, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnModifier = u0.a_2.c(composer, padded)
            val factory = t1.f_2.b
            composer.X()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.g0()
            }
            i0.d_2.T(composer, columnPolicy, t1.f_2.e)
            i0.d_2.T(composer, columnLocals, t1.f_2.d)
            val columnKeyHash = t1.f_2.f
            if (composer.O || composer.K() != columnHash) {
                ComposeHelpers.updateKeyHash(columnHash, composer, columnHash, columnKeyHash)
            }
            i0.d_2.T(composer, columnModifier, t1.f_2.c)
            val titleStyle = (composer.k(f0.g2_2.a) as f0.f2_2).h
            // colors.first() throws NoSuchElementException on an empty colour list, so this body
            // needs at least one colour. The same first colour is used for the title, the bar fill
            // and the percentage.
            f0.e2_2.b(
                "\u0646\u062a\u06cc\u062c\u0647\u0654 \u0647\u0631 \u0645\u0647\u0627\u0631\u062a", null,
                (colors.first() as b1.v_2).a, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 65530
            )
            // The track and its inner fill both use this height, so the two line up exactly.
            val barHeight = 10f
            // A spacer of barHeight comes before a group keyed 965796053, which wraps the whole
            // loop. The p(false) after the loop closes that group.
            ComposeHelpers.spacerThenStartGroup(modifierCompanion, barHeight, composer, composer, 965796053)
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
                val rowModifier = androidx.compose.foundation.layout.b_2.i(
                    androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 0.0f, 5f, 1
                )
                val centerVertically = u0.b_2.n
                // Each skill gets its own row, vertically centred, holding the label, the track
                // and the percentage in that order.
                val rowPolicy = t.f0_2.a(t.i_2.a, centerVertically, composer, 48)
                val rowHash = composer.P
                val rowLocals = composer.m()
                val rowNodeModifier = u0.a_2.c(composer, rowModifier)
                val nodeFactory = t1.f_2.b
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.g0()
                }
                val setPolicy = t1.f_2.e
                i0.d_2.T(composer, rowPolicy, setPolicy)
                val setLocals = t1.f_2.d
                i0.d_2.T(composer, rowLocals, setLocals)
                val setKeyHash = t1.f_2.f
                if (composer.O || composer.K() != rowHash) {
                    ComposeHelpers.updateKeyHash(rowHash, composer, rowHash, setKeyHash)
                }
                val setModifier = t1.f_2.c
                i0.d_2.T(composer, rowNodeModifier, setModifier)
                // The label comes from SkillNames.labels when that map holds the key. Otherwise
                // the raw skill key is shown unchanged.
                val localized = (SkillNames.labels as Map<*, *>)[skill] as String?
                val label = localized ?: skill
                val typography = f0.g2_2.a
                val labelStyle = (composer.k(typography) as f0.f2_2).k
                f0.e2_2.b(
                    label, androidx.compose.foundation.layout.c_2.m(88f), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    labelStyle, composer, 48, 0, 65532
                )
                // The track is built on the weighted modifier with height barHeight and clipped to
                // a shape. It is then given the track colour over the rectangle shape.
                val track = u.q_2.f(androidx.compose.foundation.layout.c_2.e(t.h0_2.a(), barHeight), y.e_2.a())
                val trackColor = ThemeColors.trackColor()
                val rectangle = b1.n0_2.a_3
                val trackBackground = androidx.compose.foundation.a_2.b(track, trackColor, rectangle)
                val boxPolicy = t.m_2.e(u0.b_2.d, false)
                val boxHash = composer.P
                val boxLocals = composer.m()
                val boxModifier = u0.a_2.c(composer, trackBackground)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.g0()
                }
                i0.d_2.T(composer, boxPolicy, setPolicy)
                i0.d_2.T(composer, boxLocals, setLocals)
                if (composer.O || composer.K() != boxHash) {
                    ComposeHelpers.updateKeyHash(boxHash, composer, boxHash, setKeyHash)
                }
                i0.d_2.T(composer, boxModifier, setModifier)
                // The inner fill box receives the same clamped ratio through the call that
                // fillWidth elsewhere makes with 1.0f, has the same height and shape, and uses the
                // first colour. A ratio of 0.75 therefore passes 0.75 where a full bar would pass
                // 1.0.
                t.m_2.a(
                    androidx.compose.foundation.a_2.b(
                        u.q_2.f(
                            androidx.compose.foundation.layout.c_2.e(
                                androidx.compose.foundation.layout.c_2.c(modifierCompanion, ratio.coerceIn(0.0f, 1.0f)),
                                barHeight
                            ),
                            y.e_2.a()
                        ),
                        (colors.first() as b1.v_2).a, rectangle
                    ),
                    composer, 0
                )
                // This closes the track box so the spacer and the percentage that follow are
                // siblings in the row, not children of the track.
                composer.p(true)
                t.b_2.a(composer, androidx.compose.foundation.layout.c_2.m(8f))
                // The percentage truncates toward zero rather than rounding. A ratio of 2/3 gives
                // 66.66…, which becomes 66, while 1.0 gives 100 and 0 gives 0. The number goes
                // through PuzzleData.formatNumber before the suffix character is appended.
                val percent = PuzzleData.formatNumber((ratio * 100.0f).toInt()) + "\u066a"
                val percentStyle = (composer.k(typography) as f0.f2_2).n
                val percentColor = (colors.first() as b1.v_2).a
                f0.e2_2.b(
                    percent, androidx.compose.foundation.layout.c_2.m(38f), percentColor, 0L, null, 0L, n2.i_2(6), 0L, 0,
                    false, 0, 0, percentStyle, composer, 48, 0, 65016
                )
                // Each iteration opens and closes exactly one row and one track box, so the open
                // and close calls stay balanced for any number of skills.
                composer.p(true)
            }
            // The p(false) closes the group started before the loop, and the following p(true)
            // closes the outer column.
            composer.p(false)
            composer.p(true)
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
        val rectangle = b1.n0_2.a_3
        // The empty value is the sentinel compared with K() in every cache below. A slot that
        // still holds it gets a newly built value, which is stored with d0.
        val empty = i0.l_2.a
        val unit = Unit
        // Each field is copied to a local once, and every branch reads only these copies.
        val thirdValue = third
        val firstValue = first
        val secondValue = second
        val modifierCompanion = u0.l_2.a
        return when (variant) {
            // Variant 0 draws a padded column with a numbered heading over the item's text. first
            // must be a SequenceItem, second a colour list and third an i0.e1_2 state.
            0 -> {
                val scope = p1 as t.s_2
                val composer = p2 as i0.p_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val padded = androidx.compose.foundation.layout.b_2.g(modifierCompanion, 18f)
                    val item = firstValue as SequenceItem
                    val colors = secondValue as List<*>
                    val indexState = thirdValue as i0.e1_2
                    val columnPolicy = t.p_2.a(t.i_2.c, u0.b_2.p, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = u0.a_2.c(composer, padded)
                    val factory = t1.f_2.b
                    composer.X()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.g0()
                    }
                    i0.d_2.T(composer, columnPolicy, t1.f_2.e)
                    i0.d_2.T(composer, columnLocals, t1.f_2.d)
                    val setKeyHash = t1.f_2.f
                    if (composer.O || composer.K() != columnHash) {
                        ComposeHelpers.updateKeyHash(columnHash, composer, columnHash, setKeyHash)
                    }
                    i0.d_2.T(composer, columnModifier, t1.f_2.c)
                    // The heading adds one to the value from indexState.h() before formatting. A
                    // value of 0 is shown as 1, and 4 is shown as 5, with the item title after the
                    // colon.
                    val heading = "\u0645\u0627\u062c\u0631\u0627\u06cc " + PuzzleData.formatNumber(indexState.h() + 1) + ": " + item.title
                    val typography = f0.g2_2.a
                    val titleStyle = (composer.k(typography) as f0.f2_2).h
                    // The heading takes the first colour, so an empty colour list throws here.
                    f0.e2_2.b(
                        heading, null, (colors.first() as b1.v_2).a, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                        composer, 0, 0, 65530
                    )
                    t.b_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 6f))
                    // The item text passes 0L for colour and uses the j style from the same
                    // typography local.
                    f0.e2_2.b(
                        item.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.k(typography) as f0.f2_2).j, composer, 0, 0, 65534
                    )
                    // This closes the single column opened for this variant.
                    composer.p(true)
                }
                unit
            }
            // Variant 1 draws a header row, a button and a bubble. The header row holds an avatar,
            // a title and a subtitle. The bubble shows the response's question and follow-up.
            // first must be a SocraticResponse, second the answer string and third an i0.a1_2
            // state read as a Boolean.
            1 -> {
                val scope = p1 as t.s_2
                val composer = p2 as i0.p_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val padded = androidx.compose.foundation.layout.b_2.g(modifierCompanion, 16f)
                    val response = firstValue as SocraticResponse
                    val answer = secondValue as String
                    val thinking = thirdValue as i0.a1_2
                    val columnArrangement = t.i_2.c
                    val start = u0.b_2.p
                    val columnPolicy = t.p_2.a(columnArrangement, start, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = u0.a_2.c(composer, padded)
                    val factory = t1.f_2.b
                    composer.X()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.g0()
                    }
                    val setPolicy = t1.f_2.e
                    i0.d_2.T(composer, columnPolicy, setPolicy)
                    val setLocals = t1.f_2.d
                    i0.d_2.T(composer, columnLocals, setLocals)
                    val setKeyHash = t1.f_2.f
                    if (composer.O || composer.K() != columnHash) {
                        ComposeHelpers.updateKeyHash(columnHash, composer, columnHash, setKeyHash)
                    }
                    val setModifier = t1.f_2.c
                    i0.d_2.T(composer, columnModifier, setModifier)
                    val centerVertically = u0.b_2.n
                    val rowPolicy = t.f0_2.a(t.i_2.a, centerVertically, composer, 48)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowModifier = u0.a_2.c(composer, modifierCompanion)
                    composer.X()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.g0()
                    }
                    i0.d_2.T(composer, rowPolicy, setPolicy)
                    i0.d_2.T(composer, rowLocals, setLocals)
                    if (composer.O || composer.K() != rowHash) {
                        ComposeHelpers.updateKeyHash(rowHash, composer, rowHash, setKeyHash)
                    }
                    i0.d_2.T(composer, rowModifier, setModifier)
                    // The avatar is a 46 box clipped to a shape, with accent passed together with
                    // 0.2 as its background. Its single text child is centred.
                    val avatarShape = u.q_2.f(androidx.compose.foundation.layout.c_2.i(modifierCompanion, 46f), y.e_2.a)
                    val accent = ThemeColors.accent
                    val avatarBackground = androidx.compose.foundation.a_2.b(avatarShape, b1.v_2.c(0.2f, accent), rectangle)
                    val avatarPolicy = t.m_2.e(u0.b_2.h, false)
                    val avatarHash = composer.P
                    val avatarLocals = composer.m()
                    val avatarModifier = u0.a_2.c(composer, avatarBackground)
                    composer.X()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.g0()
                    }
                    i0.d_2.T(composer, avatarPolicy, setPolicy)
                    i0.d_2.T(composer, avatarLocals, setLocals)
                    if (composer.O || composer.K() != avatarHash) {
                        ComposeHelpers.updateKeyHash(avatarHash, composer, avatarHash, setKeyHash)
                    }
                    i0.d_2.T(composer, avatarModifier, setModifier)
                    f0.e2_2.b(
                        "\ud83e\udd89", null, 0L, i2.o_2.M(26), null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        3078, 0, 131062
                    )
                    // This closes the avatar box before the gap and the text column are added to
                    // the same row.
                    composer.p(true)
                    val gap = 12f
                    t.b_2.a(composer, androidx.compose.foundation.layout.c_2.m(gap))
                    // The text column is built on the weighted modifier, so it is the part of the
                    // header row that takes the remaining width.
                    val weighted = t.h0_2.a()
                    val textColumnPolicy = t.p_2.a(columnArrangement, start, composer, 0)
                    val textColumnHash = composer.P
                    val textColumnLocals = composer.m()
                    val textColumnModifier = u0.a_2.c(composer, weighted)
                    composer.X()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.g0()
                    }
                    i0.d_2.T(composer, textColumnPolicy, setPolicy)
                    i0.d_2.T(composer, textColumnLocals, setLocals)
                    if (composer.O || composer.K() != textColumnHash) {
                        ComposeHelpers.updateKeyHash(textColumnHash, composer, textColumnHash, setKeyHash)
                    }
                    i0.d_2.T(composer, textColumnModifier, setModifier)
                    val typography = f0.g2_2.a
                    val titleStyle = (composer.k(typography) as f0.f2_2).h
                    // The same bold weight is used for the title and, later, for the question.
                    val bold = h2.t_2.k
                    f0.e2_2.b(
                        "\u06af\u0641\u062a\u06af\u0648\u06cc \u0633\u0642\u0631\u0627\u0637\u06cc \u0628\u0627 \u0627\u0633\u062a\u0627\u062f \u062d\u06a9\u06cc\u0645",
                        null, ThemeColors.headingColor(), 0L, bold, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                        196614, 0, 65498
                    )
                    val subtitleStyle = (composer.k(typography) as f0.f2_2).l
                    f0.e2_2.b(
                        "\u0628\u0627 \u067e\u0631\u0633\u0634 \u0648 \u067e\u0627\u0633\u062e\u060c \u0647\u0645\u200c\u0641\u06a9\u0631 \u0645\u06cc\u200c\u0634\u0648\u06cc\u0645",
                        null, ThemeColors.mutedColor(), 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer,
                        6, 0, 65530
                    )
                    // This closes the text column, while the header row stays open until the
                    // helper call after the button.
                    composer.p(true)
                    composer.T(-1180688453)
                    // The ask action is keyed on the response only. The thinking state is given to
                    // it at construction and is not part of the key.
                    val responseChanged = composer.f(response)
                    var askBlock = composer.K()
                    if (responseChanged || askBlock == empty) {
                        askBlock = DialogueAction(response, 8, thinking)
                        composer.d0(askBlock)
                    }
                    val onAsk = askBlock as Function0<*>
                    composer.p(false)
                    // The Boolean passed third is true only when the answer has a non-whitespace
                    // character and thinking.value is false. An empty answer or an answer of only
                    // spaces makes isBlank true, which gives false, and a true thinking value also
                    // gives false. The button content is a ButtonContentLambda built with the same
                    // thinking state.
                    f0.r1_2.b(
                        onAsk, null, !answer.isBlank() && !(thinking.value as Boolean), y.e_2.a(),
                        f0.o_2.a(accent, composer), null, null,
                        q0.b_2.c(-1826062897, ButtonContentLambda(thinking, 5), composer), composer, 805306368, 482
                    )
                    // The helper is given composer and true before the spacer of gap 12. It ends
                    // the node that is open at this point, which is the header row, so the bubble
                    // that follows is a sibling of that row in the outer column.
                    ComposeHelpers.endNodeThenSpacer(composer, true, modifierCompanion, gap, composer)
                    val fillWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                    val corner = 14f
                    // The bubble is a full-width box clipped to corners of 14 and tinted with
                    // accent passed together with 0.1. The value 14 is reused as the padding
                    // inside it.
                    val bubble = androidx.compose.foundation.layout.b_2.g(
                        androidx.compose.foundation.a_2.b(u.q_2.f(fillWidth, y.e_2.b(corner)), b1.v_2.c(0.1f, accent), rectangle),
                        corner
                    )
                    val bubblePolicy = t.m_2.e(u0.b_2.d, false)
                    val bubbleHash = composer.P
                    val bubbleLocals = composer.m()
                    val bubbleModifier = u0.a_2.c(composer, bubble)
                    composer.X()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.g0()
                    }
                    i0.d_2.T(composer, bubblePolicy, setPolicy)
                    i0.d_2.T(composer, bubbleLocals, setLocals)
                    if (composer.O || composer.K() != bubbleHash) {
                        ComposeHelpers.updateKeyHash(bubbleHash, composer, bubbleHash, setKeyHash)
                    }
                    i0.d_2.T(composer, bubbleModifier, setModifier)
                    val bubbleColumnPolicy = t.p_2.a(columnArrangement, start, composer, 0)
                    val bubbleColumnHash = composer.P
                    val bubbleColumnLocals = composer.m()
                    val bubbleColumnModifier = u0.a_2.c(composer, modifierCompanion)
                    composer.X()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.g0()
                    }
                    i0.d_2.T(composer, bubbleColumnPolicy, setPolicy)
                    i0.d_2.T(composer, bubbleColumnLocals, setLocals)
                    if (composer.O || composer.K() != bubbleColumnHash) {
                        ComposeHelpers.updateKeyHash(bubbleColumnHash, composer, bubbleColumnHash, setKeyHash)
                    }
                    i0.d_2.T(composer, bubbleColumnModifier, setModifier)
                    // The question is drawn in bold with the heading colour. The follow-up below
                    // it is joined to a fixed prefix and drawn in the accent colour.
                    val question = response.question
                    val questionStyle = (composer.k(typography) as f0.f2_2).k
                    f0.e2_2.b(
                        question, null, ThemeColors.headingColor(), 0L, bold, 0L, null, 0L, 0, false, 0, 0, questionStyle,
                        composer, 196608, 0, 65498
                    )
                    t.b_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 6f))
                    f0.e2_2.b(
                        ComposeHelpers.concat(
                            "\u062d\u06a9\u06cc\u0645 \u062f\u0648\u0628\u0627\u0631\u0647 \u0645\u06cc\u200c\u067e\u0631\u0633\u062f: ",
                            response.followUp
                        ),
                        null, accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(typography) as f0.f2_2).k,
                        composer, 384, 0, 65530
                    )
                    // These three calls close, in order, the bubble column, the bubble box and the
                    // outer column.
                    composer.p(true)
                    composer.p(true)
                    composer.p(true)
                }
                unit
            }
            // Variant 2 draws the weekly winner card. first is either null or a Pair of
            // WinningTeam and Puzzle, second is the create callback and third is the open
            // callback.
            2 -> {
                val scope = p1 as t.s_2
                val composer = p2 as i0.p_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val padded = androidx.compose.foundation.layout.b_2.g(modifierCompanion, 16f)
                    // A null entry is accepted and selects the no-winner layout. A non-null entry
                    // must hold a WinningTeam and a Puzzle, in that order.
                    val winnerEntry = firstValue as Pair<*, *>?
                    val onCreatePuzzle = secondValue as Function0<*>
                    val onOpenPuzzle = thirdValue as Function1<*, *>
                    val columnArrangement = t.i_2.c
                    val start = u0.b_2.p
                    val columnPolicy = t.p_2.a(columnArrangement, start, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = u0.a_2.c(composer, padded)
                    val factory = t1.f_2.b
                    composer.X()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.g0()
                    }
                    val setPolicy = t1.f_2.e
                    i0.d_2.T(composer, columnPolicy, setPolicy)
                    val setLocals = t1.f_2.d
                    i0.d_2.T(composer, columnLocals, setLocals)
                    val setKeyHash = t1.f_2.f
                    if (composer.O || composer.K() != columnHash) {
                        ComposeHelpers.updateKeyHash(columnHash, composer, columnHash, setKeyHash)
                    }
                    val setModifier = t1.f_2.c
                    i0.d_2.T(composer, columnModifier, setModifier)
                    // Each branch is wrapped in its own group with a different key, and each of
                    // those groups is closed by a p(false) at the end of that branch.
                    if (winnerEntry == null) {
                        composer.T(171427036)
                        val typography = f0.g2_2.a
                        val titleStyle = (composer.k(typography) as f0.f2_2).h
                        f0.e2_2.b(
                            "\ud83c\udfc6 \u0628\u0631\u06af\u0632\u06cc\u062f\u0647\u0654 \u0627\u06cc\u0646 \u0647\u0641\u062a\u0647",
                            null, ThemeColors.highlight, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                            390, 0, 65530
                        )
                        // The hint style is taken from the typography value returned by the helper
                        // after a spacer of 6.
                        val hintStyle = (ComposeHelpers.spacerThenLocal(modifierCompanion, 6f, composer, composer, typography) as f0.f2_2).k
                        f0.e2_2.b(
                            "\u0647\u0646\u0648\u0632 \u0647\u06cc\u0686 \u067e\u0631\u0648\u0646\u062f\u0647\u200c\u0627\u06cc \u0627\u0645\u062a\u06cc\u0627\u0632 \u0646\u06af\u0631\u0641\u062a\u0647. \u0628\u06af\u0630\u0627\u0631\u06cc\u062f \u0628\u0686\u0647\u200c\u0647\u0627 \u067e\u0631\u0648\u0646\u062f\u0647 \u0628\u0633\u0627\u0632\u0646\u062f \u0648 \u0628\u0647 \u0647\u0645 \u0627\u0645\u062a\u06cc\u0627\u0632 \u0628\u062f\u0647\u0646\u062f! \ud83d\udd75\ufe0f",
                            null, ThemeColors.mutedColor(), 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer,
                            6, 0, 65530
                        )
                        t.b_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 8f))
                        // With no winner, the card ends with the create-puzzle button. The winner
                        // layout also ends with the same button.
                        CardWidgets.makePuzzleButton(onCreatePuzzle, composer, 0)
                        composer.p(false)
                    } else {
                        composer.T(172133526)
                        val team = winnerEntry.first as WinningTeam
                        val puzzle = winnerEntry.second as Puzzle
                        // The heading joins the team icon and the team name with spaces between a
                        // fixed prefix and a fixed suffix.
                        val heading = "\ud83c\udfc6 " + team.icon + " " + team.name +
                            "\u060c \u0627\u06cc\u0646 \u0647\u0641\u062a\u0647"
                        val typography = f0.g2_2.a
                        val titleStyle = (composer.k(typography) as f0.f2_2).h
                        val highlight = ThemeColors.highlight
                        f0.e2_2.b(
                            heading, null, highlight, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                            384, 0, 65530
                        )
                        val hintStyle = (ComposeHelpers.spacerThenLocal(modifierCompanion, 4f, composer, composer, typography) as f0.f2_2).l
                        f0.e2_2.b(
                            "\u062f\u0633\u062a\u0647\u0654 \u0628\u0631\u06af\u0632\u06cc\u062f\u0647 \u0647\u0631 \u0647\u0641\u062a\u0647 \u0639\u0648\u0636 \u0645\u06cc\u200c\u0634\u0648\u062f \u062a\u0627 \u0646\u0648\u0628\u062a \u0628\u0647 \u0647\u0645\u0647\u0654 \u0628\u0686\u0647\u200c\u0647\u0627 \u0628\u0631\u0633\u062f! \ud83c\udf1f",
                            null, ThemeColors.mutedColor(), 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer,
                            6, 0, 65530
                        )
                        val smallGap = 6f
                        // The helper places a spacer of 6 and returns a full-width modifier, which
                        // becomes the puzzle row's modifier.
                        val rowModifier = ComposeHelpers.spacerThenFillWidth(modifierCompanion, smallGap, composer, modifierCompanion, 1.0f)
                        val centerVertically = u0.b_2.n
                        val rowArrangement = t.i_2.a
                        val rowPolicy = t.f0_2.a(rowArrangement, centerVertically, composer, 48)
                        val rowHash = composer.P
                        val rowLocals = composer.m()
                        val rowNodeModifier = u0.a_2.c(composer, rowModifier)
                        composer.X()
                        if (composer.O) {
                            composer.l(factory)
                        } else {
                            composer.g0()
                        }
                        i0.d_2.T(composer, rowPolicy, setPolicy)
                        i0.d_2.T(composer, rowLocals, setLocals)
                        if (composer.O || composer.K() != rowHash) {
                            ComposeHelpers.updateKeyHash(rowHash, composer, rowHash, setKeyHash)
                        }
                        i0.d_2.T(composer, rowNodeModifier, setModifier)
                        val puzzleIcon = puzzle.icon
                        val puzzleId = puzzle.id
                        f0.e2_2.b(
                            puzzleIcon, null, 0L, i2.o_2.M(34), null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            3072, 0, 131062
                        )
                        t.b_2.a(composer, androidx.compose.foundation.layout.c_2.m(12f))
                        // The puzzle info column is built on the weighted modifier, between the
                        // icon and the solve button.
                        val weighted = t.h0_2.a()
                        val infoPolicy = t.p_2.a(columnArrangement, start, composer, 0)
                        val infoHash = composer.P
                        val infoLocals = composer.m()
                        val infoModifier = u0.a_2.c(composer, weighted)
                        composer.X()
                        if (composer.O) {
                            composer.l(factory)
                        } else {
                            composer.g0()
                        }
                        i0.d_2.T(composer, infoPolicy, setPolicy)
                        i0.d_2.T(composer, infoLocals, setLocals)
                        if (composer.O || composer.K() != infoHash) {
                            ComposeHelpers.updateKeyHash(infoHash, composer, infoHash, setKeyHash)
                        }
                        i0.d_2.T(composer, infoModifier, setModifier)
                        f0.e2_2.b(
                            puzzle.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            (composer.k(typography) as f0.f2_2).h, composer, 0, 0, 65534
                        )
                        // The byline joins the author name with a separator and the formatted clue
                        // count. A puzzle with 3 clues shows formatNumber(3) followed by a fixed
                        // word.
                        val byline = "\u0633\u0627\u062e\u062a\u0647\u0654 " + puzzle.authorName + " \u2022 " +
                            PuzzleData.formatNumber(puzzle.clues.size) + " \u0633\u0631\u0646\u062e"
                        val bylineStyle = (composer.k(typography) as f0.f2_2).l
                        // The byline colour is the s field of the value read from the f0.j0_2.a
                        // local, not a ThemeColors entry.
                        f0.e2_2.b(
                            byline, null, (composer.k(f0.j0_2.a) as f0.h0_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            bylineStyle, composer, 0, 0, 65530
                        )
                        val votesPolicy = t.f0_2.a(rowArrangement, centerVertically, composer, 48)
                        val votesHash = composer.P
                        val votesLocals = composer.m()
                        val votesModifier = u0.a_2.c(composer, modifierCompanion)
                        composer.X()
                        if (composer.O) {
                            composer.l(factory)
                        } else {
                            composer.g0()
                        }
                        i0.d_2.T(composer, votesPolicy, setPolicy)
                        i0.d_2.T(composer, votesLocals, setLocals)
                        if (composer.O || composer.K() != votesHash) {
                            ComposeHelpers.updateKeyHash(votesHash, composer, votesHash, setKeyHash)
                        }
                        i0.d_2.T(composer, votesModifier, setModifier)
                        // The reaction icon and the vote count are both looked up in VoteStore by
                        // the puzzle id, and the count is joined to a fixed suffix by string
                        // concatenation.
                        CardWidgets.reactionIcon(VoteStore.iconFor(puzzleId), i2.o_2.M(18), composer, 432)
                        t.b_2.a(composer, androidx.compose.foundation.layout.c_2.m(smallGap))
                        val votes = VoteStore.voteCountFor(puzzleId) + " \u0631\u0623\u06cc"
                        val votesStyle = (composer.k(typography) as f0.f2_2).o
                        f0.e2_2.b(
                            votes, null, ThemeColors.mutedColor(), 0L, null, 0L, null, 0L, 0, false, 0, 0, votesStyle,
                            composer, 0, 0, 65530
                        )
                        // These two calls close the votes row and then the info column.
                        composer.p(true)
                        composer.p(true)
                        val corner = 14f
                        // The solve background uses the highlight colour, clipped to corners of
                        // 14.
                        val solveBackground = androidx.compose.foundation.a_2.b(u.q_2.f(modifierCompanion, y.e_2.b(corner)), highlight, rectangle)
                        composer.T(-1308417632)
                        // The open action is keyed on the callback through f and on the puzzle
                        // through h. Both checks run on every pass because they are joined with
                        // or.
                        val openChanged = composer.f(onOpenPuzzle) or composer.h(puzzle)
                        var openBlock = composer.K()
                        if (openChanged || openBlock == empty) {
                            // The cached action holds both the open callback and the puzzle, and
                            // it runs as the click handler of the solve box.
                            openBlock = PuzzleOpenAction(onOpenPuzzle, puzzle, 1)
                            composer.d0(openBlock)
                        }
                        val onSolve = openBlock as Function0<*>
                        composer.p(false)
                        // The click handler is attached to the highlighted background first, and
                        // the corner value of 14 and 9 are then applied on top of it.
                        val solveModifier = androidx.compose.foundation.layout.b_2.h(
                            androidx.compose.foundation.a_2.e(solveBackground, false, null, onSolve, 7), corner, 9f
                        )
                        val solvePolicy = t.m_2.e(u0.b_2.d, false)
                        val solveHash = composer.P
                        val solveLocals = composer.m()
                        val solveNodeModifier = u0.a_2.c(composer, solveModifier)
                        composer.X()
                        if (composer.O) {
                            composer.l(factory)
                        } else {
                            composer.g0()
                        }
                        i0.d_2.T(composer, solvePolicy, setPolicy)
                        i0.d_2.T(composer, solveLocals, setLocals)
                        if (composer.O || composer.K() != solveHash) {
                            ComposeHelpers.updateKeyHash(solveHash, composer, solveHash, setKeyHash)
                        }
                        i0.d_2.T(composer, solveNodeModifier, setModifier)
                        val solveStyle = (composer.k(typography) as f0.f2_2).m
                        f0.e2_2.b(
                            "\u062d\u0644 \u06a9\u0646 \ud83d\udd0e", null, b1.v_2.d, 0L, null, 0L, null, 0L, 0, false, 0,
                            0, solveStyle, composer, 390, 0, 65530
                        )
                        // These two calls close the solve box and then the puzzle row, in that
                        // order.
                        composer.p(true)
                        composer.p(true)
                        // A spacer of 10 separates the winner row from the create-puzzle button.
                        t.b_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 10f))
                        CardWidgets.makePuzzleButton(onCreatePuzzle, composer, 0)
                        // The p(false) closes the winner branch's group, and the p(true) after the
                        // if block closes the outer column shared by both branches.
                        composer.p(false)
                    }
                    composer.p(true)
                }
                unit
            }
            // Variant 3 draws three strings in a full-width column with centred children: first as
            // the icon, second as the title and third as the subtitle. A non-String value in any
            // field throws ClassCastException.
            3 -> {
                val scope = p1 as t.s_2
                val composer = p2 as i0.p_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val contentPadding = androidx.compose.foundation.layout.b_2.i(
                        androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 0.0f, 14f, 1
                    )
                    val centerHorizontally = u0.b_2.q
                    val icon = firstValue as String
                    val title = secondValue as String
                    val subtitle = thirdValue as String
                    val columnPolicy = t.p_2.a(t.i_2.c, centerHorizontally, composer, 48)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = u0.a_2.c(composer, contentPadding)
                    val factory = t1.f_2.b
                    composer.X()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.g0()
                    }
                    i0.d_2.T(composer, columnPolicy, t1.f_2.e)
                    i0.d_2.T(composer, columnLocals, t1.f_2.d)
                    val setKeyHash = t1.f_2.f
                    if (composer.O || composer.K() != columnHash) {
                        ComposeHelpers.updateKeyHash(columnHash, composer, columnHash, setKeyHash)
                    }
                    i0.d_2.T(composer, columnModifier, t1.f_2.c)
                    f0.e2_2.b(
                        icon, null, 0L, i2.o_2.M(18), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                        131062
                    )
                    val typography = f0.g2_2.a
                    val titleStyle = (composer.k(typography) as f0.f2_2).h
                    // The title uses the highlight colour, and the subtitle uses the s field of
                    // the f0.j0_2.a local.
                    f0.e2_2.b(
                        title, null, ThemeColors.highlight, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                        384, 0, 65530
                    )
                    val subtitleStyle = (composer.k(typography) as f0.f2_2).l
                    f0.e2_2.b(
                        subtitle, null, (composer.k(f0.j0_2.a) as f0.h0_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        subtitleStyle, composer, 0, 0, 65530
                    )
                    // This closes the single column, so the body emits one node with three text
                    // children.
                    composer.p(true)
                }
                unit
            }
            4 -> renderRetryContent(p1, p2, p3)
            5 -> renderProgressList(p1, p2, p3)
            else -> {
                val scope = p1 as t.s_2
                val composer = p2 as i0.p_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val fillWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                    val spacing = 6f
                    val rowModifier = androidx.compose.foundation.layout.b_2.h(fillWidth, spacing, spacing)
                    val rowArrangement = t.i_2.f
                    val centerVertically = u0.b_2.n
                    val items = secondValue as List<*>
                    // An item is selected when its route equals selectedRoute by string equality.
                    // If no route matches, nothing is highlighted. If several items share the
                    // route, each of them is drawn as selected.
                    val selectedRoute = firstValue as String
                    val onSelect = thirdValue as Function1<*, *>
                    val rowPolicy = t.f0_2.a(rowArrangement, centerVertically, composer, 54)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowNodeModifier = u0.a_2.c(composer, rowModifier)
                    val factory = t1.f_2.b
                    composer.X()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.g0()
                    }
                    i0.d_2.T(composer, rowPolicy, t1.f_2.e)
                    i0.d_2.T(composer, rowLocals, t1.f_2.d)
                    val rowKeyHash = t1.f_2.f
                    if (composer.O || composer.K() != rowHash) {
                        ComposeHelpers.updateKeyHash(rowHash, composer, rowHash, rowKeyHash)
                    }
                    i0.d_2.T(composer, rowNodeModifier, t1.f_2.c)
                    // This group wraps the whole loop and is closed by the p(false) after it. The
                    // groups inside are entered once per item in list order.
                    composer.T(-411233397)
                    for (element in items) {
                        val item = element as BottomNavItem
                        val selected = selectedRoute == item.route
                        composer.T(-1089647760)
                        // Each item gets its own interaction source. It is created only while its
                        // slot holds the sentinel and is reused on later passes.
                        var remembered = composer.K()
                        if (remembered == empty) {
                            remembered = s.k_2()
                            composer.d0(remembered)
                        }
                        val interactionSource = remembered as s.k_2
                        // In the scale choice below, a pressed item uses 0.9 even when it is
                        // selected, so press feedback takes precedence over the selected 1.05.
                        composer.p(false)
                        // Shrinks while pressed, grows slightly when selected.
                        val scale = n.e_2.a(
                            if (i2.p_2.y(interactionSource, composer).value as Boolean) 0.9f
                            else if (selected) 1.05f else 1.0f,
                            n.d_2.n(5, null), "bottomNavScale", composer, 3120
                        )
                        val itemSize = 48f
                        val sized = androidx.compose.foundation.layout.c_2.a(modifierCompanion, itemSize, itemSize)
                        composer.T(-1089628245)
                        // The layer block is rebuilt only when the animated scale value differs
                        // from the previous pass. A ScaleLayerBlock built with that scale is
                        // applied to the 48 by 48 box.
                        val scaleChanged = composer.f(scale)
                        var layerBlock = composer.K()
                        if (scaleChanged || layerBlock == empty) {
                            layerBlock = ScaleLayerBlock(scale, 8)
                            composer.d0(layerBlock)
                        }
                        val graphicsBlock = layerBlock as Function1<*, *>
                        composer.p(false)
                        // A selected item gets ThemeColors.selected passed with 0.25 as its
                        // background, and any other item gets b1.v_2.g. Both are clipped to
                        // corners of 18.
                        val itemBackground = androidx.compose.foundation.a_2.b(
                            u.q_2.f(androidx.compose.ui.graphics.a_2.a(sized, graphicsBlock), y.e_2.b(18f)),
                            if (selected) b1.v_2.c(0.25f, ThemeColors.selected) else b1.v_2.g, rectangle
                        )
                        val role = a2.f_2(4)
                        composer.T(-1089610967)
                        // The click action is keyed on the selected flag, the callback and the
                        // item. All three checks run on every pass, so a change in any one of them
                        // rebuilds the action.
                        val clickChanged = composer.g(selected) or composer.f(onSelect) or composer.f(item)
                        var clickBlock = composer.K()
                        if (clickChanged || clickBlock == empty) {
                            // The action is built with the callback, the item and the current
                            // selected flag, so a flag that changes between passes produces a new
                            // action.
                            clickBlock = ReminderAction(3, onSelect, item, selected)
                            composer.d0(clickBlock)
                        }
                        val onClick = clickBlock as Function0<*>
                        composer.p(false)
                        // The same remembered interaction source that the scale reads is passed
                        // here with the click action and the role.
                        val itemModifier = androidx.compose.foundation.layout.b_2.h(
                            androidx.compose.foundation.a_2.d(itemBackground, interactionSource, null, false, role, onClick, 12),
                            10f, spacing
                        )
                        val boxPolicy = t.m_2.e(u0.b_2.h, false)
                        val boxHash = composer.P
                        val boxLocals = composer.m()
                        val boxModifier = u0.a_2.c(composer, itemModifier)
                        val nodeFactory = t1.f_2.b
                        composer.X()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.g0()
                        }
                        val setPolicy = t1.f_2.e
                        i0.d_2.T(composer, boxPolicy, setPolicy)
                        val setLocals = t1.f_2.d
                        i0.d_2.T(composer, boxLocals, setLocals)
                        val setKeyHash = t1.f_2.f
                        if (composer.O || composer.K() != boxHash) {
                            ComposeHelpers.updateKeyHash(boxHash, composer, boxHash, setKeyHash)
                        }
                        val setModifier = t1.f_2.c
                        i0.d_2.T(composer, boxModifier, setModifier)
                        val centerHorizontally = u0.b_2.q
                        // The icon and the label are stacked in a column with centred children
                        // inside each item box.
                        val columnPolicy = t.p_2.a(t.i_2.d, centerHorizontally, composer, 54)
                        val columnHash = composer.P
                        val columnLocals = composer.m()
                        val columnModifier = u0.a_2.c(composer, modifierCompanion)
                        composer.X()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.g0()
                        }
                        i0.d_2.T(composer, columnPolicy, setPolicy)
                        i0.d_2.T(composer, columnLocals, setLocals)
                        if (composer.O || composer.K() != columnHash) {
                            ComposeHelpers.updateKeyHash(columnHash, composer, columnHash, setKeyHash)
                        }
                        i0.d_2.T(composer, columnModifier, setModifier)
                        // The icon is given i2.o_2.M(22) when the item is selected and
                        // i2.o_2.M(19) otherwise.
                        f0.e2_2.b(
                            item.emoji, null, 0L, i2.o_2.M(if (selected) 22 else 19), null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 131062
                        )
                        t.b_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 2f))
                        val label = item.title
                        val labelStyle = (composer.k(f0.g2_2.a) as f0.f2_2).o
                        // A selected label gets weight h2.t_2.k and the theme's selected colour.
                        // Other labels get h2.t_2.h and b1.v_2.d passed with 0.72.
                        val weight = if (selected) h2.t_2.k else h2.t_2.h
                        f0.e2_2.b(
                            label, null, if (selected) ThemeColors.selected else b1.v_2.c(0.72f, b1.v_2.d), 0L, weight,
                            0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65498
                        )
                        // These two calls close each item's column and then its box, so every item
                        // leaves the row balanced.
                        composer.p(true)
                        composer.p(true)
                    }
                    // The p(false) closes the group around the loop, and the p(true) after it
                    // closes the row.
                    composer.p(false)
                    composer.p(true)
                }
                unit
            }
        }
    }
}
