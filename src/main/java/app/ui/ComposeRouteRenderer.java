/*
 * Passes the same five actions, in stored order, to one of two composables chosen by kind. Kind 0
 * renders CheckoutComponents.ActionMenu, and any other value renders ActionBar.
 */
package app.ui;

import app.ui2.CheckoutComponents;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeRouteRenderer
        implements Function2 {

    public final int kind;
    public final Function0 first;
    public final Function0 second;
    public final Function0 third;
    public final Function0 fourth;
    public final Function0 fifth;

    /**
     * The sixth argument is discarded, and only kind decides which composable is used.
     */
    public ComposeRouteRenderer(Function0 first, Function0 second, Function0 third, Function0 fourth, Function0 fifth, int ignored, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                Composer cmp = (Composer) composer;
                ((Integer) changed).getClass();
                // Both branches check the changed argument by cast only and derive flags from the
                // constant 1, so a caller's own flags are never passed through.
                int changedVal = RecomposeScopeImplKt.updateChangedFlags(1);
                CheckoutComponents.ActionMenu(first, second, third, fourth, fifth, cmp, changedVal);
                break;
            }
            default: {
                Composer cmp = (Composer) composer;
                ((Integer) changed).getClass();
                int changedVal = RecomposeScopeImplKt.updateChangedFlags(1);
                CheckoutComponents.ActionBar(first, second, third, fourth, fifth, cmp, changedVal);
                break;
            }
        }
        return Unit.INSTANCE;
    }}
