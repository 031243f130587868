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

    public ListCall(ArrayList arrayList, List list, String str, Function1 function1, int i, String str2, String str3, int i2, int i3, int i4) {
        this.kind = i4;
        this.items = arrayList;
        this.tags = list;
        this.title = str;
        this.callback = function1;
        this.count = i;
        this.subtitle = str2;
        this.hint = str3;
        this.changedBits = i2;
        this.changedBits2 = i3;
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
