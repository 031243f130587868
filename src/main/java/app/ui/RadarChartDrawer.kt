/*
 * Draws a radar chart for n axes around the canvas center, with each value given as a fraction of
 * the chart radius. The class is a plain function of DrawScope, so an instance can be handed
 * straight to a drawing block, and all of its inputs are fixed at construction. Layers are painted
 * in order: grid rings, axis spokes, the optional average outline, the filled series polygon and
 * its outline, then the vertex dots on top.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * Draws a radar chart: four grid rings and the axes, the average polygon
 * when [averages] holds one value per axis, and the filled [points] polygon
 * with a dot on each vertex. Values are clamped to 0..1 of the radius.
 */
internal class RadarChartDrawer(
    private val clusters: Boolean,
    private val n: Int,
    private val gridColor: Color,
    private val averages: List<Float>,
    private val points: List<Float>,
    private val color: Color
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            if (!clusters) return

            val cx = size.width / 2f
            val cy = size.height / 2f
            // A 46dp margin keeps the chart inside the canvas. For a 300x400px canvas at density
            // 1, the radius is 150 - 46 = 104px. A canvas too small for the margin draws nothing.
            val radius = minOf(size.width, size.height) / 2f - 46.dp.toPx()
            if (radius <= 0f) return

            val levels = 4
            repeat(levels) { lvl ->
                val r = radius * (lvl + 1) / levels
                val ring = Path()
                repeat(n) { k ->
                    val p = radarPoint(n, cx, cy, k, r)
                    if (k == 0) ring.moveTo(p.x, p.y) else ring.lineTo(p.x, p.y)
                }
                ring.close()
                drawPath(ring, color = gridColor, style = Stroke(width = 1.5.dp.toPx()))
            }
            repeat(n) { k ->
                drawLine(
                    gridColor,
                    radarPoint(n, cx, cy, k, 0f),
                    radarPoint(n, cx, cy, k, radius),
                    strokeWidth = 1.dp.toPx()
                )
            }

            // The average outline is drawn only when it has exactly one value per axis; otherwise
            // that layer is skipped.
            if (averages.size == n) {
                val avg = Path()
                averages.forEachIndexed { index, value ->
                    val p = radarPoint(n, cx, cy, index, value.coerceIn(0f, 1f) * radius)
                    if (index == 0) avg.moveTo(p.x, p.y) else avg.lineTo(p.x, p.y)
                }
                avg.close()
                drawPath(avg, Color.Gray.copy(alpha = 0.75f), style = Stroke(width = 2.dp.toPx()))
            }

            val poly = Path()
            points.forEachIndexed { index, value ->
                val p = radarPoint(n, cx, cy, index, value.coerceIn(0f, 1f) * radius)
                if (index == 0) poly.moveTo(p.x, p.y) else poly.lineTo(p.x, p.y)
            }
            poly.close()
            // The translucent fill is painted first so the solid outline and the dots stay visible
            // on top of it.
            drawPath(poly, color.copy(alpha = 0.35f))
            drawPath(poly, color, style = Stroke(width = 2.5.dp.toPx()))

            points.forEachIndexed { index, value ->
                val q = radarPoint(n, cx, cy, index, value.coerceIn(0f, 1f) * radius)
                drawCircle(color, radius = 5.dp.toPx(), center = q)
            }
        }
    }
}
