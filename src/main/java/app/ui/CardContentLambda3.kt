/*
 * Wraps seven small card bodies and a tab screen as one composable lambda, choosing which to draw
 * by the integer kind and reading its two inputs from k0 and k1. Callers build an instance with
 * the matching pair of values, and invoke then forwards the runtime scope, Composer and changed
 * flags to Content. Each kind casts k0 and k1 to the types it expects, so a wrong pairing fails
 * with a ClassCastException during composition. Answer-feedback kinds compare a MutableIntState
 * selection against a stored correct index. The skills kind derives a growth level per domain from
 * stored snapshots.
 */
package app.ui

import app.quiz2.CognitiveAssessmentResult
import app.quiz2.CreatedCase
import app.quiz2.Domain
import app.quiz2.Badge
import app.quiz2.GrowthLevel
import app.quiz2.ProgressStore
import app.quiz2.PuzzleData
import app.quiz2.Reflection
import app.quiz2.ThemeColors
import app.quiz2.WonderQuestion
import app.ui3.TabsScreen
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.sqrt

/**
 * Holds no state of its own beyond the three constructor values; every recomposition re-reads k0
 * and k1, so state objects passed in drive the updates.
 */
internal class CardContentLambda3(val k0: Any?, val kind: Int, val k1: Any?) : Function3<Any?, Any?, Any?, Any> {

    // A composable lambda is a ComposableLambda, invoked with (scope, composer, changed); a cast to
    // a Kotlin function type of arity 3 fails at run time
    private val content: @Composable (Any?) -> Unit = { Content() }

    /**
     * p2 must be a Composer and p3 a Number, or the casts throw; the result is always Unit,
     * returned as Any to satisfy the Function3 signature.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        (content as ComposableLambda).invoke(p1, p2 as Composer, (p3 as Number).toInt())
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content() {
        // Copied once into locals so each branch casts a stable value.
        val k0_ = k0
        val k1_ = k1
        // Kinds 0 to 6 select a fixed layout; every other value falls through to the tab screen.
        when (kind) {
            0 -> {
                // k1 holds the chosen suspect index; it is compared with correctIndex on every
                // recomposition, so the headline, its colour and the follow-up line all flip
                // together when the state changes.
                val lc = k0_ as CreatedCase; val qs = k1_ as MutableIntState
                Column(Modifier.padding(16.dp)) {
                    val st = lc.correctIndex; val names = lc.suspects
                    Text(if (qs.intValue == st) "🎉 آفرین! کارآگاه واقعی پیدا شد!" else "❌ نه! این بار درست نبود", color = if (qs.intValue == st) Color(ThemeColors.getSuccessText().toULong()) else Color(ThemeColors.getError().toULong()), style = MaterialTheme.typography.titleMedium)
                    Spacer(Modifier.height(4.dp))
                    // names[st] requires correctIndex to lie within suspects, otherwise the lookup
                    // throws.
                    Text(if (qs.intValue == st) "${names[st]} بود! ⭐ یک ستاره گرفتی." else "جواب درست «${names[st]}» بود. دوباره امتحان کن!", style = MaterialTheme.typography.bodyMedium)
                }
            }
            1 -> {
                // Both values are shown verbatim; pct is expected to be already formatted by the
                // caller.
                val label = k0_ as String
                val pct = k1_ as String
                Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(label, fontSize = 18.sp)
                    Spacer(Modifier.width(8.dp))
                    Text(pct, color = Color(ThemeColors.getSecondary().toULong()), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyMedium)
                }
            }
            2 -> {
                // The explanation is shown whatever was chosen; only the headline and its colour
                // depend on matching correctIndex.
                val result = k0_ as ChoiceItem; val correct = result.correctIndex
                val qs = k1_ as MutableIntState
                Column(Modifier.padding(16.dp)) {
                    val stData = if (qs.intValue == correct) "✅ درست گفتی!" else "❌ این بار نه؛ دوباره فکر کن"
                    Text(stData, color = if (qs.intValue == correct) Color(ThemeColors.getSuccessText().toULong()) else Color(ThemeColors.getError().toULong()), style = MaterialTheme.typography.titleMedium)
                    Spacer(Modifier.height(4.dp))
                    Text(result.explanation, style = MaterialTheme.typography.bodyMedium)
                }
            }
            3 -> {
                val list = k0_ as ArrayList<String>; val qs = k1_ as MutableIntState
                // The state's current value must be a valid index into the list, otherwise the
                // lookup throws; for example, state 2 with a three-item list shows its last entry.
                val content = list[qs.intValue]
                Text(content, Modifier.padding(24.dp), textAlign = TextAlign.Center, style = MaterialTheme.typography.headlineMedium)
            }
            4 -> {
                val info = k0_ as Badge; val show = k1_ as MutableState<Boolean>
                // One colour is used for the headings, the button background and, through the call
                // in the third text, the supporting line.
                val onCard = Color.White
                Column(Modifier.padding(28.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(info.icon, fontSize = 64.sp)
                    Spacer(Modifier.height(10.dp))
                    Text("🎉 رتبه\u200cات عوض شد!", color = onCard, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall)
                    Spacer(Modifier.height(6.dp))
                    Text("حالا «${info.title}» هستی!", color = onCard, style = MaterialTheme.typography.titleLarge)
                    Spacer(Modifier.height(14.dp))
                    Text("ادامه بده، کارآگاه! پرونده\u200cهای تازه منتظرت هستند ✨", color = onCard.copy(alpha = 0.95f), textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
                    Spacer(Modifier.height(16.dp))
                    // Remembered without keys, so the same lambda survives recompositions and
                    // keeps the show state captured on first composition; setting it to false is
                    // how the card is closed.
                    val onDismiss = remember { { show.value = false } }
                    Box(
                        Modifier.clip(RoundedCornerShape(50)).background(onCard, RectangleShape).clickable(onClick = onDismiss).padding(horizontal = 26.dp, vertical = 10.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text("دمت گرم! 👏", color = Color(ThemeColors.accent.toULong()), fontWeight = FontWeight.Bold)
                    }
                }
            }
            5 -> {
                // A null question falls back to a placeholder emoji and title, while the
                // reflection must be present.
                val question = k0_ as WonderQuestion?; val refl = k1_ as Reflection
                Column(Modifier.padding(16.dp)) {
                    Text("${question?.emoji ?: "❓"} ${question?.mainQuestion ?: "پرسش شگفت\u200cانگیز"}", color = Color(ThemeColors.getTextPrimary().toULong()), style = MaterialTheme.typography.titleMedium)
                    Spacer(Modifier.height(8.dp))
                    Text("🍃 نظر اول:", color = Color(ThemeColors.getSurfaceMuted().toULong()), style = MaterialTheme.typography.labelMedium)
                    Text(refl.first, style = MaterialTheme.typography.bodyLarge)
                    Spacer(Modifier.height(8.dp))
                    Text("🌳 نظر آخر:", color = Color(ThemeColors.getSurfaceMuted().toULong()), style = MaterialTheme.typography.labelMedium)
                    Text(refl.last, style = MaterialTheme.typography.bodyLarge)
                    Spacer(Modifier.height(8.dp))
                    val ts = refl.updatedAt
                    // A timestamp of zero or below leaves just the clock emoji with no date.
                    Text("🕐 ${if (ts <= 0L) "" else PuzzleData.formatTodayPersian(ts)}", color = Color(ThemeColors.getSurfaceMuted().toULong()), style = MaterialTheme.typography.labelSmall)
                }
            }
            6 -> {
                // The map supplies per-domain results; defaultResult stands in for any domain
                // missing from it.
                val assessments = k0_ as LinkedHashMap<Domain, CognitiveAssessmentResult>; val defaultResult = k1_ as CognitiveAssessmentResult
                Column(Modifier.padding(16.dp)) {
                    val domains = Domain.all
                    // The domain count is rendered in Persian digits.
                    Text("📊 نقشه توانایی\u200cهای ${PuzzleData.toPersianDigits(domains.size)} گانه شناختی (CHC):", color = Color(ThemeColors.getSecondary().toULong()), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
                    Spacer(Modifier.height(12.dp))
                    for (domain in domains) {
                        val result = assessments[domain] ?: defaultResult
                        val admin = result.itemsAdministered
                        // Reads the current snapshot list, keeps this domain's entries and orders
                        // them oldest to newest, so first and last span the whole history.
                        val sorted = ProgressStore.cogSnapshots.value.filter { it.domain == domain }.sortedBy { it.timestamp }
                        // Growth needs at least two snapshots regardless of how many items were
                        // administered.
                        val growth = if (sorted.size < 2) GrowthLevel.INSUFFICIENT_DATA else {
                            val first = sorted.first(); val last = sorted.last()
                            val delta = last.theta - first.theta
                            // 95% band of the combined standard error, never narrower than 0.4
                            val se = sqrt(first.standardError * first.standardError + last.standardError * last.standardError)
                            // Example: standard errors 0.3 and 0.4 give se 0.5 and thr 0.98; with
                            // errors 0.1 and 0.1, se is about 0.14, 1.96·se about 0.28, so the 0.4
                            // floor applies.
                            val thr = max(1.96 * se, 0.4)
                            // Branches are tested in order: with thr 0.98, delta 1.0 is
                            // significant, 0.5 moderate, 0.1 stable, -1.2 needs attention, and
                            // -0.5 falls to the final stable branch because it is neither under
                            // 0.2 in size nor at or below -0.98.
                            when { delta >= thr -> GrowthLevel.SIGNIFICANT_GROWTH; delta >= 0.2 -> GrowthLevel.MODERATE_GROWTH; abs(delta) < 0.2 -> GrowthLevel.STABLE; delta <= -thr -> GrowthLevel.NEEDS_ATTENTION; else -> GrowthLevel.STABLE }
                        }
                        Row(Modifier.fillMaxWidth(1.0f).padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                            Text(domain.label, fontSize = 18.sp)
                            Spacer(Modifier.width(8.dp))
                            Column(Modifier.weight(1f)) {
                                Text(domain.title, color = Color(ThemeColors.getSecondary().toULong()), style = MaterialTheme.typography.bodyMedium)
                                // Fewer than two administered items shows a not-enough-data
                                // message instead of the mastery and accuracy labels.
                                val details = if (admin >= 2) {
                                    val mastery = result.masteryLevel
                                    val accuracy = result.confidenceLevel
                                    "${mastery.icon} ${mastery.title} · ${accuracy.emoji} ${accuracy.title}"
                                } else {
                                    "هنوز داده\u0654 کافی برای این حوزه جمع نشده، با تمرین بیشتر سنجش می\u200cشود"
                                }
                                Text(details, color = Color(ThemeColors.getSurfaceMuted().toULong()), style = MaterialTheme.typography.labelSmall)
                            }
                            Column(horizontalAlignment = Alignment.End) {
                                // The score is always shown, converted to Persian digits with a
                                // Persian percent sign.
                                Text(PuzzleData.toPersianDigits(result.displayScore) + "٪", color = Color(0xFF6C5CE7), style = MaterialTheme.typography.titleSmall)
                                // The growth label shares the two-item threshold of the details
                                // text, so a computed growth level stays hidden when too few items
                                // were given.
                                if (admin >= 2) Text("${growth.icon}${growth.label}", color = Color(ThemeColors.getSurfaceMuted().toULong()), style = MaterialTheme.typography.labelSmall)
                            }
                        }
                    }
                }
            }
            else -> {
                val navController = k1_ as NavHostController
                // A null route becomes "home".
                val route = k0_ as String? ?: "home"
                // Keyed on the controller, so a new navigate lambda is built only when a different
                // controller arrives.
                val onNavigate = remember(navController) { { destination: String -> navController.navigate(destination) } }
                TabsScreen(route, onNavigate, null)
            }
        }
    }
}
