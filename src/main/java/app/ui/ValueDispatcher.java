/*
 * Captures two ints and an action. On invoke it passes them unchanged to
 * ScreenComposables.ScoreScreen, along with arg0 cast to i0.p_2 and W(1); arg1 is ignored.
 */
package app.ui;

import app.ui.screens.ScreenComposables;

public final class ValueDispatcher implements v4.d_2 {
    public final int start;
    public final int count;
    public final v4.a_2 action;

    public ValueDispatcher(int start, int count, v4.a_2 action, int changed) {
        this.start = start;
        this.count = count;
        this.action = action;
    }


    @Override
    public final Object invoke(Object arg0, Object arg1) {
        i0.p_2 $composer = (i0.p_2)arg0;
        ScreenComposables.ScoreScreen(this.start, this.count, this.action, $composer, i0.d_2.W(1));
        return g4.m_2.a;
    }
}
