/*
 * Function0 run when a bucket is chosen. It records the choice in selectedState, sets enabledState to
 * true, and then compares the choice with config.correctBucket. A match plays the correct sound
 * and calls ComposeHelpers.advanceBy(1, resetState); a mismatch plays the wrong sound.
 */
package app.ui;

import app.quiz2.ClassifyItem;
import app.quiz2.ComposeHelpers;
import app.sound.SoundManager;
import kotlin.jvm.functions.Function0;

public final class SelectionStateAction implements Function0 {
    public final int selected;
    public final ClassifyItem config;
    public final i0.e1_2 selectedState;
    public final i0.a1_2 enabledState;
    public final i0.e1_2 resetState;

    public SelectionStateAction(int selected, ClassifyItem config, i0.e1_2 selectedState, i0.a1_2 enabledState, i0.e1_2 resetState) {
        this.selected = selected;
        this.config = config;
        this.selectedState = selectedState;
        this.enabledState = enabledState;
        this.resetState = resetState;
    }

    @Override
    public final Object invoke() {
        i0.e1_2 selectedState = this.selectedState;
        int selected = this.selected;
        // The choice and the enabled flag are written before the comparison, so a wrong pick is
        // recorded as well.
        selectedState.i(selected);
        Boolean trueValue = Boolean.TRUE;
        enabledState.setValue(trueValue);
        // Example with correctBucket equal to 2: choosing 2 plays the correct sound and advances
        // by 1, while choosing 0 only plays the wrong sound.
        if (selected == config.correctBucket) {
            SoundManager.playCorrect();
            ComposeHelpers.advanceBy(1, resetState);
        } else {
            SoundManager.playWrong();
        }
        return g4.m_2.a;
    }
}
