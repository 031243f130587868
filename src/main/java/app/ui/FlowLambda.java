/*
 * Passes a word list, two counts, a padding flag and a click callback to BoardScreen.showWordRow
 * with the given composer.
 */
package app.ui;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class FlowLambda implements kotlin.jvm.functions.Function2 {
    public final ArrayList items;
    public final int wordsPerGroup;
    public final int simulatedItemCount;
    public final boolean padWithWords;
    public final Function1 onWordClicked;

    public FlowLambda(ArrayList arrayList, int wordsPerGroup, int simulatedItemCount, boolean padWithWords, Function1 onWordClicked, int i3) {
        this.items = arrayList;
        this.wordsPerGroup = wordsPerGroup;
        this.simulatedItemCount = simulatedItemCount;
        this.padWithWords = padWithWords;
        this.onWordClicked = onWordClicked;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // The flag value always comes from androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), and the constructor's last int is not
        // stored. The second argument must be an Integer but is otherwise unused.
        BoardScreen.showWordRow(this.items, this.wordsPerGroup, this.simulatedItemCount, this.padWithWords, this.onWordClicked, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
