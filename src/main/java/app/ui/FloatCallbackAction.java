/*
 * Function0 that boxes its stored float as a Float and passes it to callback each time it runs.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FloatCallbackAction implements Function0 {
    public final int mode;
    public final Function1 callback;
    public final float value;

    public FloatCallbackAction(Function1 callback, float value, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // The mode does not change behaviour: both branches box the same value and invoke the same
        // callback.
        switch (mode) {
            case 0: {
                Float value = this.value;
                callback.invoke(value);
                break;
            }
            default: {
                Float value = this.value;
                callback.invoke(value);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
