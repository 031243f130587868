/*
 * Key selector of the case list: maps a case id to the key the list is ordered by, the case's
 * average rating (0 when nobody has rated it yet). SortComparator mode 0 and TieBreakComparator
 * compare these keys.
 */
package app.quiz2;

import kotlin.jvm.functions.Function1;

public final class FocusKeyAdapter implements Function1 {
    @Override
    public final Object invoke(Object caseId) {
        return ProgressStore.INSTANCE.caseAverageRating((String) caseId);
    }
}
