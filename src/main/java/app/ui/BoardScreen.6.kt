/*
 * Compose building blocks for a word game screen: colored word chips, an optional "next" chip, a
 * single-choice word list, an ordering exercise, and a radial score chart. The ordering exercise
 * keeps all its own state in remembered Compose state. It reports a 0..1 score through its
 * callback only after every word has been tapped in list order. The chart draws its polygons on a
 * Canvas and overlays text by passing PositionedLabel fractional x and y positions within the
 * chart box. WordChip reads the lateinit sentinel map, so that map must be assigned before any
 * chip is composed.
 */
package app.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.Palette
import app.common.RoundSpec
import app.common.toPersianDigits
import app.widgets.TextChip
import kotlinx.coroutines.delay
import kotlin.math.cos
import kotlin.math.sin

object BoardScreen {

    // -------- UI helper composables --------
    @Composable
    fun WordChip(text: String, flipped: Boolean) {
        // Draws a 44dp rounded square filled with the color mapped to text, or gray when text has
        // no entry. When flipped is true the border grows from 1dp to 4dp and switches from
        // half-transparent white to the accent color.
        Box(
            modifier = Modifier
                .size(44.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(sentinel[text] ?: Color.Gray)
                .border(
                    if (!flipped) 1.dp else 4.dp,
                    if (flipped) Palette.accent else Color.White.copy(alpha = 0.5f),
                    RoundedCornerShape(10.dp)
                )
        )
    }

    @Composable
    fun Navigation(showNext: Boolean, items: List<String>, correctText: String, onClick: () -> Unit) {
        // Emits nothing when showNext is false, so the spacer and chip always appear or disappear
        // together.
        if (showNext) {
            Spacer(Modifier.height(14.dp))
            TextChip(
                text = "$correctText ◂",
                items = items,
                onClick = onClick
            )
        }
    }

    @Composable
    fun WordRow(items: ArrayList<String>, correctIdx: Int, selectedIdx: Int, showResult: Boolean, onClick: (Int) -> Unit) {
        Column {
            items.forEachIndexed { index, word ->
                val bg = when {
                    showResult && index == correctIdx -> Color(0xFF6BCB77)
                    showResult && index == selectedIdx && index != correctIdx -> Color(0xFFEF476F)
                    else -> Palette.cardColor
                }
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 5.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .clickable(enabled = !showResult) { onClick(index) },
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = bg)
                ) {
                    Text(text = word)
                }
            }
        }
    }

    @Composable
    fun Result(
        round: RoundSpec,
        items: List<String>,
        onClick: (Float) -> Unit
    ) {
        // Shuffled display order of word indices, remembered once so cards keep their positions
        // across recompositions.
        val base = remember { round.words.indices.shuffled() }
        // Index in round.words of the next word expected; words must be tapped in their list
        // order, whatever order they are shown in.
        var correctIdx by remember { mutableIntStateOf(0) }
        var mistakes by remember { mutableIntStateOf(0) }
        // -1 means no wrongly tapped card is highlighted.
        var selectedIdx by remember { mutableIntStateOf(-1) }
        var showResult by remember { mutableStateOf(false) }

        // Clears the highlight of a wrongly tapped phrase
        LaunchedEffect(selectedIdx) {
            if (selectedIdx != -1) {
                delay(600)
                selectedIdx = -1
            }
        }

        // The summary replaces the exercise entirely; the early return skips composing the cards.
        if (showResult) {
            Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                Spacer(Modifier.height(16.dp))
                StyledText(text = if (mistakes == 0) "🎉" else "👏", fontSize = 56.sp)
                Spacer(Modifier.height(10.dp))
                val msg = if (mistakes == 0) {
                    "بی‌نقص! همه را به ترتیب چیدی!"
                } else {
                    "آفرین! با کمی تلاش به ترتیب رسیدی."
                }
                Text(text = msg, textAlign = TextAlign.Center, style = MaterialTheme.typography.headlineSmall)
                Spacer(Modifier.height(16.dp))
                // Score from the mistake count: with 5 words and 2 mistakes the ratio is 1 - 2/5 =
                // 0.6. With 7 mistakes it would be -0.4, which is clamped to 0.
                val ratio = (1f - mistakes.toFloat() / round.words.size).coerceIn(0f, 1f)
                TextChip(text = "بعدی", items = items, onClick = { onClick(ratio) })
            }
            return
        }

        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = round.title, textAlign = TextAlign.Center, style = MaterialTheme.typography.headlineSmall)
            Spacer(Modifier.height(8.dp))
            val progress = "عبارت‌ها را به ترتیب درست لمس کن. (${correctIdx.toPersianDigits()} از ${round.words.size.toPersianDigits()})"
            Text(text = progress, color = Palette.mutedText, style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.height(14.dp))
            base.forEach { idx ->
                val isDone = idx < correctIdx
                val isTarget = selectedIdx == idx
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 5.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .clickable(enabled = !isDone) {
                            // A tap on the expected word advances the counter, and the last one
                            // switches to the summary. Any other tap adds a mistake and marks that
                            // card red.
                            if (idx == correctIdx) {
                                correctIdx++
                                if (correctIdx == round.words.size) showResult = true
                            } else {
                                mistakes++
                                selectedIdx = idx
                            }
                        },
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = if (isDone) Color(0xFF6BCB77) else if (isTarget) Color(0xFFEF476F) else Palette.cardColor
                    )
                ) {
                    Text(text = round.words[idx])
                }
            }
        }
    }

    @Composable
    fun RadialChart(
        values: List<Float>, // 0..1
        labels: ArrayList<String>,
        labelColor: Color,
        modifier: Modifier,
        previousValues: List<Float> = emptyList()
    ) {
        val labelTextColor = Palette.chartLabel
        val gridColor = if (Palette.isDark) Color.White.copy(alpha = 0.25f) else Palette.chartGrid
        val description = labels.zip(values).joinToString("، ") { (label, value) ->
            "$label ${(value * 100).toInt().toPersianDigits()}٪"
        }
        // A polygon needs at least three axes and one label per value. Otherwise nothing is drawn
        // and no labels appear, though the accessibility description is still built from the
        // zipped pairs.
        val n = values.size
        val ok = n >= 3 && labels.size == n
        Box(modifier = modifier.semantics { contentDescription = description }) {
            Canvas(modifier = Modifier.matchParentSize()) {
                if (!ok) return@Canvas
                // The outer ring sits at 30% of the shorter side, measured from the center.
                val radius = size.minDimension * 0.3f
                fun vertex(i: Int, fraction: Float): Offset {
                    // Axis 0 points straight up (angle -π/2), and the axes advance clockwise on
                    // screen because y grows downward. With n = 4, axis 1 is at angle 0 (right)
                    // and axis 2 points down.
                    val angle = (i * (2 * Math.PI) / n) - Math.PI / 2.0
                    return Offset(
                        center.x + cos(angle).toFloat() * radius * fraction,
                        center.y + sin(angle).toFloat() * radius * fraction
                    )
                }
                // Each fraction is clamped to 0..1, so out-of-range values never reach past the
                // outer ring or through the center.
                fun outline(fractions: List<Float>): Path = Path().apply {
                    fractions.forEachIndexed { i, f ->
                        val p = vertex(i, f.coerceIn(0f, 1f))
                        if (i == 0) moveTo(p.x, p.y) else lineTo(p.x, p.y)
                    }
                    close()
                }
                // Layers are painted back to front: spokes, the full outer ring, the previous
                // outline when its size matches, a 30% alpha fill, then the solid outline on top.
                for (i in 0 until n) drawLine(gridColor, center, vertex(i, 1f))
                drawPath(outline(List(n) { 1f }), gridColor, style = Stroke(width = 1.dp.toPx()))
                if (previousValues.size == n) {
                    drawPath(outline(previousValues), gridColor, style = Stroke(width = 1.5.dp.toPx()))
                }
                drawPath(outline(values), labelColor.copy(alpha = 0.3f))
                drawPath(outline(values), labelColor, style = Stroke(width = 2.dp.toPx()))
            }
            if (ok) {
                labels.forEachIndexed { i, l ->
                    val angle = (i * (2 * Math.PI) / n) - Math.PI / 2.0
                    // Axis labels sit at 0.42 of the box in fractional coordinates, just outside
                    // the polygon, and are clamped to stay inside the box. For axis 0, x = 0.5 and
                    // y = 0.5 - 0.42 = 0.08.
                    val r = 0.42f
                    val x = (cos(angle).toFloat() * r + 0.5f).coerceIn(0.04f, 0.96f)
                    val y = (r * sin(angle).toFloat() + 0.5f).coerceIn(0.05f, 0.95f)
                    PositionedLabel(l, labelTextColor, x, y, MaterialTheme.typography.labelSmall)
                }
                values.forEachIndexed { i, v ->
                    val value = v.coerceIn(0f, 1f)
                    val angle = (i * (2 * Math.PI) / n) - Math.PI / 2.0
                    // Value labels use 0.30 of the box, which lines up with the outer ring only
                    // when the box is square, since the ring uses 0.3 of the shorter side.
                    val r = 0.30f
                    val x = (cos(angle).toFloat() * r + 0.5f).coerceIn(0.04f, 0.96f)
                    val y = (r * sin(angle).toFloat() + 0.5f).coerceIn(0.05f, 0.95f)
                    PositionedLabel(
                        "${(value * 100).toInt().toPersianDigits()}٪",
                        labelColor,
                        x, y,
                        MaterialTheme.typography.labelSmall
                    )
                }
            }
        }
    }

    /**
     * Maps chip text to its fill color. It must be assigned before WordChip composes, or reading
     * it throws.
     */
    lateinit var sentinel: Map<String, Color>


}
