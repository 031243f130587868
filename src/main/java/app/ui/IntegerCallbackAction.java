/*
 * When invoked, passes an int read from state to function; all three kind branches do exactly the
 * same thing.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class IntegerCallbackAction implements v4.a_2 {
    public final int kind;
    public final Function1 function;
    public final i0.e1_2 state;

    public IntegerCallbackAction(Function1 function, i0.e1_2 state, int kind) {
        this.kind = kind;
        this.function = function;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
        // state.h() is called at invoke time, not at construction, so each call hands function
        // whatever h() returns at that moment, boxed as an Integer.
        case 0: this.function.invoke(Integer.valueOf(this.state.h()));
            return g4.m_2.a;
        case 1: this.function.invoke(Integer.valueOf(this.state.h()));
            return g4.m_2.a;
        default: this.function.invoke(Integer.valueOf(this.state.h()));
            return g4.m_2.a;
        }
    }
}
