package app.ui;

import app.quiz2.AgeGroup;

/**
 * Writes into target when invoked: mode 0 stores the whole AgeGroup, and any other mode stores its
 * id. It then returns kotlin.Unit.INSTANCE.
 */
public final class ValueAssigner implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final AgeGroup source;
    public final androidx.compose.runtime.MutableState target;

    public ValueAssigner(AgeGroup source, androidx.compose.runtime.MutableState target, int mode) {
        this.mode = mode;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                AgeGroup source = this.source;
                // The object itself is stored here, so the target sees later changes to that same
                // instance.
                target.setValue(source);
                break;
            case 1:
                // Mode 1 and the default branch both store source.id, so only mode 0 behaves
                // differently.
                target.setValue(this.source.getId());
                break;
            default:
                target.setValue(this.source.getId());
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
