/*
 * Hands a stored index to a callback when invoked. The three-argument constructor stores a
 * Function1 and a kind from 0 to 2; all three kinds call it with the index boxed as an Integer.
 * The two-argument constructor stores an androidx.compose.runtime.MutableIntState in the same field and fixes kind 3, whose branch
 * calls i(index) on it.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class IndexActionInvoker implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final int index;
    public final Object function;

    public IndexActionInvoker(int index, androidx.compose.runtime.MutableIntState state) {
        this.kind = 3;
        this.index = index;
        this.function = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
        case 0: ((Function1)this.function).invoke(Integer.valueOf(this.index));
            return kotlin.Unit.INSTANCE;
        case 1: ((Function1)this.function).invoke(Integer.valueOf(this.index));
            return kotlin.Unit.INSTANCE;
        case 2: ((Function1)this.function).invoke(Integer.valueOf(this.index));
            return kotlin.Unit.INSTANCE;
        default: ((androidx.compose.runtime.MutableIntState)this.function).setIntValue(this.index);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * kind must be 0, 1 or 2 here. Any other value reaches the default branch, which casts
     * function to androidx.compose.runtime.MutableIntState.
     */
    public IndexActionInvoker(Function1 function, int index, int kind) {
        this.kind = kind;
        this.function = function;
        this.index = index;
    }
}
