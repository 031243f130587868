package app.ui;

import app.quiz2.LifeSkillsModule;
import app.sound.SoundManager;
import kotlin.jvm.functions.Function1;

/**
 * A zero-argument callback that passes holder.moduleId to callback. Mode 0 first calls
 * SoundManager.playTap(), and every other mode skips the sound. It returns kotlin.Unit.INSTANCE.
 */
public final class CallbackInvoker implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final Function1 callback;
    public final LifeSkillsModule holder;

    public CallbackInvoker(Function1 callback, LifeSkillsModule holder, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The tap sound plays before callback runs, so it is triggered even if callback
                // then throws.
                SoundManager.playTap();
                callback.invoke(holder.moduleId);
                break;
            default:
                // moduleId is read at invoke time, not at construction, so a later change on
                // holder is picked up.
                callback.invoke(holder.moduleId);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
