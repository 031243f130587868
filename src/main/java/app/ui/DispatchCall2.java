/*
 * Captures the arguments for WeekScreens.ChipButton and replays them when invoked with two
 * arguments. The first argument is passed on as an i0.p_2, and the second is only cast to a
 * Number.
 */
package app.ui;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class DispatchCall2 implements v4.d_2 {
    public final Function1 callback;
    public final boolean flag;
    public final String key;
    public final Map map;
    public final int kind;
    public final u0.o_2 state;

    public DispatchCall2(String str, Map map2, boolean z, Function1 function1, u0.o_2 modifier, int i, int i2) {
        this.kind = i2;
        this.key = str;
        this.map = map2;
        this.flag = z;
        this.callback = function1;
        this.state = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind only selects a branch: both branches make the same ChipButton call with the same
        // stored fields and a fixed 1 passed through i0.d_2.W.
        switch (this.kind) {
            case 0:
                i0.p_2 composer = (i0.p_2) obj;
                ((Number) obj2).intValue();
                int changed = i0.d_2.W(1);
                WeekScreens.ChipButton(this.key, this.map, this.flag, this.callback, this.state, composer, changed);
                return g4.m_2.a;
            default:
                i0.p_2 composer2 = (i0.p_2) obj;
                ((Number) obj2).intValue();
                int changed2 = i0.d_2.W(1);
                WeekScreens.ChipButton(this.key, this.map, this.flag, this.callback, this.state, composer2, changed2);
                return g4.m_2.a;
        }
    }
}
