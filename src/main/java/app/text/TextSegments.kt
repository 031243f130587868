package app.text

import android.graphics.Paint

/** Grapheme cluster boundaries of a text, as the platform's text shaping sees them. */
object TextSegments {
    /** The boundary before [offset], or -1 when there is none. */
    @JvmStatic
    fun previousBreak(paint: Paint, text: CharSequence, length: Int, offset: Int): Int =
        paint.getTextRunCursor(text, 0, length, false, offset, Paint.CURSOR_BEFORE)

    /** The boundary after [offset], or -1 when there is none. */
    @JvmStatic
    fun nextBreak(paint: Paint, text: CharSequence, length: Int, offset: Int): Int =
        paint.getTextRunCursor(text, 0, length, false, offset, Paint.CURSOR_AFTER)
}
