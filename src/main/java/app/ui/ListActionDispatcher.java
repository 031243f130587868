/*
 * Captures a LifeSkillsLevel, an int, a list and two actions. On invoke it passes them in that
 * order to ScreenComposables.ResultSummaryScreen, with arg0 as androidx.compose.runtime.Composer and a fixed W(3073); arg1 is
 * ignored.
 */
package app.ui;

import app.quiz2.LifeSkillsLevel;
import app.ui.screens.ScreenComposables;
import java.util.List;

public final class ListActionDispatcher implements kotlin.jvm.functions.Function2 {
    public final LifeSkillsLevel holder;
    public final int index;
    public final List list;
    public final kotlin.jvm.functions.Function0 first;
    public final kotlin.jvm.functions.Function0 second;

    public ListActionDispatcher(LifeSkillsLevel holder, int index, List list, kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, int changed) {
        this.holder = holder;
        this.index = index;
        this.list = list;
        this.first = first;
        this.second = second;
    }


    @Override
    public final Object invoke(Object arg0, Object arg1) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)arg0;
        ScreenComposables.ResultSummaryScreen(this.holder, this.index, this.list, this.first, this.second, (androidx.compose.runtime.Composer)$composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073));
        return kotlin.Unit.INSTANCE;
    }
}
