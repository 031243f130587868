/*
 * One Comparator class serving several sorts, chosen by sortKind at construction. Each case casts
 * both arguments to the type it expects and compares one key with ComparisonsKt.compareValues,
 * swapping the argument order for descending sorts.
 */
package app.quiz2;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ItemComparator implements Comparator {

    public ItemComparator(int sortKind) {
        this.sortKind = sortKind;
    }

    // selects the sort key and direction used by compare
    public final int sortKind;

    @Override
    public final int compare(Object t, Object t2) {
        // Ascending cases pass t before t2, descending ones pass t2 first. Cases 1 and 4 behave
        // alike, as do cases 0 and 5, and any sortKind outside 0 to 9 falls back to case 8's
        // order. Elements of the wrong type throw ClassCastException.
        switch (sortKind) {
            case 0:
                // Newest createdAt first: with createdAt 5 for t and 9 for t2, compareValues(9, 5)
                // is positive, so 9 sorts ahead of 5.
                return ComparisonsKt.compareValues(((CreatedCase) t2).getCreatedAt(), ((CreatedCase) t).getCreatedAt());
            case 1:
                return ComparisonsKt.compareValues(((CognitiveSnapshot) t).timestamp, ((CognitiveSnapshot) t2).timestamp);
            case 2:
                return ComparisonsKt.compareValues(((ItemRecord) t).getTimestamp(), ((ItemRecord) t2).getTimestamp());
            case 3:
                return ComparisonsKt.compareValues(((AssessmentEvent) t).getDifficulty(), ((AssessmentEvent) t2).getDifficulty());
            case 4:

                return ComparisonsKt.compareValues(((CognitiveSnapshot) t).timestamp, ((CognitiveSnapshot) t2).timestamp);
            case 5:
                return ComparisonsKt.compareValues(((CreatedCase) t2).getCreatedAt(), ((CreatedCase) t).getCreatedAt());
            case 6:
                return ComparisonsKt.compareValues(((ItemRecord) t2).getTimestamp(), ((ItemRecord) t).getTimestamp());
            case 7:
                return ComparisonsKt.compareValues((Long) ((kotlin.Pair) t).getSecond(), (Long) ((kotlin.Pair) t2).getSecond());
            case 8:
                return ComparisonsKt.compareValues((Long) ((kotlin.Triple) t2).getThird(), (Long) ((kotlin.Triple) t).getThird());
            case 9:
                return ComparisonsKt.compareValues(((SpotlightArchiveEntry) t2).getWeekIndex(), ((SpotlightArchiveEntry) t).getWeekIndex());
            default:
                return ComparisonsKt.compareValues((Long) ((kotlin.Triple) t2).getThird(), (Long) ((kotlin.Triple) t).getThird());
        }
    }
}
