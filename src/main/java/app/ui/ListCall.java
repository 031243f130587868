/*
 * Holds the arguments for ContentHelpers.ScenarioQuestion and makes that call when invoked with
 * two arguments. The constructor's last int only selects a branch and is not passed to the call.
 */
package app.ui;

import app.quiz.ContentHelpers;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListCall implements kotlin.jvm.functions.Function2 {
    public final Function1 callback;
    public final int changedBits;
    public final int changedBits2;
    public final int count;
    public final ArrayList items;
    public final int kind;
    public final String subtitle;
    public final List tags;
    public final String title;
    public final String hint;

    public ListCall(ArrayList arrayList, List tags, String title, Function1 callback, int count, String subtitle, String hint, int changedBits, int changedBits2, int kind) {
        this.kind = kind;
        this.items = arrayList;
        this.tags = tags;
        this.title = title;
        this.callback = callback;
        this.count = count;
        this.subtitle = subtitle;
        this.hint = hint;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both kinds make the same call with the same fields, so the kind does not change the
        // result.
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) obj;
                ((Number) obj2).intValue();
                // changedBits goes through W with its lowest bit set, so 2 becomes 3, while
                // changedBits2 is passed on as it is in the final position.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ContentHelpers.ScenarioQuestion(this.items, this.tags, this.title, this.callback, this.count, this.subtitle, this.hint, composer, changed, this.changedBits2);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.ComposerImpl composer2 = (androidx.compose.runtime.ComposerImpl) obj;
                ((Number) obj2).intValue();
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ContentHelpers.ScenarioQuestion(this.items, this.tags, this.title, this.callback, this.count, this.subtitle, this.hint, composer2, changed2, this.changedBits2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
