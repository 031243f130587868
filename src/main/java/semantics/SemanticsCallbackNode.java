/*
 * A modifier node that hands every AgeGroup passed to S straight to its stored callback, and
 * reports the merging flag through k0.
 */
package semantics;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import t1.j1_2;

public final class SemanticsCallbackNode extends Modifier.Node implements j1_2 {
    public boolean merging;
    public Function1 callback;

    @Override
    public final void S(AgeGroup age_group) {
        callback.invoke(age_group);
    }

    @Override
    public final boolean k0() {
        return merging;
    }

    @Override
    public final boolean h0() {
        // h0 answers false for every instance, whatever merging or callback hold.
        return false;
    }
}
