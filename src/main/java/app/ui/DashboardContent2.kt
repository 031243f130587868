/*
 * Builds the parent dashboard as one composable body: an outer full-size column holds a gradient
 * header and an inner padded column. The inner column stacks summary and statistics cards, then
 * either a full-version card or a purchase button depending on Activation.isActivated(). After
 * those come option, settings and preference sections, a row of three stat tiles, per-category and
 * per-skill lists, a talent-map card, recent-activity cards and two print buttons. All data and
 * callbacks arrive through the constructor and are only read or passed on to child widgets, so the
 * class keeps no state of its own. Every node and group is opened and closed in strict nesting
 * order on the single composer passed to invoke.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import app.quiz2.ActivityMeta
import app.quiz2.Activation
import app.quiz2.Category
import app.quiz2.ComposeHelpers
import app.quiz2.DiscussionCard
import app.quiz2.PuzzleData
import app.quiz2.ReasoningSkills
import app.quiz2.ThemeColors
import app.ui2.CheckoutComponents
import functions.Action
import functions.Function2Lambda
import kotlin.jvm.functions.Function1

// Composable body of the parent dashboard screen.
class DashboardContent2(
    val onBack: Action,
    val onSummaryClick: Action,
    val onPurchaseClick: Action,
    val onOptionSelected: Function1<Any?, Unit>,
    val onOptionAction: Action,
    val recentActivities: List<Triple<ActivityMeta, Int, Long>>,
    val onPrintWeeklyReport: Action,
    val onPrintCertificate: Action,
    val context: Context,
    val selectedTab: i0.a1_2,
    val starCount: i0.a1_2,
    val progress: i0.a1_2,
    val badgeCount: i0.a1_2,
    val stats: DiscussionCard,
    val expanded: i0.a1_2,
    val stars: Int,
    val earned: Int,
    val total: Int,
) : Function2Lambda {

    /**
     * Called with a composer and a change flag. The two lowest bits of the flag decide the early
     * return below; every other path emits the whole screen and returns Unit.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any {
        // Both arguments arrive untyped and are cast directly, so an argument of any other type
        // throws ClassCastException here.
        val composer = composerArg as i0.p_2
        val flag = changedArg as Int
        // Only a flag whose two low bits equal 2, together with composer.B() returning true, leads
        // to composer.O() and an early return. For example, flag 6 (binary 110) passes the bit
        // test and flag 3 does not.
        if ((flag and 3) == 2) {
            if (composer.B()) {
                composer.O()
                return Unit
            }
        }

        // fillMax, the arrangement, the alignment and the t1.f_2 values below are read once and
        // reused for the outer column, the inner column and the stat-tile row.
        val fillMax: FillElement = androidx.compose.foundation.layout.c_2.b
        val verticalArrangement = t.i_2.c
        val horizontalAlignment = u0.b_2.p
        val columnPolicy = t.p_2.a(verticalArrangement, horizontalAlignment, composer, 0)
        val compositeKeyHash = composer.P
        val localMap = composer.m()
        val materialized = u0.a_2.c(composer, fillMax)
        val constructor = t1.f_2.b
        // This node-opening sequence repeats for the inner column and the tile row. First comes
        // composer.X(), then composer.l(constructor) when composer.O is true or composer.g0()
        // otherwise, then measure policy, locals and modifier through i0.d_2.T in that order. Keep
        // the steps in this order when editing.
        composer.X()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.g0()
        }
        val setMeasurePolicy = t1.f_2.e
        i0.d_2.T(composer, columnPolicy, setMeasurePolicy)
        val setLocals = t1.f_2.d
        i0.d_2.T(composer, localMap, setLocals)
        val setKeyHash = t1.f_2.f
        // The key hash is written only when composer.O is true or composer.K() differs from the
        // hash captured before the node was opened.
        if (composer.O || composer.K() != compositeKeyHash) {
            ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
        }
        val setModifier = t1.f_2.c
        i0.d_2.T(composer, materialized, setModifier)

        // The header is emitted in the outer column before the inner column is opened, so it lies
        // outside the modifier chain built from scrollModifier below; its back action is onBack.
        CheckoutComponents.GradientHeader(
            "📊 داشبورد والدین",
            listOf(ThemeColors.primaryGradientStart, ThemeColors.headerGradientEnd),
            onBack,
            null,
            composer,
            54,
            8,
        )
        // Every card, section and button after this point sits inside the inner column whose
        // modifier starts from fillMax and the value from i2.k_2.G(composer).
        val scrollModifier = i2.k_2.O(fillMax, i2.k_2.G(composer))
        val paddedModifier = androidx.compose.foundation.layout.b_2.i(scrollModifier, 20f, 0.0f, 2)
        val innerColumnPolicy = t.p_2.a(verticalArrangement, horizontalAlignment, composer, 0)
        val innerKeyHash = composer.P
        val innerLocalMap = composer.m()
        val innerMaterialized = u0.a_2.c(composer, paddedModifier)
        composer.X()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.g0()
        }
        i0.d_2.T(composer, innerColumnPolicy, setMeasurePolicy)
        i0.d_2.T(composer, innerLocalMap, setLocals)
        if (composer.O || composer.K() != innerKeyHash) {
            ComposeHelpers.updateCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
        }
        i0.d_2.T(composer, innerMaterialized, setModifier)
        val baseModifier = u0.l_2.a
        // The same 18f value from y.e_2.b is applied both to the clickable modifier and to the
        // card itself.
        val summaryModifier = u.q_2.f(
            ComposeHelpers.spacedFillModifier(baseModifier, 10f, composer, baseModifier, 1.0f),
            y.e_2.b(18f),
        )
        // The summary click handler is cached. The value read back with composer.K() is reused
        // unless composer.f(summaryClick) reports a change or the value is identical to i0.l_2.a.
        // In either of those cases a new DelayedInvoker around onSummaryClick is built and stored
        // with composer.d0. The T and p(false) pair brackets exactly this lookup.
        composer.T(-1550833121)
        val summaryClick = onSummaryClick
        val summaryChanged = composer.f(summaryClick)
        var summaryCallback = composer.K()
        val empty = i0.l_2.a
        if (summaryChanged || summaryCallback === empty) {
            summaryCallback = DelayedInvoker(summaryClick, 16)
            composer.d0(summaryCallback)
        }
        val summaryAction = summaryCallback as Action
        composer.p(false)
        f0.r1_2.c(
            androidx.compose.foundation.a_2.e(summaryModifier, false, null, summaryAction, 7),
            y.e_2.b(18f),
            f0.r1_2.f(ThemeColors.cardColorPrimary(), composer, 0),
            null,
            null,
            CachedKeysFour.summaryContent,
            composer,
            196608,
            24,
        )
        // This card's content is built from CardRenderer with the context and the four values
        // selectedTab, starCount, progress and badgeCount. The first and third cards instead take
        // fixed content from CachedKeysFour.
        f0.r1_2.c(
            ComposeHelpers.spacedFillModifier(baseModifier, 12f, composer, baseModifier, 1.0f),
            y.e_2.b(18f),
            f0.r1_2.f(ThemeColors.cardColorSecondary(), composer, 0),
            null,
            null,
            q0.b_2.c(
                28152187,
                CardRenderer(
                    context,
                    selectedTab,
                    starCount,
                    progress,
                    badgeCount,
                    1,
                ),
                composer,
            ),
            composer,
            196614,
            24,
        )
        f0.r1_2.c(
            ComposeHelpers.spacedFillModifier(baseModifier, 12f, composer, baseModifier, 1.0f),
            y.e_2.b(18f),
            f0.r1_2.f(ThemeColors.cardColorSecondary(), composer, 0),
            null,
            null,
            CachedKeysFour.secondaryContent,
            composer,
            196614,
            24,
        )
        t.b_2.a(composer, androidx.compose.foundation.layout.c_2.e(baseModifier, 14f))
        // Exactly one branch emits: the fixed full-version card when activated, otherwise a
        // purchase button that calls onPurchaseClick. Each branch opens composer.T under its own
        // key and closes with composer.p(false), so the two layouts never share a key.
        if (Activation.isActivated()) {
            composer.T(-824436398)
            f0.r1_2.c(
                androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
                y.e_2.b(16f),
                f0.r1_2.f(ThemeColors.cardColorPrimary(), composer, 0),
                null,
                null,
                CachedKeysFour.fullVersionContent,
                composer,
                196614,
                24,
            )
            composer.p(false)
        } else {
            composer.T(-824707276)
            CheckoutComponents.GradientButton(
                "🔓 خرید / فعال\u200cسازی نسخه کامل",
                listOf(ThemeColors.purchaseGradientStart, ThemeColors.purchaseGradientEnd),
                onPurchaseClick,
                null,
                composer,
                54,
                8,
            )
            composer.p(false)
        }
        // The stats card content is ContentLambda5 wrapped around the stats field, under key
        // 54297981.
        f0.r1_2.c(
            ComposeHelpers.spacedFillModifier(baseModifier, 12f, composer, baseModifier, 1.0f),
            y.e_2.b(20f),
            f0.r1_2.f(ThemeColors.cardColorHighlight(), composer, 0),
            null,
            null,
            q0.b_2.c(54297981, ContentLambda5(8, this@DashboardContent2.stats), composer),
            composer,
            196614,
            24,
        )
        t.b_2.a(composer, androidx.compose.foundation.layout.c_2.e(baseModifier, 12f))
        // onOptionSelected and onOptionAction are passed to OptionsSection unchanged; this class
        // never calls them itself.
        IntelligenceComponents.OptionsSection(0, composer, onOptionSelected, onOptionAction)
        val expandModifier = u.q_2.f(
            ComposeHelpers.spacedFillModifier(baseModifier, 12f, composer, baseModifier, 1.0f),
            y.e_2.b(18f),
        )
        // The expand handler uses the same caching pattern as the summary one, but it is rebuilt
        // only when the slot holds i0.l_2.a; no composer.f check is made on expanded. The same
        // expandedState is also handed to StateCardContent, so the card's click and its content
        // refer to one value.
        composer.T(-1550529047)
        var expandCallback = composer.K()
        val expandedState = expanded
        if (expandCallback === empty) {
            expandCallback = CallbackWrapper(
                expandedState,
                16,
            )
            composer.d0(expandCallback)
        }
        val expandAction = expandCallback as Action
        composer.p(false)
        f0.r1_2.c(
            androidx.compose.foundation.a_2.e(expandModifier, false, null, expandAction, 7),
            y.e_2.b(18f),
            f0.r1_2.f(ThemeColors.cardColorHighlight(), composer, 0),
            null,
            null,
            q0.b_2.c(
                -2080112770,
                StateCardContent(expandedState, 8),
                composer,
            ),
            composer,
            196608,
            24,
        )
        t.b_2.a(composer, androidx.compose.foundation.layout.c_2.e(baseModifier, 14f))
        // Each section title reads typography and color scheme through composer.k, taking field g
        // as the style and field a as the color. The same pair of reads repeats for every heading
        // below.
        val typography = f0.g2_2.a
        val settingsStyle = (composer.k(typography) as f0.f2_2).g
        val colorScheme = f0.j0_2.a
        f0.e2_2.b(
            "تنظیمات",
            null,
            (composer.k(colorScheme) as f0.h0_2).a,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            settingsStyle,
            composer,
            6,
            0,
            65530,
        )
        t.b_2.a(composer, androidx.compose.foundation.layout.c_2.e(baseModifier, 8f))
        CheckoutComponents.SettingsSection(0, composer)
        t.b_2.a(composer, androidx.compose.foundation.layout.c_2.e(baseModifier, 10f))
        IntelligenceComponents.PreferencesSection(0, composer)
        // The tile row is opened with the same node sequence as the columns, using a policy from
        // t.f0_2.a with t.i_2.g(10f) and u0.b_2.m.
        val rowModifier = ComposeHelpers.spacedFillModifier(baseModifier, 14f, composer, baseModifier, 1.0f)
        val rowPolicy = t.f0_2.a(t.i_2.g(10f), u0.b_2.m, composer, 6)
        val rowKeyHash = composer.P
        val rowLocalMap = composer.m()
        val rowMaterialized = u0.a_2.c(composer, rowModifier)
        composer.X()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.g0()
        }
        i0.d_2.T(composer, rowPolicy, setMeasurePolicy)
        i0.d_2.T(composer, rowLocalMap, setLocals)
        if (composer.O || composer.K() != rowKeyHash) {
            ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        i0.d_2.T(composer, rowMaterialized, setModifier)

        IntelligenceComponents.StatTile(
            "⭐",
            PuzzleData.toPersianDigits(this@DashboardContent2.stars),
            "ستاره",
            t.h0_2.a(),
            composer,
            390,
        )
        // The value joins the converted earned and total around " از ". For example, earned 3 and
        // total 10 give the converted 3, then " از ", then the converted 10.
        IntelligenceComponents.StatTile(
            "✅",
            PuzzleData.toPersianDigits(earned) + " از " + PuzzleData.toPersianDigits(total),
            "فعالیت",
            t.h0_2.a(),
            composer,
            390,
        )
        // The same list feeds both the last-played tile and the recent-activity cards. When
        // h4.m_2.U0 yields null, the timestamp falls back to 0L, which is formatted with the "d
        // MMMM" pattern (day number, then full month name).
        val activities = recentActivities
        val lastActivity = h4.m_2.U0(activities) as Triple<ActivityMeta, Int, Long>?
        val lastPlayed = PuzzleData.formatPersianDate(
            lastActivity?.third ?: 0L,
            "d MMMM",
        )
        IntelligenceComponents.StatTile(
            "📅",
            lastPlayed,
            "آخرین بازی",
            t.h0_2.a(),
            composer,
            390,
        )
        ComposeHelpers.endNodeWithSpacer(composer, true, baseModifier, 14f, composer)

        val categoriesStyle = (composer.k(typography) as f0.f2_2).g
        f0.e2_2.b(
            "فعالیت\u200cها به تفکیک",
            null,
            (composer.k(colorScheme) as f0.h0_2).a,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            categoriesStyle,
            composer,
            6,
            0,
            65530,
        )
        ComposeHelpers.spacerThenGroup(baseModifier, 8f, composer, composer, -1550415958)
        // Each category emits a CategoryRow followed by a 6f spacer, so the last row also gets one
        // before the 14f spacer after the loop. An empty Category.all emits only the calls around
        // the loop.
        val it = Category.all.iterator()
        while (true) {
            if (!it.hasNext()) {
                break
            }
            IntelligenceComponents.CategoryRow(it.next(), composer, 0)
            t.b_2.a(composer, androidx.compose.foundation.layout.c_2.e(baseModifier, 6f))
        }
        ComposeHelpers.endNodeWithSpacer(composer, false, baseModifier, 14f, composer)

        val skillsStyle = (composer.k(f0.g2_2.a) as f0.f2_2).g
        f0.e2_2.b(
            "مهارت\u200cهای تمرین\u200cشده",
            null,
            (composer.k(f0.j0_2.a) as f0.h0_2).a,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            skillsStyle,
            composer,
            6,
            0,
            65530,
        )
        ComposeHelpers.spacerThenGroup(baseModifier, 8f, composer, composer, -1550400251)
        // Each skill passes its name, icon and description as separate arguments to SkillRow,
        // followed by an 8f spacer, including after the last skill.
        val it2 = ReasoningSkills.all.iterator()
        while (true) {
            if (!it2.hasNext()) {
                break
            }
            val reasoningSkill = it2.next()
            IntelligenceComponents.SkillRow(
                reasoningSkill.name,
                reasoningSkill.icon,
                reasoningSkill.description,
                composer,
                0,
            )
            t.b_2.a(composer, androidx.compose.foundation.layout.c_2.e(baseModifier, 8f))
        }
        ComposeHelpers.endNodeWithSpacer(composer, false, baseModifier, 14f, composer)

        val talentTypography = f0.g2_2.a
        val talentStyle = (composer.k(talentTypography) as f0.f2_2).g
        val talentColorScheme = f0.j0_2.a
        f0.e2_2.b(
            "نقشه\u0654 استعدادها 🧭",
            null,
            (composer.k(talentColorScheme) as f0.h0_2).a,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            talentStyle,
            composer,
            6,
            0,
            65530,
        )
        f0.r1_2.c(
            ComposeHelpers.spacedFillModifier(baseModifier, 8f, composer, baseModifier, 1.0f),
            y.e_2.b(20f),
            f0.r1_2.f(ThemeColors.cardColorList(), composer, 0),
            null,
            null,
            CachedKeysFour.talentMapContent,
            composer,
            196614,
            24,
        )
        // spacerThenConsume receives the typography value, and its result is cast to f0.f2_2 for
        // the title style, just as the composer.k reads above are.
        val recentStyle =
            (ComposeHelpers.spacerThenConsume(baseModifier, 14f, composer, composer, talentTypography) as f0.f2_2).g
        f0.e2_2.b(
            "فعالیت\u200cهای اخیر",
            null,
            (composer.k(talentColorScheme) as f0.h0_2).a,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            recentStyle,
            composer,
            6,
            0,
            65530,
        )
        t.b_2.a(composer, androidx.compose.foundation.layout.c_2.e(baseModifier, 8f))
        // A non-empty list renders one card per triple in list order, each split into meta, score
        // and timestamp for ScoreCard. An empty list renders a single card with fixed content
        // instead. Each branch is bracketed by its own composer.T key and composer.p(false).
        if (!activities.isEmpty()) {
            composer.T(-812967359)
            val itemIterator = activities.iterator()
            while (itemIterator.hasNext()) {
                val entry = itemIterator.next()
                val activityMeta = entry.first
                val score = entry.second
                val timestamp = entry.third
                val cardColor = ThemeColors.cardColorList()
                f0.r1_2.c(
                    androidx.compose.foundation.layout.b_2.i(
                        androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
                        0.0f,
                        4f,
                        1,
                    ),
                    y.e_2.b(14f),
                    f0.r1_2.f(cardColor, composer, 0),
                    null, null,
                    q0.b_2.c(
                        117133400,
                        ScoreCard(activityMeta, timestamp, score, 1),
                        composer,
                    ),
                    composer, 196614, 24,
                )
            }
            composer.p(false)
        } else {
            composer.T(-813679460)
            val emptyColor = ThemeColors.cardColorEmpty()
            f0.r1_2.c(
                androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
                y.e_2.b(16f),
                f0.r1_2.f(emptyColor, composer, 0),
                null,
                null,
                CachedKeysFour.emptyActivitiesContent,
                composer,
                196614,
                24,
            )
            composer.p(false)
        }
        t.b_2.a(composer, androidx.compose.foundation.layout.c_2.e(baseModifier, 16f))

        // Both print buttons pass their actions straight through. The certificate button reuses
        // primaryGradientStart from the header with its own end color.
        CheckoutComponents.GradientButton(
            "\ud83d\udda8\ufe0f دریافت گزارش هفتگی (چاپ / PDF)",
            listOf(ThemeColors.reportGradientStart, ThemeColors.reportGradientEnd),
            onPrintWeeklyReport,
            null,
            composer,
            54,
            8,
        )
        t.b_2.a(composer, androidx.compose.foundation.layout.c_2.e(baseModifier, 12f))
        CheckoutComponents.GradientButton(
            "🎓 دریافت گواهی کودک (چاپ / PDF)",
            listOf(ThemeColors.primaryGradientStart, ThemeColors.certificateGradientEnd),
            onPrintCertificate,
            null,
            composer,
            54,
            8,
        )

        // This final call receives 28 as an Int, unlike the float spacings elsewhere. It is
        // followed by composer.p(true), the only call to p with true in this method.
        ComposeHelpers.spacerThenEndNode(baseModifier, 28, composer, composer, true)
        composer.p(true)
        return Unit
    }
}
