/*
 * Re-invokes ContentHelpers.OptionsSection with six captured arguments whenever this two-argument
 * lambda runs, passing along the composer it receives.
 */
package app.ui;

import app.quiz.ContentHelpers;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;

public final class ComposeBlockRenderer
        implements Function2 {

    public final String first;
    public final List second;
    public final boolean third;
    public final boolean fourth;
    public final Modifier fifth;
    public final Function0 sixth;
    /**
     * Base flags for the call, which invoke always ORs with 1 before use.
     */
    public final int seventh;

    public ComposeBlockRenderer(String first, List second, boolean third, boolean fourth, Modifier fifth, Function0 sixth, int seventh) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer cmp = (Composer) composer;
        ((Integer) changed).getClass();
        // Example: seventh 4 gives 4 | 1 = 5 before updateChangedFlags. The value of the changed
        // argument itself is never read beyond the cast check.
        int changedVal = RecomposeScopeImplKt.updateChangedFlags(seventh | 1);
        ContentHelpers.OptionsSection(first, second, third, fourth, fifth, sixth, cmp, changedVal);
        return Unit.INSTANCE;
    }}
