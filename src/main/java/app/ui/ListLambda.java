/*
 * Passes a stored list, duration and rate to BoardScreen.barChart with the given composer.
 */
package app.ui;

import java.util.ArrayList;

public final class ListLambda implements kotlin.jvm.functions.Function2 {
    public final ArrayList items;
    public final long durationMs;
    public final float rate;

    public ListLambda(ArrayList arrayList, long durationMs, float rate, int i) {
        this.items = arrayList;
        this.durationMs = durationMs;
        this.rate = rate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The flag value comes from a fixed constant through androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags. The constructor's last int
        // is not stored.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(433);
        BoardScreen.barChart(this.items, this.durationMs, this.rate, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
