/*
 * Stores one call to CheckoutComponents and makes it when invoked with two arguments: TextChip for
 * kind 0, or SectionHeader for any other kind. The shared extra field changes type with the kind,
 * so the object given to the constructor must match the kind.
 */
package app.ui;

import app.ui2.CheckoutComponents;
import java.util.List;

public final class ComposeCall implements v4.d_2 {
    public final v4.a_2 action;
    public final Object extra;
    public final int flags;
    public final int kind;
    public final List items;
    public final int primary;
    public final String text;

    public ComposeCall(String str, List list, v4.a_2 action2, Object obj, int i, int i2, int i3) {
        this.kind = i3;
        this.text = str;
        this.items = list;
        this.action = action2;
        this.extra = obj;
        this.primary = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // For kind 0, extra must be a u0.o_2, or this cast throws ClassCastException.
                u0.o_2 modifier = (u0.o_2) this.extra;
                i0.p_2 composer = (i0.p_2) obj;
                ((Number) obj2).intValue();
                // ORing with 1 sets the lowest bit before W sees it, so primary 6 becomes 7 and 7
                // stays 7; flags is passed on unchanged.
                int changed = i0.d_2.W(this.primary | 1);
                CheckoutComponents.TextChip(this.text, this.items, this.action, modifier, composer, changed, this.flags);
                return g4.m_2.a;
            default:
                // Any kind other than 0 needs extra to be a v4.d_2.
                v4.d_2 function2Lambda = (v4.d_2) this.extra;
                i0.p_2 composer2 = (i0.p_2) obj;
                ((Number) obj2).intValue();
                int changed2 = i0.d_2.W(this.primary | 1);
                CheckoutComponents.SectionHeader(this.text, this.items, this.action, function2Lambda, composer2, changed2, this.flags);
                return g4.m_2.a;
        }
    }
}
