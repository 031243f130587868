/*
 * Carries the full argument set for CheckoutComponents.PlanCard and replays it whenever invoke
 * runs, with arg0 cast to androidx.compose.runtime.Composer in the composer slot; arg1 is ignored.
 */
package app.ui;

import app.ui2.CheckoutComponents;
import java.util.List;

public final class ParamsHolder implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String subtitle;
    public final String label;
    public final List items;
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean enabled;
    public final String description;
    public final String hint;
    public final int flags;
    public final int mask;

    public ParamsHolder(String title, String subtitle, String label, List items, kotlin.jvm.functions.Function0 onClick, boolean enabled, String description, String hint, int flags, int mask) {
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.items = items;
        this.onClick = onClick;
        this.enabled = enabled;
        this.description = description;
        this.hint = hint;
        this.flags = flags;
        this.mask = mask;
    }


    @Override
    public final Object invoke(Object arg0, Object arg1) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)arg0;
        // flags is OR-ed with 1 before W, so the lowest bit is always set: flags 6 becomes 7, and
        // 7 stays 7. mask is passed through untouched as the last argument.
        CheckoutComponents.PlanCard(this.title, this.subtitle, this.label, this.items, this.onClick, this.enabled, this.description, this.hint, (androidx.compose.runtime.Composer)$composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.mask);
        return kotlin.Unit.INSTANCE;
    }
}
