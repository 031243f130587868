/*
 * A modifier node that hands every receiver passed to applySemantics straight to its stored callback, and
 * reports the merging flag through getShouldMergeDescendantSemantics.
 */
package semantics;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SemanticsCallbackNode extends Modifier.Node implements SemanticsModifierNode {
    public boolean merging;
    public Function1 callback;

    @Override
    public final void applySemantics(SemanticsPropertyReceiver age_group) {
        callback.invoke(age_group);
    }

    @Override
    public final boolean getShouldMergeDescendantSemantics() {
        return merging;
    }

    @Override
    public final boolean getShouldClearDescendantSemantics() {
        // getShouldClearDescendantSemantics answers false for every instance, whatever merging or callback hold.
        return false;
    }
}
