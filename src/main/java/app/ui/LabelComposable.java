/*
 * Shows one of two fixed Persian labels through material.TextKt.Text. The Default instance gives the first
 * label and Alternate the second.
 */
package app.ui;

public final class LabelComposable implements kotlin.jvm.functions.Function2 {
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
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Only the low two bits of the second argument are tested. For 6, 6 & 3 is 2, so
                // composer.skipToGroupEnd() runs instead of the label whenever composer.getSkipping() is true. For 7 the
                // result is 3 and the label is always drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    material.TextKt.Text("اسم کودک", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    material.TextKt.Text("کارآگاه جدید", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
