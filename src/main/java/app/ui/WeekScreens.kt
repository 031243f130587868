@file:JvmName("WeekScreens")

/*
 * Builds the weekly progress screen and the tappable activity card it shows. NavigationBar reads
 * completed activities from ProgressStore and counts them against StoryCatalog's activities. It
 * then picks the first uncompleted activity in PlayOrder and shows it as a selected ChipButton,
 * which reports the activity id through onOpen when tapped. chipTitle supplies the card label and
 * swaps in a WonderCatalog title for wonder activities.
 */
package app.ui

import app.quiz2.StoryCatalog
import app.quiz2.ActivityMeta
import app.quiz2.ActivityKind
import app.quiz2.PlayOrder
import app.quiz2.ProgressStore
import app.quiz2.PuzzleData
import app.common.Palette
import app.quiz2.WonderCatalog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import app.ui2.Container

/** Gradient color pairs. */
val colorGroups: List<List<Color>> = listOf(
    listOf(Palette.warmStart, Palette.warmEnd),
    listOf(Palette.coolStart, Palette.coolEnd),
    listOf(Palette.deep, Palette.primary),
    listOf(Palette.bright, Palette.primary),
    listOf(Palette.primary, Palette.deep),
    listOf(Palette.highlight, Palette.outline)
)

/** Compose chip button */
@Composable
fun ChipButton(label: String, chips: Map<String, Any>, selected: Boolean, onClick: (String) -> Unit, modifier: Modifier) {
    // An unknown label makes the composable return before emitting anything, so no card appears.
    val activity = StoryCatalog.activityOf(label) ?: return
    // Completion depends only on whether the key is present in chips. The map's values are never
    // read.
    val done = chips.containsKey(label)

    // Clip comes before clickable so the touch area and ripple follow the rounded corners.
    // Completed cards get the completed color and zero elevation. A selected card gets a 2dp
    // highlight border.
    Card(
        modifier = modifier.clip(RoundedCornerShape(16.dp)).clickable { onClick(activity.id) },
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = if (done) Palette.completedCard else Palette.cardColor
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = if (done) 0.dp else 2.dp),
        border = if (selected) BorderStroke(2.dp, Palette.highlight) else null
    ) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                chipTitle(activity),
                modifier = Modifier.weight(1f),
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
            )
            if (done) Text("✅")
        }
    }
}

/** Compose the weekly screen with completion progress and the next unplayed activity. */
@Composable
fun NavigationBar(onBack: () -> Unit, onOpen: (String) -> Unit, onCheckout: (() -> Unit)?) {
    val completed = ProgressStore.completedActivities()
    val n = StoryCatalog.activities.size
    val done = completed.size
    // The n == 0 guard avoids dividing by zero with an empty catalog. For example, 3 done of 8
    // gives 0.375.
    val frac = if (n == 0) 0f else done.toFloat() / n

    // First activity in play order that has not been completed yet
    val nextId = PlayOrder.activities.asSequence()
        .map { it.id }
        .firstOrNull { !completed.containsKey(it) }

    // The path map draws these figures: the header goes back, the progress card shows done of n,
    // the next activity's chip is drawn selected (none once everything is completed), a chip tap
    // opens its activity through onOpen, and the optional card runs onCheckout.
    Container(null) {
        AdventureMapScreen(onBack, frac, done, n, onCheckout, nextId ?: "", completed, onOpen)
    }
}

/**
 * For WONDER activities, looks for the wonder whose id, prefixed with "wonder:", equals the
 * activity id, so wonder x matches activity wonder:x. If there is no match, or for any other kind,
 * the activity's own title is returned.
 */
fun chipTitle(activity: ActivityMeta): String {
    val title = activity.title
    return when (activity.kind) {
        ActivityKind.WONDER ->
            WonderCatalog.all().firstOrNull { "wonder:" + it.id == activity.id }?.title ?: title
        else -> title
    }
}
