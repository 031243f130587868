/*
 * Captures the arguments for BoardScreen.ProgressChart, which are a Talent, two ints around a
 * float, three booleans, a map, a list and two actions, and replays them when invoked with two
 * arguments.
 */
package app.ui;

import app.quiz2.Talent;
import java.util.List;
import java.util.Map;

public final class SettingsCall implements kotlin.jvm.functions.Function2 {
    public final int changedBits;
    public final int defaultBits;
    public final Map labels;
    public final List points;
    public final kotlin.jvm.functions.Function0 onPrimary;
    public final kotlin.jvm.functions.Function0 onSecondary;
    public final float progress;
    public final Talent talent;
    public final boolean animated;
    public final boolean showLabels;
    public final boolean showTotal;
    public final int value1;
    public final int value2;

    public SettingsCall(Talent talent2, int value1, float progress, int value2, boolean animated, Map map, List points, boolean showLabels, boolean showTotal, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 action2, int changedBits, int defaultBits) {
        this.talent = talent2;
        this.value1 = value1;
        this.progress = progress;
        this.value2 = value2;
        this.animated = animated;
        this.labels = map;
        this.points = points;
        this.showLabels = showLabels;
        this.showTotal = showTotal;
        this.onPrimary = action;
        this.onSecondary = action2;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Only changedBits gets its lowest bit set before W, so 10 becomes 11. defaultBits goes to
        // W unchanged, and both results are passed at the end.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaultBits);
        // The argument order must match ProgressChart: value1, progress and value2 sit between the
        // talent and the first boolean, and the two actions come last.
        BoardScreen.ProgressChart(this.talent, this.value1, this.progress, this.value2, this.animated, this.labels, this.points, this.showLabels, this.showTotal, this.onPrimary, this.onSecondary, composer, changed, changed2);
        return kotlin.Unit.INSTANCE;
    }
}
