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
public final class FlagUpdater implements v4.a_2 {
    public final Function1 callback;
    public final i0.e1_2 index;
    public final int kind;
    public final i0.a1_2 loading;
    public final FlagHolder holder;
    public final i0.a1_2 visible;
    public final i0.e1_2 step;

    public FlagUpdater(FlagHolder flagHolder, Function1 function1, i0.a1_2 mutableState, i0.a1_2 mutableState2, i0.e1_2 mutableIntState, i0.e1_2 mutableIntState2, int i) {
        this.kind = i;
        this.holder = flagHolder;
        this.callback = function1;
        this.loading = mutableState;
        this.visible = mutableState2;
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
                if (((Boolean) this.callback.invoke(this.index.h())).booleanValue()) {
                    SoundManager.playCorrect();
                    int delta = 1;
                    ComposeHelpers.advanceBy(delta, this.step);
                } else {
                    SoundManager.playWrong();
                    // A rejected answer turns only visible back off, and loading keeps the true
                    // set above.
                    this.visible.setValue(false);
                }
                return g4.m_2.a;
            default:
                this.loading.setValue(true);
                this.visible.setValue(false);
                this.holder.isEnabled = false;
                if (((Boolean) this.callback.invoke(this.index.h())).booleanValue()) {
                    SoundManager.playWrong();
                } else {
                    SoundManager.playCorrect();
                    // This kind bumps step by reading h() and adding one directly instead of using
                    // advanceBy, and it makes visible true again only on this path.
                    this.step.i(this.step.h() + 1);
                    this.visible.setValue(true);
                }
                return g4.m_2.a;
        }
    }
}
