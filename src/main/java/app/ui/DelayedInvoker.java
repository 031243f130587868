/*
 * Wraps one no-argument action and uses the kind fixed at construction to decide whether a tap
 * sound comes first and whether the action runs inside this call.
 */
package app.ui;

import app.quiz2.ActionRunnable;
import app.sound.SoundManager;
import app.sound.TtsManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs an action, playing a tap sound first for some kinds; the default kind posts it to the main thread.
public final class DelayedInvoker implements Function0 {
    public final Function0 action;
    public final int kind;

    public DelayedInvoker(Function0 action2, int kind) {
        this.kind = kind;
        this.action = action2;
    }

    @Override
    public final Object invoke() {
        // Kinds 2, 3, 4, 11 and 12 play the tap before the action, while kinds 0, 1, 5 to 10 and
        // 13 to 19 run it directly. Both groups call the action before invoke returns.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                break;
            case 1:
                this.action.invoke();
                break;
            case 2:
                // The sound is requested before the action runs, so the tap still plays if the
                // action then throws.
                SoundManager.playTap();
                this.action.invoke();
                break;
            case 3:
                SoundManager.playTap();
                this.action.invoke();
                break;
            case 4:
                SoundManager.playTap();
                this.action.invoke();
                break;
            case 5:
                this.action.invoke();
                break;
            case 6:
                this.action.invoke();
                break;
            case 7:
                this.action.invoke();
                break;
            case 8:
                this.action.invoke();
                break;
            case 9:
                this.action.invoke();
                break;
            case 10:
                this.action.invoke();
                break;
            case 11:
                SoundManager.playTap();
                this.action.invoke();
                break;
            case 12:
                SoundManager.playTap();
                this.action.invoke();
                break;
            case 13:
                this.action.invoke();
                break;
            case 14:
                this.action.invoke();
                break;
            case 15:
                this.action.invoke();
                break;
            case 16:
                this.action.invoke();
                break;
            case 17:
                this.action.invoke();
                break;
            case 18:
                this.action.invoke();
                break;
            case 19:
                this.action.invoke();
                break;
            // Any kind outside 0 to 19, negatives included, ends up here. The action is not
            // invoked in this call; it is wrapped in an ActionRunnable with the number 5 and
            // posted.
            default:
                TtsManager.mainHandler.post(new ActionRunnable(this.action, 5));
                break;
        }
        return Unit.INSTANCE;
    }
}
