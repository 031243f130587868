/*
 * Holds a Function1, an action and a kind, and on invoke routes them to one of four screen methods
 * chosen by kind, then returns kotlin.Unit.INSTANCE. The two constructors fill the same fields and differ only
 * in parameter order, so callers may pass the action first or second. Each target receives the
 * function and the action, then the composer and the updateChangedFlags(1) value.
 */
package app.ui;

import app.quiz.ContentHelpers;
import app.ui.screens.ScreenComposables;
import app.ui2.CheckoutComponents;
import kotlin.jvm.functions.Function1;

public final class RouteInvoker implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Function1 function;
    public final kotlin.jvm.functions.Function0 action;

    public RouteInvoker(Function1 function, kotlin.jvm.functions.Function0 action, int changed, int kind) {
        this.kind = kind;
        this.function = function;
        this.action = action;
    }


    @Override
    public final Object invoke(Object arg0, Object arg1) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)arg0;
        switch (this.kind) {
        case 0:
            ScreenComposables.ModuleSelectScreen(this.function, this.action, (androidx.compose.runtime.Composer)$composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            break;
        case 1:
            IntelligenceComponents.intelligenceCard(this.function, this.action, (androidx.compose.runtime.Composer)$composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            break;
        case 2:
            ContentHelpers.ShieldContent(this.function, this.action, (androidx.compose.runtime.Composer)$composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            break;
        // Any kind other than 0, 1 or 2, including negatives, lands on screenWithBack.
        default:
            CheckoutComponents.screenWithBack(this.function, this.action, (androidx.compose.runtime.Composer)$composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            break;
        }
        return kotlin.Unit.INSTANCE;
    }

    public RouteInvoker(kotlin.jvm.functions.Function0 action, Function1 function, int changed, int kind) {
        this.kind = kind;
        this.action = action;
        this.function = function;
    }
}
