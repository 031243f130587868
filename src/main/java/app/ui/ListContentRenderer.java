/*
 * Re-invokes ContentHelpers.ChoiceQuestion with six stored values each time this lambda runs. The
 * composer and derived flags are placed between the title and the extra int.
 */
package app.ui;

import java.util.List;

import app.quiz.ContentHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ListContentRenderer
        implements Function2 {

    public final int first;
    public final int second;
    public final List third;
    public final String fourth;
    public final Function0 fifth;
    public final String sixth;
    public final int seventh;
    public final int eighth;

    public ListContentRenderer(int width, int height, List third, String key, Function0 onAction, String title, int flags, int extra) {
        this.first = width;
        this.second = height;
        this.third = third;
        this.fourth = key;
        this.fifth = onAction;
        this.sixth = title;
        this.seventh = flags;
        this.eighth = extra;
    }
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer cmp = (Composer) composer;
        ((Integer) changed).getClass();
        // Example: flags 8 becomes 8 | 1 = 9. The changed argument itself is only type-checked,
        // never read.
        int changedVal = RecomposeScopeImplKt.updateChangedFlags(seventh | 1);
        // eighth follows the flags, in the last position ChoiceQuestion receives.
        ContentHelpers.ChoiceQuestion(first, second, third, fourth, fifth, sixth, cmp, changedVal, eighth);
        return Unit.INSTANCE;
    }}
