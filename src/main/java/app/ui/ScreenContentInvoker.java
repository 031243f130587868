/*
 * Holds sixteen callbacks, one of them a Function1, and replays them into
 * CheckoutComponents.HubScreen whenever this two-argument lambda is invoked with a composer. The
 * same arguments therefore reach HubScreen on every invocation.
 */
package app.ui;

import app.ui2.CheckoutComponents;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScreenContentInvoker
        implements Function2 {

    public final Function0 first;
    public final Function0 second;
    public final Function0 third;
    public final Function0 fourth;
    public final Function0 fifth;
    public final Function0 sixth;
    public final Function0 seventh;
    public final Function0 eighth;
    public final Function0 ninth;
    public final Function0 tenth;
    public final Function0 eleventh;
    public final Function0 twelfth;
    public final Function0 thirteenth;
    public final Function1 fourteenth;
    public final Function0 fifteenth;
    public final Function0 sixteenth;

    /**
     * The trailing changed argument is accepted but never stored, and invoke always derives its
     * flags from the constant 1 instead.
     */
    public ScreenContentInvoker(Function0 first, Function0 second, Function0 third, Function0 fourth, Function0 fifth, Function0 sixth, Function0 seventh, Function0 eighth, Function0 ninth, Function0 tenth, Function0 eleventh, Function0 twelfth, Function0 thirteenth, Function1 fourteenth, Function0 fifteenth, Function0 sixteenth, int changed) {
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
        int changedVal = RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments keep their constructor order, with the composer and the derived flags appended
        // last.
        CheckoutComponents.HubScreen(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth, thirteenth, fourteenth, fifteenth, sixteenth, cmp, changedVal);
        return Unit.INSTANCE;
    }}
