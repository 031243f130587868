/*
 * Draws one of eleven card bodies into p2. invoke switches on kind, casts payload to the one type
 * that branch reads, and then emits text calls, t.b_2.a calls, an image, icons or a button. Every
 * branch except kind 7 follows the same order: the early-return guard, a setup block opened by
 * p2.X() that passes a layout value, map2 and a modifier through i0.d_2.T, the content calls, and
 * one closing p2.p(true). Kinds 6 and 9 repeat the setup inside the outer block and so need a
 * second p2.p(true). kind and payload are fixed at construction, so a mismatch between them fails
 * at the cast every time the card is drawn.
 */
package app.ui

import app.quiz2.Activation
import app.quiz2.ActivityMeta
import app.quiz2.CognitiveAssessmentResult
import app.quiz2.ComposeHelpers
import app.quiz2.DiscussionCard
import app.quiz2.Example
import app.quiz2.GlossaryTerm
import app.quiz2.LifeLesson
import app.quiz2.Mystery
import app.quiz2.RotationOption
import app.quiz2.ThemeColors
import app.ui2.CheckoutComponents

// Card bodies; [kind] picks the layout and [payload] holds the data it shows.
class CardContent4(val kind: Int, val payload: Any?) : Function3<t.s_2, i0.p_2, Int, Unit> {
    /**
     * The layout is chosen only from kind, and p3 is read only by the early-return guard at the
     * top of each branch. Any kind outside 0 through 9, negative values included, falls to the
     * else branch, which expects a RotationOption. Each branch casts payload to its own type
     * before p2.X() is called. A payload of another type, or null, therefore throws before
     * anything is emitted for the card.
     */
    override fun invoke(p1: t.s_2, p2: i0.p_2, p3: Int) {
        when (kind) {
            0 -> {
                val r = p3
                // Nothing changed and the composer can skip: leave the group as it is.
                if ((r and 0x11) == 16 && p2.B()) { p2.O(); return }
                // a1 is the base modifier. m is built from a1 with 16f and is used only for the
                // container. The t.b_2.a calls further down build from a1 directly, not from m.
                val a1 = u0.l_2.a
                val m = androidx.compose.foundation.layout.b_2.g(a1, 16f)
                // Only the size of this list is used and its elements are never read. A payload
                // that is a List of some other class, not an ArrayList, fails this cast.
                val items = payload as ArrayList<*>
                // col is built before the setup block and passed to i0.d_2.T with t1.f_2.e. Kinds
                // 1, 2, 3, 5, 8 and 9 build it with exactly these arguments.
                val col = t.p_2.a(t.i_2.c, u0.b_2.p, p2, 0)
                // ck is captured before p2.X() and compared with p2.K() after it, so keep this
                // read ahead of p2.X(). The bind step runs when p2.O is true or when the two
                // values differ. It is skipped only when p2.O is false and they match.
                val ck = p2.P
                val map2 = p2.m()
                val ccm = u0.a_2.c(p2, m)
                val applier = t1.f_2.b
                // From here to the last i0.d_2.T, every container branch runs the same steps in
                // the same order. First comes one of p2.l(applier) or p2.g0(), chosen by p2.O.
                // Then col goes in with t1.f_2.e and map2 with t1.f_2.d, followed by the
                // conditional setIndexAndBind through t1.f_2.f, and finally ccm with t1.f_2.c. The
                // p2.p(true) at the end of the branch matches this p2.X().
                p2.X()
                if (p2.O) p2.l(applier) else p2.g0()
                val setComposeNode = t1.f_2.e
                i0.d_2.T(p2, col, setComposeNode)
                val setComposeNode2 = t1.f_2.d
                i0.d_2.T(p2, map2, setComposeNode2)
                val setComposeNode3 = t1.f_2.f
                if (p2.O || p2.K() != ck) {
                    val setter = setComposeNode3
                    // ck is passed as both the first and the third argument, with p2 in between
                    // and the t1.f_2.f setter last.
                    ComposeHelpers.setIndexAndBind(ck, p2, ck, setter)
                }
                i0.d_2.T(p2, ccm, t1.f_2.c)
                val typography = f0.g2_2.a
                val style2 = p2.k(typography)
                // The heading is a fixed string in ThemeColors.accent with h2.t_2.k, using field i
                // of the style read just above. Its trailing integers differ from those of the
                // message call below, so copy them together with the argument list when editing
                // either call.
                f0.e2_2.b(
                    "\ud83e\udde0 \u062a\u062d\u0644\u06cc\u0644 \u06a9\u0627\u0631\u0622\u06af\u0627\u0647",
                    null,
                    ThemeColors.accent,
                    0L,
                    h2.t_2.k,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    (style2 as f0.f2_2).i,
                    p2,
                    196998,
                    0,
                    65498
                )
                // Both texts in this card sit on either side of this t.b_2.a call, which is built
                // from a1 with h = 4f.
                val h = 4f
                t.b_2.a(p2, androidx.compose.foundation.layout.c_2.e(a1, h))
                // n is the item count, and n >= 4 picks the first string. For example, 3 items, or
                // an empty list, give the second string, while 4 or 7 items give the first.
                val n = items.size
                val message = if (n >= 4) {
                    "\u0639\u0627\u0644\u06cc \u0627\u0633\u062a! \u0633\u0631\u0646\u062e\u200c\u0647\u0627\u06cc \u06a9\u0627\u0641\u06cc \u0628\u0631\u0627\u06cc \u0628\u0627\u0632\u0633\u0627\u0632\u06cc \u0635\u062d\u0646\u0647\u0654 \u0645\u0627\u062c\u0631\u0627 \u062c\u0645\u0639 \u06a9\u0631\u062f\u0647\u200c\u0627\u06cc\u060c \u0647\u0645\u0647\u0654 \u0634\u0648\u0627\u0647\u062f \u0628\u0627 \u0647\u0645 \u0645\u06cc\u200c\u062e\u0648\u0627\u0646\u0646\u062f."
                } else {
                    "\u0647\u0646\u0648\u0632 \u0633\u0631\u0646\u062e\u0650 \u0628\u06cc\u0634\u062a\u0631\u06cc \u0644\u0627\u0632\u0645 \u0627\u0633\u062a! \u0633\u0631\u0627\u063a \u0627\u06cc\u0633\u062a\u06af\u0627\u0647\u200c\u0647\u0627\u06cc \u0645\u062e\u062a\u0644\u0641 \u0628\u0631\u0648 \u062a\u0627 \u0633\u0631\u0646\u062e\u200c\u0647\u0627\u06cc \u067e\u0646\u0647\u0627\u0646 \u0631\u0627 \u067e\u06cc\u062f\u0627 \u06a9\u0646\u06cc."
                }
                // The style is read again through p2.k rather than reusing style2. The message
                // takes field k, where the heading took field i.
                val style = p2.k(typography)
                f0.e2_2.b(
                    message,
                    null,
                    ThemeColors.textColor(),
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    (style as f0.f2_2).k,
                    p2,
                    0,
                    0,
                    65530
                )
                // This is the only p2.p(true) in this branch and it closes the block opened by
                // p2.X().
                p2.p(true)
            }
            1 -> {
                val r = p3
                if ((r and 0x11) == 16 && p2.B()) { p2.O(); return }
                val a1 = u0.l_2.a
                val m = androidx.compose.foundation.layout.b_2.g(a1, 16f)
                // onActivate is never called here. It is handed unchanged to ChoiceButton as the
                // third argument.
                val onActivate = payload as v4.a_2
                val col = t.p_2.a(t.i_2.c, u0.b_2.p, p2, 0)
                val ck = p2.P
                val map2 = p2.m()
                val ccm = u0.a_2.c(p2, m)
                val applier = t1.f_2.b
                p2.X()
                if (p2.O) p2.l(applier) else p2.g0()
                val setComposeNode = t1.f_2.e
                i0.d_2.T(p2, col, setComposeNode)
                val setComposeNode2 = t1.f_2.d
                i0.d_2.T(p2, map2, setComposeNode2)
                val setComposeNode3 = t1.f_2.f
                if (p2.O || p2.K() != ck) {
                    val setter = setComposeNode3
                    ComposeHelpers.setIndexAndBind(ck, p2, ck, setter)
                }
                i0.d_2.T(p2, ccm, t1.f_2.c)
                // Activation.isActivated() is read here and read again for the button label. Each
                // read picks one of two fixed strings, so both the message and the label follow
                // the same check.
                val message = if (Activation.isActivated()) {
                    "\ud83c\udf10 \u0628\u0631\u0627\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0634\u0627\u062e\u0647\u200c\u0647\u0627\u06cc \u062a\u0635\u0645\u06cc\u0645 \u0648 \u067e\u06cc\u0627\u0645\u062f\u0647\u0627\u06cc \u0627\u06cc\u0646 \u067e\u0631\u0648\u0646\u062f\u0647 \u0627\u0632 \u0633\u0631\u0648\u0631\u060c \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0644\u0627\u0632\u0645 \u0627\u0633\u062a."
                } else {
                    "\ud83d\udd12 \u0627\u06cc\u0646 \u067e\u0631\u0648\u0646\u062f\u0647 \u0628\u062e\u0634 \u0646\u0633\u062e\u0647\u0654 \u06a9\u0627\u0645\u0644 \u0627\u0633\u062a. \u0628\u0627 \u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc\u060c \u0647\u0645\u0647\u0654 \u06f3\u06f3 \u067e\u0631\u0648\u0646\u062f\u0647\u0654 \u0634\u0628\u06cc\u0647\u200c\u0633\u0627\u0632 \u062a\u0635\u0645\u06cc\u0645 \u0628\u0627\u0632 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f."
                }
                val style = p2.k(f0.g2_2.a)
                f0.e2_2.b(
                    message,
                    null,
                    ThemeColors.textColor(),
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    (style as f0.f2_2).k,
                    p2,
                    0,
                    0,
                    65530
                )
                // The gap built from a1 is 12f here, compared with 4f in kinds 0, 3 and 5 and 8f
                // in kind 8.
                val h = 12f
                t.b_2.a(p2, androidx.compose.foundation.layout.c_2.e(a1, h))
                val label = if (Activation.isActivated()) {
                    "\ud83d\udd04 \u0628\u0631\u0631\u0633\u06cc \u0627\u062a\u0635\u0627\u0644"
                } else {
                    "\ud83d\udd13 \u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u0646\u0633\u062e\u0647\u0654 \u06a9\u0627\u0645\u0644"
                }
                // gradient holds two b1.v_2 values made from ThemeColors.gradientStart and
                // gradientEnd, in that order. The list is rebuilt each time this branch runs.
                val gradient = listOf(
                    b1.v_2(ThemeColors.gradientStart),
                    b1.v_2(ThemeColors.gradientEnd)
                )
                // ChoiceButton receives label, gradient and onActivate in that order, with null,
                // p2 and the integers 48 and 8 passed as given.
                CheckoutComponents.ChoiceButton(label, gradient, onActivate, null, p2, 48, 8)
                p2.p(true)
            }
            2 -> {
                val r = p3
                if ((r and 0x11) == 16 && p2.B()) { p2.O(); return }
                val a1 = u0.l_2.a
                // m is built with 12f here, as in kind 9, while kinds 0, 1, 3 and 8 pass 16f.
                val m = androidx.compose.foundation.layout.b_2.g(a1, 12f)
                // Only doNotDo is read from the scenario. Each of its elements becomes the text
                // argument of one call.
                val scenario = payload as EmergencyScenario
                val col = t.p_2.a(t.i_2.c, u0.b_2.p, p2, 0)
                val ck = p2.P
                val map2 = p2.m()
                val ccm = u0.a_2.c(p2, m)
                val applier = t1.f_2.b
                p2.X()
                if (p2.O) p2.l(applier) else p2.g0()
                val setComposeNode = t1.f_2.e
                i0.d_2.T(p2, col, setComposeNode)
                val setComposeNode2 = t1.f_2.d
                i0.d_2.T(p2, map2, setComposeNode2)
                val setComposeNode3 = t1.f_2.f
                if (p2.O || p2.K() != ck) {
                    val setter = setComposeNode3
                    ComposeHelpers.setIndexAndBind(ck, p2, ck, setter)
                }
                i0.d_2.T(p2, ccm, t1.f_2.c)
                val style = p2.k(f0.g2_2.a)
                // The header color comes from b1.n0_2.e with a fixed literal, not from ThemeColors
                // as the other headings here do. The header uses h2.t_2.k and style field n.
                f0.e2_2.b(
                    "\u274c \u0647\u0645\u06cc\u0646 \u0627\u0644\u0627\u0646 \u0627\u06cc\u0646 \u06a9\u0627\u0631\u0647\u0627 \u0631\u0627 \u0646\u06a9\u0646:",
                    null,
                    b1.n0_2.e(4291176488L),
                    0L,
                    h2.t_2.k,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    (style as f0.f2_2).n,
                    p2,
                    196998,
                    0,
                    65498
                )
                // This p2.T call with a fixed integer is matched by the p2.p(false) after the
                // loop, so the whole loop sits between the two. Keep that pair wrapped around the
                // loop and separate from the p2.p(true) that closes the container.
                p2.T(-315099634)
                val e = scenario.doNotDo
                // One text is drawn per entry, in list order, with no t.b_2.a calls between
                // entries. An empty doNotDo leaves only the header inside the container.
                for (text in e) {
                    // The style is read inside the loop, once per entry, and only its field l is
                    // used.
                    val style2 = p2.k(f0.g2_2.a)
                    val style3 = style2 as f0.f2_2
                    val color = ThemeColors.textColor()
                    TextCall@ f0.e2_2.b(
                        text,
                        androidx.compose.foundation.layout.b_2.j(a1, 0f, 3f, 0f, 0f, 13),
                        color,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        style3.l,
                        p2,
                        48,
                        0,
                        65528
                    )
                }
                // p2.p(false) closes the p2.T pair and p2.p(true) then closes the container.
                // Swapping the two calls would break the nesting.
                p2.p(false)
                p2.p(true)
            }
            3 -> {
                val r = p3
                if ((r and 0x11) == 16 && p2.B()) { p2.O(); return }
                val a1 = u0.l_2.a
                val m = androidx.compose.foundation.layout.b_2.g(a1, 16f)
                // Only reveal.text is read from the Example.
                val reveal = payload as Example
                val col = t.p_2.a(t.i_2.c, u0.b_2.p, p2, 0)
                val ck = p2.P
                val map2 = p2.m()
                val ccm = u0.a_2.c(p2, m)
                val applier = t1.f_2.b
                p2.X()
                if (p2.O) p2.l(applier) else p2.g0()
                val setComposeNode = t1.f_2.e
                i0.d_2.T(p2, col, setComposeNode)
                val setComposeNode2 = t1.f_2.d
                i0.d_2.T(p2, map2, setComposeNode2)
                val setComposeNode3 = t1.f_2.f
                if (p2.O || p2.K() != ck) {
                    val setter = setComposeNode3
                    ComposeHelpers.setIndexAndBind(ck, p2, ck, setter)
                }
                i0.d_2.T(p2, ccm, t1.f_2.c)
                val typography = f0.g2_2.a
                val style2 = p2.k(typography)
                // The fixed question line is drawn in ThemeColors.mutedTextColor() with style
                // field o. The text below it uses textColor, h2.t_2.i and field j.
                f0.e2_2.b(
                    "\u0686\u0647 \u06a9\u0633\u06cc \u0645\u063a\u0627\u0644\u0637\u0647 \u06af\u0641\u062a\u0647\u061f",
                    null,
                    ThemeColors.mutedTextColor(),
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    (style2 as f0.f2_2).o,
                    p2,
                    6,
                    0,
                    65530
                )
                val h = 4f
                t.b_2.a(p2, androidx.compose.foundation.layout.c_2.e(a1, h))
                // reveal.text is shown as is, with no prefix or template.
                val text = reveal.text
                val style = p2.k(typography)
                f0.e2_2.b(
                    text,
                    null,
                    ThemeColors.textColor(),
                    0L,
                    h2.t_2.i,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    (style as f0.f2_2).j,
                    p2,
                    196608,
                    0,
                    65498
                )
                p2.p(true)
            }
            4 -> {
                val r = p3
                if ((r and 0x11) == 16 && p2.B()) { p2.O(); return }
                val a1 = u0.l_2.a
                val m = androidx.compose.foundation.layout.b_2.g(a1, 18f)
                // This container is built with u0.b_2.q and 48, where kinds 0, 1, 2, 3, 5, 8 and 9
                // pass u0.b_2.p and 0. m uses 18f.
                val rcol = u0.b_2.q
                val mystery = payload as Mystery
                val col = t.p_2.a(t.i_2.c, rcol, p2, 48)
                val ck = p2.P
                val map2 = p2.m()
                val ccm = u0.a_2.c(p2, m)
                val applier = t1.f_2.b
                p2.X()
                if (p2.O) p2.l(applier) else p2.g0()
                val setComposeNode = t1.f_2.e
                i0.d_2.T(p2, col, setComposeNode)
                val setComposeNode2 = t1.f_2.d
                i0.d_2.T(p2, map2, setComposeNode2)
                val setComposeNode3 = t1.f_2.f
                if (p2.O || p2.K() != ck) {
                    val setter = setComposeNode3
                    ComposeHelpers.setIndexAndBind(ck, p2, ck, setter)
                }
                i0.d_2.T(p2, ccm, t1.f_2.c)
                // The image is looked up under the "mystery" group using mystery.imageKey, with
                // mystery.imageDescription passed alongside it. The values 190, 24582 and 40 are
                // passed as given.
                CheckoutComponents.AssetImage(
                    "mystery",
                    mystery.imageKey,
                    mystery.imageDescription,
                    null,
                    190,
                    null,
                    p2,
                    24582,
                    40
                )
                val h2Space = 8f
                t.b_2.a(p2, androidx.compose.foundation.layout.c_2.e(a1, h2Space))
                // story is the only text in this file that passes n2.i_2(3). It also leaves color
                // at 0L and uses style field j.
                val story = mystery.story
                val style = p2.k(f0.g2_2.a)
                f0.e2_2.b(
                    story,
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    n2.i_2(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    (style as f0.f2_2).j,
                    p2,
                    0,
                    0,
                    65022
                )
                p2.p(true)
            }
            5 -> {
                val r = p3
                if ((r and 0x11) == 16 && p2.B()) { p2.O(); return }
                val a1 = u0.l_2.a
                val m = androidx.compose.foundation.layout.b_2.g(a1, 14f)
                // Only term and definition are read from the GlossaryTerm.
                val word = payload as GlossaryTerm
                val col = t.p_2.a(t.i_2.c, u0.b_2.p, p2, 0)
                val ck = p2.P
                val map2 = p2.m()
                val ccm = u0.a_2.c(p2, m)
                val applier = t1.f_2.b
                p2.X()
                if (p2.O) p2.l(applier) else p2.g0()
                val setComposeNode = t1.f_2.e
                i0.d_2.T(p2, col, setComposeNode)
                val setComposeNode2 = t1.f_2.d
                i0.d_2.T(p2, map2, setComposeNode2)
                val setComposeNode3 = t1.f_2.f
                if (p2.O || p2.K() != ck) {
                    val setter = setComposeNode3
                    ComposeHelpers.setIndexAndBind(ck, p2, ck, setter)
                }
                i0.d_2.T(p2, ccm, t1.f_2.c)
                val a = word.term
                val typography = f0.g2_2.a
                val style = p2.k(typography)
                // The term is drawn in ThemeColors.accent with style field h. The definition below
                // leaves color at 0L and uses field k.
                f0.e2_2.b(
                    a,
                    null,
                    ThemeColors.accent,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    (style as f0.f2_2).h,
                    p2,
                    384,
                    0,
                    65530
                )
                val h = 4f
                t.b_2.a(p2, androidx.compose.foundation.layout.c_2.e(a1, h))
                val def = word.definition
                val style4 = p2.k(typography)
                f0.e2_2.b(
                    def,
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
                    (style4 as f0.f2_2).k,
                    p2,
                    0,
                    0,
                    65534
                )
                p2.p(true)
            }
            6 -> {
                val r = p3
                if ((r and 0x11) == 16 && p2.B()) { p2.O(); return }
                // There is no a1 local in this branch, so m is built straight from u0.l_2.a with
                // 14f.
                val m = androidx.compose.foundation.layout.b_2.g(u0.l_2.a, 14f)
                val rvert = u0.b_2.n
                val e = payload as ActivityMeta
                // The outer block here is built with t.f0_2.a from t.i_2.a and u0.b_2.n, not with
                // t.p_2.a. It holds, in order, the icon, the t.b_2.a call of 12f, the inner block
                // and the final one-character text.
                val row = t.f0_2.a(t.i_2.a, rvert, p2, 48)
                val ck = p2.P
                val map2 = p2.m()
                val rcm = u0.a_2.c(p2, m)
                val applier = t1.f_2.b
                p2.X()
                if (p2.O) p2.l(applier) else p2.g0()
                val setComposeNode = t1.f_2.e
                i0.d_2.T(p2, row, setComposeNode)
                val setComposeNode2 = t1.f_2.d
                i0.d_2.T(p2, map2, setComposeNode2)
                val setComposeNode3 = t1.f_2.f
                if (p2.O || p2.K() != ck) {
                    val setter = setComposeNode3
                    ComposeHelpers.setIndexAndBind(ck, p2, ck, setter)
                }
                // setComposeNode4, like applier and the other setter locals, is read once here and
                // reused by the inner block's setup. That setup must therefore stay below these
                // reads.
                val setComposeNode4 = t1.f_2.c
                i0.d_2.T(p2, rcm, setComposeNode4)
                val mark = e.icon
                // The icon name comes from e.icon within the fixed "ui" and "sec_adventure"
                // arguments. The remaining numbers and the false flag are passed as given.
                CheckoutComponents.AssetIcon(
                    "ui",
                    "sec_adventure",
                    mark,
                    48,
                    14,
                    false,
                    null,
                    p2,
                    224310,
                    64
                )
                // This call uses c_2.m(12f) with no base modifier, unlike the c_2.e(a1, h) calls
                // elsewhere; kind 9 uses the same form.
                t.b_2.a(p2, androidx.compose.foundation.layout.c_2.m(12f))
                // Text column next to the icon
                val sep = t.h0_2.a()
                // The inner block repeats the outer setup with its own ck2, curator and rodLabel
                // but shares applier and the setter locals. It takes sep as its modifier, and its
                // p2.X() is matched by the first of the two closing p2.p(true) calls.
                val gap = t.p_2.a(t.i_2.c, u0.b_2.p, p2, 0)
                val ck2 = p2.P
                val curator = p2.m()
                val rodLabel = u0.a_2.c(p2, sep)
                p2.X()
                if (p2.O) p2.l(applier) else p2.g0()
                i0.d_2.T(p2, gap, setComposeNode)
                i0.d_2.T(p2, curator, setComposeNode2)
                if (p2.O || p2.K() != ck2) {
                    val setter = setComposeNode3
                    ComposeHelpers.setIndexAndBind(ck2, p2, ck2, setter)
                }
                i0.d_2.T(p2, rodLabel, setComposeNode4)
                val typography = f0.g2_2.a
                // dormant is field n of the style and is used only for the fixed caption, drawn in
                // colorSeparator.
                val dormant = (p2.k(typography) as f0.f2_2).n
                val colorSeparator = ThemeColors.accent
                f0.e2_2.b(
                    "\ud83d\udc63 \u0628\u0639\u062f\u06cc",
                    null,
                    colorSeparator,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    dormant,
                    p2,
                    390,
                    0,
                    65530
                )
                val nextTitle = e.nextTitle
                // The title uses style field h with the weight h2.t_2.k held in bold, and leaves
                // color at 0L.
                val titleStyle = (p2.k(typography) as f0.f2_2).h
                val bold = h2.t_2.k
                f0.e2_2.b(
                    nextTitle,
                    null,
                    0L,
                    0L,
                    bold,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    titleStyle,
                    p2,
                    196608,
                    0,
                    65502
                )
                // This closes the inner block, so everything after it lands in the outer block.
                p2.p(true)
                // The single-character text reuses colorSeparator and bold and passes i2.o_2.M(20)
                // with no style. The p2.p(true) after it closes the outer block, so this text
                // comes after the inner block.
                f0.e2_2.b("\u25c2", null, colorSeparator, i2.o_2.M(20), bold, 0L, null, 0L, 0, false, 0, 0, null, p2, 200070, 0, 131026)
                p2.p(true)
            }
            7 -> {
                val r = p3
                if ((r and 0x11) == 16 && p2.B()) { p2.O(); return }
                // Kind 7 has no setup block and no closing p2.p(true). It draws the body text
                // alone, with the b_2.g(u0.l_2.a, 18f) modifier passed directly to the text call.
                val body = (payload as LifeLesson).body
                val style = p2.k(f0.g2_2.a)
                val color = ThemeColors.textColor()
                f0.e2_2.b(
                    body,
                    androidx.compose.foundation.layout.b_2.g(u0.l_2.a, 18f),
                    color,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    (style as f0.f2_2).j,
                    p2,
                    48,
                    0,
                    65528
                )
            }
            8 -> {
                val r = p3
                if ((r and 0x11) == 16 && p2.B()) { p2.O(); return }
                val a1 = u0.l_2.a
                val m = androidx.compose.foundation.layout.b_2.g(a1, 16f)
                // Only topic and question are read from the DiscussionCard. The header and the
                // closing hint are fixed strings.
                val thread = payload as DiscussionCard
                val col = t.p_2.a(t.i_2.c, u0.b_2.p, p2, 0)
                val ck = p2.P
                val map2 = p2.m()
                val ccm = u0.a_2.c(p2, m)
                val applier = t1.f_2.b
                p2.X()
                if (p2.O) p2.l(applier) else p2.g0()
                val setComposeNode = t1.f_2.e
                i0.d_2.T(p2, col, setComposeNode)
                val setComposeNode2 = t1.f_2.d
                i0.d_2.T(p2, map2, setComposeNode2)
                val setComposeNode3 = t1.f_2.f
                if (p2.O || p2.K() != ck) {
                    val setter = setComposeNode3
                    ComposeHelpers.setIndexAndBind(ck, p2, ck, setter)
                }
                i0.d_2.T(p2, ccm, t1.f_2.c)
                val typography = f0.g2_2.a
                val style = p2.k(typography)
                // The header is drawn in ThemeColors.secondaryAccent with style field h.
                f0.e2_2.b(
                    "\ud83d\udde3\ufe0f \u06af\u0641\u062a\u06af\u0648\u06cc \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc \u0627\u06cc\u0646 \u0647\u0641\u062a\u0647",
                    null,
                    ThemeColors.secondaryAccent,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    (style as f0.f2_2).h,
                    p2,
                    390,
                    0,
                    65530
                )
                // h = 8f is reused for all three gaps: between the header and the topic, the topic
                // and the question, and the question and the hint.
                val h = 8f
                t.b_2.a(p2, androidx.compose.foundation.layout.c_2.e(a1, h))
                val topic = thread.topic
                val style3 = p2.k(typography)
                // The topic leaves color at 0L and uses style field f, which no other text in this
                // file uses.
                f0.e2_2.b(
                    topic,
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
                    (style3 as f0.f2_2).f,
                    p2,
                    6,
                    0,
                    65534
                )
                t.b_2.a(p2, androidx.compose.foundation.layout.c_2.e(a1, h))
                val b = thread.question
                val style5 = p2.k(typography)
                // The question is placed after a fixed prefix through a string template, so this
                // string is rebuilt on every run of the branch.
                f0.e2_2.b(
                    "\ud83d\udcac $b",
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
                    (style5 as f0.f2_2).k,
                    p2,
                    0,
                    0,
                    65534
                )
                // Adds the spacer and reads the typography in one step
                val style6 = ComposeHelpers.spaceAndConsume(a1, h, p2, p2, typography)
                // The value from spaceAndConsume is cast to f0.f2_2 just as the results of p2.k
                // are, so it must be of that type or the cast throws. The hint then uses field l.
                val style8 = (style6 as f0.f2_2).l
                val text = "\ud83d\udca1 \u0627\u0648\u0644 \u0646\u0638\u0631 \u06a9\u0648\u062f\u06a9 \u0631\u0627 \u0628\u067e\u0631\u0633\u06cc\u062f\u060c \u0633\u067e\u0633 \u00ab\u0686\u0631\u0627\u061f\u00bb \u0631\u0627 \u0628\u067e\u0631\u0633\u06cc\u062f\u060c \u0622\u0646\u200c\u06af\u0627\u0647 \u0646\u0638\u0631 \u062e\u0648\u062f\u062a\u0627\u0646 \u0631\u0627 \u0647\u0645 \u0628\u06af\u0648\u06cc\u06cc\u062f. \u062c\u0648\u0627\u0628 \u062f\u0631\u0633\u062a \u06cc\u0627 \u063a\u0644\u0637 \u0646\u062f\u0627\u0631\u062f!"
                f0.e2_2.b(
                    text,
                    null,
                    ThemeColors.mutedTextColor(),
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    style8,
                    p2,
                    6,
                    0,
                    65530
                )
                p2.p(true)
            }
            9 -> {
                val r = p3
                if ((r and 0x11) == 16 && p2.B()) { p2.O(); return }
                val a1 = u0.l_2.a
                val m = androidx.compose.foundation.layout.b_2.g(a1, 12f)
                // Only order.level is read, and badge, confidence and description all come from
                // that one object.
                val order = payload as CognitiveAssessmentResult
                val col = t.p_2.a(t.i_2.c, u0.b_2.p, p2, 0)
                val ck = p2.P
                val map2 = p2.m()
                val ccm = u0.a_2.c(p2, m)
                val applier = t1.f_2.b
                p2.X()
                if (p2.O) p2.l(applier) else p2.g0()
                val setComposeNode = t1.f_2.e
                i0.d_2.T(p2, col, setComposeNode)
                val setComposeNode2 = t1.f_2.d
                i0.d_2.T(p2, map2, setComposeNode2)
                val setComposeNode3 = t1.f_2.f
                if (p2.O || p2.K() != ck) {
                    val setter = setComposeNode3
                    ComposeHelpers.setIndexAndBind(ck, p2, ck, setter)
                }
                val setComposeNode4 = t1.f_2.c
                i0.d_2.T(p2, ccm, setComposeNode4)
                // An inner block is set up inside the outer one from t.f0_2.a, with plain a1 as
                // its modifier. It holds the badge, a c_2.m(6f) call and the confidence line, and
                // it closes before the description.
                val row = t.f0_2.a(t.i_2.a, u0.b_2.n, p2, 48)
                val ck2 = p2.P
                val curator2 = p2.m()
                val rodLabel2 = u0.a_2.c(p2, a1)
                p2.X()
                if (p2.O) p2.l(applier) else p2.g0()
                i0.d_2.T(p2, row, setComposeNode)
                i0.d_2.T(p2, curator2, setComposeNode2)
                if (p2.O || p2.K() != ck2) {
                    val setter2 = setComposeNode3
                    ComposeHelpers.setIndexAndBind(ck2, p2, ck2, setter2)
                }
                i0.d_2.T(p2, rodLabel2, setComposeNode4)
                val s = order.level
                val textLabel = s.badge
                // The badge passes i2.o_2.M(16) and no style, unlike the other texts in this card.
                f0.e2_2.b(
                    textLabel,
                    null,
                    0L,
                    i2.o_2.M(16),
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    p2,
                    3072,
                    0,
                    131062
                )
                t.b_2.a(p2, androidx.compose.foundation.layout.c_2.m(6f))
                val score = s.confidence
                val typography = f0.g2_2.a
                val style = p2.k(typography)
                // score goes through the string template, so whatever toString gives for
                // confidence appears after the fixed prefix. The line uses h2.t_2.k and style
                // field n.
                f0.e2_2.b(
                    "\u0633\u0637\u062d \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u0628\u0631\u0622\u0648\u0631\u062f: $score",
                    null,
                    ThemeColors.textColor(),
                    0L,
                    h2.t_2.k,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    (style as f0.f2_2).n,
                    p2,
                    196608,
                    0,
                    65498
                )
                // This closes the inner block. The t.b_2.a call and the description below go into
                // the outer block, which the last p2.p(true) closes.
                p2.p(true)
                val h = 4f
                t.b_2.a(p2, androidx.compose.foundation.layout.c_2.e(a1, h))
                // The description is drawn in mutedTextColor with style field l.
                val reason = s.description
                val style2 = p2.k(typography)
                f0.e2_2.b(
                    reason,
                    null,
                    ThemeColors.mutedTextColor(),
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    (style2 as f0.f2_2).l,
                    p2,
                    0,
                    0,
                    65530
                )
                p2.p(true)
            }
            else -> {
                val r = p3
                if ((r and 0x11) == 16 && p2.B()) { p2.O(); return }
                // m wraps c_2.c(u0.l_2.a, 1.0f) first and then applies b_2.g with 8f.
                val m = androidx.compose.foundation.layout.b_2.g(
                    androidx.compose.foundation.layout.c_2.c(u0.l_2.a, 1.0f),
                    8f
                )
                val ralignment = u0.b_2.h
                val connector = payload as RotationOption
                // The layout value comes from t.m_2.e with u0.b_2.h and false instead of the
                // t.p_2.a used by the other container branches. It is still passed in through
                // i0.d_2.T with t1.f_2.e.
                val maker = t.m_2.e(ralignment, false)
                val ck = p2.P
                val map2 = p2.m()
                val ccm = u0.a_2.c(p2, m)
                val applier = t1.f_2.b
                p2.X()
                if (p2.O) p2.l(applier) else p2.g0()
                val setComposeNode = t1.f_2.e
                i0.d_2.T(p2, maker, setComposeNode)
                val setComposeNode2 = t1.f_2.d
                i0.d_2.T(p2, map2, setComposeNode2)
                val setComposeNode3 = t1.f_2.f
                if (p2.O || p2.K() != ck) {
                    val setter = setComposeNode3
                    ComposeHelpers.setIndexAndBind(ck, p2, ck, setter)
                }
                i0.d_2.T(p2, ccm, t1.f_2.c)
                // Only the symbol is read from the RotationOption.
                val a = connector.symbol
                val e = ThemeColors.iconColor
                // The symbol is drawn by CardIcons.icon in ThemeColors.iconColor, with 84 and 432
                // passed as given. Nothing else is emitted in this branch before the closing
                // p2.p(true).
                CardIcons.icon(a, e, 84, p2, 432)
                p2.p(true)
            }
        }
    }
}
