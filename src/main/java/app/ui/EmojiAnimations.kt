/*
 * Shared pieces of the celebration animations: the confetti colours and the star shape that
 * DrawLambda's particle burst draws.
 */
package app.ui

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Path
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

object EmojiAnimations {
    /** Confetti colours; a particle picks one at random. */
    @JvmStatic
    val colors: List<Color> = listOf(
        Color(0xFF22B8CF), Color(0xFFE8A13C), Color(0xFFE85D8A),
        Color(0xFF6BCB77), Color(0xFFF2B93B), Color(0xFF3D5AFE),
    )

    /**
     * A five-pointed star of outer radius 1 around the origin, point up; the drawer scales it to
     * the particle size.
     */
    @JvmStatic
    val starPath: Path = Path().apply {
        for (i in 0 until 10) {
            val radius = if (i % 2 == 0) 1f else 0.45f
            val angle = -PI / 2 + i * PI / 5
            val x = (radius * cos(angle)).toFloat()
            val y = (radius * sin(angle)).toFloat()
            if (i == 0) moveTo(x, y) else lineTo(x, y)
        }
        close()
    }

    /**
     * A star that slowly grows and shrinks, for rewards; its restart lambda is SpeechActionHandler
     * mode 0.
     */
    @JvmStatic
    @Composable
    fun starEmoji() {
        val pulse = rememberInfiniteTransition(label = "star")
        val scale = pulse.animateFloat(0.85f, 1.15f, infiniteRepeatable(tween(700), RepeatMode.Reverse), label = "scale")
        Text("⭐", Modifier.scale(scale.value), fontSize = 40.sp)
    }

    /**
     * Any emoji, growing and shrinking like starEmoji, at the given size; its restart lambda is
     * PurchaseActionRenderer.
     */
    @JvmStatic
    @JvmName("AnimatedEmoji")
    @Composable
    fun AnimatedEmoji(emoji: String, fontSize: TextUnit = 40.sp) {
        val pulse = rememberInfiniteTransition(label = "emoji")
        val scale = pulse.animateFloat(0.85f, 1.15f, infiniteRepeatable(tween(700), RepeatMode.Reverse), label = "scale")
        Text(emoji, Modifier.scale(scale.value), fontSize = fontSize)
    }
}
