/*
 * Changes an integer state by one step per invoke, with the direction or wrap-around chosen by the
 * kind given at construction.
 */
package app.ui;

import app.quiz2.ComposeHelpers;

// Kinds 0 and 2 step forward, kind 1 steps back, other kinds cycle through three values.
public final class CounterStep implements v4.a_2 {
    public final int kind;
    public final i0.e1_2 state;

    public CounterStep(int i, i0.e1_2 mutableIntState) {
        this.kind = i;
        this.state = mutableIntState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 2:
                i0.e1_2 mutableIntState = this.state;
                // Both forward kinds go through ComposeHelpers.advanceBy with 1, and kind 1 uses
                // the same helper with -1.
                int delta = 1;
                ComposeHelpers.advanceBy(delta, mutableIntState);
                break;
            case 1:
                i0.e1_2 mutableIntState2 = this.state;
                int backDelta = -1;
                ComposeHelpers.advanceBy(backDelta, mutableIntState2);
                break;
            default:
                i0.e1_2 mutableIntState3 = this.state;
                // Example: if h() returns 2, then 3 % 3 gives 0 to i(), so from 0 the values run
                // 1, 2, 0. A negative start such as -2 gives -1, because Java's % keeps the sign.
                mutableIntState3.i((mutableIntState3.h() + 1) % 3);
                break;
        }
        return g4.m_2.a;
    }
}
