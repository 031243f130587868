/*
 * Captures a LifeSkillsLevel, an int, a list and two actions. On invoke it passes them in that
 * order to ScreenComposables.ResultSummaryScreen, with arg0 as i0.p_2 and a fixed W(3073); arg1 is
 * ignored.
 */
package app.ui;

import app.quiz2.LifeSkillsLevel;
import app.ui.screens.ScreenComposables;
import java.util.List;

public final class ListActionDispatcher implements v4.d_2 {
    public final LifeSkillsLevel holder;
    public final int index;
    public final List list;
    public final v4.a_2 first;
    public final v4.a_2 second;

    public ListActionDispatcher(LifeSkillsLevel holder, int index, List list, v4.a_2 first, v4.a_2 second, int changed) {
        this.holder = holder;
        this.index = index;
        this.list = list;
        this.first = first;
        this.second = second;
    }


    @Override
    public final Object invoke(Object arg0, Object arg1) {
        i0.p_2 $composer = (i0.p_2)arg0;
        ScreenComposables.ResultSummaryScreen(this.holder, this.index, this.list, this.first, this.second, (i0.p_2)$composer, i0.d_2.W(3073));
        return g4.m_2.a;
    }
}
