/*
 * Holds the arguments for CheckoutComponents.AnimatedImage and makes that call when invoked with
 * two arguments, passing the first argument on as an i0.p_2.
 */
package app.ui;

import app.ui2.CheckoutComponents;

public final class LabelCall implements v4.d_2 {
    public final float height;
    public final String hint;
    public final String label;
    public final u0.o_2 modifier;
    public final int kind;
    public final int primaryMask;
    public final float skipCondition;
    public final String title;

    public LabelCall(String str, String str2, String str3, u0.o_2 modifier2, float f, float f2, String str4, int i, int i2) {
        this.kind = i2;
        this.title = str;
        this.hint = str2;
        this.label = str3;
        this.modifier = modifier2;
        this.height = f;
        this.skipCondition = f2;
        this.subtitle = str4;
        // primaryMask is stored as given, and its lowest bit is set only at call time.
        this.primaryMask = i;
    }

    /**
     * This field is declared after the constructor, but it is still a final field that the
     * constructor assigns before any invoke can read it.
     */
    public final String subtitle;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both kinds reach the same AnimatedImage call with identical arguments.
        switch (this.kind) {
            case 0:
                i0.p_2 composer = (i0.p_2) obj;
                ((Number) obj2).intValue();
                // Example: a primaryMask of 8 becomes 9 and 9 stays 9 before W sees it.
                int changed = i0.d_2.W(this.primaryMask | 1);
                CheckoutComponents.AnimatedImage(this.title, this.hint, this.label, this.modifier, this.height, this.skipCondition, this.subtitle, composer, changed);
                return g4.m_2.a;
            default:
                i0.p_2 composer2 = (i0.p_2) obj;
                ((Number) obj2).intValue();
                int changed2 = i0.d_2.W(this.primaryMask | 1);
                CheckoutComponents.AnimatedImage(this.title, this.hint, this.label, this.modifier, this.height, this.skipCondition, this.subtitle, composer2, changed2);
                return g4.m_2.a;
        }
    }
}
