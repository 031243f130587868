/*
 * The horizontal offset of a sliding card: kind 0 is where the new card enters from, kind 1 where
 * the old one leaves to (the opposite side), each a third of the full width, as in TransitionSpecs.
 */
package app.ui

class SlideOffset(private val kind: Int) : (Int) -> Int {
    override fun invoke(fullWidth: Int): Int = if (kind == 0) fullWidth / 3 else -fullWidth / 3
}
