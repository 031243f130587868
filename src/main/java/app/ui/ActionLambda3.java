/*
 * Composable wrapper that shows ContentHelpers.ShowQuestionDialog for a stored Mystery with two
 * stored actions.
 */
package app.ui;

import app.quiz.ContentHelpers;
import app.quiz2.Mystery;

public final class ActionLambda3 implements v4.d_2 {
    public final v4.a_2 isCorrect$delegate;
    public final Mystery mystery;
    public final v4.a_2 onNextQuestion$delegate;
    public final int variant;

    /**
     * The first int is not stored; the second selects the variant.
     */
    public ActionLambda3(Mystery mystery, v4.a_2 action, v4.a_2 action2, int i, int i2) {
        this.variant = i2;
        this.mystery = mystery;
        this.isCorrect$delegate = action;
        this.onNextQuestion$delegate = action2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // Both casts run before the switch, so a non-Integer second argument throws
        // ClassCastException for every variant.
        i0.p_2 composer = (i0.p_2) obj;
        ((Integer) obj2).intValue();
        // Both branches make the same call, with a flag value from i0.d_2.W(1), so the variant has
        // no effect.
        switch (i) {
            case 0:
                Mystery q = this.mystery;
                v4.a_2 l = this.isCorrect$delegate;
                v4.a_2 c = this.onNextQuestion$delegate;
                ContentHelpers.ShowQuestionDialog(q, l, c, composer, i0.d_2.W(1));
                return g4.m_2.a;
            default:
                Mystery q2 = this.mystery;
                v4.a_2 l2 = this.isCorrect$delegate;
                v4.a_2 c2 = this.onNextQuestion$delegate;
                ContentHelpers.ShowQuestionDialog(q2, l2, c2, composer, i0.d_2.W(1));
                return g4.m_2.a;
        }
    }
}
