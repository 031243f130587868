/*
 * Keeps one int and passes it to ContentHelpers.showStreakIcon, together with the first invoke
 * argument as an i0.p_2 and a fixed 1 passed through i0.d_2.W.
 */
package app.ui;

import app.quiz.ContentHelpers;

public final class ParamCall implements v4.d_2 {
    public final int primary;

    public ParamCall(int i, int i2) {
        this.primary = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        i0.p_2 composer = (i0.p_2) obj;
        ((Number) obj2).intValue();
        int changed = i0.d_2.W(1);
        ContentHelpers.showStreakIcon(this.primary, composer, changed);
        return g4.m_2.a;
    }
}
