/*
 * Graphics-layer block that shifts a layer so its center moves to the given fraction of its own
 * size.
 */
package app.ui

import androidx.compose.ui.graphics.GraphicsLayerScope

class CenterOffsetBlock(
    private val fractionX: Float,
    private val fractionY: Float
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(p: GraphicsLayerScope) {
        // With width 200 and fractionX 0.75, the shift is 150 - 100 = 50, so the center goes from
        // 100 to 150. A fraction of 0.5 means no shift.
        p.translationX = p.size.width * fractionX - p.size.width / 2f
        p.translationY = p.size.height * fractionY - p.size.height / 2f
    }
}
