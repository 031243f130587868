/*
 * Geometry of the radar chart that RadarChartDrawer paints: where a value lies on one of its axes.
 */
package app.ui

import androidx.compose.ui.geometry.Offset
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/**
 * The point at distance [r] from the center ([cx], [cy]) on axis [k] of [n]. Axis 0 points straight
 * up and the others follow clockwise at equal angles.
 */
internal fun radarPoint(n: Int, cx: Float, cy: Float, k: Int, r: Float): Offset {
    val angle = -PI / 2 + 2 * PI * k / n
    return Offset(cx + r * cos(angle).toFloat(), cy + r * sin(angle).toFloat())
}
