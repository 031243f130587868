/*
 * Composable content that forwards its captured Talent, index, limit, three flags, and the confirm
 * and cancel actions to BoardScreen.talentsSections each time it is invoked.
 */
package app.ui;

import app.quiz2.Talent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentFunction implements Function2 {
    public final Talent config;
    public final int index;
    public final int limit;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final boolean isSelected;
    public final Function0 onConfirm;
    public final Function0 onCancel;

    /**
     * The changedFlags argument is not stored; invoke computes its flags from a fixed constant
     * through androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags instead.
     */
    public ScreenContentFunction(Talent config, int index, int limit, boolean isEnabled, boolean isVisible, boolean isSelected, Function0 onConfirm, Function0 onCancel, int changedFlags) {
        this.config = config;
        this.index = index;
        this.limit = limit;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.isSelected = isSelected;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changed).getClass();
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1572873);
        BoardScreen.talentSection(config, index, limit, isEnabled, isVisible, this.isSelected, onConfirm, onCancel, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
