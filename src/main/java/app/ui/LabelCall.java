/*
 * Holds the arguments for CheckoutComponents.AnimatedImage and makes that call when invoked with
 * two arguments, passing the first argument on as an androidx.compose.runtime.Composer.
 */
package app.ui;

import app.ui2.CheckoutComponents;

public final class LabelCall implements kotlin.jvm.functions.Function2 {
    public final float height;
    public final String hint;
    public final String label;
    public final androidx.compose.ui.Modifier modifier;
    public final int kind;
    public final int primaryMask;
    public final float skipCondition;
    public final String title;

    public LabelCall(String title, String hint, String label, androidx.compose.ui.Modifier modifier2, float height, float skipCondition, String subtitle, int i, int kind) {
        this.kind = kind;
        this.title = title;
        this.hint = hint;
        this.label = label;
        this.modifier = modifier2;
        this.height = height;
        this.skipCondition = skipCondition;
        this.subtitle = subtitle;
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
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // Example: a primaryMask of 8 becomes 9 and 9 stays 9 before W sees it.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.primaryMask | 1);
                CheckoutComponents.AnimatedImage(this.title, this.hint, this.label, this.modifier, this.height, this.skipCondition, this.subtitle, composer, changed);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.primaryMask | 1);
                CheckoutComponents.AnimatedImage(this.title, this.hint, this.label, this.modifier, this.height, this.skipCondition, this.subtitle, composer2, changed2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
