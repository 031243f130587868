/*
 * The block a GraphicsLayer records for ContentDrawer: it draws the content of the captured
 * ContentDrawScope into the layer. Both modes draw the same content.
 */
package app.ui

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

class LayerContent(private val scope: ContentDrawScope, private val mode: Int) : (DrawScope) -> Unit {
    override fun invoke(p1: DrawScope) {
        scope.drawContent()
    }
}
