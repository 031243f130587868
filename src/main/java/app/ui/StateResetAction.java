/*
 * Function0 that passes fixed ints to i() on two androidx.compose.runtime.MutableIntState holders. Mode 0 passes 0 to both; any other
 * mode passes 1 to counter and 0 to resetCounter.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class StateResetAction implements Function0 {
    public final int mode;
    public final androidx.compose.runtime.MutableIntState counter;
    public final androidx.compose.runtime.MutableIntState resetCounter;

    public StateResetAction(androidx.compose.runtime.MutableIntState counter, androidx.compose.runtime.MutableIntState resetCounter, int mode) {
        this.mode = mode;
        this.counter = counter;
        this.resetCounter = resetCounter;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                counter.setIntValue(0);
                resetCounter.setIntValue(0);
                break;
            default:
                // resetCounter gets 0 in both modes; only counter's value depends on mode.
                counter.setIntValue(1);
                resetCounter.setIntValue(0);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
