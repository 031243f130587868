/*
 * Holds sixteen callbacks, one of them a Function1, and replays them into
 * CheckoutComponents.HubScreen whenever this two-argument lambda is invoked with a composer. The
 * same arguments therefore reach HubScreen on every invocation.
 */
package app.ui;

import app.ui2.CheckoutComponents;
import compose.ComposerKt;
import compose.Composer;
import functions.Action;
import functions.Function2Lambda;

import core.Unit;
import kotlin.jvm.functions.Function1;

public final class ScreenContentInvoker
        implements Function2Lambda {

    public final Action first;
    public final Action second;
    public final Action third;
    public final Action fourth;
    public final Action fifth;
    public final Action sixth;
    public final Action seventh;
    public final Action eighth;
    public final Action ninth;
    public final Action tenth;
    public final Action eleventh;
    public final Action twelfth;
    public final Action thirteenth;
    public final Function1 fourteenth;
    public final Action fifteenth;
    public final Action sixteenth;

    /**
     * The trailing changed argument is accepted but never stored, and invoke always derives its
     * flags from the constant 1 instead.
     */
    public ScreenContentInvoker(Action first, Action second, Action third, Action fourth, Action fifth, Action sixth, Action seventh, Action eighth, Action ninth, Action tenth, Action eleventh, Action twelfth, Action thirteenth, Function1 fourteenth, Action fifteenth, Action sixteenth, int changed) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.twelfth = twelfth;
        this.thirteenth = thirteenth;
        this.fourteenth = fourteenth;
        this.fifteenth = fifteenth;
        this.sixteenth = sixteenth;
    }
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer cmp = (Composer) composer;
        ((Integer) changed).getClass();
        // The incoming changed argument is only checked by the cast above, which throws for null
        // or a non-Integer. The flags passed on come from the constant 1, not from that value.
        int changedVal = ComposerKt.updateChangedFlags(1);
        // Arguments keep their constructor order, with the composer and the derived flags appended
        // last.
        CheckoutComponents.HubScreen(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth, thirteenth, fourteenth, fifteenth, sixteenth, cmp, changedVal);
        return Unit.INSTANCE;
    }}
