/*
 * Composable content that forwards a Classify, its list of items and the onSelect callback
 * to BoardScreen.QuizStep, with flags from androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1).
 */
package app.ui;

import app.quiz2.Classify;
import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListContentFunction implements Function2 {
    public final int mode;
    public final Classify config;
    public final List items;
    public final Function1 onSelect;

    /**
     * index is ignored. mode is stored, but both branches make the same QuizStep call.
     */
    public ListContentFunction(Classify config, List items, Function1 onSelect, int index, int mode) {
        this.mode = mode;
        this.config = config;
        this.items = items;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int mode = this.mode;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        ((Integer) o2).getClass();
        switch (mode) {
            case 0: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                BoardScreen.QuizStep(config, items, onSelect, composer, changedFlags);
                break;
            }
            default: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                BoardScreen.QuizStep(config, items, onSelect, composer, changedFlags);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
