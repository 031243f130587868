/*
 * Draws one of four Compose screens, picked by screenIndex, from a single callable object: a
 * decision-case list with age filter chips and a progress header, a discussion-card viewer with
 * two deck tabs and previous/next buttons, a single top-bar button, and a list of child profiles.
 * Each public constructor fixes screenIndex and stores its arguments in the untyped argument,
 * extra and extraState fields, and invoke casts them back to the types that constructor accepted.
 * Every layout node is built with the same sequence: read the hash, locals and modifier, open the
 * node, then apply policy, locals, hash and modifier through i0.d_2.T. Click handlers are stored
 * through composer.d0 and reused from composer.K() until a change check asks for a new one. Case
 * progress is read from ProgressStore, case counts from CaseRegistry, and unlock state from
 * Subscription.
 */
package app.ui

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.HorizontalAlignElement
import app.components.ContentContainer
import app.components.GradientButton
import app.components.SectionHeader
import app.components.SectionIllustration
import app.quiz2.AgeGroup
import app.quiz2.CaseRegistry
import app.quiz2.DecisionCase
import app.core.HomeKt
import app.core.NavigationAction
import app.core.ProfileSelectAction
import app.quiz2.ProgressStore
import app.core.Subscription
import app.core.ThemeColors
import app.core.TransitionSpecs
import app.core.toPersianDigits

/**
 * One class serves four screens, so the meaning of each field depends on which constructor built
 * the instance; the primary constructor is private, so only the four type combinations accepted by
 * the secondary constructors can reach invoke.
 */
class ParentDashboardPage private constructor(
    @JvmField val screenIndex: Int,
    @JvmField val onAction: v4.a_2<*>,
    @JvmField val ageFilter: i0.a1_2<*>,
    @JvmField val argument: Any,
    @JvmField val extra: Any,
    @JvmField val extraState: Any
) : v4.d_2<Any?, Any?, Any?> {

    /**
     * Builds the profiles screen: index 3 falls to the else branch, where argument goes to each
     * ProfileCardContent, extra is tied to the add-child button and extraState to the dashboard
     * box.
     */
    constructor(
        onAction: v4.a_2<*>,
        ageFilter: i0.a1_2<*>,
        argument: i0.a1_2<*>,
        extra: i0.a1_2<*>,
        extraState: i0.a1_2<*>
    ) : this(3, onAction, ageFilter, argument, extra, extraState)

    /**
     * p1 must be the composer and p2 a Number of flags; the when below runs exactly one branch and
     * every branch returns the same result value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Looked up once and shared by all branches: the shape for chip and box backgrounds, the
        // base modifier for spacers, the return value, and the marker that composer.K() is
        // compared with to tell that nothing has been stored yet.
        val rectangleShape = b1.n0_2.a_3
        val modifierCompanion = u0.l_2.a
        val result = g4.m_2.a
        val emptyValue = i0.l_2.a
        // Each branch begins with the same check: if the low two bits of p2 equal 2 and
        // composer.B() returns true, only composer.O() runs and nothing is drawn.
        when (screenIndex) {
            // decision simulator screen
            0 -> {
                val composer = p1 as i0.p_2
                // Masking with 3 keeps only the low two bits, so for example a p2 of 6 (binary
                // 110) gives 2 and takes the short path if composer.B() agrees.
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // The same fill modifier sizes the outer column and is the base of the scroll
                    // modifier below.
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.b
                    // extra is the list of cases to show as cards, argument and extraState are
                    // forwarded unchanged to every CaseClickAction.
                    val candidate = extra as List<*>
                    val lambda = argument as v4.a_2<*>
                    val action = extraState as Function1<*, *>
                    val topArrangement = t.i_2.c
                    val startAlignment = u0.b_2.p
                    // The outer column's policy, hash, locals and modifier must all be read before
                    // composer.X() opens the node, because they are applied to it right after.
                    val columnPolicy = t.p_2.a(topArrangement, startAlignment, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = u0.a_2.c(composer, fillMaxSize)
                    val nodeConstructor = t1.f_2.b
                    // composer.O chooses between composer.l with the node constructor and
                    // composer.g0; this open-then-apply pattern repeats for every row, column and
                    // box in this method.
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.g0()
                    }
                    val setMeasurePolicy = t1.f_2.e
                    // The setters are applied in a fixed order: measure policy, locals, composite
                    // hash, then modifier.
                    i0.d_2.T(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = t1.f_2.d
                    i0.d_2.T(composer, columnLocals, setLocals)
                    val setCompositeHash = t1.f_2.f
                    // The hash setter only runs when composer.O is true or the value from
                    // composer.K() differs from columnHash, so an unchanged hash does not call it
                    // again.
                    if (composer.O || composer.K() != columnHash) {
                        HomeKt.updateCompositeHash(columnHash, composer, columnHash, setCompositeHash)
                    }
                    val setModifier = t1.f_2.c
                    i0.d_2.T(composer, columnModifier, setModifier)
                    // Header bar with a title, a two-colour list built from ThemeColors, and
                    // onAction as its action.
                    ContentContainer(
                        "\ud83c\udfb2 \u0634\u0628\u06cc\u0647\u200c\u0633\u0627\u0632 \u062a\u0635\u0645\u06cc\u0645",
                        h4.n_2.F0(b1.v_2(ThemeColors.darkModeState), b1.v_2(ThemeColors.outline)),
                        onAction, null, composer, 54, 8
                    )
                    // scrollable content column
                    val scrollModifier = i2.k_2.O(fillMaxSize, i2.k_2.G(composer))
                    // 20 is used both as the horizontal padding of the scroll column and as the
                    // corner radius of each case card.
                    val largeSpacing = 20f
                    // The scroll modifier is wrapped, not replaced, so the column both scrolls and
                    // gets the padding.
                    val contentModifier = androidx.compose.foundation.layout.b_2.i(scrollModifier, largeSpacing, 0.0f, 2)
                    val contentPolicy = t.p_2.a(topArrangement, startAlignment, composer, 0)
                    val contentHash = composer.P
                    val contentLocals = composer.m()
                    val contentNodeModifier = u0.a_2.c(composer, contentModifier)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.g0()
                    }
                    i0.d_2.T(composer, contentPolicy, setMeasurePolicy)
                    i0.d_2.T(composer, contentLocals, setLocals)
                    if (composer.O || composer.K() != contentHash) {
                        HomeKt.updateCompositeHash(contentHash, composer, contentHash, setCompositeHash)
                    }
                    i0.d_2.T(composer, contentNodeModifier, setModifier)
                    val smallSpacing = 12f
                    // A 12-unit spacer before the section header; the same smallSpacing later pads
                    // each filter chip.
                    t.b_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, smallSpacing))
                    // A case counts as done when ProgressStore reports the key "decision:" plus
                    // its id; the card loop builds the same key, so the header total and the card
                    // badges stay in step only while both use that prefix.
                    val doneCount = CaseRegistry.getAll().count { ProgressStore.isDone("decision:" + it.id) }
                    // The progress argument is doneCount divided by the registry size, for example
                    // 3 of 12 gives 0.25; an empty registry gives 0 instead of 0f/0, which would
                    // be NaN.
                    SectionHeader(
                        "decisions", "sec_decisions", "\ud83c\udfb2",
                        "\u0634\u0628\u06cc\u0647\u200c\u0633\u0627\u0632 \u062a\u0635\u0645\u06cc\u0645 \u0648\u0627\u0642\u0639\u06cc",
                        "\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u060c \u067e\u06cc\u0627\u0645\u062f \u0631\u0627 \u0628\u062f\u0648\u0646 \u062e\u0637\u0631 \u0628\u0628\u06cc\u0646 \u0648 \u0631\u0627\u0647\u0650 \u0647\u0648\u0634\u0645\u0646\u062f\u0627\u0646\u0647 \u0631\u0627 \u062a\u0645\u0631\u06cc\u0646 \u06a9\u0646.",
                        h4.n_2.F0(b1.v_2(ThemeColors.darkModeState), b1.v_2(ThemeColors.outline)),
                        null,
                        HomeKt.concatThree(
                            "\ud83e\udded ", toPersianDigits(CaseRegistry.getAll().size),
                            " \u067e\u0631\u0648\u0646\u062f\u0647\u0654 \u0634\u0627\u062e\u0647\u200c\u062f\u0627\u0631"
                        ),
                        if (CaseRegistry.getAll().isEmpty()) 0.0f else doneCount.toFloat() / CaseRegistry.getAll().size,
                        m.r0_2.d(toPersianDigits(doneCount), " \u0627\u0632 ", toPersianDigits(CaseRegistry.getAll().size)),
                        composer, 224694, 64
                    )
                    // age filter chips
                    val sectionSpacing = 14f
                    // The filter row sits 14 below the header, fills the width, and gets a second
                    // modifier built from i2.k_2.G(composer), the same call the scroll column
                    // uses.
                    val filterRowModifier = i2.k_2.x(
                        HomeKt.spacerThenFillMaxWidth(modifierCompanion, sectionSpacing, composer, modifierCompanion, 1.0f),
                        i2.k_2.G(composer)
                    )
                    // Row policy with an 8-unit gap between chips.
                    val rowPolicy = t.f0_2.a(t.i_2.g(8f), u0.b_2.m, composer, 6)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowNodeModifier = u0.a_2.c(composer, filterRowModifier)
                    val rowNodeConstructor = t1.f_2.b
                    composer.X()
                    if (composer.O) {
                        composer.l(rowNodeConstructor)
                    } else {
                        composer.g0()
                    }
                    i0.d_2.T(composer, rowPolicy, t1.f_2.e)
                    i0.d_2.T(composer, rowLocals, t1.f_2.d)
                    val setRowHash = t1.f_2.f
                    if (composer.O || composer.K() != rowHash) {
                        HomeKt.updateCompositeHash(rowHash, composer, rowHash, setRowHash)
                    }
                    i0.d_2.T(composer, rowNodeModifier, t1.f_2.c)
                    // The first chip's label shows the total case count from
                    // CaseRegistry.getAll(), not the size of the candidate list passed in.
                    val allLabel = HomeKt.concatThree("\u0647\u0645\u0647 (", toPersianDigits(CaseRegistry.getAll().size), ")")
                    // Each chip is stored as g4.f_2(group, label) and read back through its d and
                    // e fields in the loop; the first chip has a null group.
                    val allFilter = g4.f_2(null, allLabel)
                    // Kid, teen and adult chips each show the size of CaseRegistry.forAge for
                    // their group, so the counts come from the registry, not from extra.
                    val kid = AgeGroup.KID
                    val kidLabel = HomeKt.concatThree(
                        "\u06a9\u0648\u062f\u06a9 (", toPersianDigits(CaseRegistry.forAge(kid).size), ")"
                    )
                    val kidFilter = g4.f_2(kid, kidLabel)
                    val teen = AgeGroup.TEEN
                    val teenLabel = HomeKt.concatThree(
                        "\u0646\u0648\u062c\u0648\u0627\u0646 (", toPersianDigits(CaseRegistry.forAge(teen).size), ")"
                    )
                    val teenFilter = g4.f_2(teen, teenLabel)
                    val adult = AgeGroup.ADULT
                    val adultLabel = HomeKt.concatThree(
                        "\u0628\u0632\u0631\u06af\u0633\u0627\u0644 (", toPersianDigits(CaseRegistry.forAge(adult).size), ")"
                    )
                    val adultFilter = g4.f_2(adult, adultLabel)
                    // Chip order on screen follows this list: all, kid, teen, adult.
                    val filters = h4.n_2.F0(allFilter, kidFilter, teenFilter, adultFilter)
                    // Group opened before the chip loop and closed by the composer.p(false) after
                    // it.
                    composer.T(-106533258)
                    for (filter in filters) {
                        // The first chip yields null here, so it matches only when ageFilter holds
                        // null.
                        val group = filter.d as AgeGroup?
                        val label = filter.e as String
                        // Equality on nullable values: with ageFilter at TEEN only the teen chip
                        // is selected, and with null only the first chip is.
                        val isSelected = ageFilter.value as AgeGroup? == group
                        // Clipped with y.e_2.a() and filled with darkModeState when selected,
                        // otherwise with the card background.
                        val chipModifier = androidx.compose.foundation.a_2.b(
                            u.q_2.f(modifierCompanion, y.e_2.a()),
                            if (isSelected) ThemeColors.darkModeState else ThemeColors.cardBackground(),
                            rectangleShape
                        )
                        composer.T(-1560512135)
                        // The stored select action is rebuilt when composer.f reports the group
                        // changed or nothing is stored yet; otherwise the same AgeFilterAction is
                        // reused.
                        val groupChanged = composer.f(group)
                        var rememberedSelect = composer.K()
                        if (groupChanged || rememberedSelect === emptyValue) {
                            // Each chip's action gets its own group and the shared ageFilter
                            // state.
                            rememberedSelect = AgeFilterAction(group, ageFilter, 0)
                            composer.d0(rememberedSelect)
                        }
                        val selectAction = rememberedSelect as v4.a_2<*>
                        composer.p(false)
                        // The click goes on the background modifier, and padding of smallSpacing
                        // is added inside it, so the padded area is clickable.
                        val chipBoxModifier = androidx.compose.foundation.layout.b_2.h(
                            androidx.compose.foundation.a_2.e(chipModifier, false, null, selectAction, 7), smallSpacing, 7
                        )
                        // Box policy built from u0.b_2.d to place the chip label.
                        val boxPolicy = t.m_2.e(u0.b_2.d, false)
                        val boxHash = composer.P
                        val boxLocals = composer.m()
                        val boxNodeModifier = u0.a_2.c(composer, chipBoxModifier)
                        val boxNodeConstructor = t1.f_2.b
                        composer.X()
                        if (composer.O) {
                            composer.l(boxNodeConstructor)
                        } else {
                            composer.g0()
                        }
                        i0.d_2.T(composer, boxPolicy, t1.f_2.e)
                        i0.d_2.T(composer, boxLocals, t1.f_2.d)
                        val setBoxHash = t1.f_2.f
                        if (composer.O || composer.K() != boxHash) {
                            HomeKt.updateCompositeHash(boxHash, composer, boxHash, setBoxHash)
                        }
                        i0.d_2.T(composer, boxNodeModifier, t1.f_2.c)
                        // The label style comes from the typography local read through composer.k.
                        val labelStyle = (composer.k(f0.g2_2.a) as f0.f2_2).o
                        // Selected chips use a different font weight and color from the rest, so
                        // the active filter stands out even apart from its background.
                        val labelWeight = if (isSelected) h2.t_2.k else h2.t_2.h
                        f0.e2_2.b(
                            label, null, if (isSelected) b1.v_2.d else ThemeColors.mutedText(), 0L, labelWeight, 0L,
                            null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65498
                        )
                        // Closes the chip box; every node opened with composer.X() in this method
                        // is closed by a matching composer.p(true).
                        composer.p(true)
                    }
                    // Closes the group opened before the chip loop, then the next call closes the
                    // filter row.
                    composer.p(false)
                    composer.p(true)
                    // 14-unit gap between the chips and the case cards.
                    t.b_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, sectionSpacing))
                    // case cards
                    composer.T(253419477)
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
                            (!Subscription.isExpired() && Subscription.isPremium())
                        // A case with no steps is treated as blocked even if unlocked, and
                        // hasSteps is passed on to the card content.
                        val isEmpty = decision.steps.isEmpty()
                        val hasSteps = !isEmpty
                        // Blocked unless unlocked and non-empty: a free case with no steps is
                        // blocked, a premium case with steps and an active premium plan is not.
                        val isBlocked = !(isUnlocked && !isEmpty)
                        // Full-width card with 6 units of vertical padding, clipped to a rounded
                        // shape of radius 20.
                        val cardModifier = u.q_2.f(
                            androidx.compose.foundation.layout.b_2.i(
                                androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 0.0f, 6f, 1
                            ),
                            y.e_2.b(largeSpacing)
                        )
                        composer.T(-106479431)
                        // Kotlin's or on Boolean is not short-circuit, so all four change checks
                        // run on every pass before deciding whether to rebuild the click action.
                        val cardChanged = composer.g(isBlocked) or composer.f(lambda) or composer.f(action) or
                            composer.h(decision)
                        var rememberedClick = composer.K()
                        if (cardChanged || rememberedClick === emptyValue) {
                            // The click action receives isBlocked along with the two forwarded
                            // callbacks and the case, so a change in lock state yields a new
                            // action.
                            rememberedClick = CaseClickAction(isBlocked, lambda, action, decision, 0)
                            composer.d0(rememberedClick)
                        }
                        val clickAction = rememberedClick as v4.a_2<*>
                        composer.p(false)
                        // Card with the same radius as the clip, the card background color, and
                        // DecisionCaseCardContent built from the flags worked out above.
                        f0.r1_2.c(
                            androidx.compose.foundation.a_2.e(cardModifier, false, null, clickAction, 7),
                            y.e_2.b(largeSpacing),
                            f0.r1_2.f(ThemeColors.cardBackground(), composer, 0),
                            f0.r1_2.g(62, 3),
                            null,
                            q0.b_2.c(1112510966, DecisionCaseCardContent(decision, isDone, isUnlocked, hasSteps, isBlocked), composer),
                            composer, 196608, 16
                        )
                    }
                    // Closes the group opened before the card loop.
                    composer.p(false)
                    // Adds a 36-unit spacer and closes the scroll column, then the next call
                    // closes the outer column.
                    HomeKt.spacerThenEndNode(modifierCompanion, 36f, composer, composer, true)
                    composer.p(true)
                }
                // Reached whether the short path or the full draw ran.
                return result
            }
            // discussion cards screen
            1 -> {
                // Same entry check as screen 0.
                val composer = p1 as i0.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.b
                    // extra is the card list, argument the deck-index state read with h() and
                    // compared with 0 and 1, and extraState the card-index state used for the
                    // counter.
                    val list = extra as List<*>
                    val state = argument as i0.e1_2
                    val selected = extraState as i0.e1_2
                    val topArrangement = t.i_2.c
                    val columnPolicy = t.p_2.a(topArrangement, u0.b_2.p, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = u0.a_2.c(composer, fillMaxSize)
                    val nodeConstructor = t1.f_2.b
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.g0()
                    }
                    val setMeasurePolicy = t1.f_2.e
                    i0.d_2.T(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = t1.f_2.d
                    i0.d_2.T(composer, columnLocals, setLocals)
                    val setCompositeHash = t1.f_2.f
                    if (composer.O || composer.K() != columnHash) {
                        HomeKt.updateCompositeHash(columnHash, composer, columnHash, setCompositeHash)
                    }
                    val setModifier = t1.f_2.c
                    i0.d_2.T(composer, columnModifier, setModifier)
                    // These two colors form the header list and the next-button list, and
                    // outlineColor also fills the first tab when it is selected.
                    val outlineColor = ThemeColors.outline
                    val accentColor = ThemeColors.accent
                    ContentContainer(
                        "\ud83d\udde3\ufe0f \u06a9\u0627\u0631\u062a\u200c\u0647\u0627\u06cc \u06af\u0641\u062a\u06af\u0648",
                        h4.n_2.F0(b1.v_2(outlineColor), b1.v_2(accentColor)),
                        onAction, null, composer, 54, 8
                    )
                    val scrollModifier = i2.k_2.O(fillMaxSize, i2.k_2.G(composer))
                    val largeSpacing = 20f
                    // Padding of 20 wraps the scroll modifier so the content scrolls inside the
                    // padding.
                    val contentModifier = androidx.compose.foundation.layout.b_2.g(scrollModifier, largeSpacing)
                    // The content column uses u0.b_2.q, the same value the profiles screen names
                    // centerHorizontally.
                    val contentPolicy = t.p_2.a(topArrangement, u0.b_2.q, composer, 48)
                    val contentHash = composer.P
                    val contentLocals = composer.m()
                    val contentNodeModifier = u0.a_2.c(composer, contentModifier)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.g0()
                    }
                    i0.d_2.T(composer, contentPolicy, setMeasurePolicy)
                    i0.d_2.T(composer, contentLocals, setLocals)
                    if (composer.O || composer.K() != contentHash) {
                        HomeKt.updateCompositeHash(contentHash, composer, contentHash, setCompositeHash)
                    }
                    i0.d_2.T(composer, contentNodeModifier, setModifier)
                    val tinySpacing = 8f
                    t.b_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, tinySpacing))
                    val typographyLocal = f0.g2_2.a
                    // Intro text style from the typography local; the text also gets an n2.i_2(3)
                    // argument.
                    val introStyle = (composer.k(typographyLocal) as f0.f2_2).k
                    f0.e2_2.b(
                        "\u06cc\u06a9 \u06a9\u0627\u0631\u062a \u0628\u0631\u062f\u0627\u0631 \u0648 \u0628\u0627 \u0645\u0627\u0645\u0627\u0646\u060c \u0628\u0627\u0628\u0627 \u06cc\u0627 \u062f\u0648\u0633\u062a\u062a \u062f\u0631\u0628\u0627\u0631\u0647\u200c\u0627\u0634 \u062d\u0631\u0641 \u0628\u0632\u0646. \u0647\u06cc\u0686 \u062c\u0648\u0627\u0628 \u062f\u0631\u0633\u062a \u06cc\u0627 \u063a\u0644\u0637\u06cc \u0646\u062f\u0627\u0631\u062f! \ud83d\udcac",
                        null, 0L, 0L, null, 0L, n2.i_2(3), 0L, 0, false, 0, 0, introStyle, composer, 6, 0, 65022
                    )
                    // deck tabs
                    val smallSpacing = 12f
                    // Tab strip: 12 below the intro, full width, clipped with radius 16, filled
                    // with the tab background, then padded by 4.
                    val tabsModifier = androidx.compose.foundation.layout.b_2.g(
                        androidx.compose.foundation.a_2.b(
                            u.q_2.f(
                                HomeKt.spacerThenFillMaxWidth(modifierCompanion, smallSpacing, composer, modifierCompanion, 1.0f),
                                y.e_2.b(16f)
                            ),
                            ThemeColors.tabBackground(), rectangleShape
                        ),
                        4f
                    )
                    val startArrangement = t.i_2.a
                    val topAlignment = u0.b_2.m
                    // Start-arranged row holding the two tabs.
                    val tabsPolicy = t.f0_2.a(startArrangement, topAlignment, composer, 0)
                    val tabsHash = composer.P
                    val tabsLocals = composer.m()
                    val tabsNodeModifier = u0.a_2.c(composer, tabsModifier)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.g0()
                    }
                    i0.d_2.T(composer, tabsPolicy, setMeasurePolicy)
                    i0.d_2.T(composer, tabsLocals, setLocals)
                    if (composer.O || composer.K() != tabsHash) {
                        HomeKt.updateCompositeHash(tabsHash, composer, tabsHash, setCompositeHash)
                    }
                    i0.d_2.T(composer, tabsNodeModifier, setModifier)
                    // The first tab is filled with outlineColor only while state.h() is 0,
                    // otherwise with b1.v_2.g.
                    val firstTabModifier = androidx.compose.foundation.a_2.b(
                        u.q_2.f(t.h0_2.a(), y.e_2.b(smallSpacing)),
                        if (state.h() == 0) outlineColor else b1.v_2.g,
                        rectangleShape
                    )
                    composer.T(-1420095541)
                    // Stored with no change key, so the DeckSelectAction built on the first pass
                    // is reused for as long as this slot is kept.
                    var rememberedFirstTab = composer.K()
                    if (rememberedFirstTab === emptyValue) {
                        // The index 0 here and 1 for the second tab tell the shared
                        // DeckSelectAction type which deck to select.
                        rememberedFirstTab = DeckSelectAction(state, selected, 0)
                        composer.d0(rememberedFirstTab)
                    }
                    val onFirstTab = rememberedFirstTab as v4.a_2<*>
                    composer.p(false)
                    // Click sits on the background, and vertical padding of 8 is added inside it.
                    val firstTabBoxModifier = androidx.compose.foundation.layout.b_2.i(
                        androidx.compose.foundation.a_2.e(firstTabModifier, false, null, onFirstTab, 7), 0.0f, tinySpacing, 1
                    )
                    val centerAlignment = u0.b_2.h
                    val firstTabPolicy = t.m_2.e(centerAlignment, false)
                    val firstTabHash = composer.P
                    val firstTabLocals = composer.m()
                    val firstTabNodeModifier = u0.a_2.c(composer, firstTabBoxModifier)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.g0()
                    }
                    i0.d_2.T(composer, firstTabPolicy, setMeasurePolicy)
                    i0.d_2.T(composer, firstTabLocals, setLocals)
                    if (composer.O || composer.K() != firstTabHash) {
                        HomeKt.updateCompositeHash(firstTabHash, composer, firstTabHash, setCompositeHash)
                    }
                    i0.d_2.T(composer, firstTabNodeModifier, setModifier)
                    val firstTabStyle = (composer.k(typographyLocal) as f0.f2_2).n
                    composer.T(-355028835)
                    // Text color is b1.v_2.d on the selected tab and otherwise a color read from
                    // the f0.j0_2 local.
                    val firstTabColor = if (state.h() == 0) b1.v_2.d else (composer.k(f0.j0_2.a) as f0.h0_2).s
                    composer.p(false)
                    f0.e2_2.b(
                        "\u2753 \u0633\u0624\u0627\u0644\u200c\u0647\u0627\u06cc \u0628\u0632\u0631\u06af",
                        null, firstTabColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, firstTabStyle, composer, 6, 0, 65530
                    )
                    // Closes the first tab box before the second tab opens.
                    composer.p(true)
                    // The second tab's selected fill is darkModeState rather than outlineColor, so
                    // the two tabs use different highlight colors.
                    val secondTabModifier = androidx.compose.foundation.a_2.b(
                        u.q_2.f(t.h0_2.a(), y.e_2.b(smallSpacing)),
                        if (state.h() == 1) ThemeColors.darkModeState else b1.v_2.g,
                        rectangleShape
                    )
                    composer.T(-1420070517)
                    var rememberedSecondTab = composer.K()
                    if (rememberedSecondTab === emptyValue) {
                        // Same state pair as the first tab, with index 1.
                        rememberedSecondTab = DeckSelectAction(state, selected, 1)
                        composer.d0(rememberedSecondTab)
                    }
                    val onSecondTab = rememberedSecondTab as v4.a_2<*>
                    composer.p(false)
                    val secondTabBoxModifier = androidx.compose.foundation.layout.b_2.i(
                        androidx.compose.foundation.a_2.e(secondTabModifier, false, null, onSecondTab, 7), 0.0f, tinySpacing, 1
                    )
                    val secondTabPolicy = t.m_2.e(centerAlignment, false)
                    val secondTabHash = composer.P
                    val secondTabLocals = composer.m()
                    val secondTabNodeModifier = u0.a_2.c(composer, secondTabBoxModifier)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.g0()
                    }
                    i0.d_2.T(composer, secondTabPolicy, setMeasurePolicy)
                    i0.d_2.T(composer, secondTabLocals, setLocals)
                    if (composer.O || composer.K() != secondTabHash) {
                        HomeKt.updateCompositeHash(secondTabHash, composer, secondTabHash, setCompositeHash)
                    }
                    i0.d_2.T(composer, secondTabNodeModifier, setModifier)
                    val secondTabStyle = (composer.k(typographyLocal) as f0.f2_2).n
                    composer.T(-355003715)
                    val secondTabColor = if (state.h() == 1) b1.v_2.d else (composer.k(f0.j0_2.a) as f0.h0_2).s
                    composer.p(false)
                    f0.e2_2.b(
                        "\ud83d\udc97 \u0686\u0647 \u06a9\u0627\u0631 \u0645\u06cc\u200c\u06a9\u0631\u062f\u06cc\u061f",
                        null, secondTabColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, secondTabStyle, composer, 6, 0, 65530
                    )
                    // Closes the second tab box, then the tab row.
                    composer.p(true)
                    composer.p(true)
                    t.b_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, smallSpacing))
                    // Full-width notice card clipped with radius 20.
                    val noticeModifier = u.q_2.f(
                        androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), y.e_2.b(largeSpacing)
                    )
                    composer.T(2069470351)
                    var rememberedToggle = composer.K()
                    if (rememberedToggle === emptyValue) {
                        // Stored once with the shared ageFilter state and 4; the card content
                        // below is built with the same pair.
                        rememberedToggle = ToggleStateAction(ageFilter, 4)
                        composer.d0(rememberedToggle)
                    }
                    val onToggle = rememberedToggle as v4.a_2<*>
                    composer.p(false)
                    // Card filled with the notice color, clickable through onToggle, with
                    // StateCardContent as its body.
                    f0.r1_2.c(
                        androidx.compose.foundation.a_2.e(noticeModifier, false, null, onToggle, 7),
                        y.e_2.b(largeSpacing),
                        f0.r1_2.f(ThemeColors.noticeCard(), composer, 0),
                        null, null,
                        q0.b_2.c(-1508629922, StateCardContent(ageFilter, 4), composer),
                        composer, 196608, 24
                    )
                    t.b_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, largeSpacing))
                    // animated card keyed by deck and card index
                    val cardKey = g4.f_2(state.h(), selected.h())
                    composer.T(2069543080)
                    var rememberedTransition = composer.K()
                    if (rememberedTransition === emptyValue) {
                        // The TransitionSpecs(29) instance is created once and reused across
                        // passes.
                        rememberedTransition = TransitionSpecs(29)
                        composer.d0(rememberedTransition)
                    }
                    val transitionSpec = rememberedTransition as Function1<*, *>
                    composer.p(false)
                    // Called with the key, the stored transition spec, the label "discussionCard"
                    // and DiscussionCardContent built from the list and the card index.
                    i2.o_2.a(
                        cardKey, null, transitionSpec, null, "discussionCard", null,
                        q0.b_2.c(389294269, DiscussionCardContent(list, selected), composer),
                        composer, 1597824
                    )
                    t.b_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, smallSpacing))
                    // Shows one more than the card index over the list size: with selected.h() at
                    // 0 and 10 cards the counter reads card 1 of 10, in digits from
                    // toPersianDigits.
                    val counterText = "\u06a9\u0627\u0631\u062a " + toPersianDigits(selected.h() + 1) + " \u0627\u0632 " +
                        toPersianDigits(list.size)
                    val counterStyle = (composer.k(typographyLocal) as f0.f2_2).n
                    f0.e2_2.b(
                        counterText, null, (composer.k(f0.j0_2.a) as f0.h0_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        counterStyle, composer, 0, 0, 65530
                    )
                    // previous / next buttons
                    val buttonsModifier = HomeKt.spacerThenFillMaxWidth(
                        modifierCompanion, largeSpacing, composer, modifierCompanion, 1.0f
                    )
                    // Button row with 12 between the two buttons.
                    val buttonsPolicy = t.f0_2.a(t.i_2.g(smallSpacing), topAlignment, composer, 6)
                    val buttonsHash = composer.P
                    val buttonsLocals = composer.m()
                    val buttonsNodeModifier = u0.a_2.c(composer, buttonsModifier)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.g0()
                    }
                    i0.d_2.T(composer, buttonsPolicy, setMeasurePolicy)
                    i0.d_2.T(composer, buttonsLocals, setLocals)
                    if (composer.O || composer.K() != buttonsHash) {
                        HomeKt.updateCompositeHash(buttonsHash, composer, buttonsHash, setCompositeHash)
                    }
                    i0.d_2.T(composer, buttonsNodeModifier, setModifier)
                    // The previous button uses fixed color literals rather than ThemeColors, so it
                    // does not follow theme changes.
                    val previousColors = h4.n_2.F0(
                        b1.v_2(b1.n0_2.e(4290359461L)),
                        b1.v_2(b1.n0_2.e(4288713864L))
                    )
                    composer.T(-1419884018)
                    // The stored step action is rebuilt when composer.h reports the list changed;
                    // the card-index state is not part of the check.
                    val previousChanged = composer.h(list)
                    var rememberedPrevious = composer.K()
                    if (previousChanged || rememberedPrevious === emptyValue) {
                        // Direction 0 here and 1 for the next button select the step of the shared
                        // CardStepAction type.
                        rememberedPrevious = CardStepAction(list, selected, 0)
                        composer.d0(rememberedPrevious)
                    }
                    val onPrevious = rememberedPrevious as v4.a_2<*>
                    composer.p(false)
                    val previousModifier = t.h0_2.a()
                    GradientButton("\u0642\u0628\u0644\u06cc \u25b8", previousColors, onPrevious, previousModifier, composer, 54, 0)
                    val nextColors = h4.n_2.F0(b1.v_2(outlineColor), b1.v_2(accentColor))
                    composer.T(-1419873682)
                    val nextChanged = composer.h(list)
                    var rememberedNext = composer.K()
                    if (nextChanged || rememberedNext === emptyValue) {
                        rememberedNext = CardStepAction(list, selected, 1)
                        composer.d0(rememberedNext)
                    }
                    val onNext = rememberedNext as v4.a_2<*>
                    composer.p(false)
                    GradientButton(
                        "\u06a9\u0627\u0631\u062a \u0628\u0639\u062f\u06cc \u25c2", nextColors, onNext, t.h0_2.a(),
                        composer, 54, 0
                    )
                    // Closes the button row, then a 24-unit spacer ends the scroll column and the
                    // last call closes the outer column.
                    composer.p(true)
                    HomeKt.spacerThenEndNode(modifierCompanion, 24f, composer, composer, true)
                    composer.p(true)
                }
                return result
            }
            // top bar action button
            2 -> {
                val composer = p1 as i0.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // Branch 2 draws only one button, whose click action is stored in the group
                    // opened here.
                    composer.T(-538255545)
                    // Only onAction and argument are checked, so a new ageFilter, first or second
                    // reaches NavigationAction only when one of those two also changes.
                    val changed = composer.f(onAction) or composer.f(argument as v4.a_2<*>)
                    val first = extra as i0.a1_2<*>
                    val second = extraState as i0.a1_2<*>
                    val onConfirm = argument as v4.a_2<*>
                    var rememberedClick = composer.K()
                    if (changed || rememberedClick === emptyValue) {
                        // Receives both callbacks and all three state objects plus the constant 5.
                        rememberedClick = NavigationAction(onAction, ageFilter, first, second, onConfirm, 5)
                        composer.d0(rememberedClick)
                    }
                    val clickAction = rememberedClick as v4.a_2<*>
                    composer.p(false)
                    // The button's body comes from DashboardSingletons.backIconContent.
                    f0.r1_2.e(clickAction, null, false, null, null, null, DashboardSingletons.backIconContent, composer, 805306368)
                }
                return result
            }
            // children profiles screen
            else -> {
                // Same entry check as the other screens.
                val composer = p1 as i0.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.b
                    // argument goes to each ProfileCardContent, extra is tied to the add-child
                    // button and extraState to the dashboard box.
                    val lambda = argument as i0.a1_2<*>
                    val addChildState = extra as i0.a1_2<*>
                    val dashboardState = extraState as i0.a1_2<*>
                    val topArrangement = t.i_2.c
                    val startAlignment = u0.b_2.p
                    val columnPolicy = t.p_2.a(topArrangement, startAlignment, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = u0.a_2.c(composer, fillMaxSize)
                    val nodeConstructor = t1.f_2.b
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.g0()
                    }
                    val setMeasurePolicy = t1.f_2.e
                    i0.d_2.T(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = t1.f_2.d
                    i0.d_2.T(composer, columnLocals, setLocals)
                    val setCompositeHash = t1.f_2.f
                    if (composer.O || composer.K() != columnHash) {
                        HomeKt.updateCompositeHash(columnHash, composer, columnHash, setCompositeHash)
                    }
                    val setModifier = t1.f_2.c
                    i0.d_2.T(composer, columnModifier, setModifier)
                    // Primary and secondary theme colors, used for the header here and rebuilt for
                    // the add-child button.
                    val headerColors = h4.n_2.F0(b1.v_2(ThemeColors.primary), b1.v_2(ThemeColors.secondary))
                    // The same callback serves as the header action and is captured by every
                    // ProfileSelectAction.
                    val backAction = onAction
                    ContentContainer(
                        "\ud83d\udc67\ud83e\uddd2 \u0628\u0686\u0647\u200c\u0647\u0627", headerColors, backAction, null,
                        composer, 54, 8
                    )
                    // The scroll modifier is padded by 20, matching the decision screen.
                    val contentModifier = androidx.compose.foundation.layout.b_2.i(
                        i2.k_2.O(fillMaxSize, i2.k_2.G(composer)), 20f, 0.0f, 2
                    )
                    val contentPolicy = t.p_2.a(topArrangement, startAlignment, composer, 0)
                    val contentHash = composer.P
                    val contentLocals = composer.m()
                    val contentNodeModifier = u0.a_2.c(composer, contentModifier)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.g0()
                    }
                    i0.d_2.T(composer, contentPolicy, setMeasurePolicy)
                    i0.d_2.T(composer, contentLocals, setLocals)
                    if (composer.O || composer.K() != contentHash) {
                        HomeKt.updateCompositeHash(contentHash, composer, contentHash, setCompositeHash)
                    }
                    i0.d_2.T(composer, contentNodeModifier, setModifier)
                    t.b_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 8f))
                    val centerHorizontally = u0.b_2.q
                    // Illustration centered through HorizontalAlignElement with the center
                    // alignment taken from u0.b_2.q.
                    SectionIllustration(
                        "ui", "sec_profiles", "\ud83e\uddd2", 120, 24, false, HorizontalAlignElement(centerHorizontally),
                        composer, 224694, 0
                    )
                    t.b_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 10f))
                    f0.e2_2.b(
                        "\u0647\u0631 \u06a9\u0648\u062f\u06a9 \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u062f \u06a9\u0627\u0631\u0622\u06af\u0627\u0647 \u062e\u0648\u062f\u0634 \u0628\u0627\u0634\u062f! \u0633\u062a\u0627\u0631\u0647\u200c\u0647\u0627 \u0648 \u0646\u0634\u0627\u0646\u200c\u0647\u0627\u06cc \u0647\u0631 \u06a9\u0648\u062f\u06a9 \u062c\u062f\u0627 \u0630\u062e\u06cc\u0631\u0647 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f. \u0628\u0631\u0627\u06cc \u0634\u0631\u0648\u0639\u060c \u0631\u0648\u06cc \u0627\u0633\u0645\u0634 \u0628\u0632\u0646. \ud83d\udd75\ufe0f",
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(f0.g2_2.a) as f0.f2_2).k,
                        composer, 6, 0, 65534
                    )
                    // profile cards
                    val sectionSpacing = 14f
                    // Adds the 14-unit spacer and opens the group that the composer.p(false) after
                    // the profile loop closes.
                    HomeKt.spacerThenStartGroup(modifierCompanion, sectionSpacing, composer, composer, -490795260)
                    // One card per entry from ProgressStore.profiles(), in the order returned.
                    for (profile in ProgressStore.profiles()) {
                        // Read on every iteration; when it returns null, active?.id is null and
                        // only a profile whose id is also null would count as active.
                        val active = ProgressStore.activeProfile()
                        val isActive = active?.id == profile.id
                        val rowModifier = androidx.compose.foundation.layout.b_2.i(
                            androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 0.0f, 6f, 1
                        )
                        val profileCorner = 22f
                        // Rounded clip of radius 22, used again as the card shape.
                        val clippedModifier = u.q_2.f(rowModifier, y.e_2.b(profileCorner))
                        composer.T(755942987)
                        // The select action is rebuilt when either the profile or the back action
                        // changes.
                        val profileChanged = composer.f(profile) or composer.f(backAction)
                        var rememberedSelect = composer.K()
                        if (profileChanged || rememberedSelect === emptyValue) {
                            // Each profile gets its own action carrying the profile, the constant
                            // 12 and the back action.
                            rememberedSelect = ProfileSelectAction(profile, 12, backAction)
                            composer.d0(rememberedSelect)
                        }
                        val selectAction = rememberedSelect as v4.a_2<*>
                        composer.p(false)
                        // The active profile's card uses the active-card color, all others the
                        // normal card background.
                        f0.r1_2.c(
                            androidx.compose.foundation.a_2.e(clippedModifier, false, null, selectAction, 7),
                            y.e_2.b(profileCorner),
                            f0.r1_2.f(if (isActive) ThemeColors.activeCard() else ThemeColors.cardBackground(), composer, 0),
                            null, null,
                            q0.b_2.c(667256468, ProfileCardContent(profile, isActive, ageFilter, lambda), composer),
                            composer, 196608, 24
                        )
                    }
                    // Closes the group opened by spacerThenStartGroup.
                    composer.p(false)
                    // 18 is used both as the gap above the add button and as the dashboard box
                    // corner radius.
                    val buttonCorner = 18f
                    t.b_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, buttonCorner))
                    val buttonColors = h4.n_2.F0(b1.v_2(ThemeColors.primary), b1.v_2(ThemeColors.secondary))
                    composer.T(-490663023)
                    var rememberedAdd = composer.K()
                    if (rememberedAdd === emptyValue) {
                        // Stored once and tied to the add-child state with 21; the dashboard box
                        // below uses its own state with 22.
                        rememberedAdd = ToggleStateAction(addChildState, 21)
                        composer.d0(rememberedAdd)
                    }
                    val onAdd = rememberedAdd as v4.a_2<*>
                    composer.p(false)
                    GradientButton(
                        "\u2795 \u06a9\u0648\u062f\u06a9 \u062c\u062f\u06cc\u062f", buttonColors, onAdd, null, composer, 438, 8
                    )
                    // Dashboard box: 12 below the add button, full width, clipped with radius 18,
                    // filled with the card background.
                    val dashboardModifier = androidx.compose.foundation.a_2.b(
                        u.q_2.f(
                            HomeKt.spacerThenFillMaxWidth(modifierCompanion, 12f, composer, modifierCompanion, 1.0f),
                            y.e_2.b(buttonCorner)
                        ),
                        ThemeColors.cardBackground(), rectangleShape
                    )
                    composer.T(-490652395)
                    var rememberedDashboard = composer.K()
                    if (rememberedDashboard === emptyValue) {
                        rememberedDashboard = ToggleStateAction(dashboardState, 22)
                        composer.d0(rememberedDashboard)
                    }
                    val onDashboard = rememberedDashboard as v4.a_2<*>
                    composer.p(false)
                    // Click covers the background, and vertical padding of 14 is added inside it.
                    val dashboardBoxModifier = androidx.compose.foundation.layout.b_2.i(
                        androidx.compose.foundation.a_2.e(dashboardModifier, false, null, onDashboard, 7), 0.0f, sectionSpacing, 1
                    )
                    // Box policy with u0.b_2.h, the alignment the discussion tabs call
                    // centerAlignment.
                    val boxPolicy = t.m_2.e(u0.b_2.h, false)
                    val boxHash = composer.P
                    val boxLocals = composer.m()
                    val boxNodeModifier = u0.a_2.c(composer, dashboardBoxModifier)
                    val boxNodeConstructor = t1.f_2.b
                    composer.X()
                    if (composer.O) {
                        composer.l(boxNodeConstructor)
                    } else {
                        composer.g0()
                    }
                    i0.d_2.T(composer, boxPolicy, t1.f_2.e)
                    i0.d_2.T(composer, boxLocals, t1.f_2.d)
                    val setBoxHash = t1.f_2.f
                    if (composer.O || composer.K() != boxHash) {
                        HomeKt.updateCompositeHash(boxHash, composer, boxHash, setBoxHash)
                    }
                    i0.d_2.T(composer, boxNodeModifier, t1.f_2.c)
                    // Label style from the typography local, drawn in ThemeColors.highlight.
                    val dashboardStyle = (composer.k(f0.g2_2.a) as f0.f2_2).h
                    f0.e2_2.b(
                        "\ud83d\udcca \u062f\u0627\u0634\u0628\u0648\u0631\u062f \u0648\u0627\u0644\u062f\u06cc\u0646",
                        null, ThemeColors.highlight, 0L, null, 0L, null, 0L, 0, false, 0, 0, dashboardStyle, composer,
                        390, 0, 65530
                    )
                    // Closes the dashboard box, then a 28-unit spacer ends the scroll column and
                    // the last call closes the outer column.
                    composer.p(true)
                    HomeKt.spacerThenEndNode(modifierCompanion, 28f, composer, composer, true)
                    composer.p(true)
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
        onAction: v4.a_2<*>,
        extra: List<*>,
        ageFilter: i0.a1_2<*>,
        argument: v4.a_2<*>,
        extraState: Function1<*, *>
    ) : this(0, onAction, ageFilter, argument, extra, extraState)

    /**
     * Builds the discussion screen: extra is the card list, argument the deck state and extraState
     * the card-index state.
     */
    constructor(
        onAction: v4.a_2<*>,
        extra: List<*>,
        argument: i0.e1_2,
        extraState: i0.e1_2,
        ageFilter: i0.a1_2<*>
    ) : this(1, onAction, ageFilter, argument, extra, extraState)

    /**
     * Builds the top-bar button: argument is the second callback passed to NavigationAction, and
     * extra and extraState are states passed to it with ageFilter.
     */
    constructor(
        onAction: v4.a_2<*>,
        argument: v4.a_2<*>,
        ageFilter: i0.a1_2<*>,
        extra: i0.a1_2<*>,
        extraState: i0.a1_2<*>
    ) : this(2, onAction, ageFilter, argument, extra, extraState)
}
