/*
 * The horizontal offset of the content transition's slides (ContentParser's default kind): kind 0
 * brings the new content in from a full width away, any other kind sends the old content out the
 * other way.
 */
package app.ui

class SlideOffset(private val kind: Int) : (Int) -> Int {
    override fun invoke(fullWidth: Int): Int = if (kind == 0) fullWidth else -fullWidth
}
