/*
 * Builds pieces of the talent board screen in Compose: a tap-to-speak label, a rotated-shape
 * question, a grid drawer, talent cards and talent section wrappers. The shape question computes
 * its answer options once, draws each one with barChart, and reports whether the pick was right
 * through its callback. Talent cards read lock state from Activation and mastery from
 * ProgressStore, then hand the resulting icon, title, subtitle and click target to
 * CheckoutComponents.ItemCard. polygonVertex is plain geometry.
 */
package app.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.quiz2.Activation
import app.quiz2.ProgressStore
import app.quiz2.RotationItem
import app.quiz2.RotationOption
import app.quiz2.Talent
import app.quiz2.TalentCatalog
import app.quiz2.ThemeColors
import app.ui2.CheckoutComponents
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/**
 * Board screen parts: it holds the sentinel and the choices list, and draws
 * the speech button, the rotated-shape question and the talent cards.
 */
object BoardScreen {
    /**
     * A fresh object that is equal only to itself, so no other value can ever match it.
     */
    val sentinel: Any = Any()
    /**
     * Read-only and empty; nothing in this object adds to it.
     */
    val choices: List<Any> = emptyList()

    /** Point [index] of [count] points spaced evenly on a circle, starting at the top. */
    fun polygonVertex(count: Int, centerX: Float, centerY: Float, index: Int, radius: Float): Offset {
        // The index becomes a fraction of a full turn, shifted back a quarter turn so index 0 sits
        // straight above the centre in screen coordinates. For count 4, index 0 gives -PI/2, which
        // is the top, and index 1 gives 0, which is the right. Points then advance clockwise on
        // screen. count must be above zero.
        val angle = index * (2 * PI) / count - PI / 2
        val r = radius.toDouble()
        return Offset(centerX + (cos(angle) * r).toFloat(), centerY + (sin(angle) * r).toFloat())
    }

    // ──────────────────────────── دکمهٔ پخش‌صدا ────────────────────────────

    /**
     * دکمهٔ «برایم بخوان» برای متن داده‌شده.
     */
    @Composable
    fun speakButton(
        text: String,
    ) {
        val c = MaterialTheme.typography
        // clip comes before background so the tint fills a circle, and clickable comes after
        // padding so the whole padded pill takes the tap that sends text to TalkTo.speak.
        Text(
            text = "\uD83D\uDD0A \u0628\u0631\u0627\u06cc\u0645 \u0628\u062e\u0648\u0627\u0646",
            color = ThemeColors.primary,
            style = c.labelLarge,
            modifier = Modifier
                .clip(CircleShape)
                .background(ThemeColors.primary.copy(alpha = 0.12f))
                .padding(horizontal = 12.dp, vertical = 6.dp)
                .clickable { TalkTo.speak(text) },
        )
    }

    /**
     * پرسش «کدام گزینه همان شکل چرخانده‌شده است؟».
     * گزینه‌ها به‌هم‌ریخته‌اند؛ پس از لمس یک گزینه، رنگ درست/نادرست نشان داده می‌شود.
     */
    @Composable
    fun shapeSelector(item: RotationItem, callback: (Boolean) -> Unit) {
        // remember has no keys, so the options are built and shuffled once for this composition
        // slot and keep their order across recompositions.
        val options = remember {
            val mirror = item.mirror
                val correct = CheckoutComponents.rotatePoints(item.shape.cells, item.correctAngle, false)
                val opts = ArrayList<RotationOption>()
                // Point lists are compared by value, so two distractor angles that land a
                // symmetric shape on the same cells yield one option, not two.
                val seen = LinkedHashSet<List<Pair<Int, Int>>>()
                for (angle in item.distractors) {
                    val pts = CheckoutComponents.rotatePoints(item.shape.cells, angle, false)
                    if (seen.add(pts)) opts += RotationOption(pts, false)
                }
                // For mirror items, the correct angle is rotated again with the final flag set,
                // and the result joins the list as a wrong option if it is new.
                if (mirror) {
                    val mir = CheckoutComponents.rotatePoints(item.shape.cells, item.correctAngle, true)
                    if (seen.add(mir)) opts += RotationOption(mir, false)
                }
                // The correct option is added after all distractors, and shuffled then decides
                // where it appears.
                if (seen.add(correct)) opts += RotationOption(correct, true)
                CheckoutComponents.shuffled(opts)
        }
        // Found in the shuffled order, so it matches the indices used by forEachIndexed below.
        val correctIndex = options.indexOfFirst { it.isCorrect }
        // -1 means nothing has been picked yet; a tap writes a real index here.
        var selected by remember { mutableIntStateOf(-1) }
        var revealed by remember { mutableStateOf(false) }
        // Recomputed on every recomposition from the current selection.
        val isCorrect = selected == correctIndex

        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                "\u06a9\u062f\u0627\u0645 \u06af\u0632\u06cc\u0646\u0647 \u0647\u0645\u0627\u0646 \u0634\u06a9\u0644 \u0628\u0627\u0644\u0627 \u0627\u0633\u062a\u061f (\u0641\u0642\u0637 \u0686\u0631\u062e\u0627\u0646\u062f\u0647\u200c\u0627\u06cc\u0645\u060c \u0646\u0647 \u0642\u0631\u06cc\u0646\u0647!)",
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall,
            )
            Spacer(Modifier.height(10.dp))
            // The reference is drawn at the correct angle without the mirror flag, so it has the
            // same cells as the correct option.
            barChart(
                CheckoutComponents.rotatePoints(item.shape.cells, item.correctAngle, false),
                on = ThemeColors.primary, cell = 150.dp
            )
            Spacer(Modifier.height(6.dp))
            Text(
                "\u0634\u06a9\u0644 \u0627\u0635\u0644\u06cc",
                color = ThemeColors.textMuted,
                style = MaterialTheme.typography.labelMedium,
            )
            Spacer(Modifier.height(16.dp))

            options.forEachIndexed { i, opt ->
                val border = when {
                    revealed && i == correctIndex -> Color(0xFF6BCB77)
                    revealed && i == selected && i != correctIndex -> Color(0xFFEF476F)
                    else -> ThemeColors.outline
                }
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 5.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .clickable(enabled = !revealed) { selected = i; revealed = true },
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = border),
                ) {
                    barChart(opt.cells, on = ThemeColors.primary, cell = 120.dp)
                }
            }

            if (revealed) {
                Spacer(Modifier.height(12.dp))
                Text(
                    if (isCorrect) "\u062f\u0631\u0633\u062a \u0627\u0633\u062a! \u0686\u0634\u0645\u200c\u0647\u0627\u06cc \u062f\u0642\u06cc\u0642\u06cc \u062f\u0627\u0631\u06cc! \uD83C\uDF89"
                    else "\u0627\u06cc\u0646 \u0647\u0645\u0627\u0646 \u0634\u06a9\u0644 \u0646\u06cc\u0633\u062a\u061b \u0642\u0631\u06cc\u0646\u0647 \u0631\u0627 \u0628\u0627 \u062e\u0648\u062f \u0634\u06a9\u0644 \u0642\u0627\u0637\u06cc \u0646\u06a9\u0646!",
                    color = Color(if (isCorrect) 0xFF2E7D32 else 0xFFC62828),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }

            // The trailing lambda reports isCorrect as computed in the current composition, which
            // reflects the tapped option once revealed is true.
            showNavigation(
                revealed,
                listOf(ThemeColors.primary, ThemeColors.secondary),
                null,
            ) { callback(isCorrect) }
        }
    }

    /** Draws the grid cells of [points] in a square of side [cell]. */
    @Composable
    fun barChart(points: ArrayList<Pair<Int, Int>>, on: Color, cell: Dp) {
        // The grid size is the largest coordinate plus one. For points (0,0) and (2,1) that gives
        // 3 columns and 2 rows, so each cell is a third of the width and half of the height, and
        // cells stretch when the counts differ. Empty input gives a 1 by 1 grid with nothing
        // drawn.
        val cols = (points.maxOfOrNull { it.first } ?: 0) + 1
        val rows = (points.maxOfOrNull { it.second } ?: 0) + 1
        Box(modifier = Modifier.size(cell), contentAlignment = Alignment.Center) {
            Canvas(modifier = Modifier.fillMaxSize()) {
                val w = size.width / cols
                val h = size.height / rows
                for ((x, y) in points) {
                    drawRect(color = on, topLeft = Offset(x * w, y * h), size = Size(w, h))
                }
            }
        }
    }

    // ──────────────────────────── استعدادها ────────────────────────────

    /** Card of one talent; locked talents lead to activation instead. */
    @Composable
    fun talentCard(talent: Talent, modifier: Modifier, onOpenTalent: (String) -> Unit, onActivate: () -> Unit) {
        // Position in TalentCatalog.all decides the lock; an id missing from the catalog gives -1.
        val index = TalentCatalog.all.indexOfFirst { it.id == talent.id }
        val unlocked = Activation.isUnlocked(index, TalentCatalog.all.size)
        val id = talent.id
        var title = talent.title
        val mastered = ProgressStore.masteredTalents.value.contains(id)
        val masterUnlocked = ProgressStore.masterUnlocked.value.contains(id)
        // Locked talents show a fixed icon string instead of their own.
        val icon = if (unlocked) talent.icon else "\uD83D\uDD12"
        // Only unlocked talents can get the mastery suffix; locked ones get a prefix instead.
        if (unlocked) {
            if (mastered) {
                title = title + " \uD83C\uDFC6"
            }
        } else {
            title = "\uD83D\uDD12 " + title
        }
        // Branches run in order, so a locked talent shows the activation text even if it is
        // mastered, and mastered wins over masterUnlocked.
        val subtitle = when {
            !unlocked -> "\u0628\u0631\u0627\u06cc \u0627\u0645\u062a\u062d\u0627\u0646 \u0627\u06cc\u0646 \u0627\u0633\u062a\u0639\u062f\u0627\u062f\u060c \u0646\u0633\u062e\u0647\u0654 \u06a9\u0627\u0645\u0644 \u0631\u0627 \u0641\u0639\u0627\u0644 \u06a9\u0646"
            mastered -> "\u0646\u0634\u0627\u0646 \u0627\u0633\u062a\u0627\u062f \u06af\u0631\u0641\u062a\u0647 \u0634\u062f! \uD83C\uDFC6"
            masterUnlocked -> "\u0633\u0637\u062d \u0627\u0633\u062a\u0627\u062f \u0628\u0627\u0632 \u0634\u062f\u060c \u0627\u0645\u062a\u062d\u0627\u0646\u0634 \u06a9\u0646! \uD83C\uDFC6"
            else -> talent.description
        }
        val pairs = pairsFor(id)
        // One click handler covers both states: unlocked talents open by id, and locked ones call
        // onActivate. Progress is looked up under the key "talent:" followed by the id.
        CheckoutComponents.ItemCard(
            icon,
            title,
            subtitle,
            pairs,
            { if (unlocked) onOpenTalent(talent.id) else onActivate() },
            modifier,
            ProgressStore.progressFor("talent:" + id),
            null,
            "talent",
            talent.id,
            false,
        )
    }

    /**
     * Fetches the pairs for this talent, then passes them and all the caller's lock and mastery
     * flags to Pill inside an untitled SectionCards block.
     */
    @Composable
    fun talentsSections(
        talent: Talent, index: Int, count: Int, unlocked: Boolean, mastered: Boolean, masterUnlocked: Boolean,
        onOpenTalent: () -> Unit, onActivate: () -> Unit,
    ) {
        val pairs = pairsFor(talent.id)
        CheckoutComponents.SectionCards(title = null) {
            Pill(unlocked, talent, mastered, index, count, pairs, onOpenTalent, masterUnlocked, onActivate)
        }
    }

    /**
     * Wraps talentList in an untitled SectionCards block and forwards every callback unchanged,
     * including an onOpenCheckout that may be null.
     */
    @Composable
    fun talentsScreen(
        onBack: () -> Unit,
        onOpenTalent: (String) -> Unit,
        onActivate: () -> Unit,
        onOpenCheckout: (() -> Unit)?,
    ) {
        CheckoutComponents.SectionCards(title = null) {
            talentList(onBack, onOpenCheckout, onOpenTalent, onActivate)
        }
    }

}
