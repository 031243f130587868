/*
 * Handles one answer check. Both kinds set the flags and disable the holder before asking the
 * callback about the current index. The answer then chooses the sound and the step change, with
 * its meaning reversed between the two kinds.
 */
package app.ui;

import app.quiz2.ComposeHelpers;
import app.sound.SoundManager;
import kotlin.jvm.functions.Function1;

// Disables the holder, checks the index with the callback and plays a sound;
// kind 0 advances the step when the callback accepts, the other kind when it rejects.
public final class FlagUpdater implements kotlin.jvm.functions.Function0 {
    public final Function1 callback;
    public final androidx.compose.runtime.MutableIntState index;
    public final int kind;
    public final androidx.compose.runtime.MutableState loading;
    public final FlagHolder holder;
    public final androidx.compose.runtime.MutableState visible;
    public final androidx.compose.runtime.MutableIntState step;

    public FlagUpdater(FlagHolder flagHolder, Function1 callback, androidx.compose.runtime.MutableState loading, androidx.compose.runtime.MutableState visible, androidx.compose.runtime.MutableIntState mutableIntState, androidx.compose.runtime.MutableIntState mutableIntState2, int kind) {
        this.kind = kind;
        this.holder = flagHolder;
        this.callback = callback;
        this.loading = loading;
        this.visible = visible;
        this.index = mutableIntState;
        this.step = mutableIntState2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // These writes and the holder change happen before the callback runs, so the
                // callback sees them, and the holder stays disabled whatever the answer is.
                this.loading.setValue(true);
                this.visible.setValue(true);
                this.holder.isEnabled = false;
                // The callback must return a non-null Boolean, or the cast or the unboxing throws.
                if (((Boolean) this.callback.invoke(this.index.getIntValue())).booleanValue()) {
                    SoundManager.playCorrect();
                    int delta = 1;
                    ComposeHelpers.INSTANCE.advanceBy(delta, this.step);
                } else {
                    SoundManager.playWrong();
                    // A rejected answer turns only visible back off, and loading keeps the true
                    // set above.
                    this.visible.setValue(false);
                }
                return kotlin.Unit.INSTANCE;
            default:
                this.loading.setValue(true);
                this.visible.setValue(false);
                this.holder.isEnabled = false;
                if (((Boolean) this.callback.invoke(this.index.getIntValue())).booleanValue()) {
                    SoundManager.playWrong();
                } else {
                    SoundManager.playCorrect();
                    // This kind bumps step by reading h() and adding one directly instead of using
                    // advanceBy, and it makes visible true again only on this path.
                    this.step.setIntValue(this.step.getIntValue() + 1);
                    this.visible.setValue(true);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
