/*
 * Holds a title, a subtitle and a list, and passes them to CheckoutComponents.EmojiHeader when
 * invoked with two arguments.
 */
package app.ui;

import app.ui2.CheckoutComponents;
import java.util.List;

public final class TitleCall implements kotlin.jvm.functions.Function2 {
    public final int changedBits;
    public final List items;
    public final String subtitle;
    public final String title;

    public TitleCall(int changedBits, String title, String subtitle, List items) {
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // changedBits comes first in the constructor and gets its lowest bit set here, so 0
        // becomes 1.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        CheckoutComponents.EmojiHeader(this.title, this.subtitle, this.items, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
