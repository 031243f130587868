/*
 * Changes an integer state by one step per invoke, with the direction or wrap-around chosen by the
 * kind given at construction.
 */
package app.ui;

import app.quiz2.ComposeHelpers;

// Kinds 0 and 2 step forward, kind 1 steps back, other kinds cycle through three values.
public final class CounterStep implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int kind;
    public final androidx.compose.runtime.MutableIntState state;

    public CounterStep(int kind, androidx.compose.runtime.MutableIntState mutableIntState) {
        this.kind = kind;
        this.state = mutableIntState;
    }

    @Override
    public final kotlin.Unit invoke() {
        switch (this.kind) {
            case 0:
            case 2:
                androidx.compose.runtime.MutableIntState mutableIntState = this.state;
                // Both forward kinds go through ComposeHelpers.advanceBy with 1, and kind 1 uses
                // the same helper with -1.
                int delta = 1;
                ComposeHelpers.INSTANCE.advanceBy(delta, mutableIntState);
                break;
            case 1:
                androidx.compose.runtime.MutableIntState mutableIntState2 = this.state;
                int backDelta = -1;
                ComposeHelpers.INSTANCE.advanceBy(backDelta, mutableIntState2);
                break;
            default:
                androidx.compose.runtime.MutableIntState mutableIntState3 = this.state;
                // Example: if getIntValue() returns 2, then 3 % 3 gives 0 to setIntValue(), so from 0 the values run
                // 1, 2, 0. A negative start such as -2 gives -1, because Java's % keeps the sign.
                mutableIntState3.setIntValue((mutableIntState3.getIntValue() + 1) % 3);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
