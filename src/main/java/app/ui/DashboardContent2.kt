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
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalComposeApi::class, ExperimentalComposeUiApi::class)
package app.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.quiz2.ActivityMeta
import app.quiz2.Activation
import app.quiz2.Category
import app.quiz2.ComposeHelpers
import app.quiz2.DiscussionCard
import app.quiz2.PuzzleData
import app.quiz2.ReasoningSkills
import app.quiz2.ThemeColors
import app.quiz2.composeWith
import app.ui2.GradientButton
import app.ui2.SectionHeader
import app.ui2.SettingsSection
import kotlin.jvm.functions.Function1

// Composable body of the parent dashboard screen.
class DashboardContent2(
    val onBack: () -> Unit,
    val onSummaryClick: () -> Unit,
    val onPurchaseClick: () -> Unit,
    val onOptionSelected: ((String) -> Unit)?,
    val onOptionAction: (() -> Unit)?,
    val recentActivities: List<Triple<ActivityMeta, Int, Long>>,
    val onPrintWeeklyReport: () -> Unit,
    val onPrintCertificate: () -> Unit,
    val context: Context,
    val selectedTab: MutableState<*>,
    val starCount: MutableState<*>,
    val progress: MutableState<*>,
    val badgeCount: MutableState<*>,
    val stats: DiscussionCard,
    val expanded: MutableState<*>,
    val stars: Int,
    val earned: Int,
    val total: Int,
) : Function2<Any?, Any?, Any> {

    /**
     * Called with a composer and a change flag. The two lowest bits of the flag decide the early
     * return below; every other path emits the whole screen and returns Unit.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any {
        // Both arguments arrive untyped and are cast directly, so an argument of any other type
        // throws ClassCastException here.
        val composer = composerArg as Composer
        val flag = changedArg as Int
        // Only a flag whose two low bits equal 2, together with composer.skipping returning true, leads
        // to composer.skipToGroupEnd() and an early return. For example, flag 6 (binary 110) passes the bit
        // test and flag 3 does not.
        if ((flag and 3) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return Unit
            }
        }

        // fillMax, the arrangement, the alignment and the ComposeUiNode values below are read once and
        // reused for the outer column, the inner column and the stat-tile row.
        val fillMax: Modifier = Modifier.fillMaxSize()
        val verticalArrangement = Arrangement.Top
        val horizontalAlignment = Alignment.Start
        lateinit var columnPolicy: MeasurePolicy; composeWith(composer, 0) { columnPolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(fillMax)
        val constructor = ComposeUiNode.Constructor
        // This node-opening sequence repeats for the inner column and the tile row. First comes
        // composer.startReusableNode(), then composer.createNode(constructor) when composer.inserting is true or composer.useNode()
        // otherwise, then measure policy, locals and modifier through Updater.set in that order. Keep
        // the steps in this order when editing.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(localMap, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only when composer.inserting is true or composer.rememberedValue() differs from the
        // hash captured before the node was opened.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            ComposeHelpers.setIndexAndBind(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composer).set(materialized, setModifier)

        // The header is emitted in the outer column before the inner column is opened, so it lies
        // outside the modifier chain built from scrollModifier below; its back action is onBack.
        composeWith(composer, 54) {
            SectionHeader(
                "📊 داشبورد والدین",
                listOf(ThemeColors.primaryGradientStart, ThemeColors.headerGradientEnd),
                onBack,
                null,
            )
        }
        // Every card, section and button after this point sits inside the inner column whose
        // modifier starts from fillMax and the value from rememberScrollState().
        lateinit var scrollModifier: Modifier; composeWith(composer, 0) { scrollModifier = fillMax.verticalScroll(rememberScrollState()) }
        val paddedModifier = scrollModifier.padding(horizontal = 20f.dp)
        lateinit var innerColumnPolicy: MeasurePolicy; composeWith(composer, 0) { innerColumnPolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
        val innerKeyHash = composer.compoundKeyHash
        val innerLocalMap = composer.currentCompositionLocalMap
        val innerMaterialized = composer.materialize(paddedModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(innerColumnPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(innerLocalMap, setLocals)
        if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
            ComposeHelpers.setIndexAndBind(innerKeyHash, composer, innerKeyHash, setKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(innerMaterialized, setModifier)
        val baseModifier = Modifier
        // The same 18f value from RoundedCornerShape is applied both to the clickable modifier and to the
        // card itself.
        val summaryModifier = (
            ComposeHelpers.layoutWithSpacer(baseModifier, 10f, composer, baseModifier, 1.0f)).clip(
            RoundedCornerShape(18f.dp),
        )
        // The summary click handler is cached. The value read back with composer.rememberedValue() is reused
        // unless composer.changed(summaryClick) reports a change or the value is identical to Composer.Empty.
        // In either of those cases a new DelayedInvoker around onSummaryClick is built and stored
        // with composer.updateRememberedValue. The startReplaceGroup and endReplaceGroup pair brackets exactly this lookup.
        composer.startReplaceGroup(-1550833121)
        val summaryClick = onSummaryClick
        val summaryChanged = composer.changed(summaryClick)
        var summaryCallback = composer.rememberedValue()
        val empty = Composer.Empty
        if (summaryChanged || summaryCallback === empty) {
            summaryCallback = DelayedInvoker(summaryClick, 16)
            composer.updateRememberedValue(summaryCallback)
        }
        val summaryAction = summaryCallback as () -> Unit
        composer.endReplaceGroup()
        composeWith(composer, 196608) {
            Card(
                summaryModifier.clickable(onClick = summaryAction),
                RoundedCornerShape(18f.dp),
                CardDefaults.cardColors(containerColor = ThemeColors.cardColorPrimary()),
                CardDefaults.cardElevation(),
                null,
                unsafeCast<@Composable ColumnScope.() -> Unit>(CachedKeysFour.key),
            )
        }
        // This card's content is built from CardRenderer with the context and the four values
        // selectedTab, starCount, progress and badgeCount. The first and third cards instead take
        // fixed content from CachedKeysFour.
        composeWith(composer, 196614) {
            Card(
                ComposeHelpers.layoutWithSpacer(baseModifier, 12f, composer, baseModifier, 1.0f),
                RoundedCornerShape(18f.dp),
                CardDefaults.cardColors(containerColor = ThemeColors.cardColorSecondary()),
                CardDefaults.cardElevation(),
                null,
                {
                    CardRenderer(
                        context,
                        selectedTab as MutableState<String>,
                        starCount as MutableState<Boolean>,
                        progress as MutableState<Boolean>,
                        badgeCount as MutableState<String?>,
                        1,
                    )()
                },
            )
        }
        composeWith(composer, 196614) {
            Card(
                ComposeHelpers.layoutWithSpacer(baseModifier, 12f, composer, baseModifier, 1.0f),
                RoundedCornerShape(18f.dp),
                CardDefaults.cardColors(containerColor = ThemeColors.cardColorSecondary()),
                CardDefaults.cardElevation(),
                null,
                unsafeCast<@Composable ColumnScope.() -> Unit>(CachedKeysFour.keyThree),
            )
        }
        ComposeHelpers.spacer(composer, ComposeHelpers.height(baseModifier, 14f))
        // Exactly one branch emits: the fixed full-version card when activated, otherwise a
        // purchase button that calls onPurchaseClick. Each branch opens composer.startReplaceGroup under its own
        // key and closes with composer.endReplaceGroup(), so the two layouts never share a key.
        if (Activation.isActivated()) {
            composer.startReplaceGroup(-824436398)
            composeWith(composer, 196614) {
                Card(
                    baseModifier.fillMaxWidth(1.0f),
                    RoundedCornerShape(16f.dp),
                    CardDefaults.cardColors(containerColor = ThemeColors.cardColorPrimary()),
                    CardDefaults.cardElevation(),
                    null,
                    unsafeCast<@Composable ColumnScope.() -> Unit>(CachedKeysFour.keyFour),
                )
            }
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-824707276)
            composeWith(composer, 54) {
                GradientButton(
                    "🔓 خرید / فعال\u200cسازی نسخه کامل",
                    listOf(ThemeColors.purchaseGradientStart, ThemeColors.purchaseGradientEnd),
                    onPurchaseClick,
                    null,
                )
            }
            composer.endReplaceGroup()
        }
        // The stats card content is the week's family discussion card (CardContent4 kind 8) built
        // around the stats field, under key 54297981.
        composeWith(composer, 196614) {
            Card(
                ComposeHelpers.layoutWithSpacer(baseModifier, 12f, composer, baseModifier, 1.0f),
                RoundedCornerShape(20f.dp),
                CardDefaults.cardColors(containerColor = ThemeColors.cardColorHighlight()),
                CardDefaults.cardElevation(),
                null,
                CardContent4(8, this@DashboardContent2.stats) as @Composable ColumnScope.() -> Unit,
            )
        }
        ComposeHelpers.spacer(composer, ComposeHelpers.height(baseModifier, 12f))
        // onOptionSelected and onOptionAction are passed to OptionsSection unchanged; this class
        // never calls them itself.
        composeWith(composer, 0) { OptionsSection(onOptionSelected, onOptionAction) }
        val expandModifier = (
            ComposeHelpers.layoutWithSpacer(baseModifier, 12f, composer, baseModifier, 1.0f)).clip(
            RoundedCornerShape(18f.dp),
        )
        // The expand handler uses the same caching pattern as the summary one, but it is rebuilt
        // only when the slot holds Composer.Empty; no composer.changed check is made on expanded. The same
        // expandedState is also handed to the facilitator guide (ContentLambda5 kind 8), so the card's click and its content
        // refer to one value.
        composer.startReplaceGroup(-1550529047)
        var expandCallback = composer.rememberedValue()
        val expandedState = expanded
        if (expandCallback === empty) {
            expandCallback = StateUpdateAction(
                expandedState,
                16,
            )
            composer.updateRememberedValue(expandCallback)
        }
        val expandAction = expandCallback as () -> Unit
        composer.endReplaceGroup()
        composeWith(composer, 196608) {
            Card(
                expandModifier.clickable(onClick = expandAction),
                RoundedCornerShape(18f.dp),
                CardDefaults.cardColors(containerColor = ThemeColors.cardColorHighlight()),
                CardDefaults.cardElevation(),
                null,
                { ContentLambda5(8, expandedState as MutableState<Any?>)() },
            )
        }
        ComposeHelpers.spacer(composer, ComposeHelpers.height(baseModifier, 14f))
        // Each section title reads typography and color scheme through composer.consume, taking titleLarge
        // as the style and primary as the color. The same pair of reads repeats for every heading
        // below.
        val typography = LocalTypography
        val settingsStyle = (composer.consume(typography) as Typography).titleLarge
        val colorScheme = LocalColorScheme
        material.Text(
            "تنظیمات",
            null,
            (composer.consume(colorScheme) as ColorScheme).primary,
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
        ComposeHelpers.spacer(composer, ComposeHelpers.height(baseModifier, 8f))
        composeWith(composer, 0) { SettingsSection() }
        ComposeHelpers.spacer(composer, ComposeHelpers.height(baseModifier, 10f))
        composeWith(composer, 0) { PreferencesSection() }
        // The tile row is opened with the same node sequence as the columns, using a policy from
        // rowMeasurePolicy with Arrangement.spacedBy(10f.dp) and Alignment.Top.
        val rowModifier = ComposeHelpers.layoutWithSpacer(baseModifier, 14f, composer, baseModifier, 1.0f)
        lateinit var rowPolicy: MeasurePolicy; composeWith(composer, 6) { rowPolicy = rowMeasurePolicy(Arrangement.spacedBy(10f.dp), Alignment.Top) }
        val rowKeyHash = composer.compoundKeyHash
        val rowLocalMap = composer.currentCompositionLocalMap
        val rowMaterialized = composer.materialize(rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(rowLocalMap, setLocals)
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            ComposeHelpers.setIndexAndBind(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)

        composeWith(composer, 390) {
            StatTile(
                "⭐",
                PuzzleData.toPersianDigits(this@DashboardContent2.stars),
                "ستاره",
                with(RowScopeInstance) { Modifier.weight(1f) },
            )
        }
        // The value joins the converted earned and total around " از ". For example, earned 3 and
        // total 10 give the converted 3, then " از ", then the converted 10.
        composeWith(composer, 390) {
            StatTile(
                "✅",
                PuzzleData.toPersianDigits(earned) + " از " + PuzzleData.toPersianDigits(total),
                "فعالیت",
                with(RowScopeInstance) { Modifier.weight(1f) },
            )
        }
        // The same list feeds both the last-played tile and the recent-activity cards. When
        // firstOrNull yields null, the tile shows a dash; otherwise the timestamp is formatted with
        // the "d MMMM" pattern (day number, then full month name).
        val activities = recentActivities
        val lastActivity = activities.firstOrNull() as Triple<ActivityMeta, Int, Long>?
        val lastPlayed = if (lastActivity == null) "—" else PuzzleData.formatPersianDate(
            lastActivity.third,
            "d MMMM",
        )
        composeWith(composer, 390) {
            StatTile(
                "📅",
                lastPlayed,
                "آخرین بازی",
                with(RowScopeInstance) { Modifier.weight(1f) },
            )
        }
        ComposeHelpers.applyPaddingFlag(composer, true, baseModifier, 14f, composer)

        val categoriesStyle = (composer.consume(typography) as Typography).titleLarge
        material.Text(
            "فعالیت\u200cها به تفکیک",
            null,
            (composer.consume(colorScheme) as ColorScheme).primary,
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
        ComposeHelpers.bindWithIndex(baseModifier, 8f, composer, composer, -1550415958)
        // Each category emits a kindSummary row followed by a 6f spacer, so the last row also gets one
        // before the 14f spacer after the loop. An empty Category.all emits only the calls around
        // the loop.
        val it = Category.all.iterator()
        while (true) {
            if (!it.hasNext()) {
                break
            }
            val category = it.next()
            composeWith(composer, 0) { kindSummary(category) }
            ComposeHelpers.spacer(composer, ComposeHelpers.height(baseModifier, 6f))
        }
        ComposeHelpers.applyPaddingFlag(composer, false, baseModifier, 14f, composer)

        val skillsStyle = (composer.consume(LocalTypography) as Typography).titleLarge
        material.Text(
            "مهارت\u200cهای تمرین\u200cشده",
            null,
            (composer.consume(LocalColorScheme) as ColorScheme).primary,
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
        ComposeHelpers.bindWithIndex(baseModifier, 8f, composer, composer, -1550400251)
        // Each skill passes its id, icon and name as separate arguments to progressCard,
        // followed by an 8f spacer, including after the last skill.
        val it2 = ReasoningSkills.all.iterator()
        while (true) {
            if (!it2.hasNext()) {
                break
            }
            val reasoningSkill = it2.next()
            composeWith(composer, 0) {
                progressCard(
                    reasoningSkill.id,
                    reasoningSkill.emoji,
                    reasoningSkill.name,
                )
            }
            ComposeHelpers.spacer(composer, ComposeHelpers.height(baseModifier, 8f))
        }
        ComposeHelpers.applyPaddingFlag(composer, false, baseModifier, 14f, composer)

        val talentTypography = LocalTypography
        val talentStyle = (composer.consume(talentTypography) as Typography).titleLarge
        val talentColorScheme = LocalColorScheme
        material.Text(
            "نقشه\u0654 استعدادها 🧭",
            null,
            (composer.consume(talentColorScheme) as ColorScheme).primary,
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
        composeWith(composer, 196614) {
            Card(
                ComposeHelpers.layoutWithSpacer(baseModifier, 8f, composer, baseModifier, 1.0f),
                RoundedCornerShape(20f.dp),
                CardDefaults.cardColors(containerColor = ThemeColors.cardColorList()),
                CardDefaults.cardElevation(),
                null,
                unsafeCast<@Composable ColumnScope.() -> Unit>(CachedKeysFour.keyFive),
            )
        }
        // layoutAndCompose receives the typography value, and its result is cast to Typography for
        // the title style, just as the composer.consume reads above are.
        val recentStyle =
            (ComposeHelpers.layoutAndCompose(baseModifier, 14f, composer, composer, talentTypography) as Typography).titleLarge
        material.Text(
            "فعالیت\u200cهای اخیر",
            null,
            (composer.consume(talentColorScheme) as ColorScheme).primary,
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
        ComposeHelpers.spacer(composer, ComposeHelpers.height(baseModifier, 8f))
        // A non-empty list renders one card per triple in list order, each split into meta, score
        // and timestamp for ScoreCard. An empty list renders a single card with fixed content
        // instead. Each branch is bracketed by its own composer.startReplaceGroup key and composer.endReplaceGroup().
        if (!activities.isEmpty()) {
            composer.startReplaceGroup(-812967359)
            val itemIterator = activities.iterator()
            while (itemIterator.hasNext()) {
                val entry = itemIterator.next()
                val activityMeta = entry.first
                val score = entry.second
                val timestamp = entry.third
                val cardColor = ThemeColors.cardColorList()
                composeWith(composer, 196614) {
                    Card(
                        baseModifier.fillMaxWidth(1.0f).padding(vertical = 4f.dp),
                        RoundedCornerShape(14f.dp),
                        CardDefaults.cardColors(containerColor = cardColor),
                        CardDefaults.cardElevation(),
                        null,
                        {
                            ScoreCard(1, activityMeta, timestamp, score)
                        },
                    )
                }
            }
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-813679460)
            val emptyColor = ThemeColors.cardColorEmpty()
            composeWith(composer, 196614) {
                Card(
                    baseModifier.fillMaxWidth(1.0f),
                    RoundedCornerShape(16f.dp),
                    CardDefaults.cardColors(containerColor = emptyColor),
                    CardDefaults.cardElevation(),
                    null,
                    unsafeCast<@Composable ColumnScope.() -> Unit>(CachedKeysFour.keySix),
                )
            }
            composer.endReplaceGroup()
        }
        ComposeHelpers.spacer(composer, ComposeHelpers.height(baseModifier, 16f))

        // Both print buttons pass their actions straight through. The certificate button reuses
        // primaryGradientStart from the header with its own end color.
        composeWith(composer, 54) {
            GradientButton(
                "\ud83d\udda8\ufe0f دریافت گزارش هفتگی (چاپ / PDF)",
                listOf(ThemeColors.reportGradientStart, ThemeColors.reportGradientEnd),
                onPrintWeeklyReport,
                null,
            )
        }
        ComposeHelpers.spacer(composer, ComposeHelpers.height(baseModifier, 12f))
        composeWith(composer, 54) {
            GradientButton(
                "🎓 دریافت گواهی کودک (چاپ / PDF)",
                listOf(ThemeColors.primaryGradientStart, ThemeColors.certificateGradientEnd),
                onPrintCertificate,
                null,
            )
        }

        // This final call receives 28 for the last spacing. It is
        // followed by composer.endNode(), the only direct endNode call in this method.
        ComposeHelpers.bindWithFlag(baseModifier, 28f, composer, composer, true)
        composer.endNode()
        return Unit
    }
}
