/*
 * Draws a screen with a fixed header, then a scrolling body with a progress hero card, a row of
 * difficulty chips and one card per module. The caller owns all state. The full modules list is
 * used only for counting progress, and shownModules is drawn exactly as given, because the screen
 * itself never filters. Chips only write their key into selectedDifficulty. Back and module taps
 * just call the given callbacks.
 */
package app.ui

import app.common.Palette
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.screens.ScreenComposables
import app.quiz2.LifeSkillsModule
import app.quiz2.PuzzleData
import app.quiz2.ThemeColors
import app.ui2.InfoCard
import app.ui2.SectionHeader

@Composable
internal fun LifeSkillsScreen(
    modules: List<LifeSkillsModule>,
    completed: Int,
    shownModules: List<LifeSkillsModule>,
    cloudDifficulties: List<Pair<String, String>>,
    selectedDifficulty: MutableState<String>,
    onOpenModule: (LifeSkillsModule) -> Unit,
    onBack: () -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        SectionHeader(
            title = "🎒 مهارت\u200cهای زندگی",
            colors = listOf(Palette.accent, Color(ThemeColors.getSecondary().toULong())),
            onBack = onBack
        )
        // The header sits outside this column, so only the body scrolls and the header stays in
        // place.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 20.dp)) {
            Spacer(Modifier.height(12.dp))
            // Progress is guarded for an empty list, which gives 0f instead of dividing by zero.
            // For example, 3 completed out of 5 modules gives 0.6 and the label "۳ از ۵".
            InfoCard(
                type = "lifeskills",
                secKey = "sec_lifeskills",
                emoji = "🛡\uFE0F",
                title = "${PuzzleData.toPersianDigits(modules.size)} ستون سپر زندگی",
                desc = "۳ ستون پایه ۱۰۰٪ رایگان + درس اول هر ستون رایگان و متناسب با سن شما.",
                caseColors = listOf(Palette.accent, Color(ThemeColors.tertiary.toULong())),
                counterLabel = "✨ مهارت\u200cهای واقعی روزمره",
                progress = if (modules.isNotEmpty()) completed.toFloat() / modules.size else 0f,
                progressText = "${PuzzleData.toPersianDigits(completed)} از ${PuzzleData.toPersianDigits(modules.size)}"
            )
            Spacer(Modifier.height(14.dp))
            // The row scrolls sideways, so many chips stay on one line instead of wrapping.
            Row(
                Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Each pair is key then label. The key goes into the shared state and the label is
                // only shown.
                cloudDifficulties.forEach { option ->
                    val key = option.first
                    val label = option.second
                    // A chip is active when its key equals the selected value, so two options with
                    // the same key would light up together.
                    val active = selectedDifficulty.value == key
                    // Clip runs before background so the fill is round. Clickable runs before
                    // padding so the whole padded pill is the touch area.
                    Box(
                        Modifier
                            .clip(CircleShape)
                            .background(if (active) Palette.accent else Palette.cardColor)
                            .clickable { selectedDifficulty.value = key }
                            .padding(horizontal = 14.dp, vertical = 9.dp)
                    ) {
                        Text(
                            label,
                            color = if (active) Color.White else Palette.mutedText,
                            fontWeight = if (active) FontWeight.Bold else FontWeight.Medium,
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                }
            }
            Spacer(Modifier.height(14.dp))
            // Cards keep the list order, and every card gets a 12dp gap after it, including the
            // last.
            shownModules.forEach { module ->
                ScreenComposables.LifeSkillCard(module, onClick = { onOpenModule(module) })
                Spacer(Modifier.height(12.dp))
            }
            Spacer(Modifier.height(28.dp))
        }
    }
}
