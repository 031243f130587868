/*
 * Sorts by byKey first and, only where byKey reports a tie, by the Comparable that key.invoke
 * returns for each element's id. Both elements must be CreatedCase on that path, or the casts
 * throw ClassCastException.
 */
package app.quiz2;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/** Compares by primary order, then by key in reverse order for equal elements. */
public final class TieBreakComparator implements Comparator {
  public final SortComparator byKey;

  public final kotlin.jvm.functions.Function1 key;

  public TieBreakComparator(SortComparator byKey, kotlin.jvm.functions.Function1 key) {
    this.byKey = byKey;
    this.key = key;
  }

  @Override
  public final int compare(Object o1, Object o2) {
    final int sorted = byKey.compare(o1, o2);
    if (sorted != 0) {
      return sorted;
    }
    // Equal by primary order: break the tie by key, second element's key first.
    CreatedCase second = (CreatedCase) o2;
    Comparable secondKey = (Comparable) key.invoke(second.getId());
    Comparable firstKey = (Comparable) key.invoke(((CreatedCase) o1).getId());
    // The arguments are passed in swapped order relative to o1 and o2, which is what reverses the
    // tie-break.
    return ComparisonsKt.compareValues(secondKey, firstKey);
  }
}
