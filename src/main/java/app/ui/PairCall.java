/*
 * Keeps the arguments for BoardScreen.TimedTask, which are a ClassifyBase, two ints, a list, an
 * enabled flag, another int and a nested two-argument callback, and replays them on invoke.
 */
package app.ui;

import app.quiz2.ClassifyBase;
import java.util.List;

public final class PairCall implements kotlin.jvm.functions.Function2 {
    public final ClassifyBase base;
    public final kotlin.jvm.functions.Function2 callback;
    public final int count;
    public final boolean enabled;
    public final int extra;
    public final List items;
    public final int limit;

    public PairCall(ClassifyBase classifyBase, int count, int limit, List items, boolean enabled, int extra, kotlin.jvm.functions.Function2 function2Lambda, int i4) {
        this.base = classifyBase;
        this.count = count;
        this.limit = limit;
        this.items = items;
        this.enabled = enabled;
        this.extra = extra;
        this.callback = function2Lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Unlike the calls that OR stored bits, this one always passes a fixed 1 through W.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        BoardScreen.TimedTask(this.base, this.count, this.limit, this.items, this.enabled, this.extra, this.callback, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
