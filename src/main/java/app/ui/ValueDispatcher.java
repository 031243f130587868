/*
 * Captures two ints and an action. On invoke it passes them unchanged to
 * ScreenComposables.ScoreScreen, along with arg0 cast to androidx.compose.runtime.Composer and W(1); arg1 is ignored.
 */
package app.ui;

import app.ui.screens.ScreenComposables;

public final class ValueDispatcher implements kotlin.jvm.functions.Function2 {
    public final int start;
    public final int count;
    public final kotlin.jvm.functions.Function0 action;

    public ValueDispatcher(int start, int count, kotlin.jvm.functions.Function0 action, int changed) {
        this.start = start;
        this.count = count;
        this.action = action;
    }


    @Override
    public final Object invoke(Object arg0, Object arg1) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)arg0;
        ScreenComposables.ScoreScreen(this.start, this.count, this.action, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
