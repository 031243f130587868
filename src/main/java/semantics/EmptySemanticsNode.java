/*
 * A modifier node implementing j1_2 whose S ignores its argument.
 */
package semantics;

import androidx.compose.ui.Modifier;

import t1.j1_2;

public final class EmptySemanticsNode extends Modifier.Node implements j1_2 {

    @Override
    public final void S(AgeGroup age_group) { }
}
