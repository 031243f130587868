/*
 * Compose building blocks for a results dashboard. They read shared progress from ProgressStore
 * and story metadata from StoryCatalog at composition time, then render cards, summary rows,
 * progress bars, star ratings and toggles. resultsScreen gathers the record counts, the stars, up
 * to ten records and a week-based discussion question. It also creates the screen's remembered UI
 * state and hands all of it to DashboardContent2 inside Container. kindSummary and
 * progressCard recount their numbers on every recomposition instead of caching them, and shown
 * numbers pass through toPersianDigits.
 */
@file:JvmName("IntelligenceComponents")
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.LocalDate
import java.time.temporal.WeekFields
import app.quiz2.Category
import app.quiz2.DiscussionCard
import app.quiz2.GameStateAction
import app.quiz2.ProgressStore
import app.quiz2.StoryCatalog
import app.quiz2.ThemeColors
import app.quiz2.toPersianDigits
import app.ui2.Container

@Composable
fun archiveButton(onClick: () -> Unit) {
    val accent = ThemeColors.primary
    // clickable comes before padding, so the padded area also takes taps, and clip before
    // background makes the tint follow the rounded corners.
    Box(modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp))
        .background(accent.copy(alpha = 0.12f))
        .clickable { onClick() }
        .padding(horizontal = 14.dp, vertical = 10.dp)) {
        Text("🗂️ بایگانی برگزیده‌های هفته‌های گذشته", modifier = Modifier.fillMaxWidth(), color = accent, textAlign = TextAlign.Center, style = MaterialTheme.typography.labelLarge)
    }
}

/**
 * Lookup from an intelligence key to the label shown in the UI; a key not listed here gets null
 * from the map.
 */
@JvmField
val intelligenceNames: Map<String, String> = mapOf(
    "spatial" to "فضایی", "naturalist" to "طبیعت", "logical" to "منطقی",
    "social" to "میان‌فردی", "linguistic" to "زبانی", "self" to "درون‌فردی",
    "musical" to "موسیقی", "bodily" to "بدنی"
)

@Composable
fun intelligenceCard(onSelect: (String) -> Unit, onClick: () -> Unit) {
    // Asks ProgressStore for the weekly pick on each composition and draws it with the
    // weekly winner card.
    val story = ProgressStore.pickWeeklyCase()
    LaunchedEffect(story) { ProgressStore.archiveWeeklyCase(story) }
    Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(20.dp), colors = CardDefaults.cardColors(containerColor = ThemeColors.surface())) {
        CardContentLambda2(story, onClick, onSelect, 2).invoke(this, currentComposer, 0)
    }
}

@Composable
fun kindSummary(kind: Category) {
    // A story counts as solved when its activityId has any entry in the records map, whatever that
    // record holds.
    val solved = StoryCatalog.stories.count { it.kind == kind && ProgressStore.records().containsKey(it.activityId) }
    val total = StoryCatalog.stories.count { it.kind == kind }
    // Sums the first record component over records whose story belongs to this kind; ids that
    // StoryCatalog cannot find add 0. Example: records a→(3,…) and b→(2,…), both of this kind,
    // give 5 stars.
    val stars = ProgressStore.records().entries.sumOf { if (StoryCatalog.findById(it.key)?.kind == kind) it.value.first else 0 }
    Row(modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(ThemeColors.muted()).padding(horizontal = 14.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(kind.title, modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
        Text("⭐ ${stars.toPersianDigits()}", color = ThemeColors.star, style = MaterialTheme.typography.bodySmall)
        Spacer(modifier = Modifier.width(10.dp))
        Text("${solved.toPersianDigits()} از ${total.toPersianDigits()}", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
    }
}

@Composable
fun resultsScreen(onBack: () -> Unit, onProfiles: () -> Unit, onWeeklyReport: () -> Unit, onCertificate: () -> Unit, onActivate: () -> Unit, onSelect: ((String) -> Unit)?, onPrint: (() -> Unit)?) {
    val records = ProgressStore.records()
    // completed counts every record, including ids the catalog does not know, while total counts
    // only catalog stories.
    val completed = records.size
    val total = StoryCatalog.stories.size
    val stars = ProgressStore.stars.intValue
    // Keeps records whose id resolves in StoryCatalog, orders them by the record's second
    // component from highest to lowest, and keeps at most ten.
    val recentResults = ProgressStore.records().mapNotNull { (storyId, record) ->
        StoryCatalog.findById(storyId)?.let { metadata -> Triple(metadata, record.first, record.second) }
    }.sortedByDescending { it.third }.take(10)
    val context = LocalContext.current
    // Rotate the discussion question by ISO week number
    val dailyQuestion = remember {
        // The (x % count + count) % count form keeps the index between 0 and count - 1 even for a
        // negative x; for week 10 with 7 cards it gives (3 + 7) % 7 = 3. Because remember has no
        // keys, this pick stays fixed while the screen stays composed.
        val week = LocalDate.now().get(WeekFields.ISO.weekOfYear())
        val count = (DiscussionCard.loaded.value ?: DiscussionCard.defaults).size
        (DiscussionCard.loaded.value ?: DiscussionCard.defaults)[(week % count + count) % count]
    }
    // These states live here so they survive recompositions and DashboardContent2 can read and
    // change them. syncCode copies the store's value only at first composition.
    val guideExpanded = remember { mutableStateOf(false) }
    val syncCode = remember { mutableStateOf(ProgressStore.syncToken.value) }
    val syncing = remember { mutableStateOf(false) }
    val syncExpanded = remember { mutableStateOf(false) }
    val lastSyncError = remember { mutableStateOf<String?>(null) }
    // Keyed on Unit, so load runs once when the screen first enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { DiscussionCard.load() }
    // DashboardContent2 is the compiled body (composer, changed), handed over as the content itself.
    Container(null, DashboardContent2(onBack, onProfiles, onActivate, onSelect, onPrint, recentResults, onWeeklyReport, onCertificate, context, syncCode, syncing, syncExpanded, lastSyncError, dailyQuestion, guideExpanded, stars, completed, total) as @Composable () -> Unit)
}

@Composable
fun statusIcon() {
    val researchConsent = ProgressStore.researchConsent.value
    Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(18.dp), colors = CardDefaults.cardColors(containerColor = ThemeColors.featuredSurface())) {
        // Shows a fixed emoji across the full card width in the primary color.
        Text("\uD83C\uDF1F", modifier = Modifier.fillMaxWidth(), color = ThemeColors.primary)
    }
}

@Composable
fun progressCard(title: String, emoji: String, description: String) {
    val solved = ProgressStore.countSolvedTopics(title)
    val total = ProgressStore.countSkillTasks(title)
    // Guarding total == 0 avoids dividing by zero and leaves the bar empty when a topic has no
    // tasks.
    val ratio = if (total == 0) 0f else solved.toFloat() / total
    Column {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(emoji, fontSize = 22.sp)
            Spacer(modifier = Modifier.width(8.dp))
            Text(description, modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
            Text("${solved.toPersianDigits()} از ${total.toPersianDigits()}", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        }
        Spacer(modifier = Modifier.height(4.dp))
        Box(modifier = Modifier.fillMaxWidth().clip(CircleShape).background(ThemeColors.track()).height(12.dp)) {
            // The fill is drawn only when something is solved, so otherwise the empty track shows
            // alone. Thresholds: 3 of 4 (0.75) uses the fixed green, 2 of 5 (0.4) uses success,
            // and 1 of 4 (0.25) uses warning.
            if (ratio > 0f) {
                // fillMaxWidth(ratio) makes the fill take that fraction of the track's width.
                Box(modifier = Modifier.fillMaxWidth(ratio).clip(CircleShape).background(when { ratio >= 0.75f -> Color(0xFF6BCB77); ratio >= 0.4f -> ThemeColors.success; else -> ThemeColors.warning }).height(12.dp))
            }
        }
    }
}

@JvmName("ratingStars")
@Composable
fun ratingStars(rating: Float, fontSize: TextUnit) {
    Row {
        for (value in 1..5) {
            // Only whole stars are drawn: a rating of 3.5 fills stars 1 to 3, because 4 <= 3.5 is
            // false.
            val isActiveStar = value <= rating
            Text("${if (isActiveStar) "★" else "☆"}", color = if (isActiveStar) Color(0xFFF2B93B) else ThemeColors.inactive(), fontSize = fontSize)
        }
    }
}

@Composable
fun labeledCard(label: String, description: String, buttonText: String, modifier: Modifier) {
    // The caller's modifier sizes and places the card; the three texts stack in a column with no
    // click handling of their own.
    Card(modifier = modifier, shape = RoundedCornerShape(20.dp), colors = CardDefaults.cardColors(containerColor = ThemeColors.muted()), elevation = CardDefaults.cardElevation(defaultElevation = 3.dp)) {
        Column {
            Text(label, color = ThemeColors.primary)
            Text(description)
            Text(buttonText)
        }
    }
}

@Composable
fun toggleButton(isActive: Boolean, onClick: () -> Unit) {
    val background = if (isActive) ThemeColors.accentColor else ThemeColors.track()
    // The 48 dp minimum keeps the touch target large, the selected semantics report the on/off
    // state to accessibility services, and clickable before padding lets the padding take taps
    // too.
    Box(modifier = Modifier.clip(CircleShape).background(background).defaultMinSize(minWidth = 48.dp, minHeight = 48.dp).semantics { selected = isActive }.clickable(onClick = onClick).padding(horizontal = 14.dp, vertical = 6.dp)) {
        val textValue = if (isActive) "روشن ✓" else "خاموش"
        Text(textValue, color = if (isActive) Color.White else ThemeColors.inactive(), style = MaterialTheme.typography.labelMedium)
    }
}

/**
 * The weekly spotlight block of the dashboard: the week's chosen case, opened through [onSelect],
 * and the button to the archive of past weeks' winners.
 */
@Composable
fun OptionsSection(onSelect: ((String) -> Unit)?, onArchive: (() -> Unit)?) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The card hands a case id; the dashboard's onSelect navigates to a route.
        intelligenceCard({ onSelect?.invoke("cases/solve/$it") }, { onSelect?.invoke("cases/new") })
        if (onArchive != null) {
            Spacer(modifier = Modifier.height(8.dp))
            archiveButton(onArchive)
        }
    }
}

/** One tile of the dashboard's stat row: an icon, a value and its label, stacked and centred. */
@Composable
fun StatTile(icon: String, value: String, label: String, modifier: Modifier) {
    Card(modifier = modifier, shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = ThemeColors.muted())) {
        Column(modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp, horizontal = 6.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(icon, fontSize = 20.sp)
            Text(value, color = ThemeColors.primary, textAlign = TextAlign.Center, style = MaterialTheme.typography.titleSmall)
            Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/**
 * The app preferences of the dashboard's settings: music, sound effects, dark mode and easy-read,
 * each a row with a toggle that runs the matching GameStateAction (kinds 2 to 5).
 */
@Composable
fun PreferencesSection() {
    val rows = listOf(
        Triple("🎵 موسیقی", ProgressStore.musicOn.value, 2),
        Triple("🔊 صدای دکمه‌ها", ProgressStore.sfxOn.value, 3),
        Triple("🌙 حالت شب", ProgressStore.darkMode.value, 4),
        Triple("🔤 متن درشت و خوانا", ProgressStore.easyRead.value, 5),
    )
    Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(18.dp), colors = CardDefaults.cardColors(containerColor = ThemeColors.surface())) {
        Column(modifier = Modifier.padding(14.dp)) {
            for ((label, isOn, kind) in rows) {
                val onToggle = remember(kind) { GameStateAction(kind) }
                Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(label, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
                    toggleButton(isOn) { onToggle() }
                }
            }
        }
    }
}
