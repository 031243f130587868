/*
 * Passes a stored list, duration and rate to BoardScreen.barChart with the given composer.
 */
package app.ui;

import java.util.ArrayList;

public final class ListLambda implements v4.d_2 {
    public final ArrayList items;
    public final long durationMs;
    public final float rate;

    public ListLambda(ArrayList arrayList, long j, float f, int i) {
        this.items = arrayList;
        this.durationMs = j;
        this.rate = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        i0.p_2 composer = (i0.p_2) obj;
        ((Integer) obj2).intValue();
        // The flag value comes from a fixed constant through i0.d_2.W. The constructor's last int
        // is not stored.
        int updateChangedFlags = i0.d_2.W(433);
        BoardScreen.barChart(this.items, this.durationMs, this.rate, composer, updateChangedFlags);
        return g4.m_2.a;
    }
}
