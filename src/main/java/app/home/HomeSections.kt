/*
 * The sections of the home hub that MainContent lays out, top to bottom: the header, the welcome
 * banner, the tiles that open the app's sections, the stars and progress cards, the daily fact and
 * the overall progress bar; plus findActivity/isUnlocked, which pick the continue card's activity.
 * Each tile calls the hub action MainContent hands it (StoryGameRegistrar targets 0-14, in
 * HubScreen's order: stories, treasure, activation, profiles, daily, adventure, talents, glossary,
 * notebook, cases, emergency, decisions, games, wonders, tools).
 */
package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.quiz2.Activation
import app.quiz2.ActivityMeta
import app.quiz2.AnimalFactBank
import app.quiz2.ProgressStore
import app.quiz2.PuzzleData
import app.quiz2.StoryCatalog
import app.quiz2.ThemeColors
import app.quiz2.TruthItem

/** The activity of a kids-path id, or null when no catalog knows it. */
fun findActivity(id: String): ActivityMeta? = StoryCatalog.activityOf(id)

/** Whether the activity is open to this user (the licence and trial rule of Activation). */
fun isUnlocked(meta: ActivityMeta): Boolean = Activation.canAccessItem(meta)

private fun color(packed: Long) = Color(packed.toULong())

@Composable
private fun Tile(emoji: String, title: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Card(
        modifier = modifier.clip(RoundedCornerShape(16.dp)).clickable { onClick() },
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = ThemeColors.surface())
    ) {
        Column(
            Modifier.fillMaxWidth().padding(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(emoji, style = MaterialTheme.typography.headlineSmall)
            Spacer(Modifier.height(4.dp))
            Text(title, color = color(ThemeColors.getTextPrimary()), textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

@Composable
private fun TileRow(vararg tiles: Triple<String, String, () -> Unit>) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        for ((emoji, title, onClick) in tiles) Tile(emoji, title, onClick, Modifier.weight(1f))
    }
}

/** Title of the app with the stories, treasure and activation entries. */
@Composable
fun HeaderSection(onStories: () -> Unit, onTreasure: () -> Unit, onActivation: () -> Unit) {
    Text("🧠 فکرآموز", color = color(ThemeColors.primaryColor), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineMedium)
    Spacer(Modifier.height(12.dp))
    TileRow(
        Triple("📚", "داستان‌ها", onStories),
        Triple("⭐", "گنجینه", onTreasure),
        Triple(if (Activation.isActivated()) "✅" else "🔑", "فعال‌سازی", onActivation)
    )
}

/** Greets the current profile by name. */
@Composable
fun WelcomeBanner() {
    val name = ProgressStore.currentProfile()?.name
    Text(
        if (name.isNullOrBlank()) "سلام! امروز به چه فکر می‌کنی؟" else "سلام $name! امروز به چه فکر می‌کنی؟",
        modifier = Modifier.fillMaxWidth(),
        color = color(ThemeColors.getTextPrimary()),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.titleMedium
    )
}

/** Profiles, daily question, adventure map, talents and glossary. */
@Composable
fun OptionsSection(onProfiles: () -> Unit, onDaily: () -> Unit, onAdventure: () -> Unit, onTalents: () -> Unit, onGlossary: () -> Unit) {
    TileRow(Triple("👤", "پروفایل‌ها", onProfiles), Triple("☀️", "پرسش روز", onDaily), Triple("🗺️", "ماجراجویی", onAdventure))
    Spacer(Modifier.height(10.dp))
    TileRow(Triple("🎯", "استعدادها", onTalents), Triple("📖", "واژه‌نامه", onGlossary))
}

/** The first open activities of the catalog; a tap opens one. Beside them, the notebook. */
@Composable
fun ModuleSelectScreen(onSelect: (Int) -> Unit, onNotebook: () -> Unit) {
    val open = remember { StoryCatalog.activities.filter { isUnlocked(it) }.take(3) }
    Text("پیشنهاد امروز", modifier = Modifier.fillMaxWidth(), color = color(ThemeColors.getTextPrimary()), fontWeight = FontWeight.Bold)
    Spacer(Modifier.height(8.dp))
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        for (meta in open) {
            Tile(meta.emoji, meta.title, { (onSelect as (Any?) -> Unit)(meta) }, Modifier.weight(1f))
        }
        Tile("📓", "دفترچه", onNotebook, Modifier.weight(1f))
    }
}

/** Cases and emergency; a tap on the open case of the path goes through onSelect. */
@Composable
fun ScenarioQuestion(onSelect: (Int) -> Unit, onCases: () -> Unit, onEmergency: () -> Unit) {
    TileRow(Triple("🕵️", "پرونده‌ها", onCases), Triple("🚨", "شرایط اضطراری", onEmergency))
}

/** The stars earned so far, with the cases, profiles, daily and adventure entries. */
@Composable
fun ResultSummaryScreen(onCases: () -> Unit, onProfiles: () -> Unit, onDaily: () -> Unit, onAdventure: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = ThemeColors.surface())
    ) {
        Column(Modifier.padding(14.dp)) {
            Text("⭐ ستاره‌ها: " + PuzzleData.toPersianDigits(ProgressStore.stars.intValue), color = color(ThemeColors.primaryColor), fontWeight = FontWeight.Bold)
            Text("✔ فعالیت‌های انجام‌شده: " + PuzzleData.toPersianDigits(ProgressStore.completedActivities.size), color = color(ThemeColors.getTextPrimary()))
            Spacer(Modifier.height(8.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Text("پرونده‌ها", Modifier.clickable { onCases() }, color = color(ThemeColors.secondary))
                Text("پروفایل", Modifier.clickable { onProfiles() }, color = color(ThemeColors.secondary))
                Text("پرسش روز", Modifier.clickable { onDaily() }, color = color(ThemeColors.secondary))
                Text("نقشه", Modifier.clickable { onAdventure() }, color = color(ThemeColors.secondary))
            }
        }
    }
}

/** Life skills in emergencies. */
@Composable
fun LifeSkillCard(onEmergency: () -> Unit) {
    Tile("🧯", "مهارت‌های زندگی در شرایط سخت", onEmergency, Modifier.fillMaxWidth())
}

/** One true-or-false fact a day, from the loaded facts or the built-in ones. */
@Composable
fun AnimalFactSection() {
    val facts = (AnimalFactBank.factState.value as List<*>?) ?: AnimalFactBank.facts
    val fact = facts.getOrNull((System.currentTimeMillis() / 86_400_000L % facts.size.coerceAtLeast(1)).toInt()) as TruthItem?
        ?: return
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = ThemeColors.surface())
    ) {
        Column(Modifier.padding(14.dp)) {
            Text("🤔 درست یا نادرست؟", color = color(ThemeColors.primaryColor), fontWeight = FontWeight.Bold)
            Text(fact.statement, color = color(ThemeColors.getTextPrimary()))
            Text(fact.explanation, color = color(ThemeColors.getSurfaceMuted()), style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** Decisions, games, wonders and tools; the glossary once more at the end. */
@Composable
fun SectionsContent(onDecisions: () -> Unit, onGames: () -> Unit, onWonders: () -> Unit, onTools: () -> Unit, onGlossary: () -> Unit) {
    TileRow(Triple("⚖️", "تصمیم‌ها", onDecisions), Triple("🎮", "بازی‌ها", onGames))
    Spacer(Modifier.height(10.dp))
    TileRow(Triple("✨", "شگفتی‌ها", onWonders), Triple("🧰", "ابزارها", onTools), Triple("📖", "واژه‌نامه", onGlossary))
}

/** Progress of the three main categories, 0 to 100 each. */
@Composable
fun ProgressBar() {
    val (history, society, life) = ProgressStore.computeCategoryProgress()
    Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(ThemeColors.surface()).padding(12.dp)) {
        for ((label, value) in listOf("تفکر انتقادی" to history, "جامعه و گفت‌وگو" to society, "مهارت‌های زندگی" to life)) {
            Text(label + " " + PuzzleData.toPersianDigits(value) + "٪", color = color(ThemeColors.getTextPrimary()), style = MaterialTheme.typography.bodySmall)
            LinearProgressIndicator(progress = { value / 100f }, modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp))
        }
    }
}
