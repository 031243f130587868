/*
 * Scrolls the target node vertically by amount through its scrollBy semantics action, packing
 * amount as the y of a Volume with x zero, and returns the consumed y.
 */
package app.callbacks

import geometry.Packing

import semantics.ScrollActions
import semantics.ScrollProperties

class VolumeCoroutine(val target: ScrollTarget) : suspend (Float) -> Float {

    override suspend fun invoke(amount: Float): Float {
        val scrollBy = checkNotNull(
            target.node.config.properties[ScrollActions.scrollBy] as (suspend (Volume) -> Volume)?
        )
        target.node.config.get(ScrollProperties.scrollRange)
        val consumed = scrollBy(Volume(Packing.packSize(0.0F, amount)))
        return Volume.yOf(consumed.packedValue)
    }
}
