/*
 * Draws one frame of an animation driven by the number held in progressState, with kind choosing
 * the routine. Kind 1 scatters 42 particles that rise and fade, kind 4 sweeps a slanted gradient
 * band across the area, and any other kind passes the progress to a layer's f and g. Every invoke
 * reads progressState again, so each frame uses its current number.
 */
package app.ui

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import kotlin.random.Random

class DrawLambda(val progressState: State<*>, val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(arg1: Any?) {
        when (kind) {
            1 -> drawBurst(arg1 as DrawScope)
            4 -> drawGradient(arg1 as DrawScope)
            else -> {
                val layer = arg1 as GraphicsLayerScope
                // The state is read as a Number and converted to Float, so any numeric state type
                // works, and the same p goes to both layer calls.
                val p = (progressState.value as Number).toFloat()
                layer.scaleX = p
                layer.scaleY = p
            }
        }
    }

    private fun drawBurst(drawScope: DrawScope) {
        val w = drawScope.size.width
        val h = drawScope.size.height
        // Fixed seed, so every frame draws the same particles
        // Random(seed) also makes the 64 warm-up draws before the particle loop reads its first
        // value.
        val r = Random(20260814)
        var k = 0
        // Every particle takes its values from r in call order, so adding, removing or reordering
        // an r call changes the values of every later particle.
        while (k < 42) {
            val delay = r.nextFloat() * 0.3f
            // A particle starts after its delay and reaches 1 when the overall progress reaches 1.
            // With delay 0.3 and progress 0.65 the ratio is (0.65 - 0.3) / (1 - 0.3) = 0.5, which
            // is then clamped to the bounds 0 and 1.
            val localProgress = (((progressState.value as Number).toFloat() - delay) / (1.0f - delay)).coerceIn(0.0f, 1.0f)
            // A particle whose local progress is not above zero draws nothing in this frame.
            if (!(localProgress <= 0.0f)) {
                val startX = (r.nextFloat() - 0.5f) * w * 0.3f + w / 2f
                val endX = (r.nextFloat() - 0.5f) * w * 0.7f + startX
                val rise = (r.nextFloat() * 0.55f + 0.4f) * h
                val x = lerp(startX, endX, localProgress)
                // The vertical position starts at 1.15 times the height and moves up by rise as
                // localProgress goes from 0 to 1. With h = 1000, rise 600 and localProgress 0.5 it
                // is 1150 - 300 = 850.
                val sy = 1.15f * h - rise * localProgress
                val alpha = (1f - localProgress).coerceIn(0.0f, 1.0f)
                val palette = EmojiAnimations.colors
                val color = palette[r.nextInt(0, palette.size)]
                val rot = r.nextFloat() * 360f
                // Every fourth particle (k = 0, 4, 8 and so on) is drawn from starPath, and the
                // rest are drawn as circles at an offset built from x and sy.
                if (k % 4 == 0) {
                    val base = with(drawScope) { 6.dp.toPx() }
                    val s = base + (with(drawScope) { 8.dp.toPx() } * r.nextFloat())
                    drawScope.drawContext.transform.translate(x, sy)
                    // The nested try/finally blocks undo in reverse order: each u call restores
                    // the count saved before its own block, and the outermost finally calls F with
                    // -x and -sy to pair the F(x, sy) above. Later particles start from the same
                    // state even if a draw call throws.
                    try {
                        val pivot = Offset.Zero
                        val outer = drawScope.drawContext
                        val count = outer.size
                        outer.canvas.save()
                        try {
                            outer.transform.rotate(rot, pivot)
                            val inner = drawScope.drawContext
                            val n = inner.size
                            inner.canvas.save()
                            try {
                                inner.transform.scale(s, s, Offset.Zero)
                                drawScope.drawPath(EmojiAnimations.starPath, color, alpha)
                            } finally {
                                inner.canvas.restore()
                                inner.size = n
                            }
                        } finally {
                            outer.canvas.restore()
                            outer.size = count
                        }
                    } finally {
                        drawScope.drawContext.transform.translate(-x, -sy)
                    }
                } else {
                    val rx = with(drawScope) { 4.dp.toPx() }
                    val rSize = rx + (with(drawScope) { 7.dp.toPx() } * r.nextFloat())
                    val off = Offset(x, sy)
                    drawScope.drawCircle(color, rSize, off, alpha)
                }
            } else {
                // Take the same r calls as a drawn particle so later particles keep their values.
                r.nextFloat()
                r.nextFloat()
                r.nextFloat()
                r.nextInt(0, EmojiAnimations.colors.size)
                r.nextFloat()
                r.nextFloat()
            }
            k = k + 1
        }
    }

    private fun drawGradient(drawScope: DrawScope) {
        val w = drawScope.size.width
        val h = drawScope.size.height
        val bandW = 0.5f * w
        val p = (progressState.value as Number).toFloat()
        // The band's left edge moves from -bandW at progress 0 to w at progress 1, so the band
        // starts fully off the left side and ends fully off the right. With w = 400, bandW = 200
        // and p = 0.5 the edge is at -200 + 600 * 0.5 = 100.
        val startX = -bandW + ((w + bandW) * p)
        // The brush runs from (startX, -h) to (startX + bandW, h), which slants the band. Both
        // outer stops use the same transparent color around the middle stop.
        val brush = Brush.linearGradient(listOf(Color.Transparent, Color.White.copy(alpha = 0.22f), Color.Transparent), Offset(startX, -h), Offset(startX + bandW, h))
        drawScope.drawRect(brush)
    }
}
