/*
 * Holds a title, a subtitle and a list, and passes them to CheckoutComponents.EmojiHeader when
 * invoked with two arguments.
 */
package app.ui;

import app.ui2.CheckoutComponents;
import java.util.List;

public final class TitleCall implements v4.d_2 {
    public final int changedBits;
    public final List items;
    public final String subtitle;
    public final String title;

    public TitleCall(int i, String str, String str2, List list) {
        this.title = str;
        this.subtitle = str2;
        this.items = list;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        i0.p_2 composer = (i0.p_2) obj;
        ((Number) obj2).intValue();
        // changedBits comes first in the constructor and gets its lowest bit set here, so 0
        // becomes 1.
        int changed = i0.d_2.W(this.changedBits | 1);
        CheckoutComponents.EmojiHeader(this.title, this.subtitle, this.items, composer, changed);
        return g4.m_2.a;
    }
}
