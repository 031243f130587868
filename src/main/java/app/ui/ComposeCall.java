/*
 * Stores one call to CheckoutComponents and makes it when invoked with two arguments: TextChip for
 * kind 0, or SectionHeader for any other kind. The shared extra field changes type with the kind,
 * so the object given to the constructor must match the kind.
 */
package app.ui;

import app.ui2.CheckoutComponents;
import java.util.List;

public final class ComposeCall implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 action;
    public final Object extra;
    public final int flags;
    public final int kind;
    public final List items;
    public final int primary;
    public final String text;

    public ComposeCall(String text, List items, kotlin.jvm.functions.Function0 action2, Object extra, int primary, int flags, int kind) {
        this.kind = kind;
        this.text = text;
        this.items = items;
        this.action = action2;
        this.extra = extra;
        this.primary = primary;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // For kind 0, extra must be a androidx.compose.ui.Modifier, or this cast throws ClassCastException.
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.extra;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // ORing with 1 sets the lowest bit before W sees it, so primary 6 becomes 7 and 7
                // stays 7; flags is passed on unchanged.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.primary | 1);
                CheckoutComponents.TextChip(this.text, this.items, this.action, modifier, composer, changed, this.flags);
                return kotlin.Unit.INSTANCE;
            default:
                // Any kind other than 0 needs extra to be a kotlin.jvm.functions.Function2.
                kotlin.jvm.functions.Function2 function2Lambda = (kotlin.jvm.functions.Function2) this.extra;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.primary | 1);
                CheckoutComponents.SectionHeader(this.text, this.items, this.action, function2Lambda, composer2, changed2, this.flags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
