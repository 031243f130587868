/*
 * Wraps a java.text character BreakIterator set up over the given text, and answers offset queries
 * from it.
 */
package text;

import androidx.compose.ui.text.android.selection.GraphemeClusterSegmentFinder;

import java.text.BreakIterator;

public final class CharacterSegmentIterator
        extends GraphemeClusterSegmentFinder {

    public final BreakIterator iterator;

    public CharacterSegmentIterator(CharSequence text) {
        BreakIterator it = BreakIterator.getCharacterInstance();
        // The iterator works on the String produced here and does not follow later changes to the
        // sequence.
        it.setText(text.toString());
        this.iterator = it;
    }
    @Override
    public final int previous(int offset) {
        return iterator.preceding(offset);
    }

    @Override
    public final int next(int offset) {
        return iterator.following(offset);
    }}
