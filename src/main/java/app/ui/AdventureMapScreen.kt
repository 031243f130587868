/*
 * Renders a scrollable map of story stations: a fixed header, an overall-progress info card, an
 * optional back card, a summary card for the current selection, then one row per entry of
 * StoryCategories.categories. The progress figures come straight from the caller and are only
 * displayed. Each station's status is worked out again on every recomposition by checking which of
 * its activity ids are keys in selections. Each station shows a round badge with artwork or an
 * emoji, a connector to the next station, and its activity ids as chips laid out two per row.
 * Tapping a chip reports its id through onStationSelected, and the highlight moves only when the
 * caller passes the new selectedStation back in.
 */
package app.ui

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.quiz2.ArtCatalog
import app.quiz2.PuzzleData
import app.quiz2.StoryCategories
import app.common.Palette
import app.ui2.SectionHeader
import app.ui2.InfoCard

/**
 * The screen keeps no state of its own. progress feeds the progress indicators, and
 * LinearProgressIndicator treats it as a fraction from 0 to 1. currentStep and totalSteps are only
 * shown as text and are never checked against progress. selectedStation is matched against chip
 * ids, and selections is only consulted by key.
 */
@Composable
fun AdventureMapScreen(
    onMapClick: () -> Unit,
    progress: Float,
    currentStep: Int,
    totalSteps: Int,
    onBackClick: (() -> Unit)?,
    selectedStation: String,
    selections: Map<String, Any>,
    onStationSelected: (String) -> Unit
) {
    // The same two-colour list is shared by the header and the info card so that both are tinted
    // alike.
    val caseColors: List<Color> = listOf(
        Palette.outline,
        Palette.deep
    )

    Column(modifier = Modifier.fillMaxSize()) {
        SectionHeader(
            title = "🗺️ مسیر کارآگاهی",
            colors = caseColors,
            onBack = onMapClick
        )

        // Only this inner column scrolls, so the section header above it stays in place while the
        // stations scroll.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp)
        ) {
            Spacer(Modifier.height(12.dp))

            InfoCard(
                type = "adventure", secKey = "sec_adventure", emoji = "🗺️",
                title = "نقشهٔ مسیر ماجراجویی",
                desc = "ایستگاه‌به‌ایستگاه پیش برو، مهارت‌های جدید یاد بگیر و رتبه‌ات را بالا ببر.",
                caseColors = caseColors,
                counterLabel = "🧭 پیشرفت کلی مسیر",
                progress = progress,
                progressText = "${PuzzleData.toPersianDigits(currentStep)} از ${PuzzleData.toPersianDigits(totalSteps)}"
            )

            Spacer(Modifier.height(14.dp))

            // The back card is built only when a callback is supplied, and its trailing spacer is
            // inside the branch so that no extra gap is left when it is absent.
            if (onBackClick != null) {
                Card(
                    modifier = Modifier.fillMaxWidth().clickable { onBackClick() },
                    shape = RoundedCornerShape(22.dp),
                    colors = CardDefaults.cardColors(containerColor = Palette.cardColor),
                    elevation = CardDefaults.cardElevation(defaultElevation = 3.dp)
                ) {
                    Text("🧭 پیشرفت کلی مسیر", modifier = Modifier.padding(16.dp))
                }
                Spacer(Modifier.height(14.dp))
            }

            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(22.dp),
                colors = CardDefaults.cardColors(containerColor = Palette.cardColor),
                elevation = CardDefaults.cardElevation(defaultElevation = 3.dp)
            ) {
                Column(modifier = Modifier.padding(16.dp)) {
                    // selectedStation is shown as raw text, so a chip id appears exactly as
                    // stored, with no lookup of a display title.
                    Text(selectedStation)
                    Text("${PuzzleData.toPersianDigits(currentStep)} از ${PuzzleData.toPersianDigits(totalSteps)}")
                    // The progress value is passed as a lambda, which the indicator reads when it
                    // draws.
                    LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth())
                }
            }

            Spacer(Modifier.height(22.dp))

            StoryCategories.categories.forEachIndexed { stationIndex, stationData ->
                val station = stationData.activityIds
                val stationName = stationData.title
                val puzzleIds = stationData.activityIds
                // A station counts as unlocked only when every one of its own activity ids is a
                // key in selections, and a station with no ids is always unlocked. For example,
                // with ids [a, b] and only a selected, the station is locked and shows 1 of 2.
                val stationUnlocked = if (station.isEmpty()) true else station.all { selections.containsKey(it) }
                val completedPuzzles = puzzleIds.count { selections.containsKey(it) }
                // The colour groups cycle by station index, so with four groups the sixth station
                // (index 5) uses group 1. This needs a non-empty colorGroups, and first() below
                // needs each group to be non-empty.
                val stationColors: List<Color> = colorGroups[stationIndex % colorGroups.size]

                Row(modifier = Modifier.fillMaxWidth()) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Box(
                            modifier = Modifier
                                .size(52.dp)
                                .clip(CircleShape)
                                .background(if (stationUnlocked) Palette.unlockedBackground else Palette.cardColor)
                                .border(
                                    3.dp,
                                    if (stationUnlocked) Palette.outline else Color(0xFFD8CEC2),
                                    CircleShape
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            // An id of zero is treated as no artwork, and the badge falls back to
                            // the station's emoji.
                            val resId = ArtCatalog.lookupResId("station", stationName)
                            if (resId != 0) {
                                Image(
                                    painter = painterResource(resId),
                                    contentDescription = stationName,
                                    modifier = Modifier.size(46.dp).clip(CircleShape),
                                    contentScale = ContentScale.Crop
                                )
                            } else {
                                Text(stationData.emoji, fontSize = 22.sp)
                            }
                        }
                        // Connector line to the next station
                        if (stationIndex < StoryCategories.categories.lastIndex) {
                            // The connector is tinted by the current station's own unlocked state,
                            // not by the state of the next station.
                            Box(
                                modifier = Modifier
                                    .width(4.dp)
                                    .height(36.dp)
                                    .clip(CircleShape)
                                    .background(
                                        if (stationUnlocked) Palette.outline.copy(alpha = 0.6f)
                                        else Palette.lockedLine
                                    )
                            )
                        }
                    }

                    Spacer(Modifier.width(14.dp))

                    // The weight gives the text column all the width left after the 52dp badge
                    // column and the 14dp gap.
                    Column(modifier = Modifier.weight(1f)) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                stationName,
                                color = stationColors.first(),
                                style = MaterialTheme.typography.titleLarge
                            )
                            // The weighted spacer pushes the completed count to the far end of the
                            // title row.
                            Spacer(Modifier.weight(1f))
                            Text(
                                "${PuzzleData.toPersianDigits(completedPuzzles)} از ${PuzzleData.toPersianDigits(puzzleIds.size)}",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.labelMedium
                            )
                        }
                        Spacer(Modifier.height(6.dp))

                        // The ids are grouped in pairs, so five ids give rows of 2, 2 and 1.
                        val rows = puzzleIds.chunked(2)
                        for (row in rows) {
                            Row(
                                modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                                horizontalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                for (item in row) {
                                    ChipButton(
                                        label = item,
                                        chips = selections,
                                        selected = item == selectedStation,
                                        onClick = onStationSelected,
                                        modifier = Modifier.weight(1f)
                                    )
                                }
                                // A lone chip in the last row would otherwise stretch to the full
                                // width, so this weighted spacer keeps it at half width, the same
                                // as chips in paired rows.
                                if (row.size == 1) Spacer(Modifier.weight(1f))
                            }
                        }
                    }
                }
                Spacer(Modifier.height(20.dp))
            }

            Spacer(Modifier.height(24.dp))
        }
    }
}
