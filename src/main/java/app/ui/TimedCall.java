/*
 * Keeps an archive entry, a long timestamp and a click callback, and passes them to
 * CheckoutComponents.ItemCard with the first invoke argument and a fixed 1 passed through W.
 */
package app.ui;

import app.quiz2.SpotlightArchiveEntry;
import app.ui2.CheckoutComponents;
import kotlin.jvm.functions.Function1;

public final class TimedCall implements v4.d_2 {
    public final Function1 onClick;
    public final SpotlightArchiveEntry entry;
    public final long timestamp;

    public TimedCall(SpotlightArchiveEntry spotlightArchiveEntry, long j, Function1 function1, int i) {
        this.entry = spotlightArchiveEntry;
        // The timestamp is fixed at construction, so every later invoke passes the same value.
        this.timestamp = j;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        i0.p_2 composer = (i0.p_2) obj;
        ((Number) obj2).intValue();
        int changed = i0.d_2.W(1);
        CheckoutComponents.ItemCard(this.entry, this.timestamp, this.onClick, composer, changed);
        return g4.m_2.a;
    }
}
