/*
 * Passes two stored lists, a long, a rate and an int to BoardScreen.AnswerGrid with the given
 * composer.
 */
package app.ui;

import java.util.List;

public final class GridLambda implements kotlin.jvm.functions.Function2 {
    public final List items;
    public final long labels;
    public final float rate;
    public final List onWordRevealed;
    public final int showAllWordsOnMount;
    private final int changed;

    public GridLambda(List items, long labels, float rate, List onWordRevealed, int changed, int showAllWordsOnMount) {
        this.items = items;
        this.labels = labels;
        this.rate = rate;
        this.onWordRevealed = onWordRevealed;
        this.changed = changed;
        this.showAllWordsOnMount = showAllWordsOnMount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The flag value comes from the caller's flags through androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags. Only the constructor's last
        // int reaches AnswerGrid, as showAllWordsOnMount.
        BoardScreen.AnswerGrid(this.items, this.labels, this.rate, this.onWordRevealed, composer, updateChangedFlags, this.showAllWordsOnMount);
        return kotlin.Unit.INSTANCE;
    }
}
