/*
 * The graphics-layer block of a bottom-bar item (CardContentLambda2): scales the layer on both axes
 * by the animated scale, read when the layer is drawn. kind is the selector its callers pass (8).
 */
package app.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class ScaleLayerBlock(private val scale: State<Float>, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.scaleX = scale.value
        layer.scaleY = scale.value
    }
}
