/*
 * Only the first invoke counts: once the kind is stored the state is no longer null, so later
 * invokes change nothing and play no sound.
 */
package app.ui;

import app.quiz2.DecisionOption;
import app.sound.SoundManager;

// Only while the state is still null: stores the kind, then plays a sound by the option's quality.
public final class InitialValueAction implements v4.a_2 {
    public final int kind;
    public final DecisionOption option;
    public final i0.a1_2 state;

    public InitialValueAction(int i, DecisionOption decisionOption, i0.a1_2 mutableState) {
        this.kind = i;
        this.option = decisionOption;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        if (((Number) this.state.getValue()) == null) {
            this.state.setValue(Integer.valueOf(this.kind));
            // Any quality other than 2, such as 0 or 1, plays the wrong sound.
            if (this.option.quality == 2) {
                SoundManager.playCorrect();
            } else {
                SoundManager.playWrong();
            }
        }
        return g4.m_2.a;
    }
}
