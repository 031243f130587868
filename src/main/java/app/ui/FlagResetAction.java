/*
 * Clears a boolean state, then runs a wrapped action. state.setValue(Boolean.FALSE) comes before
 * action.invoke(), so the flag is already false when the wrapped action runs.
 */
package app.ui;

public final class FlagResetAction implements v4.a_2 {
    public final int variant;
    public final v4.a_2 action;
    public final i0.a1_2 state;

    public FlagResetAction(v4.a_2 action, i0.a1_2 state, int variant) {
        this.variant = variant;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Variant 0 and every other value take the same two steps and return g4.m_2.a.
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return g4.m_2.a;
            default:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return g4.m_2.a;
        }
    }
}
