/*
 * Acts as a drawWithContent callback: it captures the scope's content into a GraphicsLayer and
 * then draws that layer in place. Both modes follow the same steps and differ only in the integer
 * passed to LayerContent.
 */
package app.ui

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import kotlin.jvm.functions.Function1

/** p1 is the ContentDrawScope of drawWithContent; the content is recorded into the layer, then the layer is drawn */
class ContentDrawer(private val painter: GraphicsLayer, private val mode: Int) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        val drawScope = p1 as ContentDrawScope
        when (mode) {
            0 -> {
                val rendererId = LayerContent(drawScope, 0)
                // Recording has to happen before drawLayer, because the layer draws whatever its
                // last record call captured.
                with(drawScope) { painter.record(block = rendererId) }
                drawScope.drawLayer(painter)
            }
            else -> {
                val rendererId = LayerContent(drawScope, 1)
                with(drawScope) { painter.record(block = rendererId) }
                drawScope.drawLayer(painter)
            }
        }
    }
}
