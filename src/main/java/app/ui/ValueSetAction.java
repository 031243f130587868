/*
 * Holds a Profile and a target state, and on each no-argument invoke writes either the whole
 * Profile or its id into that state, as chosen by the kind fixed at construction.
 */
package app.ui;

import app.quiz2.Profile;

// Writes a value into the target state:
// kind == 0: state.value = source  (the Profile object)
// other kinds: state.value = source.id
public final class ValueSetAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Profile source;
    public final androidx.compose.runtime.MutableState target;

    public ValueSetAction(Profile text, androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.source = text;
        this.target = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.target.setValue(this.source);
                break;
            // Every non-zero kind lands here, negative ones included, and reading id throws
            // NullPointerException if source is null.
            default:
                this.target.setValue(this.source.getId());
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
