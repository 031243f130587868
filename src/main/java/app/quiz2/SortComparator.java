/*
 * One comparator whose mode picks among five ordering rules. keySource holds the helper that mode
 * needs: a key selector, another comparator, or a map of per-skill counts.
 */
package app.quiz2;

import java.util.Comparator;
import java.util.Map;

public final class SortComparator implements Comparator {
    public final int mode;
    public final Object keySource;

    /**
     * The single-argument form always selects mode 3.
     */
    public SortComparator(Comparator scenarioSequenceComparator) {
        this.mode = 3;
        this.keySource = scenarioSequenceComparator;
    }

    public SortComparator(int mode, Object keySource2) {
        this.mode = mode;
        this.keySource = keySource2;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.mode) {
            case 0:
                CreatedCase historyEntry = (CreatedCase) second;
                kotlin.jvm.functions.Function1 keySelector = (kotlin.jvm.functions.Function1) this.keySource;
                // The key of second is passed before the key of first, the reverse of the argument
                // order.
                return kotlin.comparisons.ComparisonsKt.compareValues((java.lang.Comparable) keySelector.invoke(historyEntry.getId()), (java.lang.Comparable) keySelector.invoke(((CreatedCase) first).getId()));
            case 1:
                int cmp = ((TieBreakComparator) this.keySource).compare(first, second);
                // createdAt decides only when the tie-break comparator returns 0, and again
                // second's value is passed first.
                return cmp != 0 ? cmp : kotlin.comparisons.ComparisonsKt.compareValues(Long.valueOf(((CreatedCase) second).getCreatedAt()), Long.valueOf(((CreatedCase) first).getCreatedAt()));
            case 2:
                Career skill = (Career) second;
                Map map = (Map) this.keySource;
                kotlin.Pair rightResult = (kotlin.Pair) map.get(skill.getSkillKey());
                float r1 = -1.0f;
                // Despite its name, firstRate holds the rate for second: first divided by second from the
                // map entry. It is -1 when the skill has no entry or when second is not positive. For
                // example, first 3 and second 4 give 0.75, while second 0 gives -1.
                float r4 = rightResult != null ? ((Number) rightResult.getSecond()).intValue() > 0 ? ((Number) rightResult.getFirst()).floatValue() / ((Number) rightResult.getSecond()).floatValue() : -1.0f : -1.0f;
                Float firstRate = r4;
                kotlin.Pair sr2 = (kotlin.Pair) map.get(((Career) first).getSkillKey());
                if (sr2 != null) {
                    r1 = ((Number) sr2.getSecond()).intValue() > 0 ? ((Number) sr2.getFirst()).floatValue() / ((Number) sr2.getSecond()).floatValue() : r1;
                }
                return kotlin.comparisons.ComparisonsKt.compareValues(firstRate, r1);
            case 3:
                int r0 = ((Comparator) this.keySource).compare(first, second);
                if (r0 != 0) {
                    return r0;
                }
                // The layoutNode of both items is compared through LayoutNode.ZComparator only on a tie.
                androidx.compose.ui.node.LayoutNode ts1 = ((androidx.compose.ui.semantics.SemanticsNode) first).getLayoutNode$ui_release();
                androidx.compose.ui.node.LayoutNode ts2 = ((androidx.compose.ui.semantics.SemanticsNode) second).getLayoutNode$ui_release();
                return androidx.compose.ui.node.LayoutNode.Companion.getZComparator$ui_release().compare(ts1, ts2);
            default:
                // Any mode other than 0 to 3 expects keySource to be a SortComparator and falls
                // back to the id on a tie.
                int cmp2 = ((SortComparator) this.keySource).compare(first, second);
                return cmp2 != 0 ? cmp2 : kotlin.comparisons.ComparisonsKt.compareValues(Integer.valueOf(((androidx.compose.ui.semantics.SemanticsNode) first).getId()), Integer.valueOf(((androidx.compose.ui.semantics.SemanticsNode) second).getId()));
        }
    }
}
