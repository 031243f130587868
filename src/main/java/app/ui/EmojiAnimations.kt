@file:JvmName("EmojiAnimations")
@file:JvmMultifileClass

/*
 * Small animated emoji. starEmoji's restart lambda is SpeechActionHandler mode 0, so Java reaches
 * it as EmojiAnimations.starEmoji(composer, changed).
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
import androidx.compose.ui.unit.sp

/** A star that slowly grows and shrinks, for rewards. */
@Composable
fun starEmoji() {
    val pulse = rememberInfiniteTransition(label = "star")
    val scale = pulse.animateFloat(0.85f, 1.15f, infiniteRepeatable(tween(700), RepeatMode.Reverse), label = "scale")
    Text("⭐", Modifier.scale(scale.value), fontSize = 40.sp)
}
