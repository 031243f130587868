/*
 * Wraps a two-argument action as a one-argument function that attaches a measured duration to each
 * value it receives.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

// Passes the value on together with the time elapsed since the start timestamp, never negative.
public final class ElapsedTimeReporter implements Function1 {
    public final kotlin.jvm.functions.Function2 action;
    public final long startTime;

    public ElapsedTimeReporter(kotlin.jvm.functions.Function2 action2, long startTime) {
        this.action = action2;
        this.startTime = startTime;
    }

    @Override
    public final Object invoke(Object obj) {
        // The input must be a non-null Float, or this cast or the unboxing below throws.
        Float f = (Float) obj;
        float floatValue = f.floatValue();
        // Example: start 1000 and clock 1500 give 500, while a clock reading of 900 gives -100,
        // which is clamped to 0.
        Long elapsed = Long.valueOf(System.currentTimeMillis() - this.startTime);
        if (elapsed.longValue() < 0) {
            elapsed = 0L;
        }
        this.action.invoke(floatValue, elapsed);
        return kotlin.Unit.INSTANCE;
    }
}
