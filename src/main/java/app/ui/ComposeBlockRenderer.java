/*
 * Re-invokes ContentHelpers.OptionsSection with six captured arguments whenever this two-argument
 * lambda runs, passing along the composer it receives.
 */
package app.ui;

import app.quiz.ContentHelpers;
import compose.Composer;
import functions.Action;
import functions.Function2Lambda;
import core.Unit;
import compose.ComposerKt;
import ui.Modifier;
import java.util.List;

public final class ComposeBlockRenderer
        implements Function2Lambda {

    public final String first;
    public final List second;
    public final boolean third;
    public final boolean fourth;
    public final Modifier fifth;
    public final Action sixth;
    /**
     * Base flags for the call, which invoke always ORs with 1 before use.
     */
    public final int seventh;

    public ComposeBlockRenderer(String first, List second, boolean third, boolean fourth, Modifier fifth, Action sixth, int seventh) {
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
        int changedVal = ComposerKt.updateChangedFlags(seventh | 1);
        ContentHelpers.OptionsSection(first, second, third, fourth, fifth, sixth, cmp, changedVal);
        return Unit.INSTANCE;
    }}
