/*
 * Builds the home screen as one vertically scrolling column, with its sections centred
 * horizontally and fixed spacers between them. The constructor only stores callbacks. `invoke`
 * hands each callback to the sections that need it, and several sections share the same one.
 * Between the sections and the progress bar, it searches the kids path for the next activity to
 * offer. It shows a continue card only when such an activity exists.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import app.home.AnimalFactSection
import app.home.FeatureCarousel
import app.home.LocalHubFeatures
import app.home.HeaderSection
import app.home.LifeSkillCard
import app.home.ModuleSelectScreen
import app.home.OptionsSection
import app.home.ProgressBar
import app.home.ResultSummaryScreen
import app.home.ScenarioQuestion
import app.home.SectionsContent
import app.home.WelcomeBanner
import app.home.findActivity
import app.home.isUnlocked
import app.quiz2.ProgressStore
import app.quiz2.StoryCategories
import app.quiz2.ThemeColors

/**
 * Holds the screen's callbacks as plain `() -> Unit` values, except `onSelect`, which receives an
 * `Int`. Nothing here calls a callback except the continue card's click.
 */
class MainContent(
    val titleContent: () -> Unit,
    val subtitleContent: () -> Unit,
    val iconContent: () -> Unit,
    val optionOneContent: () -> Unit,
    val optionTwoContent: () -> Unit,
    val optionThreeContent: () -> Unit,
    val optionFourContent: () -> Unit,
    val optionFiveContent: () -> Unit,
    val onSelect: (Int) -> Unit,
    val selectedValue: () -> Unit,
    val explanationHeader: () -> Unit,
    val explanationBody: () -> Unit,
    val footerOne: () -> Unit,
    val footerTwo: () -> Unit,
    val footerThree: () -> Unit,
    val footerFour: () -> Unit
) {
    /**
     * Works as a composable operator, so the screen is drawn by calling the instance itself inside
     * a composition. It reads `ProgressStore`, `findActivity` and `isUnlocked` each time it
     * composes.
     */
    @Composable
    operator fun invoke() {
        // `rememberScrollState` keeps the scroll position across recompositions. Vertical
        // scrolling lets the fixed sequence of sections grow taller than the screen.
        Column(
            modifier = Modifier.fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(20.dp))
            HeaderSection(titleContent, subtitleContent, iconContent)
            Spacer(Modifier.height(14.dp))
            WelcomeBanner()
            Spacer(Modifier.height(18.dp))
            OptionsSection(
                optionOneContent,
                optionTwoContent,
                optionThreeContent,
                optionFourContent,
                optionFiveContent
            )
            Spacer(Modifier.height(20.dp))
            FeatureCarousel(LocalHubFeatures.current)
            Spacer(Modifier.height(20.dp))
            // `ModuleSelectScreen` and `ScenarioQuestion` both get the same `onSelect`, so a
            // selection from either one reaches the same handler.
            ModuleSelectScreen(onSelect, selectedValue)
            Spacer(Modifier.height(16.dp))
            ScenarioQuestion(onSelect, explanationHeader, explanationBody)
            Spacer(Modifier.height(18.dp))
            // Reuses the header and the first three option callbacks rather than taking separate
            // summary callbacks.
            ResultSummaryScreen(
                explanationHeader,
                optionOneContent,
                optionTwoContent,
                optionThreeContent
            )
            Spacer(Modifier.height(18.dp))
            LifeSkillCard(explanationBody)
            Spacer(Modifier.height(14.dp))
            AnimalFactSection()
            Spacer(Modifier.height(18.dp))
            // `optionFiveContent` opens the glossary; the continue card below opens its activity
            // through `onSelect` instead.
            SectionsContent(
                footerOne,
                footerTwo,
                footerThree,
                footerFour,
                optionFiveContent
            )
            Spacer(Modifier.height(16.dp))
            // First activity along the path that is not completed yet and is unlocked
            val nextActivity = StoryCategories.KIDS_PATH
                .flatMap { it.activityIds }
                .firstNotNullOfOrNull { id ->
                    if (ProgressStore.completedActivities.containsKey(id)) null
                    else findActivity(id)?.takeIf { isUnlocked(it) }
                }
            // The search walks the categories' activity IDs in path order. It skips any ID already
            // completed, any ID that `findActivity` cannot resolve, and any activity that is still
            // locked. For example, with categories [a, b] and [c], where a is completed and b is
            // locked, the result is c. If every ID is skipped, the result is null and neither the
            // card nor its spacer is drawn.
            if (nextActivity != null) {
                // Clipping to the same 20.dp shape as the card keeps the click ripple inside the
                // rounded corners.
                Card(
                    modifier = Modifier.fillMaxWidth()
                        .clip(RoundedCornerShape(20.dp))
                        .clickable { (onSelect as (Any?) -> Unit)(nextActivity) },
                    shape = RoundedCornerShape(20.dp),
                    colors = CardDefaults.cardColors(containerColor = Color(ThemeColors.surface.toULong()))
                ) {
                    // The fixed prefix is joined directly to the activity's title and followed by
                    // an emoji.
                    Text(
                        text = "\u0627\u062f\u0627\u0645\u0647\u0654 \u0645\u0627\u062c\u0631\u0627\u06cc " + nextActivity.title + " 🚀",
                        modifier = Modifier.padding(14.dp),
                        color = Color(ThemeColors.primaryColor.toULong())
                    )
                }
                Spacer(Modifier.height(16.dp))
            }
            // Drawn whether or not a continue card appears.
            ProgressBar()
            Spacer(Modifier.height(20.dp))
            Text(
                text = "\u2728 \u0627\u0632 \u062f\u0627\u0633\u062a\u0627\u0646\u200c\u0647\u0627 \u0648 \u06a9\u062a\u0627\u0628\u200c\u0647\u0627\u06cc \u0641\u0644\u0633\u0641\u0647 \u0628\u0631\u0627\u06cc \u06a9\u0648\u062f\u06a9\u0627\u0646 \u0627\u0644\u0647\u0627\u0645 \u06af\u0631\u0641\u062a\u0647 \u0634\u062f\u0647 \u0627\u0633\u062a",
                modifier = Modifier.fillMaxWidth(),
                color = Color(ThemeColors.outline.toULong()),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall
            )
            // Leaves 96.dp of empty space after the last text at the end of the scroll.
            Spacer(Modifier.height(96.dp))
        }
    }

}
