/*
 * Paints the screen's background glows or scales a layer, chosen by [type], so one function object
 * can be handed either to a canvas draw callback or to a graphics-layer block. The receiver is
 * cast unchecked, so type 0 must be invoked with a DrawScope and every other type with a
 * GraphicsLayerScope, or the cast throws a ClassCastException.
 */
package app.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.quiz2.ThemeColors

/**
 * Type 0 draws three radial glows fading to transparent on a canvas;
 * any other type scales a graphics layer uniformly.
 */
class BackgroundGlowPainter(
    private val type: Int,
    private val scale: Float
) : (Any) -> Unit {
    override fun invoke(receiver: Any) {
        when (type) {
            0 -> {
                // Each glow's center and radius are fractions of the canvas size, so they follow
                // the canvas; on a 1000×2000 canvas this first glow sits at (100, 160) with radius
                // 600.
                val drawScope = receiver as DrawScope
                val glowA = ThemeColors.glowAccent.copy(alpha = scale)
                // The circle and its gradient share center and radius, so the color fades to
                // transparent exactly at the circle's edge with no hard rim.
                drawScope.drawCircle(
                    brush = Brush.radialGradient(
                        colors = listOf(glowA, Color.Transparent),
                        center = Offset(drawScope.size.width * 0.1f, drawScope.size.height * 0.08f),
                        radius = drawScope.size.width * 0.6f
                    ),
                    radius = drawScope.size.width * 0.6f,
                    center = Offset(drawScope.size.width * 0.1f, drawScope.size.height * 0.08f)
                )
                val glowB = ThemeColors.glowSecondary.copy(alpha = scale)
                drawScope.drawCircle(
                    brush = Brush.radialGradient(
                        colors = listOf(glowB, Color.Transparent),
                        center = Offset(drawScope.size.width * 0.94f, drawScope.size.height * 0.3f),
                        radius = drawScope.size.width * 0.55f
                    ),
                    radius = drawScope.size.width * 0.55f,
                    center = Offset(drawScope.size.width * 0.94f, drawScope.size.height * 0.3f)
                )
                // The bottom glow is dimmer: with scale 0.5 its alpha is 0.4, while the other two
                // glows use 0.5.
                val glowC = ThemeColors.glowTertiary.copy(alpha = scale * 0.8f)
                drawScope.drawCircle(
                    brush = Brush.radialGradient(
                        colors = listOf(glowC, Color.Transparent),
                        center = Offset(drawScope.size.width * 0.5f, drawScope.size.height * 0.92f),
                        radius = drawScope.size.width * 0.65f
                    ),
                    radius = drawScope.size.width * 0.65f,
                    center = Offset(drawScope.size.width * 0.5f, drawScope.size.height * 0.92f)
                )
                return
            }
            else -> {
                val layer = receiver as GraphicsLayerScope
                // Both axes get the same factor, so the layer scales uniformly; a scale of 1.0
                // leaves it unchanged.
                layer.scaleX = scale
                layer.scaleY = scale
                return
            }
        }
    }
}
