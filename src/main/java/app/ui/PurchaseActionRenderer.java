/*
 * Re-invokes EmojiAnimations.AnimatedEmoji with a stored string and long each time this lambda
 * runs.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PurchaseActionRenderer implements Function2 {
    public final String first;
    public final long second;
    public final int third;
    public final int fourth;

    /**
     * Parameters arrive as third, fourth, second, first, so callers must follow that order rather
     * than the field order.
     */
    public PurchaseActionRenderer(int third, int fourth, long second, String first) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer cmp = (Composer) composer;
        ((Integer) changed).getClass();
        // Example: third 2 becomes 2 | 1 = 3, and fourth goes after the flags as AnimatedEmoji's
        // final argument.
        int changedVal = RecomposeScopeImplKt.updateChangedFlags(third | 1);
        EmojiAnimations.AnimatedEmoji(first, second, cmp, changedVal, fourth);
        return Unit.INSTANCE;
    }
}
