/*
 * Keeps ten display values plus two ints and passes them to CheckoutComponents.InfoCard when
 * invoked with two arguments. The first argument is passed on as an androidx.compose.runtime.Composer.
 */
package app.ui;

import app.ui2.CheckoutComponents;
import java.util.List;

public final class ItemCall implements kotlin.jvm.functions.Function2 {
    public final int changedBits;
    public final int defaults;
    public final String hint;
    public final String label;
    public final List items;
    public final androidx.compose.ui.Modifier modifier;
    public final String status;
    public final String subLabel;
    public final String subtitle;
    public final String tag;
    public final String title;
    public final Float weight;

    public ItemCall(String title2, String subtitle2, String hint2, String label2, String subLabel2, List items2, androidx.compose.ui.Modifier modifier2, String status2, Float weight2, String tag2, int changedBits, int defaults) {
        this.title = title2;
        this.subtitle = subtitle2;
        this.hint = hint2;
        this.label = label2;
        this.subLabel = subLabel2;
        this.items = items2;
        this.modifier = modifier2;
        this.status = status2;
        // weight is kept as a boxed Float and passed as one, so there is no unboxing here and a
        // null is handed on as it is.
        this.weight = weight2;
        this.tag = tag2;
        this.changedBits = changedBits;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // changedBits 6 becomes 7 before W, while defaults is passed on untouched as the last
        // argument.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        CheckoutComponents.InfoCard(this.title, this.subtitle, this.hint, this.label, this.subLabel, this.items, this.modifier, this.status, this.weight, this.tag, composer, changed, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
