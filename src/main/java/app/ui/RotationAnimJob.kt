/*
 * Wraps a float Animatable: startRotation turns it linearly to -90 over one second, and
 * resetRotation returns it to 0 over one second with default easing. Both suspend until the
 * animation ends.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

class RotationAnimJob(private val animatable: Animatable<Float, *>) {

    suspend fun startRotation() {
        animatable.animateTo(
            targetValue = -90f,
            animationSpec = tween(1000, easing = LinearEasing)
        )
    }

    suspend fun resetRotation() {
        animatable.animateTo(
            targetValue = 0f,
            animationSpec = tween(1000)
        )
    }
}
