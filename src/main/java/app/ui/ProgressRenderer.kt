/*
 * Provides two unrelated callbacks, chosen by kind: an accessibility label for a note item, and a
 * two-arc progress ring drawn on a Canvas.
 */
package app.ui

import app.quiz2.ItemRecord
import app.quiz2.PuzzleData
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function1

/**
 * Behaviors:
 *   0 -> semantics of a note item (state = the item, p1 = the semantics receiver)
 *   otherwise -> progress ring (state = stroke width factor, p1 = the Canvas draw scope)
 */
class ProgressRenderer(val percent: Int, private val kind: Int, val _state: Any?) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val pageItem = _state as ItemRecord
                val d = p1 as SemanticsPropertyReceiver
                // Here percent serves as the zero-based item position, so position 0 is announced
                // as 1, written in Persian digits.
                val x = PuzzleData.toPersianDigits(percent + 1)
                val y = pageItem.timestamp
                // A spelling value of zero or less gives an empty suffix instead of the
                // formatTodayPersian output.
                d.contentDescription = "حذفِ یادداشتِ $x، نوشته\u200cشده در " + (if (y <= 0L) "" else PuzzleData.formatTodayPersian(y))
            }
            else -> {
                val small = _state as State<*>
                val drawScope = p1 as DrawScope
                // Both arcs start from this pixel width. The grey track uses it in full, while the
                // coloured arc multiplies it by the state value and 0.72, so a state value of 1
                // gives 0.72 of the track width.
                val strokeWidth = with(drawScope) { 11.dp.toPx() }
                drawScope.drawArc(
                    color = Color.White.copy(alpha = 0.14f),
                    startAngle = -90.0f,
                    sweepAngle = 360.0f,
                    useCenter = false,
                    style = Stroke(width = strokeWidth, cap = StrokeCap.Round),
                )
                // The first and last colours are the same, so the sweep gradient closes without a
                // visible seam.
                val glowColors = listOf(Color(0xFF22B8CF), Color(0xFFE8A13C), Color(0xFFE85D8A), Color(0xFF22B8CF))
                // Maps 0..100 to degrees, starting from the top at -90°: 25 gives a 90° sweep and
                // 100 a full circle. The value is not clamped.
                val sweepPhase = (percent * 360.0f / 100.0f)
                val arcGlowWidth = Stroke(width = (small.value as Number).toFloat() * strokeWidth * 0.72f, cap = StrokeCap.Round)
                drawScope.drawArc(
                    brush = Brush.sweepGradient(glowColors),
                    startAngle = -90.0f,
                    sweepAngle = sweepPhase,
                    useCenter = false,
                    style = arcGlowWidth,
                )
            }
        }
    }
}
