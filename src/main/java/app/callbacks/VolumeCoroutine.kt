/*
 * Scrolls the target node vertically by amount through its scrollBy semantics action, packing
 * amount as the y of an Offset with x zero, and returns the consumed y.
 */
package app.callbacks

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.util.packFloats

class VolumeCoroutine(val target: ScrollTarget) : suspend (Float) -> Float {

    override suspend fun invoke(amount: Float): Float {
        val scrollBy = checkNotNull(
            target.node.config.getOrNull(SemanticsActions.ScrollByOffset) as (suspend (Offset) -> Offset)?
        )
        target.node.config.get(SemanticsProperties.VerticalScrollAxisRange)
        val consumed = scrollBy(Offset(packFloats(0.0F, amount)))
        return consumed.y
    }
}
