/*
 * Only the first invoke counts: once the kind is stored the state is no longer null, so later
 * invokes change nothing and play no sound.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import app.quiz2.DecisionOption;
import app.sound.SoundManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Only while the state is still null: stores the kind, then plays a sound by the option's quality.
public final class InitialValueAction implements Function0<Object> {
    public final int kind;
    public final DecisionOption option;
    public final MutableState state;

    public InitialValueAction(int kind, DecisionOption decisionOption, MutableState state) {
        this.kind = kind;
        this.option = decisionOption;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        if (((Number) this.state.getValue()) == null) {
            this.state.setValue(Integer.valueOf(this.kind));
            // Any quality other than 2, such as 0 or 1, plays the wrong sound.
            if (this.option.getQuality() == 2) {
                SoundManager.playCorrect();
            } else {
                SoundManager.playWrong();
            }
        }
        return Unit.INSTANCE;
    }
}
