/*
 * Renders a ThinkingTool with two actions, as ScreenComposables.ToolItemScreen when kind is 0 or as
 * ToolItemDetail for any other kind.
 */
package app.ui;

import app.quiz2.ThinkingTool;
import app.ui.screens.ScreenComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SuspendActionRenderer implements Function2 {
    public final int kind;
    public final ThinkingTool first;
    public final Function0 second;
    public final Function0 third;

    /**
     * The fourth argument is discarded, and first, second and third reach either composable in
     * that order.
     */
    public SuspendActionRenderer(ThinkingTool first, Function0 second, Function0 third, int ignored, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Composer cmp = (Composer) composer;
        ((Integer) changed).getClass();
        // The cast check on changed runs before the switch, so a null or non-Integer argument
        // throws whatever kind is set.
        switch (kind) {
            case 0: {
                int changedVal = RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenComposables.ToolItemScreen(first, second, third, cmp, changedVal);
                break;
            }
            default: {
                int changedVal = RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenComposables.ToolItemDetail(first, second, third, cmp, changedVal);
                break;
            }
        }
        return Unit.INSTANCE;
    }}
