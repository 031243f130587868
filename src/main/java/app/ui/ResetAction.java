/*
 * The boolean given at construction fixes the path every invoke takes. The report path only reads
 * index and changes no state, while the reset path writes six states in a fixed order.
 */
package app.ui;

import app.quiz2.ComposeHelpers;
import kotlin.jvm.functions.Function1;

// Reports the current index, or resets the counters and flags.
public final class ResetAction implements v4.a_2 {
    public final boolean shouldReport;
    public final i0.a1_2 activeFlag;
    public final i0.a1_2 completedFlag;
    public final i0.e1_2 index;
    public final i0.e1_2 primary;
    public final Function1 onReport;
    public final i0.e1_2 secondary;
    public final i0.e1_2 stepCounter;

    public ResetAction(boolean z, Function1 function1, i0.e1_2 mutableIntState, i0.e1_2 mutableIntState2, i0.e1_2 mutableIntState3, i0.e1_2 mutableIntState4, i0.a1_2 mutableState, i0.a1_2 mutableState2) {
        this.shouldReport = z;
        this.onReport = function1;
        this.index = mutableIntState;
        this.stepCounter = mutableIntState2;
        this.secondary = mutableIntState3;
        this.primary = mutableIntState4;
        this.activeFlag = mutableState;
        this.completedFlag = mutableState2;
    }

    @Override
    public final Object invoke() {
        if (this.shouldReport) {
            Function1 function1 = this.onReport;
            function1.invoke(this.index.h());
        } else {
            // stepCounter is advanced by one rather than zeroed, so each reset moves it on, for
            // example from 3 to 4.
            ComposeHelpers.advanceBy(1, this.stepCounter);
            this.secondary.i(0);
            // primary restarts at -1 while secondary and index restart at 0, and both flags end up
            // false.
            this.primary.i(-1);
            this.activeFlag.setValue(Boolean.FALSE);
            int i = 0;
            this.index.i(i);
            this.completedFlag.setValue(Boolean.FALSE);
        }
        return g4.m_2.a;
    }
}
