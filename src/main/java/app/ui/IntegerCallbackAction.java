/*
 * When invoked, passes an int read from state to function; all three kind branches do exactly the
 * same thing.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class IntegerCallbackAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Function1 function;
    public final androidx.compose.runtime.MutableIntState state;

    public IntegerCallbackAction(Function1 function, androidx.compose.runtime.MutableIntState state, int kind) {
        this.kind = kind;
        this.function = function;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
        // state.getIntValue() is called at invoke time, not at construction, so each call hands function
        // whatever h() returns at that moment, boxed as an Integer.
        case 0: this.function.invoke(Integer.valueOf(this.state.getIntValue()));
            return kotlin.Unit.INSTANCE;
        case 1: this.function.invoke(Integer.valueOf(this.state.getIntValue()));
            return kotlin.Unit.INSTANCE;
        default: this.function.invoke(Integer.valueOf(this.state.getIntValue()));
            return kotlin.Unit.INSTANCE;
        }
    }
}
