/*
 * Four Compose screens, each a top bar over a vertically scrolling column of cards. The detective
 * screen holds no state of its own: the caller passes the clue counter, the chosen suspect index
 * and the solved flag, and taps change them so the screen recomposes into its next stage until
 * onDone is called. The certificate and weekly report screens draw their card through a
 * GraphicsLayer supplied by the caller, and the export button hands that same layer to PdfExport,
 * so a frame must be drawn on screen before export has anything to print. The story list reads
 * completion from ProgressStore and lock state from Activation on every recomposition.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.unit.dp
import app.quiz2.Activation
import app.quiz2.AgeGroup
import app.quiz2.CreatedCase
import app.quiz2.PdfExport
import app.quiz2.Profile
import app.quiz2.ProgressStore
import app.quiz2.PuzzleData
import app.quiz2.Story
import app.quiz2.ThemeColors
import app.ui2.SectionHeader
import app.ui2.GradientButton
import app.ui2.InfoCard
import app.ui2.StoryCard
import kotlinx.coroutines.CoroutineScope

// Detective case screen: intro card, clues revealed one by one, then picking a suspect.
@Composable
fun DetectiveCaseContent(
    data: CreatedCase,
    onBack: () -> Unit,
    onDone: () -> Unit,
    revealedClues: MutableIntState,
    selectedSuspect: MutableIntState,
    solved: MutableState<Boolean>,
) {
    // The outer column holds the fixed top bar and only the inner column scrolls, so the bar stays
    // in place while the case, clues and suspects move under it.
    Column(Modifier.fillMaxSize()) {
        SectionHeader("\ud83d\uddc2\ufe0f " + data.title, listOf(Color(ThemeColors.accent.toULong()), Color(ThemeColors.secondary.toULong())), onBack)
        // Padding is applied after verticalScroll, so it sits inside the scrolled content and
        // scrolls with it.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp)) {
            Card(
                Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(24.dp),
                colors = CardDefaults.cardColors(containerColor = Color(ThemeColors.getSurfaceDim().toULong())),
                elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
            ) { CaseIntroContent(data) }
            Spacer(Modifier.height(14.dp))
            Text(
                "\ud83d\uddc2\ufe0f \u0633\u0631\u0646\u062e\u200c\u0647\u0627 (\u0631\u0648\u06cc \u0647\u0631 \u06a9\u062f\u0627\u0645 \u0628\u0632\u0646 \u062a\u0627 \u0628\u0627\u0632 \u0634\u0648\u062f):",
                color = Color(ThemeColors.accent.toULong()),
                style = MaterialTheme.typography.titleMedium,
            )
            Spacer(Modifier.height(8.dp))
            // Clue visibility comes from a single counter rather than a flag per clue: clue i is
            // shown when i is less than revealedClues, so with a counter of 2 only clues 0 and 1
            // are open.
            data.clues.forEachIndexed { index, clue ->
                val revealed = index < revealedClues.intValue
                // Tapping any closed card adds one to the counter, which opens the next clue in
                // order and not necessarily the tapped one. A revealed card is disabled, so once
                // all clues are open no card is clickable and the counter can never exceed the
                // number of clues.
                Card(
                    Modifier.fillMaxWidth()
                        .padding(vertical = 6.dp)
                        .clip(RoundedCornerShape(18.dp))
                        .clickable(enabled = !revealed) { revealedClues.intValue += 1 },
                    shape = RoundedCornerShape(18.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = Color((if (revealed) ThemeColors.getTealBackground() else ThemeColors.getSurfaceDim()).toULong())
                    ),
                ) { ClueContent(revealed, index, clue) }
            }
            Spacer(Modifier.height(14.dp))
            Text(
                "\ud83c\udfaf \u0628\u0647 \u0646\u0638\u0631\u062a \u0686\u0647 \u06a9\u0633\u06cc\u061f",
                color = Color(ThemeColors.accent.toULong()),
                style = MaterialTheme.typography.titleMedium,
            )
            Spacer(Modifier.height(6.dp))
            data.suspects.forEachIndexed { index, suspect ->
                val correct = selectedSuspect.intValue == index && index == data.correctIndex
                // correct and wrong are both false for every card except the chosen one, so
                // suspects that were not picked keep the normal card background.
                val wrong = selectedSuspect.intValue == index && index != data.correctIndex
                // A correct pick gets one fixed color, a wrong pick another, and every other card
                // uses the theme card color.
                val color = if (correct) Color(0xFF6BCB77) else if (wrong) Color(0xFFEF476F) else Color(ThemeColors.getSurfaceDim().toULong())
                // A value of -1 in selectedSuspect means nothing is chosen yet. The first tap
                // stores an index and disables every suspect card, so the choice is made once and
                // cannot be changed on this screen, and elevation drops to zero at the same
                // moment.
                Card(
                    Modifier.fillMaxWidth()
                        .padding(vertical = 5.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .clickable(enabled = selectedSuspect.intValue == -1) {
                            selectedSuspect.intValue = index
                            // solved is only ever set to true here, and only for the answer index;
                            // a wrong pick leaves it untouched.
                            if (index == data.correctIndex) solved.value = true
                        },
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = color),
                    elevation = CardDefaults.cardElevation(defaultElevation = if (selectedSuspect.intValue == -1) 2.dp else 0.dp),
                ) { SuspectContent(suspect) }
            }
            // Everything below appears only after a suspect is chosen: the result card, the
            // explanation when the pick is right, and the finish button.
            if (selectedSuspect.intValue != -1) {
                Spacer(Modifier.height(16.dp))
                // The background picks the success or error style by comparing the stored choice
                // with answerIndex, and ResultContent receives the same state to render its
                // content.
                Card(
                    Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(18.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = if (selectedSuspect.intValue == data.correctIndex) Color(ThemeColors.getSuccessBackground().toULong()) else Color(ThemeColors.getOnError().toULong())
                    ),
                ) { ResultContent(data, selectedSuspect) }
                // The explanation card is shown only for a correct pick, so a wrong answer shows
                // the result and the finish button without it.
                if (selectedSuspect.intValue == data.correctIndex) {
                    Spacer(Modifier.height(14.dp))
                    Card(
                        Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(18.dp),
                        colors = CardDefaults.cardColors(containerColor = Color(ThemeColors.getSurfaceDim().toULong())),
                    ) { CaseExplanationContent(data) }
                }
                Spacer(Modifier.height(14.dp))
                // The finish button calls onDone whether the pick was right or wrong.
                Box(
                    Modifier.fillMaxWidth()
                        .clip(RoundedCornerShape(18.dp))
                        .background(Color(ThemeColors.accent.toULong()))
                        .clickable { onDone() }
                        .padding(vertical = 14.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text("\u062a\u0645\u0627\u0645 \u0634\u062f!", color = Color.White, style = MaterialTheme.typography.titleMedium)
                }
            }
            Spacer(Modifier.height(24.dp))
        }
    }
}

// Certificate screen: the card is recorded into a graphics layer so it can be exported as PDF.
@Composable
fun CertificateContent(
    onBack: () -> Unit,
    graphicsLayer: GraphicsLayer,
    scope: CoroutineScope,
    context: Context,
    profile: Profile?,
    ageGroup: AgeGroup,
) {
    Column(Modifier.fillMaxSize()) {
        SectionHeader(
            "\ud83c\udf93 \u06af\u0648\u0627\u0647\u06cc \u0641\u06a9\u0631\u06a9\u0627\u0648\u0634",
            listOf(Color(ThemeColors.amber.toULong()), Color(ThemeColors.getOrange().toULong())),
            onBack,
        )
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            // drawWithContent first records the card's drawing into graphicsLayer and then draws
            // that layer. Recording alone paints nothing on screen, so without drawLayer the card
            // would be invisible while still exportable. Each redraw overwrites the layer, so it
            // always holds the most recent frame.
            Box(
                Modifier.fillMaxWidth().drawWithContent {
                    graphicsLayer.record { this@drawWithContent.drawContent() }
                    drawLayer(graphicsLayer)
                }
            ) {
                // Profile may be null, and then the name and avatar fall back to fixed strings;
                // ageGroup is always passed through to the card.
                StatsScreen(
                    profile?.name ?: "\u06a9\u0627\u0631\u0622\u06af\u0627\u0647",
                    profile?.avatar ?: "\ud83d\udd0d",
                    ageGroup,
                )
            }
            Spacer(Modifier.height(16.dp))
            // The button passes the same layer, the caller's scope and context, and the profile,
            // which may be null, to PdfExport; the PDF shows whatever the box above last recorded.
            GradientButton(
                "\ud83d\udda8\ufe0f \u0686\u0627\u067e / \u0630\u062e\u06cc\u0631\u0647 \u06af\u0648\u0627\u0647\u06cc \u0628\u0647 PDF",
                listOf(Color(ThemeColors.amber.toULong()), Color(ThemeColors.getOrange().toULong())),
                { PdfExport.exportCertificate(scope, graphicsLayer, context, profile) },
            )
            Spacer(Modifier.height(20.dp))
        }
    }
}

// Story list for the chosen age group, with overall progress and locked entries.
@Composable
fun StoriesContent(
    title: String,
    onBack: () -> Unit,
    stories: ArrayList<Story>,
    ageGroup: AgeGroup,
    onLockedClick: () -> Unit,
    onOpenStory: (Story) -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        SectionHeader("\ud83d\udcd6 " + title, listOf(Color(ThemeColors.secondary.toULong()), Color(ThemeColors.accent.toULong())), onBack)
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 20.dp)) {
            Spacer(Modifier.height(12.dp))
            // A completion key is the story id with a "story:" prefix, the same key checked again
            // for each card below; done is recounted on every recomposition.
            val done = stories.count { ProgressStore.isCompleted("story:" + it.id) }
            // The intro text is chosen by the enum's position, not by its name. Only ordinals 0 to
            // 2 have text, so any further age group would throw NoWhenBranchMatchedException at
            // runtime.
            val intro = when (ageGroup.ordinal) {
                0 -> "\u0647\u0631 \u062f\u0627\u0633\u062a\u0627\u0646 \u06cc\u06a9 \u0645\u0627\u062c\u0631\u0627\u06cc \u0641\u06a9\u0631\u06cc \u0627\u0633\u062a! \u0628\u062e\u0648\u0627\u0646\u060c \u062a\u062d\u0644\u06cc\u0644 \u06a9\u0646 \u0648 \u0633\u062a\u0627\u0631\u0647 \u0628\u06af\u06cc\u0631."
                1 -> "\u067e\u0631\u0648\u0646\u062f\u0647\u200c\u0647\u0627\u06cc \u0648\u0627\u0642\u0639\u06cc \u062f\u0646\u06cc\u0627\u06cc \u062a\u0648: \u0634\u0627\u06cc\u0639\u0647\u060c \u0648\u06cc\u062f\u06cc\u0648\u0647\u0627\u06cc \u062c\u0639\u0644\u06cc \u0648 \u062a\u0635\u0645\u06cc\u0645\u200c\u0647\u0627\u06cc \u0633\u062e\u062a."
                2 -> "\u067e\u0631\u0648\u0646\u062f\u0647\u200c\u0647\u0627\u06cc \u0645\u0633\u062a\u0646\u062f \u06a9\u0644\u0627\u0647\u0628\u0631\u062f\u0627\u0631\u06cc \u0648 \u0641\u0631\u06cc\u0628\u061b \u0647\u0631 \u067e\u0631\u0648\u0646\u062f\u0647 \u06cc\u06a9 \u062f\u0631\u0633 \u0633\u06cc\u0633\u062a\u0645\u06cc."
                else -> throw NoWhenBranchMatchedException()
            }
            // The progress fraction guards against an empty list, which would otherwise give 0f /
            // 0, which is NaN. For example, 3 completed out of 12 stories gives 0.25, and the
            // progress text is built from both counts in Persian digits.
            InfoCard(
                "stories",
                "sec_stories",
                "\ud83d\udcd6",
                title,
                intro,
                listOf(Color(ThemeColors.secondary.toULong()), Color(ThemeColors.accent.toULong())),
                counterLabel = ageGroup.emoji + " " + ageGroup.label,
                progress = if (stories.isEmpty()) 0f else done.toFloat() / stories.size,
                progressText = PuzzleData.toPersianDigits(done) + " \u0627\u0632 " + PuzzleData.toPersianDigits(stories.size),
            )
            Spacer(Modifier.height(14.dp))
            // A story is locked when Activation reports its index outside the unlocked range or
            // when it has no pages. For example, a story inside the unlocked range with an empty
            // page list is still locked, and tapping it goes to onLockedClick.
            stories.forEachIndexed { index, story ->
                val noPages = story.pages.isEmpty()
                // Locked when outside the unlocked range or when the full text is not downloaded yet
                val locked = !(Activation.isUnlocked(index, stories.size) && !noPages)
                var cardTitle = story.title
                // The lock prefix is added only to the displayed title; story.title itself is
                // unchanged.
                if (locked) {
                    cardTitle = "\ud83d\udd12 " + cardTitle
                }
                // The subtitle checks activation first, so a story that is both outside the
                // unlocked range and without pages shows the first message, not the second. Only
                // open stories with pages show their page and question counts.
                val subtitle = if (!Activation.isUnlocked(index, stories.size)) {
                    "\u0646\u0633\u062e\u0647 \u0622\u0632\u0645\u0627\u06cc\u0634\u06cc \u2014 \u0628\u0631\u0627\u06cc \u062e\u0648\u0627\u0646\u062f\u0646\u0650 \u0627\u06cc\u0646 \u062f\u0627\u0633\u062a\u0627\u0646\u060c \u0646\u0633\u062e\u0647 \u06a9\u0627\u0645\u0644 \u0631\u0627 \u0641\u0639\u0627\u0644 \u06a9\u0646"
                } else if (noPages) {
                    "\ud83c\udf10 \u0628\u0631\u0627\u06cc \u062e\u0648\u0627\u0646\u062f\u0646\u0650 \u0646\u0633\u062e\u0647\u0654 \u06a9\u0627\u0645\u0644\u060c \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0644\u0627\u0632\u0645 \u0627\u0633\u062a"
                } else {
                    PuzzleData.toPersianDigits(story.pages.size) + " \u0635\u0641\u062d\u0647 \u2022 " +
                        PuzzleData.toPersianDigits(story.questions.size) + " \u0633\u0624\u0627\u0644"
                }
                // The click lambda uses the locked value computed for this card to choose between
                // onLockedClick and onOpenStory, and completion is looked up again with the same
                // "story:" key.
                StoryCard(
                    story.emoji,
                    cardTitle,
                    subtitle,
                    listOf(story.color1, story.color2),
                    { if (locked) onLockedClick() else onOpenStory(story) },
                    ProgressStore.isCompleted("story:" + story.id),
                    "story",
                    story.id,
                )
                Spacer(Modifier.height(14.dp))
            }
            Spacer(Modifier.height(84.dp))
        }
    }
}

// Weekly report screen: the report card is recorded into a graphics layer for PDF export.
@Composable
fun WeeklyReportContent(
    onBack: () -> Unit,
    graphicsLayer: GraphicsLayer,
    scope: CoroutineScope,
    context: Context,
    profile: Profile?,
    report: String,
) {
    Column(Modifier.fillMaxSize()) {
        SectionHeader(
            "\ud83d\udda8\ufe0f \u06af\u0632\u0627\u0631\u0634 \u0647\u0641\u062a\u06af\u06cc",
            listOf(Color(ThemeColors.teal.toULong()), Color(ThemeColors.accent.toULong())),
            onBack,
        )
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            // As on the certificate screen, the card is recorded into graphicsLayer and then drawn
            // from it, so the layer handed to export matches what was last shown.
            Box(
                Modifier.fillMaxWidth().drawWithContent {
                    graphicsLayer.record { this@drawWithContent.drawContent() }
                    drawLayer(graphicsLayer)
                }
            ) {
                // This screen has the same layout as the certificate screen, with the report
                // string shown in the card. Here profile is used only for the display fallbacks,
                // since exportWeeklyReport is not given it.
                WeeklyReportCard(
                    profile?.name ?: "\u06a9\u0627\u0631\u0622\u06af\u0627\u0647",
                    profile?.avatar ?: "\ud83d\udd0d",
                    report,
                )
            }
            Spacer(Modifier.height(16.dp))
            GradientButton(
                "\ud83d\udda8\ufe0f \u0686\u0627\u067e / \u0630\u062e\u06cc\u0631\u0647 \u0628\u0647 PDF",
                listOf(Color(ThemeColors.teal.toULong()), Color(ThemeColors.accent.toULong())),
                { PdfExport.exportWeeklyReport(scope, graphicsLayer, context) },
            )
            Spacer(Modifier.height(20.dp))
        }
    }
}
