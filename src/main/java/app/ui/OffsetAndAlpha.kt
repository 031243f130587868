/*
 * Adapts an Animatable float for use as either an offset lambda or a graphics-layer lambda,
 * depending on mode.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

// Mode 0 turns the animated value into a vertical offset, any other mode into the layer's alpha
class OffsetAndAlpha : Function1<Any, Any> {
        private val mode: Int
    private val animation: Animatable<Float, AnimationVector1D>

        constructor(animation: Animatable<Float, AnimationVector1D>, mode: Int) {
            this.mode = mode
            this.animation = animation
        }

        override fun invoke(receiver: Any): Any {
            return when (mode) {
                // Mode 0 ignores the receiver and rounds to whole pixels, e.g. 12.6 gives a y
                // offset of 13.
                0 -> IntOffset(0, animation.value.roundToInt())
                else -> {
                    (receiver as GraphicsLayerScope).alpha = animation.value
                    Unit
                }
            }
        }
    }
