/*
 * Composable content that draws one element for the captured int value and androidx.compose.ui.Modifier state. Mode 0
 * calls EmojiAnimations.confettiEmoji and mode 1 calls CheckoutComponents.emojiLabel, both with
 * flags from androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1).
 */
package app.ui;

import app.ui2.CheckoutComponents;
import kotlin.jvm.functions.Function2;

public final class NavigationFunction implements Function2 {
    public final int mode;
    public final androidx.compose.ui.Modifier state;
    public final int value;

    /**
     * The two constructors differ only in argument order, and that order alone chooses the mode;
     * index is ignored by both.
     */
    public NavigationFunction(androidx.compose.ui.Modifier state, int value, int index) {
        mode = 0;
        this.state = state;
        this.value = value;
    }

    public NavigationFunction(int value, androidx.compose.ui.Modifier state, int index) {
        mode = 1;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int mode = this.mode;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        ((Integer) o2).getClass();
        switch (mode) {
            case 0: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                EmojiAnimations.confettiEmoji(value, changedFlags, composer, state);
                break;
            }
            default: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                CheckoutComponents.emojiLabel(value, changedFlags, composer, state);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
