/*
 * Holds a Function1, an action and a kind, and on invoke routes them to one of four screen methods
 * chosen by kind, then returns g4.m_2.a. The two constructors fill the same fields and differ only
 * in parameter order, so callers may pass the action first or second. Each target receives the
 * W(1) value and the composer before the function and the action.
 */
package app.ui;

import app.quiz.ContentHelpers;
import app.ui.screens.ScreenComposables;
import app.ui2.CheckoutComponents;
import kotlin.jvm.functions.Function1;

public final class RouteInvoker implements v4.d_2 {
    public final int kind;
    public final Function1 function;
    public final v4.a_2 action;

    public RouteInvoker(Function1 function, v4.a_2 action, int changed, int kind) {
        this.kind = kind;
        this.function = function;
        this.action = action;
    }


    @Override
    public final Object invoke(Object arg0, Object arg1) {
        i0.p_2 $composer = (i0.p_2)arg0;
        switch (this.kind) {
        case 0:
            ScreenComposables.ModuleSelectScreen(i0.d_2.W(1), (i0.p_2)$composer, this.function, this.action);
            break;
        case 1:
            IntelligenceComponents.intelligenceCard(i0.d_2.W(1), (i0.p_2)$composer, this.function, this.action);
            break;
        case 2:
            ContentHelpers.ShieldContent(i0.d_2.W(1), (i0.p_2)$composer, this.function, this.action);
            break;
        // Any kind other than 0, 1 or 2, including negatives, lands on screenWithBack.
        default:
            CheckoutComponents.screenWithBack(i0.d_2.W(1), (i0.p_2)$composer, this.function, this.action);
            break;
        }
        return g4.m_2.a;
    }

    public RouteInvoker(v4.a_2 action, Function1 function, int changed, int kind) {
        this.kind = kind;
        this.action = action;
        this.function = function;
    }
}
