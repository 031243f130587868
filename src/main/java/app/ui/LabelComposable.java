/*
 * Shows one of two fixed Persian labels through f0.e2_2.b. The Default instance gives the first
 * label and Alternate the second.
 */
package app.ui;

public final class LabelComposable implements v4.d_2 {
    public static final LabelComposable Default = new LabelComposable(0);
    public static final LabelComposable Alternate = new LabelComposable(1);
    public final int caller$delegate;

    public LabelComposable(int i) {
        this.caller$delegate = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caller$delegate) {
            case 0:
                i0.p_2 composer = (i0.p_2) obj;
                // Only the low two bits of the second argument are tested. For 6, 6 & 3 is 2, so
                // composer.O() runs instead of the label whenever composer.B() is true. For 7 the
                // result is 3 and the label is always drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    f0.e2_2.b("اسم کودک", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return g4.m_2.a;
            default:
                i0.p_2 composer2 = (i0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.O();
                } else {
                    f0.e2_2.b("کارآگاه جدید", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                }
                return g4.m_2.a;
        }
    }
}
