/*
 * Keeps an archive entry, a long timestamp and a click callback, and passes them to
 * CheckoutComponents.ItemCard with the first invoke argument and a fixed 1 passed through W.
 */
package app.ui;

import app.quiz2.SpotlightArchiveEntry;
import app.ui2.CheckoutComponents;
import kotlin.jvm.functions.Function1;

public final class TimedCall implements kotlin.jvm.functions.Function2 {
    public final Function1 onClick;
    public final SpotlightArchiveEntry entry;
    public final long timestamp;

    public TimedCall(SpotlightArchiveEntry spotlightArchiveEntry, long j, Function1 onClick, int i) {
        this.entry = spotlightArchiveEntry;
        // The timestamp is fixed at construction, so every later invoke passes the same value.
        this.timestamp = j;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        CheckoutComponents.ItemCard(this.entry, this.timestamp, this.onClick, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
