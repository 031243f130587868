/*
 * Supplies previous and next break offsets for a fixed text and paint by handing both searches to
 * TextSegments over the whole text.
 */
package text;

import android.text.TextPaint;

import app.text.TextSegments;
import androidx.compose.ui.text.android.selection.GraphemeClusterSegmentFinder;

public final class LineSegmentIterator
        extends GraphemeClusterSegmentFinder {

    public final CharSequence text;
    public final TextPaint paint;

    public LineSegmentIterator(CharSequence text, TextPaint paint) {
        this.text = text;
        this.paint = paint;
    }
    @Override
    public final int previous(int offset) {
        CharSequence seq = text;
        // The length is read on every call, so the search range spans the sequence as it stands at
        // that moment.
        return TextSegments.previousBreak(paint, seq, seq.length(), offset);
    }

    @Override
    public final int next(int offset) {
        CharSequence seq = text;
        return TextSegments.nextBreak(paint, seq, seq.length(), offset);
    }}
