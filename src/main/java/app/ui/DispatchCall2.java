/*
 * Captures the arguments for WeekScreens.ChipButton and replays them when invoked with two
 * arguments. The first argument is passed on as an androidx.compose.runtime.Composer, and the second is only cast to a
 * Number.
 */
package app.ui;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class DispatchCall2 implements kotlin.jvm.functions.Function2 {
    public final Function1 callback;
    public final boolean flag;
    public final String key;
    public final Map map;
    public final int kind;
    public final androidx.compose.ui.Modifier state;

    public DispatchCall2(String key, Map map2, boolean flag, Function1 callback, androidx.compose.ui.Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.key = key;
        this.map = map2;
        this.flag = flag;
        this.callback = callback;
        this.state = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind only selects a branch: both branches make the same ChipButton call with the same
        // stored fields and a fixed 1 passed through androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags.
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                WeekScreens.ChipButton(this.key, this.map, this.flag, this.callback, this.state, composer, changed);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                WeekScreens.ChipButton(this.key, this.map, this.flag, this.callback, this.state, composer2, changed2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
