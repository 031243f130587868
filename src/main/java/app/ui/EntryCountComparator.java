/*
 * Orders Map entries whose values are Reflection objects by passing their updatedAt fields to
 * i2.k_2.l, with b's value first and a's value second.
 */
package app.ui;

import app.quiz2.Reflection;
import java.util.Comparator;
import java.util.Map;

public final class EntryCountComparator implements Comparator {
    // newest first: compares the second entry against the first
    @Override
    public final int compare(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Reflection) ((Map.Entry) b).getValue()).getUpdatedAt(), ((Reflection) ((Map.Entry) a).getValue()).getUpdatedAt());
    }
}
