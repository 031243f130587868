/*
 * Passes the same five actions, in stored order, to one of two composables chosen by kind. Kind 0
 * renders CheckoutComponents.ActionMenu, and any other value renders ActionBar.
 */
package app.ui;

import app.ui2.CheckoutComponents;
import compose.Composer;
import compose.ComposerKt;
import functions.Action;
import functions.Function2Lambda;
import core.Unit;

public final class ComposeRouteRenderer
        implements Function2Lambda {

    public final int kind;
    public final Action first;
    public final Action second;
    public final Action third;
    public final Action fourth;
    public final Action fifth;

    /**
     * The sixth argument is discarded, and only kind decides which composable is used.
     */
    public ComposeRouteRenderer(Action first, Action second, Action third, Action fourth, Action fifth, int ignored, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                Composer cmp = (Composer) composer;
                ((Integer) changed).getClass();
                // Both branches check the changed argument by cast only and derive flags from the
                // constant 1, so a caller's own flags are never passed through.
                int changedVal = ComposerKt.updateChangedFlags(1);
                CheckoutComponents.ActionMenu(first, second, third, fourth, fifth, cmp, changedVal);
                break;
            }
            default: {
                Composer cmp = (Composer) composer;
                ((Integer) changed).getClass();
                int changedVal = ComposerKt.updateChangedFlags(1);
                CheckoutComponents.ActionBar(first, second, third, fourth, fifth, cmp, changedVal);
                break;
            }
        }
        return Unit.INSTANCE;
    }}
