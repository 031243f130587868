/*
 * Adapts a SegmentBoundaries implementation to the platform SegmentFinder type by forwarding each
 * of the four boundary queries, unchanged, to the wrapped object.
 */
package text;

import android.text.SegmentFinder;

public final class SegmentFinderAdapter
        extends SegmentFinder {

    /**
     * Every query reads this delegate, and its results, including any not-found value, pass back
     * to the caller untouched.
     */
    public final SegmentBoundaries boundaries;

    public SegmentFinderAdapter(SegmentBoundaries boundaries) {
        this.boundaries = boundaries;
    }
    @Override
    public final int nextEndBoundary(int offset) {
        return boundaries.nextEndBoundary(offset);
    }

    @Override
    public final int nextStartBoundary(int offset) {
        return boundaries.nextStartBoundary(offset);
    }

    @Override
    public final int previousEndBoundary(int offset) {
        return boundaries.previousEndBoundary(offset);
    }

    @Override
    public final int previousStartBoundary(int offset) {
        return boundaries.previousStartBoundary(offset);
    }}
