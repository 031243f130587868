/*
 * Bundles the values for CheckoutComponents.EmojiCard and makes that single call when invoked with
 * two arguments, passing the first argument on as an androidx.compose.runtime.Composer. Three of the constructor's ints feed
 * the call's last three ints rather than any content.
 */
package app.ui;

import app.ui2.CheckoutComponents;
import java.util.List;

public final class FormCall implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 action;
    public final String badge;
    public final int changedBits;
    public final int changedBits2;
    public final boolean enabled;
    public final int flags;
    public final String hint;
    public final List items;
    public final String leadingText;
    public final String trailingText;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean selected;
    public final String subtitle;
    public final String title;

    public FormCall(String title2, String subtitle, String hint, List items, kotlin.jvm.functions.Function0 action, androidx.compose.ui.Modifier modifier, boolean enabled, String leadingText, String trailingText, String badge, boolean selected, int changedBits, int changedBits2, int flags) {
        this.title = title2;
        this.subtitle = subtitle;
        this.hint = hint;
        this.items = items;
        this.action = action;
        this.modifier = modifier;
        this.enabled = enabled;
        this.leadingText = leadingText;
        this.trailingText = trailingText;
        this.badge = badge;
        this.selected = selected;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The two masks are handled differently: changedBits has its lowest bit set, so 4 becomes
        // 5, while changedBits2 goes to W as it is.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits2);
        // flags bypasses W and goes straight through as the last argument, after the two W
        // results.
        CheckoutComponents.EmojiCard(this.title, this.subtitle, this.hint, this.items, this.action, this.modifier, this.enabled, this.leadingText, this.trailingText, this.badge, this.selected, composer, changed, changed2, this.flags);
        return kotlin.Unit.INSTANCE;
    }
}
