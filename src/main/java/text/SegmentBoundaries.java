/*
 * Four boundary queries, each mapping a text offset to another offset.
 */
package text;

public interface SegmentBoundaries {
    int nextEndBoundary(int offset);
    int nextStartBoundary(int offset);
    int previousEndBoundary(int offset);
    int previousStartBoundary(int offset);
}
