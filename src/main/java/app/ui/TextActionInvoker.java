/*
 * Defers a text-with-toggle call. Kind 0 shows ScreenComposables.LessonCard and any other kind
 * shows ContentHelpers.showOptionText. Both receive the same four stored values in the same order,
 * plus arg0 as i0.p_2 and W(391); arg1 is ignored.
 */
package app.ui;

import app.quiz.ContentHelpers;
import app.ui.screens.ScreenComposables;

public final class TextActionInvoker implements v4.d_2 {
    public final int kind;
    public final String text;
    public final boolean flag;
    public final v4.a_2 action;
    public final u0.o_2 holder;

    public TextActionInvoker(String text, boolean flag, v4.a_2 action, u0.o_2 holder, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.flag = flag;
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Only 0 is special; 1, 2 or a negative kind all reach showOptionText.
        switch (kind) {
        case 0: {
            i0.p_2 $composer = (i0.p_2)arg0;
            ScreenComposables.LessonCard(this.text, this.flag, this.action, this.holder, (i0.p_2)$composer, i0.d_2.W(391));
            return g4.m_2.a;
        }
        default: {
            i0.p_2 $composer = (i0.p_2)arg0;
            ContentHelpers.showOptionText(this.text, this.flag, this.action, this.holder, (i0.p_2)$composer, i0.d_2.W(391));
            return g4.m_2.a;
        }
        }
    }
}
