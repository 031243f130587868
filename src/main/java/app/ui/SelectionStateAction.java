/*
 * Function0 run when a bucket is chosen. It records the choice in selectedState, sets enabledState to
 * true, and then compares the choice with config.correctBucket. A match plays the correct sound
 * and calls ComposeHelpers.INSTANCE.advanceBy(1, resetState); a mismatch plays the wrong sound.
 */
package app.ui;

import app.quiz2.ClassifyItem;
import app.quiz2.ComposeHelpers;
import app.sound.SoundManager;
import kotlin.jvm.functions.Function0;

public final class SelectionStateAction implements Function0 {
    public final int selected;
    public final ClassifyItem config;
    public final androidx.compose.runtime.MutableIntState selectedState;
    public final androidx.compose.runtime.MutableState enabledState;
    public final androidx.compose.runtime.MutableIntState resetState;

    public SelectionStateAction(int selected, ClassifyItem config, androidx.compose.runtime.MutableIntState selectedState, androidx.compose.runtime.MutableState enabledState, androidx.compose.runtime.MutableIntState resetState) {
        this.selected = selected;
        this.config = config;
        this.selectedState = selectedState;
        this.enabledState = enabledState;
        this.resetState = resetState;
    }

    @Override
    public final Object invoke() {
        androidx.compose.runtime.MutableIntState selectedState = this.selectedState;
        int selected = this.selected;
        // The choice and the enabled flag are written before the comparison, so a wrong pick is
        // recorded as well.
        selectedState.setIntValue(selected);
        Boolean trueValue = Boolean.TRUE;
        enabledState.setValue(trueValue);
        // Example with correctBucket equal to 2: choosing 2 plays the correct sound and advances
        // by 1, while choosing 0 only plays the wrong sound.
        if (selected == config.correctBucket) {
            SoundManager.playCorrect();
            ComposeHelpers.INSTANCE.advanceBy(1, resetState);
        } else {
            SoundManager.playWrong();
        }
        return kotlin.Unit.INSTANCE;
    }
}
