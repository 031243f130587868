/*
 * Passes two stored lists, a long, a padding and an int to BoardScreen.AnswerGrid with the given
 * composer.
 */
package app.ui;

import java.util.List;

public final class GridLambda implements kotlin.jvm.functions.Function2 {
    public final List grid;
    public final long colorOn;
    public final float padding;
    public final List labels;
    public final int defaults;
    private final int changed;

    public GridLambda(List grid, long colorOn, float padding, List labels, int changed, int defaults) {
        this.grid = grid;
        this.colorOn = colorOn;
        this.padding = padding;
        this.labels = labels;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The flag value comes from the caller's flags through androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags; the constructor's last
        // int reaches AnswerGrid as its defaults mask.
        BoardScreen.AnswerGrid(this.grid, this.colorOn, this.padding, this.labels, composer, updateChangedFlags, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
