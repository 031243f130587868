/*
 * Re-invokes CheckoutComponents.StateToggle with a stored ToggleModel and two booleans each time
 * this lambda runs.
 */
package app.ui;

import app.ui2.CheckoutComponents;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ToggleRenderer
        implements Function2 {

    public final ToggleModel first;
    public final boolean second;
    public final boolean third;

    /**
     * The trailing int is discarded, and the flags always come from the constant 1 in invoke.
     */
    public ToggleRenderer(ToggleModel state, boolean enabled, boolean flag, int ignored) {
        this.first = state;
        this.second = enabled;
        this.third = flag;
    }
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer cmp = (Composer) composer;
        ((Integer) changed).getClass();
        int changedVal = RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments keep the constructor order: state, enabled, then flag.
        CheckoutComponents.StateToggle(first, second, third, cmp, changedVal);
        return Unit.INSTANCE;
    }}
