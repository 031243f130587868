/*
 * Composable wrapper that shows the mystery screen (RouteHosts MysteryRoute) for a stored Mystery with two
 * stored actions.
 */
package app.ui;


import app.quiz2.Mystery;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLambda3 implements Function2<Object, Object, Object> {
    public final Function0 isCorrect$delegate;
    public final Mystery mystery;
    public final Function0 onNextQuestion$delegate;
    public final int variant;

    /**
     * The first int is not stored; the second selects the variant.
     */
    public ActionLambda3(Mystery mystery, Function0 action, Function0 action2, int i, int variant) {
        this.variant = variant;
        this.mystery = mystery;
        this.isCorrect$delegate = action;
        this.onNextQuestion$delegate = action2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // Both casts run before the switch, so a non-Integer second argument throws
        // ClassCastException for every variant.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Both branches make the same call, with a flag value from RecomposeScopeImplKt.updateChangedFlags(1), so the variant has
        // no effect.
        switch (i) {
            case 0:
                Mystery q = this.mystery;
                Function0 l = this.isCorrect$delegate;
                Function0 c = this.onNextQuestion$delegate;
                RouteHostsKt.MysteryRoute(q, l, c, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Mystery q2 = this.mystery;
                Function0 l2 = this.isCorrect$delegate;
                Function0 c2 = this.onNextQuestion$delegate;
                RouteHostsKt.MysteryRoute(q2, l2, c2, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
