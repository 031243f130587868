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

public final class AnswerCheckAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final int index;
    public final Object source;
    public final Object data;
    public final androidx.compose.runtime.MutableIntState selected;
    public final androidx.compose.runtime.MutableIntState score;
    public final androidx.compose.runtime.MutableState answered;

    /**
     * Always variant 3. The wrong-choice state goes into data, and answered comes before score in
     * the argument list.
     */
    public AnswerCheckAction(int index, Order order, androidx.compose.runtime.MutableIntState current, androidx.compose.runtime.MutableState answered, androidx.compose.runtime.MutableIntState score, androidx.compose.runtime.MutableIntState wrongChoice) {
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
    public AnswerCheckAction(int index, FlagHolder flagHolder, LifeQuizItem lifeItem, androidx.compose.runtime.MutableIntState selected, androidx.compose.runtime.MutableState answered, androidx.compose.runtime.MutableIntState score) {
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
    public AnswerCheckAction(int index, FlagHolder flagHolder, Object data, androidx.compose.runtime.MutableIntState mutableIntState, androidx.compose.runtime.MutableIntState mutableIntState2, androidx.compose.runtime.MutableState answered, int variant) {
        this.variant = variant;
        this.index = index;
        this.source = flagHolder;
        this.data = data;
        this.selected = mutableIntState;
        this.score = mutableIntState2;
        this.answered = answered;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                FlagHolder iA = (FlagHolder) this.source;
                QuizQuestion question = (QuizQuestion) this.data;
                androidx.compose.runtime.MutableIntState is = this.selected;
                androidx.compose.runtime.MutableIntState score = this.score;
                androidx.compose.runtime.MutableState answered = this.answered;

                // The index is stored before the comparison, so it is recorded even for a wrong
                // answer.
                is.setIntValue(this.index);
                iA.isEnabled = false;
                if (this.index == question.getCorrectIndex()) {
                    SoundManager.playCorrect();
                    ComposeHelpers.INSTANCE.advanceBy(1, score);
                } else {
                    SoundManager.playWrong();
                }
                answered.setValue(true);
                return kotlin.Unit.INSTANCE;
            case 1:
                FlagHolder iA2 = (FlagHolder) this.source;
                ChoiceItem item = (ChoiceItem) this.data;
                androidx.compose.runtime.MutableIntState is2 = this.selected;
                androidx.compose.runtime.MutableIntState score2 = this.score;
                androidx.compose.runtime.MutableState answered2 = this.answered;

                is2.setIntValue(this.index);
                iA2.isEnabled = false;
                if (this.index == item.getCorrectIndex()) {
                    SoundManager.playCorrect();
                    ComposeHelpers.INSTANCE.advanceBy(1, score2);
                } else {
                    SoundManager.playWrong();
                }
                answered2.setValue(true);
                return kotlin.Unit.INSTANCE;
            // Unlike variants 0 and 1, this one sets answered before disabling the holder. It also
            // raises score by storing score3.getIntValue() + 1 through score3.i instead of calling
            // advanceBy.
            case 2:
                FlagHolder iA3 = (FlagHolder) this.source;
                LifeQuizItem lifeItem = (LifeQuizItem) this.data;
                androidx.compose.runtime.MutableIntState is3 = this.selected;
                androidx.compose.runtime.MutableIntState score3 = this.score;
                androidx.compose.runtime.MutableState answered3 = this.answered;

                is3.setIntValue(this.index);
                answered3.setValue(true);
                iA3.isEnabled = false;
                if (this.index == lifeItem.getCorrectIndex()) {
                    score3.setIntValue(score3.getIntValue() + 1);
                    SoundManager.playCorrect();
                } else {
                    SoundManager.playWrong();
                }
                return kotlin.Unit.INSTANCE;
            default:
                Order order = (Order) this.source;
                androidx.compose.runtime.MutableIntState s = (androidx.compose.runtime.MutableIntState) this.data;
                androidx.compose.runtime.MutableIntState current = this.selected;
                androidx.compose.runtime.MutableIntState score4 = this.score;
                androidx.compose.runtime.MutableState answered4 = this.answered;

                // A tap counts only when its index equals current.getIntValue(). For example, with
                // current.getIntValue() at 2, index 2 takes the correct branch and index 0 the wrong one.
                // answered is set only once current.getIntValue() equals order.steps.size().
                if (this.index == current.getIntValue()) {
                    current.setIntValue(current.getIntValue() + 1);
                    SoundManager.playCorrect();
                    if (current.getIntValue() == order.getSteps().size()) {
                        answered4.setValue(true);
                    }
                } else {
                    // On a wrong tap, score goes to advanceBy and the tapped index is stored in
                    // the wrong-choice state held in data, while current is left unchanged.
                    ComposeHelpers.INSTANCE.advanceBy(1, score4);
                    s.setIntValue(this.index);
                    SoundManager.playWrong();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
