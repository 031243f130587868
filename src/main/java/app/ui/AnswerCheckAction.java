/*
 * Handles a tap on one answer choice for several quiz kinds, chosen by variant. Variants 0 to 2
 * record the tapped index in selected, turn FlagHolder.enabled off and compare the index with the
 * item's correctIndex, playing a correct or wrong sound. Variant 3 instead checks taps against the
 * next expected step of an Order. The score and answered states are shared with whatever built the
 * action.
 */
package app.ui;

import app.quiz2.ComposeHelpers;
import app.quiz2.LifeQuizItem;
import app.quiz2.Order;
import app.quiz2.QuizQuestion;
import app.sound.SoundManager;

public final class AnswerCheckAction implements v4.a_2 {
    public final int variant;
    public final int index;
    public final Object source;
    public final Object data;
    public final i0.e1_2 selected;
    public final i0.e1_2 score;
    public final i0.a1_2 answered;

    /**
     * Always variant 3. The wrong-choice state goes into data, and answered comes before score in
     * the argument list.
     */
    public AnswerCheckAction(int index, Order order, i0.e1_2 current, i0.a1_2 answered, i0.e1_2 score, i0.e1_2 wrongChoice) {
        this.variant = 3;
        this.index = index;
        this.source = order;
        this.selected = current;
        this.answered = answered;
        this.score = score;
        this.data = wrongChoice;
    }

    /**
     * Always variant 2. It takes selected, answered, score in that order, while the generic
     * constructor takes score before answered.
     */
    public AnswerCheckAction(int index, FlagHolder flagHolder, LifeQuizItem lifeItem, i0.e1_2 selected, i0.a1_2 answered, i0.e1_2 score) {
        this.variant = 2;
        this.index = index;
        this.source = flagHolder;
        this.data = lifeItem;
        this.selected = selected;
        this.answered = answered;
        this.score = score;
    }

    /**
     * i2 chooses the variant. data must be a QuizQuestion for variant 0 and a ChoiceItem for
     * variant 1, or invoke throws ClassCastException.
     */
    public AnswerCheckAction(int i, FlagHolder flagHolder, Object obj, i0.e1_2 mutableIntState, i0.e1_2 mutableIntState2, i0.a1_2 mutableState, int i2) {
        this.variant = i2;
        this.index = i;
        this.source = flagHolder;
        this.data = obj;
        this.selected = mutableIntState;
        this.score = mutableIntState2;
        this.answered = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                FlagHolder iA = (FlagHolder) this.source;
                QuizQuestion question = (QuizQuestion) this.data;
                i0.e1_2 is = this.selected;
                i0.e1_2 score = this.score;
                i0.a1_2 answered = this.answered;

                // The index is stored before the comparison, so it is recorded even for a wrong
                // answer.
                is.i(this.index);
                iA.enabled = false;
                if (this.index == question.correctIndex) {
                    SoundManager.playCorrect();
                    ComposeHelpers.advanceBy(1, score);
                } else {
                    SoundManager.playWrong();
                }
                answered.setValue(true);
                return g4.m_2.a;
            case 1:
                FlagHolder iA2 = (FlagHolder) this.source;
                ChoiceItem item = (ChoiceItem) this.data;
                i0.e1_2 is2 = this.selected;
                i0.e1_2 score2 = this.score;
                i0.a1_2 answered2 = this.answered;

                is2.i(this.index);
                iA2.enabled = false;
                if (this.index == item.correctIndex) {
                    SoundManager.playCorrect();
                    ComposeHelpers.advanceBy(1, score2);
                } else {
                    SoundManager.playWrong();
                }
                answered2.setValue(true);
                return g4.m_2.a;
            // Unlike variants 0 and 1, this one sets answered before disabling the holder. It also
            // raises score by storing score3.h() + 1 through score3.i instead of calling
            // advanceBy.
            case 2:
                FlagHolder iA3 = (FlagHolder) this.source;
                LifeQuizItem lifeItem = (LifeQuizItem) this.data;
                i0.e1_2 is3 = this.selected;
                i0.e1_2 score3 = this.score;
                i0.a1_2 answered3 = this.answered;

                is3.i(this.index);
                answered3.setValue(true);
                iA3.enabled = false;
                if (this.index == lifeItem.correctIndex) {
                    score3.i(score3.h() + 1);
                    SoundManager.playCorrect();
                } else {
                    SoundManager.playWrong();
                }
                return g4.m_2.a;
            default:
                Order order = (Order) this.source;
                i0.e1_2 s = (i0.e1_2) this.data;
                i0.e1_2 current = this.selected;
                i0.e1_2 score4 = this.score;
                i0.a1_2 answered4 = this.answered;

                // A tap counts only when its index equals current.h(). For example, with
                // current.h() at 2, index 2 takes the correct branch and index 0 the wrong one.
                // answered is set only once current.h() equals order.steps.size().
                if (this.index == current.h()) {
                    current.i(current.h() + 1);
                    SoundManager.playCorrect();
                    if (current.h() == order.steps.size()) {
                        answered4.setValue(true);
                    }
                } else {
                    // On a wrong tap, score goes to advanceBy and the tapped index is stored in
                    // the wrong-choice state held in data, while current is left unchanged.
                    ComposeHelpers.advanceBy(1, score4);
                    s.i(this.index);
                    SoundManager.playWrong();
                }
                return g4.m_2.a;
        }
    }
}
