/*
 * A modifier node implementing SemanticsModifierNode whose applySemantics ignores its argument.
 */
package semantics;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class EmptySemanticsNode extends Modifier.Node implements SemanticsModifierNode {

    @Override
    public final void applySemantics(SemanticsPropertyReceiver age_group) { }
}
