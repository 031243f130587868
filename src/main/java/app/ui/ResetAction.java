/*
 * The boolean given at construction fixes the path every invoke takes. The report path only reads
 * index and changes no state, while the reset path writes six states in a fixed order.
 */
package app.ui;

import app.quiz2.ComposeHelpers;
import kotlin.jvm.functions.Function1;

// Reports the current index, or resets the counters and flags.
public final class ResetAction implements kotlin.jvm.functions.Function0 {
    public final boolean shouldReport;
    public final androidx.compose.runtime.MutableState activeFlag;
    public final androidx.compose.runtime.MutableState completedFlag;
    public final androidx.compose.runtime.MutableIntState index;
    public final androidx.compose.runtime.MutableIntState primary;
    public final Function1 onReport;
    public final androidx.compose.runtime.MutableIntState secondary;
    public final androidx.compose.runtime.MutableIntState stepCounter;

    public ResetAction(boolean shouldReport, Function1 onReport, androidx.compose.runtime.MutableIntState mutableIntState, androidx.compose.runtime.MutableIntState mutableIntState2, androidx.compose.runtime.MutableIntState mutableIntState3, androidx.compose.runtime.MutableIntState mutableIntState4, androidx.compose.runtime.MutableState activeFlag, androidx.compose.runtime.MutableState completedFlag) {
        this.shouldReport = shouldReport;
        this.onReport = onReport;
        this.index = mutableIntState;
        this.stepCounter = mutableIntState2;
        this.secondary = mutableIntState3;
        this.primary = mutableIntState4;
        this.activeFlag = activeFlag;
        this.completedFlag = completedFlag;
    }

    @Override
    public final Object invoke() {
        if (this.shouldReport) {
            Function1 function1 = this.onReport;
            function1.invoke(this.index.getIntValue());
        } else {
            // stepCounter is advanced by one rather than zeroed, so each reset moves it on, for
            // example from 3 to 4.
            ComposeHelpers.INSTANCE.advanceBy(1, this.stepCounter);
            this.secondary.setIntValue(0);
            // primary restarts at -1 while secondary and index restart at 0, and both flags end up
            // false.
            this.primary.setIntValue(-1);
            this.activeFlag.setValue(Boolean.FALSE);
            int i = 0;
            this.index.setIntValue(i);
            this.completedFlag.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
