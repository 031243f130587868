/*
 * Handles one answer tap. It stores value in first, then plays the correct or wrong sound
 * depending on enabled, and only on the correct path adds 10 points to one of two counters.
 */
package app.ui;

import app.quiz2.ComposeHelpers;
import app.sound.SoundManager;

public final class ToggleAction implements kotlin.jvm.functions.Function0 {
    public final int value;
    public final boolean enabled;
    public final androidx.compose.runtime.MutableState first;
    public final androidx.compose.runtime.MutableState second;
    public final androidx.compose.runtime.MutableIntState stateA;
    public final androidx.compose.runtime.MutableIntState stateB;

    public ToggleAction(int value, boolean enabled, androidx.compose.runtime.MutableState first, androidx.compose.runtime.MutableState second, androidx.compose.runtime.MutableIntState stateA, androidx.compose.runtime.MutableIntState stateB) {
        this.value = value;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public final Object invoke() {
        // value is boxed to an Integer before setValue, and first is updated on both paths, before
        // any sound plays.
        Integer integer = this.value;
        this.first.setValue(integer);
        if (this.enabled) {
            SoundManager.playCorrect();
            // The second state picks which counter receives the points.
            ComposeHelpers.INSTANCE.advanceBy(10, ((Boolean)this.second.getValue()).booleanValue() ? this.stateA : this.stateB);
        } else {
            SoundManager.playWrong();
        }
        return kotlin.Unit.INSTANCE;
    }
}
