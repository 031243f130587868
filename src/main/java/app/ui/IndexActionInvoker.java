/*
 * Hands a stored index to a callback when invoked. The three-argument constructor stores a
 * Function1 and a kind from 0 to 2; all three kinds call it with the index boxed as an Integer.
 * The two-argument constructor stores an i0.e1_2 in the same field and fixes kind 3, whose branch
 * calls i(index) on it.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class IndexActionInvoker implements v4.a_2 {
    public final int kind;
    public final int index;
    public final Object function;

    public IndexActionInvoker(int index, i0.e1_2 state) {
        this.kind = 3;
        this.index = index;
        this.function = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
        case 0: ((Function1)this.function).invoke(Integer.valueOf(this.index));
            return g4.m_2.a;
        case 1: ((Function1)this.function).invoke(Integer.valueOf(this.index));
            return g4.m_2.a;
        case 2: ((Function1)this.function).invoke(Integer.valueOf(this.index));
            return g4.m_2.a;
        default: ((i0.e1_2)this.function).i(this.index);
            return g4.m_2.a;
        }
    }

    /**
     * kind must be 0, 1 or 2 here. Any other value reaches the default branch, which casts
     * function to i0.e1_2.
     */
    public IndexActionInvoker(Function1 function, int index, int kind) {
        this.kind = kind;
        this.function = function;
        this.index = index;
    }
}
