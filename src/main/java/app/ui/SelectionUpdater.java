/*
 * Records a chosen answer and reacts to it. invoke stores index through state.i and plays the
 * correct sound when index equals selected, the wrong sound otherwise. It then sets flag to TRUE.
 * Both kinds run the same steps.
 */
package app.ui;

import app.sound.SoundManager;

public final class SelectionUpdater implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final int index;
    public final int selected;
    public final androidx.compose.runtime.MutableIntState state;
    public final androidx.compose.runtime.MutableState flag;

    public SelectionUpdater(int index, int selected, androidx.compose.runtime.MutableIntState state, androidx.compose.runtime.MutableState flag, int kind) {
        this.kind = kind;
        this.index = index;
        this.selected = selected;
        this.state = state;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
        case 0: {
            this.state.setIntValue(this.index);
            // Example: index 2 with selected 2 plays the correct sound, and selected 3 plays the
            // wrong one. flag becomes TRUE in both cases.
            if (this.index == this.selected) {
                SoundManager.playCorrect();
            } else {
                SoundManager.playWrong();
            }
            this.flag.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        }
        default: {
            this.state.setIntValue(this.index);
            if (this.index == this.selected) {
                SoundManager.playCorrect();
            } else {
                SoundManager.playWrong();
            }
            this.flag.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        }
        }
    }
}
