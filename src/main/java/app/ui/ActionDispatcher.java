package app.ui;

import app.ui2.CheckoutComponents;

/**
 * A two-argument callback that, given a composer, draws one component using the stored modifier,
 * chosen by mode. Mode 0 calls EmojiAnimations.confettiEmoji, 1 calls
 * CheckoutComponents.Placeholder, 2 calls CheckoutComponents.DimmedOverlay, and any other value
 * calls BoardScreen.ProgressDivider. It returns kotlin.Unit.INSTANCE.
 */
public final class ActionDispatcher implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final androidx.compose.ui.Modifier modifier;

    public ActionDispatcher(androidx.compose.ui.Modifier modifier, int changed, int mode) {
        this.mode = mode;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                int i2 = 42;
                // confettiEmoji takes the int first and the modifier last, unlike the other three
                // calls, which lead with the modifier.
                EmojiAnimations.confettiEmoji(i2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier);
                break;
            case 1:
                int c = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                CheckoutComponents.Placeholder(modifier, composer, c);
                break;
            case 2:
                int c2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                CheckoutComponents.DimmedOverlay(modifier, composer, c2);
                break;
            // Any mode other than 0, 1 or 2, including a negative one, ends up drawing the
            // divider.
            default:
                int c3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                BoardScreen.ProgressDivider(modifier, composer, c3);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
