/*
 * Feeds the callback exactly one value per invoke, chosen by the kind fixed at construction, and
 * then returns kotlin.Unit.INSTANCE.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

// Passes a fixed category name or float value, chosen by kind, to the callback.
public final class PresetSelector implements kotlin.jvm.functions.Function0 {
    public final Function1 callback;
    public final int kind;

    public PresetSelector(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // The callback is a raw Function1 that receives a String for kinds 0 to 2 and a Float for
        // all other kinds, so it must accept both types.
        Object obj;
        switch (this.kind) {
            case 0:
                obj = "critical";
                this.callback.invoke(obj);
                break;
            case 1:
                obj = "mind";
                this.callback.invoke(obj);
                break;
            case 2:
                obj = "money";
                this.callback.invoke(obj);
                break;
            // Kinds 3 and 4 both give -1.0f and kind 5 gives 1.0f; any other kind, such as 6 or
            // -1, falls to default and gives 0.0f.
            case 3:
                obj = Float.valueOf(-1.0f);
                this.callback.invoke(obj);
                break;
            case 4:
                obj = Float.valueOf(-1.0f);
                this.callback.invoke(obj);
                break;
            case 5:
                obj = Float.valueOf(1.0f);
                this.callback.invoke(obj);
                break;
            default:
                obj = Float.valueOf(0.0f);
                this.callback.invoke(obj);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
