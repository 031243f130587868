/*
 * Handles one answer tap. It stores value in first, then plays the correct or wrong sound
 * depending on enabled, and only on the correct path adds 10 points to one of two counters.
 */
package app.ui;

import app.quiz2.ComposeHelpers;
import app.sound.SoundManager;

public final class ToggleAction implements v4.a_2 {
    public final int value;
    public final boolean enabled;
    public final i0.a1_2 first;
    public final i0.a1_2 second;
    public final i0.e1_2 stateA;
    public final i0.e1_2 stateB;

    public ToggleAction(int value, boolean enabled, i0.a1_2 first, i0.a1_2 second, i0.e1_2 stateA, i0.e1_2 stateB) {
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
            ComposeHelpers.addPoints(10, ((Boolean)this.second.getValue()).booleanValue() ? this.stateA : this.stateB);
        } else {
            SoundManager.playWrong();
        }
        return g4.m_2.a;
    }
}
