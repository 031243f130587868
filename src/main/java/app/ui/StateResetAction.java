/*
 * Function0 that passes fixed ints to i() on two i0.e1_2 holders. Mode 0 passes 0 to both; any other
 * mode passes 1 to counter and 0 to resetCounter.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class StateResetAction implements Function0 {
    public final int mode;
    public final i0.e1_2 counter;
    public final i0.e1_2 resetCounter;

    public StateResetAction(i0.e1_2 counter, i0.e1_2 resetCounter, int mode) {
        this.mode = mode;
        this.counter = counter;
        this.resetCounter = resetCounter;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                counter.i(0);
                resetCounter.i(0);
                break;
            default:
                // resetCounter gets 0 in both modes; only counter's value depends on mode.
                counter.i(1);
                resetCounter.i(0);
                break;
        }
        return g4.m_2.a;
    }
}
