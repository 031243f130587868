/*
 * Clears a boolean state, then runs a wrapped action. state.setValue(Boolean.FALSE) comes before
 * action.invoke(), so the flag is already false when the wrapped action runs.
 */
package app.ui;

public final class FlagResetAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 action;
    public final androidx.compose.runtime.MutableState state;

    public FlagResetAction(kotlin.jvm.functions.Function0 action, androidx.compose.runtime.MutableState state, int variant) {
        this.variant = variant;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Variant 0 and every other value take the same two steps and return kotlin.Unit.INSTANCE.
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
