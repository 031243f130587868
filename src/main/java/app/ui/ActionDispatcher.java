package app.ui;

import app.ui2.CheckoutComponents;

/**
 * A two-argument callback that, given a composer, draws one component using the stored modifier,
 * chosen by mode. Mode 0 calls EmojiAnimations.confettiEmoji, 1 calls
 * CheckoutComponents.Placeholder, 2 calls CheckoutComponents.DimmedOverlay, and any other value
 * calls BoardScreen.ProgressDivider. It returns g4.m_2.a.
 */
public final class ActionDispatcher implements v4.d_2 {
    public final int mode;
    public final u0.o_2 modifier;

    public ActionDispatcher(u0.o_2 modifier, int changed, int mode) {
        this.mode = mode;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        i0.p_2 composer = (i0.p_2) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                int i2 = 42;
                // confettiEmoji takes the int first and the modifier last, unlike the other three
                // calls, which lead with the modifier.
                EmojiAnimations.confettiEmoji(i2, i0.d_2.W(1), composer, modifier);
                break;
            case 1:
                int c = i0.d_2.W(1);
                CheckoutComponents.Placeholder(modifier, composer, c);
                break;
            case 2:
                int c2 = i0.d_2.W(1);
                CheckoutComponents.DimmedOverlay(modifier, composer, c2);
                break;
            // Any mode other than 0, 1 or 2, including a negative one, ends up drawing the
            // divider.
            default:
                int c3 = i0.d_2.W(1);
                BoardScreen.ProgressDivider(modifier, composer, c3);
                break;
        }
        return g4.m_2.a;
    }
}
